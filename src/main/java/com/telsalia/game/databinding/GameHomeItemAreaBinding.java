/*
 * Binds the game_home_item_area layout, whose root is a LinearLayout, to typed fields: the root
 * itself plus an avatar image and a name text. bind finds the two children by id and throws if
 * either is absent; the inflate methods inflate the layout and then delegate to bind.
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

public final class GameHomeItemAreaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout areaWrap;

  @NonNull
  public final RoundedImageView avatar;

  @NonNull
  public final TextView name;

  private GameHomeItemAreaBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout areaWrap,
      @NonNull RoundedImageView avatar, @NonNull TextView name) {
    this.rootView = rootView;
    this.areaWrap = areaWrap;
    this.avatar = avatar;
    this.name = name;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GameHomeItemAreaBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent; the caller places getRoot() into a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameHomeItemAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.game_home_item_area, parent, false);
    // Needs a non-null parent when true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameHomeItemAreaBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // areaWrap is the root view itself rather than a looked-up child, so it can never be
      // reported missing and refers to the same object that getRoot returns. The cast fails with
      // ClassCastException if the root is not a LinearLayout.
      LinearLayout areaWrap = (LinearLayout) rootView;

      id = R.id.avatar;
      RoundedImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      return new GameHomeItemAreaBinding((LinearLayout) rootView, areaWrap, avatar, name);
    }
    // id holds R.id.avatar or R.id.name, whichever lookup failed first. avatar is checked first,
    // so a layout missing both reports avatar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
