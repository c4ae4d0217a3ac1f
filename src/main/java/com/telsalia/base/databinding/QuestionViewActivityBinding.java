/*
 * Gives typed access to the views of the question_view_activity layout through final fields. The
 * inflate methods build the tree, optionally attach it, and pass it to bind. bind finds eleven
 * children by id and takes a twelfth, main, as the root itself, since the root is also the view
 * with that name. If any lookup comes back empty, bind throws an exception that names the first
 * missing id in field order. Callers can rely on every field being non-null once a binding exists.
 */
package com.telsalia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.telsalia.base.R;
import com.telsalia.base.view.CustomTextView;

public final class QuestionViewActivityBinding implements ViewBinding {
  /**
   * Same object as the public main field; both hold the LinearLayout root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout actionBox;

  @NonNull
  public final ImageView back;

  @NonNull
  public final CustomTextView close;

  @NonNull
  public final LinearLayout editBox;

  @NonNull
  public final RoundedImageView imChange;

  @NonNull
  public final EditText imEdit;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final CustomTextView menu;

  @NonNull
  public final ImageView more;

  @NonNull
  public final ListView msgList;

  @NonNull
  public final TextView send;

  @NonNull
  public final CustomTextView title;

  private QuestionViewActivityBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout actionBox, @NonNull ImageView back, @NonNull CustomTextView close,
      @NonNull LinearLayout editBox, @NonNull RoundedImageView imChange, @NonNull EditText imEdit,
      @NonNull LinearLayout main, @NonNull CustomTextView menu, @NonNull ImageView more,
      @NonNull ListView msgList, @NonNull TextView send, @NonNull CustomTextView title) {
    this.rootView = rootView;
    this.actionBox = actionBox;
    this.back = back;
    this.close = close;
    this.editBox = editBox;
    this.imChange = imChange;
    this.imEdit = imEdit;
    this.main = main;
    this.menu = menu;
    this.more = more;
    this.msgList = msgList;
    this.send = send;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuestionViewActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so the root's own layout parameters from the layout are not
    // applied against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuestionViewActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater size the root for it, while attachToParent false stops the
    // inflater from adding it, so adding happens only in the branch below.
    View root = inflater.inflate(R.layout.question_view_activity, parent, false);
    // A true attachToParent requires a non-null parent, since addView is invoked on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuestionViewActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Labeled block: any failed lookup breaks out with id still set to the failing view's id,
    // which the code after the block reports.
    missingId: {
      id = R.id.actionBox;
      LinearLayout actionBox = ViewBindings.findChildViewById(rootView, id);
      if (actionBox == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.close;
      CustomTextView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.editBox;
      LinearLayout editBox = ViewBindings.findChildViewById(rootView, id);
      if (editBox == null) {
        break missingId;
      }

      id = R.id.imChange;
      RoundedImageView imChange = ViewBindings.findChildViewById(rootView, id);
      if (imChange == null) {
        break missingId;
      }

      id = R.id.imEdit;
      EditText imEdit = ViewBindings.findChildViewById(rootView, id);
      if (imEdit == null) {
        break missingId;
      }

      // main is taken by cast, not lookup, because findChildViewById searches only the root's
      // children. id still holds R.id.imEdit here, but it is reassigned before the next break, so
      // error reporting is unaffected.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.menu;
      CustomTextView menu = ViewBindings.findChildViewById(rootView, id);
      if (menu == null) {
        break missingId;
      }

      id = R.id.more;
      ImageView more = ViewBindings.findChildViewById(rootView, id);
      if (more == null) {
        break missingId;
      }

      id = R.id.msgList;
      ListView msgList = ViewBindings.findChildViewById(rootView, id);
      if (msgList == null) {
        break missingId;
      }

      id = R.id.send;
      TextView send = ViewBindings.findChildViewById(rootView, id);
      if (send == null) {
        break missingId;
      }

      id = R.id.title;
      CustomTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast twice, once here and once for main, so the layout root must be a
      // LinearLayout.
      return new QuestionViewActivityBinding((LinearLayout) rootView, actionBox, back, close,
          editBox, imChange, imEdit, main, menu, more, msgList, send, title);
    }
    // getResourceName yields the package:id/entry form of the first absent id, placed in the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
