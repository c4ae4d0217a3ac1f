/*
 * Binds the banner section of the home list: a LinearLayout root from recycler_home_banner with a
 * single MyGridView child. inflate builds the tree and delegates to bind. bind looks the grid up
 * once and throws if it is absent, so a returned binding never has a null grid.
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

import com.telsalia.base.view.MyGridView;
import com.telsalia.more.R;

public final class RecyclerHomeBannerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyGridView bannerGrid;

  private RecyclerHomeBannerBinding(@NonNull LinearLayout rootView,
      @NonNull MyGridView bannerGrid) {
    this.rootView = rootView;
    this.bannerGrid = bannerGrid;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerHomeBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerHomeBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; attaching happens through addView, so attachToParent
    // true with a null parent fails there.
    View root = inflater.inflate(R.layout.recycler_home_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerHomeBannerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Assigned before the lookup so the error path below can name it.
      id = R.id.bannerGrid;
      MyGridView bannerGrid = ViewBindings.findChildViewById(rootView, id);
      if (bannerGrid == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new RecyclerHomeBannerBinding((LinearLayout) rootView, bannerGrid);
    }
    // Only one lookup can break out of the block, so id is always R.id.bannerGrid here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
