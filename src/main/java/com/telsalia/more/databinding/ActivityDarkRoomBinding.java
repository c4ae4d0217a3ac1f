/*
 * Gives typed access to the views of the activity_dark_room layout, whose root is a FrameLayout.
 * Either inflate builds the view tree and hands its root to bind, or a caller passes an existing
 * root to bind directly. bind checks each required child ID in a fixed order. It stops at the
 * first one that is absent and throws with its resource name; otherwise it builds one immutable
 * instance holding every view.
 */
package com.telsalia.more.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsalia.base.view.CustomTextView;
import com.telsalia.base.view.SwipeRefreshView;
import com.telsalia.more.R;

public final class ActivityDarkRoomBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ListView list;

  @NonNull
  public final FrameLayout main;

  @NonNull
  public final SwipeRefreshView refresh;

  @NonNull
  public final LinearLayout searchBox;

  @NonNull
  public final CustomTextView searchBtn;

  @NonNull
  public final EditText searchText;

  @NonNull
  public final CustomTextView title;

  private ActivityDarkRoomBinding(@NonNull FrameLayout rootView, @NonNull ImageView back,
      @NonNull ListView list, @NonNull FrameLayout main, @NonNull SwipeRefreshView refresh,
      @NonNull LinearLayout searchBox, @NonNull CustomTextView searchBtn,
      @NonNull EditText searchText, @NonNull CustomTextView title) {
    this.rootView = rootView;
    this.back = back;
    this.list = list;
    this.main = main;
    this.refresh = refresh;
    this.searchBox = searchBox;
    this.searchBtn = searchBtn;
    this.searchText = searchText;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDarkRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDarkRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false here, so parent only supplies layout parameters and attaching
    // happens in the next step. A true attachToParent with a null parent fails at addView with a
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_dark_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDarkRoomBinding bind(@NonNull View rootView) {
    // Keeps the ID being looked up, so after a break it still names the view that was missing.
    int id;
    missingId: {
      id = R.id.back;
      // findChildViewById searches below rootView and gives null when no match exists. The
      // assignment's type sets the expected class, so a match of another class throws
      // ClassCastException instead.
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.list;
      ListView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      // The root is not searched by findChildViewById, so main is the root itself. This cast
      // throws ClassCastException unless the layout root is a FrameLayout.
      FrameLayout main = (FrameLayout) rootView;

      id = R.id.refresh;
      SwipeRefreshView refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.searchBox;
      LinearLayout searchBox = ViewBindings.findChildViewById(rootView, id);
      if (searchBox == null) {
        break missingId;
      }

      id = R.id.searchBtn;
      CustomTextView searchBtn = ViewBindings.findChildViewById(rootView, id);
      if (searchBtn == null) {
        break missingId;
      }

      id = R.id.searchText;
      EditText searchText = ViewBindings.findChildViewById(rootView, id);
      if (searchText == null) {
        break missingId;
      }

      id = R.id.title;
      CustomTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ActivityDarkRoomBinding((FrameLayout) rootView, back, list, main, refresh,
          searchBox, searchBtn, searchText, title);
    }
    // Example: if back was found but list is absent, id still holds R.id.list, and the message
    // ends with the full resource name of list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
