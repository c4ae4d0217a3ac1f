/*
 * Binds the stock_dynamic_activity layout: a LinearLayout root plus twenty-six public typed
 * fields, all required. The inflate overloads build the tree and call bind. bind looks up
 * twenty-five descendants by id in a fixed order and takes main from the root itself. The first
 * absent view ends the process with a NullPointerException carrying its resource name. Otherwise
 * every view goes to the private constructor in the same positional order as the fields.
 */
package com.telsalia.more.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsalia.base.view.ArcProgressView;
import com.telsalia.base.view.CustomTextView;
import com.telsalia.base.view.IconFontView;
import com.telsalia.more.R;

/**
 * Holds only view references set once at construction; getRoot and main give the same
 * LinearLayout.
 */
public final class StockDynamicActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ArcProgressView arcProgress;

  @NonNull
  public final IconFontView arrow;

  @NonNull
  public final IconFontView back;

  @NonNull
  public final CustomTextView bonus;

  @NonNull
  public final TextView currentMoney;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final TextView minMoney;

  @NonNull
  public final LinearLayout modeMonth;

  @NonNull
  public final LinearLayout modeWeek;

  @NonNull
  public final LinearLayout modeYear;

  @NonNull
  public final TextView moneyLogs;

  @NonNull
  public final TextView monthDesc;

  @NonNull
  public final TextView monthName;

  @NonNull
  public final ImageView monthYes;

  @NonNull
  public final TextView myStock;

  @NonNull
  public final TextView openVip;

  @NonNull
  public final TextView profile;

  /**
   * The declared type is the androidx SwipeRefreshLayout itself, not the project's
   * SwipeRefreshView used in the shop task fragment binding.
   */
  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final LinearLayout rule;

  @NonNull
  public final CustomTextView title;

  @NonNull
  public final TextView weekDesc;

  @NonNull
  public final TextView weekName;

  @NonNull
  public final ImageView weekYes;

  @NonNull
  public final TextView yearDesc;

  @NonNull
  public final TextView yearName;

  @NonNull
  public final ImageView yearYes;

  /**
   * Arguments are positional, and twelve of them are TextView, so bind must pass them in exactly
   * this order; a swap between two views of the same type would still compile and bind the wrong
   * view.
   */
  private StockDynamicActivityBinding(@NonNull LinearLayout rootView,
      @NonNull ArcProgressView arcProgress, @NonNull IconFontView arrow, @NonNull IconFontView back,
      @NonNull CustomTextView bonus, @NonNull TextView currentMoney, @NonNull LinearLayout main,
      @NonNull TextView minMoney, @NonNull LinearLayout modeMonth, @NonNull LinearLayout modeWeek,
      @NonNull LinearLayout modeYear, @NonNull TextView moneyLogs, @NonNull TextView monthDesc,
      @NonNull TextView monthName, @NonNull ImageView monthYes, @NonNull TextView myStock,
      @NonNull TextView openVip, @NonNull TextView profile, @NonNull SwipeRefreshLayout refresh,
      @NonNull LinearLayout rule, @NonNull CustomTextView title, @NonNull TextView weekDesc,
      @NonNull TextView weekName, @NonNull ImageView weekYes, @NonNull TextView yearDesc,
      @NonNull TextView yearName, @NonNull ImageView yearYes) {
    this.rootView = rootView;
    this.arcProgress = arcProgress;
    this.arrow = arrow;
    this.back = back;
    this.bonus = bonus;
    this.currentMoney = currentMoney;
    this.main = main;
    this.minMoney = minMoney;
    this.modeMonth = modeMonth;
    this.modeWeek = modeWeek;
    this.modeYear = modeYear;
    this.moneyLogs = moneyLogs;
    this.monthDesc = monthDesc;
    this.monthName = monthName;
    this.monthYes = monthYes;
    this.myStock = myStock;
    this.openVip = openVip;
    this.profile = profile;
    this.refresh = refresh;
    this.rule = rule;
    this.title = title;
    this.weekDesc = weekDesc;
    this.weekName = weekName;
    this.weekYes = weekYes;
    this.yearDesc = yearDesc;
    this.yearName = yearName;
    this.yearYes = yearYes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StockDynamicActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StockDynamicActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout root rather than the parent; attaching is
    // done by hand next and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.stock_dynamic_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The root may already be in the parent when bind runs, so a missing view throws after the
    // attachment.
    return bind(root);
  }

  @NonNull
  public static StockDynamicActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup writes its id first, so any break leaves id pointing at the view that was not
    // found, checked in field order starting with arcProgress.
    missingId: {
      id = R.id.arcProgress;
      ArcProgressView arcProgress = ViewBindings.findChildViewById(rootView, id);
      if (arcProgress == null) {
        break missingId;
      }

      id = R.id.arrow;
      IconFontView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.back;
      IconFontView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.bonus;
      CustomTextView bonus = ViewBindings.findChildViewById(rootView, id);
      if (bonus == null) {
        break missingId;
      }

      id = R.id.currentMoney;
      TextView currentMoney = ViewBindings.findChildViewById(rootView, id);
      if (currentMoney == null) {
        break missingId;
      }

      // main needs no lookup because it is the root; id still holds R.id.currentMoney, and a root
      // of another class throws ClassCastException here.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.minMoney;
      TextView minMoney = ViewBindings.findChildViewById(rootView, id);
      if (minMoney == null) {
        break missingId;
      }

      id = R.id.modeMonth;
      LinearLayout modeMonth = ViewBindings.findChildViewById(rootView, id);
      if (modeMonth == null) {
        break missingId;
      }

      id = R.id.modeWeek;
      LinearLayout modeWeek = ViewBindings.findChildViewById(rootView, id);
      if (modeWeek == null) {
        break missingId;
      }

      id = R.id.modeYear;
      LinearLayout modeYear = ViewBindings.findChildViewById(rootView, id);
      if (modeYear == null) {
        break missingId;
      }

      id = R.id.moneyLogs;
      TextView moneyLogs = ViewBindings.findChildViewById(rootView, id);
      if (moneyLogs == null) {
        break missingId;
      }

      id = R.id.monthDesc;
      TextView monthDesc = ViewBindings.findChildViewById(rootView, id);
      if (monthDesc == null) {
        break missingId;
      }

      id = R.id.monthName;
      TextView monthName = ViewBindings.findChildViewById(rootView, id);
      if (monthName == null) {
        break missingId;
      }

      id = R.id.monthYes;
      ImageView monthYes = ViewBindings.findChildViewById(rootView, id);
      if (monthYes == null) {
        break missingId;
      }

      id = R.id.myStock;
      TextView myStock = ViewBindings.findChildViewById(rootView, id);
      if (myStock == null) {
        break missingId;
      }

      id = R.id.openVip;
      TextView openVip = ViewBindings.findChildViewById(rootView, id);
      if (openVip == null) {
        break missingId;
      }

      id = R.id.profile;
      TextView profile = ViewBindings.findChildViewById(rootView, id);
      if (profile == null) {
        break missingId;
      }

      id = R.id.refresh;
      // The lookup result is cast to SwipeRefreshLayout at this assignment, so a view with this id
      // of another class throws ClassCastException rather than the missing-view error.
      SwipeRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.rule;
      LinearLayout rule = ViewBindings.findChildViewById(rootView, id);
      if (rule == null) {
        break missingId;
      }

      id = R.id.title;
      CustomTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.weekDesc;
      TextView weekDesc = ViewBindings.findChildViewById(rootView, id);
      if (weekDesc == null) {
        break missingId;
      }

      id = R.id.weekName;
      TextView weekName = ViewBindings.findChildViewById(rootView, id);
      if (weekName == null) {
        break missingId;
      }

      id = R.id.weekYes;
      ImageView weekYes = ViewBindings.findChildViewById(rootView, id);
      if (weekYes == null) {
        break missingId;
      }

      id = R.id.yearDesc;
      TextView yearDesc = ViewBindings.findChildViewById(rootView, id);
      if (yearDesc == null) {
        break missingId;
      }

      id = R.id.yearName;
      TextView yearName = ViewBindings.findChildViewById(rootView, id);
      if (yearName == null) {
        break missingId;
      }

      id = R.id.yearYes;
      ImageView yearYes = ViewBindings.findChildViewById(rootView, id);
      if (yearYes == null) {
        break missingId;
      }

      // Reached only after all twenty-five lookups have succeeded; the root is passed both as
      // rootView and through main.
      return new StockDynamicActivityBinding((LinearLayout) rootView, arcProgress, arrow, back,
          bonus, currentMoney, main, minMoney, modeMonth, modeWeek, modeYear, moneyLogs, monthDesc,
          monthName, monthYes, myStock, openVip, profile, refresh, rule, title, weekDesc, weekName,
          weekYes, yearDesc, yearName, yearYes);
    }
    // Example: if arcProgress, arrow and back are found but bonus is missing, the fourth check
    // breaks with id equal to R.id.bonus, and the message ends with its package:id/bonus name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
