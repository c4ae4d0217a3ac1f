/*
 * Binds the activity_edit_step layout to typed fields, so an activity can reach the step list, the
 * back, demo and next controls, the next tip text and the six add buttons without its own lookups.
 * inflate builds the view tree and hands it to bind. bind finds each child by id and fails at the
 * first one that is absent; only then does it call the private constructor, so every field of a
 * built binding is non-null. main and the root are the same LinearLayout.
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
 * Binding for activity_edit_step: the step list of a task being edited and one add button per
 * step kind.
 */
public final class ActivityEditStepBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object as main.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout addCollectInfo;

  @NonNull
  public final LinearLayout addCollectPic;

  @NonNull
  public final LinearLayout addSetCode;

  @NonNull
  public final LinearLayout addSetData;

  @NonNull
  public final LinearLayout addSetPic;

  @NonNull
  public final LinearLayout addSetUrl;

  @NonNull
  public final ImageView back;

  @NonNull
  public final LinearLayout demo;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final LinearLayout next;

  @NonNull
  public final TextView nextTips;

  @NonNull
  public final ListView stepList;

  /**
   * Private so instances come only from bind, which has already checked every view.
   */
  private ActivityEditStepBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout addCollectInfo, @NonNull LinearLayout addCollectPic,
      @NonNull LinearLayout addSetCode, @NonNull LinearLayout addSetData,
      @NonNull LinearLayout addSetPic, @NonNull LinearLayout addSetUrl, @NonNull ImageView back,
      @NonNull LinearLayout demo, @NonNull LinearLayout main, @NonNull LinearLayout next,
      @NonNull TextView nextTips, @NonNull ListView stepList) {
    this.rootView = rootView;
    this.addCollectInfo = addCollectInfo;
    this.addCollectPic = addCollectPic;
    this.addSetCode = addSetCode;
    this.addSetData = addSetData;
    this.addSetPic = addSetPic;
    this.addSetUrl = addSetUrl;
    this.back = back;
    this.demo = demo;
    this.main = main;
    this.next = next;
    this.nextTips = nextTips;
    this.stepList = stepList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditStepBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attach, so the inflated root gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and adds the root by hand afterwards; when attachToParent is true
    // the parent must not be null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_edit_step, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditStepBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump past the constructor call. id always holds the
    // last id tried, so the error names exactly the view that was missing.
    missingId: {
      id = R.id.addCollectInfo;
      // findChildViewById searches the views below rootView, not rootView itself; a null result
      // means the layout lacks this id.
      LinearLayout addCollectInfo = ViewBindings.findChildViewById(rootView, id);
      if (addCollectInfo == null) {
        break missingId;
      }

      id = R.id.addCollectPic;
      LinearLayout addCollectPic = ViewBindings.findChildViewById(rootView, id);
      if (addCollectPic == null) {
        break missingId;
      }

      id = R.id.addSetCode;
      LinearLayout addSetCode = ViewBindings.findChildViewById(rootView, id);
      if (addSetCode == null) {
        break missingId;
      }

      id = R.id.addSetData;
      LinearLayout addSetData = ViewBindings.findChildViewById(rootView, id);
      if (addSetData == null) {
        break missingId;
      }

      id = R.id.addSetPic;
      LinearLayout addSetPic = ViewBindings.findChildViewById(rootView, id);
      if (addSetPic == null) {
        break missingId;
      }

      id = R.id.addSetUrl;
      LinearLayout addSetUrl = ViewBindings.findChildViewById(rootView, id);
      if (addSetUrl == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.demo;
      LinearLayout demo = ViewBindings.findChildViewById(rootView, id);
      if (demo == null) {
        break missingId;
      }

      // main is the root itself, cast rather than looked up, so it has no null check; a root that
      // is not a LinearLayout throws ClassCastException here.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.next;
      LinearLayout next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.nextTips;
      TextView nextTips = ViewBindings.findChildViewById(rootView, id);
      if (nextTips == null) {
        break missingId;
      }

      id = R.id.stepList;
      ListView stepList = ViewBindings.findChildViewById(rootView, id);
      if (stepList == null) {
        break missingId;
      }

      return new ActivityEditStepBinding((LinearLayout) rootView, addCollectInfo, addCollectPic,
          addSetCode, addSetData, addSetPic, addSetUrl, back, demo, main, next, nextTips, stepList);
    }
    // Example: if stepList is absent, id still holds R.id.stepList, getResourceName returns a name
    // ending in id/stepList, and the thrown message is the fixed prefix followed by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
