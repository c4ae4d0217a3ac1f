/*
 * Gives typed access to the views of the packet_view_activity layout. inflate creates the tree,
 * attaches it to a parent only on request, and forwards the root to bind. bind takes the root
 * itself as main and finds eight other required children by ID, stopping at the first one that is
 * absent. Only when all are present does it call the private constructor, so every field of a
 * returned instance is non-null.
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

/**
 * A view binding class for the layout "packet_view_activity.xml".
 *
 * <p>Instances of this class can be used to inflate or bind the contents
 * of this layout file to views without needing to perform a call to findViewById.
 */
@SuppressWarnings("all")
public final class PacketViewActivityBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout before storing it here, so a differently typed root fails
   * with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ImageView btnOpen;

  /**
   * Refers to the root view itself rather than a looked-up child, so it is always the same object
   * as rootView.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final TextView packageBlessing;

  @NonNull
  public final TextView packageForYou;

  @NonNull
  public final ImageView packageIcon;

  @NonNull
  public final TextView packageLogs;

  @NonNull
  public final RoundedImageView userAvatar;

  @NonNull
  public final TextView username;

  private PacketViewActivityBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnClose,
      @NonNull ImageView btnOpen, @NonNull LinearLayout main, @NonNull TextView packageBlessing,
      @NonNull TextView packageForYou, @NonNull ImageView packageIcon,
      @NonNull TextView packageLogs, @NonNull RoundedImageView userAvatar,
      @NonNull TextView username) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnOpen = btnOpen;
    this.main = main;
    this.packageBlessing = packageBlessing;
    this.packageForYou = packageForYou;
    this.packageIcon = packageIcon;
    this.packageLogs = packageLogs;
    this.userAvatar = userAvatar;
    this.username = username;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent the root is inflated without container layout params and stays unattached.
   */
  @NonNull
  public static PacketViewActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PacketViewActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view. Attaching is left to addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.packet_view_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PacketViewActivityBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view's ID is reported below.
    int id;
    // The lookups run in field order. The first null breaks here and skips every later lookup and
    // the constructor call.
    missingId: {
      id = R.id.btnClose;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnOpen;
      ImageView btnOpen = ViewBindings.findChildViewById(rootView, id);
      if (btnOpen == null) {
        break missingId;
      }

      // No ID is set for main, so it cannot trigger the break. The cast runs after btnClose and
      // btnOpen are found, so a non-LinearLayout root fails here before packageBlessing is
      // searched.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.packageBlessing;
      TextView packageBlessing = ViewBindings.findChildViewById(rootView, id);
      if (packageBlessing == null) {
        break missingId;
      }

      id = R.id.packageForYou;
      TextView packageForYou = ViewBindings.findChildViewById(rootView, id);
      if (packageForYou == null) {
        break missingId;
      }

      id = R.id.packageIcon;
      ImageView packageIcon = ViewBindings.findChildViewById(rootView, id);
      if (packageIcon == null) {
        break missingId;
      }

      id = R.id.packageLogs;
      TextView packageLogs = ViewBindings.findChildViewById(rootView, id);
      if (packageLogs == null) {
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

      // Reached only when all eight lookups succeeded; rootView and main are passed as the same
      // reference.
      return new PacketViewActivityBinding((LinearLayout) rootView, btnClose, btnOpen, main,
          packageBlessing, packageForYou, packageIcon, packageLogs, userAvatar, username);
    }
    // For example, with btnClose and btnOpen present but packageBlessing absent, id holds
    // R.id.packageBlessing, and the thrown message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
