/*
 * Binds the shop_task_fragment layout, whose root is a LinearLayout, and exposes its two required
 * children, swipeRefresh and taskList. inflate creates the views and bind finds the children,
 * throwing a NullPointerException that names the first one missing.
 */
package com.telsalia.more.databinding;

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
import com.telsalia.more.R;

public final class ShopTaskFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwipeRefreshView swipeRefresh;

  @NonNull
  public final ListView taskList;

  private ShopTaskFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull SwipeRefreshView swipeRefresh, @NonNull ListView taskList) {
    this.rootView = rootView;
    this.swipeRefresh = swipeRefresh;
    this.taskList = taskList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopTaskFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopTaskFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.shop_task_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopTaskFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // swipeRefresh is checked before taskList, so if both are absent the error names swipeRefresh.
    missingId: {
      id = R.id.swipeRefresh;
      SwipeRefreshView swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.taskList;
      ListView taskList = ViewBindings.findChildViewById(rootView, id);
      if (taskList == null) {
        break missingId;
      }

      // The root is cast only here, so a root that is not a LinearLayout throws ClassCastException
      // after both children have been found.
      return new ShopTaskFragmentBinding((LinearLayout) rootView, swipeRefresh, taskList);
    }
    // id holds whichever lookup broke out, and getResourceName turns it into a readable
    // package:id/name string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
