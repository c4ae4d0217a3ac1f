/*
 * Gives typed access to the twelve child views of the dialog_task_examine layout under its
 * LinearLayout root. These include an auditReason EditText, a showPic RoundedImageView, and the
 * positive and negative containers. inflate builds the view tree and passes its root to bind. bind
 * looks up each child by id, stops at the first one that is absent, and only when all are found
 * builds the binding through the private constructor. Callers reach the views through the public
 * final fields and the root through getRoot.
 */
package com.telsalia.task.databinding;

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

import com.makeramen.roundedimageview.RoundedImageView;
import com.telsalia.base.view.IconFontView;
import com.telsalia.task.R;

/**
 * Each field is final and set once, so a binding stays tied to the tree it was bound to. Binding a
 * new tree needs a new instance from bind.
 */
public final class DialogTaskExamineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout auditPic;

  @NonNull
  public final EditText auditReason;

  @NonNull
  public final TextView auditTips;

  @NonNull
  public final IconFontView dialogClose;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final LinearLayout negative;

  @NonNull
  public final TextView picTips;

  @NonNull
  public final LinearLayout positive;

  @NonNull
  public final TextView positiveTxt;

  @NonNull
  public final LinearLayout selectImage;

  /**
   * Typed as RoundedImageView from the image library, so the layout must declare that class under
   * this id.
   */
  @NonNull
  public final RoundedImageView showPic;

  @NonNull
  public final LinearLayout stepImageBox;

  /**
   * Receives views that bind has already null-checked, in the same order bind found them.
   */
  private DialogTaskExamineBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout auditPic,
      @NonNull EditText auditReason, @NonNull TextView auditTips,
      @NonNull IconFontView dialogClose, @NonNull TextView dialogTitle,
      @NonNull LinearLayout negative, @NonNull TextView picTips, @NonNull LinearLayout positive,
      @NonNull TextView positiveTxt, @NonNull LinearLayout selectImage,
      @NonNull RoundedImageView showPic, @NonNull LinearLayout stepImageBox) {
    this.rootView = rootView;
    this.auditPic = auditPic;
    this.auditReason = auditReason;
    this.auditTips = auditTips;
    this.dialogClose = dialogClose;
    this.dialogTitle = dialogTitle;
    this.negative = negative;
    this.picTips = picTips;
    this.positive = positive;
    this.positiveTxt = positiveTxt;
    this.selectImage = selectImage;
    this.showPic = showPic;
    this.stepImageBox = stepImageBox;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTaskExamineBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTaskExamineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater, so it returns the root itself rather than
    // parent. As a result, bind always receives the LinearLayout root.
    View root = inflater.inflate(R.layout.dialog_task_examine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the optional addView, so a missing view throws even when the root is
    // already in parent.
    return bind(root);
  }

  @NonNull
  public static DialogTaskExamineBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. Its value at the break is what the error message
    // reports.
    int id;
    missingId: {
      id = R.id.auditPic;
      LinearLayout auditPic = ViewBindings.findChildViewById(rootView, id);
      if (auditPic == null) {
        break missingId;
      }

      id = R.id.auditReason;
      EditText auditReason = ViewBindings.findChildViewById(rootView, id);
      if (auditReason == null) {
        break missingId;
      }

      id = R.id.auditTips;
      TextView auditTips = ViewBindings.findChildViewById(rootView, id);
      if (auditTips == null) {
        break missingId;
      }

      id = R.id.dialogClose;
      IconFontView dialogClose = ViewBindings.findChildViewById(rootView, id);
      if (dialogClose == null) {
        break missingId;
      }

      id = R.id.dialogTitle;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.negative;
      LinearLayout negative = ViewBindings.findChildViewById(rootView, id);
      if (negative == null) {
        break missingId;
      }

      id = R.id.picTips;
      TextView picTips = ViewBindings.findChildViewById(rootView, id);
      if (picTips == null) {
        break missingId;
      }

      id = R.id.positive;
      LinearLayout positive = ViewBindings.findChildViewById(rootView, id);
      if (positive == null) {
        break missingId;
      }

      id = R.id.positiveTxt;
      TextView positiveTxt = ViewBindings.findChildViewById(rootView, id);
      if (positiveTxt == null) {
        break missingId;
      }

      id = R.id.selectImage;
      LinearLayout selectImage = ViewBindings.findChildViewById(rootView, id);
      if (selectImage == null) {
        break missingId;
      }

      // A view found under this id but of another class fails at this assignment with
      // ClassCastException, not at the null check.
      id = R.id.showPic;
      RoundedImageView showPic = ViewBindings.findChildViewById(rootView, id);
      if (showPic == null) {
        break missingId;
      }

      id = R.id.stepImageBox;
      LinearLayout stepImageBox = ViewBindings.findChildViewById(rootView, id);
      if (stepImageBox == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded. The cast of the root to LinearLayout is
      // the remaining requirement.
      return new DialogTaskExamineBinding((LinearLayout) rootView, auditPic, auditReason, auditTips,
          dialogClose, dialogTitle, negative, picTips, positive, positiveTxt, selectImage, showPic,
          stepImageBox);
    }
    // For example, with auditPic and auditReason present but auditTips missing, id is
    // R.id.auditTips and its full resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
