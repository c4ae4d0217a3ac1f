/*
 * Binds activity_verify_pay: inflate builds the layout and bind resolves every required child by
 * id, leaving the labeled block at the first missing view so the thrown NullPointerException names
 * it. The root RelativeLayout is also main; the looked-up views are the two inputs, the close
 * icon, a tips text, and the confirm box with its label, both text views being the project's
 * CustomTextView.
 */
package com.telsalia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsalia.base.R;
import com.telsalia.base.view.CustomTextView;

/**
 * Binding for activity_verify_pay, the Alipay account dialog. card holds the Alipay account.
 */
public final class ActivityVerifyPayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText card;

  @NonNull
  public final ImageView dialogClose;

  @NonNull
  public final CustomTextView dialogTips;

  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final EditText name;

  @NonNull
  public final LinearLayout positiveBox;

  @NonNull
  public final CustomTextView positiveTxt;

  private ActivityVerifyPayBinding(@NonNull RelativeLayout rootView, @NonNull EditText card,
      @NonNull ImageView dialogClose, @NonNull CustomTextView dialogTips,
      @NonNull RelativeLayout main, @NonNull EditText name, @NonNull LinearLayout positiveBox,
      @NonNull CustomTextView positiveTxt) {
    this.rootView = rootView;
    this.card = card;
    this.dialogClose = dialogClose;
    this.dialogTips = dialogTips;
    this.main = main;
    this.name = name;
    this.positiveBox = positiveBox;
    this.positiveTxt = positiveTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVerifyPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVerifyPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added only when attachToParent is true, which then needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.activity_verify_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVerifyPayBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order card, dialogClose, dialogTips, name, positiveBox, positiveTxt; id
    // is set before each, so if both dialogTips and positiveTxt were absent, only dialogTips would
    // be named.
    missingId: {
      id = R.id.card;
      EditText card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.dialogClose;
      ImageView dialogClose = ViewBindings.findChildViewById(rootView, id);
      if (dialogClose == null) {
        break missingId;
      }

      id = R.id.dialogTips;
      // Assigning to CustomTextView checks the found view's class, so a plain TextView with this
      // id throws ClassCastException rather than giving null.
      CustomTextView dialogTips = ViewBindings.findChildViewById(rootView, id);
      if (dialogTips == null) {
        break missingId;
      }

      // Cast rather than looked up, so main always exists, but a root of another type throws
      // ClassCastException here.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.name;
      EditText name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.positiveBox;
      LinearLayout positiveBox = ViewBindings.findChildViewById(rootView, id);
      if (positiveBox == null) {
        break missingId;
      }

      id = R.id.positiveTxt;
      CustomTextView positiveTxt = ViewBindings.findChildViewById(rootView, id);
      if (positiveTxt == null) {
        break missingId;
      }

      return new ActivityVerifyPayBinding((RelativeLayout) rootView, card, dialogClose, dialogTips,
          main, name, positiveBox, positiveTxt);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
