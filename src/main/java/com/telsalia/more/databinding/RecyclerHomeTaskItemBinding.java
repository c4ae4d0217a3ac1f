/*
 * Wraps the views of the recycler_home_task_item layout in typed fields so callers do not have to
 * look each one up. Either inflate overload builds the view tree and passes it to bind. bind looks
 * up each required child by id, stops with a NullPointerException naming the first one that is
 * absent, and otherwise hands all of them to the private constructor. The FrameLayout root is
 * stored twice: privately as rootView for getRoot, and publicly as itemLayout.
 */
package com.telsalia.more.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.telsalia.more.R;

/**
 * Instances come only from bind, because the constructor is private, and every field is final, so
 * a binding keeps the views it was built with for its whole life.
 */
public final class RecyclerHomeTaskItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RoundedImageView avatar;

  @NonNull
  public final FrameLayout itemLayout;

  @NonNull
  public final TextView numSurplus;

  @NonNull
  public final TextView numTotal;

  @NonNull
  public final TextView platform;

  @NonNull
  public final ImageView taskPacket;

  @NonNull
  public final ImageView taskRecommend;

  @NonNull
  public final TextView taskReward;

  @NonNull
  public final TextView taskTitle;

  @NonNull
  public final TextView taskType;

  @NonNull
  public final RoundedImageView vipFlag;

  private RecyclerHomeTaskItemBinding(@NonNull FrameLayout rootView,
      @NonNull RoundedImageView avatar, @NonNull FrameLayout itemLayout,
      @NonNull TextView numSurplus, @NonNull TextView numTotal, @NonNull TextView platform,
      @NonNull ImageView taskPacket, @NonNull ImageView taskRecommend,
      @NonNull TextView taskReward, @NonNull TextView taskTitle, @NonNull TextView taskType,
      @NonNull RoundedImageView vipFlag) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.itemLayout = itemLayout;
    this.numSurplus = numSurplus;
    this.numTotal = numTotal;
    this.platform = platform;
    this.taskPacket = taskPacket;
    this.taskRecommend = taskRecommend;
    this.taskReward = taskReward;
    this.taskTitle = taskTitle;
    this.taskType = taskType;
    this.vipFlag = vipFlag;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerHomeTaskItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means nothing can be attached, so the inflated root is returned on its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerHomeTaskItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are built for it; attaching is done by
    // hand below, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.recycler_home_task_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerHomeTaskItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes id before searching, so breaking out of this block leaves id naming the
    // first missing view; the checks run in field order, starting with avatar.
    missingId: {
      id = R.id.avatar;
      RoundedImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      // No lookup is made here because itemLayout is the root itself, so id is not updated; a root
      // that is not a FrameLayout throws ClassCastException instead.
      FrameLayout itemLayout = (FrameLayout) rootView;

      id = R.id.numSurplus;
      TextView numSurplus = ViewBindings.findChildViewById(rootView, id);
      if (numSurplus == null) {
        break missingId;
      }

      id = R.id.numTotal;
      TextView numTotal = ViewBindings.findChildViewById(rootView, id);
      if (numTotal == null) {
        break missingId;
      }

      id = R.id.platform;
      TextView platform = ViewBindings.findChildViewById(rootView, id);
      if (platform == null) {
        break missingId;
      }

      id = R.id.taskPacket;
      ImageView taskPacket = ViewBindings.findChildViewById(rootView, id);
      if (taskPacket == null) {
        break missingId;
      }

      id = R.id.taskRecommend;
      ImageView taskRecommend = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.vipFlag;
      RoundedImageView vipFlag = ViewBindings.findChildViewById(rootView, id);
      if (vipFlag == null) {
        break missingId;
      }

      // This is reached only when all ten lookups found a view; a child whose class differs from
      // its declared type has already failed at its own assignment with a ClassCastException.
      return new RecyclerHomeTaskItemBinding((FrameLayout) rootView, avatar, itemLayout, numSurplus,
          numTotal, platform, taskPacket, taskRecommend, taskReward, taskTitle, taskType, vipFlag);
    }
    // Example: if avatar through taskRecommend are found but taskReward is not, id still holds
    // R.id.taskReward, and the message ends with its resource name in package:id/taskReward form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
