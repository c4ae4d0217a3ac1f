/*
 * Binds the task section from recycler_home_task: a LinearLayout root with a MyGridView of tasks
 * and a CustomTextView. inflate builds the tree and passes it to bind. bind resolves the grid
 * before the text view and throws on the first that is missing. A returned binding therefore
 * always has both fields set.
 */
package com.telsalia.more.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsalia.base.view.CustomTextView;
import com.telsalia.base.view.MyGridView;
import com.telsalia.more.R;

public final class RecyclerHomeTaskBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyGridView gridTask;

  @NonNull
  public final CustomTextView moreTask;

  private RecyclerHomeTaskBinding(@NonNull LinearLayout rootView,
      @NonNull MyGridView gridTask, @NonNull CustomTextView moreTask) {
    this.rootView = rootView;
    this.gridTask = gridTask;
    this.moreTask = moreTask;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerHomeTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerHomeTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent for layout params but never attaches; the explicit addView does,
    // and needs parent to be non-null.
    View root = inflater.inflate(R.layout.recycler_home_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerHomeTaskBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Set before the lookup so a failure here reports gridTask.
      id = R.id.gridTask;
      MyGridView gridTask = ViewBindings.findChildViewById(rootView, id);
      if (gridTask == null) {
        break missingId;
      }

      id = R.id.moreTask;
      // Reached only if gridTask was found; id now names moreTask for the error path.
      CustomTextView moreTask = ViewBindings.findChildViewById(rootView, id);
      if (moreTask == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new RecyclerHomeTaskBinding((LinearLayout) rootView, gridTask, moreTask);
    }
    // The resource name of the first missing id becomes part of the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
