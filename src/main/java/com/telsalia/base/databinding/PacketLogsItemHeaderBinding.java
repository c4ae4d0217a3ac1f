/*
 * Wraps the views of the packet_logs_item_header layout behind typed fields. inflate builds the
 * tree, attaches it only when asked, and delegates to bind. bind resolves seven required children
 * by ID, in a fixed order, before calling the private constructor. A missing child aborts with an
 * exception naming its resource, so a returned binding never holds null views, and bind can also
 * be used on a view that was inflated elsewhere.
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
 * A view binding class for the layout "packet_logs_item_header.xml".
 *
 * <p>Instances of this class can be used to inflate or bind the contents
 * of this layout file to views without needing to perform a call to findViewById.
 */
@SuppressWarnings("all")
public final class PacketLogsItemHeaderBinding implements ViewBinding {
  /**
   * Stored as a LinearLayout because bind casts the root view to that class; a different root type
   * fails at that cast.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Unlike the root, incomeBox and stepBox are separate LinearLayouts found by their own IDs under
   * the root.
   */
  @NonNull
  public final LinearLayout incomeBox;

  @NonNull
  public final TextView myIncome;

  @NonNull
  public final TextView robbedNum;

  @NonNull
  public final TextView saveMoney;

  @NonNull
  public final LinearLayout stepBox;

  @NonNull
  public final RoundedImageView userAvatar;

  @NonNull
  public final TextView username;

  private PacketLogsItemHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout incomeBox, @NonNull TextView myIncome, @NonNull TextView robbedNum,
      @NonNull TextView saveMoney, @NonNull LinearLayout stepBox,
      @NonNull RoundedImageView userAvatar, @NonNull TextView username) {
    this.rootView = rootView;
    this.incomeBox = incomeBox;
    this.myIncome = myIncome;
    this.robbedNum = robbedNum;
    this.saveMoney = saveMoney;
    this.stepBox = stepBox;
    this.userAvatar = userAvatar;
    this.username = username;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach, so the root has no container-derived layout params.
   */
  @NonNull
  public static PacketLogsItemHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PacketLogsItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, so the inflater itself never attaches. Attaching happens
    // only through the addView below, which requires parent to be non-null whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.packet_logs_item_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PacketLogsItemHeaderBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view's ID is reported below.
    int id;
    // Each lookup runs only if every earlier one succeeded. The first null breaks to the throw, so
    // later IDs are never searched and at most one missing view is reported per call.
    missingId: {
      id = R.id.incomeBox;
      LinearLayout incomeBox = ViewBindings.findChildViewById(rootView, id);
      if (incomeBox == null) {
        break missingId;
      }

      id = R.id.myIncome;
      TextView myIncome = ViewBindings.findChildViewById(rootView, id);
      if (myIncome == null) {
        break missingId;
      }

      id = R.id.robbedNum;
      TextView robbedNum = ViewBindings.findChildViewById(rootView, id);
      if (robbedNum == null) {
        break missingId;
      }

      id = R.id.saveMoney;
      TextView saveMoney = ViewBindings.findChildViewById(rootView, id);
      if (saveMoney == null) {
        break missingId;
      }

      id = R.id.stepBox;
      LinearLayout stepBox = ViewBindings.findChildViewById(rootView, id);
      if (stepBox == null) {
        break missingId;
      }

      id = R.id.userAvatar;
      RoundedImageView userAvatar = ViewBindings.findChildViewById(rootView, id);
      if (userAvatar == null) {
        break missingId;
      }

      id = R.id.username;
      TextView username = ViewBindings.findChildViewById(rootView, id);
      if (username == null) {
        break missingId;
      }

      // All seven lookups have succeeded at this point; the cast is the only remaining way this
      // call can fail.
      return new PacketLogsItemHeaderBinding((LinearLayout) rootView, incomeBox, myIncome,
          robbedNum, saveMoney, stepBox, userAvatar, username);
    }
    // For example, if incomeBox and myIncome are found but robbedNum is absent, id holds
    // R.id.robbedNum and the exception names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
