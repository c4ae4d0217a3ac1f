/*
 * Binds the post_store_activity layout, whose LinearLayout root holds a back image, the nextSave
 * container, the nextStep text, a ListView stepList and a title. bind finds each child by ID and
 * reuses the root as main. It fails fast with the resource name of the first absent view.
 */
package com.telsalia.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsalia.base.view.CustomTextView;
import com.telsalia.store.R;

public final class PostStoreActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  /**
   * Refers to the root itself, not a separate child; bind casts rootView into this field.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final LinearLayout nextSave;

  @NonNull
  public final TextView nextStep;

  @NonNull
  public final ListView stepList;

  @NonNull
  public final CustomTextView title;

  private PostStoreActivityBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull LinearLayout main, @NonNull LinearLayout nextSave, @NonNull TextView nextStep,
      @NonNull ListView stepList, @NonNull CustomTextView title) {
    this.rootView = rootView;
    this.back = back;
    this.main = main;
    this.nextSave = nextSave;
    this.nextStep = nextStep;
    this.stepList = stepList;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PostStoreActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostStoreActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null, since it receives the inflated root
    // through addView.
    View root = inflater.inflate(R.layout.post_store_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostStoreActivityBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Each check records its ID first, so the exception after a break names the view that was not
    // found. Checks stop at the first miss.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      // Placed after the back lookup, so a missing back wins over a root of the wrong type, which
      // throws ClassCastException here.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.nextSave;
      LinearLayout nextSave = ViewBindings.findChildViewById(rootView, id);
      if (nextSave == null) {
        break missingId;
      }

      id = R.id.nextStep;
      TextView nextStep = ViewBindings.findChildViewById(rootView, id);
      if (nextStep == null) {
        break missingId;
      }

      id = R.id.stepList;
      ListView stepList = ViewBindings.findChildViewById(rootView, id);
      if (stepList == null) {
        break missingId;
      }

      id = R.id.title;
      CustomTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Only reached when all five lookups returned views.
      return new PostStoreActivityBinding((LinearLayout) rootView, back, main, nextSave, nextStep,
          stepList, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
