/*
 * Gives typed access to the views of the game_view_activity layout in the same way as
 * GameTaskViewActivityBinding, but without shareBox, taskLogs, vipFlag or the user views. inflate
 * inflates the layout and passes its root to bind. bind finds each child by id in field-name order
 * and builds the binding only if all of them exist; otherwise it throws, naming the first missing
 * id. The root must be a LinearLayout and doubles as the main field.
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
 * The constructor is private, so instances are obtained only through bind or inflate.
 */
public final class GameViewActivityBinding implements ViewBinding {
  /**
   * Returned by getRoot, and the same object as main.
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
   * Filled by casting the root, not by an id lookup, so it always matches rootView.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final IconFontView menu;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final TextView showMoney;

  @NonNull
  public final TextView showUnit;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final CustomTextView title;

  @NonNull
  public final FrameLayout toolbarBox;

  /**
   * Takes views that bind has already found and checks none of them. Several adjacent parameters
   * share a type, so argument order must match the call in bind.
   */
  private GameViewActivityBinding(@NonNull LinearLayout rootView, @NonNull TextView adName,
      @NonNull AppBarLayout appBar, @NonNull RoundedImageView avatar, @NonNull ImageView back,
      @NonNull RoundedImageView bannerIcon, @NonNull TextView bannerText,
      @NonNull TextView btnDown, @NonNull FrameLayout dayRankBox, @NonNull LinearLayout downBox,
      @NonNull TextView downStatus, @NonNull TextView endTime, @NonNull TextView intro,
      @NonNull LinearLayout main, @NonNull IconFontView menu, @NonNull ViewPager pager,
      @NonNull TextView showMoney, @NonNull TextView showUnit, @NonNull TabLayout tabs,
      @NonNull CustomTextView title, @NonNull FrameLayout toolbarBox) {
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
    this.showMoney = showMoney;
    this.showUnit = showUnit;
    this.tabs = tabs;
    this.title = title;
    this.toolbarBox = toolbarBox;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GameViewActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated without a container, so it receives no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameViewActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here, so parent only supplies layout parameters; adding the view is
    // done below.
    View root = inflater.inflate(R.layout.game_view_activity, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing child makes this throw even after the root was added to parent.
    return bind(root);
  }

  /**
   * Works on any root inflated from a matching layout; a root that is not a LinearLayout fails
   * with ClassCastException rather than the missing-view error.
   */
  @NonNull
  public static GameViewActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks to the error path below, where id still holds the value set just
    // before that lookup.
    missingId: {
      id = R.id.adName;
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

      // findChildViewById only searches descendants, so the root itself is taken by cast.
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

      // Reached only when all lookups found a view.
      return new GameViewActivityBinding((LinearLayout) rootView, adName, appBar, avatar, back,
          bannerIcon, bannerText, btnDown, dayRankBox, downBox, downStatus, endTime, intro, main,
          menu, pager, showMoney, showUnit, tabs, title, toolbarBox);
    }
    // For example, if tabs is the first view not found, id equals R.id.tabs and the message
    // carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
