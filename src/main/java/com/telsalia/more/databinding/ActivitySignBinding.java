/*
 * Builds the sign-in screen's view holder by looking up every required id under a root view and
 * passing the views to a private constructor, so an instance exists only once every lookup has
 * succeeded. inflate creates the layout without attaching it, adds it to the parent only when
 * asked, and then calls bind. bind can also be called on a view that has already been inflated.
 * The root is stored twice, as rootView for getRoot and as main. The first absent id stops the
 * lookups and is reported by its resource name in the exception.
 */
package com.telsalia.more.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsalia.more.R;

/**
 * Binding for activity_sign. The seven day cells are numbered 0 to 6, each a box, a reward text
 * and a star image.
 */
public final class ActivitySignBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind passes the same root object as both this field and main.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final LinearLayout gameBox;

  @NonNull
  public final LinearLayout main;

  /**
   * The pull-to-refresh container found under the root by id.
   */
  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final LinearLayout rule;

  @NonNull
  public final TextView signAction;

  /**
   * Boxes, rewards and stars are separate fields rather than arrays, so code that walks the seven
   * days has to name each field.
   */
  @NonNull
  public final LinearLayout signBox0;

  @NonNull
  public final LinearLayout signBox1;

  @NonNull
  public final LinearLayout signBox2;

  @NonNull
  public final LinearLayout signBox3;

  @NonNull
  public final LinearLayout signBox4;

  @NonNull
  public final LinearLayout signBox5;

  @NonNull
  public final LinearLayout signBox6;

  @NonNull
  public final TextView signReward0;

  @NonNull
  public final TextView signReward1;

  @NonNull
  public final TextView signReward2;

  @NonNull
  public final TextView signReward3;

  @NonNull
  public final TextView signReward4;

  @NonNull
  public final TextView signReward5;

  @NonNull
  public final TextView signReward6;

  @NonNull
  public final ImageView signStar0;

  @NonNull
  public final ImageView signStar1;

  @NonNull
  public final ImageView signStar2;

  @NonNull
  public final ImageView signStar3;

  @NonNull
  public final ImageView signStar4;

  @NonNull
  public final ImageView signStar5;

  @NonNull
  public final ImageView signStar6;

  /**
   * Private; only bind calls it, after every lookup has returned non-null, so no field holds null.
   */
  private ActivitySignBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull LinearLayout gameBox, @NonNull LinearLayout main,
      @NonNull SwipeRefreshLayout refresh, @NonNull LinearLayout rule, @NonNull TextView signAction,
      @NonNull LinearLayout signBox0, @NonNull LinearLayout signBox1,
      @NonNull LinearLayout signBox2, @NonNull LinearLayout signBox3,
      @NonNull LinearLayout signBox4, @NonNull LinearLayout signBox5,
      @NonNull LinearLayout signBox6, @NonNull TextView signReward0, @NonNull TextView signReward1,
      @NonNull TextView signReward2, @NonNull TextView signReward3, @NonNull TextView signReward4,
      @NonNull TextView signReward5, @NonNull TextView signReward6, @NonNull ImageView signStar0,
      @NonNull ImageView signStar1, @NonNull ImageView signStar2, @NonNull ImageView signStar3,
      @NonNull ImageView signStar4, @NonNull ImageView signStar5, @NonNull ImageView signStar6) {
    this.rootView = rootView;
    this.back = back;
    this.gameBox = gameBox;
    this.main = main;
    this.refresh = refresh;
    this.rule = rule;
    this.signAction = signAction;
    this.signBox0 = signBox0;
    this.signBox1 = signBox1;
    this.signBox2 = signBox2;
    this.signBox3 = signBox3;
    this.signBox4 = signBox4;
    this.signBox5 = signBox5;
    this.signBox6 = signBox6;
    this.signReward0 = signReward0;
    this.signReward1 = signReward1;
    this.signReward2 = signReward2;
    this.signReward3 = signReward3;
    this.signReward4 = signReward4;
    this.signReward5 = signReward5;
    this.signReward6 = signReward6;
    this.signStar0 = signStar0;
    this.signStar1 = signStar1;
    this.signStar2 = signStar2;
    this.signStar3 = signStar3;
    this.signStar4 = signStar4;
    this.signStar5 = signStar5;
    this.signStar6 = signStar6;
  }

  /**
   * The return type is narrowed from View to LinearLayout, so callers can use the root without a
   * cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so the returned view is the layout root and not
    // the parent, while the parent, if given, still supplies layout params.
    View root = inflater.inflate(R.layout.activity_sign, parent, false);
    if (attachToParent) {
      // When attachToParent is true, the parent must be non-null, because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the view that was not
    // found.
    int id;
    // Each failed lookup breaks out of this labeled block to the throw below, and only full
    // success returns from inside it.
    missingId: {
      id = R.id.back;
      // findChildViewById searches the root's descendants for the id.
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.gameBox;
      LinearLayout gameBox = ViewBindings.findChildViewById(rootView, id);
      if (gameBox == null) {
        break missingId;
      }

      // main is the root itself and is not looked up, so it cannot be missing; the cast throws
      // ClassCastException if the layout root is not a LinearLayout.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.refresh;
      SwipeRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.rule;
      LinearLayout rule = ViewBindings.findChildViewById(rootView, id);
      if (rule == null) {
        break missingId;
      }

      id = R.id.signAction;
      TextView signAction = ViewBindings.findChildViewById(rootView, id);
      if (signAction == null) {
        break missingId;
      }

      // The seven boxes are checked in day order 0 to 6, then the rewards, then the stars, so the
      // first gap in that order is the one reported.
      id = R.id.signBox0;
      LinearLayout signBox0 = ViewBindings.findChildViewById(rootView, id);
      if (signBox0 == null) {
        break missingId;
      }

      id = R.id.signBox1;
      LinearLayout signBox1 = ViewBindings.findChildViewById(rootView, id);
      if (signBox1 == null) {
        break missingId;
      }

      id = R.id.signBox2;
      LinearLayout signBox2 = ViewBindings.findChildViewById(rootView, id);
      if (signBox2 == null) {
        break missingId;
      }

      id = R.id.signBox3;
      LinearLayout signBox3 = ViewBindings.findChildViewById(rootView, id);
      if (signBox3 == null) {
        break missingId;
      }

      id = R.id.signBox4;
      LinearLayout signBox4 = ViewBindings.findChildViewById(rootView, id);
      if (signBox4 == null) {
        break missingId;
      }

      id = R.id.signBox5;
      LinearLayout signBox5 = ViewBindings.findChildViewById(rootView, id);
      if (signBox5 == null) {
        break missingId;
      }

      id = R.id.signBox6;
      LinearLayout signBox6 = ViewBindings.findChildViewById(rootView, id);
      if (signBox6 == null) {
        break missingId;
      }

      // Same pattern for the reward texts; a missing signReward2, for example, breaks out with id
      // set to R.id.signReward2.
      id = R.id.signReward0;
      TextView signReward0 = ViewBindings.findChildViewById(rootView, id);
      if (signReward0 == null) {
        break missingId;
      }

      id = R.id.signReward1;
      TextView signReward1 = ViewBindings.findChildViewById(rootView, id);
      if (signReward1 == null) {
        break missingId;
      }

      id = R.id.signReward2;
      TextView signReward2 = ViewBindings.findChildViewById(rootView, id);
      if (signReward2 == null) {
        break missingId;
      }

      id = R.id.signReward3;
      TextView signReward3 = ViewBindings.findChildViewById(rootView, id);
      if (signReward3 == null) {
        break missingId;
      }

      id = R.id.signReward4;
      TextView signReward4 = ViewBindings.findChildViewById(rootView, id);
      if (signReward4 == null) {
        break missingId;
      }

      id = R.id.signReward5;
      TextView signReward5 = ViewBindings.findChildViewById(rootView, id);
      if (signReward5 == null) {
        break missingId;
      }

      id = R.id.signReward6;
      TextView signReward6 = ViewBindings.findChildViewById(rootView, id);
      if (signReward6 == null) {
        break missingId;
      }

      id = R.id.signStar0;
      ImageView signStar0 = ViewBindings.findChildViewById(rootView, id);
      if (signStar0 == null) {
        break missingId;
      }

      id = R.id.signStar1;
      ImageView signStar1 = ViewBindings.findChildViewById(rootView, id);
      if (signStar1 == null) {
        break missingId;
      }

      id = R.id.signStar2;
      ImageView signStar2 = ViewBindings.findChildViewById(rootView, id);
      if (signStar2 == null) {
        break missingId;
      }

      id = R.id.signStar3;
      ImageView signStar3 = ViewBindings.findChildViewById(rootView, id);
      if (signStar3 == null) {
        break missingId;
      }

      id = R.id.signStar4;
      ImageView signStar4 = ViewBindings.findChildViewById(rootView, id);
      if (signStar4 == null) {
        break missingId;
      }

      id = R.id.signStar5;
      ImageView signStar5 = ViewBindings.findChildViewById(rootView, id);
      if (signStar5 == null) {
        break missingId;
      }

      // The last lookup; passing it means all 27 child views and the root are present.
      id = R.id.signStar6;
      ImageView signStar6 = ViewBindings.findChildViewById(rootView, id);
      if (signStar6 == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and inside the main argument, which is the same
      // object.
      return new ActivitySignBinding((LinearLayout) rootView, back, gameBox, main, refresh, rule,
          signAction, signBox0, signBox1, signBox2, signBox3, signBox4, signBox5, signBox6,
          signReward0, signReward1, signReward2, signReward3, signReward4, signReward5, signReward6,
          signStar0, signStar1, signStar2, signStar3, signStar4, signStar5, signStar6);
    }
    // getResourceName returns the package:type/entry form, e.g. a name ending in ":id/signStar3"
    // when that star is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown even though nothing was dereferenced, so a layout mismatch
    // fails at bind time and not later at first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
