/*
 * Binds one poster cell from recycler_home_poster_item: a LinearLayout root that also serves as
 * item, and a RoundedImageView. inflate builds the tree and passes it to bind. bind takes the root
 * as item and looks up only the poster, throwing if it is missing.
 */
package com.telsalia.more.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.telsalia.more.R;

public final class RecyclerHomePosterItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView; bind assigns it from the root, not from a lookup.
   */
  @NonNull
  public final LinearLayout item;

  @NonNull
  public final RoundedImageView poster;

  private RecyclerHomePosterItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout item, @NonNull RoundedImageView poster) {
    this.rootView = rootView;
    this.item = item;
    this.poster = poster;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerHomePosterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerHomePosterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation followed by an optional addView; a null parent is fine only when
    // attachToParent is false.
    View root = inflater.inflate(R.layout.recycler_home_poster_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerHomePosterItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before id is first assigned. It can throw ClassCastException but cannot
      // break, so id is always set by the time the error path reads it.
      LinearLayout item = (LinearLayout) rootView;

      id = R.id.poster;
      RoundedImageView poster = ViewBindings.findChildViewById(rootView, id);
      if (poster == null) {
        break missingId;
      }

      return new RecyclerHomePosterItemBinding((LinearLayout) rootView, item, poster);
    }
    // Only the poster lookup can break out, so the message always names the poster view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
