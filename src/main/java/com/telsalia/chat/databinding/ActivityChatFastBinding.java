/*
 * Holds typed references to the views of the activity_chat_fast layout, so callers can reach them
 * without their own lookups. A caller gets an instance from inflate, which builds the layout and
 * passes its root to bind, or calls bind directly on a root it already has. bind resolves each
 * child id in turn and hands the views to the private constructor, so every public field is set
 * once and is non-null. If a child is missing, bind stops with a NullPointerException that names
 * that child's id.
 */
package com.telsalia.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsalia.base.view.CustomTextView;
import com.telsalia.base.view.IconFontView;
import com.telsalia.base.view.SwipeRefreshView;
import com.telsalia.chat.R;

public final class ActivityChatFastBinding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot; main refers to this same object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ListView fastList;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final IconFontView menu;

  @NonNull
  public final SwipeRefreshView refresh;

  @NonNull
  public final CustomTextView title;

  private ActivityChatFastBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull ListView fastList, @NonNull LinearLayout main, @NonNull IconFontView menu,
      @NonNull SwipeRefreshView refresh, @NonNull CustomTextView title) {
    this.rootView = rootView;
    this.back = back;
    this.fastList = fastList;
    this.main = main;
    this.menu = menu;
    this.refresh = refresh;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflate with no parent and no attaching, so the root gets no layout params from a
   * parent.
   */
  @NonNull
  public static ActivityChatFastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to LayoutInflater only so the root gets matching layout params. The root is
   * attached by addView, and only when attachToParent is true, which then needs a non-null parent.
   */
  @NonNull
  public static ActivityChatFastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_chat_fast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatFastBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.fastList;
      ListView fastList = ViewBindings.findChildViewById(rootView, id);
      if (fastList == null) {
        break missingId;
      }

      // main is the root itself, so it is cast rather than searched for among the children. A root
      // that is not a LinearLayout throws ClassCastException here.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.menu;
      IconFontView menu = ViewBindings.findChildViewById(rootView, id);
      if (menu == null) {
        break missingId;
      }

      id = R.id.refresh;
      SwipeRefreshView refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.title;
      CustomTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ActivityChatFastBinding((LinearLayout) rootView, back, fastList, main, menu,
          refresh, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
