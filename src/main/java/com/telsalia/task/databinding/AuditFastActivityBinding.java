/*
 * Binds the fast audit activity layout: a LinearLayout root holding the header (back, title,
 * menu), a list, a reason text box and a row of action buttons. inflate builds the layout and
 * gives its root to bind, which finds ten children by id and stores them, along with the root, in
 * final fields. The root serves both as getRoot's value and as main. If any required child is
 * absent, binding stops with a NullPointerException naming the first absent id.
 */
package com.telsalia.task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsalia.base.view.CustomTextView;
import com.telsalia.base.view.IconFontView;
import com.telsalia.task.R;

public final class AuditFastActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout actionBox;

  @NonNull
  public final CustomTextView addWord;

  @NonNull
  public final FrameLayout auditBox;

  @NonNull
  public final EditText auditReason;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ListView fastList;

  /**
   * Same view as rootView; bind assigns the root rather than searching for it.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final IconFontView menu;

  @NonNull
  public final CustomTextView negative;

  @NonNull
  public final CustomTextView positive;

  @NonNull
  public final CustomTextView title;

  /**
   * Private; instances come only from bind once every child is found.
   */
  private AuditFastActivityBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout actionBox, @NonNull CustomTextView addWord,
      @NonNull FrameLayout auditBox, @NonNull EditText auditReason, @NonNull ImageView back,
      @NonNull ListView fastList, @NonNull LinearLayout main, @NonNull IconFontView menu,
      @NonNull CustomTextView negative, @NonNull CustomTextView positive,
      @NonNull CustomTextView title) {
    this.rootView = rootView;
    this.actionBox = actionBox;
    this.addWord = addWord;
    this.auditBox = auditBox;
    this.auditReason = auditReason;
    this.back = back;
    this.fastList = fastList;
    this.main = main;
    this.menu = menu;
    this.negative = negative;
    this.positive = positive;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AuditFastActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is not attached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AuditFastActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout root rather than parent, while parent still
    // supplies layout params.
    View root = inflater.inflate(R.layout.audit_fast_activity, parent, false);
    // Adding by hand needs a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AuditFastActivityBinding bind(@NonNull View rootView) {
    // On a missing view, the block is left with id holding that view's resource id.
    int id;
    // Children are found in alphabetical field order, so if both menu and title are absent, only
    // menu is reported.
    missingId: {
      id = R.id.actionBox;
      LinearLayout actionBox = ViewBindings.findChildViewById(rootView, id);
      if (actionBox == null) {
        break missingId;
      }

      id = R.id.addWord;
      CustomTextView addWord = ViewBindings.findChildViewById(rootView, id);
      if (addWord == null) {
        break missingId;
      }

      id = R.id.auditBox;
      FrameLayout auditBox = ViewBindings.findChildViewById(rootView, id);
      if (auditBox == null) {
        break missingId;
      }

      id = R.id.auditReason;
      EditText auditReason = ViewBindings.findChildViewById(rootView, id);
      if (auditReason == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.fastList;
      ListView fastList = ViewBindings.findChildViewById(rootView, id);
      if (fastList == null) {
        break missingId;
      }

      // findChildViewById searches below the root only, so the root is cast instead; a root that
      // is not a LinearLayout throws ClassCastException, and id keeps its last value.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.menu;
      IconFontView menu = ViewBindings.findChildViewById(rootView, id);
      if (menu == null) {
        break missingId;
      }

      id = R.id.negative;
      CustomTextView negative = ViewBindings.findChildViewById(rootView, id);
      if (negative == null) {
        break missingId;
      }

      id = R.id.positive;
      CustomTextView positive = ViewBindings.findChildViewById(rootView, id);
      if (positive == null) {
        break missingId;
      }

      id = R.id.title;
      CustomTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root goes in twice, once as rootView and once as main.
      return new AuditFastActivityBinding((LinearLayout) rootView, actionBox, addWord, auditBox,
          auditReason, back, fastList, main, menu, negative, positive, title);
    }
    // id is the lookup that failed, for example R.id.auditReason, resolved to its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
