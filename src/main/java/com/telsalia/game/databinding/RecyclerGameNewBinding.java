/*
 * Gives typed access to the views of the recycler_game_new layout: a date label, a MyGridView and
 * the date container. inflate inflates the layout and passes its root to bind. bind looks up the
 * three children in order and builds the binding only if all of them exist; otherwise it throws,
 * naming the first missing id. The root must be a LinearLayout.
 */
package com.telsalia.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsalia.base.view.MyGridView;
import com.telsalia.game.R;

public final class RecyclerGameNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView areaDate;

  /**
   * Typed as the project's MyGridView, so the layout must declare that class under this id.
   */
  @NonNull
  public final MyGridView areaGrid;

  @NonNull
  public final LinearLayout dateBox;

  private RecyclerGameNewBinding(@NonNull LinearLayout rootView, @NonNull TextView areaDate,
      @NonNull MyGridView areaGrid, @NonNull LinearLayout dateBox) {
    this.rootView = rootView;
    this.areaDate = areaDate;
    this.areaGrid = areaGrid;
    this.dateBox = dateBox;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerGameNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerGameNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached; when attachToParent is true the root is added to parent
    // afterwards, which therefore must be non-null.
    View root = inflater.inflate(R.layout.recycler_game_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerGameNewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The label lets any failed lookup jump straight to the error path, with id still set to the
    // value being looked up.
    missingId: {
      id = R.id.areaDate;
      TextView areaDate = ViewBindings.findChildViewById(rootView, id);
      if (areaDate == null) {
        break missingId;
      }

      id = R.id.areaGrid;
      MyGridView areaGrid = ViewBindings.findChildViewById(rootView, id);
      if (areaGrid == null) {
        break missingId;
      }

      id = R.id.dateBox;
      LinearLayout dateBox = ViewBindings.findChildViewById(rootView, id);
      if (dateBox == null) {
        break missingId;
      }

      // The root is cast here, and a non-LinearLayout root throws ClassCastException instead of
      // the missing-view error.
      return new RecyclerGameNewBinding((LinearLayout) rootView, areaDate, areaGrid, dateBox);
    }
    // For example, a layout with areaDate but no areaGrid stops at the second lookup, so the
    // message names areaGrid and dateBox is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
