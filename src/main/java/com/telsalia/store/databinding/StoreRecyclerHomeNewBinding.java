/*
 * Binds the store_recycler_home_new layout, a LinearLayout root exposed as itemBox that holds a
 * MyGridView, a LinearLayout and a CustomTextView. The inflate overloads defer to bind. bind looks
 * up topGrid, topItem and topMore in that order and throws a NullPointerException naming the first
 * one missing.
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

public final class StoreRecyclerHomeNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView; bind fills it by casting the root, not by a child lookup.
   */
  @NonNull
  public final LinearLayout itemBox;

  @NonNull
  public final MyGridView topGrid;

  @NonNull
  public final LinearLayout topItem;

  @NonNull
  public final CustomTextView topMore;

  /**
   * Private, so an instance exists only after bind has found all three children.
   */
  private StoreRecyclerHomeNewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemBox, @NonNull MyGridView topGrid, @NonNull LinearLayout topItem,
      @NonNull CustomTextView topMore) {
    this.rootView = rootView;
    this.itemBox = itemBox;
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
  public static StoreRecyclerHomeNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is inflated without container layout params and left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreRecyclerHomeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done separately below; with attachToParent true, a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.store_recycler_home_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoreRecyclerHomeNewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The cast comes first, so a root that is not a LinearLayout throws ClassCastException
      // before any child lookup.
      LinearLayout itemBox = (LinearLayout) rootView;

      id = R.id.topGrid;
      // A view with id topGrid of another type throws ClassCastException on assignment rather than
      // being reported as missing.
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

      return new StoreRecyclerHomeNewBinding((LinearLayout) rootView, itemBox, topGrid, topItem,
          topMore);
    }
    // Example: if topGrid and topItem are found but topMore is not, id is R.id.topMore here and
    // the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
