/*
 * Binds the views of the store_mine_fragment layout to typed final fields, so calling code can
 * reach each view without doing its own lookups. An instance is always built by bind. The inflate
 * methods first inflate the layout and then pass its root to bind. bind finds all forty child
 * views by id and calls the private constructor only once every lookup has succeeded, so a binding
 * never holds a null field. The root must be a FrameLayout, because bind casts it to one. The
 * fields are final and are set once, so a binding stays tied to the view tree it was built from.
 */
package com.telsalia.more.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.telsalia.base.view.CustomTextView;
import com.telsalia.base.view.IconFontView;
import com.telsalia.more.R;

public final class StoreMineFragmentBinding implements ViewBinding {
  /**
   * Top-level view of the inflated layout. It is private and is exposed only through getRoot,
   * which returns it with its narrower FrameLayout type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout aboutUsBox;

  @NonNull
  public final LinearLayout agreementBox;

  @NonNull
  public final TextView allAssets;

  @NonNull
  public final TextView allMoney;

  @NonNull
  public final LinearLayout allMoneyBox;

  @NonNull
  public final TextView allStock;

  @NonNull
  public final LinearLayout allStockBox;

  @NonNull
  public final CustomTextView allTeam;

  @NonNull
  public final LinearLayout appBox;

  @NonNull
  public final TextView appDisplayCount;

  @NonNull
  public final RoundedImageView avatar;

  @NonNull
  public final CustomTextView btnLogin;

  @NonNull
  public final LinearLayout dayBox;

  @NonNull
  public final RelativeLayout headerBg;

  /**
   * Declared as a plain View, so callers get only View methods on it without a cast. bind also
   * accepts any widget type that carries this id.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout masterBox;

  @NonNull
  public final CustomTextView masterUid;

  @NonNull
  public final LinearLayout mineAssets;

  @NonNull
  public final LinearLayout mineTeam;

  @NonNull
  public final LinearLayout myStore;

  @NonNull
  public final CustomTextView nickname;

  @NonNull
  public final CustomTextView openVip;

  @NonNull
  public final LinearLayout overView;

  @NonNull
  public final EditText password;

  @NonNull
  public final LinearLayout passwordBox;

  @NonNull
  public final LinearLayout postApply;

  @NonNull
  public final LinearLayout privacyBox;

  @NonNull
  public final CheckBox regRule;

  @NonNull
  public final CustomTextView regRuleUrlA;

  @NonNull
  public final CustomTextView regRuleUrlB;

  @NonNull
  public final IconFontView setting;

  @NonNull
  public final LinearLayout signBox;

  @NonNull
  public final TextView signReward;

  /**
   * Found with findChildViewById like the other fields, so it is a view below the FrameLayout
   * root, not the root itself.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final LinearLayout taskBox;

  @NonNull
  public final TextView userID;

  @NonNull
  public final EditText username;

  @NonNull
  public final LinearLayout usernameBox;

  @NonNull
  public final LinearLayout vipBox;

  @NonNull
  public final LinearLayout weChatLogin;

  /**
   * Private, so bind is the only way to create a binding. The constructor checks nothing and
   * trusts that bind passes every view already resolved and non-null. Many parameters share a
   * type, such as LinearLayout or CustomTextView. Swapping two of them in the call in bind would
   * still compile but would point fields at the wrong views, so the argument order there must
   * match this parameter list exactly.
   */
  private StoreMineFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout aboutUsBox, @NonNull LinearLayout agreementBox,
      @NonNull TextView allAssets, @NonNull TextView allMoney,
      @NonNull LinearLayout allMoneyBox, @NonNull TextView allStock,
      @NonNull LinearLayout allStockBox, @NonNull CustomTextView allTeam,
      @NonNull LinearLayout appBox, @NonNull TextView appDisplayCount,
      @NonNull RoundedImageView avatar, @NonNull CustomTextView btnLogin,
      @NonNull LinearLayout dayBox, @NonNull RelativeLayout headerBg, @NonNull View line,
      @NonNull LinearLayout masterBox, @NonNull CustomTextView masterUid,
      @NonNull LinearLayout mineAssets, @NonNull LinearLayout mineTeam,
      @NonNull LinearLayout myStore, @NonNull CustomTextView nickname,
      @NonNull CustomTextView openVip, @NonNull LinearLayout overView, @NonNull EditText password,
      @NonNull LinearLayout passwordBox, @NonNull LinearLayout postApply,
      @NonNull LinearLayout privacyBox, @NonNull CheckBox regRule,
      @NonNull CustomTextView regRuleUrlA, @NonNull CustomTextView regRuleUrlB,
      @NonNull IconFontView setting, @NonNull LinearLayout signBox, @NonNull TextView signReward,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull LinearLayout taskBox,
      @NonNull TextView userID, @NonNull EditText username, @NonNull LinearLayout usernameBox,
      @NonNull LinearLayout vipBox, @NonNull LinearLayout weChatLogin) {
    this.rootView = rootView;
    this.aboutUsBox = aboutUsBox;
    this.agreementBox = agreementBox;
    this.allAssets = allAssets;
    this.allMoney = allMoney;
    this.allMoneyBox = allMoneyBox;
    this.allStock = allStock;
    this.allStockBox = allStockBox;
    this.allTeam = allTeam;
    this.appBox = appBox;
    this.appDisplayCount = appDisplayCount;
    this.avatar = avatar;
    this.btnLogin = btnLogin;
    this.dayBox = dayBox;
    this.headerBg = headerBg;
    this.line = line;
    this.masterBox = masterBox;
    this.masterUid = masterUid;
    this.mineAssets = mineAssets;
    this.mineTeam = mineTeam;
    this.myStore = myStore;
    this.nickname = nickname;
    this.openVip = openVip;
    this.overView = overView;
    this.password = password;
    this.passwordBox = passwordBox;
    this.postApply = postApply;
    this.privacyBox = privacyBox;
    this.regRule = regRule;
    this.regRuleUrlA = regRuleUrlA;
    this.regRuleUrlB = regRuleUrlB;
    this.setting = setting;
    this.signBox = signBox;
    this.signReward = signReward;
    this.swipeRefresh = swipeRefresh;
    this.taskBox = taskBox;
    this.userID = userID;
    this.username = username;
    this.usernameBox = usernameBox;
    this.vipBox = vipBox;
    this.weChatLogin = weChatLogin;
  }

  /**
   * Returns the FrameLayout that was passed to bind. The covariant return type narrows the View
   * declared by ViewBinding, so callers can use FrameLayout methods without a cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoreMineFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater has no container to build layout params from, so the layout_
    // attributes on the XML root are not applied. Use the three-argument form when the view will
    // go into a known container.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it. When it
   * is false, parent may be null and is used only during inflation.
   */
  @NonNull
  public static StoreMineFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attachToRoot. LayoutInflater then returns the layout's own root
    // instead of parent, while a non-null parent still supplies the layout params for that root.
    View root = inflater.inflate(R.layout.store_mine_fragment, parent, false);
    if (attachToParent) {
      // The view is attached here, after inflation, so bind receives the same root view whether or
      // not it was attached.
      parent.addView(root);
    }
    // Throws if the inflated layout lacks any required id. In that case nothing is returned,
    // although the view may already have been added to parent.
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds all forty ids, whether it came from inflate or was
   * inflated elsewhere. Each call performs every lookup again and returns a new binding. Two
   * failure modes exist: a missing id causes a NullPointerException from the throw at the end, and
   * a view with an unexpected class causes a ClassCastException.
   */
  @NonNull
  public static StoreMineFragmentBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    // Any break out of this labeled block skips the return and lands on the throw below, with id
    // still holding the id that failed. For example, if avatar is absent, the ten earlier checks
    // pass, id is set to R.id.avatar, the null test breaks, and the exception names that id.
    missingId: {
      id = R.id.aboutUsBox;
      // findChildViewById is generic, so its result is assigned without a written cast. The cast
      // is still checked at this assignment, so a view with this id but another class throws
      // ClassCastException here rather than reaching the missing-view exception.
      LinearLayout aboutUsBox = ViewBindings.findChildViewById(rootView, id);
      if (aboutUsBox == null) {
        break missingId;
      }

      id = R.id.agreementBox;
      LinearLayout agreementBox = ViewBindings.findChildViewById(rootView, id);
      if (agreementBox == null) {
        break missingId;
      }

      id = R.id.allAssets;
      TextView allAssets = ViewBindings.findChildViewById(rootView, id);
      if (allAssets == null) {
        break missingId;
      }

      id = R.id.allMoney;
      TextView allMoney = ViewBindings.findChildViewById(rootView, id);
      if (allMoney == null) {
        break missingId;
      }

      id = R.id.allMoneyBox;
      LinearLayout allMoneyBox = ViewBindings.findChildViewById(rootView, id);
      if (allMoneyBox == null) {
        break missingId;
      }

      id = R.id.allStock;
      TextView allStock = ViewBindings.findChildViewById(rootView, id);
      if (allStock == null) {
        break missingId;
      }

      id = R.id.allStockBox;
      LinearLayout allStockBox = ViewBindings.findChildViewById(rootView, id);
      if (allStockBox == null) {
        break missingId;
      }

      id = R.id.allTeam;
      CustomTextView allTeam = ViewBindings.findChildViewById(rootView, id);
      if (allTeam == null) {
        break missingId;
      }

      id = R.id.appBox;
      LinearLayout appBox = ViewBindings.findChildViewById(rootView, id);
      if (appBox == null) {
        break missingId;
      }

      id = R.id.appDisplayCount;
      TextView appDisplayCount = ViewBindings.findChildViewById(rootView, id);
      if (appDisplayCount == null) {
        break missingId;
      }

      id = R.id.avatar;
      RoundedImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.btnLogin;
      CustomTextView btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.dayBox;
      LinearLayout dayBox = ViewBindings.findChildViewById(rootView, id);
      if (dayBox == null) {
        break missingId;
      }

      id = R.id.headerBg;
      RelativeLayout headerBg = ViewBindings.findChildViewById(rootView, id);
      if (headerBg == null) {
        break missingId;
      }

      // Typed View, so the class check on assignment accepts whatever widget carries this id.
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.masterBox;
      LinearLayout masterBox = ViewBindings.findChildViewById(rootView, id);
      if (masterBox == null) {
        break missingId;
      }

      id = R.id.masterUid;
      CustomTextView masterUid = ViewBindings.findChildViewById(rootView, id);
      if (masterUid == null) {
        break missingId;
      }

      id = R.id.mineAssets;
      LinearLayout mineAssets = ViewBindings.findChildViewById(rootView, id);
      if (mineAssets == null) {
        break missingId;
      }

      id = R.id.mineTeam;
      LinearLayout mineTeam = ViewBindings.findChildViewById(rootView, id);
      if (mineTeam == null) {
        break missingId;
      }

      id = R.id.myStore;
      LinearLayout myStore = ViewBindings.findChildViewById(rootView, id);
      if (myStore == null) {
        break missingId;
      }

      id = R.id.nickname;
      CustomTextView nickname = ViewBindings.findChildViewById(rootView, id);
      if (nickname == null) {
        break missingId;
      }

      id = R.id.openVip;
      CustomTextView openVip = ViewBindings.findChildViewById(rootView, id);
      if (openVip == null) {
        break missingId;
      }

      id = R.id.overView;
      LinearLayout overView = ViewBindings.findChildViewById(rootView, id);
      if (overView == null) {
        break missingId;
      }

      id = R.id.password;
      EditText password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      id = R.id.passwordBox;
      LinearLayout passwordBox = ViewBindings.findChildViewById(rootView, id);
      if (passwordBox == null) {
        break missingId;
      }

      id = R.id.postApply;
      LinearLayout postApply = ViewBindings.findChildViewById(rootView, id);
      if (postApply == null) {
        break missingId;
      }

      id = R.id.privacyBox;
      LinearLayout privacyBox = ViewBindings.findChildViewById(rootView, id);
      if (privacyBox == null) {
        break missingId;
      }

      // Must be a CheckBox or a subclass of it. Any other widget with this id fails the cast on
      // assignment.
      id = R.id.regRule;
      CheckBox regRule = ViewBindings.findChildViewById(rootView, id);
      if (regRule == null) {
        break missingId;
      }

      id = R.id.regRuleUrlA;
      CustomTextView regRuleUrlA = ViewBindings.findChildViewById(rootView, id);
      if (regRuleUrlA == null) {
        break missingId;
      }

      id = R.id.regRuleUrlB;
      CustomTextView regRuleUrlB = ViewBindings.findChildViewById(rootView, id);
      if (regRuleUrlB == null) {
        break missingId;
      }

      id = R.id.setting;
      IconFontView setting = ViewBindings.findChildViewById(rootView, id);
      if (setting == null) {
        break missingId;
      }

      id = R.id.signBox;
      LinearLayout signBox = ViewBindings.findChildViewById(rootView, id);
      if (signBox == null) {
        break missingId;
      }

      id = R.id.signReward;
      TextView signReward = ViewBindings.findChildViewById(rootView, id);
      if (signReward == null) {
        break missingId;
      }

      id = R.id.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.taskBox;
      LinearLayout taskBox = ViewBindings.findChildViewById(rootView, id);
      if (taskBox == null) {
        break missingId;
      }

      id = R.id.userID;
      TextView userID = ViewBindings.findChildViewById(rootView, id);
      if (userID == null) {
        break missingId;
      }

      id = R.id.username;
      EditText username = ViewBindings.findChildViewById(rootView, id);
      if (username == null) {
        break missingId;
      }

      id = R.id.usernameBox;
      LinearLayout usernameBox = ViewBindings.findChildViewById(rootView, id);
      if (usernameBox == null) {
        break missingId;
      }

      id = R.id.vipBox;
      LinearLayout vipBox = ViewBindings.findChildViewById(rootView, id);
      if (vipBox == null) {
        break missingId;
      }

      // This is the last lookup. Getting past this test means all forty lookups returned non-null
      // views.
      id = R.id.weChatLogin;
      LinearLayout weChatLogin = ViewBindings.findChildViewById(rootView, id);
      if (weChatLogin == null) {
        break missingId;
      }

      // The FrameLayout cast happens only after every child lookup has succeeded. If the layout
      // root is some other view type, the lookups still run and the ClassCastException appears
      // here.
      return new StoreMineFragmentBinding((FrameLayout) rootView, aboutUsBox, agreementBox,
          allAssets, allMoney, allMoneyBox, allStock, allStockBox, allTeam, appBox, appDisplayCount,
          avatar, btnLogin, dayBox, headerBg, line, masterBox, masterUid, mineAssets, mineTeam,
          myStore, nickname, openVip, overView, password, passwordBox, postApply, privacyBox,
          regRule, regRuleUrlA, regRuleUrlB, setting, signBox, signReward, swipeRefresh, taskBox,
          userID, username, usernameBox, vipBox, weChatLogin);
    }
    // Reached only through a break, so id is the first lookup that returned null. getResourceName
    // turns the numeric id into its package:type/entry form, ending in id/avatar in the example
    // above, which makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, so callers that catch that type will also catch layouts
    // with a missing view. The message carries the full resource name so the missing id can be
    // found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
