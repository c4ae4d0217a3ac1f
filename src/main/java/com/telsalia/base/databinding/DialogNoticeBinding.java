/*
 * Binds the dialog_notice layout to typed fields for a close icon and a positive button with its
 * text view. inflate passes the new root to bind, which resolves the three required children by
 * id. The binding is built only when all three are found; an absent one ends in an exception.
 */
package com.telsalia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsalia.base.R;
import com.telsalia.base.view.IconFontView;

public final class DialogNoticeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IconFontView dialogClose;

  @NonNull
  public final LinearLayout positive;

  @NonNull
  public final TextView positiveTxt;

  private DialogNoticeBinding(@NonNull LinearLayout rootView, @NonNull IconFontView dialogClose,
      @NonNull LinearLayout positive, @NonNull TextView positiveTxt) {
    this.rootView = rootView;
    this.dialogClose = dialogClose;
    this.positive = positive;
    this.positiveTxt = positiveTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout params are not applied, and the view stays detached
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNoticeBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it pointing at the absent view. The order
    // dialogClose, positive, positiveTxt decides which id is reported when several are absent.
    missingId: {
      id = R.id.dialogClose;
      IconFontView dialogClose = ViewBindings.findChildViewById(rootView, id);
      if (dialogClose == null) {
        break missingId;
      }

      id = R.id.positive;
      LinearLayout positive = ViewBindings.findChildViewById(rootView, id);
      if (positive == null) {
        break missingId;
      }

      id = R.id.positiveTxt;
      TextView positiveTxt = ViewBindings.findChildViewById(rootView, id);
      if (positiveTxt == null) {
        break missingId;
      }

      return new DialogNoticeBinding((LinearLayout) rootView, dialogClose, positive, positiveTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException message carries the id's resource name, not its number.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
