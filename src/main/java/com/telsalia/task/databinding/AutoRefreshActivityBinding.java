/*
 * Gives typed access to the views of the auto-refresh plan screen: the back button, the plan list,
 * the post row and the pull-to-refresh container. Both inflate overloads build the view tree
 * unattached, add it to a parent only when asked, and then hand the root to bind. bind looks up
 * every required child and either builds the binding or throws for the first one it cannot find.
 * The root view itself is stored as main, so the layout root has to be a LinearLayout.
 */
package com.telsalia.task.databinding;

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

import com.telsalia.base.view.SwipeRefreshView;
import com.telsalia.task.R;

/**
 * Binding for auto_refresh_activity, the list of automatic refresh plans.
 */
public final class AutoRefreshActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ListView list;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final LinearLayout post;

  @NonNull
  public final SwipeRefreshView refresh;

  private AutoRefreshActivityBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull ListView list, @NonNull LinearLayout main, @NonNull LinearLayout post,
      @NonNull SwipeRefreshView refresh) {
    this.rootView = rootView;
    this.back = back;
    this.list = list;
    this.main = main;
    this.post = post;
    this.refresh = refresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AutoRefreshActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AutoRefreshActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot false still lets a non-null parent supply layout params; attaching is
    // then done by hand, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.auto_refresh_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AutoRefreshActivityBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before the null check, so a break leaves id naming the first
    // missing view in the order back, list, post, refresh; with list and refresh both absent, the
    // message names list.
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

      // main needs no lookup because it is the root itself, and this cast fails with
      // ClassCastException when the layout root is not a LinearLayout.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.post;
      LinearLayout post = ViewBindings.findChildViewById(rootView, id);
      if (post == null) {
        break missingId;
      }

      id = R.id.refresh;
      SwipeRefreshView refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      return new AutoRefreshActivityBinding((LinearLayout) rootView, back, list, main, post,
          refresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
