/*
 * Binds the packet_post_activity layout's views to typed fields so callers avoid repeated
 * findViewById calls. inflate creates the view tree, adds it to a parent only on request, and
 * passes the root to bind. bind resolves seventeen child views by ID in declaration order and
 * treats the root itself as main, then builds the instance through the private constructor. bind
 * fails on the first missing child, so a returned binding has every field set, and main and
 * rootView are the same object.
 */
package com.telsalia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsalia.base.R;
import com.telsalia.base.view.CustomTextView;
import com.telsalia.base.view.IconBrokenView;

/**
 * A view binding class for the layout "packet_post_activity.xml".
 *
 * <p>Instances of this class can be used to inflate or bind the contents
 * of this layout file to views without needing to perform a call to findViewById.
 */
@SuppressWarnings("all")
public final class PacketPostActivityBinding implements ViewBinding {
  /**
   * Holds the root after bind's cast to LinearLayout; getRoot exposes it with that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IconBrokenView back;

  @NonNull
  public final CustomTextView barTitle;

  @NonNull
  public final RadioButton completeMode;

  /**
   * Not looked up by ID: bind assigns the root view itself, so main and getRoot return the same
   * instance.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final LinearLayout modeBox;

  @NonNull
  public final RadioGroup modeGroup;

  @NonNull
  public final TextView modeTips;

  @NonNull
  public final EditText packageMoney;

  @NonNull
  public final EditText packageNum;

  @NonNull
  public final EditText packageSlogan;

  @NonNull
  public final TextView packageTax;

  @NonNull
  public final TextView positive;

  @NonNull
  public final RadioButton shareMode;

  @NonNull
  public final LinearLayout sloganBox;

  @NonNull
  public final TextView sloganTips;

  @NonNull
  public final LinearLayout taxBox;

  @NonNull
  public final TextView taxTips;

  @NonNull
  public final TextView tips;

  /**
   * rootView and main receive the same reference from bind; both are kept so each is reachable
   * under its own name.
   */
  private PacketPostActivityBinding(@NonNull LinearLayout rootView, @NonNull IconBrokenView back,
      @NonNull CustomTextView barTitle, @NonNull RadioButton completeMode,
      @NonNull LinearLayout main, @NonNull LinearLayout modeBox, @NonNull RadioGroup modeGroup,
      @NonNull TextView modeTips, @NonNull EditText packageMoney, @NonNull EditText packageNum,
      @NonNull EditText packageSlogan, @NonNull TextView packageTax, @NonNull TextView positive,
      @NonNull RadioButton shareMode, @NonNull LinearLayout sloganBox,
      @NonNull TextView sloganTips, @NonNull LinearLayout taxBox, @NonNull TextView taxTips,
      @NonNull TextView tips) {
    this.rootView = rootView;
    this.back = back;
    this.barTitle = barTitle;
    this.completeMode = completeMode;
    this.main = main;
    this.modeBox = modeBox;
    this.modeGroup = modeGroup;
    this.modeTips = modeTips;
    this.packageMoney = packageMoney;
    this.packageNum = packageNum;
    this.packageSlogan = packageSlogan;
    this.packageTax = packageTax;
    this.positive = positive;
    this.shareMode = shareMode;
    this.sloganBox = sloganBox;
    this.sloganTips = sloganTips;
    this.taxBox = taxBox;
    this.taxTips = taxTips;
    this.tips = tips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the inflated root gets no layout params from a container.
   */
  @NonNull
  public static PacketPostActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PacketPostActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. A true attachToParent relies on a non-null parent for the
    // addView call.
    View root = inflater.inflate(R.layout.packet_post_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PacketPostActivityBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view's ID is reported below.
    int id;
    // Every lookup that returns null breaks to the throw after this block. The root cast for main
    // has no ID and cannot break.
    missingId: {
      id = R.id.back;
      IconBrokenView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.barTitle;
      CustomTextView barTitle = ViewBindings.findChildViewById(rootView, id);
      if (barTitle == null) {
        break missingId;
      }

      id = R.id.completeMode;
      RadioButton completeMode = ViewBindings.findChildViewById(rootView, id);
      if (completeMode == null) {
        break missingId;
      }

      // The root is cast here, after back, barTitle and completeMode are found but before modeBox
      // is searched. So a root that is not a LinearLayout throws ClassCastException here even when
      // later children are missing, unless one of the first three lookups already failed.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.modeBox;
      LinearLayout modeBox = ViewBindings.findChildViewById(rootView, id);
      if (modeBox == null) {
        break missingId;
      }

      id = R.id.modeGroup;
      RadioGroup modeGroup = ViewBindings.findChildViewById(rootView, id);
      if (modeGroup == null) {
        break missingId;
      }

      id = R.id.modeTips;
      TextView modeTips = ViewBindings.findChildViewById(rootView, id);
      if (modeTips == null) {
        break missingId;
      }

      id = R.id.packageMoney;
      EditText packageMoney = ViewBindings.findChildViewById(rootView, id);
      if (packageMoney == null) {
        break missingId;
      }

      id = R.id.packageNum;
      EditText packageNum = ViewBindings.findChildViewById(rootView, id);
      if (packageNum == null) {
        break missingId;
      }

      id = R.id.packageSlogan;
      EditText packageSlogan = ViewBindings.findChildViewById(rootView, id);
      if (packageSlogan == null) {
        break missingId;
      }

      id = R.id.packageTax;
      TextView packageTax = ViewBindings.findChildViewById(rootView, id);
      if (packageTax == null) {
        break missingId;
      }

      id = R.id.positive;
      TextView positive = ViewBindings.findChildViewById(rootView, id);
      if (positive == null) {
        break missingId;
      }

      id = R.id.shareMode;
      RadioButton shareMode = ViewBindings.findChildViewById(rootView, id);
      if (shareMode == null) {
        break missingId;
      }

      id = R.id.sloganBox;
      LinearLayout sloganBox = ViewBindings.findChildViewById(rootView, id);
      if (sloganBox == null) {
        break missingId;
      }

      id = R.id.sloganTips;
      TextView sloganTips = ViewBindings.findChildViewById(rootView, id);
      if (sloganTips == null) {
        break missingId;
      }

      id = R.id.taxBox;
      LinearLayout taxBox = ViewBindings.findChildViewById(rootView, id);
      if (taxBox == null) {
        break missingId;
      }

      id = R.id.taxTips;
      TextView taxTips = ViewBindings.findChildViewById(rootView, id);
      if (taxTips == null) {
        break missingId;
      }

      id = R.id.tips;
      TextView tips = ViewBindings.findChildViewById(rootView, id);
      if (tips == null) {
        break missingId;
      }

      // All seventeen lookups succeeded. rootView is cast again here, giving the same object
      // already held in main.
      return new PacketPostActivityBinding((LinearLayout) rootView, back, barTitle, completeMode,
          main, modeBox, modeGroup, modeTips, packageMoney, packageNum, packageSlogan, packageTax,
          positive, shareMode, sloganBox, sloganTips, taxBox, taxTips, tips);
    }
    // For example, if every view through packageNum exists but packageSlogan does not, id is
    // R.id.packageSlogan when this line runs, and that resource name ends up in the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
