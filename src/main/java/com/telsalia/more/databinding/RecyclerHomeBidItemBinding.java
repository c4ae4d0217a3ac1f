/*
 * Binds one bidding task card from recycler_home_bid_item: a FrameLayout root with an avatar, a
 * recommend icon and four TextViews. inflate builds the tree and hands it to bind. bind resolves
 * the children in a fixed order: avatar, platform, reward, taskRecommend, title, type. It throws
 * on the first one missing. taskBox is not looked up; it is the root itself.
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

public final class RecyclerHomeBidItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RoundedImageView avatar;

  @NonNull
  public final TextView platform;

  @NonNull
  public final TextView reward;

  /**
   * Same view object as rootView, filled from the root in bind.
   */
  @NonNull
  public final FrameLayout taskBox;

  @NonNull
  public final ImageView taskRecommend;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView type;

  private RecyclerHomeBidItemBinding(@NonNull FrameLayout rootView,
      @NonNull RoundedImageView avatar, @NonNull TextView platform, @NonNull TextView reward,
      @NonNull FrameLayout taskBox, @NonNull ImageView taskRecommend, @NonNull TextView title,
      @NonNull TextView type) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.platform = platform;
    this.reward = reward;
    this.taskBox = taskBox;
    this.taskRecommend = taskRecommend;
    this.title = title;
    this.type = type;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerHomeBidItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerHomeBidItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; when attachToParent is true, parent must be non-null because
    // addView is called on it.
    View root = inflater.inflate(R.layout.recycler_home_bid_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerHomeBidItemBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup that can fail, so the error path always reports the
    // view that was actually absent.
    missingId: {
      id = R.id.avatar;
      RoundedImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.platform;
      TextView platform = ViewBindings.findChildViewById(rootView, id);
      if (platform == null) {
        break missingId;
      }

      id = R.id.reward;
      TextView reward = ViewBindings.findChildViewById(rootView, id);
      if (reward == null) {
        break missingId;
      }

      // Cast from the root instead of looked up, so this step leaves id unchanged and cannot
      // break. The next lookup sets id before it can fail, so the message still names the right
      // view.
      FrameLayout taskBox = (FrameLayout) rootView;

      id = R.id.taskRecommend;
      ImageView taskRecommend = ViewBindings.findChildViewById(rootView, id);
      if (taskRecommend == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.type;
      TextView type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      // The root is cast to FrameLayout twice, once here and once for taskBox, so a different root
      // type fails with ClassCastException.
      return new RecyclerHomeBidItemBinding((FrameLayout) rootView, avatar, platform, reward,
          taskBox, taskRecommend, title, type);
    }
    // Reached only through a break, after id was set to the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
