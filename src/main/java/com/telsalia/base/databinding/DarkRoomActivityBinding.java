/*
 * Exposes as typed fields the views of the dark_room_activity layout: back and menu controls, a
 * title, a search box with its text field and button, a refresh view, a list and a toolbar. Both
 * inflate methods create the tree and pass it to bind, and bind can also wrap a tree built
 * elsewhere. bind looks up each child once in a fixed order and either returns a binding whose
 * fields are all non-null or throws a NullPointerException naming the first view it could not
 * find. Fields are final, so one binding belongs to one tree for its whole life.
 */
package com.telsalia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsalia.base.R;
import com.telsalia.base.view.CustomTextView;
import com.telsalia.base.view.IconFontView;
import com.telsalia.base.view.SwipeRefreshView;

public final class DarkRoomActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ListView list;

  /**
   * Filled by casting the root, not by a lookup, so main is the same object getRoot() returns.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final IconFontView menu;

  @NonNull
  public final SwipeRefreshView refresh;

  @NonNull
  public final LinearLayout searchBox;

  @NonNull
  public final TextView searchBtn;

  @NonNull
  public final EditText searchText;

  @NonNull
  public final CustomTextView title;

  @NonNull
  public final FrameLayout toolbar;

  /**
   * Private, so bind is the only way to create an instance, and it passes only views it has
   * already found.
   */
  private DarkRoomActivityBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull ListView list, @NonNull LinearLayout main, @NonNull IconFontView menu,
      @NonNull SwipeRefreshView refresh, @NonNull LinearLayout searchBox,
      @NonNull TextView searchBtn, @NonNull EditText searchText, @NonNull CustomTextView title,
      @NonNull FrameLayout toolbar) {
    this.rootView = rootView;
    this.back = back;
    this.list = list;
    this.main = main;
    this.menu = menu;
    this.refresh = refresh;
    this.searchBox = searchBox;
    this.searchBtn = searchBtn;
    this.searchText = searchText;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DarkRoomActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DarkRoomActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the returned view the layout root rather than the parent, which
    // bind requires; parent is still passed so the root can get LayoutParams suited to it.
    View root = inflater.inflate(R.layout.dark_room_activity, parent, false);
    // attachToParent true needs a non-null parent, or addView throws before bind is reached.
    if (attachToParent) {
      parent.addView(root);
    }
    // Called after attaching, so a missing view throws while the root is already inside parent.
    return bind(root);
  }

  /**
   * Runs nine lookups, from back to toolbar; a failure stops at once, so later views are never
   * searched.
   */
  @NonNull
  public static DarkRoomActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      // id is set before every lookup so that when a break leaves the block it names the view just
      // searched for. For instance, if back and list are found but menu is not, the message is
      // built from R.id.menu.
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

      // The root becomes main without a search; a root that is not a LinearLayout throws
      // ClassCastException here, after back and list were already looked up.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.menu;
      IconFontView menu = ViewBindings.findChildViewById(rootView, id);
      if (menu == null) {
        break missingId;
      }

      id = R.id.refresh;
      SwipeRefreshView refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.searchBox;
      LinearLayout searchBox = ViewBindings.findChildViewById(rootView, id);
      if (searchBox == null) {
        break missingId;
      }

      id = R.id.searchBtn;
      TextView searchBtn = ViewBindings.findChildViewById(rootView, id);
      if (searchBtn == null) {
        break missingId;
      }

      id = R.id.searchText;
      EditText searchText = ViewBindings.findChildViewById(rootView, id);
      if (searchText == null) {
        break missingId;
      }

      id = R.id.title;
      CustomTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      FrameLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; rootView and main receive the same cast
      // root.
      return new DarkRoomActivityBinding((LinearLayout) rootView, back, list, main, menu, refresh,
          searchBox, searchBtn, searchText, title, toolbar);
    }
    // Only reached through a break, so id holds the id of the missing view, and getResourceName
    // turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
