/*
 * Binds the dialog_store_top layout: balanceBox and incomeBox radio buttons, the payGroup radio
 * group, the money, negative and positive text views, and a CustomTextView title. bind resolves
 * all seven by ID in a fixed order and stops at the first one missing. Both inflate overloads end
 * in bind, so every path yields a fully populated binding or an exception.
 */
package com.telsalia.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsalia.base.view.CustomTextView;
import com.telsalia.store.R;

public final class DialogStoreTopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton balanceBox;

  @NonNull
  public final RadioButton incomeBox;

  @NonNull
  public final TextView money;

  @NonNull
  public final TextView negative;

  @NonNull
  public final RadioGroup payGroup;

  @NonNull
  public final TextView positive;

  @NonNull
  public final CustomTextView title;

  private DialogStoreTopBinding(@NonNull LinearLayout rootView, @NonNull RadioButton balanceBox,
      @NonNull RadioButton incomeBox, @NonNull TextView money, @NonNull TextView negative,
      @NonNull RadioGroup payGroup, @NonNull TextView positive, @NonNull CustomTextView title) {
    this.rootView = rootView;
    this.balanceBox = balanceBox;
    this.incomeBox = incomeBox;
    this.money = money;
    this.negative = negative;
    this.payGroup = payGroup;
    this.positive = positive;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogStoreTopBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and false, so the returned root
    // is unattached and has no layout parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogStoreTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent is required; a null parent makes addView throw.
    View root = inflater.inflate(R.layout.dialog_store_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogStoreTopBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // id is overwritten before each search, so when a check breaks out, it names that view.
    // Lookups after the failed one are never tried.
    missingId: {
      id = R.id.balanceBox;
      RadioButton balanceBox = ViewBindings.findChildViewById(rootView, id);
      if (balanceBox == null) {
        break missingId;
      }

      id = R.id.incomeBox;
      RadioButton incomeBox = ViewBindings.findChildViewById(rootView, id);
      if (incomeBox == null) {
        break missingId;
      }

      id = R.id.money;
      TextView money = ViewBindings.findChildViewById(rootView, id);
      if (money == null) {
        break missingId;
      }

      id = R.id.negative;
      TextView negative = ViewBindings.findChildViewById(rootView, id);
      if (negative == null) {
        break missingId;
      }

      id = R.id.payGroup;
      RadioGroup payGroup = ViewBindings.findChildViewById(rootView, id);
      if (payGroup == null) {
        break missingId;
      }

      id = R.id.positive;
      TextView positive = ViewBindings.findChildViewById(rootView, id);
      if (positive == null) {
        break missingId;
      }

      id = R.id.title;
      CustomTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The LinearLayout cast runs after every child is found, so a root of the wrong type
      // surfaces as ClassCastException only in that case.
      return new DialogStoreTopBinding((LinearLayout) rootView, balanceBox, incomeBox, money,
          negative, payGroup, positive, title);
    }
    // getResourceName gives the resource name for id, so the message shows a name rather than a
    // bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
