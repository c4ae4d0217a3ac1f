/*
 * Gives typed access to the views of the question_post_activity layout, so callers read them as
 * fields instead of looking each one up. A caller either inflates the layout through one of the
 * inflate methods, which both end in bind, or calls bind on a view tree it already has. bind looks
 * up all eight required children by id and builds the holder only when every one is found.
 * Otherwise it throws, naming the first absent id. Every reference is final and is set once in the
 * private constructor.
 */
package com.telsalia.base.databinding;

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

import com.telsalia.base.R;
import com.telsalia.base.view.CustomTextView;
import com.telsalia.base.view.MyGridView;

public final class QuestionPostActivityBinding implements ViewBinding {
  /**
   * Top of the tree; bind casts it to ScrollView, so the layout's root element must be a
   * ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout attachBox;

  @NonNull
  public final MyGridView attachGrid;

  @NonNull
  public final ImageView back;

  @NonNull
  public final EditText content;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final TextView picTips;

  @NonNull
  public final TextView sendBtn;

  @NonNull
  public final CustomTextView title;

  private QuestionPostActivityBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout attachBox, @NonNull MyGridView attachGrid, @NonNull ImageView back,
      @NonNull EditText content, @NonNull LinearLayout main, @NonNull TextView picTips,
      @NonNull TextView sendBtn, @NonNull CustomTextView title) {
    this.rootView = rootView;
    this.attachBox = attachBox;
    this.attachGrid = attachGrid;
    this.back = back;
    this.content = content;
    this.main = main;
    this.picTips = picTips;
    this.sendBtn = sendBtn;
    this.title = title;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static QuestionPostActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the inflated root gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuestionPostActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater only so the root's layout parameters are built for it;
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.question_post_activity, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuestionPostActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before the lookup, so a break leaves id holding the one that failed.
    // Lookups run in field order: if both back and content are absent, the error names back.
    missingId: {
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

      id = R.id.sendBtn;
      TextView sendBtn = ViewBindings.findChildViewById(rootView, id);
      if (sendBtn == null) {
        break missingId;
      }

      id = R.id.title;
      CustomTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; a root of any type other than ScrollView
      // makes this cast throw ClassCastException.
      return new QuestionPostActivityBinding((ScrollView) rootView, attachBox, attachGrid, back,
          content, main, picTips, sendBtn, title);
    }
    // Converts the numeric id into its full resource name (package:id/entry) so the message shows
    // which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
