/*
 * Gives typed access to the views of the question_view_item layout through ten final fields.
 * inflate builds the tree from that layout, optionally adds it to a parent, and then calls bind.
 * bind can also be called directly on an existing tree. It resolves each required child by id in
 * field order, casts the root to LinearLayout, and builds the holder. The first id that cannot be
 * found is reported in a NullPointerException, and no holder is created.
 */
package com.telsalia.base.databinding;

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
import com.telsalia.base.R;

public final class QuestionViewItemBinding implements ViewBinding {
  /**
   * bind casts the tree's top view to this type, so the layout root must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView boxLeft;

  @NonNull
  public final ImageView boxRight;

  @NonNull
  public final RoundedImageView fromAvatar;

  @NonNull
  public final TextView message;

  @NonNull
  public final LinearLayout msgBox;

  @NonNull
  public final TextView nickname;

  @NonNull
  public final RoundedImageView picMessage1;

  @NonNull
  public final RoundedImageView picMessage2;

  @NonNull
  public final RoundedImageView picMessage3;

  @NonNull
  public final RoundedImageView toAvatar;

  private QuestionViewItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView boxLeft,
      @NonNull ImageView boxRight, @NonNull RoundedImageView fromAvatar, @NonNull TextView message,
      @NonNull LinearLayout msgBox, @NonNull TextView nickname,
      @NonNull RoundedImageView picMessage1, @NonNull RoundedImageView picMessage2,
      @NonNull RoundedImageView picMessage3, @NonNull RoundedImageView toAvatar) {
    this.rootView = rootView;
    this.boxLeft = boxLeft;
    this.boxRight = boxRight;
    this.fromAvatar = fromAvatar;
    this.message = message;
    this.msgBox = msgBox;
    this.nickname = nickname;
    this.picMessage1 = picMessage1;
    this.picMessage2 = picMessage2;
    this.picMessage3 = picMessage3;
    this.toAvatar = toAvatar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuestionViewItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching; the result is a detached tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuestionViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent only for layout-parameter purposes; attachment is always false
    // here and is handled explicitly by the next branch.
    View root = inflater.inflate(R.layout.question_view_item, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuestionViewItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Ten lookups run in order: boxLeft, boxRight, fromAvatar, message, msgBox, nickname,
    // picMessage1 to picMessage3, toAvatar. Each sets id before searching, so a break out of this
    // block leaves id naming the view that was not found. For example, a missing picMessage2 makes
    // the error name picMessage2 even if toAvatar is missing too.
    missingId: {
      id = R.id.boxLeft;
      ImageView boxLeft = ViewBindings.findChildViewById(rootView, id);
      if (boxLeft == null) {
        break missingId;
      }

      id = R.id.boxRight;
      ImageView boxRight = ViewBindings.findChildViewById(rootView, id);
      if (boxRight == null) {
        break missingId;
      }

      id = R.id.fromAvatar;
      RoundedImageView fromAvatar = ViewBindings.findChildViewById(rootView, id);
      if (fromAvatar == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.msgBox;
      LinearLayout msgBox = ViewBindings.findChildViewById(rootView, id);
      if (msgBox == null) {
        break missingId;
      }

      id = R.id.nickname;
      TextView nickname = ViewBindings.findChildViewById(rootView, id);
      if (nickname == null) {
        break missingId;
      }

      id = R.id.picMessage1;
      RoundedImageView picMessage1 = ViewBindings.findChildViewById(rootView, id);
      if (picMessage1 == null) {
        break missingId;
      }

      id = R.id.picMessage2;
      RoundedImageView picMessage2 = ViewBindings.findChildViewById(rootView, id);
      if (picMessage2 == null) {
        break missingId;
      }

      id = R.id.picMessage3;
      RoundedImageView picMessage3 = ViewBindings.findChildViewById(rootView, id);
      if (picMessage3 == null) {
        break missingId;
      }

      id = R.id.toAvatar;
      RoundedImageView toAvatar = ViewBindings.findChildViewById(rootView, id);
      if (toAvatar == null) {
        break missingId;
      }

      // Only reached with every reference non-null; a root that is not a LinearLayout throws
      // ClassCastException at this cast.
      return new QuestionViewItemBinding((LinearLayout) rootView, boxLeft, boxRight, fromAvatar,
          message, msgBox, nickname, picMessage1, picMessage2, picMessage3, toAvatar);
    }
    // Translates the failing id into its package:id/entry resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
