/*
 * Exposes the views of the goods_post_activity layout as final typed fields: the root plus
 * fourteen children, among them two EditText inputs, several CustomTextView labels and three
 * LinearLayout containers. A holder comes either from inflate, which builds the tree and passes it
 * to bind, or from bind on an existing tree. bind resolves every child by id before the private
 * constructor runs, so construction happens only with all references present, and the fields never
 * change afterwards.
 */
package com.telsalia.more.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsalia.base.view.CustomTextView;
import com.telsalia.more.R;

public final class GoodsPostActivityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final LinearLayout balanceBox;

  @NonNull
  public final ImageView balanceSelect;

  @NonNull
  public final CustomTextView balanceText;

  /**
   * Declared as EditText, while the list item binding types the same R.id.goodsNum constant as
   * CustomTextView; each binding casts according to its own layout.
   */
  @NonNull
  public final EditText goodsNum;

  @NonNull
  public final EditText goodsPrice;

  @NonNull
  public final LinearLayout integralBox;

  @NonNull
  public final ImageView integralSelect;

  @NonNull
  public final CustomTextView integralText;

  /**
   * Same object as rootView: bind fills it by casting the root, not by a child lookup.
   */
  @NonNull
  public final FrameLayout main;

  @NonNull
  public final TextView moneyTax;

  @NonNull
  public final CustomTextView moneyTotal;

  @NonNull
  public final LinearLayout next;

  @NonNull
  public final CustomTextView title;

  private GoodsPostActivityBinding(@NonNull FrameLayout rootView, @NonNull ImageView back,
      @NonNull LinearLayout balanceBox, @NonNull ImageView balanceSelect,
      @NonNull CustomTextView balanceText, @NonNull EditText goodsNum,
      @NonNull EditText goodsPrice, @NonNull LinearLayout integralBox,
      @NonNull ImageView integralSelect, @NonNull CustomTextView integralText,
      @NonNull FrameLayout main, @NonNull TextView moneyTax,
      @NonNull CustomTextView moneyTotal, @NonNull LinearLayout next,
      @NonNull CustomTextView title) {
    this.rootView = rootView;
    this.back = back;
    this.balanceBox = balanceBox;
    this.balanceSelect = balanceSelect;
    this.balanceText = balanceText;
    this.goodsNum = goodsNum;
    this.goodsPrice = goodsPrice;
    this.integralBox = integralBox;
    this.integralSelect = integralSelect;
    this.integralText = integralText;
    this.main = main;
    this.moneyTax = moneyTax;
    this.moneyTotal = moneyTotal;
    this.next = next;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoodsPostActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated without container layout params and left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodsPostActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the return value the root itself, which bind must receive; attaching is
    // done by hand so that a supplied parent still provides layout params.
    View root = inflater.inflate(R.layout.goods_post_activity, parent, false);
    // With attachToParent true the parent must not be null, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoodsPostActivityBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id for the error message.
    int id;
    missingId: {
      // The sequence of lookups fixes which id is reported: if back and title are both absent, the
      // exception names back.
      id = R.id.back;
      // findChildViewById looks only among the descendants of rootView and returns null when none
      // has the id; the cast to ImageView is implicit, so a view of the wrong class fails with
      // ClassCastException rather than at this check.
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.balanceBox;
      LinearLayout balanceBox = ViewBindings.findChildViewById(rootView, id);
      if (balanceBox == null) {
        break missingId;
      }

      id = R.id.balanceSelect;
      ImageView balanceSelect = ViewBindings.findChildViewById(rootView, id);
      if (balanceSelect == null) {
        break missingId;
      }

      id = R.id.balanceText;
      CustomTextView balanceText = ViewBindings.findChildViewById(rootView, id);
      if (balanceText == null) {
        break missingId;
      }

      id = R.id.goodsNum;
      EditText goodsNum = ViewBindings.findChildViewById(rootView, id);
      if (goodsNum == null) {
        break missingId;
      }

      id = R.id.goodsPrice;
      EditText goodsPrice = ViewBindings.findChildViewById(rootView, id);
      if (goodsPrice == null) {
        break missingId;
      }

      id = R.id.integralBox;
      LinearLayout integralBox = ViewBindings.findChildViewById(rootView, id);
      if (integralBox == null) {
        break missingId;
      }

      id = R.id.integralSelect;
      ImageView integralSelect = ViewBindings.findChildViewById(rootView, id);
      if (integralSelect == null) {
        break missingId;
      }

      id = R.id.integralText;
      CustomTextView integralText = ViewBindings.findChildViewById(rootView, id);
      if (integralText == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException here, after the nine lookups
      // above have already passed.
      FrameLayout main = (FrameLayout) rootView;

      id = R.id.moneyTax;
      TextView moneyTax = ViewBindings.findChildViewById(rootView, id);
      if (moneyTax == null) {
        break missingId;
      }

      id = R.id.moneyTotal;
      CustomTextView moneyTotal = ViewBindings.findChildViewById(rootView, id);
      if (moneyTotal == null) {
        break missingId;
      }

      id = R.id.next;
      LinearLayout next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.title;
      CustomTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded; main and the first argument are the same
      // view.
      return new GoodsPostActivityBinding((FrameLayout) rootView, back, balanceBox, balanceSelect,
          balanceText, goodsNum, goodsPrice, integralBox, integralSelect, integralText, main,
          moneyTax, moneyTotal, next, title);
    }
    // id is left at the failing constant; getResourceName formats it as package:id/entry, so an
    // absent moneyTotal produces a message ending in id/moneyTotal.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
