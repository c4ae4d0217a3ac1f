/*
 * Binds the packet_list_activity layout to typed fields for a back image, a menu icon, a title, a
 * tab strip and a view pager. bind looks up the children by id and reuses the root itself as the
 * main field, so main and getRoot() return the same LinearLayout. Both inflate and bind fail with
 * an exception if a required child is absent.
 */
package com.telsalia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.telsalia.base.R;
import com.telsalia.base.view.CustomTextView;
import com.telsalia.base.view.IconFontView;

public final class PacketListActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final IconFontView menu;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final TabLayout tab;

  @NonNull
  public final CustomTextView title;

  private PacketListActivityBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull LinearLayout main, @NonNull IconFontView menu, @NonNull ViewPager pager,
      @NonNull TabLayout tab, @NonNull CustomTextView title) {
    this.rootView = rootView;
    this.back = back;
    this.main = main;
    this.menu = menu;
    this.pager = pager;
    this.tab = tab;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PacketListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PacketListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, only provides layout params. The root is attached by addView when
    // attachToParent is true, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.packet_list_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PacketListActivityBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves the absent view's id. back is checked first,
    // then menu, pager, tab and title.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      // The root view itself is the "main" layout
      LinearLayout main = (LinearLayout) rootView;

      // id is not reassigned for main, because the root cannot be absent. A root that is not a
      // LinearLayout fails at the cast above with ClassCastException, before menu is looked up.
      id = R.id.menu;
      IconFontView menu = ViewBindings.findChildViewById(rootView, id);
      if (menu == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.tab;
      TabLayout tab = ViewBindings.findChildViewById(rootView, id);
      if (tab == null) {
        break missingId;
      }

      id = R.id.title;
      CustomTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // rootView and main are passed as the same object, so both fields refer to one view.
      return new PacketListActivityBinding((LinearLayout) rootView, back, main, menu, pager, tab,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
