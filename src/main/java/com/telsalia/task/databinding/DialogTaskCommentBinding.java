/*
 * Gives typed access to the dialog_task_comment layout under its LinearLayout root. Its views are
 * a commentContent EditText, a commentType RadioGroup with three radio buttons, a close icon, a
 * title, and a positiveButton container with its positiveTxt label. Instances come from inflate,
 * which inflates the layout unattached and passes its root to bind, or from calling bind on an
 * existing view. bind resolves nine children by id in a fixed order. It either returns a binding
 * that holds all of them or throws, naming the first one it could not find.
 */
package com.telsalia.task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsalia.base.view.CustomTextView;
import com.telsalia.base.view.IconFontView;
import com.telsalia.task.R;

public final class DialogTaskCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText commentContent;

  /**
   * bind looks this group up separately from the three radio buttons. The buttons are found by
   * their own ids anywhere under the root, not through this group.
   */
  @NonNull
  public final RadioGroup commentType;

  @NonNull
  public final IconFontView dialogClose;

  @NonNull
  public final CustomTextView dialogTitle;

  @NonNull
  public final RadioButton moderateComment;

  @NonNull
  public final RadioButton negativeComment;

  @NonNull
  public final LinearLayout positiveButton;

  @NonNull
  public final RadioButton positiveComment;

  @NonNull
  public final CustomTextView positiveTxt;

  private DialogTaskCommentBinding(@NonNull LinearLayout rootView,
      @NonNull EditText commentContent, @NonNull RadioGroup commentType,
      @NonNull IconFontView dialogClose, @NonNull CustomTextView dialogTitle,
      @NonNull RadioButton moderateComment, @NonNull RadioButton negativeComment,
      @NonNull LinearLayout positiveButton, @NonNull RadioButton positiveComment,
      @NonNull CustomTextView positiveTxt) {
    this.rootView = rootView;
    this.commentContent = commentContent;
    this.commentType = commentType;
    this.dialogClose = dialogClose;
    this.dialogTitle = dialogTitle;
    this.moderateComment = moderateComment;
    this.negativeComment = negativeComment;
    this.positiveButton = positiveButton;
    this.positiveComment = positiveComment;
    this.positiveTxt = positiveTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTaskCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTaskCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attaching set to false so the result is the layout root, which bind casts to
    // LinearLayout. Attaching happens afterwards, on a parent that must then be non-null.
    View root = inflater.inflate(R.layout.dialog_task_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTaskCommentBinding bind(@NonNull View rootView) {
    int id;
    // A break out of this block means a view was missing. The return inside the block is the only
    // normal exit.
    missingId: {
      id = R.id.commentContent;
      EditText commentContent = ViewBindings.findChildViewById(rootView, id);
      if (commentContent == null) {
        break missingId;
      }

      id = R.id.commentType;
      RadioGroup commentType = ViewBindings.findChildViewById(rootView, id);
      if (commentType == null) {
        break missingId;
      }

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

      // The three radio buttons are checked one after another. If moderateComment is missing,
      // negativeComment and positiveComment are never looked up.
      id = R.id.moderateComment;
      RadioButton moderateComment = ViewBindings.findChildViewById(rootView, id);
      if (moderateComment == null) {
        break missingId;
      }

      id = R.id.negativeComment;
      RadioButton negativeComment = ViewBindings.findChildViewById(rootView, id);
      if (negativeComment == null) {
        break missingId;
      }

      id = R.id.positiveButton;
      LinearLayout positiveButton = ViewBindings.findChildViewById(rootView, id);
      if (positiveButton == null) {
        break missingId;
      }

      id = R.id.positiveComment;
      RadioButton positiveComment = ViewBindings.findChildViewById(rootView, id);
      if (positiveComment == null) {
        break missingId;
      }

      id = R.id.positiveTxt;
      CustomTextView positiveTxt = ViewBindings.findChildViewById(rootView, id);
      if (positiveTxt == null) {
        break missingId;
      }

      // The cast of the root to LinearLayout is the last check. A root of another type throws
      // ClassCastException here instead of the missing-view error.
      return new DialogTaskCommentBinding((LinearLayout) rootView, commentContent, commentType,
          dialogClose, dialogTitle, moderateComment, negativeComment, positiveButton,
          positiveComment, positiveTxt);
    }
    // id still holds the last id tried, which is the missing one. For example, it is
    // R.id.commentType if only commentContent was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
