/*
 * Holds typed references to the views of the activity_shop layout: nineteen child views found by
 * ID, plus the FrameLayout root, which is exposed both through getRoot and as main. The two
 * inflate methods create the view tree and pass its root to bind; bind can also take a root that
 * already exists. bind resolves the children in a fixed order. It either returns one instance with
 * every reference filled or throws a NullPointerException naming the first ID it did not find, so
 * a caller never receives a partly bound object.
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
 * All references are final and set once in the private constructor, so an instance stays tied to
 * the single view tree it was bound to.
 */
public final class ActivityShopBinding implements ViewBinding {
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
   * Not a separate child: bind stores the root view here, so main and getRoot return the same
   * object.
   */
  @NonNull
  public final FrameLayout main;

  @NonNull
  public final IconFontView menu;

  @NonNull
  public final RoundedImageView shopBg;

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
   * Private, so bind is the only way to create an instance. It stores each argument without checks
   * because bind has already rejected null.
   */
  private ActivityShopBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout agreeBox,
      @NonNull CustomTextView agreeCount, @NonNull ImageView back,
      @NonNull CustomTextView chatAction, @NonNull LinearLayout fansBox,
      @NonNull CustomTextView fansCount, @NonNull CustomTextView followAction,
      @NonNull LinearLayout followBox, @NonNull CustomTextView followCount,
      @NonNull FrameLayout main, @NonNull IconFontView menu, @NonNull RoundedImageView shopBg,
      @NonNull LinearLayout shopInfo, @NonNull LinearLayout taskBox,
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

  /**
   * Same as calling the three-argument form with no parent and no attaching, so the root gets no
   * layout parameters from a container.
   */
  @NonNull
  public static ActivityShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, leaving parent only to supply layout parameters. A true
    // attachToParent then adds the root explicitly, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attaching, so a missing view throws only once the root is already in
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityShopBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so it names the failing view when control leaves the labelled
    // block.
    int id;
    // Each failed lookup breaks out of this block to the throw below; only a full pass reaches the
    // return inside it.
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

      // main needs no lookup because it is the root. The cast throws ClassCastException when the
      // layout root is not a FrameLayout, before any later lookup runs.
      FrameLayout main = (FrameLayout) rootView;

      id = R.id.menu;
      IconFontView menu = ViewBindings.findChildViewById(rootView, id);
      if (menu == null) {
        break missingId;
      }

      id = R.id.shopBg;
      RoundedImageView shopBg = ViewBindings.findChildViewById(rootView, id);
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
      // The ViewPager, like every other lookup, must match the class declared here, or the
      // assignment throws ClassCastException rather than yielding null.
      ViewPager userShopPager = ViewBindings.findChildViewById(rootView, id);
      if (userShopPager == null) {
        break missingId;
      }

      id = R.id.vipFlag;
      RoundedImageView vipFlag = ViewBindings.findChildViewById(rootView, id);
      if (vipFlag == null) {
        break missingId;
      }

      // The root is cast once more for rootView, so the first argument and main are the same
      // object.
      return new ActivityShopBinding((FrameLayout) rootView, agreeBox, agreeCount, back, chatAction,
          fansBox, fansCount, followAction, followBox, followCount, main, menu, shopBg, shopInfo,
          taskBox, taskCount, title, uidNumber, userAvatar, userShopPager, vipFlag);
    }
    // Example: with agreeBox through shopInfo found but taskBox absent, id still equals
    // R.id.taskBox, so the message ends with the resource name of taskBox.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
