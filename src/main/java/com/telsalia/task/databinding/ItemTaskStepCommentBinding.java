/*
 * Gives typed access to the five child views of the item_task_step_comment layout, a
 * RoundedImageView avatar and four text views, under a LinearLayout root. inflate builds the tree
 * and delegates to bind, which looks each view up once and fails fast on the first one absent.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.telsalia.task.R;

public final class ItemTaskStepCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView avatar;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView username;

  @NonNull
  public final TextView value;

  private ItemTaskStepCommentBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView avatar, @NonNull TextView date, @NonNull TextView text,
      @NonNull TextView username, @NonNull TextView value) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.date = date;
    this.text = text;
    this.username = username;
    this.value = value;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTaskStepCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with no parent, leaving the returned root detached and
    // without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTaskStepCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here only lets the inflater derive layout params; the later addView does the
    // attaching, so parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.item_task_step_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaskStepCommentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookup order is avatar, date, text, username, value. A layout lacking both text and value
    // reports only text, because the search stops at the first miss.
    missingId: {
      id = R.id.avatar;
      RoundedImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.username;
      TextView username = ViewBindings.findChildViewById(rootView, id);
      if (username == null) {
        break missingId;
      }

      id = R.id.value;
      TextView value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      // Fields are assigned once from these lookups, so the binding stays tied to this particular
      // root; binding a different root needs a new bind call.
      return new ItemTaskStepCommentBinding((LinearLayout) rootView, avatar, date, text, username,
          value);
    }
    // Reached only through a break, with id left at the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
