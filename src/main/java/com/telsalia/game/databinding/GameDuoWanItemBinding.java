/*
 * Binds the game_duo_wan_item layout, a LinearLayout root with eight children: one
 * RoundedImageView and seven TextViews. Its view set is that of game_activity_item without
 * actionBox, infoBox and btnJoin. inflate creates the item view, and bind gathers every child
 * before the private constructor runs. As a result each field is non-null on a returned binding,
 * and a layout lacking any of them cannot be bound.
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

public final class GameDuoWanItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView adName;

  @NonNull
  public final RoundedImageView avatar;

  @NonNull
  public final TextView award;

  @NonNull
  public final TextView day;

  @NonNull
  public final TextView earnMoney;

  @NonNull
  public final TextView fan;

  @NonNull
  public final TextView newGame;

  @NonNull
  public final TextView playInfo;

  /**
   * Reachable only from bind, which passes the root and the eight found children in field order.
   */
  private GameDuoWanItemBinding(@NonNull LinearLayout rootView, @NonNull TextView adName,
      @NonNull RoundedImageView avatar, @NonNull TextView award, @NonNull TextView day,
      @NonNull TextView earnMoney, @NonNull TextView fan, @NonNull TextView newGame,
      @NonNull TextView playInfo) {
    this.rootView = rootView;
    this.adName = adName;
    this.avatar = avatar;
    this.award = award;
    this.day = day;
    this.earnMoney = earnMoney;
    this.fan = fan;
    this.newGame = newGame;
    this.playInfo = playInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GameDuoWanItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach, so the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameDuoWanItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly. When attachToParent is true the root is added to parent
    // below, which throws if parent is null.
    View root = inflater.inflate(R.layout.game_duo_wan_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameDuoWanItemBinding bind(@NonNull View rootView) {
    // Required children are looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      // id is updated before every lookup, so a break leaves it naming the failed child. For
      // example, with adName, avatar and award found but day absent, the message names day and the
      // later four are never searched.
      id = R.id.adName;
      TextView adName = ViewBindings.findChildViewById(rootView, id);
      if (adName == null) {
        break missingId;
      }

      id = R.id.avatar;
      RoundedImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.award;
      TextView award = ViewBindings.findChildViewById(rootView, id);
      if (award == null) {
        break missingId;
      }

      id = R.id.day;
      TextView day = ViewBindings.findChildViewById(rootView, id);
      if (day == null) {
        break missingId;
      }

      id = R.id.earnMoney;
      TextView earnMoney = ViewBindings.findChildViewById(rootView, id);
      if (earnMoney == null) {
        break missingId;
      }

      id = R.id.fan;
      TextView fan = ViewBindings.findChildViewById(rootView, id);
      if (fan == null) {
        break missingId;
      }

      id = R.id.newGame;
      TextView newGame = ViewBindings.findChildViewById(rootView, id);
      if (newGame == null) {
        break missingId;
      }

      id = R.id.playInfo;
      TextView playInfo = ViewBindings.findChildViewById(rootView, id);
      if (playInfo == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout top-level view; another type throws
      // ClassCastException here.
      return new GameDuoWanItemBinding((LinearLayout) rootView, adName, avatar, award, day,
          earnMoney, fan, newGame, playInfo);
    }
    // Converts the saved int id into its resource name so the exception message identifies the
    // missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
