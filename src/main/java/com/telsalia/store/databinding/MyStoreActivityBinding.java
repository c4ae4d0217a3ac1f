/*
 * Binds the my_store_activity layout, whose FrameLayout root holds a back image, a ViewPager, a
 * TabLayout, two LinearLayouts and a title. bind looks each child up by ID and treats the root
 * itself as main. It returns a binding only if every lookup succeeds, otherwise it throws naming
 * the first missing ID.
 */
package com.telsalia.store.databinding;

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
import com.telsalia.store.R;

public final class MyStoreActivityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView back;

  /**
   * Not a child: bind assigns the root view here, so main and getRoot() are the same FrameLayout.
   */
  @NonNull
  public final FrameLayout main;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final LinearLayout postApply;

  @NonNull
  public final LinearLayout storeBox;

  @NonNull
  public final TabLayout tab;

  @NonNull
  public final CustomTextView title;

  private MyStoreActivityBinding(@NonNull FrameLayout rootView, @NonNull ImageView back,
      @NonNull FrameLayout main, @NonNull ViewPager pager, @NonNull LinearLayout postApply,
      @NonNull LinearLayout storeBox, @NonNull TabLayout tab, @NonNull CustomTextView title) {
    this.rootView = rootView;
    this.back = back;
    this.main = main;
    this.pager = pager;
    this.postApply = postApply;
    this.storeBox = storeBox;
    this.tab = tab;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyStoreActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyStoreActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters during inflation; the root is added to parent below,
    // and only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.my_store_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyStoreActivityBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Checks run in field order: back, pager, postApply, storeBox, tab, title. If pager and tab
    // are both missing, the exception names pager.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      // The root cast sits between the back and pager lookups. A missing back is reported first,
      // and a non-FrameLayout root throws ClassCastException before pager is searched.
      FrameLayout main = (FrameLayout) rootView;

      id = R.id.pager;
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.postApply;
      LinearLayout postApply = ViewBindings.findChildViewById(rootView, id);
      if (postApply == null) {
        break missingId;
      }

      id = R.id.storeBox;
      LinearLayout storeBox = ViewBindings.findChildViewById(rootView, id);
      if (storeBox == null) {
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

      // Both rootView and main receive the same root object.
      return new MyStoreActivityBinding((FrameLayout) rootView, back, main, pager, postApply,
          storeBox, tab, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
