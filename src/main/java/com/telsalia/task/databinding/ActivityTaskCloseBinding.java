/*
 * Gives typed access to the views of the activity_task_close layout. Both inflate overloads
 * inflate that layout and pass its root to bind, and bind can also be called on a root inflated
 * elsewhere. bind looks up each required child by id and passes them all to the private
 * constructor, throwing on the first one it cannot find, so a returned binding holds no null
 * views.
 */
package com.telsalia.task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsalia.base.view.CustomTextView;
import com.telsalia.base.view.SwipeRefreshView;
import com.telsalia.task.R;

public final class ActivityTaskCloseBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind stores the same object in main.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ListView list;

  /**
   * Not found by id: bind assigns the root itself, so main and getRoot() return one view.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final SwipeRefreshView refresh;

  @NonNull
  public final LinearLayout searchBox;

  @NonNull
  public final TextView searchBtn;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final EditText searchText;

  @NonNull
  public final CustomTextView title;

  /**
   * Private so every instance comes through bind, which has already checked that each view exists.
   */
  private ActivityTaskCloseBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull ListView list, @NonNull LinearLayout main, @NonNull SwipeRefreshView refresh,
      @NonNull LinearLayout searchBox, @NonNull TextView searchBtn,
      @NonNull ImageView searchIcon, @NonNull EditText searchText,
      @NonNull CustomTextView title) {
    this.rootView = rootView;
    this.back = back;
    this.list = list;
    this.main = main;
    this.refresh = refresh;
    this.searchBox = searchBox;
    this.searchBtn = searchBtn;
    this.searchIcon = searchIcon;
    this.searchText = searchText;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTaskCloseBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the root is inflated without a parent's layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTaskCloseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the call returns the layout's root rather than parent; a non-null
    // parent still supplies the layout params, and attaching is done below only when asked.
    View root = inflater.inflate(R.layout.activity_task_close, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTaskCloseBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its id.
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.list;
      ListView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, so bind fails before
      // looking up refresh.
      LinearLayout main = (LinearLayout) rootView;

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
      TextView searchBtn = ViewBindings.findChildViewById(rootView, id);
      if (searchBtn == null) {
        break missingId;
      }

      id = R.id.searchIcon;
      ImageView searchIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchIcon == null) {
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

      return new ActivityTaskCloseBinding((LinearLayout) rootView, back, list, main, refresh,
          searchBox, searchBtn, searchIcon, searchText, title);
    }
    // id still holds the id whose lookup failed; for example, if back and list exist but refresh
    // is missing, the message carries the resource name of R.id.refresh.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
