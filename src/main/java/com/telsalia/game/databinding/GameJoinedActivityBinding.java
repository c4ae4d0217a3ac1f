/*
 * Binds the game_joined_activity layout to typed view fields. inflate builds the layout,
 * optionally adds it to a parent, and passes the root to bind. bind looks up each required child
 * by ID and either returns a binding holding all of them or throws, naming the first ID it could
 * not find. The root must be a LinearLayout, because bind casts it and also exposes it as main.
 */
package com.telsalia.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsalia.base.view.SwipeRefreshView;
import com.telsalia.game.R;

/**
 * Binding for game_joined_activity. list is the direct child of refresh, which pages it.
 */
public final class GameJoinedActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ListView list;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final TextView menu;

  @NonNull
  public final SwipeRefreshView refresh;

  @NonNull
  public final LinearLayout rewardBox;

  private GameJoinedActivityBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull ListView list, @NonNull LinearLayout main, @NonNull TextView menu,
      @NonNull SwipeRefreshView refresh, @NonNull LinearLayout rewardBox) {
    this.rootView = rootView;
    this.back = back;
    this.list = list;
    this.main = main;
    this.menu = menu;
    this.refresh = refresh;
    this.rewardBox = rewardBox;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GameJoinedActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's own layout_ attributes get no LayoutParams from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameJoinedActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the call returns the layout's own root rather
    // than the parent. When attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.game_joined_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameJoinedActivityBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets each failed lookup jump straight to the error path, with id still
    // holding the ID that failed.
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

      // main needs no lookup because it is the root itself, so this cast throws ClassCastException
      // for a root of another type rather than reporting a missing ID.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.menu;
      TextView menu = ViewBindings.findChildViewById(rootView, id);
      if (menu == null) {
        break missingId;
      }

      id = R.id.refresh;
      SwipeRefreshView refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.rewardBox;
      LinearLayout rewardBox = ViewBindings.findChildViewById(rootView, id);
      if (rewardBox == null) {
        break missingId;
      }

      return new GameJoinedActivityBinding((LinearLayout) rootView, back, list, main, menu, refresh,
          rewardBox);
    }
    // Example: if menu is absent after back and list were found, id holds R.id.menu and the
    // message ends with a name of the form package:id/menu.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
