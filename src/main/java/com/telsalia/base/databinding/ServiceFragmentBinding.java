/*
 * Gives typed access to the two required views of the service_fragment layout: the qqGroup text
 * and the serviceRecycle RecyclerView. The inflate methods build the tree, optionally attach it to
 * a parent, and then call bind. bind returns a holder with both views and the FrameLayout root, or
 * throws, naming the first of the two that is missing.
 */
package com.telsalia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsalia.base.R;

public final class ServiceFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView qqGroup;

  @NonNull
  public final RecyclerView serviceRecycle;

  private ServiceFragmentBinding(@NonNull FrameLayout rootView, @NonNull TextView qqGroup,
      @NonNull RecyclerView serviceRecycle) {
    this.rootView = rootView;
    this.qqGroup = qqGroup;
    this.serviceRecycle = serviceRecycle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServiceFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for the root's layout parameters; the root is added to it solely by the
    // branch below.
    View root = inflater.inflate(R.layout.service_fragment, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // qqGroup is checked before serviceRecycle, so if both are absent the error names qqGroup.
    missingId: {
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

      // The layout root must be a FrameLayout, or this cast throws ClassCastException.
      return new ServiceFragmentBinding((FrameLayout) rootView, qqGroup, serviceRecycle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
