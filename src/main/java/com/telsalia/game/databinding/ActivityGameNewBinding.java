/*
 * Binds the views of the activity_game_new layout. inflate builds the view tree and hands it to
 * bind, which checks each required child before the private constructor stores it in a final
 * field. Callers get a binding only through inflate or bind, so every field of a returned instance
 * is non-null. getRoot returns the LinearLayout root for use as content.
 */
package com.telsalia.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsalia.base.view.CustomTextView;
import com.telsalia.base.view.SwipeRefreshView;
import com.telsalia.game.R;

public final class ActivityGameNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  /**
   * This is not a separate child: bind fills it with the root view itself, so main and getRoot
   * refer to the same LinearLayout.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SwipeRefreshView refresh;

  @NonNull
  public final CustomTextView title;

  private ActivityGameNewBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull LinearLayout main, @NonNull RecyclerView recycler, @NonNull SwipeRefreshView refresh,
      @NonNull CustomTextView title) {
    this.rootView = rootView;
    this.back = back;
    this.main = main;
    this.recycler = recycler;
    this.refresh = refresh;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGameNewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not resolved against any container, and
    // the caller must attach getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGameNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attachToParent is true, so parent only supplies
    // layout params. The add happens below, and attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.activity_game_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGameNewBinding bind(@NonNull View rootView) {
    // Required children are looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      // The root is cast, not looked up. A root that is not a LinearLayout therefore throws
      // ClassCastException here rather than the missing-view exception.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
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

      return new ActivityGameNewBinding((LinearLayout) rootView, back, main, recycler, refresh,
          title);
    }
    // Reached only by a break, with id still holding the child that was not found. For example,
    // with back and recycler present but refresh absent, the message names refresh.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
