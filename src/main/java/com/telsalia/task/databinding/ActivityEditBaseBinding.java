/*
 * Holds typed references to the views of the activity_edit_base layout, whose root must be a
 * FrameLayout. Both inflate overloads end in bind. bind looks up eighteen children one by one in a
 * fixed order and builds the binding only when every lookup returned a view. The first null stops
 * the search and becomes a NullPointerException naming that id. The main field is the root itself,
 * taken by a cast rather than a lookup.
 */
package com.telsalia.task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsalia.base.view.CustomTextView;
import com.telsalia.task.R;

public final class ActivityEditBaseBinding implements ViewBinding {
  /**
   * Same object as main; getRoot returns it typed as FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout auditLimitBox;

  @NonNull
  public final ImageView back;

  @NonNull
  public final FrameLayout main;

  @NonNull
  public final LinearLayout next;

  @NonNull
  public final CustomTextView nextTips;

  @NonNull
  public final EditText platform;

  @NonNull
  public final CustomTextView platformTips;

  @NonNull
  public final ImageView repeatNo;

  @NonNull
  public final LinearLayout repeatNoBox;

  @NonNull
  public final ImageView repeatYes;

  @NonNull
  public final LinearLayout repeatYesBox;

  @NonNull
  public final LinearLayout submitLimitBox;

  @NonNull
  public final CustomTextView taskAuditLimit;

  @NonNull
  public final EditText taskNum;

  @NonNull
  public final EditText taskReward;

  @NonNull
  public final CustomTextView taskSubmitLimit;

  @NonNull
  public final EditText taskTitle;

  @NonNull
  public final CustomTextView taskTitleTips;

  @NonNull
  public final CustomTextView title;

  /**
   * Private: only bind calls it, and only after all eighteen lookups succeeded, so every field of
   * a built binding is non-null.
   */
  private ActivityEditBaseBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout auditLimitBox, @NonNull ImageView back, @NonNull FrameLayout main,
      @NonNull LinearLayout next, @NonNull CustomTextView nextTips, @NonNull EditText platform,
      @NonNull CustomTextView platformTips, @NonNull ImageView repeatNo,
      @NonNull LinearLayout repeatNoBox, @NonNull ImageView repeatYes,
      @NonNull LinearLayout repeatYesBox, @NonNull LinearLayout submitLimitBox,
      @NonNull CustomTextView taskAuditLimit, @NonNull EditText taskNum,
      @NonNull EditText taskReward, @NonNull CustomTextView taskSubmitLimit,
      @NonNull EditText taskTitle, @NonNull CustomTextView taskTitleTips,
      @NonNull CustomTextView title) {
    this.rootView = rootView;
    this.auditLimitBox = auditLimitBox;
    this.back = back;
    this.main = main;
    this.next = next;
    this.nextTips = nextTips;
    this.platform = platform;
    this.platformTips = platformTips;
    this.repeatNo = repeatNo;
    this.repeatNoBox = repeatNoBox;
    this.repeatYes = repeatYes;
    this.repeatYesBox = repeatYesBox;
    this.submitLimitBox = submitLimitBox;
    this.taskAuditLimit = taskAuditLimit;
    this.taskNum = taskNum;
    this.taskReward = taskReward;
    this.taskSubmitLimit = taskSubmitLimit;
    this.taskTitle = taskTitle;
    this.taskTitleTips = taskTitleTips;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditBaseBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the layout root's own layout attributes produce no LayoutParams, and the
    // view stays unattached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false here, so bind receives the same root whether or not attaching was
    // asked for. A non-null parent still supplies LayoutParams.
    View root = inflater.inflate(R.layout.activity_edit_base, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; with a null parent this call
      // throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditBaseBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.auditLimitBox;
      // findChildViewById searches below the root, never the root itself, and returns the first
      // match. Its generic result is cast to LinearLayout on assignment, so a same-id view of an
      // unrelated class throws a ClassCastException instead of reaching the null check.
      LinearLayout auditLimitBox = ViewBindings.findChildViewById(rootView, id);
      if (auditLimitBox == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      // The child search cannot find the root, so it is cast directly. A layout whose root is not
      // a FrameLayout fails here with a ClassCastException.
      FrameLayout main = (FrameLayout) rootView;

      id = R.id.next;
      LinearLayout next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.nextTips;
      CustomTextView nextTips = ViewBindings.findChildViewById(rootView, id);
      if (nextTips == null) {
        break missingId;
      }

      id = R.id.platform;
      EditText platform = ViewBindings.findChildViewById(rootView, id);
      if (platform == null) {
        break missingId;
      }

      id = R.id.platformTips;
      CustomTextView platformTips = ViewBindings.findChildViewById(rootView, id);
      if (platformTips == null) {
        break missingId;
      }

      // The order of lookups decides which id is reported. If repeatNo and repeatNoBox were both
      // absent, only repeatNo would appear in the message, since the search stops at the first
      // null.
      id = R.id.repeatNo;
      ImageView repeatNo = ViewBindings.findChildViewById(rootView, id);
      if (repeatNo == null) {
        break missingId;
      }

      id = R.id.repeatNoBox;
      LinearLayout repeatNoBox = ViewBindings.findChildViewById(rootView, id);
      if (repeatNoBox == null) {
        break missingId;
      }

      id = R.id.repeatYes;
      ImageView repeatYes = ViewBindings.findChildViewById(rootView, id);
      if (repeatYes == null) {
        break missingId;
      }

      id = R.id.repeatYesBox;
      LinearLayout repeatYesBox = ViewBindings.findChildViewById(rootView, id);
      if (repeatYesBox == null) {
        break missingId;
      }

      id = R.id.submitLimitBox;
      LinearLayout submitLimitBox = ViewBindings.findChildViewById(rootView, id);
      if (submitLimitBox == null) {
        break missingId;
      }

      id = R.id.taskAuditLimit;
      CustomTextView taskAuditLimit = ViewBindings.findChildViewById(rootView, id);
      if (taskAuditLimit == null) {
        break missingId;
      }

      id = R.id.taskNum;
      EditText taskNum = ViewBindings.findChildViewById(rootView, id);
      if (taskNum == null) {
        break missingId;
      }

      id = R.id.taskReward;
      EditText taskReward = ViewBindings.findChildViewById(rootView, id);
      if (taskReward == null) {
        break missingId;
      }

      id = R.id.taskSubmitLimit;
      CustomTextView taskSubmitLimit = ViewBindings.findChildViewById(rootView, id);
      if (taskSubmitLimit == null) {
        break missingId;
      }

      id = R.id.taskTitle;
      EditText taskTitle = ViewBindings.findChildViewById(rootView, id);
      if (taskTitle == null) {
        break missingId;
      }

      id = R.id.taskTitleTips;
      CustomTextView taskTitleTips = ViewBindings.findChildViewById(rootView, id);
      if (taskTitleTips == null) {
        break missingId;
      }

      id = R.id.title;
      CustomTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Neighbours often share a type
      // (taskNum and taskReward are both EditText, several CustomTextViews sit together), so a
      // swap would still compile but wire the wrong view to a field.
      return new ActivityEditBaseBinding((FrameLayout) rootView, auditLimitBox, back, main, next,
          nextTips, platform, platformTips, repeatNo, repeatNoBox, repeatYes, repeatYesBox,
          submitLimitBox, taskAuditLimit, taskNum, taskReward, taskSubmitLimit, taskTitle,
          taskTitleTips, title);
    }
    // id is still the value set just before the failed lookup, so getResourceName resolves exactly
    // the view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
