/*
 * Binds the packet_list_item layout to typed fields for an icon, a user avatar and name, a
 * background row, three text views and a triangle image. inflate builds the tree, and bind looks
 * up the eight children by id, building the binding only when all are found. Callers may also
 * inflate the layout elsewhere and pass its root straight to bind.
 */
package com.telsalia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.telsalia.base.R;

public final class PacketListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final LinearLayout packageBg;

  @NonNull
  public final TextView packageStatus;

  @NonNull
  public final TextView packageText;

  @NonNull
  public final TextView packageTips;

  @NonNull
  public final ImageView triangle;

  @NonNull
  public final RoundedImageView userAvatar;

  @NonNull
  public final TextView username;

  private PacketListItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon,
      @NonNull LinearLayout packageBg, @NonNull TextView packageStatus,
      @NonNull TextView packageText, @NonNull TextView packageTips, @NonNull ImageView triangle,
      @NonNull RoundedImageView userAvatar, @NonNull TextView username) {
    this.rootView = rootView;
    this.icon = icon;
    this.packageBg = packageBg;
    this.packageStatus = packageStatus;
    this.packageText = packageText;
    this.packageTips = packageTips;
    this.triangle = triangle;
    this.userAvatar = userAvatar;
    this.username = username;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PacketListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout params from XML are dropped; the form that takes a
    // parent keeps them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PacketListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false during inflation, so parent only shapes layout params. addView attaches the
    // root only on request and needs a non-null parent then.
    View root = inflater.inflate(R.layout.packet_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PacketListItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes id first, so after a break id holds the absent view. Example: without
    // triangle, icon through packageTips succeed, id is R.id.triangle, and userAvatar and username
    // are not looked up.
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.packageBg;
      LinearLayout packageBg = ViewBindings.findChildViewById(rootView, id);
      if (packageBg == null) {
        break missingId;
      }

      id = R.id.packageStatus;
      TextView packageStatus = ViewBindings.findChildViewById(rootView, id);
      if (packageStatus == null) {
        break missingId;
      }

      id = R.id.packageText;
      TextView packageText = ViewBindings.findChildViewById(rootView, id);
      if (packageText == null) {
        break missingId;
      }

      id = R.id.packageTips;
      TextView packageTips = ViewBindings.findChildViewById(rootView, id);
      if (packageTips == null) {
        break missingId;
      }

      id = R.id.triangle;
      ImageView triangle = ViewBindings.findChildViewById(rootView, id);
      if (triangle == null) {
        break missingId;
      }

      id = R.id.userAvatar;
      RoundedImageView userAvatar = ViewBindings.findChildViewById(rootView, id);
      if (userAvatar == null) {
        break missingId;
      }

      id = R.id.username;
      TextView username = ViewBindings.findChildViewById(rootView, id);
      if (username == null) {
        break missingId;
      }

      // Every field is non-null here. The cast requires a LinearLayout root or throws
      // ClassCastException.
      return new PacketListItemBinding((LinearLayout) rootView, icon, packageBg, packageStatus,
          packageText, packageTips, triangle, userAvatar, username);
    }
    // The message reports the id's resource name rather than its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
