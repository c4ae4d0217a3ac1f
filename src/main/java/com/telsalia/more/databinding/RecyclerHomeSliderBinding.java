/*
 * Binds the image slider section from recycler_home_slider: a FrameLayout root with a LinearLayout
 * of dots and a SliderViewPager. inflate builds the tree and hands it to bind. bind finds the dots
 * container first, then the pager, and throws on the first that is absent. Every returned binding
 * therefore has both views set.
 */
package com.telsalia.more.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsalia.base.view.SliderViewPager;
import com.telsalia.more.R;

public final class RecyclerHomeSliderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout sliderDots;

  @NonNull
  public final SliderViewPager sliderPager;

  private RecyclerHomeSliderBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout sliderDots, @NonNull SliderViewPager sliderPager) {
    this.rootView = rootView;
    this.sliderDots = sliderDots;
    this.sliderPager = sliderPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerHomeSliderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerHomeSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only shapes the layout params here; attaching is done separately so that bind always
    // gets the inflated root itself.
    View root = inflater.inflate(R.layout.recycler_home_slider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerHomeSliderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.sliderDots;
      // Looked up before the pager, so if both are missing the error names sliderDots.
      LinearLayout sliderDots = ViewBindings.findChildViewById(rootView, id);
      if (sliderDots == null) {
        break missingId;
      }

      id = R.id.sliderPager;
      SliderViewPager sliderPager = ViewBindings.findChildViewById(rootView, id);
      if (sliderPager == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout, or ClassCastException is thrown.
      return new RecyclerHomeSliderBinding((FrameLayout) rootView, sliderDots, sliderPager);
    }
    // id holds whichever of the two lookups came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
