/*
 * Holds typed references to the eighteen views of the store_home_activity layout, whose root is a
 * FrameLayout. These views include a RadioGroup with five RadioButtons, a ViewPager, a TabLayout,
 * a search area and an unread counter. The inflate methods inflate the layout and pass its root to
 * bind. bind can also be called on an already inflated root. bind looks up each view from the root
 * by id and either builds the binding or throws, naming the first view it could not find. The
 * class only collects references: it sets no listeners and does not link the views to each other.
 */
package com.telsalia.more.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.telsalia.base.view.IconFontView;
import com.telsalia.more.R;

public final class StoreHomeActivityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout activityMainBox;

  @NonNull
  public final IconFontView btnPost;

  @NonNull
  public final FrameLayout chatMsg;

  @NonNull
  public final FrameLayout fragmentMainBox;

  @NonNull
  public final ImageView imageCache;

  @NonNull
  public final FrameLayout main;

  @NonNull
  public final RadioButton menuCenter;

  @NonNull
  public final RadioButton menuClassify;

  @NonNull
  public final RadioGroup menuGroup;

  @NonNull
  public final RadioButton menuHome;

  @NonNull
  public final RadioButton menuMine;

  @NonNull
  public final RadioButton menuMore;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final LinearLayout searchBox;

  @NonNull
  public final TextView searchHot;

  @NonNull
  public final IconFontView searchIcon;

  @NonNull
  public final TabLayout tab;

  @NonNull
  public final TextView unreadNumber;

  private StoreHomeActivityBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout activityMainBox, @NonNull IconFontView btnPost,
      @NonNull FrameLayout chatMsg, @NonNull FrameLayout fragmentMainBox,
      @NonNull ImageView imageCache, @NonNull FrameLayout main, @NonNull RadioButton menuCenter,
      @NonNull RadioButton menuClassify, @NonNull RadioGroup menuGroup,
      @NonNull RadioButton menuHome, @NonNull RadioButton menuMine, @NonNull RadioButton menuMore,
      @NonNull ViewPager pager, @NonNull LinearLayout searchBox, @NonNull TextView searchHot,
      @NonNull IconFontView searchIcon, @NonNull TabLayout tab, @NonNull TextView unreadNumber) {
    this.rootView = rootView;
    this.activityMainBox = activityMainBox;
    this.btnPost = btnPost;
    this.chatMsg = chatMsg;
    this.fragmentMainBox = fragmentMainBox;
    this.imageCache = imageCache;
    this.main = main;
    this.menuCenter = menuCenter;
    this.menuClassify = menuClassify;
    this.menuGroup = menuGroup;
    this.menuHome = menuHome;
    this.menuMine = menuMine;
    this.menuMore = menuMore;
    this.pager = pager;
    this.searchBox = searchBox;
    this.searchHot = searchHot;
    this.searchIcon = searchIcon;
    this.tab = tab;
    this.unreadNumber = unreadNumber;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoreHomeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the returned root is neither attached nor given layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreHomeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false because with true the inflater would return the parent rather than the
    // layout's root, and bind needs that root.
    View root = inflater.inflate(R.layout.store_home_activity, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or addView throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoreHomeActivityBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id is assigned before each search, so a break leaves it on the first absent view. For
    // example, if the first five views are found but menuCenter is not, the message names
    // menuCenter and the remaining views are never searched.
    missingId: {
      id = R.id.activityMainBox;
      LinearLayout activityMainBox = ViewBindings.findChildViewById(rootView, id);
      if (activityMainBox == null) {
        break missingId;
      }

      id = R.id.btnPost;
      IconFontView btnPost = ViewBindings.findChildViewById(rootView, id);
      if (btnPost == null) {
        break missingId;
      }

      id = R.id.chatMsg;
      FrameLayout chatMsg = ViewBindings.findChildViewById(rootView, id);
      if (chatMsg == null) {
        break missingId;
      }

      id = R.id.fragmentMainBox;
      FrameLayout fragmentMainBox = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMainBox == null) {
        break missingId;
      }

      id = R.id.imageCache;
      ImageView imageCache = ViewBindings.findChildViewById(rootView, id);
      if (imageCache == null) {
        break missingId;
      }

      // main is the root itself. This cast throws ClassCastException, rather than the missing-view
      // exception, if the root is not a FrameLayout.
      FrameLayout main = (FrameLayout) rootView;

      id = R.id.menuCenter;
      RadioButton menuCenter = ViewBindings.findChildViewById(rootView, id);
      if (menuCenter == null) {
        break missingId;
      }

      id = R.id.menuClassify;
      RadioButton menuClassify = ViewBindings.findChildViewById(rootView, id);
      if (menuClassify == null) {
        break missingId;
      }

      id = R.id.menuGroup;
      RadioGroup menuGroup = ViewBindings.findChildViewById(rootView, id);
      if (menuGroup == null) {
        break missingId;
      }

      id = R.id.menuHome;
      RadioButton menuHome = ViewBindings.findChildViewById(rootView, id);
      if (menuHome == null) {
        break missingId;
      }

      id = R.id.menuMine;
      RadioButton menuMine = ViewBindings.findChildViewById(rootView, id);
      if (menuMine == null) {
        break missingId;
      }

      id = R.id.menuMore;
      RadioButton menuMore = ViewBindings.findChildViewById(rootView, id);
      if (menuMore == null) {
        break missingId;
      }

      id = R.id.pager;
      // Lookups cast to the receiving variable's type, so a view with this id that is not a
      // ViewPager makes bind throw ClassCastException; the same holds for tab and TabLayout.
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.searchBox;
      LinearLayout searchBox = ViewBindings.findChildViewById(rootView, id);
      if (searchBox == null) {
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

      id = R.id.unreadNumber;
      TextView unreadNumber = ViewBindings.findChildViewById(rootView, id);
      if (unreadNumber == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeed, so every public field of the new binding
      // is non-null.
      return new StoreHomeActivityBinding((FrameLayout) rootView, activityMainBox, btnPost,
          chatMsg, fragmentMainBox, imageCache, main, menuCenter, menuClassify, menuGroup, menuHome,
          menuMine, menuMore, pager, searchBox, searchHot, searchIcon, tab, unreadNumber);
    }
    // The numeric id is turned into its resource name so the message names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
