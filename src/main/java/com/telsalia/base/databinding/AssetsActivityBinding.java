/*
 * Binds the views of the assets_activity layout to typed final fields, so callers reach each child
 * without looking it up again. Both inflate overloads end in bind. bind looks up each required
 * child by id in a fixed order and stops at the first one that is absent, throwing an exception
 * that names it. When every lookup succeeds, bind hands all the views to the private constructor.
 * The layout root must be a LinearLayout, because bind casts it and exposes it twice: once as the
 * root and once as main.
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
import com.telsalia.base.view.IconBoldView;
import com.telsalia.base.view.MyRadioGroup;

/**
 * Holds the root and each child that bind found. The fields are final, so a binding keeps pointing
 * at the views of the one inflation it was built from; a fresh inflation needs a fresh binding.
 */
public final class AssetsActivityBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object that is stored in main.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout accountManager;

  @NonNull
  public final ImageView alipayYes;

  @NonNull
  public final LinearLayout assetsExtract;

  @NonNull
  public final LinearLayout assetsRecharge;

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
  public final LinearLayout extendBox;

  @NonNull
  public final TextView extendCount;

  @NonNull
  public final CustomTextView extendName;

  @NonNull
  public final CustomTextView extract;

  @NonNull
  public final TextView extractTips;

  @NonNull
  public final TextView incomeCount;

  @NonNull
  public final CustomTextView incomeName;

  @NonNull
  public final LinearLayout integralBox;

  @NonNull
  public final TextView integralCount;

  @NonNull
  public final CustomTextView integralName;

  /**
   * Not found by id like the other fields: bind casts the root itself, so main and getRoot() are
   * the same view.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final LinearLayout modeAliPay;

  @NonNull
  public final LinearLayout modeWeChat;

  /**
   * The six money buttons are found separately from moneyGroup, and bind does not check that they
   * sit inside it, only that each exists somewhere under the root.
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

  /**
   * Found by searching the descendants of the root, like the other children, so a binding can hold
   * views nested inside it as well.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final CustomTextView title;

  @NonNull
  public final FrameLayout toolbar;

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
   * Private, so the only way to get an instance is through bind, which passes a non-null view for
   * every parameter.
   */
  private AssetsActivityBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout accountManager,
      @NonNull ImageView alipayYes, @NonNull LinearLayout assetsExtract,
      @NonNull LinearLayout assetsRecharge, @NonNull ImageView back,
      @NonNull TextView balanceCount, @NonNull CustomTextView balanceName,
      @NonNull CustomTextView balanceUnit, @NonNull ImageView btnRecharge,
      @NonNull LinearLayout detailBox, @NonNull LinearLayout extendBox,
      @NonNull TextView extendCount, @NonNull CustomTextView extendName,
      @NonNull CustomTextView extract, @NonNull TextView extractTips,
      @NonNull TextView incomeCount, @NonNull CustomTextView incomeName,
      @NonNull LinearLayout integralBox, @NonNull TextView integralCount,
      @NonNull CustomTextView integralName, @NonNull LinearLayout main,
      @NonNull LinearLayout modeAliPay, @NonNull LinearLayout modeWeChat,
      @NonNull RadioButton money1, @NonNull RadioButton money2, @NonNull RadioButton money3,
      @NonNull RadioButton money4, @NonNull RadioButton money5, @NonNull RadioButton money6,
      @NonNull MyRadioGroup moneyGroup, @NonNull LinearLayout rule,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull CustomTextView title,
      @NonNull FrameLayout toolbar, @NonNull TextView vipTax, @NonNull ImageView walletBg,
      @NonNull FrameLayout walletBox, @NonNull IconBoldView walletIcon,
      @NonNull ImageView wechatYes) {
    // Plain reference copies; the order has no effect because nothing here reads another field.
    this.rootView = rootView;
    this.accountManager = accountManager;
    this.alipayYes = alipayYes;
    this.assetsExtract = assetsExtract;
    this.assetsRecharge = assetsRecharge;
    this.back = back;
    this.balanceCount = balanceCount;
    this.balanceName = balanceName;
    this.balanceUnit = balanceUnit;
    this.btnRecharge = btnRecharge;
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
    this.walletBg = walletBg;
    this.walletBox = walletBox;
    this.walletIcon = walletIcon;
    this.wechatYes = wechatYes;
  }

  /**
   * For bindings made by inflate, this is the inflated layout root, not the parent it may have
   * been added to.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the caller must attach getRoot() to a window or container
   * itself. With no parent, LayoutInflater ignores the layout root's own layout params.
   */
  @NonNull
  public static AssetsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: a true attachToParent needs a non-null parent, since parent.addView is called on
   * it. When parent is given, it supplies LayoutParams for the root even if the root is not
   * attached.
   */
  @NonNull
  public static AssetsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, so inflate returns the layout root rather than the parent, which is the
    // view bind must receive.
    View root = inflater.inflate(R.layout.assets_activity, parent, false);
    if (attachToParent) {
      // The root is added here, before bind runs, so if bind later throws, the root already sits
      // in parent when attachToParent was true.
      parent.addView(root);
    }
    // Any missing child surfaces from this call as a NullPointerException rather than as a null
    // return.
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds all the ids, but the view itself must be a LinearLayout.
   * Otherwise the cast at the main step throws ClassCastException instead of the missing-view
   * message.
   */
  @NonNull
  public static AssetsActivityBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message.
    int id;
    // A break out of this labeled block skips the final return and falls through to the throw
    // below, with id still holding the last id tried. For example, if accountManager and alipayYes
    // are found but assetsExtract is not, id equals R.id.assetsExtract at the break, and the
    // message names that view.
    missingId: {
      // id is set before every lookup, so that after a break it always names the view that failed.
      id = R.id.accountManager;
      LinearLayout accountManager = ViewBindings.findChildViewById(rootView, id);
      if (accountManager == null) {
        break missingId;
      }

      id = R.id.alipayYes;
      ImageView alipayYes = ViewBindings.findChildViewById(rootView, id);
      if (alipayYes == null) {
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
      CustomTextView extendName = ViewBindings.findChildViewById(rootView, id);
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
      CustomTextView incomeName = ViewBindings.findChildViewById(rootView, id);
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
      CustomTextView integralName = ViewBindings.findChildViewById(rootView, id);
      if (integralName == null) {
        break missingId;
      }

      // Runs only after the nineteen lookups above it have succeeded, so a missing view among them
      // is reported before a wrong root type is detected here.
      LinearLayout main = (LinearLayout) rootView;

      // Lookups resume after main; a failure from here on still reports its own id, because each
      // step reassigns id first.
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

      // The group is checked after its six buttons, so when both the group and its buttons are
      // absent, the error names money1, not moneyGroup.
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
      FrameLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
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

      // The final lookup; reaching the constructor call below means none of the locals is null.
      id = R.id.wechatYes;
      ImageView wechatYes = ViewBindings.findChildViewById(rootView, id);
      if (wechatYes == null) {
        break missingId;
      }

      // The root is cast again and passed alongside main, so the two constructor arguments refer
      // to one view.
      return new AssetsActivityBinding((LinearLayout) rootView, accountManager, alipayYes,
          assetsExtract, assetsRecharge, back, balanceCount, balanceName, balanceUnit, btnRecharge,
          detailBox, extendBox, extendCount, extendName, extract, extractTips, incomeCount,
          incomeName, integralBox, integralCount, integralName, main, modeAliPay, modeWeChat,
          money1, money2, money3, money4, money5, money6, moneyGroup, rule, swipeRefresh, title,
          toolbar, vipTax, walletBg, walletBox, walletIcon, wechatYes);
    }
    // Reached only through a break, since the block ends in a return. getResourceName turns the
    // int id into its full resource name for the message, and throws Resources.NotFoundException
    // if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller gets either a binding with every field set
    // or an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
