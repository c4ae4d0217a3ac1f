/*
 * Binds the store_recycler_logs layout, a LinearLayout root that holds a LinearLayout, a
 * CustomTextView and a MyGridView. The inflate overloads defer to bind. Unlike the bindings that
 * reuse the root as item, this bind looks up item as a child by id and reaches the root only
 * through getRoot.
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

public final class StoreRecyclerLogsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A child found by id, not the root, so it is a separate view from rootView.
   */
  @NonNull
  public final LinearLayout item;

  @NonNull
  public final CustomTextView more;

  @NonNull
  public final MyGridView rewardGrid;

  /**
   * Private, so instances come only from bind, after all three children are found.
   */
  private StoreRecyclerLogsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout item,
      @NonNull CustomTextView more, @NonNull MyGridView rewardGrid) {
    this.rootView = rootView;
    this.item = item;
    this.more = more;
    this.rewardGrid = rewardGrid;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoreRecyclerLogsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root stays detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreRecyclerLogsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done below; with attachToParent true, a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.store_recycler_logs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoreRecyclerLogsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // item is looked up first, so its absence is reported before more or rewardGrid is checked.
      id = R.id.item;
      LinearLayout item = ViewBindings.findChildViewById(rootView, id);
      if (item == null) {
        break missingId;
      }

      id = R.id.more;
      CustomTextView more = ViewBindings.findChildViewById(rootView, id);
      if (more == null) {
        break missingId;
      }

      id = R.id.rewardGrid;
      MyGridView rewardGrid = ViewBindings.findChildViewById(rootView, id);
      if (rewardGrid == null) {
        break missingId;
      }

      // The root is cast only here, so a non-LinearLayout root passes all three lookups and then
      // throws ClassCastException.
      return new StoreRecyclerLogsBinding((LinearLayout) rootView, item, more, rewardGrid);
    }
    // Example: with item and more present but rewardGrid absent, id is R.id.rewardGrid here and
    // the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
