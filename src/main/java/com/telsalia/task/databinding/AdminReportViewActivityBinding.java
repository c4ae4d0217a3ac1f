/*
 * Wraps the admin_report_view_activity layout, which holds a message ListView, an EditText, a send
 * view and several CustomTextView labels. inflate builds the tree and calls bind. bind resolves
 * thirteen children by id and throws at the first missing one with an exception naming it.
 * Otherwise it constructs the binding, exposing the root both through getRoot and as main.
 */
package com.telsalia.task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.telsalia.base.view.CustomTextView;
import com.telsalia.task.R;

public final class AdminReportViewActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout actionBox;

  @NonNull
  public final ImageView back;

  @NonNull
  public final CustomTextView businessWin;

  @NonNull
  public final LinearLayout editBox;

  @NonNull
  public final RoundedImageView imChange;

  @NonNull
  public final EditText imEdit;

  /**
   * The root, not a child; identical to what getRoot returns.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final CustomTextView menu;

  @NonNull
  public final ImageView more;

  @NonNull
  public final ListView msgList;

  @NonNull
  public final CustomTextView noWin;

  /**
   * Declared as TextView, so any TextView subclass under this id, such as a Button, also passes
   * the cast in bind.
   */
  @NonNull
  public final TextView send;

  @NonNull
  public final CustomTextView title;

  @NonNull
  public final CustomTextView userWin;

  /**
   * Called only from bind, once every view is confirmed non-null.
   */
  private AdminReportViewActivityBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout actionBox, @NonNull ImageView back,
      @NonNull CustomTextView businessWin, @NonNull LinearLayout editBox,
      @NonNull RoundedImageView imChange, @NonNull EditText imEdit, @NonNull LinearLayout main,
      @NonNull CustomTextView menu, @NonNull ImageView more, @NonNull ListView msgList,
      @NonNull CustomTextView noWin, @NonNull TextView send, @NonNull CustomTextView title,
      @NonNull CustomTextView userWin) {
    this.rootView = rootView;
    this.actionBox = actionBox;
    this.back = back;
    this.businessWin = businessWin;
    this.editBox = editBox;
    this.imChange = imChange;
    this.imEdit = imEdit;
    this.main = main;
    this.menu = menu;
    this.more = more;
    this.msgList = msgList;
    this.noWin = noWin;
    this.send = send;
    this.title = title;
    this.userWin = userWin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdminReportViewActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only lends layout params during inflation; when attachToParent is true it must be
   * non-null, because the root is added to it before bind runs.
   */
  @NonNull
  public static AdminReportViewActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.admin_report_view_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves the thirteen ids in a fixed order, recording each before its lookup so the error
   * names the first absent view. For example, if msgList is missing, eight lookups from actionBox
   * through more have already succeeded, and noWin, send, title and userWin are skipped.
   */
  @NonNull
  public static AdminReportViewActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.actionBox;
      LinearLayout actionBox = ViewBindings.findChildViewById(rootView, id);
      if (actionBox == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.businessWin;
      CustomTextView businessWin = ViewBindings.findChildViewById(rootView, id);
      if (businessWin == null) {
        break missingId;
      }

      id = R.id.editBox;
      LinearLayout editBox = ViewBindings.findChildViewById(rootView, id);
      if (editBox == null) {
        break missingId;
      }

      id = R.id.imChange;
      RoundedImageView imChange = ViewBindings.findChildViewById(rootView, id);
      if (imChange == null) {
        break missingId;
      }

      id = R.id.imEdit;
      EditText imEdit = ViewBindings.findChildViewById(rootView, id);
      if (imEdit == null) {
        break missingId;
      }

      // No lookup is involved; a root that is not a LinearLayout throws ClassCastException here.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.menu;
      CustomTextView menu = ViewBindings.findChildViewById(rootView, id);
      if (menu == null) {
        break missingId;
      }

      id = R.id.more;
      ImageView more = ViewBindings.findChildViewById(rootView, id);
      if (more == null) {
        break missingId;
      }

      id = R.id.msgList;
      ListView msgList = ViewBindings.findChildViewById(rootView, id);
      if (msgList == null) {
        break missingId;
      }

      id = R.id.noWin;
      CustomTextView noWin = ViewBindings.findChildViewById(rootView, id);
      if (noWin == null) {
        break missingId;
      }

      id = R.id.send;
      TextView send = ViewBindings.findChildViewById(rootView, id);
      if (send == null) {
        break missingId;
      }

      id = R.id.title;
      CustomTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.userWin;
      CustomTextView userWin = ViewBindings.findChildViewById(rootView, id);
      if (userWin == null) {
        break missingId;
      }

      // Only reached when all thirteen lookups succeed; the repeated root cast makes rootView and
      // main the same view.
      return new AdminReportViewActivityBinding((LinearLayout) rootView, actionBox, back,
          businessWin, editBox, imChange, imEdit, main, menu, more, msgList, noWin, send, title,
          userWin);
    }
    // id still holds the value from the failed lookup, so the message names that view as a
    // package:id/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
