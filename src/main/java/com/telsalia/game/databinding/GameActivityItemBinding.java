/*
 * Binds the game_activity_item layout, a LinearLayout root with eleven named children: two
 * LinearLayout containers, one RoundedImageView and eight TextViews. inflate produces the view
 * tree and passes it to bind, which resolves the children one by one and hands them all to the
 * private constructor. The constructor is reached only after every lookup returns non-null, so
 * each public field is present. An item layout missing any child cannot be bound.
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

public final class GameActivityItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Container fields such as this one are bound like the leaf views. Lookup by id searches the
   * tree under the root, so where a child is nested in the layout does not change how it is found.
   */
  @NonNull
  public final LinearLayout actionBox;

  @NonNull
  public final TextView adName;

  @NonNull
  public final RoundedImageView avatar;

  @NonNull
  public final TextView award;

  @NonNull
  public final TextView btnJoin;

  @NonNull
  public final TextView day;

  @NonNull
  public final TextView earnMoney;

  @NonNull
  public final TextView fan;

  @NonNull
  public final LinearLayout infoBox;

  @NonNull
  public final TextView newGame;

  @NonNull
  public final TextView playInfo;

  /**
   * Only bind calls this, passing the root and the eleven found children in the same order as the
   * fields.
   */
  private GameActivityItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout actionBox,
      @NonNull TextView adName, @NonNull RoundedImageView avatar, @NonNull TextView award,
      @NonNull TextView btnJoin, @NonNull TextView day, @NonNull TextView earnMoney,
      @NonNull TextView fan, @NonNull LinearLayout infoBox, @NonNull TextView newGame,
      @NonNull TextView playInfo) {
    this.rootView = rootView;
    this.actionBox = actionBox;
    this.adName = adName;
    this.avatar = avatar;
    this.award = award;
    this.btnJoin = btnJoin;
    this.day = day;
    this.earnMoney = earnMoney;
    this.fan = fan;
    this.infoBox = infoBox;
    this.newGame = newGame;
    this.playInfo = playInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GameActivityItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root's layout_ attributes are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameActivityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflation, and true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.game_activity_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameActivityItemBinding bind(@NonNull View rootView) {
    // Required children are looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      // This is the first of eleven checks, and their order decides which id is reported when
      // several children are missing. For example, if both fan and day are absent, day is checked
      // first and is the one named.
      id = R.id.actionBox;
      LinearLayout actionBox = ViewBindings.findChildViewById(rootView, id);
      if (actionBox == null) {
        break missingId;
      }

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

      id = R.id.infoBox;
      LinearLayout infoBox = ViewBindings.findChildViewById(rootView, id);
      if (infoBox == null) {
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

      // Reached only when all eleven lookups succeeded. The root cast requires the layout's
      // top-level view to be a LinearLayout.
      return new GameActivityItemBinding((LinearLayout) rootView, actionBox, adName, avatar, award,
          btnJoin, day, earnMoney, fan, infoBox, newGame, playInfo);
    }
    // Turns the int id saved at the failed step into its resource name, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
