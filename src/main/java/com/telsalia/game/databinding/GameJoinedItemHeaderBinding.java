/*
 * Binds the game_joined_item_header layout, exposing its LinearLayout root twice (getRoot and
 * bannerWrap) plus an avatar image and two text views, name and reward. bind checks avatar, name
 * and reward in that order and throws NullPointerException naming the first absent one; the
 * inflate overloads inflate, optionally attach, then bind.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.telsalia.game.R;

public final class GameJoinedItemHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView avatar;

  /**
   * Not a child view: bind assigns the root itself here.
   */
  @NonNull
  public final LinearLayout bannerWrap;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView reward;

  private GameJoinedItemHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView avatar, @NonNull LinearLayout bannerWrap, @NonNull TextView name,
      @NonNull TextView reward) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.bannerWrap = bannerWrap;
    this.name = name;
    this.reward = reward;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GameJoinedItemHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the view detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameJoinedItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.game_joined_item_header, parent, false);
    if (attachToParent) {
      // Requires a non-null parent; attaching is done here instead of by the inflater.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameJoinedItemHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.avatar;
      RoundedImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      // Cast after the avatar lookup and before the name lookup. A root that is not a LinearLayout
      // throws ClassCastException here, but only when avatar was found.
      LinearLayout bannerWrap = (LinearLayout) rootView;

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.reward;
      TextView reward = ViewBindings.findChildViewById(rootView, id);
      if (reward == null) {
        break missingId;
      }

      return new GameJoinedItemHeaderBinding((LinearLayout) rootView, avatar, bannerWrap, name,
          reward);
    }
    // id was last set just before the failing lookup, e.g. R.id.reward when only reward is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
