/*
 * Gives typed access to the views of the activity_user_login layout, whose root is a FrameLayout.
 * inflate inflates the layout and passes its root to bind. bind resolves each required view by id
 * and then either constructs the binding or throws with the name of the first id it could not
 * find. Three background entries are typed as plain View, so callers get only the base View API
 * for them.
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

/**
 * Created only by bind, because the constructor is private; all public fields are non-null once it
 * succeeds.
 */
public final class ActivityUserLoginBinding implements ViewBinding {
  /**
   * Root returned by getRoot, and the same object as main.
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
  public final TextView forget;

  @NonNull
  public final LinearLayout loginNext;

  @NonNull
  public final TextView loginTab;

  @NonNull
  public final TextView loginTips;

  @NonNull
  public final LinearLayout logoBox;

  @NonNull
  public final CustomTextView logoHello;

  /**
   * Filled by casting the root in bind, not by an id lookup, so it equals getRoot.
   */
  @NonNull
  public final FrameLayout main;

  @NonNull
  public final EditText password;

  @NonNull
  public final LinearLayout passwordBox;

  @NonNull
  public final TextView registerTab;

  @NonNull
  public final EditText username;

  @NonNull
  public final LinearLayout usernameBox;

  @NonNull
  public final LinearLayout weChat;

  /**
   * The argument order must match the call in bind. Adjacent parameters of the same type, such as
   * the three View or the TextView ones, would compile if swapped.
   */
  private ActivityUserLoginBinding(@NonNull FrameLayout rootView, @NonNull IconFontView back,
      @NonNull View bgBottom, @NonNull View bgCenter, @NonNull View bgTop, @NonNull TextView forget,
      @NonNull LinearLayout loginNext, @NonNull TextView loginTab, @NonNull TextView loginTips,
      @NonNull LinearLayout logoBox, @NonNull CustomTextView logoHello, @NonNull FrameLayout main,
      @NonNull EditText password, @NonNull LinearLayout passwordBox,
      @NonNull TextView registerTab, @NonNull EditText username,
      @NonNull LinearLayout usernameBox, @NonNull LinearLayout weChat) {
    this.rootView = rootView;
    this.back = back;
    this.bgBottom = bgBottom;
    this.bgCenter = bgCenter;
    this.bgTop = bgTop;
    this.forget = forget;
    this.loginNext = loginNext;
    this.loginTab = loginTab;
    this.loginTips = loginTips;
    this.logoBox = logoBox;
    this.logoHello = logoHello;
    this.main = main;
    this.password = password;
    this.passwordBox = passwordBox;
    this.registerTab = registerTab;
    this.username = username;
    this.usernameBox = usernameBox;
    this.weChat = weChat;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no container layout parameters and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout parameters here; attachment is done separately
    // below, so that inflate returns the layout root instead of the parent.
    View root = inflater.inflate(R.layout.activity_user_login, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserLoginBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so that a missing view can be named in the exception.
    int id;
    // Any null lookup breaks to the throw with id still set to the failing id, so the first
    // missing view in this order is the one reported.
    missingId: {
      id = R.id.back;
      // The lookup result is cast without a check, so a view of another class under this id throws
      // ClassCastException here.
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

      id = R.id.forget;
      TextView forget = ViewBindings.findChildViewById(rootView, id);
      if (forget == null) {
        break missingId;
      }

      id = R.id.loginNext;
      LinearLayout loginNext = ViewBindings.findChildViewById(rootView, id);
      if (loginNext == null) {
        break missingId;
      }

      id = R.id.loginTab;
      TextView loginTab = ViewBindings.findChildViewById(rootView, id);
      if (loginTab == null) {
        break missingId;
      }

      id = R.id.loginTips;
      TextView loginTips = ViewBindings.findChildViewById(rootView, id);
      if (loginTips == null) {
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

      // Child lookups do not match the root itself, so it is cast instead. A non-FrameLayout root
      // throws ClassCastException.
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

      id = R.id.registerTab;
      TextView registerTab = ViewBindings.findChildViewById(rootView, id);
      if (registerTab == null) {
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

      id = R.id.weChat;
      LinearLayout weChat = ViewBindings.findChildViewById(rootView, id);
      if (weChat == null) {
        break missingId;
      }

      return new ActivityUserLoginBinding((FrameLayout) rootView, back, bgBottom, bgCenter, bgTop,
          forget, loginNext, loginTab, loginTips, logoBox, logoHello, main, password, passwordBox,
          registerTab, username, usernameBox, weChat);
    }
    // Converts the id to its package:type/name string so that the exception names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
