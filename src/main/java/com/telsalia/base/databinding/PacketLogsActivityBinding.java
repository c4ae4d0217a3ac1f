/*
 * Binds the packet_logs_activity layout to typed fields for a back view, a title, a list, a
 * swipe-refresh view and a FrameLayout named main. Here main is a descendant found by id, separate
 * from the LinearLayout root. bind resolves the five children in declaration order and throws if
 * any is absent.
 */
package com.telsalia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsalia.base.R;
import com.telsalia.base.view.CustomTextView;
import com.telsalia.base.view.IconBrokenView;
import com.telsalia.base.view.SwipeRefreshView;

public final class PacketLogsActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IconBrokenView back;

  @NonNull
  public final ListView list;

  /**
   * Looked up by id rather than taken from the root, so getRoot() and main are different views.
   */
  @NonNull
  public final FrameLayout main;

  @NonNull
  public final SwipeRefreshView refresh;

  @NonNull
  public final CustomTextView title;

  private PacketLogsActivityBinding(@NonNull LinearLayout rootView,
      @NonNull IconBrokenView back, @NonNull ListView list, @NonNull FrameLayout main,
      @NonNull SwipeRefreshView refresh, @NonNull CustomTextView title) {
    this.rootView = rootView;
    this.back = back;
    this.list = list;
    this.main = main;
    this.refresh = refresh;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PacketLogsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PacketLogsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false at inflation, so parent only shapes layout params. With attachToParent true,
    // addView attaches the root and parent must be non-null.
    View root = inflater.inflate(R.layout.packet_logs_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PacketLogsActivityBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves the absent view's id. The order is back,
    // list, main, refresh, title.
    missingId: {
      id = R.id.back;
      IconBrokenView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.list;
      ListView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.main;
      FrameLayout main = ViewBindings.findChildViewById(rootView, id);
      if (main == null) {
        break missingId;
      }

      id = R.id.refresh;
      SwipeRefreshView refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.title;
      CustomTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root, or ClassCastException is thrown here.
      return new PacketLogsActivityBinding((LinearLayout) rootView, back, list, main, refresh,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
