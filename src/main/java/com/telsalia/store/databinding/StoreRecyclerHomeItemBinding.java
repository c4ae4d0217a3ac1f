/*
 * Binds the store_recycler_home_item layout: a LinearLayout root that holds a center container, a
 * bottom view, left and right LinearLayouts, a logo and two text views. The inflate overloads
 * defer to bind. bind resolves center first, then takes the root as item, then checks the
 * remaining children in order. It throws a NullPointerException naming the first id it cannot
 * find.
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

public final class StoreRecyclerHomeItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout center;

  /**
   * Same object as rootView; bind assigns the cast root here instead of looking up a child.
   */
  @NonNull
  public final LinearLayout item;

  @NonNull
  public final View lineBottom;

  /**
   * Typed as LinearLayout here, while StoreItemTopBinding declares its lineLeft as a plain View,
   * so a non-LinearLayout with this id fails with ClassCastException.
   */
  @NonNull
  public final LinearLayout lineLeft;

  @NonNull
  public final LinearLayout lineRight;

  @NonNull
  public final RoundedImageView logo;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView simple;

  /**
   * Private, so bind is the only source of instances and all nine references are non-null.
   */
  private StoreRecyclerHomeItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout center,
      @NonNull LinearLayout item, @NonNull View lineBottom, @NonNull LinearLayout lineLeft,
      @NonNull LinearLayout lineRight, @NonNull RoundedImageView logo, @NonNull TextView name,
      @NonNull TextView simple) {
    this.rootView = rootView;
    this.center = center;
    this.item = item;
    this.lineBottom = lineBottom;
    this.lineLeft = lineLeft;
    this.lineRight = lineRight;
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
  public static StoreRecyclerHomeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the result is a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreRecyclerHomeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and attaches below only when asked; a null parent in that case
    // throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.store_recycler_home_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoreRecyclerHomeItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // center is looked up before the root cast, so its absence is reported even when the root is
      // not a LinearLayout.
      id = R.id.center;
      LinearLayout center = ViewBindings.findChildViewById(rootView, id);
      if (center == null) {
        break missingId;
      }

      // Reached only after center is found; a root of another type throws ClassCastException here.
      LinearLayout item = (LinearLayout) rootView;

      id = R.id.lineBottom;
      View lineBottom = ViewBindings.findChildViewById(rootView, id);
      if (lineBottom == null) {
        break missingId;
      }

      id = R.id.lineLeft;
      // A view with this id that is not a LinearLayout throws ClassCastException on assignment
      // instead of reaching the null check.
      LinearLayout lineLeft = ViewBindings.findChildViewById(rootView, id);
      if (lineLeft == null) {
        break missingId;
      }

      id = R.id.lineRight;
      LinearLayout lineRight = ViewBindings.findChildViewById(rootView, id);
      if (lineRight == null) {
        break missingId;
      }

      id = R.id.logo;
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

      return new StoreRecyclerHomeItemBinding((LinearLayout) rootView, center, item, lineBottom,
          lineLeft, lineRight, logo, name, simple);
    }
    // Example: with center and lineBottom present but lineLeft absent, id holds R.id.lineLeft
    // here, and lineRight, logo, name and simple are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
