/*
 * Binds the admin login layout: a back icon, username and password inputs, a usernameTips box, the
 * form container and a login button, with the LinearLayout root exposed as main. inflate produces
 * the root and calls bind. bind searches for six children by id and returns a binding only when
 * all exist, otherwise throwing with the first missing id's name.
 */
package com.telsalia.base.databinding;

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

import com.telsalia.base.R;
import com.telsalia.base.view.IconFontView;

public final class AdminLoginActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IconFontView back;

  @NonNull
  public final TextView loginBtn;

  @NonNull
  public final LinearLayout loginForm;

  /**
   * Same LinearLayout as rootView. bind assigns it by casting the root rather than by a lookup.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final EditText password;

  @NonNull
  public final EditText username;

  @NonNull
  public final LinearLayout usernameTips;

  private AdminLoginActivityBinding(@NonNull LinearLayout rootView, @NonNull IconFontView back,
      @NonNull TextView loginBtn, @NonNull LinearLayout loginForm, @NonNull LinearLayout main,
      @NonNull EditText password, @NonNull EditText username,
      @NonNull LinearLayout usernameTips) {
    this.rootView = rootView;
    this.back = back;
    this.loginBtn = loginBtn;
    this.loginForm = loginForm;
    this.main = main;
    this.password = password;
    this.username = username;
    this.usernameTips = usernameTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdminLoginActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater itself never attaches the root; addView does so only when attachToParent is true.
   * Passing a null parent together with true throws a NullPointerException.
   */
  @NonNull
  public static AdminLoginActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.admin_login_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdminLoginActivityBinding bind(@NonNull View rootView) {
    int id;
    // A missing child breaks out of this block with id still naming it. Lookups stop at the first
    // failure, so a layout missing both loginBtn and password reports loginBtn.
    missingId: {
      id = R.id.back;
      IconFontView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.loginBtn;
      TextView loginBtn = ViewBindings.findChildViewById(rootView, id);
      if (loginBtn == null) {
        break missingId;
      }

      id = R.id.loginForm;
      LinearLayout loginForm = ViewBindings.findChildViewById(rootView, id);
      if (loginForm == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after back,
      // loginBtn and loginForm have been found.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.password;
      EditText password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      id = R.id.username;
      EditText username = ViewBindings.findChildViewById(rootView, id);
      if (username == null) {
        break missingId;
      }

      id = R.id.usernameTips;
      LinearLayout usernameTips = ViewBindings.findChildViewById(rootView, id);
      if (usernameTips == null) {
        break missingId;
      }

      return new AdminLoginActivityBinding((LinearLayout) rootView, back, loginBtn, loginForm,
          main, password, username, usernameTips);
    }
    // getResourceName turns the numeric id into a readable package:type/entry name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
