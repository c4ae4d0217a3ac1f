/*
 * Binds the bonus_logs_item layout, whose root is a LinearLayout, to five CustomTextView fields.
 * inflate builds the tree and passes its root to bind, which requires every one of the five
 * children and throws on the first missing id. Unlike the activity bindings here, no field aliases
 * the root; it is reachable only through getRoot.
 */
package com.telsalia.more.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsalia.base.view.CustomTextView;
import com.telsalia.more.R;

public final class BonusLogsItemBinding implements ViewBinding {
  /**
   * The inflated root; bind casts the view it receives to LinearLayout, so any other root type
   * throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTextView logsDate;

  @NonNull
  public final CustomTextView logsMoney;

  @NonNull
  public final CustomTextView logsText;

  @NonNull
  public final CustomTextView logsTime;

  @NonNull
  public final CustomTextView logsTitle;

  /**
   * Private; bind constructs it only after all five text views have been found.
   */
  private BonusLogsItemBinding(@NonNull LinearLayout rootView, @NonNull CustomTextView logsDate,
      @NonNull CustomTextView logsMoney, @NonNull CustomTextView logsText,
      @NonNull CustomTextView logsTime, @NonNull CustomTextView logsTitle) {
    this.rootView = rootView;
    this.logsDate = logsDate;
    this.logsMoney = logsMoney;
    this.logsText = logsText;
    this.logsTime = logsTime;
    this.logsTitle = logsTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BonusLogsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BonusLogsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent and attachToRoot false, the inflater can size the root from parent without
    // adding it; the add happens below only when attachToParent is true, and a null parent then
    // throws.
    View root = inflater.inflate(R.layout.bonus_logs_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BonusLogsItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so on a break it names the first view missing; if logsMoney
    // and logsTitle were both absent, logsMoney would be reported.
    missingId: {
      id = R.id.logsDate;
      // Searches rootView's descendants only and returns null on a miss.
      CustomTextView logsDate = ViewBindings.findChildViewById(rootView, id);
      if (logsDate == null) {
        break missingId;
      }

      id = R.id.logsMoney;
      CustomTextView logsMoney = ViewBindings.findChildViewById(rootView, id);
      if (logsMoney == null) {
        break missingId;
      }

      id = R.id.logsText;
      CustomTextView logsText = ViewBindings.findChildViewById(rootView, id);
      if (logsText == null) {
        break missingId;
      }

      id = R.id.logsTime;
      CustomTextView logsTime = ViewBindings.findChildViewById(rootView, id);
      if (logsTime == null) {
        break missingId;
      }

      id = R.id.logsTitle;
      CustomTextView logsTitle = ViewBindings.findChildViewById(rootView, id);
      if (logsTitle == null) {
        break missingId;
      }

      // The cast comes after all five lookups, so a missing child is reported before a wrong root
      // type is.
      return new BonusLogsItemBinding((LinearLayout) rootView, logsDate, logsMoney, logsText,
          logsTime, logsTitle);
    }
    // Only a break reaches this; the resource name turns the numeric id into readable text for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
