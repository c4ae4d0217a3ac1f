/*
 * Binds the poster section from recycler_home_poster: a LinearLayout root with one RecyclerView.
 * inflate builds the tree and delegates to bind. bind looks up the recycler and throws if it is
 * absent, so callers can use posterRecycler without null checks.
 */
package com.telsalia.more.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsalia.more.R;

public final class RecyclerHomePosterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView posterRecycler;

  private RecyclerHomePosterBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView posterRecycler) {
    this.rootView = rootView;
    this.posterRecycler = posterRecycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerHomePosterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerHomePosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent when given. The view is attached only by the addView below,
    // which requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.recycler_home_poster, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerHomePosterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.posterRecycler;
      RecyclerView posterRecycler = ViewBindings.findChildViewById(rootView, id);
      if (posterRecycler == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException if the layout root has another type.
      return new RecyclerHomePosterBinding((LinearLayout) rootView, posterRecycler);
    }
    // id can only be R.id.posterRecycler here, as that is the only lookup in the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
