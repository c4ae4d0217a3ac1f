/*
 * Binds one row of the admin task list: a FrameLayout root with the avatar, title box, task text
 * views and image flags inside it. inflate builds the row and passes its root to bind. bind looks
 * up thirteen children by id in a fixed order and keeps each in a final field, so a list adapter
 * can fill a row without repeated lookups. The root is kept both as getRoot's value and as
 * itemBox. The first child that cannot be found ends binding with a NullPointerException that
 * names its id.
 */
package com.telsalia.task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.telsalia.task.R;

public final class AdminTaskListItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView appCode;

  @NonNull
  public final RoundedImageView avatar;

  @NonNull
  public final FrameLayout avatarBox;

  /**
   * Same object as rootView; bind assigns the root here instead of searching for it.
   */
  @NonNull
  public final FrameLayout itemBox;

  @NonNull
  public final TextView platform;

  @NonNull
  public final TextView taskCount;

  @NonNull
  public final TextView taskPacket;

  @NonNull
  public final RoundedImageView taskRecommend;

  @NonNull
  public final TextView taskReward;

  @NonNull
  public final TextView taskTitle;

  @NonNull
  public final TextView taskType;

  @NonNull
  public final LinearLayout titleBox;

  @NonNull
  public final RoundedImageView vipFlag;

  @NonNull
  public final TextView waitTime;

  /**
   * Private, so an instance comes only from bind, after every child has been found.
   */
  private AdminTaskListItemBinding(@NonNull FrameLayout rootView, @NonNull TextView appCode,
      @NonNull RoundedImageView avatar, @NonNull FrameLayout avatarBox, @NonNull FrameLayout itemBox,
      @NonNull TextView platform, @NonNull TextView taskCount, @NonNull TextView taskPacket,
      @NonNull RoundedImageView taskRecommend, @NonNull TextView taskReward,
      @NonNull TextView taskTitle, @NonNull TextView taskType, @NonNull LinearLayout titleBox,
      @NonNull RoundedImageView vipFlag, @NonNull TextView waitTime) {
    this.rootView = rootView;
    this.appCode = appCode;
    this.avatar = avatar;
    this.avatarBox = avatarBox;
    this.itemBox = itemBox;
    this.platform = platform;
    this.taskCount = taskCount;
    this.taskPacket = taskPacket;
    this.taskRecommend = taskRecommend;
    this.taskReward = taskReward;
    this.taskTitle = taskTitle;
    this.taskType = taskType;
    this.titleBox = titleBox;
    this.vipFlag = vipFlag;
    this.waitTime = waitTime;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdminTaskListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the row is not attached and takes no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdminTaskListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is false at inflation so this returns the row root rather than parent; parent
    // still provides layout params, and the row is added to it by hand below only when asked.
    View root = inflater.inflate(R.layout.admin_task_list_item, parent, false);
    // A true flag with a null parent fails here, so attaching needs a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdminTaskListItemBinding bind(@NonNull View rootView) {
    // On a missing view, the block is left with id holding that view's resource id.
    int id;
    // Lookups run in alphabetical field order, and only the first failure is reported: if platform
    // and waitTime are both absent, the message names platform.
    missingId: {
      id = R.id.appCode;
      TextView appCode = ViewBindings.findChildViewById(rootView, id);
      if (appCode == null) {
        break missingId;
      }

      id = R.id.avatar;
      RoundedImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.avatarBox;
      FrameLayout avatarBox = ViewBindings.findChildViewById(rootView, id);
      if (avatarBox == null) {
        break missingId;
      }

      // findChildViewById skips the root itself, so the root is cast directly; a non-FrameLayout
      // root throws ClassCastException here, and this step leaves id unchanged.
      FrameLayout itemBox = (FrameLayout) rootView;

      id = R.id.platform;
      TextView platform = ViewBindings.findChildViewById(rootView, id);
      if (platform == null) {
        break missingId;
      }

      id = R.id.taskCount;
      TextView taskCount = ViewBindings.findChildViewById(rootView, id);
      if (taskCount == null) {
        break missingId;
      }

      id = R.id.taskPacket;
      TextView taskPacket = ViewBindings.findChildViewById(rootView, id);
      if (taskPacket == null) {
        break missingId;
      }

      id = R.id.taskRecommend;
      RoundedImageView taskRecommend = ViewBindings.findChildViewById(rootView, id);
      if (taskRecommend == null) {
        break missingId;
      }

      id = R.id.taskReward;
      TextView taskReward = ViewBindings.findChildViewById(rootView, id);
      if (taskReward == null) {
        break missingId;
      }

      id = R.id.taskTitle;
      TextView taskTitle = ViewBindings.findChildViewById(rootView, id);
      if (taskTitle == null) {
        break missingId;
      }

      id = R.id.taskType;
      TextView taskType = ViewBindings.findChildViewById(rootView, id);
      if (taskType == null) {
        break missingId;
      }

      id = R.id.titleBox;
      LinearLayout titleBox = ViewBindings.findChildViewById(rootView, id);
      if (titleBox == null) {
        break missingId;
      }

      id = R.id.vipFlag;
      RoundedImageView vipFlag = ViewBindings.findChildViewById(rootView, id);
      if (vipFlag == null) {
        break missingId;
      }

      id = R.id.waitTime;
      TextView waitTime = ViewBindings.findChildViewById(rootView, id);
      if (waitTime == null) {
        break missingId;
      }

      // The root is passed both as rootView and as itemBox, so both fields hold the same view.
      return new AdminTaskListItemBinding((FrameLayout) rootView, appCode, avatar, avatarBox,
          itemBox, platform, taskCount, taskPacket, taskRecommend, taskReward, taskTitle, taskType,
          titleBox, vipFlag, waitTime);
    }
    // id holds the failed lookup, such as R.id.taskReward, and getResourceName turns it into the
    // readable name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
