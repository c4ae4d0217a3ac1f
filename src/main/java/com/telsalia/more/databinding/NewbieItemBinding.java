/*
 * Gives typed access to the views of the newbie_item layout: a LinearLayout root, a LinearLayout
 * child and six CustomTextView children. inflate builds the tree and forwards it to bind, or bind
 * is called on an existing tree. bind finds all seven children by id and builds the holder only
 * when none is missing; otherwise it throws with the first absent id.
 */
package com.telsalia.more.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsalia.base.view.CustomTextView;
import com.telsalia.more.R;

public final class NewbieItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnBox;

  @NonNull
  public final CustomTextView getReward;

  @NonNull
  public final CustomTextView goTask;

  @NonNull
  public final CustomTextView pass;

  @NonNull
  public final CustomTextView remark;

  @NonNull
  public final CustomTextView stepNumber;

  @NonNull
  public final CustomTextView title;

  private NewbieItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout btnBox,
      @NonNull CustomTextView getReward, @NonNull CustomTextView goTask, @NonNull CustomTextView pass,
      @NonNull CustomTextView remark, @NonNull CustomTextView stepNumber,
      @NonNull CustomTextView title) {
    this.rootView = rootView;
    this.btnBox = btnBox;
    this.getReward = getReward;
    this.goTask = goTask;
    this.pass = pass;
    this.remark = remark;
    this.stepNumber = stepNumber;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewbieItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so no container layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewbieItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the root rather than the parent, as bind needs; a given parent still
    // supplies layout params, and the next lines attach the root, which requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.newbie_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewbieItemBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id for the error message.
    int id;
    missingId: {
      // Checked in field order; with both btnBox and title absent, btnBox is the id reported.
      id = R.id.btnBox;
      // findChildViewById returns null when no descendant of rootView has the id; the implicit
      // cast throws ClassCastException if the view found is not a LinearLayout.
      LinearLayout btnBox = ViewBindings.findChildViewById(rootView, id);
      if (btnBox == null) {
        break missingId;
      }

      id = R.id.getReward;
      CustomTextView getReward = ViewBindings.findChildViewById(rootView, id);
      if (getReward == null) {
        break missingId;
      }

      id = R.id.goTask;
      CustomTextView goTask = ViewBindings.findChildViewById(rootView, id);
      if (goTask == null) {
        break missingId;
      }

      id = R.id.pass;
      CustomTextView pass = ViewBindings.findChildViewById(rootView, id);
      if (pass == null) {
        break missingId;
      }

      id = R.id.remark;
      CustomTextView remark = ViewBindings.findChildViewById(rootView, id);
      if (remark == null) {
        break missingId;
      }

      id = R.id.stepNumber;
      CustomTextView stepNumber = ViewBindings.findChildViewById(rootView, id);
      if (stepNumber == null) {
        break missingId;
      }

      id = R.id.title;
      CustomTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast only after all seven lookups, so a root of another class fails here with
      // ClassCastException.
      return new NewbieItemBinding((LinearLayout) rootView, btnBox, getReward, goTask, pass, remark,
          stepNumber, title);
    }
    // getResourceName turns the failing id into package:id/entry, so a missing stepNumber produces
    // a message ending in id/stepNumber.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
