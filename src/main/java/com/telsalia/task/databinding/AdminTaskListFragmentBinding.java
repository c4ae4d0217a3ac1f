/*
 * Binds the admin task list fragment layout, a LinearLayout root holding a list and a refresh
 * view. inflate builds the layout and passes its root to bind, which finds both children by id and
 * returns them in one object. If either child is absent, binding stops with a NullPointerException
 * naming the absent id.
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

public final class AdminTaskListFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView list;

  @NonNull
  public final SwipeRefreshView refresh;

  private AdminTaskListFragmentBinding(@NonNull LinearLayout rootView, @NonNull ListView list,
      @NonNull SwipeRefreshView refresh) {
    this.rootView = rootView;
    this.list = list;
    this.refresh = refresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdminTaskListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdminTaskListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout root itself; a true attachToParent then adds
    // it to parent, so parent must not be null in that case.
    View root = inflater.inflate(R.layout.admin_task_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdminTaskListFragmentBinding bind(@NonNull View rootView) {
    // On a missing view, the block is left with id holding that view's resource id.
    int id;
    missingId: {
      id = R.id.list;
      // Lookups run list first, then refresh, so when both are missing only list is named.
      ListView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.refresh;
      SwipeRefreshView refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      // The root is cast, not looked up, and a root that is not a LinearLayout throws
      // ClassCastException.
      return new AdminTaskListFragmentBinding((LinearLayout) rootView, list, refresh);
    }
    // id still holds the lookup that failed, for example R.id.refresh when only the refresh view
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
