/*
 * Binds one slide from recycler_home_slider_item: a LinearLayout root holding a single
 * RoundedImageView. inflate builds the tree and delegates to bind. bind looks up the image and
 * throws if it is missing, so sliderImage is never null in a returned binding.
 */
package com.telsalia.more.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.telsalia.more.R;

public final class RecyclerHomeSliderItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView sliderImage;

  private RecyclerHomeSliderItemBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView sliderImage) {
    this.rootView = rootView;
    this.sliderImage = sliderImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerHomeSliderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerHomeSliderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached. When attachToParent is true, addView needs a non-null parent, or it
    // throws.
    View root = inflater.inflate(R.layout.recycler_home_slider_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerHomeSliderItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.sliderImage;
      // Searches beneath rootView for the image id; a null result means the layout lacks it.
      RoundedImageView sliderImage = ViewBindings.findChildViewById(rootView, id);
      if (sliderImage == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new RecyclerHomeSliderItemBinding((LinearLayout) rootView, sliderImage);
    }
    // With a single lookup, id is always R.id.sliderImage on this path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
