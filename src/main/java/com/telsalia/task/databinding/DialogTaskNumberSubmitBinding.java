/*
 * Gives typed access to the views of the dialog_task_number_submit layout. The inflate methods
 * turn the layout into a view tree and hand its root to bind. bind finds the close icon, title,
 * five radio buttons and radio group by id and builds the object through the private constructor.
 * After that, callers use the final fields and getRoot, and no further lookups happen.
 */
package com.telsalia.task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

/**
 * Instances come only from bind, so a binding never exists with a null view field.
 */
public final class DialogTaskNumberSubmitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IconFontView dialogClose;

  @NonNull
  public final CustomTextView dialogTitle;

  @NonNull
  public final RadioButton number1;

  @NonNull
  public final RadioButton number2;

  @NonNull
  public final RadioButton number3;

  @NonNull
  public final RadioButton number4;

  @NonNull
  public final RadioButton number5;

  @NonNull
  public final RadioGroup numberGroup;

  private DialogTaskNumberSubmitBinding(@NonNull LinearLayout rootView,
      @NonNull IconFontView dialogClose, @NonNull CustomTextView dialogTitle,
      @NonNull RadioButton number1, @NonNull RadioButton number2, @NonNull RadioButton number3,
      @NonNull RadioButton number4, @NonNull RadioButton number5, @NonNull RadioGroup numberGroup) {
    this.rootView = rootView;
    this.dialogClose = dialogClose;
    this.dialogTitle = dialogTitle;
    this.number1 = number1;
    this.number2 = number2;
    this.number3 = number3;
    this.number4 = number4;
    this.number5 = number5;
    this.numberGroup = numberGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and no attaching; the caller decides where
   * the returned root goes.
   */
  @NonNull
  public static DialogTaskNumberSubmitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with attach false makes LayoutInflater return the new root instead of the parent,
   * and bind depends on that. Attaching, when asked for, is done by addView afterwards, so a null
   * parent with attachToParent true throws there.
   */
  @NonNull
  public static DialogTaskNumberSubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_task_number_submit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTaskNumberSubmitBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error code below. Because id
    // is assigned before each lookup, it then holds the id of the first view in this order that
    // was not found. For instance, if dialogTitle is absent, the message names dialogTitle even if
    // later views are also missing.
    missingId: {
      id = R.id.dialogClose;
      // If a view has this id but is not an IconFontView, the assignment's cast throws
      // ClassCastException rather than reporting a missing view.
      IconFontView dialogClose = ViewBindings.findChildViewById(rootView, id);
      if (dialogClose == null) {
        break missingId;
      }

      id = R.id.dialogTitle;
      CustomTextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.number1;
      RadioButton number1 = ViewBindings.findChildViewById(rootView, id);
      if (number1 == null) {
        break missingId;
      }

      id = R.id.number2;
      RadioButton number2 = ViewBindings.findChildViewById(rootView, id);
      if (number2 == null) {
        break missingId;
      }

      id = R.id.number3;
      RadioButton number3 = ViewBindings.findChildViewById(rootView, id);
      if (number3 == null) {
        break missingId;
      }

      id = R.id.number4;
      RadioButton number4 = ViewBindings.findChildViewById(rootView, id);
      if (number4 == null) {
        break missingId;
      }

      id = R.id.number5;
      RadioButton number5 = ViewBindings.findChildViewById(rootView, id);
      if (number5 == null) {
        break missingId;
      }

      id = R.id.numberGroup;
      RadioGroup numberGroup = ViewBindings.findChildViewById(rootView, id);
      if (numberGroup == null) {
        break missingId;
      }

      // The cast to LinearLayout happens last, so a root of another class fails with
      // ClassCastException only when every child view was found.
      return new DialogTaskNumberSubmitBinding((LinearLayout) rootView, dialogClose, dialogTitle,
          number1, number2, number3, number4, number5, numberGroup);
    }
    // The id is converted to its full resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
