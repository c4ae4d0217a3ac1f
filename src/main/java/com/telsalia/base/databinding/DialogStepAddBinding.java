/*
 * Gives typed access to the views of the dialog_step_add layout, a dialog whose thirteen bound
 * children include two EditText inputs with their tip labels, a RoundedImageView, container rows
 * and the button rows. Control runs from either inflate overload into bind, which resolves every
 * child by id in a fixed order and only then builds the binding through the private constructor.
 * Every field is final and assigned once, so each reference stays valid for the binding's
 * lifetime. If any child is missing, bind throws a NullPointerException whose message carries that
 * child's resource name.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.telsalia.base.R;
import com.telsalia.base.view.CustomTextView;
import com.telsalia.base.view.IconFontView;

public final class DialogStepAddBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts it to LinearLayout only once every child lookup has succeeded.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IconFontView dialogClose;

  @NonNull
  public final CustomTextView dialogTitle;

  @NonNull
  public final LinearLayout negative;

  @NonNull
  public final LinearLayout positive;

  @NonNull
  public final CustomTextView positiveTxt;

  @NonNull
  public final CustomTextView setNameTips;

  @NonNull
  public final RoundedImageView setStepImage;

  @NonNull
  public final EditText setStepName;

  @NonNull
  public final EditText setStepText;

  @NonNull
  public final CustomTextView setTextTips;

  @NonNull
  public final LinearLayout stepImageBox;

  @NonNull
  public final LinearLayout stepImageSelectBox;

  @NonNull
  public final LinearLayout stepTextBox;

  private DialogStepAddBinding(@NonNull LinearLayout rootView, @NonNull IconFontView dialogClose,
      @NonNull CustomTextView dialogTitle, @NonNull LinearLayout negative,
      @NonNull LinearLayout positive, @NonNull CustomTextView positiveTxt,
      @NonNull CustomTextView setNameTips, @NonNull RoundedImageView setStepImage,
      @NonNull EditText setStepName, @NonNull EditText setStepText,
      @NonNull CustomTextView setTextTips, @NonNull LinearLayout stepImageBox,
      @NonNull LinearLayout stepImageSelectBox, @NonNull LinearLayout stepTextBox) {
    this.rootView = rootView;
    this.dialogClose = dialogClose;
    this.dialogTitle = dialogTitle;
    this.negative = negative;
    this.positive = positive;
    this.positiveTxt = positiveTxt;
    this.setNameTips = setNameTips;
    this.setStepImage = setStepImage;
    this.setStepName = setStepName;
    this.setStepText = setStepText;
    this.setTextTips = setTextTips;
    this.stepImageBox = stepImageBox;
    this.stepImageSelectBox = stepImageSelectBox;
    this.stepTextBox = stepTextBox;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogStepAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root's layout params from the layout file are not applied
    // and the view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogStepAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; parent serves only to build layout params, and attaching is
    // done by addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_step_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogStepAddBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    // Each step assigns id before its lookup, so a break leaves the id that failed in place for
    // the message after the block; lookups stop at the first missing view.
    missingId: {
      id = R.id.dialogClose;
      IconFontView dialogClose = ViewBindings.findChildViewById(rootView, id);
      if (dialogClose == null) {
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

      id = R.id.positiveTxt;
      CustomTextView positiveTxt = ViewBindings.findChildViewById(rootView, id);
      if (positiveTxt == null) {
        break missingId;
      }

      id = R.id.setNameTips;
      CustomTextView setNameTips = ViewBindings.findChildViewById(rootView, id);
      if (setNameTips == null) {
        break missingId;
      }

      id = R.id.setStepImage;
      RoundedImageView setStepImage = ViewBindings.findChildViewById(rootView, id);
      if (setStepImage == null) {
        break missingId;
      }

      id = R.id.setStepName;
      EditText setStepName = ViewBindings.findChildViewById(rootView, id);
      if (setStepName == null) {
        break missingId;
      }

      id = R.id.setStepText;
      EditText setStepText = ViewBindings.findChildViewById(rootView, id);
      if (setStepText == null) {
        break missingId;
      }

      id = R.id.setTextTips;
      CustomTextView setTextTips = ViewBindings.findChildViewById(rootView, id);
      if (setTextTips == null) {
        break missingId;
      }

      id = R.id.stepImageBox;
      LinearLayout stepImageBox = ViewBindings.findChildViewById(rootView, id);
      if (stepImageBox == null) {
        break missingId;
      }

      id = R.id.stepImageSelectBox;
      LinearLayout stepImageSelectBox = ViewBindings.findChildViewById(rootView, id);
      if (stepImageSelectBox == null) {
        break missingId;
      }

      id = R.id.stepTextBox;
      LinearLayout stepTextBox = ViewBindings.findChildViewById(rootView, id);
      if (stepTextBox == null) {
        break missingId;
      }

      // The LinearLayout cast is the final step, so a root of another type whose children are all
      // present fails here with ClassCastException after all thirteen lookups succeed.
      return new DialogStepAddBinding((LinearLayout) rootView, dialogClose, dialogTitle, negative,
          positive, positiveTxt, setNameTips, setStepImage, setStepName, setStepText, setTextTips,
          stepImageBox, stepImageSelectBox, stepTextBox);
    }
    // Turns the int id back into its resource name; if setStepName is the first view not found,
    // the message ends with that entry's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
