/*
 * Gives typed access to the manage_task_activity layout under a LinearLayout root. It holds a back
 * image, a ViewPager with a TabLayout, a post container, a store area with icon and text, and a
 * title. inflate creates the tree and hands it to bind, which resolves each required child by id
 * in order and throws, naming the first one absent. The field main is the root itself rather than
 * a looked-up child, so it and getRoot() refer to the same view.
 */
package com.telsalia.task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.telsalia.base.view.CustomTextView;
import com.telsalia.task.R;

public final class ManageTaskActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final LinearLayout post;

  @NonNull
  public final FrameLayout storeBox;

  @NonNull
  public final ImageView storeIcon;

  @NonNull
  public final CustomTextView storeText;

  @NonNull
  public final TabLayout tab;

  @NonNull
  public final CustomTextView title;

  private ManageTaskActivityBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull LinearLayout main, @NonNull ViewPager pager, @NonNull LinearLayout post,
      @NonNull FrameLayout storeBox, @NonNull ImageView storeIcon, @NonNull CustomTextView storeText,
      @NonNull TabLayout tab, @NonNull CustomTextView title) {
    this.rootView = rootView;
    this.back = back;
    this.main = main;
    this.pager = pager;
    this.post = post;
    this.storeBox = storeBox;
    this.storeIcon = storeIcon;
    this.storeText = storeText;
    this.tab = tab;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ManageTaskActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so nothing is attached and the root gets no parent-derived layout params; the
    // caller places getRoot() itself, for example through an activity's setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ManageTaskActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false; the addView below does the attaching and needs parent to be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.manage_task_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ManageTaskActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run back, pager, post, storeBox, storeIcon, storeText, tab, title. If back and pager
    // exist but post does not, id holds R.id.post at the break and the exception names it.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      // main needs no lookup and cannot be missing: it is the root cast to LinearLayout, so a root
      // of another type fails here with ClassCastException once back has been found.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.pager;
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.post;
      LinearLayout post = ViewBindings.findChildViewById(rootView, id);
      if (post == null) {
        break missingId;
      }

      id = R.id.storeBox;
      FrameLayout storeBox = ViewBindings.findChildViewById(rootView, id);
      if (storeBox == null) {
        break missingId;
      }

      id = R.id.storeIcon;
      ImageView storeIcon = ViewBindings.findChildViewById(rootView, id);
      if (storeIcon == null) {
        break missingId;
      }

      id = R.id.storeText;
      // CustomTextView comes from com.telsalia.base.view, and the generic lookup casts to it, so a
      // plain TextView under this id would fail with ClassCastException.
      CustomTextView storeText = ViewBindings.findChildViewById(rootView, id);
      if (storeText == null) {
        break missingId;
      }

      id = R.id.tab;
      TabLayout tab = ViewBindings.findChildViewById(rootView, id);
      if (tab == null) {
        break missingId;
      }

      id = R.id.title;
      CustomTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ManageTaskActivityBinding((LinearLayout) rootView, back, main, pager, post,
          storeBox, storeIcon, storeText, tab, title);
    }
    // Runs only after a break; id still holds the last id assigned, which is the first view not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
