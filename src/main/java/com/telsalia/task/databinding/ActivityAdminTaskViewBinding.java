/*
 * Holds typed references to the views of the activity_admin_task_view layout, whose root must be a
 * LinearLayout. Both inflate overloads end in bind. bind finds each required child by id and
 * builds the binding only when all of them exist; otherwise it throws a NullPointerException that
 * names the first missing id. The main field is the root itself, not a looked-up child.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsalia.base.view.CustomTextView;
import com.telsalia.base.view.IconFontView;
import com.telsalia.task.R;

public final class ActivityAdminTaskViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout actionBox;

  @NonNull
  public final CustomTextView auditFail;

  @NonNull
  public final CustomTextView auditPass;

  @NonNull
  public final ImageView back;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final IconFontView menu;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final CustomTextView title;

  @NonNull
  public final FrameLayout titleBox;

  /**
   * Private, so instances come only from bind after every lookup has succeeded, and no field of a
   * built binding is null.
   */
  private ActivityAdminTaskViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout actionBox, @NonNull CustomTextView auditFail,
      @NonNull CustomTextView auditPass, @NonNull ImageView back, @NonNull LinearLayout main,
      @NonNull IconFontView menu, @NonNull RecyclerView recycler, @NonNull CustomTextView title,
      @NonNull FrameLayout titleBox) {
    this.rootView = rootView;
    this.actionBox = actionBox;
    this.auditFail = auditFail;
    this.auditPass = auditPass;
    this.back = back;
    this.main = main;
    this.menu = menu;
    this.recycler = recycler;
    this.title = title;
    this.titleBox = titleBox;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAdminTaskViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout root's own layout attributes produce no LayoutParams, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdminTaskViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the parent only supplies LayoutParams;
    // attaching is done just below instead.
    View root = inflater.inflate(R.layout.activity_admin_task_view, parent, false);
    // A true attachToParent with a null parent reaches addView on null and throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdminTaskViewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.actionBox;
      // findChildViewById searches the root's children and their descendants, not the root itself.
      // Its result is cast to the declared type on assignment, so a view of another class with
      // this id throws a ClassCastException before the null check.
      LinearLayout actionBox = ViewBindings.findChildViewById(rootView, id);
      if (actionBox == null) {
        break missingId;
      }

      id = R.id.auditFail;
      CustomTextView auditFail = ViewBindings.findChildViewById(rootView, id);
      if (auditFail == null) {
        break missingId;
      }

      id = R.id.auditPass;
      CustomTextView auditPass = ViewBindings.findChildViewById(rootView, id);
      if (auditPass == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      // The root is not looked up because the child search skips it. This cast throws a
      // ClassCastException if the layout's root is not a LinearLayout.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.menu;
      IconFontView menu = ViewBindings.findChildViewById(rootView, id);
      if (menu == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.title;
      CustomTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.titleBox;
      FrameLayout titleBox = ViewBindings.findChildViewById(rootView, id);
      if (titleBox == null) {
        break missingId;
      }

      return new ActivityAdminTaskViewBinding((LinearLayout) rootView, actionBox, auditFail,
          auditPass, back, main, menu, recycler, title, titleBox);
    }
    // For example, if actionBox through back were found but menu returned null, id still holds
    // R.id.menu and the message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
