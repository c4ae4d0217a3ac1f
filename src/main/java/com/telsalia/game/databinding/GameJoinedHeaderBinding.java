/*
 * Binds the game_joined_header layout: a LinearLayout root, exposed both through getRoot and as
 * headerBox, plus a TextView areaMore and a MyGridView bannerGrid. bind requires both children to
 * be present and throws naming the first one missing; both inflate overloads finish in bind.
 */
package com.telsalia.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsalia.base.view.MyGridView;
import com.telsalia.game.R;

public final class GameJoinedHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView areaMore;

  @NonNull
  public final MyGridView bannerGrid;

  /**
   * Same object as the root, set by a cast in bind rather than an id lookup.
   */
  @NonNull
  public final LinearLayout headerBox;

  private GameJoinedHeaderBinding(@NonNull LinearLayout rootView, @NonNull TextView areaMore,
      @NonNull MyGridView bannerGrid, @NonNull LinearLayout headerBox) {
    this.rootView = rootView;
    this.areaMore = areaMore;
    this.bannerGrid = bannerGrid;
    this.headerBox = headerBox;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GameJoinedHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached view with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameJoinedHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.game_joined_header, parent, false);
    // parent must be non-null here. The inflater call above never attaches, so this is the only
    // place the view joins the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameJoinedHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.areaMore;
      TextView areaMore = ViewBindings.findChildViewById(rootView, id);
      if (areaMore == null) {
        break missingId;
      }

      id = R.id.bannerGrid;
      MyGridView bannerGrid = ViewBindings.findChildViewById(rootView, id);
      if (bannerGrid == null) {
        break missingId;
      }

      // Done after both lookups, so a missing child is reported before a wrong root type could
      // raise ClassCastException.
      LinearLayout headerBox = (LinearLayout) rootView;

      return new GameJoinedHeaderBinding((LinearLayout) rootView, areaMore, bannerGrid, headerBox);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
