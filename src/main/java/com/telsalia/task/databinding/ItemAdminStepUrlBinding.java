/*
 * Binds the LinearLayout root of item_admin_step_url to four children: three TextViews and one
 * CustomTextView. inflate builds the tree, and bind resolves the ids in order, throwing at the
 * first one missing, so a returned object always has all four fields.
 */
package com.telsalia.task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsalia.base.view.CustomTextView;
import com.telsalia.task.R;

public final class ItemAdminStepUrlBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView openUrl;

  @NonNull
  public final TextView setUrl;

  /**
   * Unlike the stepNumber fields of the info and picture bindings, this one is a CustomTextView.
   * The layout's view with this id must be of that class, or bind throws ClassCastException.
   */
  @NonNull
  public final CustomTextView stepNumber;

  @NonNull
  public final TextView stepTitle;

  private ItemAdminStepUrlBinding(@NonNull LinearLayout rootView, @NonNull TextView openUrl,
      @NonNull TextView setUrl, @NonNull CustomTextView stepNumber, @NonNull TextView stepTitle) {
    this.rootView = rootView;
    this.openUrl = openUrl;
    this.setUrl = setUrl;
    this.stepNumber = stepNumber;
    this.stepTitle = stepTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdminStepUrlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdminStepUrlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the item root because attaching is off here. An attach request then
    // adds the root to the parent, which must not be null.
    View root = inflater.inflate(R.layout.item_admin_step_url, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdminStepUrlBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If openUrl and setUrl are found but stepNumber is absent, the block exits with id equal to
    // R.id.stepNumber, and stepTitle is never searched.
    missingId: {
      id = R.id.openUrl;
      TextView openUrl = ViewBindings.findChildViewById(rootView, id);
      if (openUrl == null) {
        break missingId;
      }

      id = R.id.setUrl;
      TextView setUrl = ViewBindings.findChildViewById(rootView, id);
      if (setUrl == null) {
        break missingId;
      }

      id = R.id.stepNumber;
      CustomTextView stepNumber = ViewBindings.findChildViewById(rootView, id);
      if (stepNumber == null) {
        break missingId;
      }

      id = R.id.stepTitle;
      TextView stepTitle = ViewBindings.findChildViewById(rootView, id);
      if (stepTitle == null) {
        break missingId;
      }

      // Reached only after all four views were found. The cast then fails with ClassCastException
      // if the root is not a LinearLayout.
      return new ItemAdminStepUrlBinding((LinearLayout) rootView, openUrl, setUrl, stepNumber,
          stepTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
