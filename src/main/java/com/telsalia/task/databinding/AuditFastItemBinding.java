/*
 * Binds one fast audit word row, a LinearLayout root holding the word text and a close icon.
 * inflate builds the row and passes its root to bind, which finds both children by id and returns
 * them together. An absent child ends binding with a NullPointerException naming that child's id.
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

public final class AuditFastItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IconFontView close;

  @NonNull
  public final TextView word;

  private AuditFastItemBinding(@NonNull LinearLayout rootView, @NonNull IconFontView close,
      @NonNull TextView word) {
    this.rootView = rootView;
    this.close = close;
    this.word = word;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AuditFastItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AuditFastItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the row root rather than parent, while parent still
    // shapes its layout params; a true flag then adds the row by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.audit_fast_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AuditFastItemBinding bind(@NonNull View rootView) {
    // On a missing view, the block is left with id holding that view's resource id.
    int id;
    missingId: {
      // close is looked up before word, so if both are absent, only close is named.
      id = R.id.close;
      IconFontView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.word;
      TextView word = ViewBindings.findChildViewById(rootView, id);
      if (word == null) {
        break missingId;
      }

      // The root is cast, not looked up, and a root that is not a LinearLayout throws
      // ClassCastException.
      return new AuditFastItemBinding((LinearLayout) rootView, close, word);
    }
    // id still holds the failed lookup, for example R.id.word when only the text view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
