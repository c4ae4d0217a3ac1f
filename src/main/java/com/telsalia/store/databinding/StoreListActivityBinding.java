/*
 * Binds the store_list_activity layout, a LinearLayout root that holds a TabLayout, a ViewPager, a
 * back image, search views and two IconFontViews. The inflate overloads build the view tree and
 * pass it to bind. bind resolves eight children by id and also exposes the root itself as main.
 * Lookups run in a fixed order and stop at the first absent id, whose resource name goes into the
 * NullPointerException message.
 */
package com.telsalia.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.telsalia.base.view.IconFontView;
import com.telsalia.store.R;

public final class StoreListActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout activityMainBox;

  @NonNull
  public final ImageView back;

  /**
   * Same object as rootView, exposed under this name because bind assigns the cast root to it.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final IconFontView postApply;

  @NonNull
  public final LinearLayout searchApp;

  @NonNull
  public final TextView searchHot;

  @NonNull
  public final IconFontView searchIcon;

  @NonNull
  public final TabLayout tab;

  /**
   * Private, so instances come only from bind, after every child has been found.
   */
  private StoreListActivityBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityMainBox, @NonNull ImageView back, @NonNull LinearLayout main,
      @NonNull ViewPager pager, @NonNull IconFontView postApply, @NonNull LinearLayout searchApp,
      @NonNull TextView searchHot, @NonNull IconFontView searchIcon, @NonNull TabLayout tab) {
    this.rootView = rootView;
    this.activityMainBox = activityMainBox;
    this.back = back;
    this.main = main;
    this.pager = pager;
    this.postApply = postApply;
    this.searchApp = searchApp;
    this.searchHot = searchHot;
    this.searchIcon = searchIcon;
    this.tab = tab;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoreListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is inflated without container layout params and left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the attach step below is explicit; with attachToParent
    // true and a null parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.store_list_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoreListActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Starts with child lookups rather than the root cast, so a missing activityMainBox is
      // reported even when the root is not a LinearLayout.
      id = R.id.activityMainBox;
      LinearLayout activityMainBox = ViewBindings.findChildViewById(rootView, id);
      if (activityMainBox == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      // The cast is reached only after activityMainBox and back are found; a root that is not a
      // LinearLayout throws ClassCastException here, before pager is checked.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.pager;
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.postApply;
      IconFontView postApply = ViewBindings.findChildViewById(rootView, id);
      if (postApply == null) {
        break missingId;
      }

      id = R.id.searchApp;
      LinearLayout searchApp = ViewBindings.findChildViewById(rootView, id);
      if (searchApp == null) {
        break missingId;
      }

      id = R.id.searchHot;
      TextView searchHot = ViewBindings.findChildViewById(rootView, id);
      if (searchHot == null) {
        break missingId;
      }

      id = R.id.searchIcon;
      IconFontView searchIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchIcon == null) {
        break missingId;
      }

      id = R.id.tab;
      TabLayout tab = ViewBindings.findChildViewById(rootView, id);
      if (tab == null) {
        break missingId;
      }

      // rootView is cast again here, which yields the same object as main, so main and getRoot()
      // always refer to the same view.
      return new StoreListActivityBinding((LinearLayout) rootView, activityMainBox, back, main,
          pager, postApply, searchApp, searchHot, searchIcon, tab);
    }
    // Example: if searchHot is missing, the lookups before it succeed, id is R.id.searchHot when
    // the block is left, and searchIcon and tab are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
