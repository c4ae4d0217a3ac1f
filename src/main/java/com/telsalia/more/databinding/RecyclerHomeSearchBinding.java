/*
 * Wraps the recycler_home_search layout, whose FrameLayout root exposes no child views, so the
 * binding holds only the root. bind does no id lookups. It only checks rootView for null before
 * casting it.
 */
package com.telsalia.more.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telsalia.more.R;

public final class RecyclerHomeSearchBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private RecyclerHomeSearchBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerHomeSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerHomeSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added to parent only when attachToParent is true.
    View root = inflater.inflate(R.layout.recycler_home_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerHomeSearchBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at runtime. Without this check, a null rootView would pass the cast
    // and yield a binding with a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is not a FrameLayout.
    return new RecyclerHomeSearchBinding((FrameLayout) rootView);
  }
}
