/*
 * Wraps the item_admin_step_pic_show layout with typed references to its LinearLayout root and
 * seven children: one ImageView, three TextViews and three LinearLayouts. inflate builds the tree
 * and defers to bind. bind resolves the seven ids in a fixed order and throws at the first absent
 * one, so an instance exists only when every child was found. The fields are public and final, set
 * once by the private constructor.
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

public final class ItemAdminStepPicShowBinding implements ViewBinding {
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
  public final ImageView setPic;

  @NonNull
  public final TextView stepNumber;

  @NonNull
  public final TextView stepTitle;

  /**
   * Called only from bind, with the views in the order bind resolved them. Several parameters are
   * LinearLayout or TextView, so a swapped argument would still compile.
   */
  private ItemAdminStepPicShowBinding(@NonNull LinearLayout rootView, @NonNull TextView picTips,
      @NonNull LinearLayout picTipsBox, @NonNull LinearLayout saveBox,
      @NonNull LinearLayout saveCode, @NonNull ImageView setPic, @NonNull TextView stepNumber,
      @NonNull TextView stepTitle) {
    this.rootView = rootView;
    this.picTips = picTips;
    this.picTipsBox = picTipsBox;
    this.saveBox = saveBox;
    this.saveCode = saveCode;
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
  public static ItemAdminStepPicShowBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attaching; the caller adds the root wherever it
    // is shown and supplies its layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdminStepPicShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater returning the item root rather than the parent, so bind
    // always gets the LinearLayout. Attaching, if requested, happens right after and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_admin_step_pic_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdminStepPicShowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If picTipsBox is absent, picTips has already been found and id is R.id.picTipsBox at the
    // break. saveBox through stepTitle are then never searched.
    missingId: {
      id = R.id.picTips;
      TextView picTips = ViewBindings.findChildViewById(rootView, id);
      if (picTips == null) {
        break missingId;
      }

      id = R.id.picTipsBox;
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

      return new ItemAdminStepPicShowBinding((LinearLayout) rootView, picTips, picTipsBox, saveBox,
          saveCode, setPic, stepNumber, stepTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
