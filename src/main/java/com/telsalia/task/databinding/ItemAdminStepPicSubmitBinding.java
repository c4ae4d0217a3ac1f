/*
 * Holds typed references to the LinearLayout root of item_admin_step_pic_submit and its ten
 * children. Alongside plain ImageView, RelativeLayout, LinearLayout and TextView children, these
 * include two RoundedImageViews and one IconBoldView. inflate creates the tree, and bind resolves
 * each id once in a fixed order, throwing a NullPointerException that names the first one missing.
 * The private constructor runs only after all ten are found, so no field of a returned object is
 * null.
 */
package com.telsalia.task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.telsalia.base.view.IconBoldView;
import com.telsalia.task.R;

public final class ItemAdminStepPicSubmitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnCancel;

  @NonNull
  public final RelativeLayout btnCollect;

  /**
   * The view with R.id.icon must be an IconBoldView or a subclass. Another class fails with
   * ClassCastException during bind, not with the missing-view error.
   */
  @NonNull
  public final IconBoldView icon;

  @NonNull
  public final TextView picTips;

  @NonNull
  public final LinearLayout picTipsBox;

  /**
   * showCollectPic and showPic share the RoundedImageView type, so swapping them in the
   * constructor call would compile without complaint.
   */
  @NonNull
  public final RoundedImageView showCollectPic;

  @NonNull
  public final RoundedImageView showPic;

  @NonNull
  public final LinearLayout showSave;

  @NonNull
  public final TextView stepNumber;

  @NonNull
  public final TextView stepTitle;

  /**
   * Arguments arrive in the order bind looked them up, and each is stored unchanged in its
   * same-named final field.
   */
  private ItemAdminStepPicSubmitBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnCancel, @NonNull RelativeLayout btnCollect, @NonNull IconBoldView icon,
      @NonNull TextView picTips, @NonNull LinearLayout picTipsBox,
      @NonNull RoundedImageView showCollectPic, @NonNull RoundedImageView showPic,
      @NonNull LinearLayout showSave, @NonNull TextView stepNumber, @NonNull TextView stepTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnCollect = btnCollect;
    this.icon = icon;
    this.picTips = picTips;
    this.picTipsBox = picTipsBox;
    this.showCollectPic = showCollectPic;
    this.showPic = showPic;
    this.showSave = showSave;
    this.stepNumber = stepNumber;
    this.stepTitle = stepTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdminStepPicSubmitBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, leaving placement and layout params to whoever
    // adds the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdminStepPicSubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attach false makes the inflater return the item root itself. When attachToParent is
    // true, the root is added next, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_admin_step_pic_submit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdminStepPicSubmitBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before every search, so it always names the view being looked for. A null
    // result breaks out and carries that id into the error message.
    missingId: {
      id = R.id.btnCancel;
      ImageView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnCollect;
      RelativeLayout btnCollect = ViewBindings.findChildViewById(rootView, id);
      if (btnCollect == null) {
        break missingId;
      }

      id = R.id.icon;
      IconBoldView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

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

      id = R.id.showCollectPic;
      RoundedImageView showCollectPic = ViewBindings.findChildViewById(rootView, id);
      if (showCollectPic == null) {
        break missingId;
      }

      id = R.id.showPic;
      RoundedImageView showPic = ViewBindings.findChildViewById(rootView, id);
      if (showPic == null) {
        break missingId;
      }

      id = R.id.showSave;
      LinearLayout showSave = ViewBindings.findChildViewById(rootView, id);
      if (showSave == null) {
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

      // Reached only when all ten lookups returned views; the cast then requires the root to be a
      // LinearLayout.
      return new ItemAdminStepPicSubmitBinding((LinearLayout) rootView, btnCancel, btnCollect, icon,
          picTips, picTipsBox, showCollectPic, showPic, showSave, stepNumber, stepTitle);
    }
    // getResourceName expands the stored id into its package:type/entry name for the exception
    // text; R.id.showPic, for example, ends in the entry showPic.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
