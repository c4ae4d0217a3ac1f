/*
 * Gives typed access to the views of the dialog_rule layout: inflate builds the tree from that
 * layout and hands its root to bind, which looks up each required child by id and passes them all
 * to the private constructor. The fields are final and set only there, so a binding either holds
 * every view or is never created. The root is cast to LinearLayout and stored twice, as rootView
 * and as dialogBox, so both name one view. A missing child ends binding with a
 * NullPointerException that names its id.
 */
package com.telsalia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsalia.base.R;
import com.telsalia.base.view.CustomTextView;
import com.telsalia.base.view.IconFontView;

public final class DialogRuleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as the view getRoot returns, because bind fills it from the cast root rather than
   * from a child lookup.
   */
  @NonNull
  public final LinearLayout dialogBox;

  @NonNull
  public final IconFontView dialogClose;

  @NonNull
  public final CustomTextView dialogContent;

  @NonNull
  public final CustomTextView dialogTitle;

  @NonNull
  public final LinearLayout negative;

  @NonNull
  public final LinearLayout positive;

  private DialogRuleBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout dialogBox,
      @NonNull IconFontView dialogClose, @NonNull CustomTextView dialogContent,
      @NonNull CustomTextView dialogTitle, @NonNull LinearLayout negative,
      @NonNull LinearLayout positive) {
    this.rootView = rootView;
    this.dialogBox = dialogBox;
    this.dialogClose = dialogClose;
    this.dialogContent = dialogContent;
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
  public static DialogRuleBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a parent and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets parent supply only layout params; attaching happens
    // through addView below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_rule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRuleBinding bind(@NonNull View rootView) {
    // This cast runs before any lookup, so a root that is not a LinearLayout fails with
    // ClassCastException instead of the missing-view error.
    LinearLayout dialogBox = (LinearLayout) rootView;

    // On a missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.dialogClose;
      IconFontView dialogClose = ViewBindings.findChildViewById(rootView, id);
      if (dialogClose == null) {
        break missingId;
      }

      id = R.id.dialogContent;
      CustomTextView dialogContent = ViewBindings.findChildViewById(rootView, id);
      if (dialogContent == null) {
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
      LinearLayout positive = ViewBindings.findChildViewById(rootView, id);
      if (positive == null) {
        break missingId;
      }

      return new DialogRuleBinding((LinearLayout) rootView, dialogBox, dialogClose, dialogContent,
          dialogTitle, negative, positive);
    }
    // id still holds the last id tried, which is the first one missing in lookup order: if
    // dialogClose is found but dialogContent is not, the message names dialogContent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
