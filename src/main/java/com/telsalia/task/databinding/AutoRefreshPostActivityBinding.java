/*
 * Gives typed access to the views of the auto_refresh_post_activity layout, whose root is a
 * FrameLayout. Callers get an instance in one of two ways: from inflate, which inflates the layout
 * and hands the root to bind, or by calling bind directly on a view that is already inflated. bind
 * looks up each required child by id in a fixed order and builds the binding only when every one
 * is found. The first missing id ends the lookup with an exception. The fields are final and the
 * private constructor sets them once, so a binding stays tied to the view tree it was bound to.
 */
package com.telsalia.task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsalia.base.view.CustomTextView;
import com.telsalia.task.R;

/**
 * Holds one final reference per bound view. Instances come only from bind, because the constructor
 * is private.
 */
public final class AutoRefreshPostActivityBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot. It is the same object as main, because bind
   * passes rootView cast to FrameLayout for both.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CustomTextView allRefresh;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final ImageView back;

  @NonNull
  public final LinearLayout buyRefresh;

  @NonNull
  public final CustomTextView countTips;

  @NonNull
  public final LinearLayout endBox;

  @NonNull
  public final CustomTextView endText;

  @NonNull
  public final CustomTextView interval;

  @NonNull
  public final LinearLayout intervalBox;

  /**
   * This is the layout root itself rather than a looked-up child, so bind never null-checks it.
   */
  @NonNull
  public final FrameLayout main;

  @NonNull
  public final ImageView modeAll;

  @NonNull
  public final LinearLayout modeAllBox;

  @NonNull
  public final ImageView modeSort;

  @NonNull
  public final LinearLayout modeSortBox;

  @NonNull
  public final ImageView modeTop;

  @NonNull
  public final LinearLayout modeTopBox;

  @NonNull
  public final LinearLayout next;

  @NonNull
  public final CustomTextView nextTips;

  @NonNull
  public final CustomTextView refreshCount;

  @NonNull
  public final RelativeLayout refreshCountBox;

  @NonNull
  public final ImageView repeatNo;

  @NonNull
  public final LinearLayout repeatNoBox;

  @NonNull
  public final ImageView repeatYes;

  @NonNull
  public final LinearLayout repeatYesBox;

  @NonNull
  public final LinearLayout startBox;

  @NonNull
  public final CustomTextView startText;

  @NonNull
  public final LinearLayout taskBox;

  @NonNull
  public final CustomTextView taskName;

  @NonNull
  public final CustomTextView title;

  /**
   * Stores the views exactly as bind found them. bind null-checks every looked-up child before
   * calling here and passes the same root object as both rootView and main.
   */
  private AutoRefreshPostActivityBinding(@NonNull FrameLayout rootView,
      @NonNull CustomTextView allRefresh, @NonNull ImageView arrow, @NonNull ImageView back,
      @NonNull LinearLayout buyRefresh, @NonNull CustomTextView countTips,
      @NonNull LinearLayout endBox, @NonNull CustomTextView endText,
      @NonNull CustomTextView interval, @NonNull LinearLayout intervalBox,
      @NonNull FrameLayout main, @NonNull ImageView modeAll, @NonNull LinearLayout modeAllBox,
      @NonNull ImageView modeSort, @NonNull LinearLayout modeSortBox, @NonNull ImageView modeTop,
      @NonNull LinearLayout modeTopBox, @NonNull LinearLayout next,
      @NonNull CustomTextView nextTips, @NonNull CustomTextView refreshCount,
      @NonNull RelativeLayout refreshCountBox, @NonNull ImageView repeatNo,
      @NonNull LinearLayout repeatNoBox, @NonNull ImageView repeatYes,
      @NonNull LinearLayout repeatYesBox, @NonNull LinearLayout startBox,
      @NonNull CustomTextView startText, @NonNull LinearLayout taskBox,
      @NonNull CustomTextView taskName, @NonNull CustomTextView title) {
    this.rootView = rootView;
    this.allRefresh = allRefresh;
    this.arrow = arrow;
    this.back = back;
    this.buyRefresh = buyRefresh;
    this.countTips = countTips;
    this.endBox = endBox;
    this.endText = endText;
    this.interval = interval;
    this.intervalBox = intervalBox;
    this.main = main;
    this.modeAll = modeAll;
    this.modeAllBox = modeAllBox;
    this.modeSort = modeSort;
    this.modeSortBox = modeSortBox;
    this.modeTop = modeTop;
    this.modeTopBox = modeTopBox;
    this.next = next;
    this.nextTips = nextTips;
    this.refreshCount = refreshCount;
    this.refreshCountBox = refreshCountBox;
    this.repeatNo = repeatNo;
    this.repeatNoBox = repeatNoBox;
    this.repeatYes = repeatYes;
    this.repeatYesBox = repeatYesBox;
    this.startBox = startBox;
    this.startText = startText;
    this.taskBox = taskBox;
    this.taskName = taskName;
    this.title = title;
  }

  /**
   * Returns the root FrameLayout, which is the view a host shows or adds to a container.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut that inflates with no parent, so the root gets no layout params from a container and
   * stays detached.
   */
  @NonNull
  public static AutoRefreshPostActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true, because addView is then
   * called on it.
   */
  @NonNull
  public static AutoRefreshPostActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attaching, so the inflater returns the layout's own root rather than
    // parent. Attaching is done by hand below, so bind receives the FrameLayout root in both
    // cases.
    View root = inflater.inflate(R.layout.auto_refresh_post_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a failed lookup throws with the root already added to
    // parent.
    return bind(root);
  }

  /**
   * Requires rootView to be the FrameLayout root of this layout. A root of another type fails the
   * cast to main with ClassCastException once the first nine lookups succeed.
   */
  @NonNull
  public static AutoRefreshPostActivityBinding bind(@NonNull View rootView) {
    // Set to each id just before its lookup, so after a break it still holds the id of the view
    // that was not found.
    int id;
    // Each failed lookup breaks out of this block to the throw below. Only a complete set of views
    // reaches the return inside it.
    missingId: {
      id = R.id.allRefresh;
      // findChildViewById searches the descendants of rootView and returns null when no view has
      // this id. The result is cast to the declared type on assignment, so a view of another class
      // fails with ClassCastException.
      CustomTextView allRefresh = ViewBindings.findChildViewById(rootView, id);
      if (allRefresh == null) {
        break missingId;
      }

      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.buyRefresh;
      LinearLayout buyRefresh = ViewBindings.findChildViewById(rootView, id);
      if (buyRefresh == null) {
        break missingId;
      }

      id = R.id.countTips;
      CustomTextView countTips = ViewBindings.findChildViewById(rootView, id);
      if (countTips == null) {
        break missingId;
      }

      id = R.id.endBox;
      LinearLayout endBox = ViewBindings.findChildViewById(rootView, id);
      if (endBox == null) {
        break missingId;
      }

      id = R.id.endText;
      CustomTextView endText = ViewBindings.findChildViewById(rootView, id);
      if (endText == null) {
        break missingId;
      }

      id = R.id.interval;
      CustomTextView interval = ViewBindings.findChildViewById(rootView, id);
      if (interval == null) {
        break missingId;
      }

      id = R.id.intervalBox;
      LinearLayout intervalBox = ViewBindings.findChildViewById(rootView, id);
      if (intervalBox == null) {
        break missingId;
      }

      // main is rootView itself, so it needs no lookup and no null check. The cast here is where a
      // non-FrameLayout root fails.
      FrameLayout main = (FrameLayout) rootView;

      // Lookups resume after main. Their order decides which id is reported when several views are
      // missing, since only the first one found missing is named.
      id = R.id.modeAll;
      ImageView modeAll = ViewBindings.findChildViewById(rootView, id);
      if (modeAll == null) {
        break missingId;
      }

      id = R.id.modeAllBox;
      LinearLayout modeAllBox = ViewBindings.findChildViewById(rootView, id);
      if (modeAllBox == null) {
        break missingId;
      }

      id = R.id.modeSort;
      ImageView modeSort = ViewBindings.findChildViewById(rootView, id);
      if (modeSort == null) {
        break missingId;
      }

      id = R.id.modeSortBox;
      LinearLayout modeSortBox = ViewBindings.findChildViewById(rootView, id);
      if (modeSortBox == null) {
        break missingId;
      }

      id = R.id.modeTop;
      ImageView modeTop = ViewBindings.findChildViewById(rootView, id);
      if (modeTop == null) {
        break missingId;
      }

      id = R.id.modeTopBox;
      LinearLayout modeTopBox = ViewBindings.findChildViewById(rootView, id);
      if (modeTopBox == null) {
        break missingId;
      }

      id = R.id.next;
      LinearLayout next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.nextTips;
      CustomTextView nextTips = ViewBindings.findChildViewById(rootView, id);
      if (nextTips == null) {
        break missingId;
      }

      id = R.id.refreshCount;
      CustomTextView refreshCount = ViewBindings.findChildViewById(rootView, id);
      if (refreshCount == null) {
        break missingId;
      }

      id = R.id.refreshCountBox;
      RelativeLayout refreshCountBox = ViewBindings.findChildViewById(rootView, id);
      if (refreshCountBox == null) {
        break missingId;
      }

      id = R.id.repeatNo;
      ImageView repeatNo = ViewBindings.findChildViewById(rootView, id);
      if (repeatNo == null) {
        break missingId;
      }

      id = R.id.repeatNoBox;
      LinearLayout repeatNoBox = ViewBindings.findChildViewById(rootView, id);
      if (repeatNoBox == null) {
        break missingId;
      }

      id = R.id.repeatYes;
      ImageView repeatYes = ViewBindings.findChildViewById(rootView, id);
      if (repeatYes == null) {
        break missingId;
      }

      id = R.id.repeatYesBox;
      LinearLayout repeatYesBox = ViewBindings.findChildViewById(rootView, id);
      if (repeatYesBox == null) {
        break missingId;
      }

      id = R.id.startBox;
      LinearLayout startBox = ViewBindings.findChildViewById(rootView, id);
      if (startBox == null) {
        break missingId;
      }

      id = R.id.startText;
      CustomTextView startText = ViewBindings.findChildViewById(rootView, id);
      if (startText == null) {
        break missingId;
      }

      id = R.id.taskBox;
      LinearLayout taskBox = ViewBindings.findChildViewById(rootView, id);
      if (taskBox == null) {
        break missingId;
      }

      id = R.id.taskName;
      CustomTextView taskName = ViewBindings.findChildViewById(rootView, id);
      if (taskName == null) {
        break missingId;
      }

      id = R.id.title;
      CustomTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all 28 looked-up views are non-null. The root is passed twice, once as
      // rootView and once as main.
      return new AutoRefreshPostActivityBinding((FrameLayout) rootView, allRefresh, arrow, back,
          buyRefresh, countTips, endBox, endText, interval, intervalBox, main, modeAll, modeAllBox,
          modeSort, modeSortBox, modeTop, modeTopBox, next, nextTips, refreshCount, refreshCountBox,
          repeatNo, repeatNoBox, repeatYes, repeatYesBox, startBox, startText, taskBox, taskName,
          title);
    }
    // Example: if allRefresh and arrow are found but back is not, id still holds R.id.back, so the
    // message ends with the full resource name of back.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException signals that a view the binding treats as non-null is absent from the
    // inflated layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
