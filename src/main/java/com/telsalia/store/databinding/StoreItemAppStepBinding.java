/*
 * Binds the store_item_app_step layout: a LinearLayout root with an image, a step text and a title
 * text. bind finds the three children by ID in that order and constructs the binding only if all
 * exist. A missing one makes it throw with that view's resource name.
 */
package com.telsalia.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsalia.store.R;

public final class StoreItemAppStepBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView step;

  @NonNull
  public final TextView title;

  private StoreItemAppStepBinding(@NonNull LinearLayout rootView, @NonNull ImageView image,
      @NonNull TextView step, @NonNull TextView title) {
    this.rootView = rootView;
    this.image = image;
    this.step = step;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoreItemAppStepBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ width and height attributes are not applied, because the
    // inflater has no container to build parameters from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreItemAppStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout parameters during inflation; adding to it happens below only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.store_item_app_step, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoreItemAppStepBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // The lookup order image, step, title fixes which ID the exception reports when more than one
    // is missing.
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.step;
      TextView step = ViewBindings.findChildViewById(rootView, id);
      if (step == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // A root of a type other than LinearLayout throws ClassCastException here, after all three
      // lookups succeed.
      return new StoreItemAppStepBinding((LinearLayout) rootView, image, step, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
