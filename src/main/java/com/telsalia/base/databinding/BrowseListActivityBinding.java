/*
 * Binds the browse_list_activity layout, rooted at a FrameLayout, to typed fields for its list,
 * refresh view, menu views, back and title. Inflation and binding follow one path: inflate never
 * lets the inflater attach, optionally adds the root to the parent itself, and then calls bind.
 * bind checks each id in order and throws on the first missing one before the private constructor
 * stores the references.
 */
package com.telsalia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsalia.base.R;
import com.telsalia.base.view.CustomTextView;
import com.telsalia.base.view.IconFontView;
import com.telsalia.base.view.SwipeRefreshView;

public final class BrowseListActivityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final LinearLayout browseEdit;

  @NonNull
  public final LinearLayout browsePost;

  @NonNull
  public final ListView list;

  /**
   * The root itself, not a looked-up child, so it is the same object that getRoot() returns.
   */
  @NonNull
  public final FrameLayout main;

  @NonNull
  public final IconFontView menu;

  @NonNull
  public final LinearLayout menuItemBox;

  /**
   * Typed as the custom SwipeRefreshView, so a view with this id of another class fails with
   * ClassCastException in bind rather than the missing-view error.
   */
  @NonNull
  public final SwipeRefreshView refresh;

  @NonNull
  public final CustomTextView title;

  private BrowseListActivityBinding(@NonNull FrameLayout rootView, @NonNull ImageView back,
      @NonNull LinearLayout browseEdit, @NonNull LinearLayout browsePost, @NonNull ListView list,
      @NonNull FrameLayout main, @NonNull IconFontView menu, @NonNull LinearLayout menuItemBox,
      @NonNull SwipeRefreshView refresh, @NonNull CustomTextView title) {
    this.rootView = rootView;
    this.back = back;
    this.browseEdit = browseEdit;
    this.browsePost = browsePost;
    this.list = list;
    this.main = main;
    this.menu = menu;
    this.menuItemBox = menuItemBox;
    this.refresh = refresh;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BrowseListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BrowseListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout's root instead of the parent; the parent, if given,
    // only shapes the root's layout params.
    View root = inflater.inflate(R.layout.browse_list_activity, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // with no check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrowseListActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each null result breaks here to the throw after the block, with id left at the id that
    // failed.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.browseEdit;
      LinearLayout browseEdit = ViewBindings.findChildViewById(rootView, id);
      if (browseEdit == null) {
        break missingId;
      }

      id = R.id.browsePost;
      LinearLayout browsePost = ViewBindings.findChildViewById(rootView, id);
      if (browsePost == null) {
        break missingId;
      }

      id = R.id.list;
      ListView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      // The cast is reached only after back, browseEdit, browsePost and list were all found. A
      // non-FrameLayout root then throws ClassCastException instead of the missing-view error.
      FrameLayout main = (FrameLayout) rootView;

      id = R.id.menu;
      IconFontView menu = ViewBindings.findChildViewById(rootView, id);
      if (menu == null) {
        break missingId;
      }

      id = R.id.menuItemBox;
      LinearLayout menuItemBox = ViewBindings.findChildViewById(rootView, id);
      if (menuItemBox == null) {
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

      // Every lookup succeeded by this point, so all fields of the new binding are non-null.
      return new BrowseListActivityBinding((FrameLayout) rootView, back, browseEdit, browsePost,
          list, main, menu, menuItemBox, refresh, title);
    }
    // getResourceName turns the failed id into its package-qualified name. For example, if the
    // refresh lookup failed, the message ends in id/refresh.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
