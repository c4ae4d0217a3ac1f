/*
 * Binds the eight LinearLayout children of the task_more_fragment layout to final fields under a
 * FrameLayout root. The inflate overloads inflate the layout and pass its root to bind. bind looks
 * up each id in turn, throws on the first one missing and otherwise builds the binding with all
 * eight views.
 */
package com.telsalia.more.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsalia.more.R;

public final class TaskMoreFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout codeBox;

  @NonNull
  public final LinearLayout dayTask;

  @NonNull
  public final LinearLayout gameBox;

  @NonNull
  public final LinearLayout newUser;

  @NonNull
  public final LinearLayout openVip;

  @NonNull
  public final LinearLayout shareBox;

  @NonNull
  public final LinearLayout signBox;

  @NonNull
  public final LinearLayout taskPacket;

  /**
   * Private; only bind calls it, after confirming that all eight views exist.
   */
  private TaskMoreFragmentBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout codeBox,
      @NonNull LinearLayout dayTask, @NonNull LinearLayout gameBox, @NonNull LinearLayout newUser,
      @NonNull LinearLayout openVip, @NonNull LinearLayout shareBox, @NonNull LinearLayout signBox,
      @NonNull LinearLayout taskPacket) {
    this.rootView = rootView;
    this.codeBox = codeBox;
    this.dayTask = dayTask;
    this.gameBox = gameBox;
    this.newUser = newUser;
    this.openVip = openVip;
    this.shareBox = shareBox;
    this.signBox = signBox;
    this.taskPacket = taskPacket;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaskMoreFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaskMoreFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root, not the parent; attaching,
    // when asked for, happens through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.task_more_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a FrameLayout; otherwise the cast in the return throws ClassCastException,
   * but only after all eight lookups have succeeded.
   */
  @NonNull
  public static TaskMoreFragmentBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below as soon as a required view is missing.
    int id;
    // Each break leaves id holding the id just searched for; for example, a missing shareBox
    // leaves id as R.id.shareBox, and the error below names it.
    missingId: {
      id = R.id.codeBox;
      LinearLayout codeBox = ViewBindings.findChildViewById(rootView, id);
      if (codeBox == null) {
        break missingId;
      }

      id = R.id.dayTask;
      LinearLayout dayTask = ViewBindings.findChildViewById(rootView, id);
      if (dayTask == null) {
        break missingId;
      }

      id = R.id.gameBox;
      LinearLayout gameBox = ViewBindings.findChildViewById(rootView, id);
      if (gameBox == null) {
        break missingId;
      }

      id = R.id.newUser;
      LinearLayout newUser = ViewBindings.findChildViewById(rootView, id);
      if (newUser == null) {
        break missingId;
      }

      id = R.id.openVip;
      LinearLayout openVip = ViewBindings.findChildViewById(rootView, id);
      if (openVip == null) {
        break missingId;
      }

      id = R.id.shareBox;
      LinearLayout shareBox = ViewBindings.findChildViewById(rootView, id);
      if (shareBox == null) {
        break missingId;
      }

      id = R.id.signBox;
      LinearLayout signBox = ViewBindings.findChildViewById(rootView, id);
      if (signBox == null) {
        break missingId;
      }

      id = R.id.taskPacket;
      LinearLayout taskPacket = ViewBindings.findChildViewById(rootView, id);
      if (taskPacket == null) {
        break missingId;
      }

      return new TaskMoreFragmentBinding((FrameLayout) rootView, codeBox, dayTask, gameBox, newUser,
          openVip, shareBox, signBox, taskPacket);
    }
    // Converts the failing numeric id into its resource name for the exception message; an id with
    // no resource makes this call throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
