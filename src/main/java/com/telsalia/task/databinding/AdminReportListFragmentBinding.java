/*
 * Wraps the admin_report_list_fragment layout: a LinearLayout root holding a ListView and a
 * SwipeRefreshView. The inflate overloads build the tree and hand it to bind, which requires both
 * children and throws if either is absent.
 */
package com.telsalia.task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsalia.base.view.SwipeRefreshView;
import com.telsalia.task.R;

public final class AdminReportListFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView reportList;

  @NonNull
  public final SwipeRefreshView swipeRefresh;

  private AdminReportListFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull ListView reportList, @NonNull SwipeRefreshView swipeRefresh) {
    this.rootView = rootView;
    this.reportList = reportList;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdminReportListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Requires a non-null parent when attachToParent is true, because the root is then added to it
   * after inflation.
   */
  @NonNull
  public static AdminReportListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.admin_report_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * reportList is checked before swipeRefresh, so when both are missing the message names only
   * reportList.
   */
  @NonNull
  public static AdminReportListFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.reportList;
      ListView reportList = ViewBindings.findChildViewById(rootView, id);
      if (reportList == null) {
        break missingId;
      }

      id = R.id.swipeRefresh;
      SwipeRefreshView swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      // The root is only cast, never searched for; a root of another class makes this cast throw
      // ClassCastException.
      return new AdminReportListFragmentBinding((LinearLayout) rootView, reportList, swipeRefresh);
    }
    // The id left by the failed lookup becomes a package:id/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
