/*
 * Binds the dialog_store_pay layout to typed fields: two radio buttons, the radio group, five text
 * views and a title. The inflate overloads create the tree and delegate to bind. bind looks up all
 * nine children by ID before constructing, so callers either get every field set or an exception.
 * The root LinearLayout is kept only as rootView and is not exposed under another field.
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

public final class DialogStorePayBinding implements ViewBinding {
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
  public final TextView time;

  @NonNull
  public final TextView tips;

  @NonNull
  public final CustomTextView title;

  private DialogStorePayBinding(@NonNull LinearLayout rootView, @NonNull RadioButton balanceBox,
      @NonNull RadioButton incomeBox, @NonNull TextView money, @NonNull TextView negative,
      @NonNull RadioGroup payGroup, @NonNull TextView positive, @NonNull TextView time,
      @NonNull TextView tips, @NonNull CustomTextView title) {
    this.rootView = rootView;
    this.balanceBox = balanceBox;
    this.incomeBox = incomeBox;
    this.money = money;
    this.negative = negative;
    this.payGroup = payGroup;
    this.positive = positive;
    this.time = time;
    this.tips = tips;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogStorePayBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root's layout_ attributes cannot be turned into layout parameters; the
    // dialog or container that receives getRoot() decides its size.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogStorePayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent controls attachment only through the addView call below; the inflater itself
    // never attaches. A true flag with a null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_store_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogStorePayBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // The order of the lookups fixes which view is reported when several are missing. For example,
    // if money and tips are both absent, the exception names money, since it is checked earlier.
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

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.tips;
      TextView tips = ViewBindings.findChildViewById(rootView, id);
      if (tips == null) {
        break missingId;
      }

      id = R.id.title;
      CustomTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast only here, after all nine lookups succeed. A root of another type
      // therefore throws ClassCastException only when every child was found.
      return new DialogStorePayBinding((LinearLayout) rootView, balanceBox, incomeBox, money,
          negative, payGroup, positive, time, tips, title);
    }
    // Runs only after a break; id then holds the first ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
