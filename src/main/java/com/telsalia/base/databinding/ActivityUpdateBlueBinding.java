/*
 * Binds the views of the activity_update_blue layout, which has dialog text views, a close image,
 * download text views and a ProgressBar, to typed, final fields. Both inflate methods inflate the
 * layout and pass its root to bind. Callers holding an inflated root can call bind directly. bind
 * looks up each required view in a fixed order and stops at the first one missing, throwing an
 * exception that names that view's resource. Otherwise it returns one instance whose fields all
 * point into that root.
 */
package com.telsalia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsalia.base.R;
import com.telsalia.base.view.CustomTextView;

public final class ActivityUpdateBlueBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTextView btnBrowser;

  @NonNull
  public final LinearLayout dialog;

  @NonNull
  public final LinearLayout dialogCenter;

  @NonNull
  public final ImageView dialogClose;

  @NonNull
  public final CustomTextView dialogDesc;

  @NonNull
  public final CustomTextView dialogTips;

  @NonNull
  public final CustomTextView dialogTitle;

  @NonNull
  public final LinearLayout downBox;

  @NonNull
  public final CustomTextView downRate;

  @NonNull
  public final CustomTextView downTxt;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final LinearLayout progressBox;

  private ActivityUpdateBlueBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTextView btnBrowser, @NonNull LinearLayout dialog,
      @NonNull LinearLayout dialogCenter, @NonNull ImageView dialogClose,
      @NonNull CustomTextView dialogDesc, @NonNull CustomTextView dialogTips,
      @NonNull CustomTextView dialogTitle, @NonNull LinearLayout downBox,
      @NonNull CustomTextView downRate, @NonNull CustomTextView downTxt,
      @NonNull LinearLayout main, @NonNull ProgressBar progress,
      @NonNull LinearLayout progressBox) {
    this.rootView = rootView;
    this.btnBrowser = btnBrowser;
    this.dialog = dialog;
    this.dialogCenter = dialogCenter;
    this.dialogClose = dialogClose;
    this.dialogDesc = dialogDesc;
    this.dialogTips = dialogTips;
    this.dialogTitle = dialogTitle;
    this.downBox = downBox;
    this.downRate = downRate;
    this.downTxt = downTxt;
    this.main = main;
    this.progress = progress;
    this.progressBox = progressBox;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpdateBlueBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so no parent layout params are applied to
    // the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdateBlueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the result is the layout's own root, never parent. A
    // non-null parent only provides layout params. attachToParent true requires a non-null parent,
    // since addView is then called on it.
    View root = inflater.inflate(R.layout.activity_update_blue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpdateBlueBinding bind(@NonNull View rootView) {
    // Set to each ID just before its lookup, so when a break happens it still identifies the view
    // that was not found.
    int id;
    // A labeled block is the common exit for all failed lookups: a break drops to the throw after
    // it, and success returns from within.
    missingId: {
      id = R.id.btnBrowser;
      CustomTextView btnBrowser = ViewBindings.findChildViewById(rootView, id);
      if (btnBrowser == null) {
        break missingId;
      }

      id = R.id.dialog;
      LinearLayout dialog = ViewBindings.findChildViewById(rootView, id);
      if (dialog == null) {
        break missingId;
      }

      id = R.id.dialogCenter;
      LinearLayout dialogCenter = ViewBindings.findChildViewById(rootView, id);
      if (dialogCenter == null) {
        break missingId;
      }

      id = R.id.dialogClose;
      ImageView dialogClose = ViewBindings.findChildViewById(rootView, id);
      if (dialogClose == null) {
        break missingId;
      }

      id = R.id.dialogDesc;
      CustomTextView dialogDesc = ViewBindings.findChildViewById(rootView, id);
      if (dialogDesc == null) {
        break missingId;
      }

      id = R.id.dialogTips;
      CustomTextView dialogTips = ViewBindings.findChildViewById(rootView, id);
      if (dialogTips == null) {
        break missingId;
      }

      id = R.id.dialogTitle;
      CustomTextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.downBox;
      LinearLayout downBox = ViewBindings.findChildViewById(rootView, id);
      if (downBox == null) {
        break missingId;
      }

      id = R.id.downRate;
      CustomTextView downRate = ViewBindings.findChildViewById(rootView, id);
      if (downRate == null) {
        break missingId;
      }

      id = R.id.downTxt;
      CustomTextView downTxt = ViewBindings.findChildViewById(rootView, id);
      if (downTxt == null) {
        break missingId;
      }

      // Assigned from the root directly, with no search and no null check.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.progressBox;
      LinearLayout progressBox = ViewBindings.findChildViewById(rootView, id);
      if (progressBox == null) {
        break missingId;
      }

      // Reached only if all lookups succeeded, so every constructor argument is non-null.
      return new ActivityUpdateBlueBinding((LinearLayout) rootView, btnBrowser, dialog,
          dialogCenter, dialogClose, dialogDesc, dialogTips, dialogTitle, downBox, downRate, downTxt,
          main, progress, progressBox);
    }
    // Example: if btnBrowser, dialog and dialogCenter are found but dialogClose is missing, id
    // equals R.id.dialogClose here, and the message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
