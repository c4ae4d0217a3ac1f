/*
 * Binds the item_task_step_title layout, whose LinearLayout root contains a single required text
 * view. bind checks only that one id and exposes the root twice: privately as rootView and
 * publicly as titleBox.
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

import com.telsalia.task.R;

public final class ItemTaskStepTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout titleBox;

  private ItemTaskStepTitleBinding(@NonNull LinearLayout rootView, @NonNull TextView title,
      @NonNull LinearLayout titleBox) {
    this.rootView = rootView;
    this.title = title;
    this.titleBox = titleBox;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTaskStepTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTaskStepTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes layout params here; attaching is done by addView and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_task_step_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaskStepTitleBinding bind(@NonNull View rootView) {
    // With a single lookup no labeled block is needed; a missing title throws at once, naming its
    // resource.
    int id = R.id.title;
    TextView title = ViewBindings.findChildViewById(rootView, id);
    if (title == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // titleBox is taken from the root itself rather than looked up, so titleBox and getRoot()
    // return the same object; the cast fails unless the root is a LinearLayout.
    LinearLayout titleBox = (LinearLayout) rootView;

    return new ItemTaskStepTitleBinding((LinearLayout) rootView, title, titleBox);
  }
}
