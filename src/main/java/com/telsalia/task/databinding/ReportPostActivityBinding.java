/*
 * Gives typed access to the report form: the back button and title, the reason field, the image
 * picker row with its preview, a tips line and the send button. The inflate overloads build the
 * tree unattached, add it to a parent when asked, and then delegate to bind. bind checks every
 * required child in a fixed order and throws on the first missing one instead of returning a
 * partly filled binding. The root doubles as main, so the layout root must be a LinearLayout.
 */
package com.telsalia.task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsalia.task.R;

/**
 * Binding for report_post_activity: the reason, the picked proof picture and the send button.
 */
public final class ReportPostActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final TextView next;

  @NonNull
  public final EditText reportReason;

  @NonNull
  public final LinearLayout selectImage;

  @NonNull
  public final ImageView showPic;

  @NonNull
  public final TextView textTips;

  @NonNull
  public final TextView title;

  private ReportPostActivityBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull LinearLayout main, @NonNull TextView next, @NonNull EditText reportReason,
      @NonNull LinearLayout selectImage, @NonNull ImageView showPic, @NonNull TextView textTips,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.back = back;
    this.main = main;
    this.next = next;
    this.reportReason = reportReason;
    this.selectImage = selectImage;
    this.showPic = showPic;
    this.textTips = textTips;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReportPostActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReportPostActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the parent is used only for layout params; attachToParent true then
    // adds the view by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.report_post_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReportPostActivityBinding bind(@NonNull View rootView) {
    int id;
    // IDs are checked in the order back, next, reportReason, selectImage, showPic, textTips,
    // title; only the first gap is reported, so if showPic and title are both missing the error
    // names showPic.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      // The root itself serves as main; the cast fails with ClassCastException if the layout root
      // is not a LinearLayout.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.next;
      TextView next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.reportReason;
      EditText reportReason = ViewBindings.findChildViewById(rootView, id);
      if (reportReason == null) {
        break missingId;
      }

      id = R.id.selectImage;
      LinearLayout selectImage = ViewBindings.findChildViewById(rootView, id);
      if (selectImage == null) {
        break missingId;
      }

      id = R.id.showPic;
      ImageView showPic = ViewBindings.findChildViewById(rootView, id);
      if (showPic == null) {
        break missingId;
      }

      id = R.id.textTips;
      TextView textTips = ViewBindings.findChildViewById(rootView, id);
      if (textTips == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ReportPostActivityBinding((LinearLayout) rootView, back, main, next, reportReason,
          selectImage, showPic, textTips, title);
    }
    // getResourceName gives the full package:type/entry name, so the message reads like "Missing
    // required view with ID: <package>:id/title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
