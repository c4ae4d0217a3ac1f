/*
 * Holds typed references to the views of the dialog_task_number_audit layout. Either inflate
 * overload builds the view tree and passes its root to bind. bind finds a close icon, a title,
 * five radio buttons and a radio group by id and hands them, with the root, to the private
 * constructor. Callers then reach the views through the public fields and the container through
 * getRoot.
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
 * Only bind can create an instance because the constructor is private, so every field is set once
 * and refers to a view found in the same tree.
 */
public final class DialogTaskNumberAuditBinding implements ViewBinding {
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

  private DialogTaskNumberAuditBinding(@NonNull LinearLayout rootView,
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
   * Inflates with no parent and leaves the root detached, so whoever shows the dialog must add the
   * root to a window or container.
   */
  @NonNull
  public static DialogTaskNumberAuditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated with attach false so that the returned view is the layout root
   * rather than the parent, which is what bind needs. The parent only shapes the root's layout
   * params. When attachToParent is true, parent must be non-null or addView throws.
   */
  @NonNull
  public static DialogTaskNumberAuditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_task_number_audit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTaskNumberAuditBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so a break leaves id naming the view that was not
    // found. For example, a missing number3 ends the block with id equal to R.id.number3, and
    // number4, number5 and numberGroup are never looked up.
    missingId: {
      id = R.id.dialogClose;
      // The generic result is cast by this assignment, so a view with this id but a different
      // class throws ClassCastException instead of breaking out of the block.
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

      // The root is cast only after all eight lookups succeed; a root that is not a LinearLayout
      // throws ClassCastException here.
      return new DialogTaskNumberAuditBinding((LinearLayout) rootView, dialogClose, dialogTitle,
          number1, number2, number3, number4, number5, numberGroup);
    }
    // getResourceName turns the integer id into its package:type/entry name, so the message says
    // which view is absent instead of showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
