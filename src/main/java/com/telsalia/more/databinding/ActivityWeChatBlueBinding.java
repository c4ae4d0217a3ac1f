/*
 * Binds the views of the activity_we_chat_blue layout, whose root is a LinearLayout, to typed
 * final fields so callers can reach them without id lookups of their own. Both inflate overloads
 * build the view tree and pass its root to bind. bind looks up each required child by id in a
 * fixed order and builds the binding only when all of them are found. If any is missing, it throws
 * and names the first one missing. bind can also be called directly on a view tree that was
 * inflated elsewhere.
 */
package com.telsalia.more.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.telsalia.base.view.IconFontView;
import com.telsalia.more.R;

public final class ActivityWeChatBlueBinding implements ViewBinding {
  /**
   * The inflated root, returned by getRoot; mainBox holds this same object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IconFontView dialogClose;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final LinearLayout loginBtn;

  @NonNull
  public final TextView loginText;

  @NonNull
  public final RoundedImageView logo;

  @NonNull
  public final LinearLayout mainBox;

  @NonNull
  public final TextView nickname;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView username;

  @NonNull
  public final LinearLayout weChat;

  /**
   * Private, so instances come only from bind, after every required child has been found and the
   * root has been cast.
   */
  private ActivityWeChatBlueBinding(@NonNull LinearLayout rootView,
      @NonNull IconFontView dialogClose, @NonNull TextView dialogTitle,
      @NonNull LinearLayout loginBtn, @NonNull TextView loginText,
      @NonNull RoundedImageView logo, @NonNull LinearLayout mainBox, @NonNull TextView nickname,
      @NonNull ProgressBar progress, @NonNull TextView username, @NonNull LinearLayout weChat) {
    this.rootView = rootView;
    this.dialogClose = dialogClose;
    this.dialogTitle = dialogTitle;
    this.loginBtn = loginBtn;
    this.loginText = loginText;
    this.logo = logo;
    this.mainBox = mainBox;
    this.nickname = nickname;
    this.progress = progress;
    this.username = username;
    this.weChat = weChat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWeChatBlueBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is inflated with no parent to build layout params from, and it
    // is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWeChatBlueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and attaches by hand below, so root is always the layout's
    // own root view and never parent; bind gets the same kind of view either way.
    View root = inflater.inflate(R.layout.activity_we_chat_blue, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true fails here, because parent is used without
      // a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWeChatBlueBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before searching, so when a break leaves this block, id holds the first
    // required id not found in the written order; if both logo and nickname were absent, logo
    // would be reported.
    missingId: {
      id = R.id.dialogClose;
      // findChildViewById searches only below rootView and returns null when no descendant carries
      // the id.
      IconFontView dialogClose = ViewBindings.findChildViewById(rootView, id);
      if (dialogClose == null) {
        break missingId;
      }

      id = R.id.dialogTitle;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.loginBtn;
      LinearLayout loginBtn = ViewBindings.findChildViewById(rootView, id);
      if (loginBtn == null) {
        break missingId;
      }

      id = R.id.loginText;
      TextView loginText = ViewBindings.findChildViewById(rootView, id);
      if (loginText == null) {
        break missingId;
      }

      id = R.id.logo;
      RoundedImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      // The root itself is taken by a cast rather than a lookup; a view that is not a LinearLayout
      // causes a ClassCastException here.
      LinearLayout mainBox = (LinearLayout) rootView;

      id = R.id.nickname;
      TextView nickname = ViewBindings.findChildViewById(rootView, id);
      if (nickname == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.username;
      TextView username = ViewBindings.findChildViewById(rootView, id);
      if (username == null) {
        break missingId;
      }

      id = R.id.weChat;
      LinearLayout weChat = ViewBindings.findChildViewById(rootView, id);
      if (weChat == null) {
        break missingId;
      }

      return new ActivityWeChatBlueBinding((LinearLayout) rootView, dialogClose, dialogTitle,
          loginBtn, loginText, logo, mainBox, nickname, progress, username, weChat);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
