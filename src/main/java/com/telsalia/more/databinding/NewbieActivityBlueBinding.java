/*
 * Binds the views of the newbie_activity_blue layout to final typed fields under a LinearLayout
 * root, which is exposed a second time as main. It uses the same field names as
 * NewbieActivityBinding, but here back is an ImageView, masterCode and masterText are TextView and
 * main is a LinearLayout, so the two bindings differ in type for those fields. bind is reached
 * through inflate or called directly. It either returns a holder with every field set or throws
 * naming the first id it could not find.
 */
package com.telsalia.more.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsalia.base.view.CustomTextView;
import com.telsalia.base.view.IconBoldView;
import com.telsalia.base.view.SwipeRefreshView;
import com.telsalia.more.R;

public final class NewbieActivityBlueBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ListView list;

  /**
   * The root itself; bind sets it by casting rootView, so it and getRoot return the same view.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final FrameLayout masterBox;

  @NonNull
  public final TextView masterCode;

  @NonNull
  public final IconBoldView masterIcon;

  @NonNull
  public final TextView masterText;

  @NonNull
  public final SwipeRefreshView refresh;

  @NonNull
  public final CustomTextView title;

  private NewbieActivityBlueBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull ListView list, @NonNull LinearLayout main, @NonNull FrameLayout masterBox,
      @NonNull TextView masterCode, @NonNull IconBoldView masterIcon, @NonNull TextView masterText,
      @NonNull SwipeRefreshView refresh, @NonNull CustomTextView title) {
    this.rootView = rootView;
    this.back = back;
    this.list = list;
    this.main = main;
    this.masterBox = masterBox;
    this.masterCode = masterCode;
    this.masterIcon = masterIcon;
    this.masterText = masterText;
    this.refresh = refresh;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewbieActivityBlueBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent leaves the root without container layout params and detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewbieActivityBlueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater's result the root rather than the parent; a supplied parent still
    // sets layout params, and the addView below attaches when asked, which needs parent to be
    // non-null.
    View root = inflater.inflate(R.layout.newbie_activity_blue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewbieActivityBlueBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id for the error message.
    int id;
    missingId: {
      // Lookups proceed in field order, so the first absent id in this order is the one reported.
      id = R.id.back;
      // A null result means no descendant of rootView has the id; the implicit cast to ImageView
      // throws ClassCastException if a different view class holds it.
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.list;
      ListView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after back and list were
      // found.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.masterBox;
      FrameLayout masterBox = ViewBindings.findChildViewById(rootView, id);
      if (masterBox == null) {
        break missingId;
      }

      id = R.id.masterCode;
      TextView masterCode = ViewBindings.findChildViewById(rootView, id);
      if (masterCode == null) {
        break missingId;
      }

      id = R.id.masterIcon;
      IconBoldView masterIcon = ViewBindings.findChildViewById(rootView, id);
      if (masterIcon == null) {
        break missingId;
      }

      id = R.id.masterText;
      TextView masterText = ViewBindings.findChildViewById(rootView, id);
      if (masterText == null) {
        break missingId;
      }

      id = R.id.refresh;
      SwipeRefreshView refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.title;
      CustomTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new NewbieActivityBlueBinding((LinearLayout) rootView, back, list, main, masterBox,
          masterCode, masterIcon, masterText, refresh, title);
    }
    // id holds the constant of the failed lookup; getResourceName formats it as package:id/entry,
    // so a missing masterIcon ends the message with id/masterIcon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
