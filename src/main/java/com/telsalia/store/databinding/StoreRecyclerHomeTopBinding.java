/*
 * Binds the store_recycler_home_top layout, a LinearLayout root exposed as itemBox. It checks the
 * same topGrid, topItem and topMore ids as StoreRecyclerHomeNewBinding, plus newItem and newMore.
 * The inflate overloads defer to bind, which checks the five children in order. It stops at the
 * first null lookup and throws a NullPointerException with that id's resource name.
 */
package com.telsalia.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsalia.base.view.CustomTextView;
import com.telsalia.base.view.MyGridView;
import com.telsalia.store.R;

public final class StoreRecyclerHomeTopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, because bind assigns the cast root to it.
   */
  @NonNull
  public final LinearLayout itemBox;

  @NonNull
  public final LinearLayout newItem;

  @NonNull
  public final CustomTextView newMore;

  @NonNull
  public final MyGridView topGrid;

  @NonNull
  public final LinearLayout topItem;

  @NonNull
  public final CustomTextView topMore;

  /**
   * Private, so instances come only from bind, with every reference checked for null.
   */
  private StoreRecyclerHomeTopBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemBox, @NonNull LinearLayout newItem,
      @NonNull CustomTextView newMore, @NonNull MyGridView topGrid, @NonNull LinearLayout topItem,
      @NonNull CustomTextView topMore) {
    this.rootView = rootView;
    this.itemBox = itemBox;
    this.newItem = newItem;
    this.newMore = newMore;
    this.topGrid = topGrid;
    this.topItem = topItem;
    this.topMore = topMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoreRecyclerHomeTopBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is not attached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreRecyclerHomeTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; with attachToParent true the parent must be non-null, or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.store_recycler_home_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoreRecyclerHomeTopBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Cast before any lookup, so a root that is not a LinearLayout throws ClassCastException
      // first.
      LinearLayout itemBox = (LinearLayout) rootView;

      // The new* ids are checked before the top* ids, so a layout missing both newMore and topGrid
      // reports only newMore.
      id = R.id.newItem;
      LinearLayout newItem = ViewBindings.findChildViewById(rootView, id);
      if (newItem == null) {
        break missingId;
      }

      id = R.id.newMore;
      // A view with id newMore that is not a CustomTextView throws ClassCastException on
      // assignment rather than being reported as missing.
      CustomTextView newMore = ViewBindings.findChildViewById(rootView, id);
      if (newMore == null) {
        break missingId;
      }

      id = R.id.topGrid;
      MyGridView topGrid = ViewBindings.findChildViewById(rootView, id);
      if (topGrid == null) {
        break missingId;
      }

      id = R.id.topItem;
      LinearLayout topItem = ViewBindings.findChildViewById(rootView, id);
      if (topItem == null) {
        break missingId;
      }

      id = R.id.topMore;
      CustomTextView topMore = ViewBindings.findChildViewById(rootView, id);
      if (topMore == null) {
        break missingId;
      }

      return new StoreRecyclerHomeTopBinding((LinearLayout) rootView, itemBox, newItem, newMore,
          topGrid, topItem, topMore);
    }
    // Example: if newItem, newMore and topGrid are present but topItem is not, id is R.id.topItem
    // here and topMore is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
