/*
 * Holds typed references to the activity_task_share layout: its FrameLayout root, also kept as
 * main, plus a back image view and the fragmentMainBox container. bind looks up the two children
 * by ID and throws a NullPointerException naming the first one that is absent; inflate creates the
 * tree and then calls bind.
 */
package com.telsalia.more.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsalia.more.R;

public final class ActivityTaskShareBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final FrameLayout fragmentMainBox;

  @NonNull
  public final FrameLayout main;

  private ActivityTaskShareBinding(@NonNull FrameLayout rootView, @NonNull ImageView back,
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
  public static ActivityTaskShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTaskShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so parent only provides layout parameters. When attachToParent
    // is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_task_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTaskShareBinding bind(@NonNull View rootView) {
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

      // This is the root itself, not a lookup result; a layout root other than FrameLayout makes
      // the cast throw.
      FrameLayout main = (FrameLayout) rootView;

      return new ActivityTaskShareBinding((FrameLayout) rootView, back, fragmentMainBox, main);
    }
    // id still holds the ID of the lookup that failed, either back or fragmentMainBox.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
