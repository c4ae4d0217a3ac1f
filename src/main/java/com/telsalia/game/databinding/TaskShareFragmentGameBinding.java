/*
 * Wraps a layout whose root is a SwipeRefreshLayout in one object holding a final reference to
 * each required child view. inflate builds the view tree and passes its root to bind. bind looks
 * up the children one by one in a fixed order, then either builds the holder through the private
 * constructor or throws a NullPointerException naming the first id it could not find. Every field
 * is final and set once in the constructor, so a binding that is returned never holds a null view.
 * The holder keeps no other state and reads nothing back from the views.
 */
package com.telsalia.game.databinding;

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
import com.telsalia.game.R;

/**
 * Fields, constructor parameters and the lookups in bind all follow the same order, so a new view
 * has to be added in all three places.
 */
public final class TaskShareFragmentGameBinding implements ViewBinding {
  /**
   * Same instance as swipeRefresh; getRoot returns it.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final CustomTextView QQ;

  @NonNull
  public final ImageView QQIcon;

  @NonNull
  public final LinearLayout QQShare;

  @NonNull
  public final LinearLayout actionRewardBox;

  @NonNull
  public final RoundedImageView avatar;

  @NonNull
  public final FrameLayout avatarBox;

  @NonNull
  public final LinearLayout centerBox;

  @NonNull
  public final CustomTextView chat;

  @NonNull
  public final LinearLayout consumeRewardBox;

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

  @NonNull
  public final TextView rewardActive;

  @NonNull
  public final TextView rewardExtract;

  @NonNull
  public final TextView rewardInstall;

  @NonNull
  public final TextView rewardTask;

  @NonNull
  public final TextView rewardTaskRate1;

  @NonNull
  public final TextView rewardTaskRate2;

  @NonNull
  public final CustomTextView shareCount;

  @NonNull
  public final LinearLayout shareCountBox;

  @NonNull
  public final CustomTextView shareMoney;

  @NonNull
  public final LinearLayout shareMoneyBox;

  /**
   * Not looked up by id: bind casts the root itself to this type, so this is the same object as
   * rootView.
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
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private TaskShareFragmentGameBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull CustomTextView QQ, @NonNull ImageView QQIcon, @NonNull LinearLayout QQShare,
      @NonNull LinearLayout actionRewardBox, @NonNull RoundedImageView avatar,
      @NonNull FrameLayout avatarBox, @NonNull LinearLayout centerBox, @NonNull CustomTextView chat,
      @NonNull LinearLayout consumeRewardBox, @NonNull LinearLayout joinRewardBox,
      @NonNull CustomTextView link, @NonNull ImageView linkIcon, @NonNull LinearLayout linkShare,
      @NonNull RelativeLayout masterBox, @NonNull CustomTextView name,
      @NonNull CustomTextView poster, @NonNull ImageView posterIcon,
      @NonNull LinearLayout posterShare, @NonNull TextView rewardActive,
      @NonNull TextView rewardExtract, @NonNull TextView rewardInstall,
      @NonNull TextView rewardTask, @NonNull TextView rewardTaskRate1,
      @NonNull TextView rewardTaskRate2, @NonNull CustomTextView shareCount,
      @NonNull LinearLayout shareCountBox, @NonNull CustomTextView shareMoney,
      @NonNull LinearLayout shareMoneyBox, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull CustomTextView uid, @NonNull CustomTextView weChat, @NonNull ImageView weChatIcon,
      @NonNull LinearLayout weChatShare) {
    // Only stores references and touches no view, so construction itself cannot fail.
    this.rootView = rootView;
    this.QQ = QQ;
    this.QQIcon = QQIcon;
    this.QQShare = QQShare;
    this.actionRewardBox = actionRewardBox;
    this.avatar = avatar;
    this.avatarBox = avatarBox;
    this.centerBox = centerBox;
    this.chat = chat;
    this.consumeRewardBox = consumeRewardBox;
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
    this.rewardInstall = rewardInstall;
    this.rewardTask = rewardTask;
    this.rewardTaskRate1 = rewardTaskRate1;
    this.rewardTaskRate2 = rewardTaskRate2;
    this.shareCount = shareCount;
    this.shareCountBox = shareCountBox;
    this.shareMoney = shareMoney;
    this.shareMoneyBox = shareMoneyBox;
    this.swipeRefresh = swipeRefresh;
    this.uid = uid;
    this.weChat = weChat;
    this.weChatIcon = weChatIcon;
    this.weChatShare = weChatShare;
  }

  /**
   * Narrows the ViewBinding return type to SwipeRefreshLayout so callers need no cast.
   */
  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached; the caller adds it wherever it is needed.
   */
  @NonNull
  public static TaskShareFragmentGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaskShareFragmentGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the inflated root itself rather than
    // the parent, which bind needs. The parent only supplies layout params, and attaching happens
    // in the next step.
    View root = inflater.inflate(R.layout.task_share_fragment_game, parent, false);
    // Appends the root as the last child of parent; if attachToParent is true and parent is null,
    // this throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view already inflated from this layout. The root must be a SwipeRefreshLayout or
   * the casts below throw ClassCastException.
   */
  @NonNull
  public static TaskShareFragmentGameBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out of the block and is reported by its resource name.
    int id;
    // id always holds the id of the lookup in progress, so after a break it names exactly the view
    // that failed. When every child is present the block returns, and the code after it is not
    // reached.
    missingId: {
      id = R.id.QQ;
      // findChildViewById searches below the root and returns null when no view carries the id.
      // Its generic result is cast to the declared local type on assignment, so a view of another
      // class with this id throws ClassCastException here.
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
      // For example, if QQ and QQIcon are found but QQShare is absent, id is R.id.QQShare at the
      // break, and the exception message ends with that id's resource name.
      LinearLayout QQShare = ViewBindings.findChildViewById(rootView, id);
      if (QQShare == null) {
        break missingId;
      }

      id = R.id.actionRewardBox;
      LinearLayout actionRewardBox = ViewBindings.findChildViewById(rootView, id);
      if (actionRewardBox == null) {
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

      id = R.id.centerBox;
      LinearLayout centerBox = ViewBindings.findChildViewById(rootView, id);
      if (centerBox == null) {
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
      CustomTextView shareCount = ViewBindings.findChildViewById(rootView, id);
      if (shareCount == null) {
        break missingId;
      }

      id = R.id.shareCountBox;
      LinearLayout shareCountBox = ViewBindings.findChildViewById(rootView, id);
      if (shareCountBox == null) {
        break missingId;
      }

      id = R.id.shareMoney;
      CustomTextView shareMoney = ViewBindings.findChildViewById(rootView, id);
      if (shareMoney == null) {
        break missingId;
      }

      id = R.id.shareMoneyBox;
      LinearLayout shareMoneyBox = ViewBindings.findChildViewById(rootView, id);
      if (shareMoneyBox == null) {
        break missingId;
      }

      // Taken from the root rather than looked up, because findChildViewById only searches the
      // root's descendants. The root is cast again in the constructor call below.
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

      // Reached only when every lookup succeeded. Arguments must stay in the constructor's
      // parameter order; several share a type, so a swapped pair would still compile.
      return new TaskShareFragmentGameBinding((SwipeRefreshLayout) rootView, QQ, QQIcon, QQShare,
          actionRewardBox, avatar, avatarBox, centerBox, chat, consumeRewardBox, joinRewardBox,
          link, linkIcon, linkShare, masterBox, name, poster, posterIcon, posterShare, rewardActive,
          rewardExtract, rewardInstall, rewardTask, rewardTaskRate1, rewardTaskRate2, shareCount,
          shareCountBox, shareMoney, shareMoneyBox, swipeRefresh, uid, weChat, weChatIcon,
          weChatShare);
    }
    // getResourceName gives the id's full package:type/entry name, so the message points at the
    // exact view entry the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
