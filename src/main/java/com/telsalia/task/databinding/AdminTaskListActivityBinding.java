/*
 * Binds the admin task list activity layout: inflate builds it and hands the root to bind, which
 * looks up each required child by id and keeps it in a final field. Callers then reach the back
 * button, tab strip, pager and title directly. The root frame is stored twice, as getRoot's value
 * and as main. A missing child stops binding with a NullPointerException naming that child's id.
 */
package com.telsalia.task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.telsalia.base.view.CustomTextView;
import com.telsalia.task.R;

public final class AdminTaskListActivityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView back;

  /**
   * Same object as rootView, since bind takes the root itself rather than searching for it.
   */
  @NonNull
  public final FrameLayout main;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final TabLayout tab;

  @NonNull
  public final CustomTextView title;

  private AdminTaskListActivityBinding(@NonNull FrameLayout rootView, @NonNull ImageView back,
      @NonNull FrameLayout main, @NonNull ViewPager pager, @NonNull TabLayout tab,
      @NonNull CustomTextView title) {
    this.rootView = rootView;
    this.back = back;
    this.main = main;
    this.pager = pager;
    this.tab = tab;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdminTaskListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is not attached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdminTaskListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the layout's own root rather than parent, while
    // parent still supplies layout params; a true flag then adds the root by hand, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.admin_task_list_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdminTaskListActivityBinding bind(@NonNull View rootView) {
    // On a missing view, the block is left with id holding that view's resource id.
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      // findChildViewById searches only below the root, so the root frame is taken by cast; a root
      // that is not a FrameLayout throws ClassCastException here.
      FrameLayout main = (FrameLayout) rootView;

      id = R.id.pager;
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.tab;
      TabLayout tab = ViewBindings.findChildViewById(rootView, id);
      if (tab == null) {
        break missingId;
      }

      id = R.id.title;
      CustomTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new AdminTaskListActivityBinding((FrameLayout) rootView, back, main, pager, tab,
          title);
    }
    // Reached only through a break: with pager missing, id is still R.id.pager, and the message
    // ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
