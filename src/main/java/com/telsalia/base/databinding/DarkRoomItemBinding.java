/*
 * Binds one dark_room_item layout: bind takes an inflated tree, finds seven child views and
 * returns them as typed fields together with the root. The inflate methods build the tree and
 * route it through bind, so every binding has passed the same checks. Unlike the activity
 * bindings, no field here aliases the root, which is reachable only through getRoot(). A missing
 * child makes bind throw a NullPointerException naming that child instead of returning a partial
 * binding.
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

public final class DarkRoomItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView action;

  @NonNull
  public final RoundedImageView avatar;

  @NonNull
  public final TextView expiry;

  @NonNull
  public final TextView operator;

  @NonNull
  public final TextView reason;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView uid;

  /**
   * Private, so each instance comes from bind with seven views already confirmed non-null.
   */
  private DarkRoomItemBinding(@NonNull LinearLayout rootView, @NonNull TextView action,
      @NonNull RoundedImageView avatar, @NonNull TextView expiry, @NonNull TextView operator,
      @NonNull TextView reason, @NonNull TextView time, @NonNull TextView uid) {
    this.rootView = rootView;
    this.action = action;
    this.avatar = avatar;
    this.expiry = expiry;
    this.operator = operator;
    this.reason = reason;
    this.time = time;
    this.uid = uid;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DarkRoomItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be passed even when attachToParent is false, so the inflater can give the root
   * LayoutParams that fit that parent while leaving it detached.
   */
  @NonNull
  public static DarkRoomItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached, because attaching through the inflater would return the parent
    // instead of the row root that bind needs.
    View root = inflater.inflate(R.layout.dark_room_item, parent, false);
    // A true flag with a null parent throws at addView before any view is looked up.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DarkRoomItemBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // Lookups stop at the first failure: if both avatar and uid are missing, the message names
    // avatar, because the search for avatar comes first and uid is never searched.
    missingId: {
      id = R.id.action;
      TextView action = ViewBindings.findChildViewById(rootView, id);
      if (action == null) {
        break missingId;
      }

      id = R.id.avatar;
      RoundedImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.expiry;
      TextView expiry = ViewBindings.findChildViewById(rootView, id);
      if (expiry == null) {
        break missingId;
      }

      id = R.id.operator;
      TextView operator = ViewBindings.findChildViewById(rootView, id);
      if (operator == null) {
        break missingId;
      }

      id = R.id.reason;
      TextView reason = ViewBindings.findChildViewById(rootView, id);
      if (reason == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.uid;
      TextView uid = ViewBindings.findChildViewById(rootView, id);
      if (uid == null) {
        break missingId;
      }

      // The root is cast only here, after all seven lookups, so a root that is not a LinearLayout
      // gives ClassCastException only once every child has been found.
      return new DarkRoomItemBinding((LinearLayout) rootView, action, avatar, expiry, operator,
          reason, time, uid);
    }
    // Only reached through a break, so id is that of the missing view; getResourceName gives its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
