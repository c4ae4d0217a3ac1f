/*
 * Binds the store_new_fragment layout, whose FrameLayout root holds a RecyclerView and a
 * SwipeRefreshView. The inflate overloads create the tree and pass it to bind. bind checks both
 * children in turn and throws a NullPointerException with the resource name of the first one that
 * is absent.
 */
package com.telsalia.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsalia.base.view.SwipeRefreshView;
import com.telsalia.store.R;

public final class StoreNewFragmentBinding implements ViewBinding {
  /**
   * Typed as FrameLayout, so getRoot returns a FrameLayout rather than the LinearLayout the other
   * store bindings return.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView storeRecycler;

  @NonNull
  public final SwipeRefreshView swipeRefresh;

  private StoreNewFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView storeRecycler, @NonNull SwipeRefreshView swipeRefresh) {
    this.rootView = rootView;
    this.storeRecycler = storeRecycler;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoreNewFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root has no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreNewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; with attachToParent true, the parent must be non-null or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.store_new_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoreNewFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // storeRecycler is checked before swipeRefresh, so if both are missing only storeRecycler
      // appears in the message.
      id = R.id.storeRecycler;
      RecyclerView storeRecycler = ViewBindings.findChildViewById(rootView, id);
      if (storeRecycler == null) {
        break missingId;
      }

      id = R.id.swipeRefresh;
      SwipeRefreshView swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      // The root is cast only here, so a root of another type passes both lookups and then throws
      // ClassCastException.
      return new StoreNewFragmentBinding((FrameLayout) rootView, storeRecycler, swipeRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
