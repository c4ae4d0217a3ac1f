/*
 * Holds typed references to the views of the stock_static_header_orange layout, whose root is a
 * LinearLayout. It uses the same nine id names as StockStaticHeaderBinding but expects different
 * view types for two of them: btnBonusLogs as a LinearLayout and signStockNum as a CustomTextView.
 * A root must therefore be bound with the class that matches its layout. The inflate methods
 * inflate the layout and pass the root to bind. bind checks each id in order and either builds the
 * binding or throws for the first absent view.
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

public final class StockStaticHeaderOrangeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView allBonus;

  @NonNull
  public final TextView allStock;

  @NonNull
  public final TextView bonusUnit;

  @NonNull
  public final LinearLayout btnBonusLogs;

  @NonNull
  public final CustomTextView btnBonusMoney;

  @NonNull
  public final TextView btnSignStock;

  @NonNull
  public final CustomTextView signStockNum;

  @NonNull
  public final TextView stockName;

  @NonNull
  public final TextView stockUnit;

  private StockStaticHeaderOrangeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView allBonus, @NonNull TextView allStock, @NonNull TextView bonusUnit,
      @NonNull LinearLayout btnBonusLogs, @NonNull CustomTextView btnBonusMoney,
      @NonNull TextView btnSignStock, @NonNull CustomTextView signStockNum,
      @NonNull TextView stockName, @NonNull TextView stockUnit) {
    this.rootView = rootView;
    this.allBonus = allBonus;
    this.allStock = allStock;
    this.bonusUnit = bonusUnit;
    this.btnBonusLogs = btnBonusLogs;
    this.btnBonusMoney = btnBonusMoney;
    this.btnSignStock = btnSignStock;
    this.signStockNum = signStockNum;
    this.stockName = stockName;
    this.stockUnit = stockUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StockStaticHeaderOrangeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and does not attach the inflated root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StockStaticHeaderOrangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the return value is the inflated root, not the parent, while the
    // parent can still supply layout params.
    View root = inflater.inflate(R.layout.stock_static_header_orange, parent, false);
    if (attachToParent) {
      // attachToParent with a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StockStaticHeaderOrangeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id is set before each search, so breaking out leaves it on the first absent view. For
    // example, if btnBonusLogs is missing, the exception names btnBonusLogs even when later views
    // would also be missing.
    missingId: {
      id = R.id.allBonus;
      TextView allBonus = ViewBindings.findChildViewById(rootView, id);
      if (allBonus == null) {
        break missingId;
      }

      id = R.id.allStock;
      TextView allStock = ViewBindings.findChildViewById(rootView, id);
      if (allStock == null) {
        break missingId;
      }

      id = R.id.bonusUnit;
      TextView bonusUnit = ViewBindings.findChildViewById(rootView, id);
      if (bonusUnit == null) {
        break missingId;
      }

      id = R.id.btnBonusLogs;
      LinearLayout btnBonusLogs = ViewBindings.findChildViewById(rootView, id);
      if (btnBonusLogs == null) {
        break missingId;
      }

      id = R.id.btnBonusMoney;
      CustomTextView btnBonusMoney = ViewBindings.findChildViewById(rootView, id);
      if (btnBonusMoney == null) {
        break missingId;
      }

      id = R.id.btnSignStock;
      TextView btnSignStock = ViewBindings.findChildViewById(rootView, id);
      if (btnSignStock == null) {
        break missingId;
      }

      id = R.id.signStockNum;
      CustomTextView signStockNum = ViewBindings.findChildViewById(rootView, id);
      if (signStockNum == null) {
        break missingId;
      }

      id = R.id.stockName;
      TextView stockName = ViewBindings.findChildViewById(rootView, id);
      if (stockName == null) {
        break missingId;
      }

      id = R.id.stockUnit;
      TextView stockUnit = ViewBindings.findChildViewById(rootView, id);
      if (stockUnit == null) {
        break missingId;
      }

      // All nine children are non-null at this point, so every public field of the new binding is
      // set.
      return new StockStaticHeaderOrangeBinding((LinearLayout) rootView, allBonus, allStock,
          bonusUnit, btnBonusLogs, btnBonusMoney, btnSignStock, signStockNum, stockName, stockUnit);
    }
    // The numeric id is converted to its resource name so the message identifies which view was
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
