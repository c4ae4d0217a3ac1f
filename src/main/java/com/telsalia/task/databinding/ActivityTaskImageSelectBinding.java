/*
 * Holds typed references to the views of the task image select layout, whose root is a
 * FrameLayout. It works like the assets binding: the inflate overloads build the tree from
 * R.layout.activity_task_image_select and pass it to bind. bind resolves each child id in a fixed
 * order and either returns a complete binding or throws, naming the first missing id.
 */
package com.telsalia.task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.telsalia.base.view.CustomTextView;
import com.telsalia.base.view.IconBoldView;
import com.telsalia.task.R;

public final class ActivityTaskImageSelectBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout actionBox;

  @NonNull
  public final LinearLayout album;

  @NonNull
  public final IconBoldView albumIcon;

  @NonNull
  public final TextView albumText;

  @NonNull
  public final RecyclerView attachRecycler;

  @NonNull
  public final ImageView back;

  @NonNull
  public final LinearLayout camera;

  @NonNull
  public final IconBoldView cameraIcon;

  @NonNull
  public final TextView cameraText;

  /**
   * The root view itself: bind fills it by casting rootView, so it is the same FrameLayout that
   * getRoot returns.
   */
  @NonNull
  public final FrameLayout main;

  @NonNull
  public final LinearLayout positive;

  @NonNull
  public final CustomTextView positiveTips;

  @NonNull
  public final RoundedImageView showPicture;

  @NonNull
  public final CustomTextView title;

  @NonNull
  public final CustomTextView uploadTips;

  /**
   * Arguments are positional, and several share a type: positiveTips, title and uploadTips are all
   * CustomTextView, and albumIcon and cameraIcon are both IconBoldView. The order must therefore
   * match the call in bind exactly.
   */
  private ActivityTaskImageSelectBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout actionBox, @NonNull LinearLayout album, @NonNull IconBoldView albumIcon,
      @NonNull TextView albumText, @NonNull RecyclerView attachRecycler, @NonNull ImageView back,
      @NonNull LinearLayout camera, @NonNull IconBoldView cameraIcon, @NonNull TextView cameraText,
      @NonNull FrameLayout main, @NonNull LinearLayout positive,
      @NonNull CustomTextView positiveTips, @NonNull RoundedImageView showPicture,
      @NonNull CustomTextView title, @NonNull CustomTextView uploadTips) {
    this.rootView = rootView;
    this.actionBox = actionBox;
    this.album = album;
    this.albumIcon = albumIcon;
    this.albumText = albumText;
    this.attachRecycler = attachRecycler;
    this.back = back;
    this.camera = camera;
    this.cameraIcon = cameraIcon;
    this.cameraText = cameraText;
    this.main = main;
    this.positive = positive;
    this.positiveTips = positiveTips;
    this.showPicture = showPicture;
    this.title = title;
    this.uploadTips = uploadTips;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTaskImageSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches; attaching is done by addView afterwards, so parent must be non-null
   * when attachToParent is true.
   */
  @NonNull
  public static ActivityTaskImageSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_task_image_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a FrameLayout for the casts to succeed. If it is not a ViewGroup, every
   * lookup returns null and actionBox is reported as missing.
   */
  @NonNull
  public static ActivityTaskImageSelectBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.actionBox;
      LinearLayout actionBox = ViewBindings.findChildViewById(rootView, id);
      if (actionBox == null) {
        break missingId;
      }

      id = R.id.album;
      LinearLayout album = ViewBindings.findChildViewById(rootView, id);
      if (album == null) {
        break missingId;
      }

      id = R.id.albumIcon;
      IconBoldView albumIcon = ViewBindings.findChildViewById(rootView, id);
      if (albumIcon == null) {
        break missingId;
      }

      id = R.id.albumText;
      TextView albumText = ViewBindings.findChildViewById(rootView, id);
      if (albumText == null) {
        break missingId;
      }

      id = R.id.attachRecycler;
      RecyclerView attachRecycler = ViewBindings.findChildViewById(rootView, id);
      if (attachRecycler == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.camera;
      LinearLayout camera = ViewBindings.findChildViewById(rootView, id);
      if (camera == null) {
        break missingId;
      }

      id = R.id.cameraIcon;
      IconBoldView cameraIcon = ViewBindings.findChildViewById(rootView, id);
      if (cameraIcon == null) {
        break missingId;
      }

      id = R.id.cameraText;
      TextView cameraText = ViewBindings.findChildViewById(rootView, id);
      if (cameraText == null) {
        break missingId;
      }

      // Taken by cast because the child search does not match the root itself. It runs after nine
      // successful lookups, so a root that is a ViewGroup but not a FrameLayout fails here with a
      // ClassCastException.
      FrameLayout main = (FrameLayout) rootView;

      id = R.id.positive;
      LinearLayout positive = ViewBindings.findChildViewById(rootView, id);
      if (positive == null) {
        break missingId;
      }

      id = R.id.positiveTips;
      CustomTextView positiveTips = ViewBindings.findChildViewById(rootView, id);
      if (positiveTips == null) {
        break missingId;
      }

      id = R.id.showPicture;
      RoundedImageView showPicture = ViewBindings.findChildViewById(rootView, id);
      if (showPicture == null) {
        break missingId;
      }

      id = R.id.title;
      CustomTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.uploadTips;
      CustomTextView uploadTips = ViewBindings.findChildViewById(rootView, id);
      if (uploadTips == null) {
        break missingId;
      }

      // All locals are non-null here, and rootView is passed twice, as the root and as main.
      return new ActivityTaskImageSelectBinding((FrameLayout) rootView, actionBox, album, albumIcon,
          albumText, attachRecycler, back, camera, cameraIcon, cameraText, main, positive,
          positiveTips, showPicture, title, uploadTips);
    }
    // Converts the failing id into a name of the form package:id/entry. For example, if only
    // uploadTips is absent, every earlier lookup succeeds and the message ends in id/uploadTips.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
