/*
 * Wraps the inflated assets_activity_blue layout and gives typed, non-null references to its root
 * FrameLayout and to the views inside it. Callers reach it through either inflate overload, which
 * inflates the layout and hands the root to bind, or they call bind directly on a tree they
 * already inflated. bind looks each required view up by id in a fixed order and stops at the first
 * one that is absent, throwing with that id's resource name. Otherwise the private constructor
 * stores every reference once, and the final fields are never reassigned afterwards.
 */
package com.telsalia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsalia.base.R;
import com.telsalia.base.view.CustomTextView;
import com.telsalia.base.view.MyRadioGroup;

public final class AssetsActivityBlueBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot. The public main field holds this same object,
   * since bind fills both from the one rootView argument.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout accountManager;

  @NonNull
  public final ImageView alipayYes;

  @NonNull
  public final LinearLayout assetsCard;

  @NonNull
  public final LinearLayout assetsExtract;

  @NonNull
  public final LinearLayout assetsRecharge;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView balanceCount;

  @NonNull
  public final TextView balanceName;

  @NonNull
  public final CustomTextView balanceUnit;

  @NonNull
  public final LinearLayout detailBox;

  @NonNull
  public final LinearLayout extendBox;

  @NonNull
  public final TextView extendCount;

  @NonNull
  public final TextView extendName;

  @NonNull
  public final CustomTextView extract;

  @NonNull
  public final TextView extractTips;

  @NonNull
  public final TextView incomeCount;

  @NonNull
  public final TextView incomeName;

  @NonNull
  public final LinearLayout integralBox;

  @NonNull
  public final TextView integralCount;

  @NonNull
  public final TextView integralName;

  /**
   * Not looked up by id: bind casts the root itself to FrameLayout, so main and getRoot() return
   * the same view.
   */
  @NonNull
  public final FrameLayout main;

  @NonNull
  public final LinearLayout modeAliPay;

  @NonNull
  public final LinearLayout modeWeChat;

  /**
   * money1 through money6 are each found by searching the whole tree under the root, not by
   * reading moneyGroup's children, so each needs its own id in the layout.
   */
  @NonNull
  public final RadioButton money1;

  @NonNull
  public final RadioButton money2;

  @NonNull
  public final RadioButton money3;

  @NonNull
  public final RadioButton money4;

  @NonNull
  public final RadioButton money5;

  @NonNull
  public final RadioButton money6;

  /**
   * Looked up on its own id, and the binding makes no link between this group and money1 through
   * money6.
   */
  @NonNull
  public final MyRadioGroup moneyGroup;

  @NonNull
  public final LinearLayout rule;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final CustomTextView title;

  @NonNull
  public final LinearLayout toolbar;

  @NonNull
  public final TextView vipTax;

  @NonNull
  public final ImageView wechatYes;

  /**
   * Private, so every instance comes through bind, which has already checked that each argument is
   * non-null. The constructor only stores the references.
   */
  private AssetsActivityBlueBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout accountManager, @NonNull ImageView alipayYes,
      @NonNull LinearLayout assetsCard, @NonNull LinearLayout assetsExtract,
      @NonNull LinearLayout assetsRecharge, @NonNull ImageView back,
      @NonNull TextView balanceCount, @NonNull TextView balanceName,
      @NonNull CustomTextView balanceUnit, @NonNull LinearLayout detailBox,
      @NonNull LinearLayout extendBox, @NonNull TextView extendCount,
      @NonNull TextView extendName, @NonNull CustomTextView extract,
      @NonNull TextView extractTips, @NonNull TextView incomeCount, @NonNull TextView incomeName,
      @NonNull LinearLayout integralBox, @NonNull TextView integralCount,
      @NonNull TextView integralName, @NonNull FrameLayout main,
      @NonNull LinearLayout modeAliPay, @NonNull LinearLayout modeWeChat,
      @NonNull RadioButton money1, @NonNull RadioButton money2, @NonNull RadioButton money3,
      @NonNull RadioButton money4, @NonNull RadioButton money5, @NonNull RadioButton money6,
      @NonNull MyRadioGroup moneyGroup, @NonNull LinearLayout rule,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull CustomTextView title,
      @NonNull LinearLayout toolbar, @NonNull TextView vipTax, @NonNull ImageView wechatYes) {
    this.rootView = rootView;
    this.accountManager = accountManager;
    this.alipayYes = alipayYes;
    this.assetsCard = assetsCard;
    this.assetsExtract = assetsExtract;
    this.assetsRecharge = assetsRecharge;
    this.back = back;
    this.balanceCount = balanceCount;
    this.balanceName = balanceName;
    this.balanceUnit = balanceUnit;
    this.detailBox = detailBox;
    this.extendBox = extendBox;
    this.extendCount = extendCount;
    this.extendName = extendName;
    this.extract = extract;
    this.extractTips = extractTips;
    this.incomeCount = incomeCount;
    this.incomeName = incomeName;
    this.integralBox = integralBox;
    this.integralCount = integralCount;
    this.integralName = integralName;
    this.main = main;
    this.modeAliPay = modeAliPay;
    this.modeWeChat = modeWeChat;
    this.money1 = money1;
    this.money2 = money2;
    this.money3 = money3;
    this.money4 = money4;
    this.money5 = money5;
    this.money6 = money6;
    this.moneyGroup = moneyGroup;
    this.rule = rule;
    this.swipeRefresh = swipeRefresh;
    this.title = title;
    this.toolbar = toolbar;
    this.vipTax = vipTax;
    this.wechatYes = wechatYes;
  }

  /**
   * Satisfies ViewBinding by returning the same FrameLayout object that is also held in main.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AssetsActivityBlueBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the three-argument overload never
    // reaches addView on this path, and the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AssetsActivityBlueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed to the inflater even when the caller wants attaching. The parent, if given,
    // only supplies the root's layout params, and with false the inflater returns the layout's own
    // root rather than the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.assets_activity_blue, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly. A null parent with true throws NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects the FrameLayout root of assets_activity_blue. If a view of another type is passed and
   * every lookup before the cast succeeds, the cast to FrameLayout throws ClassCastException
   * instead of the missing-view error.
   */
  @NonNull
  public static AssetsActivityBlueBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The labeled block gives failure a single exit. Every null result breaks out to the throw
    // below, while a complete set reaches the return inside, so a constructed binding never holds
    // a null view.
    missingId: {
      // Ids are checked in this order, and the first absent one is the one reported. For example,
      // if both balanceCount and rule were missing, the message would name balanceCount, because
      // its lookup runs earlier.
      id = R.id.accountManager;
      // ViewBindings.findChildViewById searches the descendants of rootView, not rootView itself,
      // so the root is taken by cast further down rather than by lookup.
      LinearLayout accountManager = ViewBindings.findChildViewById(rootView, id);
      if (accountManager == null) {
        break missingId;
      }

      id = R.id.alipayYes;
      ImageView alipayYes = ViewBindings.findChildViewById(rootView, id);
      if (alipayYes == null) {
        break missingId;
      }

      id = R.id.assetsCard;
      LinearLayout assetsCard = ViewBindings.findChildViewById(rootView, id);
      if (assetsCard == null) {
        break missingId;
      }

      id = R.id.assetsExtract;
      LinearLayout assetsExtract = ViewBindings.findChildViewById(rootView, id);
      if (assetsExtract == null) {
        break missingId;
      }

      id = R.id.assetsRecharge;
      LinearLayout assetsRecharge = ViewBindings.findChildViewById(rootView, id);
      if (assetsRecharge == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.balanceCount;
      TextView balanceCount = ViewBindings.findChildViewById(rootView, id);
      if (balanceCount == null) {
        break missingId;
      }

      id = R.id.balanceName;
      TextView balanceName = ViewBindings.findChildViewById(rootView, id);
      if (balanceName == null) {
        break missingId;
      }

      id = R.id.balanceUnit;
      // The generic result is cast to the declared type when it is assigned, so a view with this
      // id but of another class throws ClassCastException here, not the missing-view error.
      CustomTextView balanceUnit = ViewBindings.findChildViewById(rootView, id);
      if (balanceUnit == null) {
        break missingId;
      }

      id = R.id.detailBox;
      LinearLayout detailBox = ViewBindings.findChildViewById(rootView, id);
      if (detailBox == null) {
        break missingId;
      }

      id = R.id.extendBox;
      LinearLayout extendBox = ViewBindings.findChildViewById(rootView, id);
      if (extendBox == null) {
        break missingId;
      }

      id = R.id.extendCount;
      TextView extendCount = ViewBindings.findChildViewById(rootView, id);
      if (extendCount == null) {
        break missingId;
      }

      id = R.id.extendName;
      TextView extendName = ViewBindings.findChildViewById(rootView, id);
      if (extendName == null) {
        break missingId;
      }

      id = R.id.extract;
      CustomTextView extract = ViewBindings.findChildViewById(rootView, id);
      if (extract == null) {
        break missingId;
      }

      id = R.id.extractTips;
      TextView extractTips = ViewBindings.findChildViewById(rootView, id);
      if (extractTips == null) {
        break missingId;
      }

      id = R.id.incomeCount;
      TextView incomeCount = ViewBindings.findChildViewById(rootView, id);
      if (incomeCount == null) {
        break missingId;
      }

      id = R.id.incomeName;
      TextView incomeName = ViewBindings.findChildViewById(rootView, id);
      if (incomeName == null) {
        break missingId;
      }

      id = R.id.integralBox;
      LinearLayout integralBox = ViewBindings.findChildViewById(rootView, id);
      if (integralBox == null) {
        break missingId;
      }

      id = R.id.integralCount;
      TextView integralCount = ViewBindings.findChildViewById(rootView, id);
      if (integralCount == null) {
        break missingId;
      }

      id = R.id.integralName;
      TextView integralName = ViewBindings.findChildViewById(rootView, id);
      if (integralName == null) {
        break missingId;
      }

      // Needs no null check because rootView is non-null. It runs after the integral lookups, so
      // it is reached only when every earlier id was found.
      FrameLayout main = (FrameLayout) rootView;

      id = R.id.modeAliPay;
      LinearLayout modeAliPay = ViewBindings.findChildViewById(rootView, id);
      if (modeAliPay == null) {
        break missingId;
      }

      id = R.id.modeWeChat;
      LinearLayout modeWeChat = ViewBindings.findChildViewById(rootView, id);
      if (modeWeChat == null) {
        break missingId;
      }

      id = R.id.money1;
      RadioButton money1 = ViewBindings.findChildViewById(rootView, id);
      if (money1 == null) {
        break missingId;
      }

      id = R.id.money2;
      RadioButton money2 = ViewBindings.findChildViewById(rootView, id);
      if (money2 == null) {
        break missingId;
      }

      id = R.id.money3;
      RadioButton money3 = ViewBindings.findChildViewById(rootView, id);
      if (money3 == null) {
        break missingId;
      }

      id = R.id.money4;
      RadioButton money4 = ViewBindings.findChildViewById(rootView, id);
      if (money4 == null) {
        break missingId;
      }

      id = R.id.money5;
      RadioButton money5 = ViewBindings.findChildViewById(rootView, id);
      if (money5 == null) {
        break missingId;
      }

      id = R.id.money6;
      RadioButton money6 = ViewBindings.findChildViewById(rootView, id);
      if (money6 == null) {
        break missingId;
      }

      id = R.id.moneyGroup;
      MyRadioGroup moneyGroup = ViewBindings.findChildViewById(rootView, id);
      if (moneyGroup == null) {
        break missingId;
      }

      id = R.id.rule;
      LinearLayout rule = ViewBindings.findChildViewById(rootView, id);
      if (rule == null) {
        break missingId;
      }

      id = R.id.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.title;
      CustomTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      LinearLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.vipTax;
      TextView vipTax = ViewBindings.findChildViewById(rootView, id);
      if (vipTax == null) {
        break missingId;
      }

      id = R.id.wechatYes;
      ImageView wechatYes = ViewBindings.findChildViewById(rootView, id);
      if (wechatYes == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root is cast again for the rootView field,
      // so rootView and main refer to one object.
      return new AssetsActivityBlueBinding((FrameLayout) rootView, accountManager, alipayYes,
          assetsCard, assetsExtract, assetsRecharge, back, balanceCount, balanceName, balanceUnit,
          detailBox, extendBox, extendCount, extendName, extract, extractTips, incomeCount,
          incomeName, integralBox, integralCount, integralName, main, modeAliPay, modeWeChat,
          money1, money2, money3, money4, money5, money6, moneyGroup, rule, swipeRefresh, title,
          toolbar, vipTax, wechatYes);
    }
    // id still holds the last value assigned before the break, which is the id that was missing.
    // getResourceName turns it into the package:id/name form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of bind or inflate never receive a partly
    // filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
