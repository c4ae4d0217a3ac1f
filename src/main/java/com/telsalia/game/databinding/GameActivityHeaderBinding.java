/*
 * Binds the game_activity_header layout, whose FrameLayout root holds four RoundedImageView
 * children. inflate builds the hierarchy and delegates to bind, which finds each child by id. Only
 * then is the binding constructed, so all four fields are non-null in any instance returned.
 */
package com.telsalia.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.telsalia.game.R;

public final class GameActivityHeaderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RoundedImageView activityRank;

  @NonNull
  public final RoundedImageView activityRecharge;

  @NonNull
  public final RoundedImageView activitySign;

  @NonNull
  public final RoundedImageView dayRank;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private GameActivityHeaderBinding(@NonNull FrameLayout rootView,
      @NonNull RoundedImageView activityRank, @NonNull RoundedImageView activityRecharge,
      @NonNull RoundedImageView activitySign, @NonNull RoundedImageView dayRank) {
    this.rootView = rootView;
    this.activityRank = activityRank;
    this.activityRecharge = activityRecharge;
    this.activitySign = activitySign;
    this.dayRank = dayRank;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GameActivityHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameActivityHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed for layout params only. Attaching is done by hand below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.game_activity_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameActivityHeaderBinding bind(@NonNull View rootView) {
    // Required children are looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      // Each id is stored before its lookup so that, after a break, the exception can name exactly
      // that child. For example, a missing activitySign leaves id at R.id.activitySign, with
      // activityRank and activityRecharge already found.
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

      id = R.id.dayRank;
      RoundedImageView dayRank = ViewBindings.findChildViewById(rootView, id);
      if (dayRank == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a FrameLayout; any other root type throws
      // ClassCastException instead of the missing-view error.
      return new GameActivityHeaderBinding((FrameLayout) rootView, activityRank, activityRecharge,
          activitySign, dayRank);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
