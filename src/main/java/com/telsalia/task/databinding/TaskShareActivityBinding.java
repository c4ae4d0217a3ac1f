/*
 * Binds the task_share_activity layout: a FrameLayout root holding a back ImageView and a
 * FrameLayout named fragmentMainBox. inflate builds the tree and passes its root to bind. bind
 * finds both children by id, fails fast naming whichever is absent, and stores the root both as
 * rootView and as main.
 */
package com.telsalia.task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsalia.task.R;

public final class TaskShareActivityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final FrameLayout fragmentMainBox;

  /**
   * Not looked up by id: bind assigns the root here, so main and getRoot() are the same
   * FrameLayout.
   */
  @NonNull
  public final FrameLayout main;

  private TaskShareActivityBinding(@NonNull FrameLayout rootView, @NonNull ImageView back,
      @NonNull FrameLayout fragmentMainBox, @NonNull FrameLayout main) {
    this.rootView = rootView;
    this.back = back;
    this.fragmentMainBox = fragmentMainBox;
    this.main = main;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaskShareActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaskShareActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout's root is returned; parent is passed only so the root
    // gets LayoutParams for it.
    View root = inflater.inflate(R.layout.task_share_activity, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaskShareActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.fragmentMainBox;
      FrameLayout fragmentMainBox = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMainBox == null) {
        break missingId;
      }

      // A root of any class other than FrameLayout fails this cast with ClassCastException; this
      // happens only after both children were found.
      FrameLayout main = (FrameLayout) rootView;

      return new TaskShareActivityBinding((FrameLayout) rootView, back, fragmentMainBox, main);
    }
    // Reached only through break, with id still holding the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
