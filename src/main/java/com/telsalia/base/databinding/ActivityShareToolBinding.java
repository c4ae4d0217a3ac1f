/*
 * Binds activity_share_tool: inflate builds the layout and bind looks up each required child by id
 * in a fixed order, leaving the labeled block at the first one missing so the thrown
 * NullPointerException names that resource. The root LinearLayout doubles as main, and the five
 * looked-up views are the four share entries and the cancel button.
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

import com.telsalia.base.R;

/**
 * Binding for activity_share_tool: one clickable entry per share target plus the cancel button.
 */
public final class ActivityShareToolBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout QQFriends;

  @NonNull
  public final LinearLayout QQZone;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final LinearLayout weChatFriends;

  @NonNull
  public final LinearLayout weChatMoments;

  private ActivityShareToolBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout QQFriends,
      @NonNull LinearLayout QQZone, @NonNull TextView btnCancel, @NonNull LinearLayout main,
      @NonNull LinearLayout weChatFriends, @NonNull LinearLayout weChatMoments) {
    this.rootView = rootView;
    this.QQFriends = QQFriends;
    this.QQZone = QQZone;
    this.btnCancel = btnCancel;
    this.main = main;
    this.weChatFriends = weChatFriends;
    this.weChatMoments = weChatMoments;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShareToolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShareToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left false and the view is added afterwards when attachToParent is true, which
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_share_tool, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShareToolBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id being looked up, so when a lookup returns null and breaks out, the
    // name built below is the first missing one in the order QQFriends, QQZone, btnCancel,
    // weChatFriends, weChatMoments; with two missing, only the earlier is reported.
    missingId: {
      id = R.id.QQFriends;
      LinearLayout QQFriends = ViewBindings.findChildViewById(rootView, id);
      if (QQFriends == null) {
        break missingId;
      }

      id = R.id.QQZone;
      LinearLayout QQZone = ViewBindings.findChildViewById(rootView, id);
      if (QQZone == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      // Taken from the root rather than looked up, so it cannot be missing, but a root that is not
      // a LinearLayout throws ClassCastException here.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.weChatFriends;
      LinearLayout weChatFriends = ViewBindings.findChildViewById(rootView, id);
      if (weChatFriends == null) {
        break missingId;
      }

      id = R.id.weChatMoments;
      LinearLayout weChatMoments = ViewBindings.findChildViewById(rootView, id);
      if (weChatMoments == null) {
        break missingId;
      }

      return new ActivityShareToolBinding((LinearLayout) rootView, QQFriends, QQZone, btnCancel,
          main, weChatFriends, weChatMoments);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
