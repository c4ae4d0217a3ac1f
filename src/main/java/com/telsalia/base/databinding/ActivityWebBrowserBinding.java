/*
 * Binds the in-app web page layout: two back icons, a progress bar, a WebView, a title and its
 * container, and the RelativeLayout root. inflate delegates to bind, which finds each child by id
 * in order and throws on the first one missing. Callers receive a binding whose fields are all
 * non-null.
 */
package com.telsalia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsalia.base.R;
import com.telsalia.base.view.CustomTextView;
import com.telsalia.base.view.IconBrokenView;

public final class ActivityWebBrowserBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final IconBrokenView back;

  @NonNull
  public final IconBrokenView back2;

  @NonNull
  public final ProgressBar bar;

  @NonNull
  public final WebView browser;

  /**
   * The root view itself, also returned by getRoot().
   */
  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final CustomTextView title;

  @NonNull
  public final FrameLayout titleBox;

  private ActivityWebBrowserBinding(@NonNull RelativeLayout rootView,
      @NonNull IconBrokenView back, @NonNull IconBrokenView back2, @NonNull ProgressBar bar,
      @NonNull WebView browser, @NonNull RelativeLayout main, @NonNull CustomTextView title,
      @NonNull FrameLayout titleBox) {
    this.rootView = rootView;
    this.back = back;
    this.back2 = back2;
    this.bar = bar;
    this.browser = browser;
    this.main = main;
    this.title = title;
    this.titleBox = titleBox;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebBrowserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Never attaches through the inflater. addView runs only for attachToParent true, which then
   * needs a non-null parent.
   */
  @NonNull
  public static ActivityWebBrowserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_web_browser, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebBrowserBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the most recent lookup, so a break from any check leaves the failing id for the
    // message below.
    missingId: {
      id = R.id.back;
      IconBrokenView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.back2;
      IconBrokenView back2 = ViewBindings.findChildViewById(rootView, id);
      if (back2 == null) {
        break missingId;
      }

      id = R.id.bar;
      ProgressBar bar = ViewBindings.findChildViewById(rootView, id);
      if (bar == null) {
        break missingId;
      }

      id = R.id.browser;
      WebView browser = ViewBindings.findChildViewById(rootView, id);
      if (browser == null) {
        break missingId;
      }

      // Taken from the root by cast, not by lookup. A root of another type throws
      // ClassCastException before title is checked.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.title;
      CustomTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.titleBox;
      FrameLayout titleBox = ViewBindings.findChildViewById(rootView, id);
      if (titleBox == null) {
        break missingId;
      }

      return new ActivityWebBrowserBinding((RelativeLayout) rootView, back, back2, bar, browser,
          main, title, titleBox);
    }
    // Translates the id into its package:type/entry name, for example ending in id/browser when
    // the WebView is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
