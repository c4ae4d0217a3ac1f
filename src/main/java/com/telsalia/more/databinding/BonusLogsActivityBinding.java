/*
 * Binds the bonus_logs_activity layout, rooted in a FrameLayout, to typed fields for two image
 * views, a list, a refresh container and a title. The field set matches BonusListActivityBinding;
 * only the inflated layout differs. Inflation passes the root to bind, which checks every required
 * child and throws on the first missing id.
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

public final class BonusLogsActivityBinding implements ViewBinding {
  /**
   * Returned by getRoot; main is the same FrameLayout.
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
   * Only bind calls this, after all the lookups have succeeded.
   */
  private BonusLogsActivityBinding(@NonNull FrameLayout rootView, @NonNull ImageView back,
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
  public static BonusLogsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached, with no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BonusLogsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater itself, so the returned view is always the layout
    // root; it is added to parent next only when attachToParent is true, and a null parent then
    // throws.
    View root = inflater.inflate(R.layout.bonus_logs_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BonusLogsActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup assigns id first, so a break carries the first absent id in the written order;
    // with list and refresh both missing, list is named.
    missingId: {
      id = R.id.back;
      // findChildViewById searches below rootView only and yields null on a miss.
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

      // main is the cast root rather than a child lookup; a root of the wrong type throws
      // ClassCastException at this point.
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

      return new BonusLogsActivityBinding((FrameLayout) rootView, back, bar, list, main, refresh,
          title);
    }
    // Reached only by break; the message uses the resource name derived from id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
