/*
 * Holds the views of the dialog_buy_refresh layout as typed fields: four buy choices with their
 * group, a title, a close control, negative and positive areas with the positive label, and a tips
 * text. The inflate methods build the tree and pass it to bind, which can also wrap a tree built
 * elsewhere. bind finds each child in the order of the constructor arguments and returns only a
 * complete binding; the first missing child ends it with a NullPointerException that names it. The
 * root doubles as dialogBox, so two fields point at the same view.
 */
package com.telsalia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.telsalia.base.view.IconFontView;

public final class DialogBuyRefreshBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * buy1 to buy4 are each looked up by their own id, independently of buyGroup, so a layout that
   * lacks any one of them fails bind even when buyGroup is present.
   */
  @NonNull
  public final RadioButton buy1;

  @NonNull
  public final RadioButton buy2;

  @NonNull
  public final RadioButton buy3;

  @NonNull
  public final RadioButton buy4;

  @NonNull
  public final RadioGroup buyGroup;

  /**
   * Filled by casting the root rather than by a lookup, so dialogBox and getRoot() are the same
   * LinearLayout and it can never be reported missing.
   */
  @NonNull
  public final LinearLayout dialogBox;

  @NonNull
  public final IconFontView dialogClose;

  @NonNull
  public final CustomTextView dialogTitle;

  @NonNull
  public final LinearLayout negative;

  @NonNull
  public final LinearLayout positive;

  @NonNull
  public final CustomTextView positiveTxt;

  @NonNull
  public final TextView tips;

  /**
   * Private, so instances only come from bind, which passes views it has already checked for null.
   */
  private DialogBuyRefreshBinding(@NonNull LinearLayout rootView, @NonNull RadioButton buy1,
      @NonNull RadioButton buy2, @NonNull RadioButton buy3, @NonNull RadioButton buy4,
      @NonNull RadioGroup buyGroup, @NonNull LinearLayout dialogBox,
      @NonNull IconFontView dialogClose, @NonNull CustomTextView dialogTitle,
      @NonNull LinearLayout negative, @NonNull LinearLayout positive,
      @NonNull CustomTextView positiveTxt, @NonNull TextView tips) {
    this.rootView = rootView;
    this.buy1 = buy1;
    this.buy2 = buy2;
    this.buy3 = buy3;
    this.buy4 = buy4;
    this.buyGroup = buyGroup;
    this.dialogBox = dialogBox;
    this.dialogClose = dialogClose;
    this.dialogTitle = dialogTitle;
    this.negative = negative;
    this.positive = positive;
    this.positiveTxt = positiveTxt;
    this.tips = tips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBuyRefreshBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBuyRefreshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed on every call so the result is the dialog's own root, not the parent, which
    // is what bind must receive.
    View root = inflater.inflate(R.layout.dialog_buy_refresh, parent, false);
    // A true flag requires a non-null parent, else addView throws; the root is attached before
    // bind, so it stays attached even if bind then throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Performs eleven lookups plus one cast of the root; any failed lookup ends the method with an
   * exception instead of a binding.
   */
  @NonNull
  public static DialogBuyRefreshBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      // id is updated before each lookup so a break leaves the failing id behind. If buy3 is
      // absent, buy1 and buy2 are found first, id is R.id.buy3 when the block is left, and the
      // remaining eight lookups never run.
      id = R.id.buy1;
      RadioButton buy1 = ViewBindings.findChildViewById(rootView, id);
      if (buy1 == null) {
        break missingId;
      }

      id = R.id.buy2;
      RadioButton buy2 = ViewBindings.findChildViewById(rootView, id);
      if (buy2 == null) {
        break missingId;
      }

      id = R.id.buy3;
      RadioButton buy3 = ViewBindings.findChildViewById(rootView, id);
      if (buy3 == null) {
        break missingId;
      }

      id = R.id.buy4;
      RadioButton buy4 = ViewBindings.findChildViewById(rootView, id);
      if (buy4 == null) {
        break missingId;
      }

      id = R.id.buyGroup;
      RadioGroup buyGroup = ViewBindings.findChildViewById(rootView, id);
      if (buyGroup == null) {
        break missingId;
      }

      // Cast placed after buyGroup: a root that is not a LinearLayout throws ClassCastException
      // only once the five buy lookups have passed.
      LinearLayout dialogBox = (LinearLayout) rootView;

      id = R.id.dialogClose;
      IconFontView dialogClose = ViewBindings.findChildViewById(rootView, id);
      if (dialogClose == null) {
        break missingId;
      }

      id = R.id.dialogTitle;
      CustomTextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.negative;
      LinearLayout negative = ViewBindings.findChildViewById(rootView, id);
      if (negative == null) {
        break missingId;
      }

      id = R.id.positive;
      LinearLayout positive = ViewBindings.findChildViewById(rootView, id);
      if (positive == null) {
        break missingId;
      }

      id = R.id.positiveTxt;
      CustomTextView positiveTxt = ViewBindings.findChildViewById(rootView, id);
      if (positiveTxt == null) {
        break missingId;
      }

      id = R.id.tips;
      TextView tips = ViewBindings.findChildViewById(rootView, id);
      if (tips == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; rootView and dialogBox are given the same
      // cast root.
      return new DialogBuyRefreshBinding((LinearLayout) rootView, buy1, buy2, buy3, buy4, buyGroup,
          dialogBox, dialogClose, dialogTitle, negative, positive, positiveTxt, tips);
    }
    // Only reached through a break, so id is that of the first missing view, turned into its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
