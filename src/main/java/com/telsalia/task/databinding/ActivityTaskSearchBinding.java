/*
 * Gives typed access to the views of the activity_task_search layout: an EditText and button for
 * search, four history TextViews and their box, a RadioGroup with four RadioButtons, a
 * SwipeRefreshView and a ListView. Both inflate overloads inflate that layout and pass its root to
 * bind, which can also be called on a root inflated elsewhere. bind resolves every required child
 * by id in a fixed order and hands them to the private constructor. Because it throws on the first
 * absent view, any instance it returns has all nineteen public view fields non-null.
 */
package com.telsalia.task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsalia.base.view.CustomTextView;
import com.telsalia.base.view.SwipeRefreshView;
import com.telsalia.task.R;

public final class ActivityTaskSearchBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind also stores the same object in main.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  /**
   * history1 to history4 are four separate required views, each checked by its own lookup in bind.
   */
  @NonNull
  public final TextView history1;

  @NonNull
  public final TextView history2;

  @NonNull
  public final TextView history3;

  @NonNull
  public final TextView history4;

  @NonNull
  public final LinearLayout historyBox;

  @NonNull
  public final ListView list;

  /**
   * Holds the root itself, not a looked-up child, so it is the same view as getRoot().
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final SwipeRefreshView refresh;

  /**
   * Bound from the id search_all; the snake_case ids search_all, search_platform, search_tid and
   * search_uid map to the camelCase fields searchAll, searchPlatform, searchTid and searchUid.
   */
  @NonNull
  public final RadioButton searchAll;

  @NonNull
  public final LinearLayout searchBox;

  @NonNull
  public final TextView searchBtn;

  /**
   * Looked up on its own from the root, like its RadioButtons; bind does not check that they sit
   * inside this group.
   */
  @NonNull
  public final RadioGroup searchGroup;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final RadioButton searchPlatform;

  @NonNull
  public final EditText searchText;

  @NonNull
  public final RadioButton searchTid;

  @NonNull
  public final RadioButton searchUid;

  @NonNull
  public final CustomTextView title;

  /**
   * Private so every instance passes through bind and its existence checks; the argument order
   * must match the call at the end of bind.
   */
  private ActivityTaskSearchBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull TextView history1, @NonNull TextView history2, @NonNull TextView history3,
      @NonNull TextView history4, @NonNull LinearLayout historyBox, @NonNull ListView list,
      @NonNull LinearLayout main, @NonNull SwipeRefreshView refresh,
      @NonNull RadioButton searchAll, @NonNull LinearLayout searchBox,
      @NonNull TextView searchBtn, @NonNull RadioGroup searchGroup,
      @NonNull ImageView searchIcon, @NonNull RadioButton searchPlatform,
      @NonNull EditText searchText, @NonNull RadioButton searchTid,
      @NonNull RadioButton searchUid, @NonNull CustomTextView title) {
    this.rootView = rootView;
    this.back = back;
    this.history1 = history1;
    this.history2 = history2;
    this.history3 = history3;
    this.history4 = history4;
    this.historyBox = historyBox;
    this.list = list;
    this.main = main;
    this.refresh = refresh;
    this.searchAll = searchAll;
    this.searchBox = searchBox;
    this.searchBtn = searchBtn;
    this.searchGroup = searchGroup;
    this.searchIcon = searchIcon;
    this.searchPlatform = searchPlatform;
    this.searchText = searchText;
    this.searchTid = searchTid;
    this.searchUid = searchUid;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTaskSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTaskSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the returned view is the layout's root; a supplied parent only
    // provides layout params before the optional addView.
    View root = inflater.inflate(R.layout.activity_task_search, parent, false);
    // parent must be non-null when this is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTaskSearchBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its id.
    int id;
    // The labeled block lets any failed lookup jump straight past the constructor call to the
    // throw after the block.
    missingId: {
      // Lookups follow field order, so for a layout missing several views, the first one in this
      // sequence is the one reported.
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.history1;
      TextView history1 = ViewBindings.findChildViewById(rootView, id);
      if (history1 == null) {
        break missingId;
      }

      id = R.id.history2;
      TextView history2 = ViewBindings.findChildViewById(rootView, id);
      if (history2 == null) {
        break missingId;
      }

      id = R.id.history3;
      TextView history3 = ViewBindings.findChildViewById(rootView, id);
      if (history3 == null) {
        break missingId;
      }

      id = R.id.history4;
      TextView history4 = ViewBindings.findChildViewById(rootView, id);
      if (history4 == null) {
        break missingId;
      }

      id = R.id.historyBox;
      LinearLayout historyBox = ViewBindings.findChildViewById(rootView, id);
      if (historyBox == null) {
        break missingId;
      }

      id = R.id.list;
      ListView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      // A ClassCastException here means the root is not a LinearLayout; it is thrown before
      // refresh and the later views are looked up.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.refresh;
      SwipeRefreshView refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.search_all;
      RadioButton searchAll = ViewBindings.findChildViewById(rootView, id);
      if (searchAll == null) {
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

      id = R.id.searchGroup;
      RadioGroup searchGroup = ViewBindings.findChildViewById(rootView, id);
      if (searchGroup == null) {
        break missingId;
      }

      id = R.id.searchIcon;
      ImageView searchIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchIcon == null) {
        break missingId;
      }

      id = R.id.search_platform;
      RadioButton searchPlatform = ViewBindings.findChildViewById(rootView, id);
      if (searchPlatform == null) {
        break missingId;
      }

      id = R.id.searchText;
      EditText searchText = ViewBindings.findChildViewById(rootView, id);
      if (searchText == null) {
        break missingId;
      }

      id = R.id.search_tid;
      RadioButton searchTid = ViewBindings.findChildViewById(rootView, id);
      if (searchTid == null) {
        break missingId;
      }

      id = R.id.search_uid;
      RadioButton searchUid = ViewBindings.findChildViewById(rootView, id);
      if (searchUid == null) {
        break missingId;
      }

      id = R.id.title;
      CustomTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Only reached when all eighteen lookups and the root cast succeeded.
      return new ActivityTaskSearchBinding((LinearLayout) rootView, back, history1, history2,
          history3, history4, historyBox, list, main, refresh, searchAll, searchBox, searchBtn,
          searchGroup, searchIcon, searchPlatform, searchText, searchTid, searchUid, title);
    }
    // id is the last id assigned, which is the one that failed; for example, if every view through
    // searchBtn exists but searchGroup does not, the message holds the resource name of
    // R.id.searchGroup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
