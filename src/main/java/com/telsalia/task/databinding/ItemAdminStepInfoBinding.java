/*
 * Binds the LinearLayout root of item_admin_step_info to four child views: one EditText and three
 * TextViews. The inflate overloads create the tree, and bind resolves each id in order. bind
 * throws a NullPointerException naming the first id it cannot find, so any returned instance has
 * all four fields set.
 */
package com.telsalia.task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsalia.task.R;

public final class ItemAdminStepInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText collectInfo;

  @NonNull
  public final TextView copyButton;

  @NonNull
  public final TextView stepNumber;

  @NonNull
  public final TextView stepTitle;

  private ItemAdminStepInfoBinding(@NonNull LinearLayout rootView,
      @NonNull EditText collectInfo, @NonNull TextView copyButton, @NonNull TextView stepNumber,
      @NonNull TextView stepTitle) {
    this.rootView = rootView;
    this.collectInfo = collectInfo;
    this.copyButton = copyButton;
    this.stepNumber = stepNumber;
    this.stepTitle = stepTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdminStepInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is inflated without layout params from a container and is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdminStepInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params here. attachToParent true with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.item_admin_step_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdminStepInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups stop at the first absent id. For example, if copyButton is missing, collectInfo has
    // already been found, but R.id.copyButton is what the exception names.
    missingId: {
      id = R.id.collectInfo;
      EditText collectInfo = ViewBindings.findChildViewById(rootView, id);
      if (collectInfo == null) {
        break missingId;
      }

      id = R.id.copyButton;
      TextView copyButton = ViewBindings.findChildViewById(rootView, id);
      if (copyButton == null) {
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

      // The root must be a LinearLayout; any other root type throws ClassCastException even when
      // all four children exist.
      return new ItemAdminStepInfoBinding((LinearLayout) rootView, collectInfo, copyButton,
          stepNumber, stepTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
