/*
 * Binds the packet_list_item_bonus layout, whose root is a FrameLayout, to typed fields for an
 * avatar, a background row, an icon, a line view and four text views. inflate passes the new root
 * to bind. bind resolves the eight children by id and returns a binding only when all are present,
 * otherwise it throws naming the first absent id.
 */
package com.telsalia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.telsalia.base.R;
import com.telsalia.base.view.CustomTextView;

public final class PacketListItemBonusBinding implements ViewBinding {
  /**
   * Unlike most bindings here, the root is a FrameLayout, and getRoot returns that type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RoundedImageView avatar;

  @NonNull
  public final LinearLayout bgPacket;

  @NonNull
  public final ImageView icon;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final CustomTextView money;

  @NonNull
  public final CustomTextView tips;

  @NonNull
  public final CustomTextView title;

  @NonNull
  public final CustomTextView username;

  private PacketListItemBonusBinding(@NonNull FrameLayout rootView,
      @NonNull RoundedImageView avatar, @NonNull LinearLayout bgPacket, @NonNull ImageView icon,
      @NonNull View line, @NonNull CustomTextView money, @NonNull CustomTextView tips,
      @NonNull CustomTextView title, @NonNull CustomTextView username) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.bgPacket = bgPacket;
    this.icon = icon;
    this.line = line;
    this.money = money;
    this.tips = tips;
    this.title = title;
    this.username = username;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PacketListItemBonusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PacketListItemBonusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends layout params while attach stays false. addView then attaches the root when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.packet_list_item_bonus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PacketListItemBonusBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so a break leaves it on the absent view. Example: if
    // money is absent, avatar, bgPacket, icon and line succeed, id equals R.id.money, and tips,
    // title and username are skipped.
    missingId: {
      id = R.id.avatar;
      RoundedImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.bgPacket;
      LinearLayout bgPacket = ViewBindings.findChildViewById(rootView, id);
      if (bgPacket == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.money;
      CustomTextView money = ViewBindings.findChildViewById(rootView, id);
      if (money == null) {
        break missingId;
      }

      id = R.id.tips;
      CustomTextView tips = ViewBindings.findChildViewById(rootView, id);
      if (tips == null) {
        break missingId;
      }

      id = R.id.title;
      CustomTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.username;
      CustomTextView username = ViewBindings.findChildViewById(rootView, id);
      if (username == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout or throws ClassCastException.
      return new PacketListItemBonusBinding((FrameLayout) rootView, avatar, bgPacket, icon, line,
          money, tips, title, username);
    }
    // getResourceName turns the integer id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
