/*
 * Binds the views of the task_mine_fragment layout to typed final fields, so callers can reach
 * each view without repeating id lookups. Callers get an instance from either inflate overload,
 * which inflates the layout and hands the new root to bind. They can also call bind directly on a
 * view tree already inflated from that layout. bind looks up each required child by id, stops at
 * the first one that is missing and throws; otherwise it passes every view it found to the private
 * constructor. The root must be a SwipeRefreshLayout, and it is stored twice: as rootView, which
 * getRoot returns, and as the public swipeRefresh field.
 */
package com.telsalia.more.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.telsalia.base.view.IconBoldView;
import com.telsalia.base.view.IconFontView;
import com.telsalia.more.R;

public final class TaskMineFragmentBinding implements ViewBinding {
  /**
   * Top of the bound tree, returned by getRoot; it is the same object as swipeRefresh, because
   * bind passes the root for both.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final TextView account;

  @NonNull
  public final LinearLayout assets;

  @NonNull
  public final IconBoldView assetsIcon;

  @NonNull
  public final LinearLayout blacklist;

  @NonNull
  public final IconBoldView blacklistIcon;

  @NonNull
  public final LinearLayout copyBox;

  @NonNull
  public final LinearLayout follow;

  @NonNull
  public final IconBoldView followIcon;

  @NonNull
  public final RoundedImageView gameBanner;

  @NonNull
  public final LinearLayout gameBox;

  @NonNull
  public final RelativeLayout headerBg;

  @NonNull
  public final RelativeLayout headerBox;

  /**
   * headerCircle1 and headerCircle2 are typed as plain View, so bind accepts any view class for
   * these ids, and only View methods are reachable without a cast.
   */
  @NonNull
  public final View headerCircle1;

  @NonNull
  public final View headerCircle2;

  @NonNull
  public final LinearLayout join;

  @NonNull
  public final CustomTextView joinCount;

  @NonNull
  public final IconBoldView joinIcon;

  @NonNull
  public final LinearLayout manage;

  @NonNull
  public final CustomTextView manageCount;

  @NonNull
  public final IconBoldView manageIcon;

  @NonNull
  public final CustomTextView realName;

  @NonNull
  public final LinearLayout refresh;

  @NonNull
  public final IconBoldView refreshIcon;

  @NonNull
  public final LinearLayout report;

  @NonNull
  public final CustomTextView reportCount;

  @NonNull
  public final IconBoldView reportIcon;

  @NonNull
  public final IconFontView settingIcon;

  @NonNull
  public final ImageView settingImage;

  /**
   * Filled not by an id lookup but with the root view itself, so it is always the same object that
   * getRoot returns.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final CustomTextView title;

  @NonNull
  public final TextView uid;

  @NonNull
  public final RoundedImageView userAvatar;

  @NonNull
  public final LinearLayout vipBox;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null; the constructor itself only stores the references and checks nothing.
   */
  private TaskMineFragmentBinding(@NonNull SwipeRefreshLayout rootView, @NonNull TextView account,
      @NonNull LinearLayout assets, @NonNull IconBoldView assetsIcon,
      @NonNull LinearLayout blacklist, @NonNull IconBoldView blacklistIcon,
      @NonNull LinearLayout copyBox, @NonNull LinearLayout follow,
      @NonNull IconBoldView followIcon, @NonNull RoundedImageView gameBanner,
      @NonNull LinearLayout gameBox, @NonNull RelativeLayout headerBg,
      @NonNull RelativeLayout headerBox, @NonNull View headerCircle1, @NonNull View headerCircle2,
      @NonNull LinearLayout join, @NonNull CustomTextView joinCount, @NonNull IconBoldView joinIcon,
      @NonNull LinearLayout manage, @NonNull CustomTextView manageCount,
      @NonNull IconBoldView manageIcon, @NonNull CustomTextView realName,
      @NonNull LinearLayout refresh, @NonNull IconBoldView refreshIcon,
      @NonNull LinearLayout report, @NonNull CustomTextView reportCount,
      @NonNull IconBoldView reportIcon, @NonNull IconFontView settingIcon,
      @NonNull ImageView settingImage, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull CustomTextView title, @NonNull TextView uid, @NonNull RoundedImageView userAvatar,
      @NonNull LinearLayout vipBox) {
    this.rootView = rootView;
    this.account = account;
    this.assets = assets;
    this.assetsIcon = assetsIcon;
    this.blacklist = blacklist;
    this.blacklistIcon = blacklistIcon;
    this.copyBox = copyBox;
    this.follow = follow;
    this.followIcon = followIcon;
    this.gameBanner = gameBanner;
    this.gameBox = gameBox;
    this.headerBg = headerBg;
    this.headerBox = headerBox;
    this.headerCircle1 = headerCircle1;
    this.headerCircle2 = headerCircle2;
    this.join = join;
    this.joinCount = joinCount;
    this.joinIcon = joinIcon;
    this.manage = manage;
    this.manageCount = manageCount;
    this.manageIcon = manageIcon;
    this.realName = realName;
    this.refresh = refresh;
    this.refreshIcon = refreshIcon;
    this.report = report;
    this.reportCount = reportCount;
    this.reportIcon = reportIcon;
    this.settingIcon = settingIcon;
    this.settingImage = settingImage;
    this.swipeRefresh = swipeRefresh;
    this.title = title;
    this.uid = uid;
    this.userAvatar = userAvatar;
    this.vipBox = vipBox;
  }

  /**
   * Returns the SwipeRefreshLayout at the top of the tree; the narrowed return type lets callers
   * use it without a cast.
   */
  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent there is no container to build LayoutParams for the root, and the view is left
   * detached for the caller to add.
   */
  @NonNull
  public static TaskMineFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaskMineFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root, but attachToRoot
    // is false so the returned view is the layout root rather than the parent, which is what bind
    // needs; attaching is done separately below.
    View root = inflater.inflate(R.layout.task_mine_fragment, parent, false);
    // When attachToParent is true, parent must be non-null, or this call throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any tree inflated from task_mine_fragment; every listed id must be present under the
   * root, and the root must be a SwipeRefreshLayout, or the casts below throw ClassCastException.
   */
  @NonNull
  public static TaskMineFragmentBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below as soon as a required view is missing.
    int id;
    // Each break jumps past the return to the error code after the block, with id still holding
    // the id just searched for; for example, if account and assets are found but assetsIcon is
    // not, id is R.id.assetsIcon when the break fires, so the message names that view.
    missingId: {
      // id is assigned before each lookup, not after, so at any break it names exactly the view
      // that failed; swapping the two steps would report the previous view instead.
      id = R.id.account;
      // findChildViewById searches the views under rootView and returns null when none has that
      // id; the result type is inferred from the variable, so a view of a different class raises
      // ClassCastException here instead of yielding null.
      TextView account = ViewBindings.findChildViewById(rootView, id);
      if (account == null) {
        break missingId;
      }

      id = R.id.assets;
      LinearLayout assets = ViewBindings.findChildViewById(rootView, id);
      if (assets == null) {
        break missingId;
      }

      id = R.id.assetsIcon;
      IconBoldView assetsIcon = ViewBindings.findChildViewById(rootView, id);
      if (assetsIcon == null) {
        break missingId;
      }

      id = R.id.blacklist;
      LinearLayout blacklist = ViewBindings.findChildViewById(rootView, id);
      if (blacklist == null) {
        break missingId;
      }

      id = R.id.blacklistIcon;
      IconBoldView blacklistIcon = ViewBindings.findChildViewById(rootView, id);
      if (blacklistIcon == null) {
        break missingId;
      }

      id = R.id.copyBox;
      LinearLayout copyBox = ViewBindings.findChildViewById(rootView, id);
      if (copyBox == null) {
        break missingId;
      }

      id = R.id.follow;
      LinearLayout follow = ViewBindings.findChildViewById(rootView, id);
      if (follow == null) {
        break missingId;
      }

      id = R.id.followIcon;
      IconBoldView followIcon = ViewBindings.findChildViewById(rootView, id);
      if (followIcon == null) {
        break missingId;
      }

      id = R.id.gameBanner;
      RoundedImageView gameBanner = ViewBindings.findChildViewById(rootView, id);
      if (gameBanner == null) {
        break missingId;
      }

      id = R.id.gameBox;
      LinearLayout gameBox = ViewBindings.findChildViewById(rootView, id);
      if (gameBox == null) {
        break missingId;
      }

      id = R.id.headerBg;
      RelativeLayout headerBg = ViewBindings.findChildViewById(rootView, id);
      if (headerBg == null) {
        break missingId;
      }

      id = R.id.headerBox;
      RelativeLayout headerBox = ViewBindings.findChildViewById(rootView, id);
      if (headerBox == null) {
        break missingId;
      }

      id = R.id.headerCircle1;
      View headerCircle1 = ViewBindings.findChildViewById(rootView, id);
      if (headerCircle1 == null) {
        break missingId;
      }

      id = R.id.headerCircle2;
      View headerCircle2 = ViewBindings.findChildViewById(rootView, id);
      if (headerCircle2 == null) {
        break missingId;
      }

      id = R.id.join;
      LinearLayout join = ViewBindings.findChildViewById(rootView, id);
      if (join == null) {
        break missingId;
      }

      id = R.id.joinCount;
      CustomTextView joinCount = ViewBindings.findChildViewById(rootView, id);
      if (joinCount == null) {
        break missingId;
      }

      id = R.id.joinIcon;
      IconBoldView joinIcon = ViewBindings.findChildViewById(rootView, id);
      if (joinIcon == null) {
        break missingId;
      }

      id = R.id.manage;
      LinearLayout manage = ViewBindings.findChildViewById(rootView, id);
      if (manage == null) {
        break missingId;
      }

      id = R.id.manageCount;
      CustomTextView manageCount = ViewBindings.findChildViewById(rootView, id);
      if (manageCount == null) {
        break missingId;
      }

      id = R.id.manageIcon;
      IconBoldView manageIcon = ViewBindings.findChildViewById(rootView, id);
      if (manageIcon == null) {
        break missingId;
      }

      id = R.id.realName;
      CustomTextView realName = ViewBindings.findChildViewById(rootView, id);
      if (realName == null) {
        break missingId;
      }

      id = R.id.refresh;
      LinearLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.refreshIcon;
      IconBoldView refreshIcon = ViewBindings.findChildViewById(rootView, id);
      if (refreshIcon == null) {
        break missingId;
      }

      id = R.id.report;
      LinearLayout report = ViewBindings.findChildViewById(rootView, id);
      if (report == null) {
        break missingId;
      }

      id = R.id.reportCount;
      CustomTextView reportCount = ViewBindings.findChildViewById(rootView, id);
      if (reportCount == null) {
        break missingId;
      }

      id = R.id.reportIcon;
      IconBoldView reportIcon = ViewBindings.findChildViewById(rootView, id);
      if (reportIcon == null) {
        break missingId;
      }

      id = R.id.settingIcon;
      IconFontView settingIcon = ViewBindings.findChildViewById(rootView, id);
      if (settingIcon == null) {
        break missingId;
      }

      id = R.id.settingImage;
      ImageView settingImage = ViewBindings.findChildViewById(rootView, id);
      if (settingImage == null) {
        break missingId;
      }

      // The root itself serves as swipeRefresh, with no lookup and no null check; if the root is
      // another type, this cast throws before the remaining ids are checked.
      SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) rootView;

      id = R.id.title;
      CustomTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.uid;
      TextView uid = ViewBindings.findChildViewById(rootView, id);
      if (uid == null) {
        break missingId;
      }

      id = R.id.userAvatar;
      RoundedImageView userAvatar = ViewBindings.findChildViewById(rootView, id);
      if (userAvatar == null) {
        break missingId;
      }

      id = R.id.vipBox;
      LinearLayout vipBox = ViewBindings.findChildViewById(rootView, id);
      if (vipBox == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded, so every argument meets the constructor's
      // @NonNull parameters.
      return new TaskMineFragmentBinding((SwipeRefreshLayout) rootView, account, assets, assetsIcon,
          blacklist, blacklistIcon, copyBox, follow, followIcon, gameBanner, gameBox, headerBg,
          headerBox, headerCircle1, headerCircle2, join, joinCount, joinIcon, manage, manageCount,
          manageIcon, realName, refresh, refreshIcon, report, reportCount, reportIcon, settingIcon,
          settingImage, swipeRefresh, title, uid, userAvatar, vipBox);
    }
    // getResourceName turns the numeric id into its full resource name, giving a readable message;
    // it throws Resources.NotFoundException for an id with no resource.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that drops or renames one of these ids therefore fails here, when bind runs, rather
    // than later at the first use of the field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
