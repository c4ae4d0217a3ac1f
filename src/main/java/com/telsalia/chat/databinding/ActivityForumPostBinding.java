/*
 * Exposes the views of the activity_forum_post layout as typed fields, with a ScrollView at the
 * root. inflate builds the layout and passes its root to bind. bind finds ten child views by id,
 * including main, and then constructs the binding. Unlike the bindings that take main from the
 * root, here main is a LinearLayout found below the root, so rootView and main are different
 * objects. The first id that is not found ends bind with a NullPointerException naming it.
 */
package com.telsalia.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsalia.base.view.CustomTextView;
import com.telsalia.base.view.MyGridView;
import com.telsalia.chat.R;

public final class ActivityForumPostBinding implements ViewBinding {
  /**
   * The ScrollView returned by getRoot; main sits somewhere beneath it.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final CustomTextView activityTitle;

  @NonNull
  public final LinearLayout attachBox;

  /**
   * A MyGridView from the base view package; bind requires the view with this id to be that class.
   */
  @NonNull
  public final MyGridView attachGrid;

  @NonNull
  public final ImageView back;

  @NonNull
  public final EditText content;

  /**
   * A descendant of the root found by id, so it can be missing like any other view.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final TextView picTips;

  @NonNull
  public final TextView ruleTips;

  @NonNull
  public final TextView sendBtn;

  /**
   * title is an editable EditText; the CustomTextView is activityTitle.
   */
  @NonNull
  public final EditText title;

  private ActivityForumPostBinding(@NonNull ScrollView rootView,
      @NonNull CustomTextView activityTitle, @NonNull LinearLayout attachBox,
      @NonNull MyGridView attachGrid, @NonNull ImageView back, @NonNull EditText content,
      @NonNull LinearLayout main, @NonNull TextView picTips, @NonNull TextView ruleTips,
      @NonNull TextView sendBtn, @NonNull EditText title) {
    this.rootView = rootView;
    this.activityTitle = activityTitle;
    this.attachBox = attachBox;
    this.attachGrid = attachGrid;
    this.back = back;
    this.content = content;
    this.main = main;
    this.picTips = picTips;
    this.ruleTips = ruleTips;
    this.sendBtn = sendBtn;
    this.title = title;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForumPostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params during inflation. Attaching happens afterward through
   * addView, and only when attachToParent is true, which then needs a non-null parent.
   */
  @NonNull
  public static ActivityForumPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_forum_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForumPostBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.activityTitle;
      CustomTextView activityTitle = ViewBindings.findChildViewById(rootView, id);
      if (activityTitle == null) {
        break missingId;
      }

      id = R.id.attachBox;
      LinearLayout attachBox = ViewBindings.findChildViewById(rootView, id);
      if (attachBox == null) {
        break missingId;
      }

      id = R.id.attachGrid;
      MyGridView attachGrid = ViewBindings.findChildViewById(rootView, id);
      if (attachGrid == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.content;
      EditText content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      // Looked up like the other children because the layout's LinearLayout is not the root.
      // findChildViewById searches only below rootView, so a root carrying this id would not be
      // found here.
      id = R.id.main;
      LinearLayout main = ViewBindings.findChildViewById(rootView, id);
      if (main == null) {
        break missingId;
      }

      id = R.id.picTips;
      TextView picTips = ViewBindings.findChildViewById(rootView, id);
      if (picTips == null) {
        break missingId;
      }

      id = R.id.ruleTips;
      TextView ruleTips = ViewBindings.findChildViewById(rootView, id);
      if (ruleTips == null) {
        break missingId;
      }

      id = R.id.sendBtn;
      TextView sendBtn = ViewBindings.findChildViewById(rootView, id);
      if (sendBtn == null) {
        break missingId;
      }

      id = R.id.title;
      EditText title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The only cast of rootView, made after all lookups succeed. A root that is not a ScrollView
      // throws ClassCastException here rather than the missing-view error.
      return new ActivityForumPostBinding((ScrollView) rootView, activityTitle, attachBox,
          attachGrid, back, content, main, picTips, ruleTips, sendBtn, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
