/*
 * Gives typed access to the views of the goods_list_item layout through final fields that are
 * filled once. Callers either use an inflate overload, which builds the tree and hands it to bind,
 * or call bind directly on a tree they already have. bind looks up each required child by id in a
 * fixed order. It then either builds the holder through the private constructor or throws naming
 * the first absent id, so a returned holder never has a null field.
 */
package com.telsalia.more.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.telsalia.base.view.CustomTextView;
import com.telsalia.more.R;

public final class GoodsListItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout btnBuy;

  @NonNull
  public final CustomTextView btnWord;

  @NonNull
  public final CustomTextView goodsName;

  @NonNull
  public final CustomTextView goodsNum;

  @NonNull
  public final CustomTextView goodsPrice;

  @NonNull
  public final FrameLayout itemBox;

  @NonNull
  public final ImageView taskBg;

  @NonNull
  public final RoundedImageView taskRecommend;

  private GoodsListItemBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout btnBuy,
      @NonNull CustomTextView btnWord, @NonNull CustomTextView goodsName,
      @NonNull CustomTextView goodsNum, @NonNull CustomTextView goodsPrice,
      @NonNull FrameLayout itemBox, @NonNull ImageView taskBg,
      @NonNull RoundedImageView taskRecommend) {
    this.rootView = rootView;
    this.btnBuy = btnBuy;
    this.btnWord = btnWord;
    this.goodsName = goodsName;
    this.goodsNum = goodsNum;
    this.goodsPrice = goodsPrice;
    this.itemBox = itemBox;
    this.taskBg = taskBg;
    this.taskRecommend = taskRecommend;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoodsListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here and attaching is done by hand below, so the inflater
    // returns the root itself, which bind needs, rather than the parent; a non-null parent still
    // supplies the root's layout params.
    View root = inflater.inflate(R.layout.goods_list_item, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoodsListItemBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id for the error message.
    int id;
    missingId: {
      // Lookups run in the order of the fields, so if several views are missing, only the first
      // one in this sequence is named in the exception.
      id = R.id.btnBuy;
      // findChildViewById searches below rootView and yields null when no descendant has the id;
      // the result is cast to the declared type, so a view of another class under this id raises
      // ClassCastException instead of the missing-view error.
      LinearLayout btnBuy = ViewBindings.findChildViewById(rootView, id);
      if (btnBuy == null) {
        break missingId;
      }

      id = R.id.btnWord;
      CustomTextView btnWord = ViewBindings.findChildViewById(rootView, id);
      if (btnWord == null) {
        break missingId;
      }

      id = R.id.goodsName;
      CustomTextView goodsName = ViewBindings.findChildViewById(rootView, id);
      if (goodsName == null) {
        break missingId;
      }

      id = R.id.goodsNum;
      CustomTextView goodsNum = ViewBindings.findChildViewById(rootView, id);
      if (goodsNum == null) {
        break missingId;
      }

      id = R.id.goodsPrice;
      CustomTextView goodsPrice = ViewBindings.findChildViewById(rootView, id);
      if (goodsPrice == null) {
        break missingId;
      }

      // itemBox is the root view itself, taken by cast instead of lookup, so it and getRoot return
      // the same object; a root that is not a FrameLayout fails here with ClassCastException.
      FrameLayout itemBox = (FrameLayout) rootView;

      id = R.id.taskBg;
      ImageView taskBg = ViewBindings.findChildViewById(rootView, id);
      if (taskBg == null) {
        break missingId;
      }

      id = R.id.taskRecommend;
      RoundedImageView taskRecommend = ViewBindings.findChildViewById(rootView, id);
      if (taskRecommend == null) {
        break missingId;
      }

      return new GoodsListItemBinding((FrameLayout) rootView, btnBuy, btnWord, goodsName, goodsNum,
          goodsPrice, itemBox, taskBg, taskRecommend);
    }
    // id still holds the constant of the failed lookup; getResourceName renders it as
    // package:id/name, so a missing goodsPrice yields a message ending in id/goodsPrice.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
