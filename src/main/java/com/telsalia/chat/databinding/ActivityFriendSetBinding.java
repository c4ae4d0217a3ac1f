/*
 * Binds the friend-card layout by resolving each required child view once into a final field, so
 * callers use typed fields instead of repeated lookups. Both inflate methods lead to bind, which
 * checks the views in a fixed order. It fails on the first absent view with an exception naming
 * that view's resource ID. The root is a LinearLayout and also serves as the main field.
 */
package com.telsalia.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsalia.chat.R;

/**
 * Binding for activity_friend_set: the friend card with the apply form (applyBox) and the
 * settings of an existing friend (settingBox).
 */
public final class ActivityFriendSetBinding implements ViewBinding {
  /**
   * Same object as main; getRoot hands it out for setContentView or for adding to a parent.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout applyBox;

  @NonNull
  public final TextView applyBtn;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView black;

  @NonNull
  public final LinearLayout delete;

  @NonNull
  public final LinearLayout introBox;

  /**
   * Not looked up by ID: bind casts the root itself into this field.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final EditText msgNote;

  @NonNull
  public final EditText msgVerify;

  @NonNull
  public final TextView nickName;

  @NonNull
  public final LinearLayout note;

  @NonNull
  public final LinearLayout settingBox;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView uid;

  /**
   * Private, so instances come only from bind after every view has been found non-null.
   */
  private ActivityFriendSetBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout applyBox,
      @NonNull TextView applyBtn, @NonNull ImageView avatar, @NonNull ImageView back,
      @NonNull ImageView black, @NonNull LinearLayout delete, @NonNull LinearLayout introBox,
      @NonNull LinearLayout main, @NonNull EditText msgNote, @NonNull EditText msgVerify,
      @NonNull TextView nickName, @NonNull LinearLayout note, @NonNull LinearLayout settingBox,
      @NonNull TextView title, @NonNull TextView uid) {
    this.rootView = rootView;
    this.applyBox = applyBox;
    this.applyBtn = applyBtn;
    this.avatar = avatar;
    this.back = back;
    this.black = black;
    this.delete = delete;
    this.introBox = introBox;
    this.main = main;
    this.msgNote = msgNote;
    this.msgVerify = msgVerify;
    this.nickName = nickName;
    this.note = note;
    this.settingBox = settingBox;
    this.title = title;
    this.uid = uid;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFriendSetBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout parameters from, so the
    // root's layout attributes are ignored until a later parent supplies some.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFriendSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching even when asked to attach, then adds the view explicitly. This
    // makes inflate return the layout root rather than the parent, which bind needs.
    View root = inflater.inflate(R.layout.activity_friend_set, parent, false);
    // When attachToParent is true, a non-null parent is required.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFriendSetBinding bind(@NonNull View rootView) {
    // Holds the ID being checked, so the code after the labeled block can name whichever view was
    // missing.
    int id;
    // Each lookup breaks out of this block on null, so reaching the return means every view
    // exists. For example, if msgNote is absent, id is R.id.msgNote at the break and the message
    // carries its resource name.
    missingId: {
      id = R.id.applyBox;
      LinearLayout applyBox = ViewBindings.findChildViewById(rootView, id);
      if (applyBox == null) {
        break missingId;
      }

      id = R.id.applyBtn;
      TextView applyBtn = ViewBindings.findChildViewById(rootView, id);
      if (applyBtn == null) {
        break missingId;
      }

      id = R.id.avatar;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.black;
      ImageView black = ViewBindings.findChildViewById(rootView, id);
      if (black == null) {
        break missingId;
      }

      id = R.id.delete;
      LinearLayout delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.introBox;
      LinearLayout introBox = ViewBindings.findChildViewById(rootView, id);
      if (introBox == null) {
        break missingId;
      }

      // findChildViewById searches only beneath the root, so main is the root cast directly; the
      // checks after it still run in order.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.msgNote;
      EditText msgNote = ViewBindings.findChildViewById(rootView, id);
      if (msgNote == null) {
        break missingId;
      }

      id = R.id.msgVerify;
      EditText msgVerify = ViewBindings.findChildViewById(rootView, id);
      if (msgVerify == null) {
        break missingId;
      }

      id = R.id.nickName;
      TextView nickName = ViewBindings.findChildViewById(rootView, id);
      if (nickName == null) {
        break missingId;
      }

      id = R.id.note;
      LinearLayout note = ViewBindings.findChildViewById(rootView, id);
      if (note == null) {
        break missingId;
      }

      id = R.id.settingBox;
      LinearLayout settingBox = ViewBindings.findChildViewById(rootView, id);
      if (settingBox == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.uid;
      TextView uid = ViewBindings.findChildViewById(rootView, id);
      if (uid == null) {
        break missingId;
      }

      // rootView goes in twice, as the root and as main, both the same LinearLayout.
      return new ActivityFriendSetBinding((LinearLayout) rootView, applyBox, applyBtn, avatar, back,
          black, delete, introBox, main, msgNote, msgVerify, nickName, note, settingBox, title,
          uid);
    }
    // getResourceName gives the package:type/entry form of the ID, so the message names the absent
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
