/*
 * Gives typed access to the views of the recycler_game_new_item layout: the root LinearLayout,
 * exposed as areaWrap, plus an avatar image and a name label. inflate inflates the layout and
 * passes its root to bind. bind casts the root, looks up the two children, and throws, naming the
 * first missing id, if either is absent.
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

public final class RecyclerGameNewItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, taken from the root itself rather than found by id.
   */
  @NonNull
  public final LinearLayout areaWrap;

  @NonNull
  public final RoundedImageView avatar;

  @NonNull
  public final TextView name;

  private RecyclerGameNewItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout areaWrap, @NonNull RoundedImageView avatar, @NonNull TextView name) {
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
  public static RecyclerGameNewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerGameNewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recycler_game_new_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerGameNewItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The cast runs before any id is assigned, so a root that is not a LinearLayout throws
      // ClassCastException here instead of reaching the missing-view path. It is done directly
      // because findChildViewById searches only descendants.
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

      // Reached only once both avatar and name were found.
      return new RecyclerGameNewItemBinding((LinearLayout) rootView, areaWrap, avatar, name);
    }
    // id is the one whose lookup failed, avatar or name, and its full resource name is put into
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
