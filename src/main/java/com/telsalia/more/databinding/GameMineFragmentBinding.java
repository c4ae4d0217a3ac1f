/*
 * Gives typed access to the views of the game_mine_fragment layout, whose root must be a
 * FrameLayout. inflate builds the tree, optionally adds it to a parent, then delegates to bind.
 * bind looks up each required descendant by id in a fixed order and constructs the binding only if
 * all of them are present. If any is absent, bind converts the last id it tried into a resource
 * name and throws, so callers never get a binding with null fields. Unlike the home and goods-list
 * bindings, no field here aliases the root; the root is reachable only through getRoot.
 */
package com.telsalia.more.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

/**
 * All fields are final and assigned once in the constructor, so a binding cannot be pointed at a
 * different tree; inflate or bind again to get fresh views.
 */
public final class GameMineFragmentBinding implements ViewBinding {
  /**
   * Only route to the top-level FrameLayout, since none of the public fields refers to the root
   * itself.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout aboutGroup;

  @NonNull
  public final LinearLayout aboutUsBox;

  @NonNull
  public final LinearLayout agreementBox;

  @NonNull
  public final CustomTextView allAssets;

  @NonNull
  public final LinearLayout allAssetsBox;

  @NonNull
  public final CustomTextView allStore;

  @NonNull
  public final LinearLayout allStoreBox;

  @NonNull
  public final RoundedImageView avatar;

  @NonNull
  public final LinearLayout bonusBox;

  @NonNull
  public final TextView bonusReward;

  @NonNull
  public final CustomTextView btnLogin;

  @NonNull
  public final LinearLayout dayBox;

  /**
   * Declared as a plain View, so whatever view type the layout gives this id passes the lookup
   * without a cast failure.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout masterBox;

  @NonNull
  public final CustomTextView masterUid;

  @NonNull
  public final ImageView mineTeam;

  @NonNull
  public final CustomTextView nickname;

  @NonNull
  public final LinearLayout openVip;

  @NonNull
  public final LinearLayout overView;

  /**
   * Obtained like every other field; bind checks only that this EditText exists and reads or
   * changes none of its content.
   */
  @NonNull
  public final EditText password;

  @NonNull
  public final LinearLayout passwordBox;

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
   * Found by id below the root like the others, so it must be a descendant of the root, not the
   * root itself.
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

  private GameMineFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout aboutGroup, @NonNull LinearLayout aboutUsBox,
      @NonNull LinearLayout agreementBox, @NonNull CustomTextView allAssets,
      @NonNull LinearLayout allAssetsBox, @NonNull CustomTextView allStore,
      @NonNull LinearLayout allStoreBox, @NonNull RoundedImageView avatar,
      @NonNull LinearLayout bonusBox, @NonNull TextView bonusReward,
      @NonNull CustomTextView btnLogin, @NonNull LinearLayout dayBox, @NonNull View line,
      @NonNull LinearLayout masterBox, @NonNull CustomTextView masterUid,
      @NonNull ImageView mineTeam, @NonNull CustomTextView nickname, @NonNull LinearLayout openVip,
      @NonNull LinearLayout overView, @NonNull EditText password,
      @NonNull LinearLayout passwordBox, @NonNull LinearLayout privacyBox,
      @NonNull CheckBox regRule, @NonNull CustomTextView regRuleUrlA,
      @NonNull CustomTextView regRuleUrlB, @NonNull IconFontView setting,
      @NonNull LinearLayout signBox, @NonNull TextView signReward,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull LinearLayout taskBox,
      @NonNull TextView userID, @NonNull EditText username, @NonNull LinearLayout usernameBox,
      @NonNull LinearLayout vipBox, @NonNull LinearLayout weChatLogin) {
    // The root is stored first and separately from the looked-up children, and getRoot returns it
    // unchanged.
    this.rootView = rootView;
    this.aboutGroup = aboutGroup;
    this.aboutUsBox = aboutUsBox;
    this.agreementBox = agreementBox;
    this.allAssets = allAssets;
    this.allAssetsBox = allAssetsBox;
    this.allStore = allStore;
    this.allStoreBox = allStoreBox;
    this.avatar = avatar;
    this.bonusBox = bonusBox;
    this.bonusReward = bonusReward;
    this.btnLogin = btnLogin;
    this.dayBox = dayBox;
    this.line = line;
    this.masterBox = masterBox;
    this.masterUid = masterUid;
    this.mineTeam = mineTeam;
    this.nickname = nickname;
    this.openVip = openVip;
    this.overView = overView;
    this.password = password;
    this.passwordBox = passwordBox;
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

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GameMineFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the returned root has no layout params from a
    // container and must be attached by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameMineFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is deliberately passed as false here; attachment, if requested, happens in
    // the next step. A non-null parent still lets the inflater derive layout params for the root.
    View root = inflater.inflate(R.layout.game_mine_fragment, parent, false);
    if (attachToParent) {
      // Throws if attachToParent is true while parent is null, so callers asking to attach must
      // supply a parent.
      parent.addView(root);
    }
    // Binding happens after any attach, so a root already added to parent stays there if bind
    // throws.
    return bind(root);
  }

  @NonNull
  public static GameMineFragmentBinding bind(@NonNull View rootView) {
    // Carries the id of the lookup in progress; because each step assigns it before searching, its
    // value at the throw names the first missing view.
    int id;
    // Any null lookup breaks here, jumping past the return to the code after the block; e.g. if
    // aboutGroup and nickname were both absent, only aboutGroup would be reported, since it is
    // checked first.
    missingId: {
      id = R.id.aboutGroup;
      // findChildViewById yields null for an id not found under the root; a view with the right id
      // but the wrong class instead fails with ClassCastException at this assignment.
      LinearLayout aboutGroup = ViewBindings.findChildViewById(rootView, id);
      if (aboutGroup == null) {
        break missingId;
      }

      id = R.id.aboutUsBox;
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
      CustomTextView allAssets = ViewBindings.findChildViewById(rootView, id);
      if (allAssets == null) {
        break missingId;
      }

      id = R.id.allAssetsBox;
      LinearLayout allAssetsBox = ViewBindings.findChildViewById(rootView, id);
      if (allAssetsBox == null) {
        break missingId;
      }

      id = R.id.allStore;
      CustomTextView allStore = ViewBindings.findChildViewById(rootView, id);
      if (allStore == null) {
        break missingId;
      }

      id = R.id.allStoreBox;
      LinearLayout allStoreBox = ViewBindings.findChildViewById(rootView, id);
      if (allStoreBox == null) {
        break missingId;
      }

      id = R.id.avatar;
      RoundedImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.bonusBox;
      LinearLayout bonusBox = ViewBindings.findChildViewById(rootView, id);
      if (bonusBox == null) {
        break missingId;
      }

      id = R.id.bonusReward;
      TextView bonusReward = ViewBindings.findChildViewById(rootView, id);
      if (bonusReward == null) {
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

      id = R.id.line;
      // A null here still means the id is absent; since the target type is View, no type mismatch
      // is possible for this lookup.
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

      id = R.id.mineTeam;
      ImageView mineTeam = ViewBindings.findChildViewById(rootView, id);
      if (mineTeam == null) {
        break missingId;
      }

      id = R.id.nickname;
      CustomTextView nickname = ViewBindings.findChildViewById(rootView, id);
      if (nickname == null) {
        break missingId;
      }

      id = R.id.openVip;
      LinearLayout openVip = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.privacyBox;
      LinearLayout privacyBox = ViewBindings.findChildViewById(rootView, id);
      if (privacyBox == null) {
        break missingId;
      }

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
      // Same lookup rule as the rest; the SwipeRefreshLayout is found by id below the root and is
      // not the root.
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

      id = R.id.weChatLogin;
      LinearLayout weChatLogin = ViewBindings.findChildViewById(rootView, id);
      if (weChatLogin == null) {
        break missingId;
      }

      // Only reached after every lookup above succeeded; the cast of rootView throws
      // ClassCastException if the layout root is not a FrameLayout.
      return new GameMineFragmentBinding((FrameLayout) rootView, aboutGroup, aboutUsBox,
          agreementBox, allAssets, allAssetsBox, allStore, allStoreBox, avatar, bonusBox,
          bonusReward, btnLogin, dayBox, line, masterBox, masterUid, mineTeam, nickname, openVip,
          overView, password, passwordBox, privacyBox, regRule, regRuleUrlA, regRuleUrlB, setting,
          signBox, signReward, swipeRefresh, taskBox, userID, username, usernameBox, vipBox,
          weChatLogin);
    }
    // Turns the numeric id left in id into its full resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the first missing id as a NullPointerException; no binding is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
