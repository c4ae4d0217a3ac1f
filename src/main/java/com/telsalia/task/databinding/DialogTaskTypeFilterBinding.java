/*
 * Binds the views of the dialog_task_type_filter layout. inflate turns the layout into a view tree
 * and hands the root to bind. bind looks up a close icon, a title TextView and ten LinearLayout
 * containers by id, and passes them with the root to the private constructor. Callers attach
 * listeners to the containers through the public fields and show the root from getRoot.
 */
package com.telsalia.task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsalia.base.view.IconFontView;
import com.telsalia.task.R;

/**
 * Only bind creates instances, so all twelve view fields are non-null once an object exists.
 */
public final class DialogTaskTypeFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * business, deposit, download, follow, game, other, register, share, verify and vote are
   * LinearLayout containers. bind looks them up, together with dialogClose and dialogTitle, in
   * alphabetical order of their names, and that order decides which missing view gets reported.
   */
  @NonNull
  public final LinearLayout business;

  @NonNull
  public final LinearLayout deposit;

  @NonNull
  public final IconFontView dialogClose;

  /**
   * Declared as a plain TextView, so any view of TextView type or a subclass under this id passes
   * the cast in bind.
   */
  @NonNull
  public final TextView dialogTitle;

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

  private DialogTaskTypeFilterBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout business, @NonNull LinearLayout deposit,
      @NonNull IconFontView dialogClose, @NonNull TextView dialogTitle,
      @NonNull LinearLayout download, @NonNull LinearLayout follow, @NonNull LinearLayout game,
      @NonNull LinearLayout other, @NonNull LinearLayout register, @NonNull LinearLayout share,
      @NonNull LinearLayout verify, @NonNull LinearLayout vote) {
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

  /**
   * Delegates with a null parent and attachToParent false, leaving the root detached.
   */
  @NonNull
  public static DialogTaskTypeFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated with attach false so LayoutInflater returns it instead of the parent. A
   * non-null parent only shapes its layout params. addView then attaches it on request, which
   * requires a non-null parent.
   */
  @NonNull
  public static DialogTaskTypeFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_task_type_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTaskTypeFilterBinding bind(@NonNull View rootView) {
    int id;
    // Each id is saved before its lookup, so when a lookup returns null the break leaves id naming
    // that view. If both follow and vote are absent, only follow is reported, because the lookups
    // stop at the first miss.
    missingId: {
      id = R.id.business;
      // Assigning the generic result casts it, so a view with this id but not a LinearLayout
      // throws ClassCastException.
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
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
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

      // The root is cast only after all twelve lookups succeed; a root that is not a LinearLayout
      // throws ClassCastException here.
      return new DialogTaskTypeFilterBinding((LinearLayout) rootView, business, deposit, dialogClose,
          dialogTitle, download, follow, game, other, register, share, verify, vote);
    }
    // The missing id is turned into its resource name and reported through a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
