/*
 * Binds the bonus_list_activity layout, whose root is a FrameLayout, to typed fields: two image
 * views, a list, a refresh container and a title. It has the same field set as
 * BonusLogsActivityBinding and differs only in the layout it inflates. inflate builds the tree and
 * passes the root to bind. bind resolves each child by id and throws on the first id that is
 * missing.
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

public final class BonusListActivityBinding implements ViewBinding {
  /**
   * The root view; main refers to the same object.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView bar;

  @NonNull
  public final ListView list;

  @NonNull
  public final FrameLayout main;

  @NonNull
  public final SwipeRefreshView refresh;

  @NonNull
  public final CustomTextView title;

  /**
   * Private, so every instance has passed bind's lookups.
   */
  private BonusListActivityBinding(@NonNull FrameLayout rootView, @NonNull ImageView back,
      @NonNull ImageView bar, @NonNull ListView list, @NonNull FrameLayout main,
      @NonNull SwipeRefreshView refresh, @NonNull CustomTextView title) {
    this.rootView = rootView;
    this.back = back;
    this.bar = bar;
    this.list = list;
    this.main = main;
    this.refresh = refresh;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BonusListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given layout params by a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BonusListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that root stays the layout's root view; attaching, when requested,
    // happens on the next line and requires a non-null parent.
    View root = inflater.inflate(R.layout.bonus_list_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BonusListActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each lookup, so a break leaves it naming the first missing view; if
    // back and title were both absent, back would be reported.
    missingId: {
      id = R.id.back;
      // Returns null rather than throwing when no descendant of rootView has this id.
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.bar;
      ImageView bar = ViewBindings.findChildViewById(rootView, id);
      if (bar == null) {
        break missingId;
      }

      id = R.id.list;
      ListView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      // The root itself is cast, not searched for; a non-FrameLayout root throws
      // ClassCastException, which happens only after back, bar and list have been found.
      FrameLayout main = (FrameLayout) rootView;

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

      return new BonusListActivityBinding((FrameLayout) rootView, back, bar, list, main, refresh,
          title);
    }
    // Only a failed lookup gets here; the id becomes a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
