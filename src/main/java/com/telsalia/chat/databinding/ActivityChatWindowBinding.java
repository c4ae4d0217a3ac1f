/*
 * Gives typed access to the views of the activity_chat_window layout, which has a FrameLayout at
 * its root. inflate builds the layout and sends its root to bind; bind can also be called alone on
 * an existing root. bind looks up 21 child ids in alphabetical order of their names and takes main
 * from the root itself. It then passes all 22 views, with the root, to the private constructor.
 * Every public field is set once and is non-null after a successful bind, and the first missing id
 * ends binding with a NullPointerException.
 */
package com.telsalia.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.telsalia.base.view.CustomTextView;
import com.telsalia.base.view.IconFontView;
import com.telsalia.chat.R;

public final class ActivityChatWindowBinding implements ViewBinding {
  /**
   * Same object as main, kept separately so getRoot can return it typed as FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout actionBox;

  @NonNull
  public final ImageView back;

  @NonNull
  public final LinearLayout chatFast;

  @NonNull
  public final LinearLayout editBox;

  @NonNull
  public final TextView headerText;

  /**
   * Typed as RoundedImageView from the makeramen library, so the layout must use that class for
   * this id. Otherwise the generic assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RoundedImageView imChange;

  @NonNull
  public final EditText imEdit;

  @NonNull
  public final ImageView imMore;

  @NonNull
  public final TextView imRecord;

  @NonNull
  public final FrameLayout main;

  @NonNull
  public final IconFontView menu;

  @NonNull
  public final LinearLayout moreBox;

  @NonNull
  public final ImageView recordTime;

  @NonNull
  public final LinearLayout recordTimeBox;

  @NonNull
  public final TextView recordTips;

  /**
   * A RecyclerView, so it shows nothing until a caller sets an adapter and a layout manager.
   */
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final LinearLayout selectImage;

  @NonNull
  public final TextView sendBtn;

  @NonNull
  public final LinearLayout sendPacket;

  @NonNull
  public final LinearLayout sendTask;

  @NonNull
  public final LinearLayout takePhoto;

  @NonNull
  public final CustomTextView title;

  /**
   * Takes 23 views in the same order as the fields. bind is its only caller, which keeps every
   * argument non-null.
   */
  private ActivityChatWindowBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout actionBox, @NonNull ImageView back, @NonNull LinearLayout chatFast,
      @NonNull LinearLayout editBox, @NonNull TextView headerText,
      @NonNull RoundedImageView imChange, @NonNull EditText imEdit, @NonNull ImageView imMore,
      @NonNull TextView imRecord, @NonNull FrameLayout main, @NonNull IconFontView menu,
      @NonNull LinearLayout moreBox, @NonNull ImageView recordTime,
      @NonNull LinearLayout recordTimeBox, @NonNull TextView recordTips,
      @NonNull RecyclerView recycler, @NonNull LinearLayout selectImage, @NonNull TextView sendBtn,
      @NonNull LinearLayout sendPacket, @NonNull LinearLayout sendTask,
      @NonNull LinearLayout takePhoto, @NonNull CustomTextView title) {
    this.rootView = rootView;
    this.actionBox = actionBox;
    this.back = back;
    this.chatFast = chatFast;
    this.editBox = editBox;
    this.headerText = headerText;
    this.imChange = imChange;
    this.imEdit = imEdit;
    this.imMore = imMore;
    this.imRecord = imRecord;
    this.main = main;
    this.menu = menu;
    this.moreBox = moreBox;
    this.recordTime = recordTime;
    this.recordTimeBox = recordTimeBox;
    this.recordTips = recordTips;
    this.recycler = recycler;
    this.selectImage = selectImage;
    this.sendBtn = sendBtn;
    this.sendPacket = sendPacket;
    this.sendTask = sendTask;
    this.takePhoto = takePhoto;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching; the root then has no parent-derived layout params
   * until it is added somewhere.
   */
  @NonNull
  public static ActivityChatWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent to LayoutInflater with attach set to false lets the root's layout attributes
   * become layout params. addView then attaches the root only when asked. attachToParent true with
   * a null parent throws at addView.
   */
  @NonNull
  public static ActivityChatWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_chat_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatWindowBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      // Lookups run in alphabetical order of id names, so when several views are missing, the
      // first one in that order is the one reported.
      id = R.id.actionBox;
      LinearLayout actionBox = ViewBindings.findChildViewById(rootView, id);
      if (actionBox == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.chatFast;
      LinearLayout chatFast = ViewBindings.findChildViewById(rootView, id);
      if (chatFast == null) {
        break missingId;
      }

      id = R.id.editBox;
      LinearLayout editBox = ViewBindings.findChildViewById(rootView, id);
      if (editBox == null) {
        break missingId;
      }

      id = R.id.headerText;
      TextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.imChange;
      RoundedImageView imChange = ViewBindings.findChildViewById(rootView, id);
      if (imChange == null) {
        break missingId;
      }

      id = R.id.imEdit;
      EditText imEdit = ViewBindings.findChildViewById(rootView, id);
      if (imEdit == null) {
        break missingId;
      }

      id = R.id.imMore;
      ImageView imMore = ViewBindings.findChildViewById(rootView, id);
      if (imMore == null) {
        break missingId;
      }

      id = R.id.imRecord;
      TextView imRecord = ViewBindings.findChildViewById(rootView, id);
      if (imRecord == null) {
        break missingId;
      }

      // main is the root view, not a child, so it is taken by cast; findChildViewById searches
      // only below rootView. A root that is not a FrameLayout throws ClassCastException here.
      FrameLayout main = (FrameLayout) rootView;

      id = R.id.menu;
      IconFontView menu = ViewBindings.findChildViewById(rootView, id);
      if (menu == null) {
        break missingId;
      }

      id = R.id.moreBox;
      LinearLayout moreBox = ViewBindings.findChildViewById(rootView, id);
      if (moreBox == null) {
        break missingId;
      }

      id = R.id.recordTime;
      ImageView recordTime = ViewBindings.findChildViewById(rootView, id);
      if (recordTime == null) {
        break missingId;
      }

      id = R.id.recordTimeBox;
      LinearLayout recordTimeBox = ViewBindings.findChildViewById(rootView, id);
      if (recordTimeBox == null) {
        break missingId;
      }

      id = R.id.recordTips;
      TextView recordTips = ViewBindings.findChildViewById(rootView, id);
      if (recordTips == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.selectImage;
      LinearLayout selectImage = ViewBindings.findChildViewById(rootView, id);
      if (selectImage == null) {
        break missingId;
      }

      id = R.id.sendBtn;
      TextView sendBtn = ViewBindings.findChildViewById(rootView, id);
      if (sendBtn == null) {
        break missingId;
      }

      id = R.id.sendPacket;
      LinearLayout sendPacket = ViewBindings.findChildViewById(rootView, id);
      if (sendPacket == null) {
        break missingId;
      }

      id = R.id.sendTask;
      LinearLayout sendTask = ViewBindings.findChildViewById(rootView, id);
      if (sendTask == null) {
        break missingId;
      }

      id = R.id.takePhoto;
      LinearLayout takePhoto = ViewBindings.findChildViewById(rootView, id);
      if (takePhoto == null) {
        break missingId;
      }

      id = R.id.title;
      CustomTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all 21 lookups found a view; rootView and main are passed as the same
      // object.
      return new ActivityChatWindowBinding((FrameLayout) rootView, actionBox, back, chatFast,
          editBox, headerText, imChange, imEdit, imMore, imRecord, main, menu, moreBox, recordTime,
          recordTimeBox, recordTips, recycler, selectImage, sendBtn, sendPacket, sendTask,
          takePhoto, title);
    }
    // getResourceName turns the id into package:type/entry form. For example, a missing recycler
    // gives a message ending in :id/recycler.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
