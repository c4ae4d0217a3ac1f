/*
 * Binds the question_list_activity layout's views to typed fields. inflate creates the view tree,
 * adds it to a parent only when asked, and hands the root to bind. bind treats the root itself as
 * main, resolves six other children by ID in a fixed order, and builds the instance only if all
 * are found. A missing child raises an exception that names its resource, so callers never receive
 * a binding with null views.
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

/**
 * A view binding class for the layout "question_list_activity.xml".
 *
 * <p>Instances of this class can be used to inflate or bind the contents
 * of this layout file to views without needing to perform a call to findViewById.
 */
@SuppressWarnings("all")
public final class QuestionListActivityBinding implements ViewBinding {
  /**
   * Set from bind's cast of the root to LinearLayout; getRoot returns it with that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  /**
   * Not found by ID: bind uses the root view itself, so this field and rootView are always the
   * same object.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final CustomTextView menu;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final TabLayout tab;

  @NonNull
  public final LinearLayout tabBox;

  @NonNull
  public final CustomTextView title;

  private QuestionListActivityBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull LinearLayout main, @NonNull CustomTextView menu, @NonNull ViewPager pager,
      @NonNull TabLayout tab, @NonNull LinearLayout tabBox, @NonNull CustomTextView title) {
    this.rootView = rootView;
    this.back = back;
    this.main = main;
    this.menu = menu;
    this.pager = pager;
    this.tab = tab;
    this.tabBox = tabBox;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the root is neither attached nor given container layout params.
   */
  @NonNull
  public static QuestionListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuestionListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; when attachToParent is true, the explicit addView
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.question_list_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuestionListActivityBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view's ID is reported below.
    int id;
    // The first failed lookup breaks here to the throw; the cast for main sets no ID and cannot
    // take that path.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      // The cast runs after back is found but before menu is searched, so a non-LinearLayout root
      // throws ClassCastException here rather than a missing-view exception for a later child.
      LinearLayout main = (LinearLayout) rootView;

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

      id = R.id.tabBox;
      LinearLayout tabBox = ViewBindings.findChildViewById(rootView, id);
      if (tabBox == null) {
        break missingId;
      }

      id = R.id.title;
      CustomTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // All six ID lookups have succeeded here, and rootView and main are passed as the same
      // reference.
      return new QuestionListActivityBinding((LinearLayout) rootView, back, main, menu, pager, tab,
          tabBox, title);
    }
    // For example, if back, menu and pager exist but tab does not, id is R.id.tab and the
    // exception names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
