/*
 * Holds typed references to the nine required views of the stock_static_header layout, whose root
 * is a LinearLayout. The inflate methods inflate that layout and hand the root to bind. bind can
 * also be called on a root that is already inflated. bind checks the ids in a fixed order, stops
 * at the first missing one, and builds the binding only after all of them are found.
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

public final class StockStaticHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView allBonus;

  @NonNull
  public final TextView allStock;

  @NonNull
  public final TextView bonusUnit;

  @NonNull
  public final TextView btnBonusLogs;

  /**
   * This is the one view typed as CustomTextView. Lookups cast to the type of the receiving
   * variable, so if this id belongs to another kind of view, bind throws ClassCastException.
   */
  @NonNull
  public final CustomTextView btnBonusMoney;

  @NonNull
  public final TextView btnSignStock;

  @NonNull
  public final TextView signStockNum;

  @NonNull
  public final TextView stockName;

  @NonNull
  public final TextView stockUnit;

  private StockStaticHeaderBinding(@NonNull LinearLayout rootView, @NonNull TextView allBonus,
      @NonNull TextView allStock, @NonNull TextView bonusUnit, @NonNull TextView btnBonusLogs,
      @NonNull CustomTextView btnBonusMoney, @NonNull TextView btnSignStock,
      @NonNull TextView signStockNum, @NonNull TextView stockName, @NonNull TextView stockUnit) {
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
  public static StockStaticHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root has no layout parent and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StockStaticHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so the inflater returns the inflated root rather than the parent;
    // the parent, if given, still supplies layout params.
    View root = inflater.inflate(R.layout.stock_static_header, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or addView throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StockStaticHeaderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Because id is assigned before each search, a break leaves it on the absent view. For
    // example, if allBonus and allStock exist but bonusUnit does not, the message names bonusUnit.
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
      TextView btnBonusLogs = ViewBindings.findChildViewById(rootView, id);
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
      TextView signStockNum = ViewBindings.findChildViewById(rootView, id);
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

      // The root cast comes only after all lookups succeed, so a missing child is reported before
      // a root of the wrong type is.
      return new StockStaticHeaderBinding((LinearLayout) rootView, allBonus, allStock, bonusUnit,
          btnBonusLogs, btnBonusMoney, btnSignStock, signStockNum, stockName, stockUnit);
    }
    // The resource name gives a readable form of the failing id in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
