/*
 * Binds the views of the dialog_task_rule layout. inflate builds the tree and passes its root to
 * bind. bind takes the root itself as dialogBox and finds a close icon, a title, content text,
 * negative and positive containers and the positive label by id. The resulting object gives
 * callers these views as final fields and the root through getRoot.
 */
package com.telsalia.task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsalia.base.view.CustomTextView;
import com.telsalia.base.view.IconFontView;
import com.telsalia.task.R;

public final class DialogTaskRuleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * dialogBox is not looked up by id; bind sets it to the root itself, so dialogBox and getRoot
   * return the same LinearLayout.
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

  @NonNull
  public final CustomTextView positiveTxt;

  private DialogTaskRuleBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout dialogBox,
      @NonNull IconFontView dialogClose, @NonNull CustomTextView dialogContent,
      @NonNull CustomTextView dialogTitle, @NonNull LinearLayout negative,
      @NonNull LinearLayout positive, @NonNull CustomTextView positiveTxt) {
    this.rootView = rootView;
    this.dialogBox = dialogBox;
    this.dialogClose = dialogClose;
    this.dialogContent = dialogContent;
    this.dialogTitle = dialogTitle;
    this.negative = negative;
    this.positive = positive;
    this.positiveTxt = positiveTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTaskRuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching is left to addView so that bind always receives the inflated root, not the parent. A
   * null parent with attachToParent true makes addView throw.
   */
  @NonNull
  public static DialogTaskRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_task_rule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTaskRuleBinding bind(@NonNull View rootView) {
    int id;
    // id is written before each lookup so that a break leaves it naming the view that was not
    // found.
    missingId: {
      // This cast comes before any lookup, so a root of another class throws ClassCastException
      // even when every child is present.
      LinearLayout dialogBox = (LinearLayout) rootView;

      id = R.id.dialogClose;
      // Assigning the generic lookup result casts it, so a view with this id but the wrong class
      // throws ClassCastException instead of breaking out.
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

      id = R.id.positiveTxt;
      CustomTextView positiveTxt = ViewBindings.findChildViewById(rootView, id);
      if (positiveTxt == null) {
        break missingId;
      }

      return new DialogTaskRuleBinding((LinearLayout) rootView, dialogBox, dialogClose,
          dialogContent, dialogTitle, negative, positive, positiveTxt);
    }
    // The integer id becomes a readable resource name. The failure surfaces as a
    // NullPointerException carrying that name, for example one ending in dialogContent when that
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
