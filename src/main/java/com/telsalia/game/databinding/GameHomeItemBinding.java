/*
 * Binds the game_home_item layout: a LinearLayout root holding twelve looked-up child views,
 * eleven text views and one rounded avatar image. bind looks each child up by id and throws on the
 * first one not found, so a binding it returns has every field non-null. The inflate overloads
 * inflate the layout, optionally add it to a parent, and pass it to bind; bind can also be called
 * directly on a view that is already inflated.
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

public final class GameHomeItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView adName;

  @NonNull
  public final RoundedImageView avatar;

  @NonNull
  public final TextView avgMoney;

  @NonNull
  public final TextView btnJoin;

  @NonNull
  public final TextView day;

  @NonNull
  public final TextView endTime;

  @NonNull
  public final TextView fan;

  @NonNull
  public final TextView firstDesc;

  @NonNull
  public final TextView intro;

  /**
   * Unlike the other public fields, itemBox is not looked up but is the root itself, the same
   * object as getRoot().
   */
  @NonNull
  public final LinearLayout itemBox;

  @NonNull
  public final TextView newGame;

  @NonNull
  public final TextView showMoney;

  @NonNull
  public final TextView trialInfo;

  /**
   * Private: only bind calls it, after all twelve lookups succeed, so no argument is null.
   */
  private GameHomeItemBinding(@NonNull LinearLayout rootView, @NonNull TextView adName,
      @NonNull RoundedImageView avatar, @NonNull TextView avgMoney, @NonNull TextView btnJoin,
      @NonNull TextView day, @NonNull TextView endTime, @NonNull TextView fan,
      @NonNull TextView firstDesc, @NonNull TextView intro, @NonNull LinearLayout itemBox,
      @NonNull TextView newGame, @NonNull TextView showMoney, @NonNull TextView trialInfo) {
    this.rootView = rootView;
    this.adName = adName;
    this.avatar = avatar;
    this.avgMoney = avgMoney;
    this.btnJoin = btnJoin;
    this.day = day;
    this.endTime = endTime;
    this.fan = fan;
    this.firstDesc = firstDesc;
    this.intro = intro;
    this.itemBox = itemBox;
    this.newGame = newGame;
    this.showMoney = showMoney;
    this.trialInfo = trialInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GameHomeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the row detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameHomeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only for layout-param creation. Attaching is done by hand below, so inflate
    // never attaches twice.
    View root = inflater.inflate(R.layout.game_home_item, parent, false);
    // With attachToParent true, a null parent throws NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameHomeItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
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

      id = R.id.avgMoney;
      TextView avgMoney = ViewBindings.findChildViewById(rootView, id);
      if (avgMoney == null) {
        break missingId;
      }

      id = R.id.btnJoin;
      TextView btnJoin = ViewBindings.findChildViewById(rootView, id);
      if (btnJoin == null) {
        break missingId;
      }

      id = R.id.day;
      TextView day = ViewBindings.findChildViewById(rootView, id);
      if (day == null) {
        break missingId;
      }

      id = R.id.endTime;
      TextView endTime = ViewBindings.findChildViewById(rootView, id);
      if (endTime == null) {
        break missingId;
      }

      id = R.id.fan;
      TextView fan = ViewBindings.findChildViewById(rootView, id);
      if (fan == null) {
        break missingId;
      }

      id = R.id.firstDesc;
      TextView firstDesc = ViewBindings.findChildViewById(rootView, id);
      if (firstDesc == null) {
        break missingId;
      }

      id = R.id.intro;
      TextView intro = ViewBindings.findChildViewById(rootView, id);
      if (intro == null) {
        break missingId;
      }

      // Taken from the root between the intro and newGame lookups. Because it is a cast rather
      // than a search, it never triggers the missing-view path, but it throws ClassCastException
      // if the root is not a LinearLayout.
      LinearLayout itemBox = (LinearLayout) rootView;

      id = R.id.newGame;
      TextView newGame = ViewBindings.findChildViewById(rootView, id);
      if (newGame == null) {
        break missingId;
      }

      id = R.id.showMoney;
      TextView showMoney = ViewBindings.findChildViewById(rootView, id);
      if (showMoney == null) {
        break missingId;
      }

      id = R.id.trialInfo;
      TextView trialInfo = ViewBindings.findChildViewById(rootView, id);
      if (trialInfo == null) {
        break missingId;
      }

      return new GameHomeItemBinding((LinearLayout) rootView, adName, avatar, avgMoney, btnJoin,
          day, endTime, fan, firstDesc, intro, itemBox, newGame, showMoney, trialInfo);
    }
    // If, say, the first nine lookups succeed and newGame is absent, id is still R.id.newGame from
    // the assignment just before that lookup, so the message names newGame. The itemBox cast in
    // between does not change id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
