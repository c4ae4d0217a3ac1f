/*
 * Wraps the views of the newbie_activity layout in final typed fields, with a FrameLayout root
 * that is also exposed as main. inflate creates the tree and passes it to bind, or bind is applied
 * to a tree created elsewhere. bind finds each child by id in a fixed order and throws on the
 * first one missing, so any returned holder has every field set.
 */
package com.telsalia.more.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsalia.base.view.CustomTextView;
import com.telsalia.base.view.IconBoldView;
import com.telsalia.base.view.SwipeRefreshView;
import com.telsalia.more.R;

public final class NewbieActivityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CustomTextView back;

  @NonNull
  public final ListView list;

  /**
   * Same object as the root: bind fills it by casting rootView instead of searching for it.
   */
  @NonNull
  public final FrameLayout main;

  @NonNull
  public final FrameLayout masterBox;

  @NonNull
  public final CustomTextView masterCode;

  @NonNull
  public final IconBoldView masterIcon;

  @NonNull
  public final CustomTextView masterText;

  @NonNull
  public final SwipeRefreshView refresh;

  @NonNull
  public final CustomTextView title;

  private NewbieActivityBinding(@NonNull FrameLayout rootView, @NonNull CustomTextView back,
      @NonNull ListView list, @NonNull FrameLayout main, @NonNull FrameLayout masterBox,
      @NonNull CustomTextView masterCode, @NonNull IconBoldView masterIcon,
      @NonNull CustomTextView masterText, @NonNull SwipeRefreshView refresh,
      @NonNull CustomTextView title) {
    this.rootView = rootView;
    this.back = back;
    this.list = list;
    this.main = main;
    this.masterBox = masterBox;
    this.masterCode = masterCode;
    this.masterIcon = masterIcon;
    this.masterText = masterText;
    this.refresh = refresh;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewbieActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewbieActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the root itself, which bind needs; a given
    // parent still provides layout params, and attaching happens in the next step when requested.
    View root = inflater.inflate(R.layout.newbie_activity, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewbieActivityBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.back;
      // findChildViewById searches only the descendants of rootView and returns null for an
      // unknown id; because of the implicit cast, a view of the wrong class throws
      // ClassCastException, not the missing-view error.
      CustomTextView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.list;
      ListView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      // Cast after back and list have been found; a root that is not a FrameLayout throws
      // ClassCastException here.
      FrameLayout main = (FrameLayout) rootView;

      id = R.id.masterBox;
      FrameLayout masterBox = ViewBindings.findChildViewById(rootView, id);
      if (masterBox == null) {
        break missingId;
      }

      id = R.id.masterCode;
      CustomTextView masterCode = ViewBindings.findChildViewById(rootView, id);
      if (masterCode == null) {
        break missingId;
      }

      id = R.id.masterIcon;
      IconBoldView masterIcon = ViewBindings.findChildViewById(rootView, id);
      if (masterIcon == null) {
        break missingId;
      }

      id = R.id.masterText;
      CustomTextView masterText = ViewBindings.findChildViewById(rootView, id);
      if (masterText == null) {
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

      return new NewbieActivityBinding((FrameLayout) rootView, back, list, main, masterBox,
          masterCode, masterIcon, masterText, refresh, title);
    }
    // id holds the failing constant, rendered by getResourceName as package:id/entry; with refresh
    // absent, the message ends in id/refresh.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
