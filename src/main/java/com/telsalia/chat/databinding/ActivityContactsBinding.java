/*
 * Provides typed references to the views of the activity_contacts layout, whose root is a
 * FrameLayout. inflate creates the layout and hands its root to bind. bind resolves seven child
 * ids, takes main from the root and builds the binding through the private constructor. pager and
 * tab are a ViewPager and a material TabLayout held side by side; this class does not link them. A
 * missing view makes bind throw a NullPointerException naming the first absent id.
 */
package com.telsalia.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.telsalia.base.view.CustomTextView;
import com.telsalia.chat.R;

public final class ActivityContactsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final FrameLayout contactBox;

  @NonNull
  public final ImageView contactIcon;

  @NonNull
  public final CustomTextView contactText;

  @NonNull
  public final FrameLayout main;

  /**
   * Unlike the chat bindings, where menu is an IconFontView, menu in this layout is a
   * CustomTextView.
   */
  @NonNull
  public final CustomTextView menu;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final TabLayout tab;

  /**
   * Called only from bind, with rootView and main as the same FrameLayout.
   */
  private ActivityContactsBinding(@NonNull FrameLayout rootView, @NonNull ImageView back,
      @NonNull FrameLayout contactBox, @NonNull ImageView contactIcon,
      @NonNull CustomTextView contactText, @NonNull FrameLayout main, @NonNull CustomTextView menu,
      @NonNull ViewPager pager, @NonNull TabLayout tab) {
    this.rootView = rootView;
    this.back = back;
    this.contactBox = contactBox;
    this.contactIcon = contactIcon;
    this.contactText = contactText;
    this.main = main;
    this.menu = menu;
    this.pager = pager;
    this.tab = tab;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContactsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A null parent is allowed only while attachToParent is false, since attaching calls
   * parent.addView directly; inflation itself never attaches.
   */
  @NonNull
  public static ActivityContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_contacts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContactsBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.contactBox;
      FrameLayout contactBox = ViewBindings.findChildViewById(rootView, id);
      if (contactBox == null) {
        break missingId;
      }

      id = R.id.contactIcon;
      ImageView contactIcon = ViewBindings.findChildViewById(rootView, id);
      if (contactIcon == null) {
        break missingId;
      }

      id = R.id.contactText;
      CustomTextView contactText = ViewBindings.findChildViewById(rootView, id);
      if (contactText == null) {
        break missingId;
      }

      // The root is cast to FrameLayout instead of being looked up, because main names the root
      // itself. A different root type throws ClassCastException here.
      FrameLayout main = (FrameLayout) rootView;

      id = R.id.menu;
      CustomTextView menu = ViewBindings.findChildViewById(rootView, id);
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

      return new ActivityContactsBinding((FrameLayout) rootView, back, contactBox, contactIcon,
          contactText, main, menu, pager, tab);
    }
    // id is left at the first missing lookup, for example R.id.pager. The message then reads
    // "Missing required view with ID:" followed by a name ending in :id/pager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
