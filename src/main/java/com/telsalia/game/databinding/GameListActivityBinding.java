/*
 * Binds the game_list_activity layout: a LinearLayout root, also exposed as main, holding back,
 * joined and search image views, a ViewPager and a TabLayout. bind looks up the five children by
 * id and fails on the first that is absent, so a returned binding has every field set. Both
 * inflate overloads inflate the layout and hand the result to bind; the single-argument form
 * leaves attaching the root to the caller.
 */
package com.telsalia.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.telsalia.game.R;

public final class GameListActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView joined;

  /**
   * The root itself, assigned by cast in bind, so main is the same object as getRoot().
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final ImageView search;

  @NonNull
  public final TabLayout tab;

  /**
   * Only reached from bind, with all views already found.
   */
  private GameListActivityBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull ImageView joined, @NonNull LinearLayout main, @NonNull ViewPager pager,
      @NonNull ImageView search, @NonNull TabLayout tab) {
    this.rootView = rootView;
    this.back = back;
    this.joined = joined;
    this.main = main;
    this.pager = pager;
    this.search = search;
    this.tab = tab;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GameListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.game_list_activity, parent, false);
    // A null parent with attachToParent true throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameListActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.joined;
      ImageView joined = ViewBindings.findChildViewById(rootView, id);
      if (joined == null) {
        break missingId;
      }

      // Placed between lookups; it changes no id, so a later failure still reports the right view.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.pager;
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.search;
      ImageView search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.tab;
      // tab is checked last, so it is named in the error only when back, joined, pager and search
      // were all found.
      TabLayout tab = ViewBindings.findChildViewById(rootView, id);
      if (tab == null) {
        break missingId;
      }

      return new GameListActivityBinding((LinearLayout) rootView, back, joined, main, pager, search,
          tab);
    }
    // Turns the numeric id into its resource name so the message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
