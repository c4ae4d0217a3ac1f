/*
 * Binds the assets_detail_activity layout, whose root is a LinearLayout, to typed fields for its
 * tab, pager and other named views. The inflate overloads inflate the layout without letting the
 * inflater attach it, add the root to the parent themselves if asked, and pass it to bind. bind
 * looks up each id in turn and throws NullPointerException naming the first one it cannot find;
 * otherwise it builds the binding through the private constructor.
 */
package com.telsalia.base.databinding;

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
import com.telsalia.base.R;
import com.telsalia.base.view.CustomTextView;

public final class AssetsDetailActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout auditExtract;

  @NonNull
  public final ImageView back;

  @NonNull
  public final FrameLayout extract;

  @NonNull
  public final LinearLayout failBox;

  @NonNull
  public final CustomTextView failTxt;

  /**
   * Holds the root itself, cast to LinearLayout in bind, so it is the same object that getRoot()
   * returns.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final LinearLayout passBox;

  @NonNull
  public final CustomTextView passTxt;

  @NonNull
  public final FrameLayout recharge;

  @NonNull
  public final FrameLayout share;

  @NonNull
  public final TabLayout tab;

  @NonNull
  public final CustomTextView title;

  private AssetsDetailActivityBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout auditExtract, @NonNull ImageView back, @NonNull FrameLayout extract,
      @NonNull LinearLayout failBox, @NonNull CustomTextView failTxt, @NonNull LinearLayout main,
      @NonNull ViewPager pager, @NonNull LinearLayout passBox, @NonNull CustomTextView passTxt,
      @NonNull FrameLayout recharge, @NonNull FrameLayout share, @NonNull TabLayout tab,
      @NonNull CustomTextView title) {
    this.rootView = rootView;
    this.auditExtract = auditExtract;
    this.back = back;
    this.extract = extract;
    this.failBox = failBox;
    this.failTxt = failTxt;
    this.main = main;
    this.pager = pager;
    this.passBox = passBox;
    this.passTxt = passTxt;
    this.recharge = recharge;
    this.share = share;
    this.tab = tab;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AssetsDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AssetsDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only used to give the root its layout params. Passing false keeps the returned
    // view the layout's own root, which bind requires, and any attaching happens in the next step.
    View root = inflater.inflate(R.layout.assets_detail_activity, parent, false);
    // With attachToParent true, parent must not be null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AssetsDetailActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // On any null lookup, control breaks to the code after this block, where id still holds the
    // missing view's id.
    missingId: {
      id = R.id.auditExtract;
      LinearLayout auditExtract = ViewBindings.findChildViewById(rootView, id);
      if (auditExtract == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.extract;
      // Declared as FrameLayout, so a view with this id of another class throws ClassCastException
      // at this assignment.
      FrameLayout extract = ViewBindings.findChildViewById(rootView, id);
      if (extract == null) {
        break missingId;
      }

      id = R.id.failBox;
      LinearLayout failBox = ViewBindings.findChildViewById(rootView, id);
      if (failBox == null) {
        break missingId;
      }

      id = R.id.failTxt;
      CustomTextView failTxt = ViewBindings.findChildViewById(rootView, id);
      if (failTxt == null) {
        break missingId;
      }

      // The root is cast rather than looked up because findChildViewById searches only below it,
      // and as a non-null argument it needs no check. A root that is not a LinearLayout throws
      // ClassCastException here once the lookups above have passed.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.pager;
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.passBox;
      LinearLayout passBox = ViewBindings.findChildViewById(rootView, id);
      if (passBox == null) {
        break missingId;
      }

      id = R.id.passTxt;
      CustomTextView passTxt = ViewBindings.findChildViewById(rootView, id);
      if (passTxt == null) {
        break missingId;
      }

      id = R.id.recharge;
      FrameLayout recharge = ViewBindings.findChildViewById(rootView, id);
      if (recharge == null) {
        break missingId;
      }

      id = R.id.share;
      FrameLayout share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.tab;
      // tab and pager are found independently, and nothing here connects the TabLayout to the
      // ViewPager.
      TabLayout tab = ViewBindings.findChildViewById(rootView, id);
      if (tab == null) {
        break missingId;
      }

      id = R.id.title;
      CustomTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new AssetsDetailActivityBinding((LinearLayout) rootView, auditExtract, back, extract,
          failBox, failTxt, main, pager, passBox, passTxt, recharge, share, tab, title);
    }
    // For example, if the pager lookup failed, the message carries the package-qualified name
    // ending in id/pager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
