/*
 * Binds the activity_browse_packet layout to typed fields. inflate builds the view tree and hands
 * it to bind, which looks up each required child by id and fails fast if any is absent. The result
 * exposes back, list, refresh and title, plus the root itself under both getRoot and main.
 */
package com.telsalia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsalia.base.R;
import com.telsalia.base.view.CustomTextView;
import com.telsalia.base.view.SwipeRefreshView;

public final class ActivityBrowsePacketBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ListView list;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final SwipeRefreshView refresh;

  @NonNull
  public final CustomTextView title;

  private ActivityBrowsePacketBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull ListView list, @NonNull LinearLayout main, @NonNull SwipeRefreshView refresh,
      @NonNull CustomTextView title) {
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
  public static ActivityBrowsePacketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBrowsePacketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root, and
    // attachment is done by hand just after. With attachToParent true, a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_browse_packet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBrowsePacketBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is set before each lookup so that, on any break, it still names the view that was not
      // found.
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.list;
      ListView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      // main is the root cast, not a lookup, so it is the same object as rootView. A root that is
      // not a LinearLayout throws ClassCastException here.
      LinearLayout main = (LinearLayout) rootView;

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

      return new ActivityBrowsePacketBinding((LinearLayout) rootView, back, list, main, refresh,
          title);
    }
    // Only the first missing view is reported. For example, if list is absent, id still holds
    // R.id.list, the message ends with that view's full resource name, and refresh and title are
    // never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
