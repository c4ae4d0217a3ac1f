/*
 * Binds the activity_master layout to twenty-three typed public views, including an EditText, a
 * RelativeLayout and many CustomTextView labels. inflate builds the tree and delegates to bind.
 * bind fetches twenty-two children by id in alphabetical order and reuses the root as main, and
 * the first absent child aborts with a NullPointerException naming it. All fields are final and
 * set once in the private constructor, so a binding always reflects the single view tree it was
 * built from.
 */
package com.telsalia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.telsalia.base.R;
import com.telsalia.base.view.CustomTextView;

public final class ActivityMasterBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RoundedImageView avatar;

  @NonNull
  public final FrameLayout avatarBox;

  @NonNull
  public final ImageView back;

  @NonNull
  public final CustomTextView chat;

  /**
   * The binding only holds codeText. Reading, clearing or watching its text is left entirely to
   * callers.
   */
  @NonNull
  public final EditText codeText;

  /**
   * dialog, dialogCenter, dialogClose and dialogTitle are ordinary children of the same root and
   * are required in every bind. They therefore exist in the tree whether or not they are shown.
   */
  @NonNull
  public final RelativeLayout dialog;

  @NonNull
  public final LinearLayout dialogCenter;

  @NonNull
  public final ImageView dialogClose;

  @NonNull
  public final CustomTextView dialogTitle;

  /**
   * Same object as the private rootView, taken from a cast in bind rather than from an id lookup.
   */
  @NonNull
  public final FrameLayout main;

  @NonNull
  public final LinearLayout masterBox;

  @NonNull
  public final LinearLayout positive;

  @NonNull
  public final CustomTextView positiveTxt;

  @NonNull
  public final LinearLayout qqCopy;

  @NonNull
  public final CustomTextView qqNumber;

  @NonNull
  public final CustomTextView qqTips;

  /**
   * setting is a plain TextView while most nearby labels are CustomTextView. Changing its type in
   * the layout requires changing this field and its lookup in bind together, or the assignment
   * fails with ClassCastException.
   */
  @NonNull
  public final TextView setting;

  @NonNull
  public final CustomTextView title;

  @NonNull
  public final CustomTextView uid;

  @NonNull
  public final CustomTextView username;

  @NonNull
  public final LinearLayout wxCopy;

  @NonNull
  public final CustomTextView wxNumber;

  @NonNull
  public final CustomTextView wxTips;

  /**
   * Argument order follows the field order and must match the call in bind exactly. There are ten
   * CustomTextView and five LinearLayout parameters, so a swap among them would compile and
   * silently misroute views.
   */
  private ActivityMasterBinding(@NonNull FrameLayout rootView,
      @NonNull RoundedImageView avatar, @NonNull FrameLayout avatarBox, @NonNull ImageView back,
      @NonNull CustomTextView chat, @NonNull EditText codeText, @NonNull RelativeLayout dialog,
      @NonNull LinearLayout dialogCenter, @NonNull ImageView dialogClose,
      @NonNull CustomTextView dialogTitle, @NonNull FrameLayout main,
      @NonNull LinearLayout masterBox, @NonNull LinearLayout positive,
      @NonNull CustomTextView positiveTxt, @NonNull LinearLayout qqCopy,
      @NonNull CustomTextView qqNumber, @NonNull CustomTextView qqTips, @NonNull TextView setting,
      @NonNull CustomTextView title, @NonNull CustomTextView uid,
      @NonNull CustomTextView username, @NonNull LinearLayout wxCopy,
      @NonNull CustomTextView wxNumber, @NonNull CustomTextView wxTips) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.avatarBox = avatarBox;
    this.back = back;
    this.chat = chat;
    this.codeText = codeText;
    this.dialog = dialog;
    this.dialogCenter = dialogCenter;
    this.dialogClose = dialogClose;
    this.dialogTitle = dialogTitle;
    this.main = main;
    this.masterBox = masterBox;
    this.positive = positive;
    this.positiveTxt = positiveTxt;
    this.qqCopy = qqCopy;
    this.qqNumber = qqNumber;
    this.qqTips = qqTips;
    this.setting = setting;
    this.title = title;
    this.uid = uid;
    this.username = username;
    this.wxCopy = wxCopy;
    this.wxNumber = wxNumber;
    this.wxTips = wxTips;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMasterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMasterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build the root's layout params, and adding it to the parent
    // happens by hand below. attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_master, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMasterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before every lookup so that, whenever a lookup returns null and the block is
    // left, id still identifies the missing view for the message after the block.
    missingId: {
      id = R.id.avatar;
      RoundedImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.avatarBox;
      FrameLayout avatarBox = ViewBindings.findChildViewById(rootView, id);
      if (avatarBox == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.chat;
      CustomTextView chat = ViewBindings.findChildViewById(rootView, id);
      if (chat == null) {
        break missingId;
      }

      id = R.id.codeText;
      EditText codeText = ViewBindings.findChildViewById(rootView, id);
      if (codeText == null) {
        break missingId;
      }

      id = R.id.dialog;
      RelativeLayout dialog = ViewBindings.findChildViewById(rootView, id);
      if (dialog == null) {
        break missingId;
      }

      id = R.id.dialogCenter;
      LinearLayout dialogCenter = ViewBindings.findChildViewById(rootView, id);
      if (dialogCenter == null) {
        break missingId;
      }

      id = R.id.dialogClose;
      ImageView dialogClose = ViewBindings.findChildViewById(rootView, id);
      if (dialogClose == null) {
        break missingId;
      }

      id = R.id.dialogTitle;
      CustomTextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      // The root is reused as main without a lookup. A root that is not a FrameLayout throws
      // ClassCastException here instead of reaching the missing-view path.
      FrameLayout main = (FrameLayout) rootView;

      id = R.id.masterBox;
      LinearLayout masterBox = ViewBindings.findChildViewById(rootView, id);
      if (masterBox == null) {
        break missingId;
      }

      id = R.id.positive;
      LinearLayout positive = ViewBindings.findChildViewById(rootView, id);
      if (positive == null) {
        break missingId;
      }

      id = R.id.positiveTxt;
      CustomTextView positiveTxt = ViewBindings.findChildViewById(rootView, id);
      if (positiveTxt == null) {
        break missingId;
      }

      id = R.id.qqCopy;
      LinearLayout qqCopy = ViewBindings.findChildViewById(rootView, id);
      if (qqCopy == null) {
        break missingId;
      }

      id = R.id.qqNumber;
      CustomTextView qqNumber = ViewBindings.findChildViewById(rootView, id);
      if (qqNumber == null) {
        break missingId;
      }

      id = R.id.qqTips;
      CustomTextView qqTips = ViewBindings.findChildViewById(rootView, id);
      if (qqTips == null) {
        break missingId;
      }

      id = R.id.setting;
      TextView setting = ViewBindings.findChildViewById(rootView, id);
      if (setting == null) {
        break missingId;
      }

      id = R.id.title;
      CustomTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.uid;
      CustomTextView uid = ViewBindings.findChildViewById(rootView, id);
      if (uid == null) {
        break missingId;
      }

      id = R.id.username;
      CustomTextView username = ViewBindings.findChildViewById(rootView, id);
      if (username == null) {
        break missingId;
      }

      id = R.id.wxCopy;
      LinearLayout wxCopy = ViewBindings.findChildViewById(rootView, id);
      if (wxCopy == null) {
        break missingId;
      }

      id = R.id.wxNumber;
      CustomTextView wxNumber = ViewBindings.findChildViewById(rootView, id);
      if (wxNumber == null) {
        break missingId;
      }

      id = R.id.wxTips;
      CustomTextView wxTips = ViewBindings.findChildViewById(rootView, id);
      if (wxTips == null) {
        break missingId;
      }

      // The root is cast a second time for rootView, so getRoot and main return the same
      // FrameLayout.
      return new ActivityMasterBinding((FrameLayout) rootView, avatar, avatarBox, back, chat,
          codeText, dialog, dialogCenter, dialogClose, dialogTitle, main, masterBox, positive,
          positiveTxt, qqCopy, qqNumber, qqTips, setting, title, uid, username, wxCopy, wxNumber,
          wxTips);
    }
    // Example: if only wxTips is missing, all twenty-one earlier lookups succeed and id is left at
    // R.id.wxTips. The error then names that view even though the rest of the tree is complete.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id is ever reported. Fixing it in the layout can expose the next
    // missing one on the following run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
