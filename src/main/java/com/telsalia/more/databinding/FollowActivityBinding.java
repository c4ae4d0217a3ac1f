/*
 * Builds the follow screen's view holder the same way: three child views are looked up by id under
 * the root, and the root is used directly as main. inflate creates the layout unattached, adds it
 * to the parent only when asked, then calls bind. The first missing id ends the lookups and throws
 * with that id's resource name.
 */
package com.telsalia.more.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.telsalia.more.R;

/**
 * Binding for follow_activity: the follow and fan tabs.
 */
public final class FollowActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final TabLayout tab;

  /**
   * Private; reached only from bind after the back, pager and tab lookups are all non-null.
   */
  private FollowActivityBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull LinearLayout main, @NonNull ViewPager pager, @NonNull TabLayout tab) {
    this.rootView = rootView;
    this.back = back;
    this.main = main;
    this.pager = pager;
    this.tab = tab;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FollowActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FollowActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here, so inflate returns the layout root, and the manual addView below
    // does the attaching.
    View root = inflater.inflate(R.layout.follow_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FollowActivityBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks to the throw, with id still set to the view that was missing.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      // The root serves as main without a lookup; a root that is not a LinearLayout fails this
      // cast.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.pager;
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.tab;
      TabLayout tab = ViewBindings.findChildViewById(rootView, id);
      if (tab == null) {
        break missingId;
      }

      return new FollowActivityBinding((LinearLayout) rootView, back, main, pager, tab);
    }
    // Builds the message from the resource name of the last id tried, e.g. one ending in
    // ":id/tab".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
