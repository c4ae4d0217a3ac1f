/*
 * Wraps the common_recycler_footer layout: bind takes an already inflated tree, checks that its
 * three inner views exist and returns them, with the root, as typed fields. The inflate methods
 * create the tree first and then call bind, so every path goes through the same checks and either
 * yields a complete binding or throws a NullPointerException naming the first missing view.
 */
package com.telsalia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsalia.base.R;

public final class CommonRecyclerFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not looked up: bind fills it from the root itself, so footerBg and getRoot() are the same
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout footerBg;

  @NonNull
  public final LinearLayout footerBox;

  @NonNull
  public final ProgressBar footerProgress;

  @NonNull
  public final TextView footerText;

  private CommonRecyclerFooterBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout footerBg,
      @NonNull LinearLayout footerBox, @NonNull ProgressBar footerProgress,
      @NonNull TextView footerText) {
    this.rootView = rootView;
    this.footerBg = footerBg;
    this.footerBox = footerBox;
    this.footerProgress = footerProgress;
    this.footerText = footerText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonRecyclerFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonRecyclerFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed on every call so the inflater returns the inflated layout itself, which bind
    // needs; attaching happens with addView, and attachToParent true with a null parent throws
    // there.
    View root = inflater.inflate(R.layout.common_recycler_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonRecyclerFooterBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      // The cast runs before any lookup and throws ClassCastException if the root is not a
      // LinearLayout; no break can occur before id is first assigned on the next step.
      LinearLayout footerBg = (LinearLayout) rootView;

      id = R.id.footerBox;
      LinearLayout footerBox = ViewBindings.findChildViewById(rootView, id);
      if (footerBox == null) {
        break missingId;
      }

      id = R.id.footerProgress;
      ProgressBar footerProgress = ViewBindings.findChildViewById(rootView, id);
      if (footerProgress == null) {
        break missingId;
      }

      id = R.id.footerText;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      // Reached only after footerBox, footerProgress and footerText were all found; the root is
      // cast a second time for rootView, matching footerBg.
      return new CommonRecyclerFooterBinding((LinearLayout) rootView, footerBg, footerBox,
          footerProgress, footerText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
