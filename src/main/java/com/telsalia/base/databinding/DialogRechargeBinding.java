/*
 * Binds the dialog_recharge layout to typed fields: a title, a close icon, an input field, two
 * mode rows each paired with a tips text, and one more tips text. inflate creates the tree and
 * passes its root to bind, which looks up all eight children by id in declaration order. The
 * private constructor is reached only when every lookup succeeds, so no binding exists with a null
 * field.
 */
package com.telsalia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsalia.base.R;
import com.telsalia.base.view.CustomTextView;
import com.telsalia.base.view.IconFontView;

public final class DialogRechargeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTextView aliPayTips;

  @NonNull
  public final IconFontView dialogClose;

  @NonNull
  public final CustomTextView dialogTitle;

  @NonNull
  public final LinearLayout modeAliPay;

  @NonNull
  public final LinearLayout modeWeChat;

  @NonNull
  public final EditText rechargeMoney;

  @NonNull
  public final CustomTextView rechargeTips;

  @NonNull
  public final CustomTextView weChatTips;

  private DialogRechargeBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTextView aliPayTips, @NonNull IconFontView dialogClose,
      @NonNull CustomTextView dialogTitle, @NonNull LinearLayout modeAliPay,
      @NonNull LinearLayout modeWeChat, @NonNull EditText rechargeMoney,
      @NonNull CustomTextView rechargeTips, @NonNull CustomTextView weChatTips) {
    this.rootView = rootView;
    this.aliPayTips = aliPayTips;
    this.dialogClose = dialogClose;
    this.dialogTitle = dialogTitle;
    this.modeAliPay = modeAliPay;
    this.modeWeChat = modeWeChat;
    this.rechargeMoney = rechargeMoney;
    this.rechargeTips = rechargeTips;
    this.weChatTips = weChatTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the result is detached and the
    // caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false at inflation. When attachToParent is true, the root is added
    // afterwards by parent.addView, which needs a non-null parent; bind then runs on the attached
    // root.
    View root = inflater.inflate(R.layout.dialog_recharge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRechargeBinding bind(@NonNull View rootView) {
    int id;
    // In this labeled block, each lookup assigns id first, and a null result breaks out to the
    // code after the block. Example: if modeWeChat is absent, the first four lookups succeed, id
    // equals R.id.modeWeChat at the break, and the last three lookups are never made.
    missingId: {
      id = R.id.aliPayTips;
      CustomTextView aliPayTips = ViewBindings.findChildViewById(rootView, id);
      if (aliPayTips == null) {
        break missingId;
      }

      id = R.id.dialogClose;
      IconFontView dialogClose = ViewBindings.findChildViewById(rootView, id);
      if (dialogClose == null) {
        break missingId;
      }

      id = R.id.dialogTitle;
      CustomTextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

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

      id = R.id.rechargeMoney;
      EditText rechargeMoney = ViewBindings.findChildViewById(rootView, id);
      if (rechargeMoney == null) {
        break missingId;
      }

      id = R.id.rechargeTips;
      CustomTextView rechargeTips = ViewBindings.findChildViewById(rootView, id);
      if (rechargeTips == null) {
        break missingId;
      }

      id = R.id.weChatTips;
      CustomTextView weChatTips = ViewBindings.findChildViewById(rootView, id);
      if (weChatTips == null) {
        break missingId;
      }

      // All eight children are non-null here. The cast needs a LinearLayout root or throws
      // ClassCastException.
      return new DialogRechargeBinding((LinearLayout) rootView, aliPayTips, dialogClose,
          dialogTitle, modeAliPay, modeWeChat, rechargeMoney, rechargeTips, weChatTips);
    }
    // The numeric id is converted to its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
