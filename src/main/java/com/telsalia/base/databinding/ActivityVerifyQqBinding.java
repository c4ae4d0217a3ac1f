/*
 * Binds the layout holding the qqNumber and wxNumber inputs, the dialog-style title, tips and
 * close views, and a positive button box. It gives callers typed, non-null access to each view.
 * inflate produces the root and then calls bind; bind resolves eight children by id in a fixed
 * order and builds the object only after all are found. The RelativeLayout root doubles as the
 * main field.
 */
package com.telsalia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsalia.base.R;
import com.telsalia.base.view.CustomTextView;

public final class ActivityVerifyQqBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout dialogCenter;

  @NonNull
  public final ImageView dialogClose;

  @NonNull
  public final CustomTextView dialogTips;

  @NonNull
  public final CustomTextView dialogTitle;

  /**
   * Same instance as rootView, cast from the root in bind rather than found among its children.
   */
  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final LinearLayout positiveBox;

  @NonNull
  public final CustomTextView positiveTxt;

  @NonNull
  public final EditText qqNumber;

  @NonNull
  public final EditText wxNumber;

  private ActivityVerifyQqBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout dialogCenter, @NonNull ImageView dialogClose,
      @NonNull CustomTextView dialogTips, @NonNull CustomTextView dialogTitle,
      @NonNull RelativeLayout main, @NonNull LinearLayout positiveBox,
      @NonNull CustomTextView positiveTxt, @NonNull EditText qqNumber,
      @NonNull EditText wxNumber) {
    this.rootView = rootView;
    this.dialogCenter = dialogCenter;
    this.dialogClose = dialogClose;
    this.dialogTips = dialogTips;
    this.dialogTitle = dialogTitle;
    this.main = main;
    this.positiveBox = positiveBox;
    this.positiveTxt = positiveTxt;
    this.qqNumber = qqNumber;
    this.wxNumber = wxNumber;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVerifyQqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated with parent only for layout params and is attached by addView when
   * attachToParent is true. That path needs a non-null parent, since addView is called on it
   * directly.
   */
  @NonNull
  public static ActivityVerifyQqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_verify_qq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVerifyQqBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error code below, with id
    // still holding the failing view's id. Only the full sequence of successful lookups reaches
    // the return inside the block.
    missingId: {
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

      // A root that is not a RelativeLayout throws ClassCastException here, after the four dialog
      // views were already found.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.positiveBox;
      LinearLayout positiveBox = ViewBindings.findChildViewById(rootView, id);
      if (positiveBox == null) {
        break missingId;
      }

      id = R.id.positiveTxt;
      CustomTextView positiveTxt = ViewBindings.findChildViewById(rootView, id);
      if (positiveTxt == null) {
        break missingId;
      }

      id = R.id.qqNumber;
      EditText qqNumber = ViewBindings.findChildViewById(rootView, id);
      if (qqNumber == null) {
        break missingId;
      }

      id = R.id.wxNumber;
      EditText wxNumber = ViewBindings.findChildViewById(rootView, id);
      if (wxNumber == null) {
        break missingId;
      }

      return new ActivityVerifyQqBinding((RelativeLayout) rootView, dialogCenter, dialogClose,
          dialogTips, dialogTitle, main, positiveBox, positiveTxt, qqNumber, wxNumber);
    }
    // Reached only by break. If wxNumber is the only view absent, every earlier check passes and
    // the message names id/wxNumber.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
