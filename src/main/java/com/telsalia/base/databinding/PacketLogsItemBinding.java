/*
 * Wraps the views of the packet_logs_item layout so callers can reach them through fields instead
 * of ID lookups. inflate builds the view tree, optionally adds it to a parent, and passes the root
 * to bind. bind looks up five required children by ID and hands them, with the root, to the
 * private constructor. If any child is missing, bind throws before an instance is created, so
 * every field of a returned binding is non-null.
 */
package com.telsalia.base.databinding;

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
import com.telsalia.base.R;

/**
 * A view binding class for the layout "packet_logs_item.xml".
 *
 * <p>Instances of this class can be used to inflate or bind the contents
 * of this layout file to views without needing to perform a call to findViewById.
 */
@SuppressWarnings("all")
public final class PacketLogsItemBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout, so getRoot can return it with that type; a root of any
   * other class fails in bind with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView income;

  @NonNull
  public final TextView isLucky;

  @NonNull
  public final TextView openTime;

  @NonNull
  public final RoundedImageView userAvatar;

  @NonNull
  public final TextView username;

  private PacketLogsItemBinding(@NonNull LinearLayout rootView, @NonNull TextView income,
      @NonNull TextView isLucky, @NonNull TextView openTime, @NonNull RoundedImageView userAvatar,
      @NonNull TextView username) {
    this.rootView = rootView;
    this.income = income;
    this.isLucky = isLucky;
    this.openTime = openTime;
    this.userAvatar = userAvatar;
    this.username = username;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form: with a null parent the root gets no layout params from a container and is
   * not attached anywhere.
   */
  @NonNull
  public static PacketLogsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PacketLogsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated detached, with any parent only supplying layout params for the
    // root. A true attachToParent therefore needs a non-null parent, because addView is called on
    // it directly.
    View root = inflater.inflate(R.layout.packet_logs_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PacketLogsItemBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view's ID is reported below.
    int id;
    // The lookups run in declaration order, and the first one that returns null breaks out of this
    // block. Reaching the constructor call means all five views were found.
    missingId: {
      id = R.id.income;
      TextView income = ViewBindings.findChildViewById(rootView, id);
      if (income == null) {
        break missingId;
      }

      id = R.id.isLucky;
      TextView isLucky = ViewBindings.findChildViewById(rootView, id);
      if (isLucky == null) {
        break missingId;
      }

      id = R.id.openTime;
      TextView openTime = ViewBindings.findChildViewById(rootView, id);
      if (openTime == null) {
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

      return new PacketLogsItemBinding((LinearLayout) rootView, income, isLucky, openTime,
          userAvatar, username);
    }
    // For example, if income is found but isLucky is not, id still holds R.id.isLucky, and the
    // message carries that entry's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
