/*
 * Holds typed references to the views of the browse_post_activity layout, so callers can reach its
 * text inputs, pay choices, picture and tip views without repeated lookups. Either inflate method
 * builds the view tree and hands it to bind, while bind alone wraps a tree that already exists.
 * bind resolves every view once, in the order of the constructor arguments, and either returns a
 * binding with every field filled or throws. All fields are final, so a binding stays tied to the
 * one tree it was built from.
 */
package com.telsalia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.telsalia.base.R;
import com.telsalia.base.view.CustomTextView;
import com.telsalia.base.view.IconBrokenView;

public final class BrowsePostActivityBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; bind casts the same root view into main as well,
   * so both fields hold one object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IconBrokenView arrow;

  @NonNull
  public final ImageView back;

  @NonNull
  public final CustomTextView barTitle;

  @NonNull
  public final EditText browseText;

  @NonNull
  public final TextView browseTips;

  @NonNull
  public final EditText browseTitle;

  @NonNull
  public final EditText browseUrl;

  @NonNull
  public final CustomTextView btnPost;

  /**
   * Not a looked-up child: bind fills it by casting the root itself, so main and getRoot() return
   * the same LinearLayout and it can never be the missing view.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final TextView money;

  @NonNull
  public final EditText num;

  @NonNull
  public final LinearLayout numBox;

  /**
   * payBalance, payCoin and payIncome are looked up by their own ids, independently of payGroup,
   * so a layout that lacks any one of them fails bind even when payGroup is present.
   */
  @NonNull
  public final RadioButton payBalance;

  @NonNull
  public final LinearLayout payBox;

  @NonNull
  public final RadioButton payCoin;

  @NonNull
  public final RadioGroup payGroup;

  @NonNull
  public final RadioButton payIncome;

  @NonNull
  public final TextView payTips;

  @NonNull
  public final TextView picTips;

  @NonNull
  public final EditText price;

  @NonNull
  public final TextView refundTips;

  @NonNull
  public final LinearLayout selectBox;

  @NonNull
  public final LinearLayout selectPic;

  @NonNull
  public final RelativeLayout selectTid;

  @NonNull
  public final RelativeLayout selectUrl;

  @NonNull
  public final RoundedImageView showPic;

  @NonNull
  public final TextView taskName;

  @NonNull
  public final TextView taskTips;

  @NonNull
  public final TextView tips;

  /**
   * Private, so an instance only comes from bind, which passes only views it has already checked
   * for null; the constructor stores them as given and checks nothing itself.
   */
  private BrowsePostActivityBinding(@NonNull LinearLayout rootView, @NonNull IconBrokenView arrow,
      @NonNull ImageView back, @NonNull CustomTextView barTitle, @NonNull EditText browseText,
      @NonNull TextView browseTips, @NonNull EditText browseTitle, @NonNull EditText browseUrl,
      @NonNull CustomTextView btnPost, @NonNull LinearLayout main, @NonNull TextView money,
      @NonNull EditText num, @NonNull LinearLayout numBox, @NonNull RadioButton payBalance,
      @NonNull LinearLayout payBox, @NonNull RadioButton payCoin, @NonNull RadioGroup payGroup,
      @NonNull RadioButton payIncome, @NonNull TextView payTips, @NonNull TextView picTips,
      @NonNull EditText price, @NonNull TextView refundTips, @NonNull LinearLayout selectBox,
      @NonNull LinearLayout selectPic, @NonNull RelativeLayout selectTid,
      @NonNull RelativeLayout selectUrl, @NonNull RoundedImageView showPic,
      @NonNull TextView taskName, @NonNull TextView taskTips, @NonNull TextView tips) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.back = back;
    this.barTitle = barTitle;
    this.browseText = browseText;
    this.browseTips = browseTips;
    this.browseTitle = browseTitle;
    this.browseUrl = browseUrl;
    this.btnPost = btnPost;
    this.main = main;
    this.money = money;
    this.num = num;
    this.numBox = numBox;
    this.payBalance = payBalance;
    this.payBox = payBox;
    this.payCoin = payCoin;
    this.payGroup = payGroup;
    this.payIncome = payIncome;
    this.payTips = payTips;
    this.picTips = picTips;
    this.price = price;
    this.refundTips = refundTips;
    this.selectBox = selectBox;
    this.selectPic = selectPic;
    this.selectTid = selectTid;
    this.selectUrl = selectUrl;
    this.showPic = showPic;
    this.taskName = taskName;
    this.taskTips = taskTips;
    this.tips = tips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attaching, so the returned root has no
   * parent and the caller must place getRoot() in a container itself.
   */
  @NonNull
  public static BrowsePostActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BrowsePostActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed on every call because with true the inflater returns the parent rather than
    // the inflated root, and bind needs the root; attaching is done separately below with addView.
    View root = inflater.inflate(R.layout.browse_post_activity, parent, false);
    // With attachToParent true the parent must be non-null, otherwise addView is called on null
    // and throws a NullPointerException before any binding happens.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so if a view is missing the root has already been added to parent
    // when the exception is thrown.
    return bind(root);
  }

  /**
   * Looks up 28 children and casts the root for main; the first view not found decides the error
   * message, and no binding is returned in that case.
   */
  @NonNull
  public static BrowsePostActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // Each step sets id before its lookup so that a break leaves the failing view's id behind, and
    // views after the missing one are never looked up. For example, if arrow through btnPost are
    // found but money is not, id holds R.id.money at the break and the message names money.
    missingId: {
      id = R.id.arrow;
      IconBrokenView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.barTitle;
      CustomTextView barTitle = ViewBindings.findChildViewById(rootView, id);
      if (barTitle == null) {
        break missingId;
      }

      id = R.id.browseText;
      EditText browseText = ViewBindings.findChildViewById(rootView, id);
      if (browseText == null) {
        break missingId;
      }

      id = R.id.browseTips;
      TextView browseTips = ViewBindings.findChildViewById(rootView, id);
      if (browseTips == null) {
        break missingId;
      }

      id = R.id.browseTitle;
      EditText browseTitle = ViewBindings.findChildViewById(rootView, id);
      if (browseTitle == null) {
        break missingId;
      }

      id = R.id.browseUrl;
      EditText browseUrl = ViewBindings.findChildViewById(rootView, id);
      if (browseUrl == null) {
        break missingId;
      }

      id = R.id.btnPost;
      CustomTextView btnPost = ViewBindings.findChildViewById(rootView, id);
      if (btnPost == null) {
        break missingId;
      }

      // main needs no lookup because it is the root; the cast throws ClassCastException if bind is
      // given a root that is not a LinearLayout, and id keeps its previous value since no break
      // can follow here.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.money;
      TextView money = ViewBindings.findChildViewById(rootView, id);
      if (money == null) {
        break missingId;
      }

      id = R.id.num;
      EditText num = ViewBindings.findChildViewById(rootView, id);
      if (num == null) {
        break missingId;
      }

      id = R.id.numBox;
      LinearLayout numBox = ViewBindings.findChildViewById(rootView, id);
      if (numBox == null) {
        break missingId;
      }

      id = R.id.payBalance;
      RadioButton payBalance = ViewBindings.findChildViewById(rootView, id);
      if (payBalance == null) {
        break missingId;
      }

      id = R.id.payBox;
      LinearLayout payBox = ViewBindings.findChildViewById(rootView, id);
      if (payBox == null) {
        break missingId;
      }

      id = R.id.payCoin;
      RadioButton payCoin = ViewBindings.findChildViewById(rootView, id);
      if (payCoin == null) {
        break missingId;
      }

      id = R.id.payGroup;
      RadioGroup payGroup = ViewBindings.findChildViewById(rootView, id);
      if (payGroup == null) {
        break missingId;
      }

      id = R.id.payIncome;
      RadioButton payIncome = ViewBindings.findChildViewById(rootView, id);
      if (payIncome == null) {
        break missingId;
      }

      id = R.id.payTips;
      TextView payTips = ViewBindings.findChildViewById(rootView, id);
      if (payTips == null) {
        break missingId;
      }

      id = R.id.picTips;
      TextView picTips = ViewBindings.findChildViewById(rootView, id);
      if (picTips == null) {
        break missingId;
      }

      id = R.id.price;
      EditText price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.refundTips;
      TextView refundTips = ViewBindings.findChildViewById(rootView, id);
      if (refundTips == null) {
        break missingId;
      }

      id = R.id.selectBox;
      LinearLayout selectBox = ViewBindings.findChildViewById(rootView, id);
      if (selectBox == null) {
        break missingId;
      }

      id = R.id.selectPic;
      LinearLayout selectPic = ViewBindings.findChildViewById(rootView, id);
      if (selectPic == null) {
        break missingId;
      }

      id = R.id.selectTid;
      RelativeLayout selectTid = ViewBindings.findChildViewById(rootView, id);
      if (selectTid == null) {
        break missingId;
      }

      id = R.id.selectUrl;
      RelativeLayout selectUrl = ViewBindings.findChildViewById(rootView, id);
      if (selectUrl == null) {
        break missingId;
      }

      id = R.id.showPic;
      RoundedImageView showPic = ViewBindings.findChildViewById(rootView, id);
      if (showPic == null) {
        break missingId;
      }

      id = R.id.taskName;
      TextView taskName = ViewBindings.findChildViewById(rootView, id);
      if (taskName == null) {
        break missingId;
      }

      id = R.id.taskTips;
      TextView taskTips = ViewBindings.findChildViewById(rootView, id);
      if (taskTips == null) {
        break missingId;
      }

      id = R.id.tips;
      TextView tips = ViewBindings.findChildViewById(rootView, id);
      if (tips == null) {
        break missingId;
      }

      // Reached only when all 28 lookups succeeded; the root is cast again for rootView, so
      // rootView and main end up as the same object.
      return new BrowsePostActivityBinding((LinearLayout) rootView, arrow, back, barTitle,
          browseText, browseTips, browseTitle, browseUrl, btnPost, main, money, num, numBox,
          payBalance, payBox, payCoin, payGroup, payIncome, payTips, picTips, price, refundTips,
          selectBox, selectPic, selectTid, selectUrl, showPic, taskName, taskTips, tips);
    }
    // Only reached through a break, so id is the last id assigned, that of the missing view;
    // getResourceName turns the number into its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as an unchecked NullPointerException, so callers of bind or
    // inflate need no throws clause but get no binding either.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
