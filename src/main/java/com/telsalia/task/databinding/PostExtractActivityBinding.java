/*
 * Binds the views of the post_extract_activity layout to final, typed fields whose root is a
 * FrameLayout. inflate builds the tree from that layout and passes its root to bind. bind casts
 * the root for main, looks up every other required view by id in a fixed order, and calls the
 * private constructor only when none is missing. If a lookup returns null, the id reached so far
 * is turned into its resource name and thrown. Callers therefore get either a fully populated
 * binding or an exception.
 */
package com.telsalia.task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.telsalia.base.view.CustomTextView;
import com.telsalia.base.view.IconFontView;
import com.telsalia.task.R;

public final class PostExtractActivityBinding implements ViewBinding {
  /**
   * Shares its object with main, since bind casts the same rootView for both; getRoot exposes it.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RadioButton aliPayPlatform;

  @NonNull
  public final LinearLayout auditLimitBox;

  @NonNull
  public final ImageView back;

  @NonNull
  public final FrameLayout main;

  @NonNull
  public final IconFontView menu;

  @NonNull
  public final TextView moneyTax;

  @NonNull
  public final CustomTextView moneyTitle;

  @NonNull
  public final CustomTextView moneyTotal;

  @NonNull
  public final CustomTextView moneyUnit;

  @NonNull
  public final LinearLayout next;

  @NonNull
  public final CustomTextView nextText;

  @NonNull
  public final RadioButton payBalance;

  @NonNull
  public final RadioGroup payGroup;

  @NonNull
  public final RadioButton payIncome;

  @NonNull
  public final RadioGroup platformGroup;

  @NonNull
  public final LinearLayout selectImageBox;

  @NonNull
  public final RoundedImageView showImage;

  @NonNull
  public final LinearLayout stepImageSelectBox;

  @NonNull
  public final LinearLayout submitLimitBox;

  @NonNull
  public final CustomTextView taskAuditLimit;

  /**
   * taskNum and taskReward are EditText here, while the same id names bind TextView fields in
   * ManageViewActivityBinding. Each binding resolves ids only inside its own layout, so one id
   * name can carry a different type per layout.
   */
  @NonNull
  public final EditText taskNum;

  @NonNull
  public final EditText taskReward;

  @NonNull
  public final CustomTextView taskSubmitLimit;

  @NonNull
  public final TextView tips;

  @NonNull
  public final CustomTextView title;

  /**
   * Found by lookup, so unlike main it is a descendant of the root, even though both are
   * FrameLayout.
   */
  @NonNull
  public final FrameLayout toolbar;

  @NonNull
  public final RadioButton weChatPlatform;

  /**
   * Private; bind is its only caller and supplies non-null, already-typed views in this exact
   * parameter order.
   */
  private PostExtractActivityBinding(@NonNull FrameLayout rootView,
      @NonNull RadioButton aliPayPlatform, @NonNull LinearLayout auditLimitBox,
      @NonNull ImageView back, @NonNull FrameLayout main, @NonNull IconFontView menu,
      @NonNull TextView moneyTax, @NonNull CustomTextView moneyTitle,
      @NonNull CustomTextView moneyTotal, @NonNull CustomTextView moneyUnit,
      @NonNull LinearLayout next, @NonNull CustomTextView nextText,
      @NonNull RadioButton payBalance, @NonNull RadioGroup payGroup,
      @NonNull RadioButton payIncome, @NonNull RadioGroup platformGroup,
      @NonNull LinearLayout selectImageBox, @NonNull RoundedImageView showImage,
      @NonNull LinearLayout stepImageSelectBox, @NonNull LinearLayout submitLimitBox,
      @NonNull CustomTextView taskAuditLimit, @NonNull EditText taskNum,
      @NonNull EditText taskReward, @NonNull CustomTextView taskSubmitLimit, @NonNull TextView tips,
      @NonNull CustomTextView title, @NonNull FrameLayout toolbar,
      @NonNull RadioButton weChatPlatform) {
    this.rootView = rootView;
    this.aliPayPlatform = aliPayPlatform;
    this.auditLimitBox = auditLimitBox;
    this.back = back;
    this.main = main;
    this.menu = menu;
    this.moneyTax = moneyTax;
    this.moneyTitle = moneyTitle;
    this.moneyTotal = moneyTotal;
    this.moneyUnit = moneyUnit;
    this.next = next;
    this.nextText = nextText;
    this.payBalance = payBalance;
    this.payGroup = payGroup;
    this.payIncome = payIncome;
    this.platformGroup = platformGroup;
    this.selectImageBox = selectImageBox;
    this.showImage = showImage;
    this.stepImageSelectBox = stepImageSelectBox;
    this.submitLimitBox = submitLimitBox;
    this.taskAuditLimit = taskAuditLimit;
    this.taskNum = taskNum;
    this.taskReward = taskReward;
    this.taskSubmitLimit = taskSubmitLimit;
    this.tips = tips;
    this.title = title;
    this.toolbar = toolbar;
    this.weChatPlatform = weChatPlatform;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the FrameLayout passed to bind, which a caller adds to the screen when inflate did
    // not attach it.
    return rootView;
  }

  @NonNull
  public static PostExtractActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the root carries no parent-derived
    // layout params until something adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostExtractActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the parent generate layout params for the
    // root while the returned View stays the layout root. The separate addView then attaches it
    // when asked.
    View root = inflater.inflate(R.layout.post_extract_activity, parent, false);
    // Requires a non-null parent when attachToParent is true; otherwise addView is called on null
    // and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostExtractActivityBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id, which is reported below.
    int id;
    // Every failed lookup breaks out of this block. The only normal way to finish it is the return
    // at its end, so the lines after it are the failure path.
    missingId: {
      // Order decides which id is reported when several are missing. Example: with menu and tips
      // both absent, aliPayPlatform, auditLimitBox and back are found and main is cast. The menu
      // lookup then returns null and breaks, so tips is never looked up.
      id = R.id.aliPayPlatform;
      RadioButton aliPayPlatform = ViewBindings.findChildViewById(rootView, id);
      if (aliPayPlatform == null) {
        break missingId;
      }

      id = R.id.auditLimitBox;
      LinearLayout auditLimitBox = ViewBindings.findChildViewById(rootView, id);
      if (auditLimitBox == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      // main is the root cast to FrameLayout, not a lookup. A root of another class throws
      // ClassCastException here, after aliPayPlatform, auditLimitBox and back have already been
      // checked.
      FrameLayout main = (FrameLayout) rootView;

      id = R.id.menu;
      // menu, showImage and the CustomTextView fields use classes outside the platform widgets.
      // The local type must be the inflated view's class or a supertype of it, or the assignment
      // fails with ClassCastException.
      IconFontView menu = ViewBindings.findChildViewById(rootView, id);
      if (menu == null) {
        break missingId;
      }

      id = R.id.moneyTax;
      TextView moneyTax = ViewBindings.findChildViewById(rootView, id);
      if (moneyTax == null) {
        break missingId;
      }

      id = R.id.moneyTitle;
      CustomTextView moneyTitle = ViewBindings.findChildViewById(rootView, id);
      if (moneyTitle == null) {
        break missingId;
      }

      id = R.id.moneyTotal;
      CustomTextView moneyTotal = ViewBindings.findChildViewById(rootView, id);
      if (moneyTotal == null) {
        break missingId;
      }

      id = R.id.moneyUnit;
      CustomTextView moneyUnit = ViewBindings.findChildViewById(rootView, id);
      if (moneyUnit == null) {
        break missingId;
      }

      id = R.id.next;
      LinearLayout next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.nextText;
      CustomTextView nextText = ViewBindings.findChildViewById(rootView, id);
      if (nextText == null) {
        break missingId;
      }

      id = R.id.payBalance;
      RadioButton payBalance = ViewBindings.findChildViewById(rootView, id);
      if (payBalance == null) {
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

      id = R.id.platformGroup;
      RadioGroup platformGroup = ViewBindings.findChildViewById(rootView, id);
      if (platformGroup == null) {
        break missingId;
      }

      id = R.id.selectImageBox;
      LinearLayout selectImageBox = ViewBindings.findChildViewById(rootView, id);
      if (selectImageBox == null) {
        break missingId;
      }

      id = R.id.showImage;
      RoundedImageView showImage = ViewBindings.findChildViewById(rootView, id);
      if (showImage == null) {
        break missingId;
      }

      id = R.id.stepImageSelectBox;
      LinearLayout stepImageSelectBox = ViewBindings.findChildViewById(rootView, id);
      if (stepImageSelectBox == null) {
        break missingId;
      }

      id = R.id.submitLimitBox;
      LinearLayout submitLimitBox = ViewBindings.findChildViewById(rootView, id);
      if (submitLimitBox == null) {
        break missingId;
      }

      id = R.id.taskAuditLimit;
      CustomTextView taskAuditLimit = ViewBindings.findChildViewById(rootView, id);
      if (taskAuditLimit == null) {
        break missingId;
      }

      id = R.id.taskNum;
      EditText taskNum = ViewBindings.findChildViewById(rootView, id);
      if (taskNum == null) {
        break missingId;
      }

      id = R.id.taskReward;
      EditText taskReward = ViewBindings.findChildViewById(rootView, id);
      if (taskReward == null) {
        break missingId;
      }

      id = R.id.taskSubmitLimit;
      CustomTextView taskSubmitLimit = ViewBindings.findChildViewById(rootView, id);
      if (taskSubmitLimit == null) {
        break missingId;
      }

      id = R.id.tips;
      TextView tips = ViewBindings.findChildViewById(rootView, id);
      if (tips == null) {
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

      id = R.id.weChatPlatform;
      RadioButton weChatPlatform = ViewBindings.findChildViewById(rootView, id);
      if (weChatPlatform == null) {
        break missingId;
      }

      // Runs only when all 26 lookups found their view. The argument order must follow the
      // constructor exactly: adjacent parameters of one type, such as moneyTitle, moneyTotal and
      // moneyUnit, would accept a swap without a compile error.
      return new PostExtractActivityBinding((FrameLayout) rootView, aliPayPlatform, auditLimitBox,
          back, main, menu, moneyTax, moneyTitle, moneyTotal, moneyUnit, next, nextText, payBalance,
          payGroup, payIncome, platformGroup, selectImageBox, showImage, stepImageSelectBox,
          submitLimitBox, taskAuditLimit, taskNum, taskReward, taskSubmitLimit, tips, title,
          toolbar, weChatPlatform);
    }
    // id holds the last id tried, which is the missing one. The local String missingId does not
    // clash with the label of the same name, because labels and variables live in separate
    // namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers never see a partially filled binding. The exception message is the fixed prefix plus
    // the resource name, ending in id/weChatPlatform if that radio button is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
