/*
 * Gives typed access to the views of the activity_task_view layout, including a RecyclerView, a
 * join button with its box and an IconFontView menu. Both inflate overloads inflate that layout
 * and pass its root to bind, which can also bind a root inflated elsewhere. bind finds each
 * required child by id in a fixed order and hands them to the private constructor, throwing on the
 * first missing one, so a returned binding has no null views.
 */
package com.telsalia.task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsalia.base.view.CustomTextView;
import com.telsalia.base.view.IconFontView;
import com.telsalia.task.R;

public final class ActivityTaskViewBinding implements ViewBinding {
  /**
   * Root of the inflated layout and the value of getRoot; bind stores the same view in main.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView btnJoin;

  @NonNull
  public final LinearLayout joinBox;

  /**
   * Set from the root itself rather than by an id lookup.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final IconFontView menu;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView taskStatus;

  @NonNull
  public final CustomTextView title;

  @NonNull
  public final FrameLayout toolbarBox;

  /**
   * Private so every instance comes through bind's existence checks.
   */
  private ActivityTaskViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull TextView btnJoin, @NonNull LinearLayout joinBox, @NonNull LinearLayout main,
      @NonNull IconFontView menu, @NonNull RecyclerView recycler, @NonNull TextView taskStatus,
      @NonNull CustomTextView title, @NonNull FrameLayout toolbarBox) {
    this.rootView = rootView;
    this.back = back;
    this.btnJoin = btnJoin;
    this.joinBox = joinBox;
    this.main = main;
    this.menu = menu;
    this.recycler = recycler;
    this.taskStatus = taskStatus;
    this.title = title;
    this.toolbarBox = toolbarBox;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTaskViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTaskViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the layout's root is returned; a given parent only provides layout
    // params before the optional addView.
    View root = inflater.inflate(R.layout.activity_task_view, parent, false);
    // A true flag needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTaskViewBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its id.
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.btnJoin;
      TextView btnJoin = ViewBindings.findChildViewById(rootView, id);
      if (btnJoin == null) {
        break missingId;
      }

      id = R.id.joinBox;
      LinearLayout joinBox = ViewBindings.findChildViewById(rootView, id);
      if (joinBox == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout; later lookups such
      // as menu are then skipped.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.menu;
      IconFontView menu = ViewBindings.findChildViewById(rootView, id);
      if (menu == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.taskStatus;
      TextView taskStatus = ViewBindings.findChildViewById(rootView, id);
      if (taskStatus == null) {
        break missingId;
      }

      id = R.id.title;
      CustomTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbarBox;
      FrameLayout toolbarBox = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBox == null) {
        break missingId;
      }

      return new ActivityTaskViewBinding((LinearLayout) rootView, back, btnJoin, joinBox, main,
          menu, recycler, taskStatus, title, toolbarBox);
    }
    // id holds the failed lookup; for example, with back and btnJoin present but joinBox absent,
    // the exception names the resource name of R.id.joinBox.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
