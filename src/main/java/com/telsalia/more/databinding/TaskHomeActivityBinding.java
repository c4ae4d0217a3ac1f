/*
 * Binds the views of the task_home_activity layout into typed, non-null fields, so callers can
 * reach each child without doing their own lookups. Callers either inflate the layout through one
 * of the two inflate methods or pass an already inflated root to bind. Both routes end in bind,
 * which resolves each child ID in a fixed order and only then calls the private constructor. If
 * any required child is absent, no binding is returned and a NullPointerException names the
 * missing ID. The resulting object only holds references and does no further work.
 */
package com.telsalia.more.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.telsalia.base.view.IconFontView;
import com.telsalia.more.R;

public final class TaskHomeActivityBinding implements ViewBinding {
  /**
   * The root FrameLayout that bind received; getRoot returns it, and the main field refers to this
   * same object.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout activityMainBox;

  @NonNull
  public final IconFontView btnPost;

  @NonNull
  public final ImageView centerBg;

  @NonNull
  public final FrameLayout centerBox;

  @NonNull
  public final IconFontView centerIcon;

  @NonNull
  public final IconFontView chatIcon;

  @NonNull
  public final FrameLayout chatMsg;

  @NonNull
  public final FrameLayout circleOne;

  @NonNull
  public final FrameLayout circleTwo;

  @NonNull
  public final FrameLayout fragmentMainBox;

  @NonNull
  public final ImageView getPower;

  @NonNull
  public final LinearLayout getPowerBox;

  @NonNull
  public final LinearLayout homeBox;

  @NonNull
  public final ImageView homeIcon;

  @NonNull
  public final TextView homeText;

  @NonNull
  public final ImageView imageCache;

  /**
   * Not looked up by ID: bind assigns the root view itself here, so main and getRoot() return the
   * same FrameLayout.
   */
  @NonNull
  public final FrameLayout main;

  @NonNull
  public final LinearLayout mineBox;

  @NonNull
  public final ImageView mineIcon;

  @NonNull
  public final TextView mineText;

  @NonNull
  public final LinearLayout moreBox;

  @NonNull
  public final ImageView moreIcon;

  @NonNull
  public final TextView moreText;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final LinearLayout powerTips;

  @NonNull
  public final RelativeLayout searchBox;

  @NonNull
  public final TextView searchBtn;

  @NonNull
  public final IconFontView searchIcon;

  @NonNull
  public final TextView searchText;

  @NonNull
  public final TabLayout tab;

  @NonNull
  public final FrameLayout tabBox;

  @NonNull
  public final LinearLayout taskBox;

  @NonNull
  public final ImageView taskIcon;

  @NonNull
  public final TextView taskText;

  @NonNull
  public final TextView unreadNumber;

  /**
   * Private, so instances come only from bind after each argument has passed its null check; the
   * constructor itself stores the references without checking them.
   */
  private TaskHomeActivityBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout activityMainBox, @NonNull IconFontView btnPost,
      @NonNull ImageView centerBg, @NonNull FrameLayout centerBox, @NonNull IconFontView centerIcon,
      @NonNull IconFontView chatIcon, @NonNull FrameLayout chatMsg, @NonNull FrameLayout circleOne,
      @NonNull FrameLayout circleTwo, @NonNull FrameLayout fragmentMainBox,
      @NonNull ImageView getPower, @NonNull LinearLayout getPowerBox, @NonNull LinearLayout homeBox,
      @NonNull ImageView homeIcon, @NonNull TextView homeText, @NonNull ImageView imageCache,
      @NonNull FrameLayout main, @NonNull LinearLayout mineBox, @NonNull ImageView mineIcon,
      @NonNull TextView mineText, @NonNull LinearLayout moreBox, @NonNull ImageView moreIcon,
      @NonNull TextView moreText, @NonNull ViewPager pager, @NonNull LinearLayout powerTips,
      @NonNull RelativeLayout searchBox, @NonNull TextView searchBtn,
      @NonNull IconFontView searchIcon, @NonNull TextView searchText, @NonNull TabLayout tab,
      @NonNull FrameLayout tabBox, @NonNull LinearLayout taskBox, @NonNull ImageView taskIcon,
      @NonNull TextView taskText, @NonNull TextView unreadNumber) {
    this.rootView = rootView;
    this.activityMainBox = activityMainBox;
    this.btnPost = btnPost;
    this.centerBg = centerBg;
    this.centerBox = centerBox;
    this.centerIcon = centerIcon;
    this.chatIcon = chatIcon;
    this.chatMsg = chatMsg;
    this.circleOne = circleOne;
    this.circleTwo = circleTwo;
    this.fragmentMainBox = fragmentMainBox;
    this.getPower = getPower;
    this.getPowerBox = getPowerBox;
    this.homeBox = homeBox;
    this.homeIcon = homeIcon;
    this.homeText = homeText;
    this.imageCache = imageCache;
    this.main = main;
    this.mineBox = mineBox;
    this.mineIcon = mineIcon;
    this.mineText = mineText;
    this.moreBox = moreBox;
    this.moreIcon = moreIcon;
    this.moreText = moreText;
    this.pager = pager;
    this.powerTips = powerTips;
    this.searchBox = searchBox;
    this.searchBtn = searchBtn;
    this.searchIcon = searchIcon;
    this.searchText = searchText;
    this.tab = tab;
    this.tabBox = tabBox;
    this.taskBox = taskBox;
    this.taskIcon = taskIcon;
    this.taskText = taskText;
    this.unreadNumber = unreadNumber;
  }

  /**
   * Returns the FrameLayout that bind received, which is the top of the inflated hierarchy.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere; same as inflate(inflater, null, false).
   */
  @NonNull
  public static TaskHomeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent may be true only with a non-null parent, because parent.addView is then called
   * on it.
   */
  @NonNull
  public static TaskHomeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes attachToRoot false, so inflate returns the layout's own root rather than the
    // parent. A non-null parent still supplies the root's layout params, and attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.task_home_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if a required child is missing the exception is thrown while
    // the root stays added to the parent.
    return bind(root);
  }

  /**
   * Expects a FrameLayout whose descendants carry all required IDs; a root of any other type fails
   * with ClassCastException at the cast to main. For example, if both btnPost and pager are
   * absent, the break fires while id still holds R.id.btnPost, so btnPost is the name reported.
   */
  @NonNull
  public static TaskHomeActivityBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing one aborts with its ID.
    int id;
    // Labeled block: each failed lookup breaks out with id still set to the ID just tried and
    // skips the return, so control reaches the throw below only when a view is missing.
    missingId: {
      id = R.id.activityMainBox;
      // findChildViewById is generic, so a view that has the right ID but a different class shows
      // up as a ClassCastException at this assignment, not as the missing-ID error.
      LinearLayout activityMainBox = ViewBindings.findChildViewById(rootView, id);
      if (activityMainBox == null) {
        break missingId;
      }

      id = R.id.btnPost;
      IconFontView btnPost = ViewBindings.findChildViewById(rootView, id);
      if (btnPost == null) {
        break missingId;
      }

      id = R.id.centerBg;
      ImageView centerBg = ViewBindings.findChildViewById(rootView, id);
      if (centerBg == null) {
        break missingId;
      }

      id = R.id.centerBox;
      FrameLayout centerBox = ViewBindings.findChildViewById(rootView, id);
      if (centerBox == null) {
        break missingId;
      }

      id = R.id.centerIcon;
      IconFontView centerIcon = ViewBindings.findChildViewById(rootView, id);
      if (centerIcon == null) {
        break missingId;
      }

      id = R.id.chatIcon;
      IconFontView chatIcon = ViewBindings.findChildViewById(rootView, id);
      if (chatIcon == null) {
        break missingId;
      }

      id = R.id.chatMsg;
      FrameLayout chatMsg = ViewBindings.findChildViewById(rootView, id);
      if (chatMsg == null) {
        break missingId;
      }

      // The layout ID here is circle_one with an underscore while the field is circleOne;
      // circle_two and circleTwo below follow the same pattern.
      id = R.id.circle_one;
      FrameLayout circleOne = ViewBindings.findChildViewById(rootView, id);
      if (circleOne == null) {
        break missingId;
      }

      id = R.id.circle_two;
      FrameLayout circleTwo = ViewBindings.findChildViewById(rootView, id);
      if (circleTwo == null) {
        break missingId;
      }

      id = R.id.fragmentMainBox;
      FrameLayout fragmentMainBox = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMainBox == null) {
        break missingId;
      }

      id = R.id.getPower;
      ImageView getPower = ViewBindings.findChildViewById(rootView, id);
      if (getPower == null) {
        break missingId;
      }

      id = R.id.getPowerBox;
      LinearLayout getPowerBox = ViewBindings.findChildViewById(rootView, id);
      if (getPowerBox == null) {
        break missingId;
      }

      id = R.id.homeBox;
      LinearLayout homeBox = ViewBindings.findChildViewById(rootView, id);
      if (homeBox == null) {
        break missingId;
      }

      id = R.id.homeIcon;
      ImageView homeIcon = ViewBindings.findChildViewById(rootView, id);
      if (homeIcon == null) {
        break missingId;
      }

      id = R.id.homeText;
      TextView homeText = ViewBindings.findChildViewById(rootView, id);
      if (homeText == null) {
        break missingId;
      }

      id = R.id.imageCache;
      ImageView imageCache = ViewBindings.findChildViewById(rootView, id);
      if (imageCache == null) {
        break missingId;
      }

      // Cast rather than looked up: findChildViewById searches only the descendants of rootView,
      // so it would not find the root itself.
      FrameLayout main = (FrameLayout) rootView;

      id = R.id.mineBox;
      LinearLayout mineBox = ViewBindings.findChildViewById(rootView, id);
      if (mineBox == null) {
        break missingId;
      }

      id = R.id.mineIcon;
      ImageView mineIcon = ViewBindings.findChildViewById(rootView, id);
      if (mineIcon == null) {
        break missingId;
      }

      id = R.id.mineText;
      TextView mineText = ViewBindings.findChildViewById(rootView, id);
      if (mineText == null) {
        break missingId;
      }

      id = R.id.moreBox;
      LinearLayout moreBox = ViewBindings.findChildViewById(rootView, id);
      if (moreBox == null) {
        break missingId;
      }

      id = R.id.moreIcon;
      ImageView moreIcon = ViewBindings.findChildViewById(rootView, id);
      if (moreIcon == null) {
        break missingId;
      }

      id = R.id.moreText;
      TextView moreText = ViewBindings.findChildViewById(rootView, id);
      if (moreText == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.powerTips;
      LinearLayout powerTips = ViewBindings.findChildViewById(rootView, id);
      if (powerTips == null) {
        break missingId;
      }

      id = R.id.searchBox;
      RelativeLayout searchBox = ViewBindings.findChildViewById(rootView, id);
      if (searchBox == null) {
        break missingId;
      }

      id = R.id.searchBtn;
      TextView searchBtn = ViewBindings.findChildViewById(rootView, id);
      if (searchBtn == null) {
        break missingId;
      }

      id = R.id.searchIcon;
      IconFontView searchIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchIcon == null) {
        break missingId;
      }

      id = R.id.searchText;
      TextView searchText = ViewBindings.findChildViewById(rootView, id);
      if (searchText == null) {
        break missingId;
      }

      id = R.id.tab;
      TabLayout tab = ViewBindings.findChildViewById(rootView, id);
      if (tab == null) {
        break missingId;
      }

      id = R.id.tabBox;
      FrameLayout tabBox = ViewBindings.findChildViewById(rootView, id);
      if (tabBox == null) {
        break missingId;
      }

      id = R.id.taskBox;
      LinearLayout taskBox = ViewBindings.findChildViewById(rootView, id);
      if (taskBox == null) {
        break missingId;
      }

      id = R.id.taskIcon;
      ImageView taskIcon = ViewBindings.findChildViewById(rootView, id);
      if (taskIcon == null) {
        break missingId;
      }

      id = R.id.taskText;
      TextView taskText = ViewBindings.findChildViewById(rootView, id);
      if (taskText == null) {
        break missingId;
      }

      // This is the final check; reaching the return means all 34 ID lookups succeeded and the
      // root cast held.
      id = R.id.unreadNumber;
      TextView unreadNumber = ViewBindings.findChildViewById(rootView, id);
      if (unreadNumber == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once through main, so both fields point to
      // the same view.
      return new TaskHomeActivityBinding((FrameLayout) rootView, activityMainBox, btnPost, centerBg,
          centerBox, centerIcon, chatIcon, chatMsg, circleOne, circleTwo, fragmentMainBox, getPower,
          getPowerBox, homeBox, homeIcon, homeText, imageCache, main, mineBox, mineIcon, mineText,
          moreBox, moreIcon, moreText, pager, powerTips, searchBox, searchBtn, searchIcon,
          searchText, tab, tabBox, taskBox, taskIcon, taskText, unreadNumber);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name for the message,
    // and throws Resources.NotFoundException if these resources do not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown before any binding object exists, so a failed bind leaves nothing partly built.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
