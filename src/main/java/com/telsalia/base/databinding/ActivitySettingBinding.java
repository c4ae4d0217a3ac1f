/*
 * Binds the views of the activity_setting layout to typed, final fields so callers can reach them
 * without repeated lookups. A caller either inflates the layout through one of the inflate
 * methods, which pass the new root to bind, or passes an already inflated root straight to bind.
 * bind looks up each required child in a fixed order and stops at the first one that is absent,
 * throwing an exception that names that view's resource. Otherwise it builds an instance whose
 * fields all refer to views inside that one root.
 */
package com.telsalia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsalia.base.R;
import com.telsalia.base.view.CustomTextView;

public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout aboutMessage;

  @NonNull
  public final LinearLayout aboutUS;

  @NonNull
  public final ImageView back;

  @NonNull
  public final LinearLayout contactUS;

  @NonNull
  public final LinearLayout destroy;

  @NonNull
  public final LinearLayout exit;

  /**
   * Holds the root view itself, not a child, so it is the same object that getRoot returns.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final ImageView selectMessage;

  @NonNull
  public final CustomTextView title;

  @NonNull
  public final LinearLayout userInfoBox;

  @NonNull
  public final LinearLayout versionBox;

  @NonNull
  public final CustomTextView versionName;

  private ActivitySettingBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout aboutMessage,
      @NonNull LinearLayout aboutUS, @NonNull ImageView back, @NonNull LinearLayout contactUS,
      @NonNull LinearLayout destroy, @NonNull LinearLayout exit, @NonNull LinearLayout main,
      @NonNull ImageView selectMessage, @NonNull CustomTextView title,
      @NonNull LinearLayout userInfoBox, @NonNull LinearLayout versionBox,
      @NonNull CustomTextView versionName) {
    this.rootView = rootView;
    this.aboutMessage = aboutMessage;
    this.aboutUS = aboutUS;
    this.back = back;
    this.contactUS = contactUS;
    this.destroy = destroy;
    this.exit = exit;
    this.main = main;
    this.selectMessage = selectMessage;
    this.title = title;
    this.userInfoBox = userInfoBox;
    this.versionBox = versionBox;
    this.versionName = versionName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no layout params from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the value returned is the layout's
    // own root and never the parent. A non-null parent only supplies layout params here.
    // attachToParent true needs a non-null parent, because addView is then called on it.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Each step stores its ID here before searching, so after a break the variable still holds the
    // ID of the view that was not found.
    int id;
    // This labeled block is the one exit for every missing view: a break falls through to the
    // throw below, while full success returns from inside the block.
    missingId: {
      id = R.id.aboutMessage;
      LinearLayout aboutMessage = ViewBindings.findChildViewById(rootView, id);
      if (aboutMessage == null) {
        break missingId;
      }

      id = R.id.aboutUS;
      LinearLayout aboutUS = ViewBindings.findChildViewById(rootView, id);
      if (aboutUS == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.contactUS;
      LinearLayout contactUS = ViewBindings.findChildViewById(rootView, id);
      if (contactUS == null) {
        break missingId;
      }

      id = R.id.destroy;
      LinearLayout destroy = ViewBindings.findChildViewById(rootView, id);
      if (destroy == null) {
        break missingId;
      }

      id = R.id.exit;
      LinearLayout exit = ViewBindings.findChildViewById(rootView, id);
      if (exit == null) {
        break missingId;
      }

      // No lookup is needed because main is the root itself.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.selectMessage;
      ImageView selectMessage = ViewBindings.findChildViewById(rootView, id);
      if (selectMessage == null) {
        break missingId;
      }

      id = R.id.title;
      CustomTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.userInfoBox;
      LinearLayout userInfoBox = ViewBindings.findChildViewById(rootView, id);
      if (userInfoBox == null) {
        break missingId;
      }

      id = R.id.versionBox;
      LinearLayout versionBox = ViewBindings.findChildViewById(rootView, id);
      if (versionBox == null) {
        break missingId;
      }

      id = R.id.versionName;
      CustomTextView versionName = ViewBindings.findChildViewById(rootView, id);
      if (versionName == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded, so each constructor argument is non-null, as the
      // annotations require.
      return new ActivitySettingBinding((LinearLayout) rootView, aboutMessage, aboutUS, back,
          contactUS, destroy, exit, main, selectMessage, title, userInfoBox, versionBox,
          versionName);
    }
    // Example: if aboutMessage and aboutUS are found but back is not, id still equals R.id.back
    // here, and the message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
