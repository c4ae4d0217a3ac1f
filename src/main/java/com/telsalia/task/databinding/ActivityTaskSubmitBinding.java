/*
 * Gives typed access to the views of the activity_task_submit layout, including a RecyclerView, a
 * submit button with its box and an IconFontView menu. Both inflate overloads inflate the layout
 * and pass its root to bind, which also works on a root inflated elsewhere. bind looks up each
 * required child by id and builds the binding through the private constructor, throwing on the
 * first missing view, so no field of a returned instance is null.
 */
package com.telsalia.task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsalia.base.view.CustomTextView;
import com.telsalia.base.view.IconFontView;
import com.telsalia.task.R;

public final class ActivityTaskSubmitBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind stores the same object in main.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView btnSubmit;

  /**
   * Not found by id: this is the root cast to LinearLayout.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final IconFontView menu;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final LinearLayout submitBox;

  @NonNull
  public final TextView taskTips;

  @NonNull
  public final CustomTextView title;

  @NonNull
  public final FrameLayout toolbarBox;

  /**
   * Private so instances come only from bind, after each view has been found.
   */
  private ActivityTaskSubmitBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull TextView btnSubmit, @NonNull LinearLayout main, @NonNull IconFontView menu,
      @NonNull RecyclerView recycler, @NonNull LinearLayout submitBox,
      @NonNull TextView taskTips, @NonNull CustomTextView title,
      @NonNull FrameLayout toolbarBox) {
    this.rootView = rootView;
    this.back = back;
    this.btnSubmit = btnSubmit;
    this.main = main;
    this.menu = menu;
    this.recycler = recycler;
    this.submitBox = submitBox;
    this.taskTips = taskTips;
    this.title = title;
    this.toolbarBox = toolbarBox;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTaskSubmitBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument inflate with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTaskSubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout's root is returned; a non-null parent only supplies
    // layout params, and attaching happens below on request.
    View root = inflater.inflate(R.layout.activity_task_submit, parent, false);
    // parent must be non-null when attachToParent is true, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTaskSubmitBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its id.
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      TextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, stopping bind before
      // menu is looked up.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.menu;
      IconFontView menu = ViewBindings.findChildViewById(rootView, id);
      if (menu == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.submitBox;
      LinearLayout submitBox = ViewBindings.findChildViewById(rootView, id);
      if (submitBox == null) {
        break missingId;
      }

      id = R.id.taskTips;
      TextView taskTips = ViewBindings.findChildViewById(rootView, id);
      if (taskTips == null) {
        break missingId;
      }

      id = R.id.title;
      CustomTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbarBox;
      FrameLayout toolbarBox = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBox == null) {
        break missingId;
      }

      return new ActivityTaskSubmitBinding((LinearLayout) rootView, back, btnSubmit, main, menu,
          recycler, submitBox, taskTips, title, toolbarBox);
    }
    // id is the one whose lookup failed; for example, if back, btnSubmit, menu and recycler are
    // found but submitBox is not, the message names the resource name of R.id.submitBox.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
