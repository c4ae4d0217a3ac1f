/*
 * Binds the phone verification layout: it inflates or accepts a root view, finds ten required
 * children by id, and exposes them with the root as final fields. Both inflate overloads delegate
 * to bind. bind either returns a fully populated binding or throws a NullPointerException that
 * names the first child it could not find. The root must be a LinearLayout, because it is cast
 * into both rootView and main.
 */
package com.telsalia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsalia.base.R;
import com.telsalia.base.view.CustomTextView;
import com.telsalia.base.view.IconFontView;

public final class ActivityVerifyPhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IconFontView back;

  @NonNull
  public final EditText code;

  /**
   * Holds the root LinearLayout itself, the same instance getRoot() returns, not a separate child.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final EditText mobile;

  @NonNull
  public final EditText password;

  @NonNull
  public final LinearLayout passwordBox;

  @NonNull
  public final LinearLayout positiveBox;

  @NonNull
  public final CustomTextView positiveTxt;

  @NonNull
  public final CustomTextView sendCode;

  @NonNull
  public final LinearLayout sendCodeBox;

  @NonNull
  public final CustomTextView title;

  private ActivityVerifyPhoneBinding(@NonNull LinearLayout rootView, @NonNull IconFontView back,
      @NonNull EditText code, @NonNull LinearLayout main, @NonNull EditText mobile,
      @NonNull EditText password, @NonNull LinearLayout passwordBox,
      @NonNull LinearLayout positiveBox, @NonNull CustomTextView positiveTxt,
      @NonNull CustomTextView sendCode, @NonNull LinearLayout sendCodeBox,
      @NonNull CustomTextView title) {
    this.rootView = rootView;
    this.back = back;
    this.code = code;
    this.main = main;
    this.mobile = mobile;
    this.password = password;
    this.passwordBox = passwordBox;
    this.positiveBox = positiveBox;
    this.positiveTxt = positiveTxt;
    this.sendCode = sendCode;
    this.sendCodeBox = sendCodeBox;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVerifyPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation always passes false to the inflater, and the root is added to parent manually only
   * when attachToParent is true. A null parent is therefore acceptable only with attachToParent
   * false; otherwise addView throws a NullPointerException.
   */
  @NonNull
  public static ActivityVerifyPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_verify_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVerifyPhoneBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id, so a null result breaks out with id naming the failing
    // view. A layout without mobile stops here at the mobile check, and none of the later children
    // are searched.
    missingId: {
      id = R.id.back;
      IconFontView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.code;
      EditText code = ViewBindings.findChildViewById(rootView, id);
      if (code == null) {
        break missingId;
      }

      // No lookup is needed because main is the root. A root of any other type throws
      // ClassCastException here, after back and code were found but before mobile is checked.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.mobile;
      EditText mobile = ViewBindings.findChildViewById(rootView, id);
      if (mobile == null) {
        break missingId;
      }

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

      id = R.id.positiveBox;
      LinearLayout positiveBox = ViewBindings.findChildViewById(rootView, id);
      if (positiveBox == null) {
        break missingId;
      }

      id = R.id.positiveTxt;
      CustomTextView positiveTxt = ViewBindings.findChildViewById(rootView, id);
      if (positiveTxt == null) {
        break missingId;
      }

      id = R.id.sendCode;
      CustomTextView sendCode = ViewBindings.findChildViewById(rootView, id);
      if (sendCode == null) {
        break missingId;
      }

      id = R.id.sendCodeBox;
      LinearLayout sendCodeBox = ViewBindings.findChildViewById(rootView, id);
      if (sendCodeBox == null) {
        break missingId;
      }

      id = R.id.title;
      CustomTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ActivityVerifyPhoneBinding((LinearLayout) rootView, back, code, main, mobile,
          password, passwordBox, positiveBox, positiveTxt, sendCode, sendCodeBox, title);
    }
    // Converts the failing numeric id to its resource name, in the package:type/entry form, so a
    // missing sendCode reports an id ending in id/sendCode.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
