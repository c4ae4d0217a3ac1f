/*
 * Gives typed access to the two views of the game_view_reward_header layout, gameTips and
 * warningBox. inflate inflates the layout and passes its root to bind. bind looks up both
 * children, throws if either one is missing, and requires the root to be a LinearLayout.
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

import com.telsalia.game.R;

public final class GameViewRewardHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView gameTips;

  @NonNull
  public final LinearLayout warningBox;

  /**
   * Stores views that bind has already located; it does no checks of its own.
   */
  private GameViewRewardHeaderBinding(@NonNull LinearLayout rootView, @NonNull TextView gameTips,
      @NonNull LinearLayout warningBox) {
    this.rootView = rootView;
    this.gameTips = gameTips;
    this.warningBox = warningBox;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GameViewRewardHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameViewRewardHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so parent only provides layout parameters; parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.game_view_reward_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameViewRewardHeaderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // gameTips is checked first. If both views are missing, the error names gameTips, because the
    // break happens before warningBox is looked up.
    missingId: {
      id = R.id.gameTips;
      TextView gameTips = ViewBindings.findChildViewById(rootView, id);
      if (gameTips == null) {
        break missingId;
      }

      id = R.id.warningBox;
      LinearLayout warningBox = ViewBindings.findChildViewById(rootView, id);
      if (warningBox == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a LinearLayout.
      return new GameViewRewardHeaderBinding((LinearLayout) rootView, gameTips, warningBox);
    }
    // id holds whichever lookup failed, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
