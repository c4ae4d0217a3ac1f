/*
 * Binds the store_home_fragment layout: a FrameLayout root holding storePost, storeRecycler and a
 * SwipeRefreshView. bind searches for the three children by ID in that order and builds the
 * binding only when all are present. Otherwise it throws naming the first missing one.
 */
package com.telsalia.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsalia.base.view.SwipeRefreshView;
import com.telsalia.store.R;

public final class StoreHomeFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout storePost;

  @NonNull
  public final RecyclerView storeRecycler;

  @NonNull
  public final SwipeRefreshView swipeRefresh;

  private StoreHomeFragmentBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout storePost,
      @NonNull RecyclerView storeRecycler, @NonNull SwipeRefreshView swipeRefresh) {
    this.rootView = rootView;
    this.storePost = storePost;
    this.storeRecycler = storeRecycler;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoreHomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreHomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.store_home_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoreHomeFragmentBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // id tracks the lookup in progress, so a break leaves it on the first missing view. With
    // storeRecycler and swipeRefresh both absent, storeRecycler is named.
    missingId: {
      id = R.id.storePost;
      LinearLayout storePost = ViewBindings.findChildViewById(rootView, id);
      if (storePost == null) {
        break missingId;
      }

      id = R.id.storeRecycler;
      RecyclerView storeRecycler = ViewBindings.findChildViewById(rootView, id);
      if (storeRecycler == null) {
        break missingId;
      }

      id = R.id.swipeRefresh;
      // The generic lookup casts to SwipeRefreshView on assignment, so a view with this ID of
      // another class throws ClassCastException rather than the missing-view exception.
      SwipeRefreshView swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only here, after all three children are found.
      return new StoreHomeFragmentBinding((FrameLayout) rootView, storePost, storeRecycler,
          swipeRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
