/*
 * Holds typed references to the views of the activity_user_login layout, whose root is a
 * LinearLayout kept both behind getRoot and in main. inflate builds the tree and passes its root
 * to bind, which finds thirteen children by ID in a fixed order. Any absent child stops bind with
 * a NullPointerException naming that ID, so a returned instance always has every field set.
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
 * Instances are immutable, and each field refers to a view inside the one tree passed to bind.
 */
public final class ActivityUserLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IconFontView back;

  @NonNull
  public final TextView forget;

  @NonNull
  public final LinearLayout loginNext;

  @NonNull
  public final TextView loginTab;

  @NonNull
  public final CustomTextView loginTips;

  @NonNull
  public final LinearLayout logoBox;

  @NonNull
  public final CustomTextView logoHello;

  /**
   * The root view itself, not a child found by ID.
   */
  @NonNull
  public final LinearLayout main;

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
   * Reached only from bind, after every lookup has succeeded.
   */
  private ActivityUserLoginBinding(@NonNull LinearLayout rootView, @NonNull IconFontView back,
      @NonNull TextView forget, @NonNull LinearLayout loginNext, @NonNull TextView loginTab,
      @NonNull CustomTextView loginTips, @NonNull LinearLayout logoBox,
      @NonNull CustomTextView logoHello, @NonNull LinearLayout main, @NonNull EditText password,
      @NonNull LinearLayout passwordBox, @NonNull TextView registerTab,
      @NonNull EditText username, @NonNull LinearLayout usernameBox, @NonNull LinearLayout weChat) {
    this.rootView = rootView;
    this.back = back;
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
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has no container to build layout parameters for the root from.
   */
  @NonNull
  public static ActivityUserLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; the root is added by hand instead, which
    // needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_user_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view, but the root must be a LinearLayout containing all thirteen IDs, or this
   * throws.
   */
  @NonNull
  public static ActivityUserLoginBinding bind(@NonNull View rootView) {
    // Records the ID of the current lookup for the error message after a break.
    int id;
    missingId: {
      id = R.id.back;
      // The IconFontView type here is checked on assignment. A view with this ID but another class
      // throws ClassCastException, while no view at all yields null.
      IconFontView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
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
      CustomTextView loginTips = ViewBindings.findChildViewById(rootView, id);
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

      // Cast rather than looked up, since findChildViewById searches only below rootView. It fails
      // with ClassCastException for a root that is not a LinearLayout.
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

      // rootView and main receive the same object.
      return new ActivityUserLoginBinding((LinearLayout) rootView, back, forget, loginNext, loginTab,
          loginTips, logoBox, logoHello, main, password, passwordBox, registerTab, username,
          usernameBox, weChat);
    }
    // Example: if username is absent, every earlier lookup succeeded, id equals R.id.username, and
    // the message ends with that ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
