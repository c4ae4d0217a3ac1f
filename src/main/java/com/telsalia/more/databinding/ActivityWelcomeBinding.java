/*
 * Binds the views of the activity_welcome layout, whose root is a FrameLayout, to typed final
 * fields. Either inflate overload builds the view tree and passes its root to bind. bind fetches
 * nine descendants by id in a fixed order and casts the root to fill main. The binding is
 * constructed only if every lookup succeeds; otherwise the first missing id is reported in a
 * NullPointerException. Callers that already have the inflated tree can skip inflate and call bind
 * on its root.
 */
package com.telsalia.more.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.telsalia.more.R;

public final class ActivityWelcomeBinding implements ViewBinding {
  /**
   * The layout's root view; main points to the same FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RoundedImageView appLogo;

  @NonNull
  public final TextView appName;

  @NonNull
  public final ImageView imageFirst;

  @NonNull
  public final RoundedImageView imageWelcome;

  @NonNull
  public final FrameLayout main;

  @NonNull
  public final TextView openTips;

  @NonNull
  public final FrameLayout splashAds;

  @NonNull
  public final LinearLayout splashBox;

  @NonNull
  public final LinearLayout splashFooter;

  @NonNull
  public final TextView versionCode;

  /**
   * Reachable only through bind, which guarantees that every argument is non-null before it gets
   * here.
   */
  private ActivityWelcomeBinding(@NonNull FrameLayout rootView, @NonNull RoundedImageView appLogo,
      @NonNull TextView appName, @NonNull ImageView imageFirst,
      @NonNull RoundedImageView imageWelcome, @NonNull FrameLayout main,
      @NonNull TextView openTips, @NonNull FrameLayout splashAds, @NonNull LinearLayout splashBox,
      @NonNull LinearLayout splashFooter, @NonNull TextView versionCode) {
    this.rootView = rootView;
    this.appLogo = appLogo;
    this.appName = appName;
    this.imageFirst = imageFirst;
    this.imageWelcome = imageWelcome;
    this.main = main;
    this.openTips = openTips;
    this.splashAds = splashAds;
    this.splashBox = splashBox;
    this.splashFooter = splashFooter;
    this.versionCode = versionCode;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are not resolved against any container, and the
    // view is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached even when a parent is given, so that the root, not the parent, is what
    // bind receives; the parent only supplies layout params here.
    View root = inflater.inflate(R.layout.activity_welcome, parent, false);
    if (attachToParent) {
      // Adds the root manually; attachToParent true with a null parent throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWelcomeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block lets any failed lookup jump straight to the error path. Because id is
    // reassigned before each search, it names the first absent view; if appLogo and versionCode
    // were both missing, the message would cite appLogo.
    missingId: {
      id = R.id.appLogo;
      // Looks only among rootView's descendants and yields null when the id is not there.
      RoundedImageView appLogo = ViewBindings.findChildViewById(rootView, id);
      if (appLogo == null) {
        break missingId;
      }

      id = R.id.appName;
      TextView appName = ViewBindings.findChildViewById(rootView, id);
      if (appName == null) {
        break missingId;
      }

      id = R.id.imageFirst;
      ImageView imageFirst = ViewBindings.findChildViewById(rootView, id);
      if (imageFirst == null) {
        break missingId;
      }

      id = R.id.imageWelcome;
      RoundedImageView imageWelcome = ViewBindings.findChildViewById(rootView, id);
      if (imageWelcome == null) {
        break missingId;
      }

      // main is the root view cast, not a looked-up child; a root of any other type throws
      // ClassCastException here, after the lookups above it have passed.
      FrameLayout main = (FrameLayout) rootView;

      id = R.id.openTips;
      TextView openTips = ViewBindings.findChildViewById(rootView, id);
      if (openTips == null) {
        break missingId;
      }

      id = R.id.splashAds;
      FrameLayout splashAds = ViewBindings.findChildViewById(rootView, id);
      if (splashAds == null) {
        break missingId;
      }

      id = R.id.splashBox;
      LinearLayout splashBox = ViewBindings.findChildViewById(rootView, id);
      if (splashBox == null) {
        break missingId;
      }

      id = R.id.splashFooter;
      LinearLayout splashFooter = ViewBindings.findChildViewById(rootView, id);
      if (splashFooter == null) {
        break missingId;
      }

      id = R.id.versionCode;
      TextView versionCode = ViewBindings.findChildViewById(rootView, id);
      if (versionCode == null) {
        break missingId;
      }

      // The root is cast again for rootView, so rootView and main are the same instance.
      return new ActivityWelcomeBinding((FrameLayout) rootView, appLogo, appName, imageFirst,
          imageWelcome, main, openTips, splashAds, splashBox, splashFooter, versionCode);
    }
    // Only a break reaches this point; the resource name makes the message readable instead of a
    // bare integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
