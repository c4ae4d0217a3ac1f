/*
 * Holds typed references to the views of the task_list_activity layout, so callers look each view
 * up only once. A caller gets an instance from inflate, which builds the layout and hands its root
 * to bind, or from bind directly with a root that is already inflated. bind finds each required
 * child by id in a fixed order and throws on the first one that is absent. The root must be a
 * LinearLayout and also serves as the main field. All fields are final, so an instance always
 * refers to the tree it was bound from.
 */
package com.telsalia.task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.telsalia.base.view.CustomTextView;
import com.telsalia.base.view.IconBoldView;
import com.telsalia.task.R;

public final class TaskListActivityBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot(); it is the same object that bind stores in main.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final LinearLayout filter;

  @NonNull
  public final IconBoldView filterIcon;

  @NonNull
  public final TextView filterText;

  @NonNull
  public final View line;

  /**
   * Not looked up by id: bind assigns the root view here, so main and getRoot() return the same
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final TabLayout tab;

  @NonNull
  public final CustomTextView title;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private TaskListActivityBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull LinearLayout filter, @NonNull IconBoldView filterIcon, @NonNull TextView filterText,
      @NonNull View line, @NonNull LinearLayout main, @NonNull ViewPager pager,
      @NonNull TabLayout tab, @NonNull CustomTextView title) {
    this.rootView = rootView;
    this.back = back;
    this.filter = filter;
    this.filterIcon = filterIcon;
    this.filterText = filterText;
    this.line = line;
    this.main = main;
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
  public static TaskListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and the root's own layout_ attributes are not turned
    // into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaskListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so inflate returns the layout's root rather than
    // parent, and the root is added below. parent is still passed so that the root gets
    // LayoutParams built for that container.
    View root = inflater.inflate(R.layout.task_list_activity, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaskListActivityBinding bind(@NonNull View rootView) {
    // Set just before each lookup, so after a break it still holds the id that was not found.
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.filter;
      LinearLayout filter = ViewBindings.findChildViewById(rootView, id);
      if (filter == null) {
        break missingId;
      }

      id = R.id.filterIcon;
      IconBoldView filterIcon = ViewBindings.findChildViewById(rootView, id);
      if (filterIcon == null) {
        break missingId;
      }

      id = R.id.filterText;
      TextView filterText = ViewBindings.findChildViewById(rootView, id);
      if (filterText == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      // The root is cast rather than searched for; a root that is not a LinearLayout fails here
      // with ClassCastException.
      LinearLayout main = (LinearLayout) rootView;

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

      return new TaskListActivityBinding((LinearLayout) rootView, back, filter, filterIcon,
          filterText, line, main, pager, tab, title);
    }
    // Reached only through break; getResourceName turns the numeric id into its resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
