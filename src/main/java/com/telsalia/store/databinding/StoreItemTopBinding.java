/*
 * Inflates or wraps the store_item_top layout and exposes typed references to its LinearLayout
 * root, two plain views, a logo and two text views. The inflate overloads defer to bind, which
 * resolves the children in this order: lineBottom, lineLeft, logo, name, simple. The first lookup
 * that returns null ends the search and raises a NullPointerException naming that id. Otherwise
 * the private constructor stores all the references as final fields.
 */
package com.telsalia.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.telsalia.store.R;

public final class StoreItemTopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same LinearLayout as rootView; it is not a separate child.
   */
  @NonNull
  public final LinearLayout item;

  /**
   * Declared as a plain View, so a view of any type with this id satisfies the lookup.
   */
  @NonNull
  public final View lineBottom;

  @NonNull
  public final View lineLeft;

  @NonNull
  public final RoundedImageView logo;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView simple;

  /**
   * Private, so bind is the only way to get an instance, and each argument has passed its null
   * check.
   */
  private StoreItemTopBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout item,
      @NonNull View lineBottom, @NonNull View lineLeft, @NonNull RoundedImageView logo,
      @NonNull TextView name, @NonNull TextView simple) {
    this.rootView = rootView;
    this.item = item;
    this.lineBottom = lineBottom;
    this.lineLeft = lineLeft;
    this.logo = logo;
    this.name = name;
    this.simple = simple;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoreItemTopBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no layout params come from a container and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreItemTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; attaching happens below, and a null parent with
    // attachToParent true throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.store_item_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoreItemTopBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Cast first, so a root of another type throws ClassCastException before any child is looked
      // up.
      LinearLayout item = (LinearLayout) rootView;

      id = R.id.lineBottom;
      View lineBottom = ViewBindings.findChildViewById(rootView, id);
      if (lineBottom == null) {
        break missingId;
      }

      id = R.id.lineLeft;
      View lineLeft = ViewBindings.findChildViewById(rootView, id);
      if (lineLeft == null) {
        break missingId;
      }

      id = R.id.logo;
      // The lookup returns a generic type, so a view with id logo that is not a RoundedImageView
      // throws ClassCastException on assignment instead of reaching the null check.
      RoundedImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.simple;
      TextView simple = ViewBindings.findChildViewById(rootView, id);
      if (simple == null) {
        break missingId;
      }

      return new StoreItemTopBinding((LinearLayout) rootView, item, lineBottom, lineLeft, logo,
          name, simple);
    }
    // Example: if only simple is absent, the four earlier checks pass and id is R.id.simple when
    // the block is left, so the message names simple.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
