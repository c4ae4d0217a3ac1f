/*
 * Binds the day_task_item layout, whose root is a LinearLayout, to a LinearLayout field and six
 * CustomTextView fields. inflate builds the tree and passes its root to bind, which fetches all
 * seven children in a fixed order. The binding is created only if every one is present; otherwise
 * the first missing id is reported. No field aliases the root, which is exposed only through
 * getRoot.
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

public final class DayTaskItemBinding implements ViewBinding {
  /**
   * The inflated root; bind's cast requires it to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btn;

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

  /**
   * Private; bind calls it only after all seven lookups have succeeded and the root has been cast.
   */
  private DayTaskItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout btn,
      @NonNull CustomTextView getReward, @NonNull CustomTextView goTask, @NonNull CustomTextView pass,
      @NonNull CustomTextView remark, @NonNull CustomTextView stepNumber,
      @NonNull CustomTextView title) {
    this.rootView = rootView;
    this.btn = btn;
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
  public static DayTaskItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is not attached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DayTaskItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets its layout params apply to the root while
    // keeping root as the returned view; it is added to parent only when attachToParent is true,
    // and a null parent then throws.
    View root = inflater.inflate(R.layout.day_task_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DayTaskItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the id first, so a break leaves id naming the first absent view; if goTask
    // and stepNumber were both missing, goTask would be reported.
    missingId: {
      id = R.id.btn;
      // Searches only rootView's descendants and returns null when the id is absent.
      LinearLayout btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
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

      // The root is cast only after every child is found, so a missing child is reported ahead of
      // a wrong root type.
      return new DayTaskItemBinding((LinearLayout) rootView, btn, getReward, goTask, pass, remark,
          stepNumber, title);
    }
    // Only a break reaches this line; getResourceName gives the readable name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
