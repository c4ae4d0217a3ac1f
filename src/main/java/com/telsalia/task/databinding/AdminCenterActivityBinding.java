/*
 * Wraps the admin_center_activity layout so callers reach its views through typed fields instead
 * of repeated lookups. Both inflate overloads build the view tree and hand it to bind. bind finds
 * every required child by id, throws on the first one that is absent, and passes the results to
 * the private constructor. The root must be a LinearLayout, and it is exposed both through getRoot
 * and through the main field. Every field is final, so the binding reflects the tree as it stood
 * when bind ran.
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

import com.telsalia.base.view.CustomTextView;
import com.telsalia.task.R;

/**
 * Holds one reference per required view. None of the fields can be null, because bind refuses to
 * construct an instance when any view is absent.
 */
public final class AdminCenterActivityBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to LinearLayout; getRoot returns it so the caller can attach the
   * whole tree.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final LinearLayout btnAudit;

  @NonNull
  public final LinearLayout btnClose;

  @NonNull
  public final LinearLayout btnPay;

  @NonNull
  public final LinearLayout btnQuestion;

  @NonNull
  public final LinearLayout btnReport;

  @NonNull
  public final LinearLayout btnReward;

  @NonNull
  public final LinearLayout btnSearch;

  @NonNull
  public final TextView btnWarning;

  @NonNull
  public final TextView dataCount;

  /**
   * Same object as rootView, not a separate child: bind fills it by casting the root rather than
   * by searching for an id.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final TextView reportBtn;

  @NonNull
  public final EditText reportID;

  @NonNull
  public final LinearLayout searchBox;

  @NonNull
  public final TextView taskBtn;

  @NonNull
  public final EditText taskID;

  @NonNull
  public final CustomTextView title;

  @NonNull
  public final LinearLayout toReport;

  @NonNull
  public final LinearLayout toTask;

  @NonNull
  public final LinearLayout toUser;

  @NonNull
  public final TextView userBtn;

  @NonNull
  public final EditText userID;

  private AdminCenterActivityBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull LinearLayout btnAudit, @NonNull LinearLayout btnClose, @NonNull LinearLayout btnPay,
      @NonNull LinearLayout btnQuestion, @NonNull LinearLayout btnReport,
      @NonNull LinearLayout btnReward, @NonNull LinearLayout btnSearch,
      @NonNull TextView btnWarning, @NonNull TextView dataCount, @NonNull LinearLayout main,
      @NonNull TextView reportBtn, @NonNull EditText reportID, @NonNull LinearLayout searchBox,
      @NonNull TextView taskBtn, @NonNull EditText taskID, @NonNull CustomTextView title,
      @NonNull LinearLayout toReport, @NonNull LinearLayout toTask, @NonNull LinearLayout toUser,
      @NonNull TextView userBtn, @NonNull EditText userID) {
    this.rootView = rootView;
    this.back = back;
    this.btnAudit = btnAudit;
    this.btnClose = btnClose;
    this.btnPay = btnPay;
    this.btnQuestion = btnQuestion;
    this.btnReport = btnReport;
    this.btnReward = btnReward;
    this.btnSearch = btnSearch;
    this.btnWarning = btnWarning;
    this.dataCount = dataCount;
    this.main = main;
    this.reportBtn = reportBtn;
    this.reportID = reportID;
    this.searchBox = searchBox;
    this.taskBtn = taskBtn;
    this.taskID = taskID;
    this.title = title;
    this.toReport = toReport;
    this.toTask = toTask;
    this.toUser = toUser;
    this.userBtn = userBtn;
    this.userID = userID;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout params declared on the root in XML get no container to
   * apply to; use the three-argument form when the tree is meant for a specific parent.
   */
  @NonNull
  public static AdminCenterActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdminCenterActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets parent supply layout params for the root, while
    // attaching is left to the next step, so bind receives the inflated root either way.
    View root = inflater.inflate(R.layout.admin_center_activity, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child in a fixed order, writing the id into id before each lookup. The
   * first null result breaks out of the labeled block with id still naming that view, so the
   * exception reports exactly which one is absent. For example, if btnPay is missing, back,
   * btnAudit and btnClose are found, the block ends at btnPay, and later views are never searched.
   * A view of the wrong class fails with ClassCastException instead.
   */
  @NonNull
  public static AdminCenterActivityBinding bind(@NonNull View rootView) {
    // Declared outside the block so its last value survives the break and reaches the error path.
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.btnAudit;
      LinearLayout btnAudit = ViewBindings.findChildViewById(rootView, id);
      if (btnAudit == null) {
        break missingId;
      }

      id = R.id.btnClose;
      LinearLayout btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnPay;
      LinearLayout btnPay = ViewBindings.findChildViewById(rootView, id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.btnQuestion;
      LinearLayout btnQuestion = ViewBindings.findChildViewById(rootView, id);
      if (btnQuestion == null) {
        break missingId;
      }

      id = R.id.btnReport;
      LinearLayout btnReport = ViewBindings.findChildViewById(rootView, id);
      if (btnReport == null) {
        break missingId;
      }

      id = R.id.btnReward;
      LinearLayout btnReward = ViewBindings.findChildViewById(rootView, id);
      if (btnReward == null) {
        break missingId;
      }

      id = R.id.btnSearch;
      LinearLayout btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.btnWarning;
      TextView btnWarning = ViewBindings.findChildViewById(rootView, id);
      if (btnWarning == null) {
        break missingId;
      }

      id = R.id.dataCount;
      TextView dataCount = ViewBindings.findChildViewById(rootView, id);
      if (dataCount == null) {
        break missingId;
      }

      // The root needs no search; this cast throws ClassCastException if the view passed in is not
      // a LinearLayout.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.reportBtn;
      TextView reportBtn = ViewBindings.findChildViewById(rootView, id);
      if (reportBtn == null) {
        break missingId;
      }

      id = R.id.reportID;
      EditText reportID = ViewBindings.findChildViewById(rootView, id);
      if (reportID == null) {
        break missingId;
      }

      id = R.id.searchBox;
      LinearLayout searchBox = ViewBindings.findChildViewById(rootView, id);
      if (searchBox == null) {
        break missingId;
      }

      id = R.id.taskBtn;
      TextView taskBtn = ViewBindings.findChildViewById(rootView, id);
      if (taskBtn == null) {
        break missingId;
      }

      id = R.id.taskID;
      EditText taskID = ViewBindings.findChildViewById(rootView, id);
      if (taskID == null) {
        break missingId;
      }

      id = R.id.title;
      CustomTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toReport;
      LinearLayout toReport = ViewBindings.findChildViewById(rootView, id);
      if (toReport == null) {
        break missingId;
      }

      id = R.id.toTask;
      LinearLayout toTask = ViewBindings.findChildViewById(rootView, id);
      if (toTask == null) {
        break missingId;
      }

      id = R.id.toUser;
      LinearLayout toUser = ViewBindings.findChildViewById(rootView, id);
      if (toUser == null) {
        break missingId;
      }

      id = R.id.userBtn;
      TextView userBtn = ViewBindings.findChildViewById(rootView, id);
      if (userBtn == null) {
        break missingId;
      }

      id = R.id.userID;
      EditText userID = ViewBindings.findChildViewById(rootView, id);
      if (userID == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeed; the root is cast again for rootView, so
      // rootView and main are the same view.
      return new AdminCenterActivityBinding((LinearLayout) rootView, back, btnAudit, btnClose,
          btnPay, btnQuestion, btnReport, btnReward, btnSearch, btnWarning, dataCount, main,
          reportBtn, reportID, searchBox, taskBtn, taskID, title, toReport, toTask, toUser, userBtn,
          userID);
    }
    // Turns the numeric id into its resource name, of the form package:id/entry, so the message is
    // readable; with btnPay missing it ends in id/btnPay.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
