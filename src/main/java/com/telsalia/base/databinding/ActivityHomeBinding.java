/*
 * Binds the views of activity_home: inflate turns the layout into a view tree and bind looks up
 * the one required child and wraps it, failing fast with the missing resource name when the layout
 * lacks it. The root itself is exposed as both getRoot and main.
 */
package com.telsalia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsalia.base.R;

/**
 * Binding for activity_home, the shell that HomeActivity inflates unless a subclass supplies its
 * own layout. imageCache is the hidden target of the avatar preload.
 */
public final class ActivityHomeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imageCache;

  @NonNull
  public final FrameLayout main;

  private ActivityHomeBinding(@NonNull FrameLayout rootView, @NonNull ImageView imageCache,
      @NonNull FrameLayout main) {
    this.rootView = rootView;
    this.imageCache = imageCache;
    this.main = main;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the view by hand when asked, so attachToParent
    // true needs a non-null parent or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imageCache;
      ImageView imageCache = ViewBindings.findChildViewById(rootView, id);
      if (imageCache == null) {
        break missingId;
      }

      // The root is both rootView and main; a layout whose root is not a FrameLayout fails here
      // with ClassCastException.
      FrameLayout main = (FrameLayout) rootView;

      return new ActivityHomeBinding((FrameLayout) rootView, imageCache, main);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
