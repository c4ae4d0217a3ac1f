/*
 * Gives typed access to the views of the game_task_view_activity layout, so callers use fields
 * instead of repeated id lookups. Both inflate overloads inflate the layout and pass its root to
 * bind. bind finds each required child by id, stops at the first one that is absent, and otherwise
 * hands all of them to the private constructor. The root must be a LinearLayout and is exposed
 * twice, through getRoot and through the main field. Every field is final and non-null once an
 * instance exists, so bind either returns a complete binding or throws.
 */
package com.telsalia.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.telsalia.base.view.CustomTextView;
import com.telsalia.base.view.IconFontView;
import com.telsalia.game.R;

/**
 * Instances can only come from bind, called directly or through inflate, because the constructor
 * is private.
 */
public final class GameTaskViewActivityBinding implements ViewBinding {
  /**
   * This is the same object as main, and getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView adName;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final RoundedImageView avatar;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RoundedImageView bannerIcon;

  @NonNull
  public final TextView bannerText;

  @NonNull
  public final TextView btnDown;

  @NonNull
  public final FrameLayout dayRankBox;

  @NonNull
  public final LinearLayout downBox;

  @NonNull
  public final TextView downStatus;

  @NonNull
  public final TextView endTime;

  @NonNull
  public final TextView intro;

  /**
   * This view is not looked up by id; bind casts the root view into it, so it always equals
   * rootView.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final IconFontView menu;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final LinearLayout shareBox;

  @NonNull
  public final TextView showMoney;

  @NonNull
  public final TextView showUnit;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final LinearLayout taskLogs;

  @NonNull
  public final CustomTextView title;

  @NonNull
  public final FrameLayout toolbarBox;

  @NonNull
  public final RoundedImageView userAvatar;

  @NonNull
  public final FrameLayout userAvatarBox;

  @NonNull
  public final TextView userID;

  @NonNull
  public final TextView username;

  @NonNull
  public final LinearLayout usernameBox;

  @NonNull
  public final RoundedImageView vipFlag;

  /**
   * Only stores views that bind has already found, with no lookup or null check of its own.
   * Several neighbouring parameters share a type, such as showMoney and showUnit, so swapped
   * arguments would still compile; the call in bind must keep this exact order.
   */
  private GameTaskViewActivityBinding(@NonNull LinearLayout rootView, @NonNull TextView adName,
      @NonNull AppBarLayout appBar, @NonNull RoundedImageView avatar, @NonNull ImageView back,
      @NonNull RoundedImageView bannerIcon, @NonNull TextView bannerText,
      @NonNull TextView btnDown, @NonNull FrameLayout dayRankBox, @NonNull LinearLayout downBox,
      @NonNull TextView downStatus, @NonNull TextView endTime, @NonNull TextView intro,
      @NonNull LinearLayout main, @NonNull IconFontView menu, @NonNull ViewPager pager,
      @NonNull LinearLayout shareBox, @NonNull TextView showMoney, @NonNull TextView showUnit,
      @NonNull TabLayout tabs, @NonNull LinearLayout taskLogs, @NonNull CustomTextView title,
      @NonNull FrameLayout toolbarBox, @NonNull RoundedImageView userAvatar,
      @NonNull FrameLayout userAvatarBox, @NonNull TextView userID, @NonNull TextView username,
      @NonNull LinearLayout usernameBox, @NonNull RoundedImageView vipFlag) {
    this.rootView = rootView;
    this.adName = adName;
    this.appBar = appBar;
    this.avatar = avatar;
    this.back = back;
    this.bannerIcon = bannerIcon;
    this.bannerText = bannerText;
    this.btnDown = btnDown;
    this.dayRankBox = dayRankBox;
    this.downBox = downBox;
    this.downStatus = downStatus;
    this.endTime = endTime;
    this.intro = intro;
    this.main = main;
    this.menu = menu;
    this.pager = pager;
    this.shareBox = shareBox;
    this.showMoney = showMoney;
    this.showUnit = showUnit;
    this.tabs = tabs;
    this.taskLogs = taskLogs;
    this.title = title;
    this.toolbarBox = toolbarBox;
    this.userAvatar = userAvatar;
    this.userAvatarBox = userAvatarBox;
    this.userID = userID;
    this.username = username;
    this.usernameBox = usernameBox;
    this.vipFlag = vipFlag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout parameters from a container and is not attached
   * anywhere.
   */
  @NonNull
  public static GameTaskViewActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameTaskViewActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attaching, so the inflater uses parent only to build layout
    // parameters for the root; attaching happens separately below.
    View root = inflater.inflate(R.layout.game_task_view_activity, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // If a required child is missing, bind throws after inflation, and by then the root may
    // already have been added to parent.
    return bind(root);
  }

  /**
   * Accepts a root view inflated elsewhere. That root must be a LinearLayout, or the casts below
   * throw ClassCastException.
   */
  @NonNull
  public static GameTaskViewActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block sends every failed lookup to the single error path after it. id is
    // assigned before each lookup, so after a break it still holds the id that was not found.
    missingId: {
      // Lookups run in field-name order and stop at the first one missing, so only that one is
      // reported even if several are absent.
      id = R.id.adName;
      // findChildViewById searches the descendants of the root, not the root itself.
      TextView adName = ViewBindings.findChildViewById(rootView, id);
      if (adName == null) {
        break missingId;
      }

      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.avatar;
      RoundedImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.bannerIcon;
      RoundedImageView bannerIcon = ViewBindings.findChildViewById(rootView, id);
      if (bannerIcon == null) {
        break missingId;
      }

      id = R.id.bannerText;
      TextView bannerText = ViewBindings.findChildViewById(rootView, id);
      if (bannerText == null) {
        break missingId;
      }

      id = R.id.btnDown;
      TextView btnDown = ViewBindings.findChildViewById(rootView, id);
      if (btnDown == null) {
        break missingId;
      }

      id = R.id.dayRankBox;
      FrameLayout dayRankBox = ViewBindings.findChildViewById(rootView, id);
      if (dayRankBox == null) {
        break missingId;
      }

      id = R.id.downBox;
      LinearLayout downBox = ViewBindings.findChildViewById(rootView, id);
      if (downBox == null) {
        break missingId;
      }

      id = R.id.downStatus;
      TextView downStatus = ViewBindings.findChildViewById(rootView, id);
      if (downStatus == null) {
        break missingId;
      }

      id = R.id.endTime;
      TextView endTime = ViewBindings.findChildViewById(rootView, id);
      if (endTime == null) {
        break missingId;
      }

      id = R.id.intro;
      TextView intro = ViewBindings.findChildViewById(rootView, id);
      if (intro == null) {
        break missingId;
      }

      // The root is cast instead of searched for, because it is this view itself and the child
      // search would never return it.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.menu;
      IconFontView menu = ViewBindings.findChildViewById(rootView, id);
      if (menu == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.shareBox;
      LinearLayout shareBox = ViewBindings.findChildViewById(rootView, id);
      if (shareBox == null) {
        break missingId;
      }

      id = R.id.showMoney;
      TextView showMoney = ViewBindings.findChildViewById(rootView, id);
      if (showMoney == null) {
        break missingId;
      }

      id = R.id.showUnit;
      TextView showUnit = ViewBindings.findChildViewById(rootView, id);
      if (showUnit == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.taskLogs;
      LinearLayout taskLogs = ViewBindings.findChildViewById(rootView, id);
      if (taskLogs == null) {
        break missingId;
      }

      id = R.id.title;
      CustomTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbarBox;
      FrameLayout toolbarBox = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBox == null) {
        break missingId;
      }

      id = R.id.userAvatar;
      RoundedImageView userAvatar = ViewBindings.findChildViewById(rootView, id);
      if (userAvatar == null) {
        break missingId;
      }

      id = R.id.userAvatarBox;
      FrameLayout userAvatarBox = ViewBindings.findChildViewById(rootView, id);
      if (userAvatarBox == null) {
        break missingId;
      }

      id = R.id.userID;
      TextView userID = ViewBindings.findChildViewById(rootView, id);
      if (userID == null) {
        break missingId;
      }

      id = R.id.username;
      TextView username = ViewBindings.findChildViewById(rootView, id);
      if (username == null) {
        break missingId;
      }

      id = R.id.usernameBox;
      LinearLayout usernameBox = ViewBindings.findChildViewById(rootView, id);
      if (usernameBox == null) {
        break missingId;
      }

      id = R.id.vipFlag;
      RoundedImageView vipFlag = ViewBindings.findChildViewById(rootView, id);
      if (vipFlag == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view.
      return new GameTaskViewActivityBinding((LinearLayout) rootView, adName, appBar, avatar, back,
          bannerIcon, bannerText, btnDown, dayRankBox, downBox, downStatus, endTime, intro, main,
          menu, pager, shareBox, showMoney, showUnit, tabs, taskLogs, title, toolbarBox, userAvatar,
          userAvatarBox, userID, username, usernameBox, vipFlag);
    }
    // Turns the numeric id back into its package-qualified resource name. For example, if pager is
    // absent, id still equals R.id.pager and the message names the id/pager entry.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException signals a layout that lacks one of the required views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
