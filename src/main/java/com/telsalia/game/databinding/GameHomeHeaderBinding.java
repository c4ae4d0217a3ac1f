/*
 * Holds typed references to the views of the game_home_header layout, whose root is a FrameLayout.
 * Callers either inflate the layout through one of the two inflate methods, which both end in
 * bind, or pass an already inflated view straight to bind. bind looks up nine required child views
 * in a fixed order and builds the object only when every one is present; otherwise it throws at
 * the first gap. The fields are final, so a binding keeps returning the same view objects for its
 * whole life.
 */
package com.telsalia.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.telsalia.base.view.MyGridView;
import com.telsalia.game.R;

public final class GameHomeHeaderBinding implements ViewBinding {
  /**
   * The same view that was inflated or passed to bind, cast to FrameLayout; getRoot returns it
   * unchanged.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RoundedImageView activityRank;

  @NonNull
  public final RoundedImageView activityRecharge;

  @NonNull
  public final RoundedImageView activitySign;

  @NonNull
  public final MyGridView areaGrid;

  @NonNull
  public final View areaIcon;

  @NonNull
  public final View areaLine;

  @NonNull
  public final TextView areaMore;

  @NonNull
  public final LinearLayout areaTitle;

  @NonNull
  public final RoundedImageView dayRank;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private GameHomeHeaderBinding(@NonNull FrameLayout rootView,
      @NonNull RoundedImageView activityRank, @NonNull RoundedImageView activityRecharge,
      @NonNull RoundedImageView activitySign, @NonNull MyGridView areaGrid,
      @NonNull View areaIcon, @NonNull View areaLine, @NonNull TextView areaMore,
      @NonNull LinearLayout areaTitle, @NonNull RoundedImageView dayRank) {
    this.rootView = rootView;
    this.activityRank = activityRank;
    this.activityRecharge = activityRecharge;
    this.activitySign = activitySign;
    this.areaGrid = areaGrid;
    this.areaIcon = areaIcon;
    this.areaLine = areaLine;
    this.areaMore = areaMore;
    this.areaTitle = areaTitle;
    this.dayRank = dayRank;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GameHomeHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere; the caller must add getRoot() to a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameHomeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for it. Attaching is
    // always done separately below, so with attachToParent false the view stays detached.
    View root = inflater.inflate(R.layout.game_home_header, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameHomeHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.activityRank;
      RoundedImageView activityRank = ViewBindings.findChildViewById(rootView, id);
      if (activityRank == null) {
        break missingId;
      }

      id = R.id.activityRecharge;
      RoundedImageView activityRecharge = ViewBindings.findChildViewById(rootView, id);
      if (activityRecharge == null) {
        break missingId;
      }

      id = R.id.activitySign;
      RoundedImageView activitySign = ViewBindings.findChildViewById(rootView, id);
      if (activitySign == null) {
        break missingId;
      }

      id = R.id.areaGrid;
      MyGridView areaGrid = ViewBindings.findChildViewById(rootView, id);
      if (areaGrid == null) {
        break missingId;
      }

      id = R.id.areaIcon;
      View areaIcon = ViewBindings.findChildViewById(rootView, id);
      if (areaIcon == null) {
        break missingId;
      }

      id = R.id.areaLine;
      View areaLine = ViewBindings.findChildViewById(rootView, id);
      if (areaLine == null) {
        break missingId;
      }

      id = R.id.areaMore;
      TextView areaMore = ViewBindings.findChildViewById(rootView, id);
      if (areaMore == null) {
        break missingId;
      }

      id = R.id.areaTitle;
      LinearLayout areaTitle = ViewBindings.findChildViewById(rootView, id);
      if (areaTitle == null) {
        break missingId;
      }

      id = R.id.dayRank;
      RoundedImageView dayRank = ViewBindings.findChildViewById(rootView, id);
      if (dayRank == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout; any other root type makes this
      // throw ClassCastException instead of the missing-view error.
      return new GameHomeHeaderBinding((FrameLayout) rootView, activityRank, activityRecharge,
          activitySign, areaGrid, areaIcon, areaLine, areaMore, areaTitle, dayRank);
    }
    // Reached only through a break, so id holds the first missing id. For example, when
    // activityRank and activityRecharge are found but activitySign is not, id is R.id.activitySign
    // and the message gives that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
