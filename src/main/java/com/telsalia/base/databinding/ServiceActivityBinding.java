/*
 * Gives typed access to the views of the service_activity layout through final fields. The inflate
 * methods create the tree, optionally attach it, and call bind. bind looks up five children by id
 * and takes main as the root itself. It returns a holder only when every lookup succeeds, and
 * otherwise throws, naming the first missing id.
 */
package com.telsalia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsalia.base.R;
import com.telsalia.base.view.CustomTextView;

public final class ServiceActivityBinding implements ViewBinding {
  /**
   * The same FrameLayout instance is also exposed as main.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final FrameLayout main;

  @NonNull
  public final CustomTextView menu;

  @NonNull
  public final TextView qqGroup;

  @NonNull
  public final RecyclerView serviceRecycle;

  @NonNull
  public final CustomTextView title;

  private ServiceActivityBinding(@NonNull FrameLayout rootView, @NonNull ImageView back,
      @NonNull FrameLayout main, @NonNull CustomTextView menu, @NonNull TextView qqGroup,
      @NonNull RecyclerView serviceRecycle, @NonNull CustomTextView title) {
    this.rootView = rootView;
    this.back = back;
    this.main = main;
    this.menu = menu;
    this.qqGroup = qqGroup;
    this.serviceRecycle = serviceRecycle;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServiceActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a tree with no parent and without attaching it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout parameters here; attaching is left to the branch below.
    View root = inflater.inflate(R.layout.service_activity, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out with id still naming that view, so the error reports the first
    // absent one in field order.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      // main is the root view, obtained by cast, because findChildViewById searches only the
      // root's descendants. No id is set for it, and none is needed, since no break follows before
      // id is reassigned.
      FrameLayout main = (FrameLayout) rootView;

      id = R.id.menu;
      CustomTextView menu = ViewBindings.findChildViewById(rootView, id);
      if (menu == null) {
        break missingId;
      }

      id = R.id.qqGroup;
      TextView qqGroup = ViewBindings.findChildViewById(rootView, id);
      if (qqGroup == null) {
        break missingId;
      }

      id = R.id.serviceRecycle;
      RecyclerView serviceRecycle = ViewBindings.findChildViewById(rootView, id);
      if (serviceRecycle == null) {
        break missingId;
      }

      id = R.id.title;
      CustomTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast here and for main, so the layout root must be a FrameLayout, or a
      // ClassCastException is thrown.
      return new ServiceActivityBinding((FrameLayout) rootView, back, main, menu, qqGroup,
          serviceRecycle, title);
    }
    // Resolves the failing id into its package:id/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
