/*
 * Holds typed references to the views of the stock_static_activity layout, whose root is a
 * FrameLayout. Callers get an instance in one of two ways: from an inflate method, which inflates
 * the layout and passes its root to bind, or by calling bind on a view that is already inflated.
 * bind looks up each required child by id and then either builds the binding or throws, naming the
 * first view it could not find. Every field is final and set once in the private constructor, so a
 * binding never changes after it is created.
 */
package com.telsalia.more.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsalia.base.view.CustomTextView;
import com.telsalia.base.view.SwipeRefreshView;
import com.telsalia.more.R;

public final class StockStaticActivityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CustomTextView adAction;

  @NonNull
  public final LinearLayout adBox;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final CustomTextView adText;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ListView list;

  /**
   * bind never looks this up by id; it is the root view cast to FrameLayout, so it is the same
   * object as rootView.
   */
  @NonNull
  public final FrameLayout main;

  @NonNull
  public final SwipeRefreshView refresh;

  @NonNull
  public final LinearLayout rule;

  @NonNull
  public final CustomTextView title;

  private StockStaticActivityBinding(@NonNull FrameLayout rootView,
      @NonNull CustomTextView adAction, @NonNull LinearLayout adBox,
      @NonNull FrameLayout adContainer, @NonNull CustomTextView adText, @NonNull ImageView back,
      @NonNull ListView list, @NonNull FrameLayout main, @NonNull SwipeRefreshView refresh,
      @NonNull LinearLayout rule, @NonNull CustomTextView title) {
    this.rootView = rootView;
    this.adAction = adAction;
    this.adBox = adBox;
    this.adContainer = adContainer;
    this.adText = adText;
    this.back = back;
    this.list = list;
    this.main = main;
    this.refresh = refresh;
    this.rule = rule;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StockStaticActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the returned root has no layout parent and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StockStaticActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here because with true the inflater would return the parent rather
    // than the inflated view; the parent still supplies layout params, and attaching is done by
    // hand below so that bind receives the layout's own root.
    View root = inflater.inflate(R.layout.stock_static_activity, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StockStaticActivityBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each lookup stores its id before searching, so a break leaves id on the absent view. For
    // example, if adAction is found but adBox is not, the message names adBox and the later views
    // are never searched.
    missingId: {
      id = R.id.adAction;
      CustomTextView adAction = ViewBindings.findChildViewById(rootView, id);
      if (adAction == null) {
        break missingId;
      }

      id = R.id.adBox;
      LinearLayout adBox = ViewBindings.findChildViewById(rootView, id);
      if (adBox == null) {
        break missingId;
      }

      id = R.id.adContainer;
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.adText;
      CustomTextView adText = ViewBindings.findChildViewById(rootView, id);
      if (adText == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.list;
      ListView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      // main is the root itself. This cast throws ClassCastException, not the missing-view
      // exception, if the root is not a FrameLayout.
      FrameLayout main = (FrameLayout) rootView;

      id = R.id.refresh;
      SwipeRefreshView refresh = ViewBindings.findChildViewById(rootView, id);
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

      return new StockStaticActivityBinding((FrameLayout) rootView, adAction, adBox, adContainer,
          adText, back, list, main, refresh, rule, title);
    }
    // getResourceName turns the numeric id into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
