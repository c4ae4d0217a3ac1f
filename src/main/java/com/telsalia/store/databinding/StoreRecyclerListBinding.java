/*
 * Binds the store_recycler_list layout, a LinearLayout root exposed as item that holds a
 * RoundedImageView logo and four text views. The inflate overloads defer to bind. bind looks up
 * logo, money, name, positive and simple in that order and throws a NullPointerException naming
 * the first one that is absent.
 */
package com.telsalia.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.telsalia.store.R;

public final class StoreRecyclerListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView; bind assigns the cast root here.
   */
  @NonNull
  public final LinearLayout item;

  @NonNull
  public final RoundedImageView logo;

  @NonNull
  public final TextView money;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView positive;

  @NonNull
  public final TextView simple;

  /**
   * Private, so bind is the only way to build an instance, and every field has passed its null
   * check.
   */
  private StoreRecyclerListBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout item,
      @NonNull RoundedImageView logo, @NonNull TextView money, @NonNull TextView name,
      @NonNull TextView positive, @NonNull TextView simple) {
    this.rootView = rootView;
    this.item = item;
    this.logo = logo;
    this.money = money;
    this.name = name;
    this.positive = positive;
    this.simple = simple;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoreRecyclerListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root is inflated detached and without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreRecyclerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; with attachToParent true, a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.store_recycler_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoreRecyclerListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The cast runs first, so a root of another type throws ClassCastException before logo is
      // checked.
      LinearLayout item = (LinearLayout) rootView;

      id = R.id.logo;
      RoundedImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.money;
      // The four text views share the TextView type, so only their ids tell them apart; an id that
      // refers to a view of another type throws ClassCastException on assignment.
      TextView money = ViewBindings.findChildViewById(rootView, id);
      if (money == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.positive;
      TextView positive = ViewBindings.findChildViewById(rootView, id);
      if (positive == null) {
        break missingId;
      }

      id = R.id.simple;
      TextView simple = ViewBindings.findChildViewById(rootView, id);
      if (simple == null) {
        break missingId;
      }

      return new StoreRecyclerListBinding((LinearLayout) rootView, item, logo, money, name,
          positive, simple);
    }
    // Example: if logo and money exist but name does not, id is R.id.name here, so positive and
    // simple are never checked and the message names name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
