/*
 * Holds typed references to the eight views of the item_task_step_pic_show layout, among them text
 * views, nested LinearLayout containers and one ImageView, under a LinearLayout root. inflate
 * creates the tree and passes it to bind. bind resolves each id in turn against the root's
 * descendants and builds the instance only when all eight are present, throwing otherwise.
 */
package com.telsalia.task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsalia.task.R;

public final class ItemTaskStepPicShowBinding implements ViewBinding {
  /**
   * The root is not one of the eight lookups; it is the view passed to bind and is exposed through
   * getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView picTips;

  @NonNull
  public final LinearLayout picTipsBox;

  @NonNull
  public final LinearLayout saveBox;

  @NonNull
  public final LinearLayout saveCode;

  @NonNull
  public final TextView saveText;

  @NonNull
  public final ImageView setPic;

  @NonNull
  public final TextView stepNumber;

  @NonNull
  public final TextView stepTitle;

  private ItemTaskStepPicShowBinding(@NonNull LinearLayout rootView, @NonNull TextView picTips,
      @NonNull LinearLayout picTipsBox, @NonNull LinearLayout saveBox,
      @NonNull LinearLayout saveCode, @NonNull TextView saveText, @NonNull ImageView setPic,
      @NonNull TextView stepNumber, @NonNull TextView stepTitle) {
    this.rootView = rootView;
    this.picTips = picTips;
    this.picTipsBox = picTipsBox;
    this.saveBox = saveBox;
    this.saveCode = saveCode;
    this.saveText = saveText;
    this.setPic = setPic;
    this.stepNumber = stepNumber;
    this.stepTitle = stepTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTaskStepPicShowBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent, so the root is neither attached nor given parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTaskStepPicShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here whatever the flag says; attaching is done by addView below, which
    // needs parent non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_task_step_pic_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaskStepPicShowBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Because id is assigned just before each search, the value left in it on break names the
    // failed view. For example, with picTips, picTipsBox and saveBox present but saveCode absent,
    // id ends as R.id.saveCode, and saveText, setPic, stepNumber and stepTitle are never searched.
    missingId: {
      id = R.id.picTips;
      TextView picTips = ViewBindings.findChildViewById(rootView, id);
      if (picTips == null) {
        break missingId;
      }

      id = R.id.picTipsBox;
      // findChildViewById is generic, so the local variable's type decides the cast. A view with
      // this id but an incompatible class fails with ClassCastException rather than the
      // missing-view error.
      LinearLayout picTipsBox = ViewBindings.findChildViewById(rootView, id);
      if (picTipsBox == null) {
        break missingId;
      }

      id = R.id.saveBox;
      LinearLayout saveBox = ViewBindings.findChildViewById(rootView, id);
      if (saveBox == null) {
        break missingId;
      }

      id = R.id.saveCode;
      LinearLayout saveCode = ViewBindings.findChildViewById(rootView, id);
      if (saveCode == null) {
        break missingId;
      }

      id = R.id.saveText;
      TextView saveText = ViewBindings.findChildViewById(rootView, id);
      if (saveText == null) {
        break missingId;
      }

      id = R.id.setPic;
      ImageView setPic = ViewBindings.findChildViewById(rootView, id);
      if (setPic == null) {
        break missingId;
      }

      id = R.id.stepNumber;
      TextView stepNumber = ViewBindings.findChildViewById(rootView, id);
      if (stepNumber == null) {
        break missingId;
      }

      id = R.id.stepTitle;
      TextView stepTitle = ViewBindings.findChildViewById(rootView, id);
      if (stepTitle == null) {
        break missingId;
      }

      // This cast requires the root passed to bind to be a LinearLayout.
      return new ItemTaskStepPicShowBinding((LinearLayout) rootView, picTips, picTipsBox, saveBox,
          saveCode, saveText, setPic, stepNumber, stepTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
