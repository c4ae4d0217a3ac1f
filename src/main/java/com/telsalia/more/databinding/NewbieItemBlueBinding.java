/*
 * Gives typed access to the views of the newbie_item_blue layout: a LinearLayout root, a button
 * box and six TextViews. inflate builds the view tree from the layout resource and passes it to
 * bind. bind can also be called on a tree built elsewhere. bind resolves every child once and
 * throws on the first one that is absent. The constructor is private and reached only after all
 * checks, so a returned binding never holds a null field.
 */
package com.telsalia.more.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsalia.more.R;

public final class NewbieItemBlueBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnBox;

  @NonNull
  public final TextView getReward;

  @NonNull
  public final TextView goTask;

  @NonNull
  public final TextView pass;

  @NonNull
  public final TextView remark;

  @NonNull
  public final TextView stepNumber;

  @NonNull
  public final TextView title;

  private NewbieItemBlueBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout btnBox,
      @NonNull TextView getReward, @NonNull TextView goTask, @NonNull TextView pass,
      @NonNull TextView remark, @NonNull TextView stepNumber, @NonNull TextView title) {
    this.rootView = rootView;
    this.btnBox = btnBox;
    this.getReward = getReward;
    this.goTask = goTask;
    this.pass = pass;
    this.remark = remark;
    this.stepNumber = stepNumber;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewbieItemBlueBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewbieItemBlueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching is
    // always left to the addView below, which needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.newbie_item_blue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewbieItemBlueBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path. id is set before
    // each lookup, so after a break it holds the view that was absent. For example, if pass and
    // title are both missing, the lookups after pass never run and the message names pass.
    missingId: {
      id = R.id.btnBox;
      LinearLayout btnBox = ViewBindings.findChildViewById(rootView, id);
      if (btnBox == null) {
        break missingId;
      }

      id = R.id.getReward;
      TextView getReward = ViewBindings.findChildViewById(rootView, id);
      if (getReward == null) {
        break missingId;
      }

      id = R.id.goTask;
      TextView goTask = ViewBindings.findChildViewById(rootView, id);
      if (goTask == null) {
        break missingId;
      }

      id = R.id.pass;
      TextView pass = ViewBindings.findChildViewById(rootView, id);
      if (pass == null) {
        break missingId;
      }

      id = R.id.remark;
      TextView remark = ViewBindings.findChildViewById(rootView, id);
      if (remark == null) {
        break missingId;
      }

      id = R.id.stepNumber;
      TextView stepNumber = ViewBindings.findChildViewById(rootView, id);
      if (stepNumber == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new NewbieItemBlueBinding((LinearLayout) rootView, btnBox, getReward, goTask, pass,
          remark, stepNumber, title);
    }
    // Turns the numeric id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
