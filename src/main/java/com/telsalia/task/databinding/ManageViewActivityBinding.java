/*
 * Holds typed references to the views of the manage_view_activity layout so callers can reach them
 * without their own lookups. Either inflate overload builds the view tree and hands its root to
 * bind. bind casts the root itself for main, finds each other required view by id, and passes them
 * all to the private constructor. bind fails fast: the first id it cannot find ends the search and
 * raises an exception naming that id. A returned instance therefore has every field set, and all
 * fields are final.
 */
package com.telsalia.task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsalia.base.view.CustomTextView;
import com.telsalia.task.R;

public final class ManageViewActivityBinding implements ViewBinding {
  /**
   * The same object as main, because bind casts one rootView for both. getRoot() and main
   * therefore always refer to one LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final LinearLayout infoBox;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final LinearLayout taskBrowse;

  @NonNull
  public final LinearLayout taskEdit;

  @NonNull
  public final TextView taskFailed;

  @NonNull
  public final LinearLayout taskFailedBox;

  @NonNull
  public final LinearLayout taskFast;

  @NonNull
  public final TextView taskID;

  @NonNull
  public final LinearLayout taskIDBox;

  @NonNull
  public final TextView taskIng;

  @NonNull
  public final LinearLayout taskIngBox;

  @NonNull
  public final TextView taskLogs;

  @NonNull
  public final TextView taskNum;

  /**
   * A RelativeLayout, unlike the LinearLayout boxes. If the widget type in the layout changes,
   * this field, the constructor parameter and the local in bind must change together, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout taskNumBox;

  @NonNull
  public final ImageView taskNumIcon;

  @NonNull
  public final LinearLayout taskOutput;

  @NonNull
  public final LinearLayout taskPackage;

  @NonNull
  public final TextView taskPass;

  @NonNull
  public final LinearLayout taskPassBox;

  @NonNull
  public final TextView taskPlatform;

  @NonNull
  public final TextView taskReward;

  @NonNull
  public final RelativeLayout taskRewardBox;

  @NonNull
  public final ImageView taskRewardIcon;

  @NonNull
  public final LinearLayout taskShare;

  @NonNull
  public final CustomTextView taskTitle;

  @NonNull
  public final LinearLayout taskTop;

  @NonNull
  public final TextView taskType;

  @NonNull
  public final TextView taskView;

  @NonNull
  public final LinearLayout taskViewBox;

  @NonNull
  public final CustomTextView title;

  /**
   * Reachable only through bind, which has already checked every argument for null; the
   * constructor itself only stores them.
   */
  private ManageViewActivityBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull LinearLayout infoBox, @NonNull LinearLayout main, @NonNull LinearLayout taskBrowse,
      @NonNull LinearLayout taskEdit, @NonNull TextView taskFailed,
      @NonNull LinearLayout taskFailedBox, @NonNull LinearLayout taskFast,
      @NonNull TextView taskID, @NonNull LinearLayout taskIDBox, @NonNull TextView taskIng,
      @NonNull LinearLayout taskIngBox, @NonNull TextView taskLogs, @NonNull TextView taskNum,
      @NonNull RelativeLayout taskNumBox, @NonNull ImageView taskNumIcon,
      @NonNull LinearLayout taskOutput, @NonNull LinearLayout taskPackage,
      @NonNull TextView taskPass, @NonNull LinearLayout taskPassBox,
      @NonNull TextView taskPlatform, @NonNull TextView taskReward,
      @NonNull RelativeLayout taskRewardBox, @NonNull ImageView taskRewardIcon,
      @NonNull LinearLayout taskShare, @NonNull CustomTextView taskTitle,
      @NonNull LinearLayout taskTop, @NonNull TextView taskType, @NonNull TextView taskView,
      @NonNull LinearLayout taskViewBox, @NonNull CustomTextView title) {
    this.rootView = rootView;
    this.back = back;
    this.infoBox = infoBox;
    this.main = main;
    this.taskBrowse = taskBrowse;
    this.taskEdit = taskEdit;
    this.taskFailed = taskFailed;
    this.taskFailedBox = taskFailedBox;
    this.taskFast = taskFast;
    this.taskID = taskID;
    this.taskIDBox = taskIDBox;
    this.taskIng = taskIng;
    this.taskIngBox = taskIngBox;
    this.taskLogs = taskLogs;
    this.taskNum = taskNum;
    this.taskNumBox = taskNumBox;
    this.taskNumIcon = taskNumIcon;
    this.taskOutput = taskOutput;
    this.taskPackage = taskPackage;
    this.taskPass = taskPass;
    this.taskPassBox = taskPassBox;
    this.taskPlatform = taskPlatform;
    this.taskReward = taskReward;
    this.taskRewardBox = taskRewardBox;
    this.taskRewardIcon = taskRewardIcon;
    this.taskShare = taskShare;
    this.taskTitle = taskTitle;
    this.taskTop = taskTop;
    this.taskType = taskType;
    this.taskView = taskView;
    this.taskViewBox = taskViewBox;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the top-level view that bind received. This is what a caller places on screen when
    // inflate was not asked to attach it.
    return rootView;
  }

  @NonNull
  public static ManageViewActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // nowhere; the caller must add getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ManageViewActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given. The parent still supplies layout params
    // for the root, and attaching happens in the next step, so inflate returns the layout's own
    // root rather than the parent.
    View root = inflater.inflate(R.layout.manage_view_activity, parent, false);
    // parent must be non-null whenever attachToParent is true; with a null parent this call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ManageViewActivityBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id, which is reported below.
    int id;
    // The block ends in a return, which is the single success path, so the statements after the
    // block run only when a break fired.
    missingId: {
      // Lookups run in a fixed order and stop at the first miss, so one call reports only one id.
      // Example: if taskFailed and taskLogs are both absent, back, infoBox, taskBrowse and
      // taskEdit succeed. The check for taskFailed then breaks out, and the message names
      // taskFailed; taskLogs is never checked.
      id = R.id.back;
      // findChildViewById searches rootView's descendants and returns the match as the declared
      // local type. A view of the wrong class fails with ClassCastException rather than reaching
      // the null check.
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.infoBox;
      LinearLayout infoBox = ViewBindings.findChildViewById(rootView, id);
      if (infoBox == null) {
        break missingId;
      }

      // No lookup here: the root itself is cast. This throws ClassCastException if the top-level
      // element is not a LinearLayout, and does so before any later child is checked.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.taskBrowse;
      LinearLayout taskBrowse = ViewBindings.findChildViewById(rootView, id);
      if (taskBrowse == null) {
        break missingId;
      }

      id = R.id.taskEdit;
      LinearLayout taskEdit = ViewBindings.findChildViewById(rootView, id);
      if (taskEdit == null) {
        break missingId;
      }

      id = R.id.taskFailed;
      TextView taskFailed = ViewBindings.findChildViewById(rootView, id);
      if (taskFailed == null) {
        break missingId;
      }

      id = R.id.taskFailedBox;
      LinearLayout taskFailedBox = ViewBindings.findChildViewById(rootView, id);
      if (taskFailedBox == null) {
        break missingId;
      }

      id = R.id.taskFast;
      LinearLayout taskFast = ViewBindings.findChildViewById(rootView, id);
      if (taskFast == null) {
        break missingId;
      }

      id = R.id.taskID;
      TextView taskID = ViewBindings.findChildViewById(rootView, id);
      if (taskID == null) {
        break missingId;
      }

      id = R.id.taskIDBox;
      LinearLayout taskIDBox = ViewBindings.findChildViewById(rootView, id);
      if (taskIDBox == null) {
        break missingId;
      }

      id = R.id.taskIng;
      TextView taskIng = ViewBindings.findChildViewById(rootView, id);
      if (taskIng == null) {
        break missingId;
      }

      id = R.id.taskIngBox;
      LinearLayout taskIngBox = ViewBindings.findChildViewById(rootView, id);
      if (taskIngBox == null) {
        break missingId;
      }

      id = R.id.taskLogs;
      TextView taskLogs = ViewBindings.findChildViewById(rootView, id);
      if (taskLogs == null) {
        break missingId;
      }

      id = R.id.taskNum;
      TextView taskNum = ViewBindings.findChildViewById(rootView, id);
      if (taskNum == null) {
        break missingId;
      }

      id = R.id.taskNumBox;
      RelativeLayout taskNumBox = ViewBindings.findChildViewById(rootView, id);
      if (taskNumBox == null) {
        break missingId;
      }

      id = R.id.taskNumIcon;
      ImageView taskNumIcon = ViewBindings.findChildViewById(rootView, id);
      if (taskNumIcon == null) {
        break missingId;
      }

      id = R.id.taskOutput;
      LinearLayout taskOutput = ViewBindings.findChildViewById(rootView, id);
      if (taskOutput == null) {
        break missingId;
      }

      id = R.id.taskPackage;
      LinearLayout taskPackage = ViewBindings.findChildViewById(rootView, id);
      if (taskPackage == null) {
        break missingId;
      }

      id = R.id.taskPass;
      TextView taskPass = ViewBindings.findChildViewById(rootView, id);
      if (taskPass == null) {
        break missingId;
      }

      id = R.id.taskPassBox;
      LinearLayout taskPassBox = ViewBindings.findChildViewById(rootView, id);
      if (taskPassBox == null) {
        break missingId;
      }

      id = R.id.taskPlatform;
      TextView taskPlatform = ViewBindings.findChildViewById(rootView, id);
      if (taskPlatform == null) {
        break missingId;
      }

      id = R.id.taskReward;
      TextView taskReward = ViewBindings.findChildViewById(rootView, id);
      if (taskReward == null) {
        break missingId;
      }

      id = R.id.taskRewardBox;
      RelativeLayout taskRewardBox = ViewBindings.findChildViewById(rootView, id);
      if (taskRewardBox == null) {
        break missingId;
      }

      id = R.id.taskRewardIcon;
      ImageView taskRewardIcon = ViewBindings.findChildViewById(rootView, id);
      if (taskRewardIcon == null) {
        break missingId;
      }

      id = R.id.taskShare;
      LinearLayout taskShare = ViewBindings.findChildViewById(rootView, id);
      if (taskShare == null) {
        break missingId;
      }

      id = R.id.taskTitle;
      CustomTextView taskTitle = ViewBindings.findChildViewById(rootView, id);
      if (taskTitle == null) {
        break missingId;
      }

      id = R.id.taskTop;
      LinearLayout taskTop = ViewBindings.findChildViewById(rootView, id);
      if (taskTop == null) {
        break missingId;
      }

      id = R.id.taskType;
      TextView taskType = ViewBindings.findChildViewById(rootView, id);
      if (taskType == null) {
        break missingId;
      }

      id = R.id.taskView;
      TextView taskView = ViewBindings.findChildViewById(rootView, id);
      if (taskView == null) {
        break missingId;
      }

      id = R.id.taskViewBox;
      LinearLayout taskViewBox = ViewBindings.findChildViewById(rootView, id);
      if (taskViewBox == null) {
        break missingId;
      }

      id = R.id.title;
      CustomTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only after all 30 lookups succeed. Arguments are positional and many share a type
      // (taskLogs and taskNum are both TextView), so a reordering here compiles but binds the
      // wrong views.
      return new ManageViewActivityBinding((LinearLayout) rootView, back, infoBox, main,
          taskBrowse, taskEdit, taskFailed, taskFailedBox, taskFast, taskID, taskIDBox, taskIng,
          taskIngBox, taskLogs, taskNum, taskNumBox, taskNumIcon, taskOutput, taskPackage, taskPass,
          taskPassBox, taskPlatform, taskReward, taskRewardBox, taskRewardIcon, taskShare, taskTitle,
          taskTop, taskType, taskView, taskViewBox, title);
    }
    // id is the id of the lookup that broke out. getResourceName turns it into the
    // package:type/entry form, so a missing taskShare yields a name ending in id/taskShare.
    String missingId = rootView.getResources().getResourceName(id);
    // bind never returns null: a missing view surfaces as this exception, whose message is the
    // fixed prefix followed by that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
