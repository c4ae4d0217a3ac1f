/*
 * Binds the joined-task list page layout: a pull-to-refresh container and the list inside it.
 * inflate builds the tree unattached, adds it to a parent on request, and passes the root to bind,
 * which resolves both children or throws for the first one missing.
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

/**
 * Binding for task_join_fragment. list is the direct child of refresh, which pages it.
 */
public final class TaskJoinFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView list;

  @NonNull
  public final SwipeRefreshView refresh;

  private TaskJoinFragmentBinding(@NonNull LinearLayout rootView, @NonNull ListView list,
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
  public static TaskJoinFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaskJoinFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attachToParent true needs a non-null parent to add
    // the view to.
    View root = inflater.inflate(R.layout.task_join_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaskJoinFragmentBinding bind(@NonNull View rootView) {
    int id;
    // list is looked up before refresh, so if both are absent the error names list; the lookup
    // searches below the root, so list is found even though it sits inside refresh.
    missingId: {
      id = R.id.list;
      ListView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.refresh;
      SwipeRefreshView refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      // With no main field, the root is cast only here, and the cast fails if the root is not a
      // LinearLayout.
      return new TaskJoinFragmentBinding((LinearLayout) rootView, list, refresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
