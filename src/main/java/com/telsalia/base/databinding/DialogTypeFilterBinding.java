/*
 * Gives typed access to the views of the dialog_type_filter layout: a close icon, a title and ten
 * LinearLayout option rows. Either inflate overload creates the view tree and calls bind, which
 * resolves the twelve children by id one at a time and passes them to the private constructor only
 * when all are present. Because the fields are final and set only in that constructor, a binding
 * always refers to one complete view tree. A missing child ends bind with a NullPointerException
 * naming the id it was looking for.
 */
package com.telsalia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsalia.base.R;
import com.telsalia.base.view.CustomTextView;
import com.telsalia.base.view.IconFontView;

public final class DialogTypeFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every LinearLayout field from here to vote is a required child, so the layout must define all
   * ten of these ids or bind fails.
   */
  @NonNull
  public final LinearLayout business;

  @NonNull
  public final LinearLayout deposit;

  @NonNull
  public final IconFontView dialogClose;

  @NonNull
  public final CustomTextView dialogTitle;

  @NonNull
  public final LinearLayout download;

  @NonNull
  public final LinearLayout follow;

  @NonNull
  public final LinearLayout game;

  @NonNull
  public final LinearLayout other;

  @NonNull
  public final LinearLayout register;

  @NonNull
  public final LinearLayout share;

  @NonNull
  public final LinearLayout verify;

  @NonNull
  public final LinearLayout vote;

  private DialogTypeFilterBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout business,
      @NonNull LinearLayout deposit, @NonNull IconFontView dialogClose,
      @NonNull CustomTextView dialogTitle, @NonNull LinearLayout download,
      @NonNull LinearLayout follow, @NonNull LinearLayout game, @NonNull LinearLayout other,
      @NonNull LinearLayout register, @NonNull LinearLayout share, @NonNull LinearLayout verify,
      @NonNull LinearLayout vote) {
    this.rootView = rootView;
    this.business = business;
    this.deposit = deposit;
    this.dialogClose = dialogClose;
    this.dialogTitle = dialogTitle;
    this.download = download;
    this.follow = follow;
    this.game = game;
    this.other = other;
    this.register = register;
    this.share = share;
    this.verify = verify;
    this.vote = vote;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTypeFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller must add the returned root to a
    // view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTypeFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses parent only for layout params; the explicit addView below attaches, and it needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_type_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTypeFilterBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    // Lookups run in field order, business first and vote last; id is set before each one so
    // breaking out keeps the id that was not found.
    missingId: {
      id = R.id.business;
      LinearLayout business = ViewBindings.findChildViewById(rootView, id);
      if (business == null) {
        break missingId;
      }

      id = R.id.deposit;
      LinearLayout deposit = ViewBindings.findChildViewById(rootView, id);
      if (deposit == null) {
        break missingId;
      }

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

      id = R.id.download;
      LinearLayout download = ViewBindings.findChildViewById(rootView, id);
      if (download == null) {
        break missingId;
      }

      id = R.id.follow;
      LinearLayout follow = ViewBindings.findChildViewById(rootView, id);
      if (follow == null) {
        break missingId;
      }

      id = R.id.game;
      LinearLayout game = ViewBindings.findChildViewById(rootView, id);
      if (game == null) {
        break missingId;
      }

      id = R.id.other;
      LinearLayout other = ViewBindings.findChildViewById(rootView, id);
      if (other == null) {
        break missingId;
      }

      id = R.id.register;
      LinearLayout register = ViewBindings.findChildViewById(rootView, id);
      if (register == null) {
        break missingId;
      }

      id = R.id.share;
      LinearLayout share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.verify;
      LinearLayout verify = ViewBindings.findChildViewById(rootView, id);
      if (verify == null) {
        break missingId;
      }

      id = R.id.vote;
      LinearLayout vote = ViewBindings.findChildViewById(rootView, id);
      if (vote == null) {
        break missingId;
      }

      // The cast to LinearLayout comes only after all twelve lookups, so a root of another type
      // fails here with ClassCastException rather than the missing-view message.
      return new DialogTypeFilterBinding((LinearLayout) rootView, business, deposit, dialogClose,
          dialogTitle, download, follow, game, other, register, share, verify, vote);
    }
    // For example, if every view through other is found but register is not, id still equals
    // R.id.register and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
