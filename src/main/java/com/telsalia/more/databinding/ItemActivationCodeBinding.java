/*
 * Maps the views of the item_activation_code layout onto twelve final fields under a LinearLayout
 * root. inflate builds the tree and forwards it to bind, and bind can also be used alone on a tree
 * that already exists. Every field is found by a child lookup and none is the root itself. The
 * holder is created only after all twelve are found; otherwise bind throws with the first missing
 * id.
 */
package com.telsalia.more.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsalia.base.view.CustomTextView;
import com.telsalia.more.R;

public final class ItemActivationCodeBinding implements ViewBinding {
  /**
   * Reached through getRoot; no public field refers to this view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView buy;

  @NonNull
  public final LinearLayout buyBox;

  @NonNull
  public final TextView codeStatus;

  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView gift;

  @NonNull
  public final LinearLayout giftBox;

  @NonNull
  public final TextView num;

  @NonNull
  public final TextView price;

  @NonNull
  public final CustomTextView title;

  @NonNull
  public final TextView unit;

  @NonNull
  public final TextView use;

  @NonNull
  public final LinearLayout useBox;

  private ItemActivationCodeBinding(@NonNull LinearLayout rootView, @NonNull TextView buy,
      @NonNull LinearLayout buyBox, @NonNull TextView codeStatus, @NonNull TextView desc,
      @NonNull TextView gift, @NonNull LinearLayout giftBox, @NonNull TextView num,
      @NonNull TextView price, @NonNull CustomTextView title, @NonNull TextView unit,
      @NonNull TextView use, @NonNull LinearLayout useBox) {
    this.rootView = rootView;
    this.buy = buy;
    this.buyBox = buyBox;
    this.codeStatus = codeStatus;
    this.desc = desc;
    this.gift = gift;
    this.giftBox = giftBox;
    this.num = num;
    this.price = price;
    this.title = title;
    this.unit = unit;
    this.use = use;
    this.useBox = useBox;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemActivationCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is built with no container layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemActivationCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so that it returns the root and not the parent; a
    // non-null parent still gives the root its layout params, and attaching follows below when
    // asked.
    View root = inflater.inflate(R.layout.item_activation_code, parent, false);
    // attachToParent true requires a non-null parent, because addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemActivationCodeBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id for the error message.
    int id;
    missingId: {
      // Checks run top to bottom, so with both buy and useBox absent, the exception reports buy.
      id = R.id.buy;
      // findChildViewById returns null when no descendant of rootView carries the id; the result
      // is cast to TextView on assignment, so a view of an unrelated class under this id throws
      // ClassCastException.
      TextView buy = ViewBindings.findChildViewById(rootView, id);
      if (buy == null) {
        break missingId;
      }

      id = R.id.buyBox;
      LinearLayout buyBox = ViewBindings.findChildViewById(rootView, id);
      if (buyBox == null) {
        break missingId;
      }

      id = R.id.codeStatus;
      TextView codeStatus = ViewBindings.findChildViewById(rootView, id);
      if (codeStatus == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.gift;
      TextView gift = ViewBindings.findChildViewById(rootView, id);
      if (gift == null) {
        break missingId;
      }

      id = R.id.giftBox;
      LinearLayout giftBox = ViewBindings.findChildViewById(rootView, id);
      if (giftBox == null) {
        break missingId;
      }

      id = R.id.num;
      TextView num = ViewBindings.findChildViewById(rootView, id);
      if (num == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.title;
      CustomTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.unit;
      TextView unit = ViewBindings.findChildViewById(rootView, id);
      if (unit == null) {
        break missingId;
      }

      id = R.id.use;
      TextView use = ViewBindings.findChildViewById(rootView, id);
      if (use == null) {
        break missingId;
      }

      id = R.id.useBox;
      LinearLayout useBox = ViewBindings.findChildViewById(rootView, id);
      if (useBox == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after every lookup, so a root of another class
      // throws ClassCastException even though all children were found.
      return new ItemActivationCodeBinding((LinearLayout) rootView, buy, buyBox, codeStatus, desc,
          gift, giftBox, num, price, title, unit, use, useBox);
    }
    // id still holds the constant that failed; getResourceName turns it into package:id/entry
    // form, so a missing codeStatus gives a message ending in id/codeStatus.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
