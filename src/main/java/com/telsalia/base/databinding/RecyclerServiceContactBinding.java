/*
 * Gives typed access to the single required child, contactGrid, of the recycler_service_contact
 * layout. The inflate methods inflate that layout, optionally attach it to a parent, and hand the
 * tree to bind. bind either returns a holder with the grid and the LinearLayout root, or throws
 * when the grid is absent.
 */
package com.telsalia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsalia.base.R;
import com.telsalia.base.view.MyGridView;

public final class RecyclerServiceContactBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyGridView contactGrid;

  private RecyclerServiceContactBinding(@NonNull LinearLayout rootView,
      @NonNull MyGridView contactGrid) {
    this.rootView = rootView;
    this.contactGrid = contactGrid;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerServiceContactBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller receives a free-standing tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerServiceContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recycler_service_contact, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerServiceContactBinding bind(@NonNull View rootView) {
    // With one required view, the check is a plain if rather than a labeled block; the exception
    // text names the id that was looked up.
    int id = R.id.contactGrid;
    MyGridView contactGrid = ViewBindings.findChildViewById(rootView, id);
    if (contactGrid == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The layout root must be a LinearLayout, or this cast throws ClassCastException.
    return new RecyclerServiceContactBinding((LinearLayout) rootView, contactGrid);
  }
}
