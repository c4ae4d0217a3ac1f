/*
 * Gives typed access to the five child views of the dialog_share_copy layout, whose root is a
 * LinearLayout. inflate inflates the layout detached, attaches it by hand when asked, and then
 * calls bind. bind finds each child by id in order and throws on the first one that is missing.
 */
package com.telsalia.task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsalia.task.R;

public final class DialogShareCopyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView copyTips;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final ImageView shareClose;

  @NonNull
  public final LinearLayout shareCopy;

  @NonNull
  public final TextView shareLink;

  /**
   * Private, so bind is the only way to create an instance. bind calls this only after all five
   * lookups have returned non-null views.
   */
  private DialogShareCopyBinding(@NonNull LinearLayout rootView, @NonNull TextView copyTips,
      @NonNull TextView dialogTitle, @NonNull ImageView shareClose,
      @NonNull LinearLayout shareCopy, @NonNull TextView shareLink) {
    this.rootView = rootView;
    this.copyTips = copyTips;
    this.dialogTitle = dialogTitle;
    this.shareClose = shareClose;
    this.shareCopy = shareCopy;
    this.shareLink = shareLink;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareCopyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareCopyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the LinearLayout root. When
    // attachToParent is true, the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.dialog_share_copy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareCopyBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so on a break it names the missing view. For example, if
    // shareClose is absent, copyTips and dialogTitle are found and the exception names shareClose.
    missingId: {
      id = R.id.copyTips;
      TextView copyTips = ViewBindings.findChildViewById(rootView, id);
      if (copyTips == null) {
        break missingId;
      }

      id = R.id.dialogTitle;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.shareClose;
      ImageView shareClose = ViewBindings.findChildViewById(rootView, id);
      if (shareClose == null) {
        break missingId;
      }

      id = R.id.shareCopy;
      LinearLayout shareCopy = ViewBindings.findChildViewById(rootView, id);
      if (shareCopy == null) {
        break missingId;
      }

      id = R.id.shareLink;
      TextView shareLink = ViewBindings.findChildViewById(rootView, id);
      if (shareLink == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout here, so a root of another type fails with
      // ClassCastException only after every child was found.
      return new DialogShareCopyBinding((LinearLayout) rootView, copyTips, dialogTitle, shareClose,
          shareCopy, shareLink);
    }
    // Turns the missing id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
