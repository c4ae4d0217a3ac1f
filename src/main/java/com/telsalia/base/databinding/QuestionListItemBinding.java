/*
 * Binds the question_list_item layout's views to typed fields without repeated ID searches.
 * inflate builds the tree, attaches it only on request, and passes the root to bind. bind uses the
 * root itself as itemBox, finds four other children by ID, and creates the instance only when all
 * are present. A missing child aborts bind with an exception naming the absent resource.
 */
package com.telsalia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.telsalia.base.R;

/**
 * A view binding class for the layout "question_list_item.xml".
 *
 * <p>Instances of this class can be used to inflate or bind the contents
 * of this layout file to views without needing to perform a call to findViewById.
 */
@SuppressWarnings("all")
public final class QuestionListItemBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout before storing it here; any other root type fails with
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView auditStatus;

  /**
   * Not looked up by ID: bind assigns the root view itself, so itemBox and getRoot refer to the
   * same object.
   */
  @NonNull
  public final LinearLayout itemBox;

  @NonNull
  public final TextView reportTime;

  @NonNull
  public final TextView taskTitle;

  @NonNull
  public final RoundedImageView userAvatar;

  private QuestionListItemBinding(@NonNull LinearLayout rootView, @NonNull TextView auditStatus,
      @NonNull LinearLayout itemBox, @NonNull TextView reportTime, @NonNull TextView taskTitle,
      @NonNull RoundedImageView userAvatar) {
    this.rootView = rootView;
    this.auditStatus = auditStatus;
    this.itemBox = itemBox;
    this.reportTime = reportTime;
    this.taskTitle = taskTitle;
    this.userAvatar = userAvatar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root has no container-derived layout params and is not
   * attached.
   */
  @NonNull
  public static QuestionListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuestionListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; a true attachToParent depends on a non-null parent for the addView
    // call.
    View root = inflater.inflate(R.layout.question_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuestionListItemBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view's ID is reported below.
    int id;
    // The lookups run in order, and the first null breaks here to the throw, skipping all later
    // searches.
    missingId: {
      id = R.id.auditStatus;
      TextView auditStatus = ViewBindings.findChildViewById(rootView, id);
      if (auditStatus == null) {
        break missingId;
      }

      // No ID is set for this step, so it cannot take the break. A non-LinearLayout root fails
      // here once auditStatus is found, before reportTime is searched.
      LinearLayout itemBox = (LinearLayout) rootView;

      id = R.id.reportTime;
      TextView reportTime = ViewBindings.findChildViewById(rootView, id);
      if (reportTime == null) {
        break missingId;
      }

      id = R.id.taskTitle;
      TextView taskTitle = ViewBindings.findChildViewById(rootView, id);
      if (taskTitle == null) {
        break missingId;
      }

      id = R.id.userAvatar;
      RoundedImageView userAvatar = ViewBindings.findChildViewById(rootView, id);
      if (userAvatar == null) {
        break missingId;
      }

      return new QuestionListItemBinding((LinearLayout) rootView, auditStatus, itemBox, reportTime,
          taskTitle, userAvatar);
    }
    // For example, if auditStatus and reportTime are found but taskTitle is missing, id holds
    // R.id.taskTitle and the exception message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
