/*
 * Holds typed references to the views of the activity_user_register layout: fifteen children found
 * by ID, plus the LinearLayout root, which getRoot and main both return. inflate creates the tree,
 * optionally adds it to a parent, and calls bind; bind may also be given a root that already
 * exists. Lookups run in a fixed order, and the first absent ID ends binding with a
 * NullPointerException carrying its resource name, so no partly filled instance escapes.
 */
package com.telsalia.more.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsalia.base.view.CustomTextView;
import com.telsalia.base.view.IconFontView;
import com.telsalia.more.R;

/**
 * Every field is final and non-null once constructed, and points into the single view tree handed
 * to bind.
 */
public final class ActivityUserRegisterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IconFontView back;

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
   * Same object as rootView, since bind passes the root for both.
   */
  @NonNull
  public final LinearLayout main;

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
  public final CustomTextView registerTips;

  @NonNull
  public final EditText username;

  @NonNull
  public final LinearLayout usernameBox;

  /**
   * Private, so instances come only from bind, which has already checked each view for null.
   */
  private ActivityUserRegisterBinding(@NonNull LinearLayout rootView, @NonNull IconFontView back,
      @NonNull LinearLayout confirmBox, @NonNull LinearLayout inviteBox,
      @NonNull EditText inviteCode, @NonNull TextView loginTab, @NonNull LinearLayout logoBox,
      @NonNull CustomTextView logoHello, @NonNull LinearLayout main, @NonNull EditText password,
      @NonNull LinearLayout passwordBox, @NonNull EditText passwordConfirm,
      @NonNull LinearLayout registerNext, @NonNull TextView registerTab,
      @NonNull CustomTextView registerTips, @NonNull EditText username,
      @NonNull LinearLayout usernameBox) {
    this.rootView = rootView;
    this.back = back;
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
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent; the root then gets no container-built layout
   * parameters and stays detached.
   */
  @NonNull
  public static ActivityUserRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so parent, if given, only shapes layout parameters. Attaching
    // is done next, and a true flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_user_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws, a root already added to parent stays there.
    return bind(root);
  }

  /**
   * The root must be a LinearLayout holding all fifteen IDs; otherwise a ClassCastException or a
   * NullPointerException results.
   */
  @NonNull
  public static ActivityUserRegisterBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block by break skips the return and reaches the throw.
    missingId: {
      id = R.id.back;
      IconFontView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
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
      // A view found under this ID must be an EditText, or the assignment throws
      // ClassCastException; null means no such view exists below rootView.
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

      // The root is taken as main directly because findChildViewById only searches its
      // descendants.
      LinearLayout main = (LinearLayout) rootView;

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
      CustomTextView registerTips = ViewBindings.findChildViewById(rootView, id);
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

      // The cast for rootView repeats the one made for main on the same object.
      return new ActivityUserRegisterBinding((LinearLayout) rootView, back, confirmBox, inviteBox,
          inviteCode, loginTab, logoBox, logoHello, main, password, passwordBox, passwordConfirm,
          registerNext, registerTab, registerTips, username, usernameBox);
    }
    // Example: with every view present except registerTips, id holds R.id.registerTips and the
    // message ends with the resource name of registerTips.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
