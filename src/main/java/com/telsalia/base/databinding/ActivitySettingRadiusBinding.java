/*
 * Binds the views of the activity_setting_radius layout to typed, final fields, including a
 * CustomTextView exitText inside the exit row. The two inflate methods create the view tree and
 * pass its root to bind. bind can also be called directly on a root that is already inflated.
 * Required views are looked up one after another, and the first one missing ends the search with
 * an exception naming its resource. Otherwise a single instance is built that holds every view
 * found under that root.
 */
package com.telsalia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsalia.base.R;
import com.telsalia.base.view.CustomTextView;

public final class ActivitySettingRadiusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout aboutMessage;

  @NonNull
  public final LinearLayout aboutUS;

  @NonNull
  public final ImageView back;

  @NonNull
  public final LinearLayout contactUS;

  @NonNull
  public final LinearLayout destroy;

  @NonNull
  public final LinearLayout exit;

  @NonNull
  public final CustomTextView exitText;

  /**
   * Not a child lookup: this is the root view itself, the same object getRoot returns.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final ImageView selectMessage;

  @NonNull
  public final CustomTextView title;

  @NonNull
  public final LinearLayout userInfoBox;

  @NonNull
  public final LinearLayout versionBox;

  @NonNull
  public final CustomTextView versionName;

  private ActivitySettingRadiusBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout aboutMessage, @NonNull LinearLayout aboutUS, @NonNull ImageView back,
      @NonNull LinearLayout contactUS, @NonNull LinearLayout destroy, @NonNull LinearLayout exit,
      @NonNull CustomTextView exitText, @NonNull LinearLayout main, @NonNull ImageView selectMessage,
      @NonNull CustomTextView title, @NonNull LinearLayout userInfoBox,
      @NonNull LinearLayout versionBox, @NonNull CustomTextView versionName) {
    this.rootView = rootView;
    this.aboutMessage = aboutMessage;
    this.aboutUS = aboutUS;
    this.back = back;
    this.contactUS = contactUS;
    this.destroy = destroy;
    this.exit = exit;
    this.exitText = exitText;
    this.main = main;
    this.selectMessage = selectMessage;
    this.title = title;
    this.userInfoBox = userInfoBox;
    this.versionBox = versionBox;
    this.versionName = versionName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingRadiusBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root has no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingRadiusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout's own root; a non-null parent
    // only lends layout params. When attachToParent is true, parent must be non-null, because
    // addView is called on it.
    View root = inflater.inflate(R.layout.activity_setting_radius, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingRadiusBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that, after a break, it holds the ID of the first view that
    // could not be found.
    int id;
    // The labeled block gives every failed lookup one shared exit. A break jumps to the throw
    // after the block, while success returns from inside it.
    missingId: {
      id = R.id.aboutMessage;
      LinearLayout aboutMessage = ViewBindings.findChildViewById(rootView, id);
      if (aboutMessage == null) {
        break missingId;
      }

      id = R.id.aboutUS;
      LinearLayout aboutUS = ViewBindings.findChildViewById(rootView, id);
      if (aboutUS == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.contactUS;
      LinearLayout contactUS = ViewBindings.findChildViewById(rootView, id);
      if (contactUS == null) {
        break missingId;
      }

      id = R.id.destroy;
      LinearLayout destroy = ViewBindings.findChildViewById(rootView, id);
      if (destroy == null) {
        break missingId;
      }

      id = R.id.exit;
      LinearLayout exit = ViewBindings.findChildViewById(rootView, id);
      if (exit == null) {
        break missingId;
      }

      id = R.id.exitText;
      CustomTextView exitText = ViewBindings.findChildViewById(rootView, id);
      if (exitText == null) {
        break missingId;
      }

      // Taken from the root without any search, unlike the views around it.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.selectMessage;
      ImageView selectMessage = ViewBindings.findChildViewById(rootView, id);
      if (selectMessage == null) {
        break missingId;
      }

      id = R.id.title;
      CustomTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.userInfoBox;
      LinearLayout userInfoBox = ViewBindings.findChildViewById(rootView, id);
      if (userInfoBox == null) {
        break missingId;
      }

      id = R.id.versionBox;
      LinearLayout versionBox = ViewBindings.findChildViewById(rootView, id);
      if (versionBox == null) {
        break missingId;
      }

      id = R.id.versionName;
      CustomTextView versionName = ViewBindings.findChildViewById(rootView, id);
      if (versionName == null) {
        break missingId;
      }

      // Only reached once every lookup above found a view, so no argument is null.
      return new ActivitySettingRadiusBinding((LinearLayout) rootView, aboutMessage, aboutUS, back,
          contactUS, destroy, exit, exitText, main, selectMessage, title, userInfoBox, versionBox,
          versionName);
    }
    // Example: if every view through exit is found but exitText is absent, id equals R.id.exitText
    // here, and the exception message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
