/*
 * Gives typed access to the screen for one report: the back button, the customer label inside its
 * box, the message list and the plea row. inflate builds the tree unattached, adds it to a parent
 * if requested, and passes the root to bind. bind finds each required child, stores the root
 * itself as main, and throws for the first ID it cannot resolve.
 */
package com.telsalia.task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsalia.task.R;

/**
 * Binding for report_view_activity: the messages of one report and its actions.
 */
public final class ReportViewActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView customer;

  @NonNull
  public final LinearLayout customerBox;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final ListView msgList;

  @NonNull
  public final LinearLayout reportPlea;

  private ReportViewActivityBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull TextView customer, @NonNull LinearLayout customerBox, @NonNull LinearLayout main,
      @NonNull ListView msgList, @NonNull LinearLayout reportPlea) {
    this.rootView = rootView;
    this.back = back;
    this.customer = customer;
    this.customerBox = customerBox;
    this.main = main;
    this.msgList = msgList;
    this.reportPlea = reportPlea;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReportViewActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReportViewActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only supplies layout params at this point; attachToParent true adds the
    // view afterwards and so needs a non-null parent.
    View root = inflater.inflate(R.layout.report_view_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReportViewActivityBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run back, customer, customerBox, msgList, reportPlea, and id is updated before each
    // one, so a break reports the first missing view in that order; with customerBox and
    // reportPlea both absent, the message names customerBox.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.customer;
      TextView customer = ViewBindings.findChildViewById(rootView, id);
      if (customer == null) {
        break missingId;
      }

      id = R.id.customerBox;
      LinearLayout customerBox = ViewBindings.findChildViewById(rootView, id);
      if (customerBox == null) {
        break missingId;
      }

      // Assigned between the lookups without touching id, so a later failure still names the right
      // view; the cast requires a LinearLayout root.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.msgList;
      ListView msgList = ViewBindings.findChildViewById(rootView, id);
      if (msgList == null) {
        break missingId;
      }

      id = R.id.reportPlea;
      LinearLayout reportPlea = ViewBindings.findChildViewById(rootView, id);
      if (reportPlea == null) {
        break missingId;
      }

      return new ReportViewActivityBinding((LinearLayout) rootView, back, customer, customerBox,
          main, msgList, reportPlea);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
