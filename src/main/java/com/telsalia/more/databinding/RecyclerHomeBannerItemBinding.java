/*
 * Binds one banner cell from recycler_home_banner_item: a RelativeLayout root holding a
 * RoundedImageView and a title TextView. bind checks the image first, then the title, and throws
 * naming whichever is missing first. The cell wrapper is the root itself rather than a separate
 * child.
 */
package com.telsalia.more.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.telsalia.more.R;

public final class RecyclerHomeBannerItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView bannerImage;

  @NonNull
  public final TextView bannerTitle;

  @NonNull
  public final RelativeLayout bannerWrap;

  private RecyclerHomeBannerItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView bannerImage, @NonNull TextView bannerTitle,
      @NonNull RelativeLayout bannerWrap) {
    this.rootView = rootView;
    this.bannerImage = bannerImage;
    this.bannerTitle = bannerTitle;
    this.bannerWrap = bannerWrap;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerHomeBannerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerHomeBannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and only added to parent when asked, so the binding owns the
    // root either way.
    View root = inflater.inflate(R.layout.recycler_home_banner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerHomeBannerItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bannerImage;
      RoundedImageView bannerImage = ViewBindings.findChildViewById(rootView, id);
      if (bannerImage == null) {
        break missingId;
      }

      id = R.id.bannerTitle;
      TextView bannerTitle = ViewBindings.findChildViewById(rootView, id);
      if (bannerTitle == null) {
        break missingId;
      }

      // bannerWrap is the root itself, not a child, so it needs no lookup or null check and cannot
      // reach the missing-id path. rootView and bannerWrap end up as the same object.
      RelativeLayout bannerWrap = (RelativeLayout) rootView;

      // The cast fails with ClassCastException if the layout root is not a RelativeLayout.
      return new RecyclerHomeBannerItemBinding((RelativeLayout) rootView, bannerImage, bannerTitle,
          bannerWrap);
    }
    // id still holds the last id assigned, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
