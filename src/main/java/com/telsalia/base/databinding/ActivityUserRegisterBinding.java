/*
 * Wraps the register screen's inflated layout so callers reach its eighteen child views, plus the
 * root, through final fields instead of repeated lookups. Callers either inflate the layout with
 * one of the inflate methods or pass an already inflated root to bind. Both paths end in bind,
 * which looks up every child by id in a fixed order and hands all of them to the private
 * constructor. The root FrameLayout is held twice: as the private rootView returned by getRoot,
 * and as the public main field. If any child is absent, bind throws before an object exists, so
 * every field of a returned binding is set.
 */
package com.telsalia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsalia.base.R;
import com.telsalia.base.view.CustomTextView;
import com.telsalia.base.view.IconFontView;

public final class ActivityUserRegisterBinding implements ViewBinding {
  /**
   * Top of the inflated hierarchy. getRoot returns it so an activity can pass it to
   * setContentView.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final IconFontView back;

  @NonNull
  public final View bgBottom;

  @NonNull
  public final View bgCenter;

  @NonNull
  public final View bgTop;

  @NonNull
  public final LinearLayout confirmBox;

  @NonNull
  public final LinearLayout inviteBox;

  @NonNull
  public final EditText inviteCode;

  @NonNull
  public final TextView loginTab;

  @NonNull
  public final LinearLayout logoBox;

  @NonNull
  public final CustomTextView logoHello;

  /**
   * Same object as rootView. bind casts the root itself into this field rather than searching for
   * a child, so getRoot() and main always refer to one FrameLayout.
   */
  @NonNull
  public final FrameLayout main;

  @NonNull
  public final EditText password;

  @NonNull
  public final LinearLayout passwordBox;

  @NonNull
  public final EditText passwordConfirm;

  @NonNull
  public final LinearLayout registerNext;

  @NonNull
  public final TextView registerTab;

  @NonNull
  public final TextView registerTips;

  @NonNull
  public final EditText username;

  @NonNull
  public final LinearLayout usernameBox;

  /**
   * Private, so the only way to obtain an instance is through bind, which has already checked that
   * every argument is non-null.
   */
  private ActivityUserRegisterBinding(@NonNull FrameLayout rootView, @NonNull IconFontView back,
      @NonNull View bgBottom, @NonNull View bgCenter, @NonNull View bgTop,
      @NonNull LinearLayout confirmBox, @NonNull LinearLayout inviteBox,
      @NonNull EditText inviteCode, @NonNull TextView loginTab, @NonNull LinearLayout logoBox,
      @NonNull CustomTextView logoHello, @NonNull FrameLayout main, @NonNull EditText password,
      @NonNull LinearLayout passwordBox, @NonNull EditText passwordConfirm,
      @NonNull LinearLayout registerNext, @NonNull TextView registerTab,
      @NonNull TextView registerTips, @NonNull EditText username,
      @NonNull LinearLayout usernameBox) {
    this.rootView = rootView;
    this.back = back;
    this.bgBottom = bgBottom;
    this.bgCenter = bgCenter;
    this.bgTop = bgTop;
    this.confirmBox = confirmBox;
    this.inviteBox = inviteBox;
    this.inviteCode = inviteCode;
    this.loginTab = loginTab;
    this.logoBox = logoBox;
    this.logoHello = logoHello;
    this.main = main;
    this.password = password;
    this.passwordBox = passwordBox;
    this.passwordConfirm = passwordConfirm;
    this.registerNext = registerNext;
    this.registerTab = registerTab;
    this.registerTips = registerTips;
    this.username = username;
    this.usernameBox = usernameBox;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching. The root then gets no layout params from a parent,
   * which fits an activity that sets it as its content view.
   */
  @NonNull
  public static ActivityUserRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent so the root can take layout params from it, but never lets the
   * inflater attach the view. Attaching happens afterwards through addView, and only when
   * attachToParent is true. With attachToParent true, parent must be non-null or parent.addView
   * throws a NullPointerException.
   */
  @NonNull
  public static ActivityUserRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_user_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child by id beneath rootView and fails on the first one that is
   * missing. The checks run in the order written, so a layout missing both inviteCode and username
   * is reported as missing inviteCode.
   */
  @NonNull
  public static ActivityUserRegisterBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before every lookup. When a lookup returns null and the break leaves this
    // block, id still holds the id that failed, and the code after the block can name it.
    missingId: {
      id = R.id.back;
      IconFontView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.bgBottom;
      View bgBottom = ViewBindings.findChildViewById(rootView, id);
      if (bgBottom == null) {
        break missingId;
      }

      id = R.id.bgCenter;
      View bgCenter = ViewBindings.findChildViewById(rootView, id);
      if (bgCenter == null) {
        break missingId;
      }

      id = R.id.bgTop;
      View bgTop = ViewBindings.findChildViewById(rootView, id);
      if (bgTop == null) {
        break missingId;
      }

      id = R.id.confirmBox;
      LinearLayout confirmBox = ViewBindings.findChildViewById(rootView, id);
      if (confirmBox == null) {
        break missingId;
      }

      id = R.id.inviteBox;
      LinearLayout inviteBox = ViewBindings.findChildViewById(rootView, id);
      if (inviteBox == null) {
        break missingId;
      }

      id = R.id.inviteCode;
      EditText inviteCode = ViewBindings.findChildViewById(rootView, id);
      if (inviteCode == null) {
        break missingId;
      }

      id = R.id.loginTab;
      TextView loginTab = ViewBindings.findChildViewById(rootView, id);
      if (loginTab == null) {
        break missingId;
      }

      id = R.id.logoBox;
      LinearLayout logoBox = ViewBindings.findChildViewById(rootView, id);
      if (logoBox == null) {
        break missingId;
      }

      id = R.id.logoHello;
      CustomTextView logoHello = ViewBindings.findChildViewById(rootView, id);
      if (logoHello == null) {
        break missingId;
      }

      // The root itself is the main view, so no lookup is done here. A root that is not a
      // FrameLayout makes this cast throw ClassCastException before the remaining children are
      // checked.
      FrameLayout main = (FrameLayout) rootView;

      id = R.id.password;
      EditText password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      id = R.id.passwordBox;
      LinearLayout passwordBox = ViewBindings.findChildViewById(rootView, id);
      if (passwordBox == null) {
        break missingId;
      }

      id = R.id.passwordConfirm;
      EditText passwordConfirm = ViewBindings.findChildViewById(rootView, id);
      if (passwordConfirm == null) {
        break missingId;
      }

      id = R.id.registerNext;
      LinearLayout registerNext = ViewBindings.findChildViewById(rootView, id);
      if (registerNext == null) {
        break missingId;
      }

      id = R.id.registerTab;
      TextView registerTab = ViewBindings.findChildViewById(rootView, id);
      if (registerTab == null) {
        break missingId;
      }

      id = R.id.registerTips;
      TextView registerTips = ViewBindings.findChildViewById(rootView, id);
      if (registerTips == null) {
        break missingId;
      }

      id = R.id.username;
      EditText username = ViewBindings.findChildViewById(rootView, id);
      if (username == null) {
        break missingId;
      }

      id = R.id.usernameBox;
      LinearLayout usernameBox = ViewBindings.findChildViewById(rootView, id);
      if (usernameBox == null) {
        break missingId;
      }

      return new ActivityUserRegisterBinding((FrameLayout) rootView, back, bgBottom, bgCenter,
          bgTop, confirmBox, inviteBox, inviteCode, loginTab, logoBox, logoHello, main, password,
          passwordBox, passwordConfirm, registerNext, registerTab, registerTips, username,
          usernameBox);
    }
    // Reached only through a break. getResourceName gives the id in package:type/entry form, so a
    // layout without the password field produces a message ending in id/password.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
