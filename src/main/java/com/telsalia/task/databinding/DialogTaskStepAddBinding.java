/*
 * Gives typed access to the views of the dialog_task_step_add layout. inflate builds the tree and
 * passes its root to bind. bind finds thirteen views by id and gives them, with the root, to the
 * private constructor. The views are a close icon, a title, three more CustomTextView labels, two
 * EditText fields, a RoundedImageView and five LinearLayout containers. Callers then work with the
 * public fields. For example, they read the two EditText fields and show or hide the containers,
 * without any further lookups.
 */
package com.telsalia.task.databinding;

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
import com.telsalia.base.view.CustomTextView;
import com.telsalia.base.view.IconFontView;
import com.telsalia.task.R;

/**
 * The constructor is private, so bind is the only way to get an instance, and every field in it
 * has been checked for null.
 */
public final class DialogTaskStepAddBinding implements ViewBinding {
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

  /**
   * The field is a RoundedImageView from the makeramen library. The assignment in bind checks this
   * type, so a plain ImageView with this id would throw ClassCastException.
   */
  @NonNull
  public final RoundedImageView setStepImage;

  /**
   * This is an EditText, so callers read what the user typed through getText and can set or clear
   * it through setText.
   */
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

  private DialogTaskStepAddBinding(@NonNull LinearLayout rootView,
      @NonNull IconFontView dialogClose, @NonNull CustomTextView dialogTitle,
      @NonNull LinearLayout negative, @NonNull LinearLayout positive,
      @NonNull CustomTextView positiveTxt, @NonNull CustomTextView setNameTips,
      @NonNull RoundedImageView setStepImage, @NonNull EditText setStepName,
      @NonNull EditText setStepText, @NonNull CustomTextView setTextTips,
      @NonNull LinearLayout stepImageBox, @NonNull LinearLayout stepImageSelectBox,
      @NonNull LinearLayout stepTextBox) {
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

  /**
   * Inflates without a parent and leaves the root detached; the caller must place it, for example
   * as a dialog's content view.
   */
  @NonNull
  public static DialogTaskStepAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with attach false returns the layout root itself, which bind requires. The optional
   * parent only supplies layout params. Attaching is done by addView afterwards, so attachToParent
   * true needs a non-null parent.
   */
  @NonNull
  public static DialogTaskStepAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_task_step_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTaskStepAddBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup first stores its id, so the break leaves the id of the first absent view in
    // this order. For example, if stepImageSelectBox is missing, id is R.id.stepImageSelectBox at
    // the break, stepTextBox is never looked up, and the exception names stepImageSelectBox.
    missingId: {
      id = R.id.dialogClose;
      // The assignment casts the generic result to IconFontView, so a view with this id but
      // another class throws ClassCastException.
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

      // The root is cast only after all thirteen lookups succeed. A root that is not a
      // LinearLayout then throws ClassCastException rather than the missing-view exception.
      return new DialogTaskStepAddBinding((LinearLayout) rootView, dialogClose, dialogTitle,
          negative, positive, positiveTxt, setNameTips, setStepImage, setStepName, setStepText,
          setTextTips, stepImageBox, stepImageSelectBox, stepTextBox);
    }
    // getResourceName gives the package:type/entry name of the missing id for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
