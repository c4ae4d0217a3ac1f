/*
 * Gives typed access to the views of the recycler_service_contact_item layout: four IconBoldView
 * fields and one TextView. A caller obtains a holder from inflate, which builds the tree and then
 * calls bind, or from bind on an existing tree. bind resolves each child by id in field order and
 * returns only when all five are found. Otherwise it throws a NullPointerException naming the
 * first missing id.
 */
package com.telsalia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsalia.base.R;
import com.telsalia.base.view.IconBoldView;

public final class RecyclerServiceContactItemBinding implements ViewBinding {
  /**
   * Root of the bound tree; bind casts it to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IconBoldView iconCash;

  @NonNull
  public final IconBoldView iconReport;

  @NonNull
  public final IconBoldView iconTask;

  @NonNull
  public final IconBoldView iconUser;

  @NonNull
  public final TextView text;

  private RecyclerServiceContactItemBinding(@NonNull LinearLayout rootView,
      @NonNull IconBoldView iconCash, @NonNull IconBoldView iconReport,
      @NonNull IconBoldView iconTask, @NonNull IconBoldView iconUser, @NonNull TextView text) {
    this.rootView = rootView;
    this.iconCash = iconCash;
    this.iconReport = iconReport;
    this.iconTask = iconTask;
    this.iconUser = iconUser;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerServiceContactItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with a null parent and no attach, producing a detached tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerServiceContactItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given to the inflater only to build the root's layout parameters; the root is
    // added to the parent only by the explicit branch below.
    View root = inflater.inflate(R.layout.recycler_service_contact_item, parent, false);
    // attachToParent true requires a non-null parent, since addView is invoked on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerServiceContactItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step records its id before searching, so a break from this block carries the failing id
    // to the error path. With iconTask and text both absent, the message names iconTask, because
    // it is checked first.
    missingId: {
      id = R.id.iconCash;
      IconBoldView iconCash = ViewBindings.findChildViewById(rootView, id);
      if (iconCash == null) {
        break missingId;
      }

      id = R.id.iconReport;
      IconBoldView iconReport = ViewBindings.findChildViewById(rootView, id);
      if (iconReport == null) {
        break missingId;
      }

      id = R.id.iconTask;
      IconBoldView iconTask = ViewBindings.findChildViewById(rootView, id);
      if (iconTask == null) {
        break missingId;
      }

      id = R.id.iconUser;
      IconBoldView iconUser = ViewBindings.findChildViewById(rootView, id);
      if (iconUser == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // Runs only once all five children were found; a non-LinearLayout root throws
      // ClassCastException here.
      return new RecyclerServiceContactItemBinding((LinearLayout) rootView, iconCash, iconReport,
          iconTask, iconUser, text);
    }
    // Builds the error text from the package:id/entry name of the first absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
