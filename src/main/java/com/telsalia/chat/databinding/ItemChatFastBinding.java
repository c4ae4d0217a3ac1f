/*
 * Gives typed access to the item_chat_fast layout: a LinearLayout root with an IconFontView named
 * close and a TextView named word. inflate builds the layout and calls bind, which finds close and
 * then word before constructing the binding.
 */
package com.telsalia.chat.databinding;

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
import com.telsalia.chat.R;

public final class ItemChatFastBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IconFontView close;

  @NonNull
  public final TextView word;

  private ItemChatFastBinding(@NonNull LinearLayout rootView, @NonNull IconFontView close,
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
  public static ItemChatFastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A null parent with attachToParent false inflates the root without parent layout params.
   * attachToParent true needs a non-null parent for addView.
   */
  @NonNull
  public static ItemChatFastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_chat_fast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatFastBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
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

      // The root must be a LinearLayout; otherwise this cast throws ClassCastException after both
      // lookups succeed.
      return new ItemChatFastBinding((LinearLayout) rootView, close, word);
    }
    // A missing close reports :id/close even when word is missing as well, because the lookup
    // stops there.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
