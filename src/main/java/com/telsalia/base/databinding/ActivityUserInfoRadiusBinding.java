/*
 * Binds the views of the activity_user_info_radius layout to typed final fields. It has the same
 * field names and types, lookup order and failure handling as ActivityUserInfoBinding, and only
 * the inflated layout differs. inflate builds the view tree and passes its root to bind. bind
 * resolves each id and either constructs the binding or throws with the name of the first id it
 * could not resolve.
 */
package com.telsalia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.telsalia.base.R;
import com.telsalia.base.view.CustomTextView;

/**
 * Can only be created through bind, since the constructor is private, and each public field is
 * non-null after a successful bind.
 */
public final class ActivityUserInfoRadiusBinding implements ViewBinding {
  /**
   * Root view handed to getRoot; the field main holds this same object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout aliPayBox;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final RoundedImageView avatar;

  @NonNull
  public final LinearLayout avatarBox;

  @NonNull
  public final ImageView back;

  @NonNull
  public final CustomTextView cardNumber;

  @NonNull
  public final LinearLayout contactBox;

  /**
   * Not looked up by id: bind takes it from the root by cast, so it is identical to the value of
   * getRoot.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final CustomTextView nickname;

  @NonNull
  public final CustomTextView payNumber;

  @NonNull
  public final ImageView phoneArrow;

  @NonNull
  public final LinearLayout phoneBox;

  @NonNull
  public final CustomTextView phoneNumber;

  @NonNull
  public final CustomTextView realName;

  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final CustomTextView title;

  @NonNull
  public final ImageView verifyArrow;

  @NonNull
  public final RelativeLayout verifyBox;

  @NonNull
  public final CustomTextView verifyTips;

  @NonNull
  public final LinearLayout weChatBox;

  /**
   * Only bind calls this, and its argument list must line up with the parameters by position.
   * Several neighbours share a type, so a misordered call would still compile.
   */
  private ActivityUserInfoRadiusBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout aliPayBox, @NonNull ImageView arrow, @NonNull RoundedImageView avatar,
      @NonNull LinearLayout avatarBox, @NonNull ImageView back, @NonNull CustomTextView cardNumber,
      @NonNull LinearLayout contactBox, @NonNull LinearLayout main, @NonNull CustomTextView nickname,
      @NonNull CustomTextView payNumber, @NonNull ImageView phoneArrow,
      @NonNull LinearLayout phoneBox, @NonNull CustomTextView phoneNumber,
      @NonNull CustomTextView realName, @NonNull SwipeRefreshLayout refresh,
      @NonNull CustomTextView title, @NonNull ImageView verifyArrow,
      @NonNull RelativeLayout verifyBox, @NonNull CustomTextView verifyTips,
      @NonNull LinearLayout weChatBox) {
    this.rootView = rootView;
    this.aliPayBox = aliPayBox;
    this.arrow = arrow;
    this.avatar = avatar;
    this.avatarBox = avatarBox;
    this.back = back;
    this.cardNumber = cardNumber;
    this.contactBox = contactBox;
    this.main = main;
    this.nickname = nickname;
    this.payNumber = payNumber;
    this.phoneArrow = phoneArrow;
    this.phoneBox = phoneBox;
    this.phoneNumber = phoneNumber;
    this.realName = realName;
    this.refresh = refresh;
    this.title = title;
    this.verifyArrow = verifyArrow;
    this.verifyBox = verifyBox;
    this.verifyTips = verifyTips;
    this.weChatBox = weChatBox;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserInfoRadiusBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root receives no container layout parameters and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserInfoRadiusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the parent supply layout parameters while
    // still returning the layout's own root. The root is attached just below when asked.
    View root = inflater.inflate(R.layout.activity_user_info_radius, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserInfoRadiusBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so that a missing view can be named in the exception.
    int id;
    // A null lookup jumps past the end of this block to the throw, with id left at the id that
    // failed. Only the first missing view in field order ends up in the message.
    missingId: {
      id = R.id.aliPayBox;
      // The view comes back with an unchecked generic cast, so a view of the wrong class under
      // this id raises ClassCastException here rather than yielding null.
      LinearLayout aliPayBox = ViewBindings.findChildViewById(rootView, id);
      if (aliPayBox == null) {
        break missingId;
      }

      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.avatar;
      RoundedImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.avatarBox;
      LinearLayout avatarBox = ViewBindings.findChildViewById(rootView, id);
      if (avatarBox == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.cardNumber;
      CustomTextView cardNumber = ViewBindings.findChildViewById(rootView, id);
      if (cardNumber == null) {
        break missingId;
      }

      id = R.id.contactBox;
      LinearLayout contactBox = ViewBindings.findChildViewById(rootView, id);
      if (contactBox == null) {
        break missingId;
      }

      // The search used for the other views covers only the root's descendants, so the root is
      // cast instead. A root of any class other than LinearLayout throws ClassCastException.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.nickname;
      CustomTextView nickname = ViewBindings.findChildViewById(rootView, id);
      if (nickname == null) {
        break missingId;
      }

      id = R.id.payNumber;
      CustomTextView payNumber = ViewBindings.findChildViewById(rootView, id);
      if (payNumber == null) {
        break missingId;
      }

      id = R.id.phoneArrow;
      ImageView phoneArrow = ViewBindings.findChildViewById(rootView, id);
      if (phoneArrow == null) {
        break missingId;
      }

      id = R.id.phoneBox;
      LinearLayout phoneBox = ViewBindings.findChildViewById(rootView, id);
      if (phoneBox == null) {
        break missingId;
      }

      id = R.id.phoneNumber;
      CustomTextView phoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumber == null) {
        break missingId;
      }

      id = R.id.realName;
      CustomTextView realName = ViewBindings.findChildViewById(rootView, id);
      if (realName == null) {
        break missingId;
      }

      id = R.id.refresh;
      SwipeRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.title;
      CustomTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.verifyArrow;
      ImageView verifyArrow = ViewBindings.findChildViewById(rootView, id);
      if (verifyArrow == null) {
        break missingId;
      }

      id = R.id.verifyBox;
      RelativeLayout verifyBox = ViewBindings.findChildViewById(rootView, id);
      if (verifyBox == null) {
        break missingId;
      }

      id = R.id.verifyTips;
      CustomTextView verifyTips = ViewBindings.findChildViewById(rootView, id);
      if (verifyTips == null) {
        break missingId;
      }

      id = R.id.weChatBox;
      LinearLayout weChatBox = ViewBindings.findChildViewById(rootView, id);
      if (weChatBox == null) {
        break missingId;
      }

      // Only reached after all of the required views were found.
      return new ActivityUserInfoRadiusBinding((LinearLayout) rootView, aliPayBox, arrow, avatar,
          avatarBox, back, cardNumber, contactBox, main, nickname, payNumber, phoneArrow, phoneBox,
          phoneNumber, realName, refresh, title, verifyArrow, verifyBox, verifyTips, weChatBox);
    }
    // getResourceName expands the id into package:type/name, which names the missing view in the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
