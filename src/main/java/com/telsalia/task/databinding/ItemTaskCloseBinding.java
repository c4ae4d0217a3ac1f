/*
 * Wraps the views of the item_task_close layout, a LinearLayout root holding an action box and
 * eight text views, so callers get typed references instead of repeated id lookups. Both inflate
 * overloads build the view tree and hand it to bind. bind resolves every child by id in a fixed
 * order and either returns a fully populated instance or throws, naming the first absent id. The
 * instance holds only final references, so it reflects the tree it was bound to and never rebinds.
 */
package com.telsalia.task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsalia.task.R;

public final class ItemTaskCloseBinding implements ViewBinding {
  /**
   * Kept private; callers reach the root through getRoot, which returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout actionBox;

  @NonNull
  public final TextView taskClose;

  @NonNull
  public final TextView taskFinish;

  @NonNull
  public final TextView taskNum;

  @NonNull
  public final TextView taskPause;

  @NonNull
  public final TextView taskReason;

  @NonNull
  public final TextView taskReward;

  @NonNull
  public final TextView taskTime;

  @NonNull
  public final TextView taskTitle;

  private ItemTaskCloseBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout actionBox,
      @NonNull TextView taskClose, @NonNull TextView taskFinish, @NonNull TextView taskNum,
      @NonNull TextView taskPause, @NonNull TextView taskReason, @NonNull TextView taskReward,
      @NonNull TextView taskTime, @NonNull TextView taskTitle) {
    this.rootView = rootView;
    this.actionBox = actionBox;
    this.taskClose = taskClose;
    this.taskFinish = taskFinish;
    this.taskNum = taskNum;
    this.taskPause = taskPause;
    this.taskReason = taskReason;
    this.taskReward = taskReward;
    this.taskTime = taskTime;
    this.taskTitle = taskTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTaskCloseBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a parent and stays unattached;
    // the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTaskCloseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the parent only supplies layout
    // params here. Attaching happens below through addView, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_task_close, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaskCloseBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each lookup stores its id before searching, so a break carries out exactly the id that
    // failed. The successful path returns from inside the block, so the lines after it run only on
    // failure. For example, if actionBox and taskClose are found but taskFinish is not, id holds
    // R.id.taskFinish and the remaining six lookups are skipped.
    missingId: {
      id = R.id.actionBox;
      LinearLayout actionBox = ViewBindings.findChildViewById(rootView, id);
      if (actionBox == null) {
        break missingId;
      }

      id = R.id.taskClose;
      TextView taskClose = ViewBindings.findChildViewById(rootView, id);
      if (taskClose == null) {
        break missingId;
      }

      id = R.id.taskFinish;
      TextView taskFinish = ViewBindings.findChildViewById(rootView, id);
      if (taskFinish == null) {
        break missingId;
      }

      id = R.id.taskNum;
      TextView taskNum = ViewBindings.findChildViewById(rootView, id);
      if (taskNum == null) {
        break missingId;
      }

      id = R.id.taskPause;
      TextView taskPause = ViewBindings.findChildViewById(rootView, id);
      if (taskPause == null) {
        break missingId;
      }

      id = R.id.taskReason;
      TextView taskReason = ViewBindings.findChildViewById(rootView, id);
      if (taskReason == null) {
        break missingId;
      }

      id = R.id.taskReward;
      TextView taskReward = ViewBindings.findChildViewById(rootView, id);
      if (taskReward == null) {
        break missingId;
      }

      id = R.id.taskTime;
      TextView taskTime = ViewBindings.findChildViewById(rootView, id);
      if (taskTime == null) {
        break missingId;
      }

      id = R.id.taskTitle;
      TextView taskTitle = ViewBindings.findChildViewById(rootView, id);
      if (taskTitle == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a LinearLayout itself; any other root type
      // throws ClassCastException here even though every child was found.
      return new ItemTaskCloseBinding((LinearLayout) rootView, actionBox, taskClose, taskFinish,
          taskNum, taskPause, taskReason, taskReward, taskTime, taskTitle);
    }
    // getResourceName turns the numeric id into its readable resource name, so the exception
    // message names the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
