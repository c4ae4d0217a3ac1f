/*
 * Holds typed references to the views of the task assets layout, whose root is a LinearLayout.
 * Instances come only from bind. Callers either pass bind a view tree they already have, or call
 * one of the two inflate overloads, which first build the tree from R.layout.activity_task_assets
 * and then pass it to bind. bind resolves every child id in a fixed order. It either returns a
 * binding with all fields filled or throws, naming the first id it could not find, so no field of
 * a built instance is null. The object keeps no other state, and all its fields are final.
 */
package com.telsalia.task.databinding;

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

import com.telsalia.base.view.CustomTextView;
import com.telsalia.base.view.IconBoldView;
import com.telsalia.base.view.MyRadioGroup;
import com.telsalia.task.R;

public final class ActivityTaskAssetsBinding implements ViewBinding {
  /**
   * The same object as main. It is kept under its own name so that getRoot can return it as the
   * ViewBinding contract requires.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView alipayYes;

  @NonNull
  public final CustomTextView arrow;

  @NonNull
  public final LinearLayout assetsExtract;

  @NonNull
  public final LinearLayout assetsRecharge;

  @NonNull
  public final LinearLayout assetsTrade;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView balanceCount;

  @NonNull
  public final CustomTextView balanceName;

  @NonNull
  public final CustomTextView balanceUnit;

  @NonNull
  public final ImageView btnRecharge;

  @NonNull
  public final LinearLayout detailBox;

  @NonNull
  public final CustomTextView extract;

  @NonNull
  public final TextView extractAble;

  @NonNull
  public final CustomTextView incomeCount;

  @NonNull
  public final CustomTextView incomeName;

  @NonNull
  public final CustomTextView info;

  @NonNull
  public final CustomTextView integralCount;

  @NonNull
  public final CustomTextView integralName;

  /**
   * This is the root view itself, not a child: bind fills it by casting rootView, so main and
   * getRoot() return the same LinearLayout.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final LinearLayout modeAliPay;

  @NonNull
  public final LinearLayout modeWeChat;

  /**
   * money1 to money6 and moneyGroup are each looked up on their own by id; this class sets up no
   * link between the buttons and the group.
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

  @NonNull
  public final MyRadioGroup moneyGroup;

  @NonNull
  public final LinearLayout rule;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final CustomTextView title;

  @NonNull
  public final TextView vipTax;

  @NonNull
  public final ImageView walletBg;

  @NonNull
  public final FrameLayout walletBox;

  @NonNull
  public final IconBoldView walletIcon;

  @NonNull
  public final ImageView wechatYes;

  /**
   * Private, so only bind can build an instance, and bind calls it only after every lookup has
   * succeeded. Arguments are positional and many share a type (eleven CustomTextView, five
   * LinearLayout plus main), so their order here must match the call in bind exactly, or views
   * would be swapped without any error.
   */
  private ActivityTaskAssetsBinding(@NonNull LinearLayout rootView, @NonNull ImageView alipayYes,
      @NonNull CustomTextView arrow, @NonNull LinearLayout assetsExtract,
      @NonNull LinearLayout assetsRecharge, @NonNull LinearLayout assetsTrade,
      @NonNull ImageView back, @NonNull TextView balanceCount, @NonNull CustomTextView balanceName,
      @NonNull CustomTextView balanceUnit, @NonNull ImageView btnRecharge,
      @NonNull LinearLayout detailBox, @NonNull CustomTextView extract,
      @NonNull TextView extractAble, @NonNull CustomTextView incomeCount,
      @NonNull CustomTextView incomeName, @NonNull CustomTextView info,
      @NonNull CustomTextView integralCount, @NonNull CustomTextView integralName,
      @NonNull LinearLayout main, @NonNull LinearLayout modeAliPay, @NonNull LinearLayout modeWeChat,
      @NonNull RadioButton money1, @NonNull RadioButton money2, @NonNull RadioButton money3,
      @NonNull RadioButton money4, @NonNull RadioButton money5, @NonNull RadioButton money6,
      @NonNull MyRadioGroup moneyGroup, @NonNull LinearLayout rule,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull CustomTextView title,
      @NonNull TextView vipTax, @NonNull ImageView walletBg, @NonNull FrameLayout walletBox,
      @NonNull IconBoldView walletIcon, @NonNull ImageView wechatYes) {
    this.rootView = rootView;
    this.alipayYes = alipayYes;
    this.arrow = arrow;
    this.assetsExtract = assetsExtract;
    this.assetsRecharge = assetsRecharge;
    this.assetsTrade = assetsTrade;
    this.back = back;
    this.balanceCount = balanceCount;
    this.balanceName = balanceName;
    this.balanceUnit = balanceUnit;
    this.btnRecharge = btnRecharge;
    this.detailBox = detailBox;
    this.extract = extract;
    this.extractAble = extractAble;
    this.incomeCount = incomeCount;
    this.incomeName = incomeName;
    this.info = info;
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
    this.vipTax = vipTax;
    this.walletBg = walletBg;
    this.walletBox = walletBox;
    this.walletIcon = walletIcon;
    this.wechatYes = wechatYes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout parameters are not resolved against any
   * container and nothing is attached.
   */
  @NonNull
  public static ActivityTaskAssetsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater only so the root gets layout parameters made by that
   * parent; the inflater is always told not to attach. Attaching happens afterwards through
   * addView, so parent must be non-null when attachToParent is true, or that call throws a
   * NullPointerException.
   */
  @NonNull
  public static ActivityTaskAssetsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_task_assets, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view tree built from activity_task_assets and resolves each required child.
   * rootView must be a LinearLayout because it is cast for both main and the root field. If it is
   * not a ViewGroup at all, every lookup returns null and the first id, alipayYes, is reported.
   */
  @NonNull
  public static ActivityTaskAssetsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is assigned before each lookup, so when a lookup returns null and breaks out, id still
    // holds the id that failed. A full pass never reaches the code after the block, because it
    // ends in a return.
    missingId: {
      id = R.id.alipayYes;
      // Lookups run in this fixed order, so when several views are missing only the earliest is
      // reported. For example, if both arrow and back are absent, alipayYes succeeds, id is set to
      // R.id.arrow, and the message names arrow.
      ImageView alipayYes = ViewBindings.findChildViewById(rootView, id);
      if (alipayYes == null) {
        break missingId;
      }

      id = R.id.arrow;
      CustomTextView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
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

      id = R.id.assetsTrade;
      LinearLayout assetsTrade = ViewBindings.findChildViewById(rootView, id);
      if (assetsTrade == null) {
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
      CustomTextView balanceName = ViewBindings.findChildViewById(rootView, id);
      if (balanceName == null) {
        break missingId;
      }

      id = R.id.balanceUnit;
      CustomTextView balanceUnit = ViewBindings.findChildViewById(rootView, id);
      if (balanceUnit == null) {
        break missingId;
      }

      id = R.id.btnRecharge;
      ImageView btnRecharge = ViewBindings.findChildViewById(rootView, id);
      if (btnRecharge == null) {
        break missingId;
      }

      id = R.id.detailBox;
      LinearLayout detailBox = ViewBindings.findChildViewById(rootView, id);
      if (detailBox == null) {
        break missingId;
      }

      id = R.id.extract;
      CustomTextView extract = ViewBindings.findChildViewById(rootView, id);
      if (extract == null) {
        break missingId;
      }

      id = R.id.extractAble;
      TextView extractAble = ViewBindings.findChildViewById(rootView, id);
      if (extractAble == null) {
        break missingId;
      }

      id = R.id.incomeCount;
      CustomTextView incomeCount = ViewBindings.findChildViewById(rootView, id);
      if (incomeCount == null) {
        break missingId;
      }

      id = R.id.incomeName;
      CustomTextView incomeName = ViewBindings.findChildViewById(rootView, id);
      if (incomeName == null) {
        break missingId;
      }

      id = R.id.info;
      CustomTextView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.integralCount;
      CustomTextView integralCount = ViewBindings.findChildViewById(rootView, id);
      if (integralCount == null) {
        break missingId;
      }

      id = R.id.integralName;
      CustomTextView integralName = ViewBindings.findChildViewById(rootView, id);
      if (integralName == null) {
        break missingId;
      }

      // The root is taken by cast rather than looked up, because findChildViewById searches only
      // below rootView and would not match the root's own id. This line runs only after the 18
      // earlier lookups succeed, so a root that is a ViewGroup but not a LinearLayout fails here
      // with a ClassCastException.
      LinearLayout main = (LinearLayout) rootView;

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

      id = R.id.vipTax;
      TextView vipTax = ViewBindings.findChildViewById(rootView, id);
      if (vipTax == null) {
        break missingId;
      }

      id = R.id.walletBg;
      ImageView walletBg = ViewBindings.findChildViewById(rootView, id);
      if (walletBg == null) {
        break missingId;
      }

      id = R.id.walletBox;
      FrameLayout walletBox = ViewBindings.findChildViewById(rootView, id);
      if (walletBox == null) {
        break missingId;
      }

      id = R.id.walletIcon;
      IconBoldView walletIcon = ViewBindings.findChildViewById(rootView, id);
      if (walletIcon == null) {
        break missingId;
      }

      id = R.id.wechatYes;
      ImageView wechatYes = ViewBindings.findChildViewById(rootView, id);
      if (wechatYes == null) {
        break missingId;
      }

      // Every local is non-null at this point. rootView is passed twice, once as the root and once
      // as main.
      return new ActivityTaskAssetsBinding((LinearLayout) rootView, alipayYes, arrow, assetsExtract,
          assetsRecharge, assetsTrade, back, balanceCount, balanceName, balanceUnit, btnRecharge,
          detailBox, extract, extractAble, incomeCount, incomeName, info, integralCount,
          integralName, main, modeAliPay, modeWeChat, money1, money2, money3, money4, money5, money6,
          moneyGroup, rule, swipeRefresh, title, vipTax, walletBg, walletBox, walletIcon, wechatYes);
    }
    // getResourceName turns the numeric id into a readable name of the form package:id/entry,
    // which ends in id/wechatYes when only the last lookup failed. The exception stops a layout
    // that lacks a required view from yielding a partly filled binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
