/*
 * Provides typed fields for the views of the goods_list_activity layout. inflate builds the tree
 * and hands it to bind. bind searches for each required child by id, uses the root FrameLayout
 * itself for main, and constructs the binding only when every lookup succeeds. Otherwise it throws
 * with the resource name of the first missing id.
 */
package com.telsalia.more.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsalia.base.view.CustomTextView;
import com.telsalia.base.view.SwipeRefreshView;
import com.telsalia.more.R;

public final class GoodsListActivityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ListView list;

  /**
   * Not looked up: bind assigns the root view itself here, so main is the same object getRoot
   * returns.
   */
  @NonNull
  public final FrameLayout main;

  @NonNull
  public final FrameLayout mine;

  @NonNull
  public final FrameLayout post;

  @NonNull
  public final SwipeRefreshView refresh;

  @NonNull
  public final CustomTextView title;

  private GoodsListActivityBinding(@NonNull FrameLayout rootView, @NonNull ImageView back,
      @NonNull ListView list, @NonNull FrameLayout main, @NonNull FrameLayout mine,
      @NonNull FrameLayout post, @NonNull SwipeRefreshView refresh,
      @NonNull CustomTextView title) {
    this.rootView = rootView;
    this.back = back;
    this.list = list;
    this.main = main;
    this.mine = mine;
    this.post = post;
    this.refresh = refresh;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoodsListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodsListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that attachment, if requested, happens in the next step;
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.goods_list_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoodsListActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is assigned before each search so that, after a break, it names the view that was not
      // found; a view of the wrong class instead throws ClassCastException at the assignment.
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.list;
      ListView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      // Cast from the root rather than searched for; throws ClassCastException if the layout root
      // is not a FrameLayout.
      FrameLayout main = (FrameLayout) rootView;

      id = R.id.mine;
      FrameLayout mine = ViewBindings.findChildViewById(rootView, id);
      if (mine == null) {
        break missingId;
      }

      id = R.id.post;
      FrameLayout post = ViewBindings.findChildViewById(rootView, id);
      if (post == null) {
        break missingId;
      }

      id = R.id.refresh;
      SwipeRefreshView refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.title;
      CustomTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new GoodsListActivityBinding((FrameLayout) rootView, back, list, main, mine, post,
          refresh, title);
    }
    // Reached only via a break; converts the missing id to its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
