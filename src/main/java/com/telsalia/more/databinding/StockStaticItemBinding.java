/*
 * Holds typed references to the views of the stock_static_item layout, whose root is a
 * FrameLayout. Three of its views are RoundedImageView instances from the roundedimageview
 * library. The inflate methods inflate the layout and pass the root to bind, which looks up each
 * required child by id and either builds the binding or throws, naming the first absent one. Since
 * inflate(inflater, parent, attachToParent) only attaches the root when asked, a list adapter can
 * pass a parent for layout params and keep the root detached.
 */
package com.telsalia.more.databinding;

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
import com.telsalia.more.R;

public final class StockStaticItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RoundedImageView avatar;

  @NonNull
  public final FrameLayout avatarBox;

  @NonNull
  public final LinearLayout itemBg;

  @NonNull
  public final FrameLayout itemBox;

  @NonNull
  public final TextView platform;

  @NonNull
  public final TextView taskCount;

  @NonNull
  public final RoundedImageView taskRecommend;

  @NonNull
  public final TextView taskReward;

  @NonNull
  public final TextView taskTitle;

  @NonNull
  public final TextView taskType;

  @NonNull
  public final RoundedImageView vipFlag;

  private StockStaticItemBinding(@NonNull FrameLayout rootView, @NonNull RoundedImageView avatar,
      @NonNull FrameLayout avatarBox, @NonNull LinearLayout itemBg, @NonNull FrameLayout itemBox,
      @NonNull TextView platform, @NonNull TextView taskCount,
      @NonNull RoundedImageView taskRecommend, @NonNull TextView taskReward,
      @NonNull TextView taskTitle, @NonNull TextView taskType, @NonNull RoundedImageView vipFlag) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.avatarBox = avatarBox;
    this.itemBg = itemBg;
    this.itemBox = itemBox;
    this.platform = platform;
    this.taskCount = taskCount;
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
  public static StockStaticItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is neither given layout params from a parent nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StockStaticItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the item's own root, which bind needs, instead
    // of the parent.
    View root = inflater.inflate(R.layout.stock_static_item, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StockStaticItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The id variable is updated before every search, so a break leaves it on the absent view. For
    // example, if avatar and avatarBox are found but itemBg is not, the message names itemBg and
    // no later view is searched.
    missingId: {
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

      id = R.id.itemBg;
      LinearLayout itemBg = ViewBindings.findChildViewById(rootView, id);
      if (itemBg == null) {
        break missingId;
      }

      // itemBox is the root itself. If the root is not a FrameLayout, this cast throws
      // ClassCastException instead of the missing-view exception.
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

      id = R.id.taskRecommend;
      // Lookups cast to the receiving variable's type, so each of the three image views must be a
      // RoundedImageView, or bind throws ClassCastException.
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

      id = R.id.vipFlag;
      RoundedImageView vipFlag = ViewBindings.findChildViewById(rootView, id);
      if (vipFlag == null) {
        break missingId;
      }

      // Both the rootView argument and itemBox are the same FrameLayout.
      return new StockStaticItemBinding((FrameLayout) rootView, avatar, avatarBox, itemBg, itemBox,
          platform, taskCount, taskRecommend, taskReward, taskTitle, taskType, vipFlag);
    }
    // The resource name of the failing id makes the exception message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
