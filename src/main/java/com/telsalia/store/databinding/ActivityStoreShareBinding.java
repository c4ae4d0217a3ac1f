/*
 * Gives typed access to the views of the activity_store_share layout. Callers either inflate the
 * layout through one of the two inflate methods, which both end in bind, or pass an already
 * inflated root to bind directly. bind resolves every required child view by its ID before it
 * builds the object, so a binding only exists with all its view fields set. The first ID that
 * cannot be found stops the lookup with an exception naming it. The root LinearLayout is held
 * twice: as the private rootView returned by getRoot and as the public field main.
 */
package com.telsalia.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsalia.store.R;

/**
 * Binding for activity_store_share: share counters, reward rates and the four share actions.
 */
public final class ActivityStoreShareBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind passes the same root object here and to main.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout QQShare;

  @NonNull
  public final ImageView back;

  @NonNull
  public final LinearLayout linkShare;

  /**
   * Not looked up by ID: bind casts the root view itself into this field.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final TextView moneySupport;

  @NonNull
  public final LinearLayout posterShare;

  @NonNull
  public final TextView rewardActive;

  @NonNull
  public final TextView rewardExtract;

  @NonNull
  public final TextView rewardInstall;

  @NonNull
  public final TextView rewardNew;

  @NonNull
  public final TextView rewardTask;

  @NonNull
  public final TextView rewardTaskRate1;

  @NonNull
  public final TextView rewardTaskRate2;

  @NonNull
  public final LinearLayout rule;

  @NonNull
  public final TextView shareCount;

  @NonNull
  public final LinearLayout shareCountBox;

  @NonNull
  public final TextView shareMoney;

  @NonNull
  public final LinearLayout shareMoneyBox;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final LinearLayout weChatShare;

  /**
   * Private, so instances come only from bind, after every view has been found; the arguments are
   * positional and must line up with the field assignments one for one.
   */
  private ActivityStoreShareBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout QQShare,
      @NonNull ImageView back, @NonNull LinearLayout linkShare, @NonNull LinearLayout main,
      @NonNull TextView moneySupport, @NonNull LinearLayout posterShare,
      @NonNull TextView rewardActive, @NonNull TextView rewardExtract,
      @NonNull TextView rewardInstall, @NonNull TextView rewardNew, @NonNull TextView rewardTask,
      @NonNull TextView rewardTaskRate1, @NonNull TextView rewardTaskRate2,
      @NonNull LinearLayout rule, @NonNull TextView shareCount, @NonNull LinearLayout shareCountBox,
      @NonNull TextView shareMoney, @NonNull LinearLayout shareMoneyBox,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull LinearLayout weChatShare) {
    this.rootView = rootView;
    this.QQShare = QQShare;
    this.back = back;
    this.linkShare = linkShare;
    this.main = main;
    this.moneySupport = moneySupport;
    this.posterShare = posterShare;
    this.rewardActive = rewardActive;
    this.rewardExtract = rewardExtract;
    this.rewardInstall = rewardInstall;
    this.rewardNew = rewardNew;
    this.rewardTask = rewardTask;
    this.rewardTaskRate1 = rewardTaskRate1;
    this.rewardTaskRate2 = rewardTaskRate2;
    this.rule = rule;
    this.shareCount = shareCount;
    this.shareCountBox = shareCountBox;
    this.shareMoney = shareMoney;
    this.shareMoneyBox = shareMoneyBox;
    this.swipeRefresh = swipeRefresh;
    this.weChatShare = weChatShare;
  }

  /**
   * Returns the inflated root, the view an activity passes to setContentView.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root takes no layout parameters from a container and is
   * attached nowhere.
   */
  @NonNull
  public static ActivityStoreShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStoreShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater only so the root's layout parameters can be generated
    // from it; attaching is done by hand just below.
    View root = inflater.inflate(R.layout.activity_store_share, parent, false);
    // With attachToParent true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Walks the IDs in a fixed order, storing each one in id before its lookup. When a lookup
   * returns null, the labelled break leaves id holding the view that was not found.
   * findChildViewById searches below rootView, so rootView must be the inflated layout root, not
   * an outer container.
   */
  @NonNull
  public static ActivityStoreShareBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so its last value can still be read after a break.
    int id;
    missingId: {
      id = R.id.QQShare;
      LinearLayout QQShare = ViewBindings.findChildViewById(rootView, id);
      if (QQShare == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.linkShare;
      LinearLayout linkShare = ViewBindings.findChildViewById(rootView, id);
      if (linkShare == null) {
        break missingId;
      }

      // If the root is not a LinearLayout, this cast throws ClassCastException instead of the
      // missing-view exception below.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.moneySupport;
      TextView moneySupport = ViewBindings.findChildViewById(rootView, id);
      if (moneySupport == null) {
        break missingId;
      }

      id = R.id.posterShare;
      LinearLayout posterShare = ViewBindings.findChildViewById(rootView, id);
      if (posterShare == null) {
        break missingId;
      }

      id = R.id.rewardActive;
      TextView rewardActive = ViewBindings.findChildViewById(rootView, id);
      if (rewardActive == null) {
        break missingId;
      }

      id = R.id.rewardExtract;
      TextView rewardExtract = ViewBindings.findChildViewById(rootView, id);
      if (rewardExtract == null) {
        break missingId;
      }

      id = R.id.rewardInstall;
      TextView rewardInstall = ViewBindings.findChildViewById(rootView, id);
      if (rewardInstall == null) {
        break missingId;
      }

      id = R.id.rewardNew;
      TextView rewardNew = ViewBindings.findChildViewById(rootView, id);
      if (rewardNew == null) {
        break missingId;
      }

      id = R.id.rewardTask;
      TextView rewardTask = ViewBindings.findChildViewById(rootView, id);
      if (rewardTask == null) {
        break missingId;
      }

      id = R.id.rewardTaskRate1;
      TextView rewardTaskRate1 = ViewBindings.findChildViewById(rootView, id);
      if (rewardTaskRate1 == null) {
        break missingId;
      }

      id = R.id.rewardTaskRate2;
      TextView rewardTaskRate2 = ViewBindings.findChildViewById(rootView, id);
      if (rewardTaskRate2 == null) {
        break missingId;
      }

      id = R.id.rule;
      LinearLayout rule = ViewBindings.findChildViewById(rootView, id);
      if (rule == null) {
        break missingId;
      }

      id = R.id.shareCount;
      TextView shareCount = ViewBindings.findChildViewById(rootView, id);
      if (shareCount == null) {
        break missingId;
      }

      id = R.id.shareCountBox;
      LinearLayout shareCountBox = ViewBindings.findChildViewById(rootView, id);
      if (shareCountBox == null) {
        break missingId;
      }

      id = R.id.shareMoney;
      TextView shareMoney = ViewBindings.findChildViewById(rootView, id);
      if (shareMoney == null) {
        break missingId;
      }

      id = R.id.shareMoneyBox;
      LinearLayout shareMoneyBox = ViewBindings.findChildViewById(rootView, id);
      if (shareMoneyBox == null) {
        break missingId;
      }

      id = R.id.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.weChatShare;
      LinearLayout weChatShare = ViewBindings.findChildViewById(rootView, id);
      if (weChatShare == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeeded; the root is cast again for rootView, the
      // same object already held in main.
      return new ActivityStoreShareBinding((LinearLayout) rootView, QQShare, back, linkShare, main,
          moneySupport, posterShare, rewardActive, rewardExtract, rewardInstall, rewardNew,
          rewardTask, rewardTaskRate1, rewardTaskRate2, rule, shareCount, shareCountBox, shareMoney,
          shareMoneyBox, swipeRefresh, weChatShare);
    }
    // getResourceName turns the numeric ID back into its full resource name, of the form
    // package:id/name. The message therefore names the view, for example the weChatShare entry
    // when only that view is absent from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
