/*
 * Holds typed references to the views of the task_share_fragment_orange layout, so callers can
 * reach them without looking them up by id. Callers get an instance from inflate, which inflates
 * that layout and can attach it to a parent, or from bind, which takes a root that is already
 * inflated. bind looks up each required child by resource id and passes all of them to the private
 * constructor, which only stores them, so every field of a built instance is non-null and final. A
 * missing child stops binding with an exception naming the absent id, and the root itself must be
 * a SwipeRefreshLayout.
 */
package com.telsalia.task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.telsalia.base.view.CustomTextView;
import com.telsalia.task.R;

/**
 * Implements ViewBinding so generic code can ask for the root through getRoot. The constructor is
 * private, so the inflate and bind methods below are the only way to get an instance.
 */
public final class TaskShareFragmentOrangeBinding implements ViewBinding {
  /**
   * The inflated layout's top view, set from the rootView passed to bind. It is the same object as
   * swipeRefresh.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final CustomTextView QQ;

  @NonNull
  public final ImageView QQIcon;

  /**
   * Each share channel (QQ, weChat, link, poster) has three bound views: a CustomTextView, an
   * ImageView with the Icon suffix and a LinearLayout with the Share suffix.
   */
  @NonNull
  public final LinearLayout QQShare;

  @NonNull
  public final LinearLayout actionRewardBox;

  @NonNull
  public final LinearLayout activeBox;

  @NonNull
  public final RoundedImageView avatar;

  @NonNull
  public final FrameLayout avatarBox;

  @NonNull
  public final CustomTextView chat;

  @NonNull
  public final LinearLayout consumeRewardBox;

  @NonNull
  public final LinearLayout installBox;

  @NonNull
  public final LinearLayout joinRewardBox;

  @NonNull
  public final CustomTextView link;

  @NonNull
  public final ImageView linkIcon;

  @NonNull
  public final LinearLayout linkShare;

  @NonNull
  public final RelativeLayout masterBox;

  @NonNull
  public final CustomTextView name;

  @NonNull
  public final CustomTextView poster;

  @NonNull
  public final ImageView posterIcon;

  @NonNull
  public final LinearLayout posterShare;

  /**
   * The reward and share figures are plain TextView, while name, uid, chat and the channel labels
   * are CustomTextView, so only the latter expose that class's own methods.
   */
  @NonNull
  public final TextView rewardActive;

  @NonNull
  public final TextView rewardExtract;

  @NonNull
  public final TextView rewardGame;

  @NonNull
  public final TextView rewardInstall;

  @NonNull
  public final TextView rewardTask;

  @NonNull
  public final TextView rewardTaskRate1;

  @NonNull
  public final TextView rewardTaskRate2;

  @NonNull
  public final TextView shareCount;

  @NonNull
  public final LinearLayout shareCountBox;

  @NonNull
  public final TextView shareMoney;

  @NonNull
  public final LinearLayout shareMoneyBox;

  @NonNull
  public final TextView shareRewardAll;

  /**
   * Not found by id. bind fills this field by casting the root itself, so it always equals what
   * getRoot returns.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final CustomTextView uid;

  @NonNull
  public final CustomTextView weChat;

  @NonNull
  public final ImageView weChatIcon;

  @NonNull
  public final LinearLayout weChatShare;

  /**
   * Only stores its arguments. All presence checks happen in bind before this is called, which is
   * why every parameter can be marked NonNull.
   */
  private TaskShareFragmentOrangeBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull CustomTextView QQ, @NonNull ImageView QQIcon, @NonNull LinearLayout QQShare,
      @NonNull LinearLayout actionRewardBox, @NonNull LinearLayout activeBox,
      @NonNull RoundedImageView avatar, @NonNull FrameLayout avatarBox, @NonNull CustomTextView chat,
      @NonNull LinearLayout consumeRewardBox, @NonNull LinearLayout installBox,
      @NonNull LinearLayout joinRewardBox, @NonNull CustomTextView link,
      @NonNull ImageView linkIcon, @NonNull LinearLayout linkShare,
      @NonNull RelativeLayout masterBox, @NonNull CustomTextView name,
      @NonNull CustomTextView poster, @NonNull ImageView posterIcon,
      @NonNull LinearLayout posterShare, @NonNull TextView rewardActive,
      @NonNull TextView rewardExtract, @NonNull TextView rewardGame, @NonNull TextView rewardInstall,
      @NonNull TextView rewardTask, @NonNull TextView rewardTaskRate1,
      @NonNull TextView rewardTaskRate2, @NonNull TextView shareCount,
      @NonNull LinearLayout shareCountBox, @NonNull TextView shareMoney,
      @NonNull LinearLayout shareMoneyBox, @NonNull TextView shareRewardAll,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull CustomTextView uid,
      @NonNull CustomTextView weChat, @NonNull ImageView weChatIcon,
      @NonNull LinearLayout weChatShare) {
    this.rootView = rootView;
    this.QQ = QQ;
    this.QQIcon = QQIcon;
    this.QQShare = QQShare;
    this.actionRewardBox = actionRewardBox;
    this.activeBox = activeBox;
    this.avatar = avatar;
    this.avatarBox = avatarBox;
    this.chat = chat;
    this.consumeRewardBox = consumeRewardBox;
    this.installBox = installBox;
    this.joinRewardBox = joinRewardBox;
    this.link = link;
    this.linkIcon = linkIcon;
    this.linkShare = linkShare;
    this.masterBox = masterBox;
    this.name = name;
    this.poster = poster;
    this.posterIcon = posterIcon;
    this.posterShare = posterShare;
    this.rewardActive = rewardActive;
    this.rewardExtract = rewardExtract;
    this.rewardGame = rewardGame;
    this.rewardInstall = rewardInstall;
    this.rewardTask = rewardTask;
    this.rewardTaskRate1 = rewardTaskRate1;
    this.rewardTaskRate2 = rewardTaskRate2;
    this.shareCount = shareCount;
    this.shareCountBox = shareCountBox;
    this.shareMoney = shareMoney;
    this.shareMoneyBox = shareMoneyBox;
    this.shareRewardAll = shareRewardAll;
    this.swipeRefresh = swipeRefresh;
    this.uid = uid;
    this.weChat = weChat;
    this.weChatIcon = weChatIcon;
    this.weChatShare = weChatShare;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    // Returns the SwipeRefreshLayout that bind received, whether or not inflate attached it to a
    // parent.
    return rootView;
  }

  @NonNull
  public static TaskShareFragmentOrangeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes get no LayoutParams from a parent
    // until the caller adds the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaskShareFragmentOrangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. parent is still passed so the root's layout_ attributes
    // become LayoutParams suited to it, and the view is attached below by hand.
    View root = inflater.inflate(R.layout.task_share_fragment_orange, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly. Binding runs after attaching and works on the root alone.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaskShareFragmentOrangeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Labeled block: each step stores its id in id before searching. A break therefore leaves id
    // naming the first view that was not found, and control falls through to the throw after the
    // block. Lookups run in the order shown, so only the first absent id is ever reported.
    missingId: {
      id = R.id.QQ;
      // findChildViewById searches beneath rootView, not rootView itself, and returns null when no
      // descendant has the id.
      CustomTextView QQ = ViewBindings.findChildViewById(rootView, id);
      if (QQ == null) {
        break missingId;
      }

      id = R.id.QQIcon;
      ImageView QQIcon = ViewBindings.findChildViewById(rootView, id);
      if (QQIcon == null) {
        break missingId;
      }

      id = R.id.QQShare;
      LinearLayout QQShare = ViewBindings.findChildViewById(rootView, id);
      if (QQShare == null) {
        break missingId;
      }

      id = R.id.actionRewardBox;
      LinearLayout actionRewardBox = ViewBindings.findChildViewById(rootView, id);
      if (actionRewardBox == null) {
        break missingId;
      }

      id = R.id.activeBox;
      LinearLayout activeBox = ViewBindings.findChildViewById(rootView, id);
      if (activeBox == null) {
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

      id = R.id.chat;
      CustomTextView chat = ViewBindings.findChildViewById(rootView, id);
      if (chat == null) {
        break missingId;
      }

      id = R.id.consumeRewardBox;
      LinearLayout consumeRewardBox = ViewBindings.findChildViewById(rootView, id);
      if (consumeRewardBox == null) {
        break missingId;
      }

      id = R.id.installBox;
      LinearLayout installBox = ViewBindings.findChildViewById(rootView, id);
      if (installBox == null) {
        break missingId;
      }

      id = R.id.joinRewardBox;
      LinearLayout joinRewardBox = ViewBindings.findChildViewById(rootView, id);
      if (joinRewardBox == null) {
        break missingId;
      }

      id = R.id.link;
      CustomTextView link = ViewBindings.findChildViewById(rootView, id);
      if (link == null) {
        break missingId;
      }

      id = R.id.linkIcon;
      ImageView linkIcon = ViewBindings.findChildViewById(rootView, id);
      if (linkIcon == null) {
        break missingId;
      }

      id = R.id.linkShare;
      LinearLayout linkShare = ViewBindings.findChildViewById(rootView, id);
      if (linkShare == null) {
        break missingId;
      }

      id = R.id.masterBox;
      RelativeLayout masterBox = ViewBindings.findChildViewById(rootView, id);
      if (masterBox == null) {
        break missingId;
      }

      id = R.id.name;
      CustomTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.poster;
      CustomTextView poster = ViewBindings.findChildViewById(rootView, id);
      if (poster == null) {
        break missingId;
      }

      id = R.id.posterIcon;
      ImageView posterIcon = ViewBindings.findChildViewById(rootView, id);
      if (posterIcon == null) {
        break missingId;
      }

      id = R.id.posterShare;
      LinearLayout posterShare = ViewBindings.findChildViewById(rootView, id);
      if (posterShare == null) {
        break missingId;
      }

      id = R.id.rewardActive;
      TextView rewardActive = ViewBindings.findChildViewById(rootView, id);
      if (rewardActive == null) {
        break missingId;
      }

      id = R.id.rewardExtract;
      TextView rewardExtract = ViewBindings.findChildViewById(rootView, id);
      if (rewardExtract == null) {
        break missingId;
      }

      id = R.id.rewardGame;
      TextView rewardGame = ViewBindings.findChildViewById(rootView, id);
      if (rewardGame == null) {
        break missingId;
      }

      id = R.id.rewardInstall;
      TextView rewardInstall = ViewBindings.findChildViewById(rootView, id);
      if (rewardInstall == null) {
        break missingId;
      }

      id = R.id.rewardTask;
      TextView rewardTask = ViewBindings.findChildViewById(rootView, id);
      if (rewardTask == null) {
        break missingId;
      }

      id = R.id.rewardTaskRate1;
      TextView rewardTaskRate1 = ViewBindings.findChildViewById(rootView, id);
      if (rewardTaskRate1 == null) {
        break missingId;
      }

      id = R.id.rewardTaskRate2;
      TextView rewardTaskRate2 = ViewBindings.findChildViewById(rootView, id);
      if (rewardTaskRate2 == null) {
        break missingId;
      }

      id = R.id.shareCount;
      TextView shareCount = ViewBindings.findChildViewById(rootView, id);
      if (shareCount == null) {
        break missingId;
      }

      id = R.id.shareCountBox;
      LinearLayout shareCountBox = ViewBindings.findChildViewById(rootView, id);
      if (shareCountBox == null) {
        break missingId;
      }

      id = R.id.shareMoney;
      TextView shareMoney = ViewBindings.findChildViewById(rootView, id);
      if (shareMoney == null) {
        break missingId;
      }

      id = R.id.shareMoneyBox;
      LinearLayout shareMoneyBox = ViewBindings.findChildViewById(rootView, id);
      if (shareMoneyBox == null) {
        break missingId;
      }

      id = R.id.shareRewardAll;
      TextView shareRewardAll = ViewBindings.findChildViewById(rootView, id);
      if (shareRewardAll == null) {
        break missingId;
      }

      // The root is cast rather than looked up, because the child search skips rootView. A root of
      // another type throws ClassCastException here, after the earlier lookups have passed but
      // before uid and the later ids are checked.
      SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) rootView;

      id = R.id.uid;
      CustomTextView uid = ViewBindings.findChildViewById(rootView, id);
      if (uid == null) {
        break missingId;
      }

      id = R.id.weChat;
      CustomTextView weChat = ViewBindings.findChildViewById(rootView, id);
      if (weChat == null) {
        break missingId;
      }

      id = R.id.weChatIcon;
      ImageView weChatIcon = ViewBindings.findChildViewById(rootView, id);
      if (weChatIcon == null) {
        break missingId;
      }

      id = R.id.weChatShare;
      LinearLayout weChatShare = ViewBindings.findChildViewById(rootView, id);
      if (weChatShare == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root is cast a second time for the rootView
      // field, so rootView and swipeRefresh end up as the same object.
      return new TaskShareFragmentOrangeBinding((SwipeRefreshLayout) rootView, QQ, QQIcon, QQShare,
          actionRewardBox, activeBox, avatar, avatarBox, chat, consumeRewardBox, installBox,
          joinRewardBox, link, linkIcon, linkShare, masterBox, name, poster, posterIcon, posterShare,
          rewardActive, rewardExtract, rewardGame, rewardInstall, rewardTask, rewardTaskRate1,
          rewardTaskRate2, shareCount, shareCountBox, shareMoney, shareMoneyBox, shareRewardAll,
          swipeRefresh, uid, weChat, weChatIcon, weChatShare);
    }
    // getResourceName turns the stored id into its package-qualified name. For example, if the
    // layout has no posterIcon, every earlier lookup passed, id holds R.id.posterIcon, and the
    // message ends with the full name of that id under the id type.
    String missingId = rootView.getResources().getResourceName(id);
    // No binding is returned when any view is missing. The exception type is NullPointerException,
    // so that is what callers must catch to detect a layout lacking one of these ids.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
