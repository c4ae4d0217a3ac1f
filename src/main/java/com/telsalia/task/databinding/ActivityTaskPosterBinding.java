/*
 * Gives typed access to the views of the activity_task_poster layout, whose root is a FrameLayout.
 * Both inflate overloads inflate that layout and pass its root to bind, and bind can also be used
 * on a root inflated elsewhere. bind resolves each required child by id in a fixed order and hands
 * them to the private constructor, throwing on the first absent one, so no field of a returned
 * binding is null.
 */
package com.telsalia.task.databinding;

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

import com.telsalia.base.view.CustomTextView;
import com.telsalia.task.R;

public final class ActivityTaskPosterBinding implements ViewBinding {
  /**
   * Root of the inflated layout and the value of getRoot; bind stores the same FrameLayout in
   * main.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final CustomTextView btnCopy;

  @NonNull
  public final LinearLayout btnSave;

  @NonNull
  public final CustomTextView inviteCode;

  /**
   * Set to the root itself rather than a looked-up child, so it equals getRoot().
   */
  @NonNull
  public final FrameLayout main;

  @NonNull
  public final ViewPager posterPager;

  @NonNull
  public final CustomTextView saveText;

  @NonNull
  public final LinearLayout share;

  @NonNull
  public final CustomTextView title;

  /**
   * Private so instances come only from bind, after every lookup has succeeded.
   */
  private ActivityTaskPosterBinding(@NonNull FrameLayout rootView, @NonNull ImageView back,
      @NonNull CustomTextView btnCopy, @NonNull LinearLayout btnSave,
      @NonNull CustomTextView inviteCode, @NonNull FrameLayout main,
      @NonNull ViewPager posterPager, @NonNull CustomTextView saveText,
      @NonNull LinearLayout share, @NonNull CustomTextView title) {
    this.rootView = rootView;
    this.back = back;
    this.btnCopy = btnCopy;
    this.btnSave = btnSave;
    this.inviteCode = inviteCode;
    this.main = main;
    this.posterPager = posterPager;
    this.saveText = saveText;
    this.share = share;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTaskPosterBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument inflate with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTaskPosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the call returns the layout's root; parent, when given, only
    // supplies layout params until the optional addView below.
    View root = inflater.inflate(R.layout.activity_task_poster, parent, false);
    // A true flag requires a non-null parent, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTaskPosterBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its id.
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.btnCopy;
      CustomTextView btnCopy = ViewBindings.findChildViewById(rootView, id);
      if (btnCopy == null) {
        break missingId;
      }

      id = R.id.btnSave;
      LinearLayout btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.inviteCode;
      CustomTextView inviteCode = ViewBindings.findChildViewById(rootView, id);
      if (inviteCode == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout's root is not a FrameLayout; the
      // lookups after this point are then never reached.
      FrameLayout main = (FrameLayout) rootView;

      id = R.id.posterPager;
      ViewPager posterPager = ViewBindings.findChildViewById(rootView, id);
      if (posterPager == null) {
        break missingId;
      }

      id = R.id.saveText;
      CustomTextView saveText = ViewBindings.findChildViewById(rootView, id);
      if (saveText == null) {
        break missingId;
      }

      id = R.id.share;
      LinearLayout share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.title;
      CustomTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ActivityTaskPosterBinding((FrameLayout) rootView, back, btnCopy, btnSave,
          inviteCode, main, posterPager, saveText, share, title);
    }
    // id holds the lookup that failed: with back, btnCopy and btnSave present but inviteCode
    // absent, the exception names the resource name of R.id.inviteCode.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
