/*
 * Binds the game_search_activity layout: a LinearLayout root, also exposed as main, holding a back
 * image, a ListView, a RecyclerView, a SwipeRefreshView, a search button, icon and text field, and
 * two inner LinearLayouts. bind resolves nine children by id in a fixed order and throws on the
 * first missing one, so every public field of a returned binding is non-null. The inflate
 * overloads inflate the layout, attach it to parent only on request, and delegate to bind.
 */
package com.telsalia.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsalia.base.view.SwipeRefreshView;
import com.telsalia.game.R;

public final class GameSearchActivityBinding implements ViewBinding {
  /**
   * Cast to LinearLayout in bind; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ListView list;

  /**
   * Alias of the root, not a separate child.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SwipeRefreshView refresh;

  @NonNull
  public final TextView searchBtn;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final LinearLayout searchTask;

  @NonNull
  public final EditText searchText;

  @NonNull
  public final LinearLayout titleBox;

  /**
   * Takes eleven arguments, of which rootView and main are the same view. Only bind calls it,
   * after every lookup has succeeded.
   */
  private GameSearchActivityBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull ListView list, @NonNull LinearLayout main, @NonNull RecyclerView recycler,
      @NonNull SwipeRefreshView refresh, @NonNull TextView searchBtn,
      @NonNull ImageView searchIcon, @NonNull LinearLayout searchTask,
      @NonNull EditText searchText, @NonNull LinearLayout titleBox) {
    this.rootView = rootView;
    this.back = back;
    this.list = list;
    this.main = main;
    this.recycler = recycler;
    this.refresh = refresh;
    this.searchBtn = searchBtn;
    this.searchIcon = searchIcon;
    this.searchTask = searchTask;
    this.searchText = searchText;
    this.titleBox = titleBox;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GameSearchActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root has no container layout params until the caller adds
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameSearchActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; the explicit addView below is the only attach path.
    View root = inflater.inflate(R.layout.game_search_activity, parent, false);
    // A null parent here throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameSearchActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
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

      // A cast, not a lookup: it never causes the missing-view error, only ClassCastException if
      // the root type differs.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.refresh;
      SwipeRefreshView refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.searchBtn;
      TextView searchBtn = ViewBindings.findChildViewById(rootView, id);
      if (searchBtn == null) {
        break missingId;
      }

      id = R.id.searchIcon;
      ImageView searchIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchIcon == null) {
        break missingId;
      }

      id = R.id.searchTask;
      // searchTask and titleBox must be LinearLayouts in the layout. findChildViewById returns
      // whatever view has the id, and a different type fails at this assignment with
      // ClassCastException.
      LinearLayout searchTask = ViewBindings.findChildViewById(rootView, id);
      if (searchTask == null) {
        break missingId;
      }

      id = R.id.searchText;
      EditText searchText = ViewBindings.findChildViewById(rootView, id);
      if (searchText == null) {
        break missingId;
      }

      id = R.id.titleBox;
      LinearLayout titleBox = ViewBindings.findChildViewById(rootView, id);
      if (titleBox == null) {
        break missingId;
      }

      return new GameSearchActivityBinding((LinearLayout) rootView, back, list, main, recycler,
          refresh, searchBtn, searchIcon, searchTask, searchText, titleBox);
    }
    // id names the first lookup that returned null. If both list and titleBox are missing, list is
    // reported because it is searched first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
