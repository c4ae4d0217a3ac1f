/*
 * Holds typed references to the views of the activity_manage_top layout, whose root must be a
 * LinearLayout. Both inflate overloads end in bind. bind finds each required child by id in a
 * fixed order and constructs the binding only when all are present; otherwise it throws a
 * NullPointerException naming the first missing id. The main field is the root itself.
 */
package com.telsalia.task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsalia.base.view.CustomTextView;
import com.telsalia.task.R;

public final class ActivityManageTopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final CustomTextView barTitle;

  @NonNull
  public final CustomTextView btnSure;

  @NonNull
  public final TextView iconTime;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final TextView normalMoney;

  /**
   * The three RadioButtons and payGroup are bound as separate fields. bind only checks that each
   * id exists under the root, not that the buttons sit inside the group.
   */
  @NonNull
  public final RadioButton payBalance;

  @NonNull
  public final RadioButton payCoin;

  @NonNull
  public final RadioGroup payGroup;

  @NonNull
  public final RadioButton payIncome;

  @NonNull
  public final TextView payTips;

  @NonNull
  public final LinearLayout vipBox;

  @NonNull
  public final TextView vipMoney;

  /**
   * Private: reached only from bind once every lookup has returned a view, so no field of a built
   * binding is null.
   */
  private ActivityManageTopBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull CustomTextView barTitle, @NonNull CustomTextView btnSure,
      @NonNull TextView iconTime, @NonNull LinearLayout main, @NonNull TextView normalMoney,
      @NonNull RadioButton payBalance, @NonNull RadioButton payCoin, @NonNull RadioGroup payGroup,
      @NonNull RadioButton payIncome, @NonNull TextView payTips, @NonNull LinearLayout vipBox,
      @NonNull TextView vipMoney) {
    this.rootView = rootView;
    this.back = back;
    this.barTitle = barTitle;
    this.btnSure = btnSure;
    this.iconTime = iconTime;
    this.main = main;
    this.normalMoney = normalMoney;
    this.payBalance = payBalance;
    this.payCoin = payCoin;
    this.payGroup = payGroup;
    this.payIncome = payIncome;
    this.payTips = payTips;
    this.vipBox = vipBox;
    this.vipMoney = vipMoney;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityManageTopBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root unattached and without parent-derived LayoutParams, so the
    // layout root's own layout attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityManageTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation. When attachToParent is true, the root is added just below,
    // and a null parent at that point throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_manage_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityManageTopBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.back;
      // Searches the root's descendants, not the root. The found view is cast to ImageView on
      // assignment, so a view of another class with this id throws a ClassCastException.
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.barTitle;
      CustomTextView barTitle = ViewBindings.findChildViewById(rootView, id);
      if (barTitle == null) {
        break missingId;
      }

      id = R.id.btnSure;
      CustomTextView btnSure = ViewBindings.findChildViewById(rootView, id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.iconTime;
      TextView iconTime = ViewBindings.findChildViewById(rootView, id);
      if (iconTime == null) {
        break missingId;
      }

      // Taken by cast because the child search never returns the root. A root that is not a
      // LinearLayout throws a ClassCastException here.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.normalMoney;
      TextView normalMoney = ViewBindings.findChildViewById(rootView, id);
      if (normalMoney == null) {
        break missingId;
      }

      id = R.id.payBalance;
      RadioButton payBalance = ViewBindings.findChildViewById(rootView, id);
      if (payBalance == null) {
        break missingId;
      }

      id = R.id.payCoin;
      RadioButton payCoin = ViewBindings.findChildViewById(rootView, id);
      if (payCoin == null) {
        break missingId;
      }

      id = R.id.payGroup;
      RadioGroup payGroup = ViewBindings.findChildViewById(rootView, id);
      if (payGroup == null) {
        break missingId;
      }

      id = R.id.payIncome;
      RadioButton payIncome = ViewBindings.findChildViewById(rootView, id);
      if (payIncome == null) {
        break missingId;
      }

      id = R.id.payTips;
      TextView payTips = ViewBindings.findChildViewById(rootView, id);
      if (payTips == null) {
        break missingId;
      }

      id = R.id.vipBox;
      LinearLayout vipBox = ViewBindings.findChildViewById(rootView, id);
      if (vipBox == null) {
        break missingId;
      }

      id = R.id.vipMoney;
      TextView vipMoney = ViewBindings.findChildViewById(rootView, id);
      if (vipMoney == null) {
        break missingId;
      }

      // Argument order must match the constructor. payBalance, payCoin and payIncome are all
      // RadioButton, and several TextViews sit together, so a swap compiles yet binds the wrong
      // view.
      return new ActivityManageTopBinding((LinearLayout) rootView, back, barTitle, btnSure,
          iconTime, main, normalMoney, payBalance, payCoin, payGroup, payIncome, payTips, vipBox,
          vipMoney);
    }
    // For example, if every lookup up to payTips succeeded and vipBox returned null, id still
    // holds R.id.vipBox and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
