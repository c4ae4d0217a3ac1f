/*
 * Wraps the views of the game_home_activity layout so callers reach each one through a typed field
 * instead of repeated id lookups. Either inflate overload builds the view tree and passes its root
 * to bind. bind finds every required child by id, casts the root to FrameLayout and hands the
 * results to the private constructor. A binding therefore exists only when all lookups succeed;
 * otherwise bind throws, naming the first id it could not find. The fields are final and set once,
 * so a binding stays tied to the one tree it was built from.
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

public final class GameHomeActivityBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; the field main holds the same object, because
   * bind fills both from one cast of the view it receives.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout activityMainBox;

  @NonNull
  public final FrameLayout chatMsg;

  @NonNull
  public final FrameLayout fragmentMainBox;

  @NonNull
  public final ImageView imageCache;

  @NonNull
  public final ImageView joined;

  @NonNull
  public final LinearLayout joinedBox;

  /**
   * Not found by id: bind stores the root view itself here, so main and getRoot() return the same
   * FrameLayout.
   */
  @NonNull
  public final FrameLayout main;

  @NonNull
  public final RadioButton menuCenter;

  @NonNull
  public final RadioGroup menuGroup;

  @NonNull
  public final RadioButton menuHome;

  @NonNull
  public final RadioButton menuMine;

  @NonNull
  public final RadioButton menuMore;

  @NonNull
  public final RadioButton menuStore;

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

  private GameHomeActivityBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout activityMainBox, @NonNull FrameLayout chatMsg,
      @NonNull FrameLayout fragmentMainBox, @NonNull ImageView imageCache,
      @NonNull ImageView joined, @NonNull LinearLayout joinedBox, @NonNull FrameLayout main,
      @NonNull RadioButton menuCenter, @NonNull RadioGroup menuGroup, @NonNull RadioButton menuHome,
      @NonNull RadioButton menuMine, @NonNull RadioButton menuMore,
      @NonNull RadioButton menuStore, @NonNull ViewPager pager, @NonNull LinearLayout searchBox,
      @NonNull TextView searchHot, @NonNull IconFontView searchIcon, @NonNull TabLayout tab,
      @NonNull TextView unreadNumber) {
    this.rootView = rootView;
    this.activityMainBox = activityMainBox;
    this.chatMsg = chatMsg;
    this.fragmentMainBox = fragmentMainBox;
    this.imageCache = imageCache;
    this.joined = joined;
    this.joinedBox = joinedBox;
    this.main = main;
    this.menuCenter = menuCenter;
    this.menuGroup = menuGroup;
    this.menuHome = menuHome;
    this.menuMine = menuMine;
    this.menuMore = menuMore;
    this.menuStore = menuStore;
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
    // Returns the exact FrameLayout that bind received, typed more narrowly than the View the
    // ViewBinding interface declares.
    return rootView;
  }

  @NonNull
  public static GameHomeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached; the
    // caller must attach it itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameHomeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from the
    // parent while leaving attachment to the next step; when attachToParent is true, parent must
    // be non-null or addView throws.
    View root = inflater.inflate(R.layout.game_home_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so if it throws, a root added above stays inside parent.
    return bind(root);
  }

  @NonNull
  public static GameHomeActivityBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still holds the id of the view that was not
    // found.
    int id;
    // A failed lookup breaks out of this labeled block, skips the return and falls through to the
    // throw below; lookups run in order, so only the first missing id is reported.
    missingId: {
      id = R.id.activityMainBox;
      // findChildViewById returns null when no view with this id is found under the root; if such
      // a view exists but is not a LinearLayout, the implicit generic cast on this assignment
      // throws ClassCastException instead of breaking out.
      LinearLayout activityMainBox = ViewBindings.findChildViewById(rootView, id);
      if (activityMainBox == null) {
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

      id = R.id.joined;
      ImageView joined = ViewBindings.findChildViewById(rootView, id);
      if (joined == null) {
        break missingId;
      }

      id = R.id.joinedBox;
      LinearLayout joinedBox = ViewBindings.findChildViewById(rootView, id);
      if (joinedBox == null) {
        break missingId;
      }

      // Taken from the root directly instead of searched for; throws ClassCastException if the
      // layout root is not a FrameLayout.
      FrameLayout main = (FrameLayout) rootView;

      id = R.id.menuCenter;
      RadioButton menuCenter = ViewBindings.findChildViewById(rootView, id);
      if (menuCenter == null) {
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

      id = R.id.menuStore;
      RadioButton menuStore = ViewBindings.findChildViewById(rootView, id);
      if (menuStore == null) {
        break missingId;
      }

      id = R.id.pager;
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

      // Reached only when every lookup above found its view.
      return new GameHomeActivityBinding((FrameLayout) rootView, activityMainBox, chatMsg,
          fragmentMainBox, imageCache, joined, joinedBox, main, menuCenter, menuGroup, menuHome,
          menuMine, menuMore, menuStore, pager, searchBox, searchHot, searchIcon, tab, unreadNumber);
    }
    // Turns the numeric id into its full resource name, in the form package:id/pager, for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure surfaces as a NullPointerException carrying that name; no partial binding is ever
    // returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
