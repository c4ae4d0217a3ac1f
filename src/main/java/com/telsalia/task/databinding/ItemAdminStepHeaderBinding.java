/*
 * Gives typed access to the FrameLayout root of the item_admin_step_header layout and twenty-two
 * views inside it. These are twelve TextViews, seven LinearLayout containers, two
 * RoundedImageViews and one CustomTextView. Either inflate overload builds the tree and passes it
 * to bind, which looks up every id in turn and stops at the first missing one. Only bind calls the
 * private constructor, and only after all twenty-two lookups have succeeded, so a returned object
 * never holds a null field. The layout must have a FrameLayout at its root, or bind fails on the
 * final cast.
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
import com.telsalia.base.view.CustomTextView;
import com.telsalia.task.R;

public final class ItemAdminStepHeaderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout assetsLogs;

  @NonNull
  public final TextView auditLimit;

  /**
   * Declared as CustomTextView, so the view carrying R.id.deposit must be that class or a
   * subclass. A plain TextView with this id would fail with ClassCastException in bind rather than
   * being reported as missing.
   */
  @NonNull
  public final CustomTextView deposit;

  @NonNull
  public final LinearLayout depositBox;

  @NonNull
  public final LinearLayout headerBox;

  @NonNull
  public final LinearLayout numBox;

  @NonNull
  public final LinearLayout shareBox;

  @NonNull
  public final TextView submitLimit;

  @NonNull
  public final TextView taskID;

  @NonNull
  public final LinearLayout taskLogs;

  @NonNull
  public final TextView taskNum;

  @NonNull
  public final TextView taskPass;

  @NonNull
  public final TextView taskPlatform;

  @NonNull
  public final TextView taskReward;

  @NonNull
  public final TextView taskTitle;

  @NonNull
  public final TextView taskType;

  @NonNull
  public final TextView timeUnit;

  /**
   * userAvatar and vipFlag both resolve to RoundedImageView from the roundedimageview library, so
   * their views in the layout must be of that class.
   */
  @NonNull
  public final RoundedImageView userAvatar;

  @NonNull
  public final TextView userID;

  @NonNull
  public final LinearLayout userInfoBox;

  @NonNull
  public final TextView username;

  @NonNull
  public final RoundedImageView vipFlag;

  /**
   * Takes the views in the same order bind looks them up. Many parameters share a type, so a
   * swapped argument would still compile; the call in bind must match this order exactly.
   */
  private ItemAdminStepHeaderBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout assetsLogs, @NonNull TextView auditLimit,
      @NonNull CustomTextView deposit, @NonNull LinearLayout depositBox,
      @NonNull LinearLayout headerBox, @NonNull LinearLayout numBox,
      @NonNull LinearLayout shareBox, @NonNull TextView submitLimit, @NonNull TextView taskID,
      @NonNull LinearLayout taskLogs, @NonNull TextView taskNum, @NonNull TextView taskPass,
      @NonNull TextView taskPlatform, @NonNull TextView taskReward, @NonNull TextView taskTitle,
      @NonNull TextView taskType, @NonNull TextView timeUnit, @NonNull RoundedImageView userAvatar,
      @NonNull TextView userID, @NonNull LinearLayout userInfoBox, @NonNull TextView username,
      @NonNull RoundedImageView vipFlag) {
    this.rootView = rootView;
    this.assetsLogs = assetsLogs;
    this.auditLimit = auditLimit;
    this.deposit = deposit;
    this.depositBox = depositBox;
    this.headerBox = headerBox;
    this.numBox = numBox;
    this.shareBox = shareBox;
    this.submitLimit = submitLimit;
    this.taskID = taskID;
    this.taskLogs = taskLogs;
    this.taskNum = taskNum;
    this.taskPass = taskPass;
    this.taskPlatform = taskPlatform;
    this.taskReward = taskReward;
    this.taskTitle = taskTitle;
    this.taskType = taskType;
    this.timeUnit = timeUnit;
    this.userAvatar = userAvatar;
    this.userID = userID;
    this.userInfoBox = userInfoBox;
    this.username = username;
    this.vipFlag = vipFlag;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Narrows the ViewBinding return type to FrameLayout, so callers can use FrameLayout methods
    // on the root without a cast.
    return rootView;
  }

  @NonNull
  public static ItemAdminStepHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater creates no layout params for the root, so whoever adds the
    // root later supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdminStepHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here means the call returns the item root itself. With true, the inflater
    // would return the parent, and bind would search for the header views from the wrong view.
    View root = inflater.inflate(R.layout.item_admin_step_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdminStepHeaderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id before searching, so at a break id names the failing view. When
    // several views are absent, only the first in this order is reported: if depositBox and
    // vipFlag are both missing, the message names depositBox.
    missingId: {
      id = R.id.assetsLogs;
      // findChildViewById searches only below rootView, so an id set on the FrameLayout root
      // itself would not satisfy any of these lookups.
      LinearLayout assetsLogs = ViewBindings.findChildViewById(rootView, id);
      if (assetsLogs == null) {
        break missingId;
      }

      id = R.id.auditLimit;
      TextView auditLimit = ViewBindings.findChildViewById(rootView, id);
      if (auditLimit == null) {
        break missingId;
      }

      id = R.id.deposit;
      CustomTextView deposit = ViewBindings.findChildViewById(rootView, id);
      if (deposit == null) {
        break missingId;
      }

      id = R.id.depositBox;
      LinearLayout depositBox = ViewBindings.findChildViewById(rootView, id);
      if (depositBox == null) {
        break missingId;
      }

      id = R.id.headerBox;
      LinearLayout headerBox = ViewBindings.findChildViewById(rootView, id);
      if (headerBox == null) {
        break missingId;
      }

      id = R.id.numBox;
      LinearLayout numBox = ViewBindings.findChildViewById(rootView, id);
      if (numBox == null) {
        break missingId;
      }

      id = R.id.shareBox;
      LinearLayout shareBox = ViewBindings.findChildViewById(rootView, id);
      if (shareBox == null) {
        break missingId;
      }

      id = R.id.submitLimit;
      TextView submitLimit = ViewBindings.findChildViewById(rootView, id);
      if (submitLimit == null) {
        break missingId;
      }

      id = R.id.taskID;
      TextView taskID = ViewBindings.findChildViewById(rootView, id);
      if (taskID == null) {
        break missingId;
      }

      id = R.id.taskLogs;
      LinearLayout taskLogs = ViewBindings.findChildViewById(rootView, id);
      if (taskLogs == null) {
        break missingId;
      }

      id = R.id.taskNum;
      TextView taskNum = ViewBindings.findChildViewById(rootView, id);
      if (taskNum == null) {
        break missingId;
      }

      id = R.id.taskPass;
      TextView taskPass = ViewBindings.findChildViewById(rootView, id);
      if (taskPass == null) {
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

      id = R.id.timeUnit;
      TextView timeUnit = ViewBindings.findChildViewById(rootView, id);
      if (timeUnit == null) {
        break missingId;
      }

      id = R.id.userAvatar;
      RoundedImageView userAvatar = ViewBindings.findChildViewById(rootView, id);
      if (userAvatar == null) {
        break missingId;
      }

      id = R.id.userID;
      TextView userID = ViewBindings.findChildViewById(rootView, id);
      if (userID == null) {
        break missingId;
      }

      id = R.id.userInfoBox;
      LinearLayout userInfoBox = ViewBindings.findChildViewById(rootView, id);
      if (userInfoBox == null) {
        break missingId;
      }

      id = R.id.username;
      TextView username = ViewBindings.findChildViewById(rootView, id);
      if (username == null) {
        break missingId;
      }

      id = R.id.vipFlag;
      RoundedImageView vipFlag = ViewBindings.findChildViewById(rootView, id);
      if (vipFlag == null) {
        break missingId;
      }

      // Casting to FrameLayout is the last check. A tree whose children all match but whose root
      // is another ViewGroup throws ClassCastException here.
      return new ItemAdminStepHeaderBinding((FrameLayout) rootView, assetsLogs, auditLimit, deposit,
          depositBox, headerBox, numBox, shareBox, submitLimit, taskID, taskLogs, taskNum, taskPass,
          taskPlatform, taskReward, taskTitle, taskType, timeUnit, userAvatar, userID, userInfoBox,
          username, vipFlag);
    }
    // Runs only after a break. getResourceName gives the package:type/entry form of the failing
    // id, which is appended to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
