/*
 * Wraps the chat_session_fragment layout, a FrameLayout root holding a ListView and a
 * SwipeRefreshView, in typed fields. inflate creates the layout and calls bind. bind looks up list
 * and then refresh, and throws a NullPointerException naming whichever is absent first.
 */
package com.telsalia.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsalia.base.view.SwipeRefreshView;
import com.telsalia.chat.R;

public final class ChatSessionFragmentBinding implements ViewBinding {
  /**
   * Returned by getRoot; no public field refers to the root here.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ListView list;

  @NonNull
  public final SwipeRefreshView refresh;

  private ChatSessionFragmentBinding(@NonNull FrameLayout rootView, @NonNull ListView list,
      @NonNull SwipeRefreshView refresh) {
    this.rootView = rootView;
    this.list = list;
    this.refresh = refresh;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatSessionFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, since addView is called on it directly; inflation
   * alone never attaches.
   */
  @NonNull
  public static ChatSessionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.chat_session_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatSessionFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.list;
      ListView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.refresh;
      SwipeRefreshView refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after both lookups succeed; any other root type
      // throws ClassCastException here.
      return new ChatSessionFragmentBinding((FrameLayout) rootView, list, refresh);
    }
    // If list is missing, id still holds R.id.list and the message ends in :id/list, even when
    // refresh is missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
