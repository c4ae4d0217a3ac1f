/*
 * Wraps the admin_report_list_item layout. inflate builds a new tree, and bind can also be called
 * directly on a view that was inflated earlier. bind resolves fourteen required children by id and
 * uses the root itself as itemBox. Any missing child aborts with an exception naming it, so a
 * constructed binding has every field set.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.telsalia.task.R;

public final class AdminReportListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout actionBox;

  @NonNull
  public final TextView auditStatus;

  @NonNull
  public final LinearLayout cancelBox;

  @NonNull
  public final TextView cancelText;

  /**
   * The root of the layout, the same object as rootView; bind assigns it by cast, not by lookup.
   */
  @NonNull
  public final LinearLayout itemBox;

  /**
   * Typed as plain View, so bind accepts any view class under this id without a
   * ClassCastException.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout reportBox;

  @NonNull
  public final TextView reportContent;

  @NonNull
  public final ImageView reportPicture;

  @NonNull
  public final TextView reportTime;

  @NonNull
  public final LinearLayout taskBox;

  @NonNull
  public final TextView taskText;

  @NonNull
  public final TextView taskTitle;

  /**
   * Must be a RoundedImageView in the layout; a plain ImageView under this id fails the cast in
   * bind.
   */
  @NonNull
  public final RoundedImageView userAvatar;

  @NonNull
  public final TextView username;

  /**
   * Receives only views that bind has already checked; the root arrives twice, as rootView and as
   * itemBox.
   */
  private AdminReportListItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout actionBox, @NonNull TextView auditStatus,
      @NonNull LinearLayout cancelBox, @NonNull TextView cancelText,
      @NonNull LinearLayout itemBox, @NonNull View line, @NonNull LinearLayout reportBox,
      @NonNull TextView reportContent, @NonNull ImageView reportPicture,
      @NonNull TextView reportTime, @NonNull LinearLayout taskBox, @NonNull TextView taskText,
      @NonNull TextView taskTitle, @NonNull RoundedImageView userAvatar,
      @NonNull TextView username) {
    this.rootView = rootView;
    this.actionBox = actionBox;
    this.auditStatus = auditStatus;
    this.cancelBox = cancelBox;
    this.cancelText = cancelText;
    this.itemBox = itemBox;
    this.line = line;
    this.reportBox = reportBox;
    this.reportContent = reportContent;
    this.reportPicture = reportPicture;
    this.reportTime = reportTime;
    this.taskBox = taskBox;
    this.taskText = taskText;
    this.taskTitle = taskTitle;
    this.userAvatar = userAvatar;
    this.username = username;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdminReportListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching is a separate step after inflation, so the returned binding is the same either way;
   * parent must be non-null when attachToParent is true.
   */
  @NonNull
  public static AdminReportListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.admin_report_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Walks the fourteen ids in a fixed order, actionBox through username, writing each into id
   * before its lookup. The first null breaks out with id unchanged, so the exception names that
   * view. For example, with reportPicture absent, the seven earlier lookups succeed, the block
   * ends at reportPicture, and reportTime onward are never examined.
   */
  @NonNull
  public static AdminReportListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.actionBox;
      LinearLayout actionBox = ViewBindings.findChildViewById(rootView, id);
      if (actionBox == null) {
        break missingId;
      }

      id = R.id.auditStatus;
      TextView auditStatus = ViewBindings.findChildViewById(rootView, id);
      if (auditStatus == null) {
        break missingId;
      }

      id = R.id.cancelBox;
      LinearLayout cancelBox = ViewBindings.findChildViewById(rootView, id);
      if (cancelBox == null) {
        break missingId;
      }

      id = R.id.cancelText;
      TextView cancelText = ViewBindings.findChildViewById(rootView, id);
      if (cancelText == null) {
        break missingId;
      }

      // Needs no search; a root that is not a LinearLayout throws ClassCastException here, before
      // the line lookup.
      LinearLayout itemBox = (LinearLayout) rootView;

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.reportBox;
      LinearLayout reportBox = ViewBindings.findChildViewById(rootView, id);
      if (reportBox == null) {
        break missingId;
      }

      id = R.id.reportContent;
      TextView reportContent = ViewBindings.findChildViewById(rootView, id);
      if (reportContent == null) {
        break missingId;
      }

      id = R.id.reportPicture;
      ImageView reportPicture = ViewBindings.findChildViewById(rootView, id);
      if (reportPicture == null) {
        break missingId;
      }

      id = R.id.reportTime;
      TextView reportTime = ViewBindings.findChildViewById(rootView, id);
      if (reportTime == null) {
        break missingId;
      }

      id = R.id.taskBox;
      LinearLayout taskBox = ViewBindings.findChildViewById(rootView, id);
      if (taskBox == null) {
        break missingId;
      }

      id = R.id.taskText;
      TextView taskText = ViewBindings.findChildViewById(rootView, id);
      if (taskText == null) {
        break missingId;
      }

      id = R.id.taskTitle;
      TextView taskTitle = ViewBindings.findChildViewById(rootView, id);
      if (taskTitle == null) {
        break missingId;
      }

      id = R.id.userAvatar;
      RoundedImageView userAvatar = ViewBindings.findChildViewById(rootView, id);
      if (userAvatar == null) {
        break missingId;
      }

      id = R.id.username;
      TextView username = ViewBindings.findChildViewById(rootView, id);
      if (username == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups return non-null views.
      return new AdminReportListItemBinding((LinearLayout) rootView, actionBox, auditStatus,
          cancelBox, cancelText, itemBox, line, reportBox, reportContent, reportPicture, reportTime,
          taskBox, taskText, taskTitle, userAvatar, username);
    }
    // getResourceName yields a package:id/entry string; with reportPicture missing, the message
    // ends in id/reportPicture.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
