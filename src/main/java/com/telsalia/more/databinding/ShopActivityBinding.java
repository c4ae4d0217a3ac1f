/*
 * Binds the shop_activity layout to twenty typed public fields, all of them required. An inflate
 * overload builds the tree from that layout and passes it to bind. bind finds nineteen descendants
 * by id in a fixed order, stops at the first one absent with a NullPointerException that names it,
 * and otherwise builds the binding through the private constructor. The root FrameLayout is stored
 * twice, privately for getRoot and publicly as main, so both refer to the same view.
 */
package com.telsalia.more.databinding;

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

import com.makeramen.roundedimageview.RoundedImageView;
import com.telsalia.base.view.CustomTextView;
import com.telsalia.base.view.IconFontView;
import com.telsalia.more.R;

/**
 * The class holds view references and no other state; callers read its public final fields after
 * one of the static factories returns.
 */
public final class ShopActivityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout agreeBox;

  @NonNull
  public final CustomTextView agreeCount;

  @NonNull
  public final ImageView back;

  @NonNull
  public final CustomTextView chatAction;

  @NonNull
  public final LinearLayout fansBox;

  @NonNull
  public final CustomTextView fansCount;

  @NonNull
  public final CustomTextView followAction;

  @NonNull
  public final LinearLayout followBox;

  @NonNull
  public final CustomTextView followCount;

  /**
   * This is the same object that getRoot returns; bind makes no lookup for it.
   */
  @NonNull
  public final FrameLayout main;

  @NonNull
  public final IconFontView menu;

  /**
   * The field is typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View shopBg;

  @NonNull
  public final LinearLayout shopInfo;

  @NonNull
  public final LinearLayout taskBox;

  @NonNull
  public final CustomTextView taskCount;

  @NonNull
  public final CustomTextView title;

  @NonNull
  public final TextView uidNumber;

  @NonNull
  public final RoundedImageView userAvatar;

  @NonNull
  public final ViewPager userShopPager;

  @NonNull
  public final RoundedImageView vipFlag;

  /**
   * The constructor is private and is called only from bind after every lookup has succeeded, so
   * none of these fields is null.
   */
  private ShopActivityBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout agreeBox,
      @NonNull CustomTextView agreeCount, @NonNull ImageView back, @NonNull CustomTextView chatAction,
      @NonNull LinearLayout fansBox, @NonNull CustomTextView fansCount,
      @NonNull CustomTextView followAction, @NonNull LinearLayout followBox,
      @NonNull CustomTextView followCount, @NonNull FrameLayout main, @NonNull IconFontView menu,
      @NonNull View shopBg, @NonNull LinearLayout shopInfo, @NonNull LinearLayout taskBox,
      @NonNull CustomTextView taskCount, @NonNull CustomTextView title,
      @NonNull TextView uidNumber, @NonNull RoundedImageView userAvatar,
      @NonNull ViewPager userShopPager, @NonNull RoundedImageView vipFlag) {
    this.rootView = rootView;
    this.agreeBox = agreeBox;
    this.agreeCount = agreeCount;
    this.back = back;
    this.chatAction = chatAction;
    this.fansBox = fansBox;
    this.fansCount = fansCount;
    this.followAction = followAction;
    this.followBox = followBox;
    this.followCount = followCount;
    this.main = main;
    this.menu = menu;
    this.shopBg = shopBg;
    this.shopInfo = shopInfo;
    this.taskBox = taskBox;
    this.taskCount = taskCount;
    this.title = title;
    this.uidNumber = uidNumber;
    this.userAvatar = userAvatar;
    this.userShopPager = userShopPager;
    this.vipFlag = vipFlag;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a root with no parent, the same as passing null and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is forced to false so that inflate returns the layout root itself rather than
    // the parent; attaching happens by hand below, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.shop_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so a missing view still throws even though the root may
    // already have been added to the parent.
    return bind(root);
  }

  @NonNull
  public static ShopActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every step sets id before its lookup, so a break jumps past the return with id still naming
    // the view that was not found.
    missingId: {
      id = R.id.agreeBox;
      LinearLayout agreeBox = ViewBindings.findChildViewById(rootView, id);
      if (agreeBox == null) {
        break missingId;
      }

      id = R.id.agreeCount;
      CustomTextView agreeCount = ViewBindings.findChildViewById(rootView, id);
      if (agreeCount == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.chatAction;
      CustomTextView chatAction = ViewBindings.findChildViewById(rootView, id);
      if (chatAction == null) {
        break missingId;
      }

      id = R.id.fansBox;
      LinearLayout fansBox = ViewBindings.findChildViewById(rootView, id);
      if (fansBox == null) {
        break missingId;
      }

      id = R.id.fansCount;
      CustomTextView fansCount = ViewBindings.findChildViewById(rootView, id);
      if (fansCount == null) {
        break missingId;
      }

      id = R.id.followAction;
      CustomTextView followAction = ViewBindings.findChildViewById(rootView, id);
      if (followAction == null) {
        break missingId;
      }

      id = R.id.followBox;
      LinearLayout followBox = ViewBindings.findChildViewById(rootView, id);
      if (followBox == null) {
        break missingId;
      }

      id = R.id.followCount;
      CustomTextView followCount = ViewBindings.findChildViewById(rootView, id);
      if (followCount == null) {
        break missingId;
      }

      // main is the root cast rather than a lookup, so id keeps R.id.followCount here; a root that
      // is not a FrameLayout fails with ClassCastException rather than the missing-view error.
      FrameLayout main = (FrameLayout) rootView;

      id = R.id.menu;
      IconFontView menu = ViewBindings.findChildViewById(rootView, id);
      if (menu == null) {
        break missingId;
      }

      id = R.id.shopBg;
      // shopBg only has to be some View, so a view of any class with this id passes.
      View shopBg = ViewBindings.findChildViewById(rootView, id);
      if (shopBg == null) {
        break missingId;
      }

      id = R.id.shopInfo;
      LinearLayout shopInfo = ViewBindings.findChildViewById(rootView, id);
      if (shopInfo == null) {
        break missingId;
      }

      id = R.id.taskBox;
      LinearLayout taskBox = ViewBindings.findChildViewById(rootView, id);
      if (taskBox == null) {
        break missingId;
      }

      id = R.id.taskCount;
      CustomTextView taskCount = ViewBindings.findChildViewById(rootView, id);
      if (taskCount == null) {
        break missingId;
      }

      id = R.id.title;
      CustomTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.uidNumber;
      TextView uidNumber = ViewBindings.findChildViewById(rootView, id);
      if (uidNumber == null) {
        break missingId;
      }

      id = R.id.userAvatar;
      RoundedImageView userAvatar = ViewBindings.findChildViewById(rootView, id);
      if (userAvatar == null) {
        break missingId;
      }

      id = R.id.userShopPager;
      ViewPager userShopPager = ViewBindings.findChildViewById(rootView, id);
      if (userShopPager == null) {
        break missingId;
      }

      id = R.id.vipFlag;
      RoundedImageView vipFlag = ViewBindings.findChildViewById(rootView, id);
      if (vipFlag == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and again through main.
      return new ShopActivityBinding((FrameLayout) rootView, agreeBox, agreeCount, back,
          chatAction, fansBox, fansCount, followAction, followBox, followCount, main, menu, shopBg,
          shopInfo, taskBox, taskCount, title, uidNumber, userAvatar, userShopPager, vipFlag);
    }
    // Example: if every view up to userAvatar is present and userShopPager is absent, id equals
    // R.id.userShopPager, and getResourceName turns it into the package:id/userShopPager name used
    // in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
