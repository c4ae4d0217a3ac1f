/*
 * Wraps the admin_report_list_activity layout, whose required views include a TabLayout and a
 * ViewPager alongside a back image and a title. inflate builds the tree and delegates to bind,
 * which finds each child by id. bind throws at the first child that is missing and constructs the
 * binding only when all of them are found.
 */
package com.telsalia.task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.telsalia.base.view.CustomTextView;
import com.telsalia.task.R;

public final class AdminReportListActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  /**
   * Refers to the root view itself, so it and getRoot return the same LinearLayout.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final TabLayout tab;

  @NonNull
  public final LinearLayout tabBox;

  @NonNull
  public final CustomTextView title;

  private AdminReportListActivityBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull LinearLayout main, @NonNull ViewPager pager, @NonNull TabLayout tab,
      @NonNull LinearLayout tabBox, @NonNull CustomTextView title) {
    this.rootView = rootView;
    this.back = back;
    this.main = main;
    this.pager = pager;
    this.tab = tab;
    this.tabBox = tabBox;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdminReportListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent, if given, only supplies layout params during inflation; it must be non-null when
   * attachToParent is true, since addView is then called on it.
   */
  @NonNull
  public static AdminReportListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.admin_report_list_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks back, pager, tab, tabBox and title in that order, recording each id before its lookup
   * so the error names the first view that is absent. If tab is missing, pager has already been
   * found and tabBox and title are never searched.
   */
  @NonNull
  public static AdminReportListActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      // Sits between lookups but involves no search; a root that is not a LinearLayout fails here
      // with ClassCastException.
      LinearLayout main = (LinearLayout) rootView;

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

      id = R.id.tabBox;
      LinearLayout tabBox = ViewBindings.findChildViewById(rootView, id);
      if (tabBox == null) {
        break missingId;
      }

      id = R.id.title;
      CustomTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new AdminReportListActivityBinding((LinearLayout) rootView, back, main, pager, tab,
          tabBox, title);
    }
    // Only reached through a break, so id holds the first missing view, rendered as a
    // package:id/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
