/*
 * Binds the bidding section from recycler_home_bid: a FrameLayout root with a plain background
 * View and a RecyclerView. inflate builds the tree and hands it to bind. bind resolves the
 * background before the recycler, so when both are missing the error names biddingBackground.
 */
package com.telsalia.more.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsalia.more.R;

public final class RecyclerHomeBidBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View biddingBackground;

  @NonNull
  public final RecyclerView biddingRecycler;

  private RecyclerHomeBidBinding(@NonNull FrameLayout rootView,
      @NonNull View biddingBackground, @NonNull RecyclerView biddingRecycler) {
    this.rootView = rootView;
    this.biddingBackground = biddingBackground;
    this.biddingRecycler = biddingRecycler;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerHomeBidBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerHomeBidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflation, not by the inflater, so the bind step
    // below always sees a detached root unless addView ran.
    View root = inflater.inflate(R.layout.recycler_home_bid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerHomeBidBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.biddingBackground;
      // Typed as plain View, so any widget carrying this id satisfies the check.
      View biddingBackground = ViewBindings.findChildViewById(rootView, id);
      if (biddingBackground == null) {
        break missingId;
      }

      id = R.id.biddingRecycler;
      RecyclerView biddingRecycler = ViewBindings.findChildViewById(rootView, id);
      if (biddingRecycler == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a FrameLayout.
      return new RecyclerHomeBidBinding((FrameLayout) rootView, biddingBackground,
          biddingRecycler);
    }
    // Converts the id of the first missing view into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
