/*
 * Inflates or wraps the store_item_icon layout and keeps typed references to its LinearLayout
 * root, logo image and title text. Both inflate overloads end in bind, which looks up each
 * required child by id in a fixed order. If every lookup succeeds, bind builds the binding;
 * otherwise it throws a NullPointerException that names the first missing view.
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

public final class StoreItemIconBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, because bind casts the root itself instead of searching for a child
   * with this id.
   */
  @NonNull
  public final LinearLayout item;

  @NonNull
  public final RoundedImageView logo;

  @NonNull
  public final TextView title;

  /**
   * Private, so bind is the only way to get an instance, and every field it receives has already
   * passed a null check.
   */
  private StoreItemIconBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout item,
      @NonNull RoundedImageView logo, @NonNull TextView title) {
    this.rootView = rootView;
    this.item = item;
    this.logo = logo;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoreItemIconBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout params from a container and is
    // returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreItemIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so it can supply layout params and is never attached here; with
    // attachToParent true, a null parent fails on the addView call below with a
    // NullPointerException.
    View root = inflater.inflate(R.layout.store_item_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoreItemIconBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException before logo or title is checked.
      LinearLayout item = (LinearLayout) rootView;

      id = R.id.logo;
      RoundedImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new StoreItemIconBinding((LinearLayout) rootView, item, logo, title);
    }
    // Example: if logo is present but title is absent, id still holds R.id.title here, so the
    // message ends with title's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
