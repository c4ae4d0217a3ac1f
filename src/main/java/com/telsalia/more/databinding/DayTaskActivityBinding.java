/*
 * Binds the day_task_activity layout, rooted in a FrameLayout, to typed fields: two
 * CustomTextViews, a RelativeLayout, a list, a refresh container and an image. Inflation passes
 * the root to bind, which looks up six children by id in a fixed order and casts the root for
 * main. The binding is built only when every child is found; otherwise the first missing id is
 * reported in a NullPointerException. bind also accepts a root that was inflated elsewhere.
 */
package com.telsalia.more.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsalia.base.view.CustomTextView;
import com.telsalia.base.view.SwipeRefreshView;
import com.telsalia.more.R;

public final class DayTaskActivityBinding implements ViewBinding {
  /**
   * The root view; main refers to the same object.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CustomTextView allRewardView;

  /**
   * A RelativeLayout rather than an image view, unlike the back field of the bonus bindings.
   */
  @NonNull
  public final RelativeLayout back;

  @NonNull
  public final ListView list;

  @NonNull
  public final FrameLayout main;

  @NonNull
  public final SwipeRefreshView refresh;

  @NonNull
  public final ImageView rule;

  @NonNull
  public final CustomTextView title;

  /**
   * Private, so each instance comes from bind with every argument already checked.
   */
  private DayTaskActivityBinding(@NonNull FrameLayout rootView,
      @NonNull CustomTextView allRewardView, @NonNull RelativeLayout back, @NonNull ListView list,
      @NonNull FrameLayout main, @NonNull SwipeRefreshView refresh, @NonNull ImageView rule,
      @NonNull CustomTextView title) {
    this.rootView = rootView;
    this.allRewardView = allRewardView;
    this.back = back;
    this.list = list;
    this.main = main;
    this.refresh = refresh;
    this.rule = rule;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DayTaskActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is inflated with no container layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DayTaskActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attached by the inflater, so bind always receives the layout root; attaching is done
    // next only on request, and fails when parent is null.
    View root = inflater.inflate(R.layout.day_task_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DayTaskActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each search, so a break exits with the first missing id; with back
    // and rule both absent, back is reported because it is checked first.
    missingId: {
      id = R.id.allRewardView;
      // findChildViewById looks only under rootView, so the root's own id cannot be found this
      // way; it yields null when nothing matches.
      CustomTextView allRewardView = ViewBindings.findChildViewById(rootView, id);
      if (allRewardView == null) {
        break missingId;
      }

      id = R.id.back;
      RelativeLayout back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.list;
      ListView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      // The root is cast, not looked up; a non-FrameLayout root throws ClassCastException here,
      // after the first three lookups have passed.
      FrameLayout main = (FrameLayout) rootView;

      id = R.id.refresh;
      SwipeRefreshView refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.rule;
      ImageView rule = ViewBindings.findChildViewById(rootView, id);
      if (rule == null) {
        break missingId;
      }

      id = R.id.title;
      CustomTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new DayTaskActivityBinding((FrameLayout) rootView, allRewardView, back, list, main,
          refresh, rule, title);
    }
    // Reached only by a break; the exception message carries the resource name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
