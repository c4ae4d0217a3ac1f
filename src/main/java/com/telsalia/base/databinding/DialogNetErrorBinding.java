/*
 * Binds the dialog_net_error layout to typed fields for its icon, title, text and two button
 * views. inflate builds the view tree and passes its root to bind. bind looks up each required
 * child by id and hands them, with the root, to the private constructor. If any child is absent,
 * bind throws instead of returning a binding.
 */
package com.telsalia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsalia.base.R;
import com.telsalia.base.view.CustomTextView;
import com.telsalia.base.view.IconFontView;

public final class DialogNetErrorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IconFontView dialogIcon;

  @NonNull
  public final TextView dialogText;

  @NonNull
  public final CustomTextView dialogTitle;

  @NonNull
  public final LinearLayout negative;

  @NonNull
  public final CustomTextView positive;

  private DialogNetErrorBinding(@NonNull LinearLayout rootView, @NonNull IconFontView dialogIcon,
      @NonNull TextView dialogText, @NonNull CustomTextView dialogTitle,
      @NonNull LinearLayout negative, @NonNull CustomTextView positive) {
    this.rootView = rootView;
    this.dialogIcon = dialogIcon;
    this.dialogText = dialogText;
    this.dialogTitle = dialogTitle;
    this.negative = negative;
    this.positive = positive;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNetErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNetErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still lets parent supply layout params. Attaching is left
    // to addView, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_net_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNetErrorBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before its lookup, so after a break id names the view that was not
    // found. Lookups run in field order, and only the first absent view is reported.
    missingId: {
      id = R.id.dialogIcon;
      IconFontView dialogIcon = ViewBindings.findChildViewById(rootView, id);
      if (dialogIcon == null) {
        break missingId;
      }

      id = R.id.dialogText;
      TextView dialogText = ViewBindings.findChildViewById(rootView, id);
      if (dialogText == null) {
        break missingId;
      }

      id = R.id.dialogTitle;
      CustomTextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.negative;
      LinearLayout negative = ViewBindings.findChildViewById(rootView, id);
      if (negative == null) {
        break missingId;
      }

      id = R.id.positive;
      CustomTextView positive = ViewBindings.findChildViewById(rootView, id);
      if (positive == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; otherwise ClassCastException is
      // thrown here.
      return new DialogNetErrorBinding((LinearLayout) rootView, dialogIcon, dialogText,
          dialogTitle, negative, positive);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
