/*
 * Binds the activity_image_select layout to fifteen typed public views, including an attachment
 * RecyclerView, a RoundedImageView and several labels. inflate creates the tree and passes it to
 * bind. bind resolves fourteen children by id in a fixed order and stops with an exception at the
 * first one not found. The root itself becomes both getRoot and main.
 */
package com.telsalia.base.databinding;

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
import com.telsalia.base.R;
import com.telsalia.base.view.CustomTextView;
import com.telsalia.base.view.IconBoldView;

public final class ActivityImageSelectBinding implements ViewBinding {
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
   * Same object as the private rootView. bind sets it from a cast rather than from a lookup.
   */
  @NonNull
  public final FrameLayout main;

  @NonNull
  public final LinearLayout positive;

  @NonNull
  public final TextView positiveTips;

  @NonNull
  public final RoundedImageView showPicture;

  @NonNull
  public final CustomTextView title;

  @NonNull
  public final CustomTextView uploadTips;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found. The fields are final and cannot be rebound afterwards.
   */
  private ActivityImageSelectBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout actionBox, @NonNull LinearLayout album,
      @NonNull IconBoldView albumIcon, @NonNull TextView albumText,
      @NonNull RecyclerView attachRecycler, @NonNull ImageView back, @NonNull LinearLayout camera,
      @NonNull IconBoldView cameraIcon, @NonNull TextView cameraText, @NonNull FrameLayout main,
      @NonNull LinearLayout positive, @NonNull TextView positiveTips,
      @NonNull RoundedImageView showPicture, @NonNull CustomTextView title,
      @NonNull CustomTextView uploadTips) {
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
  public static ActivityImageSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImageSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root but is attached by hand below. Passing
    // attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_image_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImageSelectBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id, searches the root's children for it and breaks out of this labeled block
    // on null. Reaching the return means all fourteen were found.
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

      // No lookup here, because the root is reused as main. id still holds R.id.cameraText, but
      // the only thing that can fail before the positive lookup is this cast, which throws
      // ClassCastException for a root that is not a FrameLayout.
      FrameLayout main = (FrameLayout) rootView;

      id = R.id.positive;
      LinearLayout positive = ViewBindings.findChildViewById(rootView, id);
      if (positive == null) {
        break missingId;
      }

      id = R.id.positiveTips;
      TextView positiveTips = ViewBindings.findChildViewById(rootView, id);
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

      // The root is cast again for the private rootView, so rootView and main always refer to one
      // FrameLayout. Argument order must match the constructor, where many parameters share a
      // type.
      return new ActivityImageSelectBinding((FrameLayout) rootView, actionBox, album, albumIcon,
          albumText, attachRecycler, back, camera, cameraIcon, cameraText, main, positive,
          positiveTips, showPicture, title, uploadTips);
    }
    // Example: a layout lacking showPicture but having the others passes the first eleven lookups
    // and breaks with id equal to R.id.showPicture, and the message names that resource. title and
    // uploadTips are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    // A mismatch between this class and the inflated layout surfaces here as NullPointerException
    // at bind time, not later when a field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
