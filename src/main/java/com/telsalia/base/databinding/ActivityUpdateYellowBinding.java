/*
 * Binds the views of the activity_update_yellow layout to typed, final fields: dialog text views,
 * a close image, a browser button text, download text views and a ProgressBar inside its box. The
 * inflate methods create the tree and pass its root to bind. bind can also be used alone on a root
 * that is already inflated. Lookups run in a fixed order, and the first view missing stops them
 * with an exception naming that resource. When all are present, one instance is returned that
 * holds references into that root.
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

public final class ActivityUpdateYellowBinding implements ViewBinding {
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

  private ActivityUpdateYellowBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTextView btnBrowser, @NonNull LinearLayout dialog,
      @NonNull LinearLayout dialogCenter, @NonNull ImageView dialogClose,
      @NonNull CustomTextView dialogDesc, @NonNull CustomTextView dialogTips,
      @NonNull CustomTextView dialogTitle, @NonNull LinearLayout downBox,
      @NonNull CustomTextView downRate, @NonNull CustomTextView downTxt, @NonNull LinearLayout main,
      @NonNull ProgressBar progress, @NonNull LinearLayout progressBox) {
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
  public static ActivityUpdateYellowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attaching, so the root receives no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdateYellowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflated root is returned rather than parent, and a
    // non-null parent only supplies layout params. Passing attachToParent true requires a non-null
    // parent, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_update_yellow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpdateYellowBinding bind(@NonNull View rootView) {
    // Written just before every lookup, so after a break it still holds the ID of the missing
    // view.
    int id;
    // This labeled block serves as the single exit for failed lookups: any break continues at the
    // throw below, while success returns from inside the block.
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

      // Comes from the root by cast, not from a lookup, so it has no null check.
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

      // Reached only after every lookup has found its view, so no argument here is null.
      return new ActivityUpdateYellowBinding((LinearLayout) rootView, btnBrowser, dialog,
          dialogCenter, dialogClose, dialogDesc, dialogTips, dialogTitle, downBox, downRate, downTxt,
          main, progress, progressBox);
    }
    // Example: if every view from btnBrowser through downTxt is found but progress is missing, id
    // equals R.id.progress here, and the exception message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
