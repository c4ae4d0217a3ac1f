/*
 * Binds the game_show_header layout, a LinearLayout root with a gameTips text view and a
 * warningBox container. bind requires both by id and throws naming the first missing; both inflate
 * overloads inflate the layout and pass it to bind.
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

public final class GameShowHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView gameTips;

  @NonNull
  public final LinearLayout warningBox;

  private GameShowHeaderBinding(@NonNull LinearLayout rootView, @NonNull TextView gameTips,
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
  public static GameShowHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameShowHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.game_show_header, parent, false);
    // attachToParent true needs a non-null parent; the inflater itself is always told not to
    // attach.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameShowHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.gameTips;
      TextView gameTips = ViewBindings.findChildViewById(rootView, id);
      if (gameTips == null) {
        break missingId;
      }

      // warningBox is a child looked up by id, unlike the root aliases in the other bindings, so
      // it can be missing; it is checked after gameTips.
      id = R.id.warningBox;
      LinearLayout warningBox = ViewBindings.findChildViewById(rootView, id);
      if (warningBox == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root.
      return new GameShowHeaderBinding((LinearLayout) rootView, gameTips, warningBox);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
