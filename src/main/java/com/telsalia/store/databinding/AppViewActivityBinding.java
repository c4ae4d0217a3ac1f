/*
 * Holds typed references to every view of the app_view_activity layout, so an activity can reach
 * them without repeated ID lookups. Either inflate overload builds the view tree and hands it to
 * bind. bind finds each required child by ID and passes them all to the private constructor, so an
 * instance never has a null field. The root must be a LinearLayout, and the main field points at
 * that same root object.
 */
package com.telsalia.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsalia.base.view.CustomTextView;
import com.telsalia.store.R;

/**
 * Instances cannot change: every field is final and set only in the private constructor, so the
 * static factories are the only way to obtain one.
 */
public final class AppViewActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView appRecycle;

  @NonNull
  public final ImageView back;

  @NonNull
  public final CustomTextView btnDown;

  @NonNull
  public final FrameLayout downBox;

  /**
   * Not looked up by ID: bind casts the root view itself, so this field and getRoot() return the
   * same object.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final ImageView search;

  @NonNull
  public final ImageView share;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final CustomTextView title;

  private AppViewActivityBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView appRecycle,
      @NonNull ImageView back, @NonNull CustomTextView btnDown, @NonNull FrameLayout downBox,
      @NonNull LinearLayout main, @NonNull ProgressBar progress, @NonNull ImageView search,
      @NonNull ImageView share, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull CustomTextView title) {
    this.rootView = rootView;
    this.appRecycle = appRecycle;
    this.back = back;
    this.btnDown = btnDown;
    this.downBox = downBox;
    this.main = main;
    this.progress = progress;
    this.search = search;
    this.share = share;
    this.swipeRefresh = swipeRefresh;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppViewActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout parameters from, so the root's
    // layout_ attributes are dropped and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppViewActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can derive layout parameters for the root;
    // attaching happens separately below. With attachToParent true, parent must be non-null, or
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.app_view_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppViewActivityBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Each step stores its ID in id before searching, so a break leaves id naming the view that
    // was not found. The checks run in this order, so if btnDown and title were both absent, the
    // message would name btnDown.
    missingId: {
      id = R.id.appRecycle;
      RecyclerView appRecycle = ViewBindings.findChildViewById(rootView, id);
      if (appRecycle == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.btnDown;
      CustomTextView btnDown = ViewBindings.findChildViewById(rootView, id);
      if (btnDown == null) {
        break missingId;
      }

      id = R.id.downBox;
      FrameLayout downBox = ViewBindings.findChildViewById(rootView, id);
      if (downBox == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here. That happens only after
      // the first four lookups succeed, and id is left unchanged.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.search;
      ImageView search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.share;
      ImageView share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.title;
      CustomTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new AppViewActivityBinding((LinearLayout) rootView, appRecycle, back, btnDown, downBox,
          main, progress, search, share, swipeRefresh, title);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
