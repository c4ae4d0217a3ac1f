/*
 * Binds the thirteen child views of the user_vip_item layout to typed public fields. The inflate
 * overloads inflate the layout and hand its root to bind. bind searches for each child by id in a
 * fixed order. The first one not found ends binding with a NullPointerException that names its
 * resource. Only when all are present does bind cast the root to LinearLayout and build the
 * binding through the private constructor. Every field except rootView comes from an id lookup.
 */
package com.telsalia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsalia.base.R;
import com.telsalia.base.view.CustomTextView;

public final class UserVipItemBinding implements ViewBinding {
    /**
     * Returned by getRoot; bind casts the passed view to LinearLayout only when constructing, so a
     * root of another type fails with ClassCastException after all lookups succeed.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RelativeLayout cardBg;

    @NonNull
    public final LinearLayout cardInfo;

    @NonNull
    public final ImageView cardTips;

    @NonNull
    public final FrameLayout cardTipsBox;

    @NonNull
    public final TextView extract;

    @NonNull
    public final TextView fee;

    @NonNull
    public final CustomTextView nowPrice;

    @NonNull
    public final TextView num;

    @NonNull
    public final TextView oldPrice;

    @NonNull
    public final TextView recharge;

    /**
     * Typed as plain View, so any view class under this id satisfies the lookup.
     */
    @NonNull
    public final View rechargeLine;

    @NonNull
    public final TextView top;

    @NonNull
    public final TextView vipTips;

    /**
     * Private, so every instance comes from bind with all thirteen children already found.
     */
    private UserVipItemBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout cardBg,
            @NonNull LinearLayout cardInfo, @NonNull ImageView cardTips,
            @NonNull FrameLayout cardTipsBox, @NonNull TextView extract, @NonNull TextView fee,
            @NonNull CustomTextView nowPrice, @NonNull TextView num, @NonNull TextView oldPrice,
            @NonNull TextView recharge, @NonNull View rechargeLine, @NonNull TextView top,
            @NonNull TextView vipTips) {
        this.rootView = rootView;
        this.cardBg = cardBg;
        this.cardInfo = cardInfo;
        this.cardTips = cardTips;
        this.cardTipsBox = cardTipsBox;
        this.extract = extract;
        this.fee = fee;
        this.nowPrice = nowPrice;
        this.num = num;
        this.oldPrice = oldPrice;
        this.recharge = recharge;
        this.rechargeLine = rechargeLine;
        this.top = top;
        this.vipTips = vipTips;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static UserVipItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the root gets no container layout params and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UserVipItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only to generate layout params; passing false makes inflate return
        // the layout root that bind expects.
        View root = inflater.inflate(R.layout.user_vip_item, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true, or addView throws a
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UserVipItemBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its resource name.
        int id;
        // Any failed lookup breaks out here, skipping the constructor, while id keeps the value
        // that was not found.
        missingId: {
            id = R.id.cardBg;
            // findChildViewById looks through the root's children and their descendants, never the
            // root itself, and returns null when the id is absent.
            RelativeLayout cardBg = ViewBindings.findChildViewById(rootView, id);
            if (cardBg == null) {
                break missingId;
            }

            id = R.id.cardInfo;
            LinearLayout cardInfo = ViewBindings.findChildViewById(rootView, id);
            if (cardInfo == null) {
                break missingId;
            }

            id = R.id.cardTips;
            ImageView cardTips = ViewBindings.findChildViewById(rootView, id);
            if (cardTips == null) {
                break missingId;
            }

            id = R.id.cardTipsBox;
            FrameLayout cardTipsBox = ViewBindings.findChildViewById(rootView, id);
            if (cardTipsBox == null) {
                break missingId;
            }

            id = R.id.extract;
            TextView extract = ViewBindings.findChildViewById(rootView, id);
            if (extract == null) {
                break missingId;
            }

            id = R.id.fee;
            TextView fee = ViewBindings.findChildViewById(rootView, id);
            if (fee == null) {
                break missingId;
            }

            id = R.id.nowPrice;
            // findChildViewById is generic, so the cast to CustomTextView happens on assignment; a
            // view of another class under this id throws ClassCastException instead of reaching
            // the null check.
            CustomTextView nowPrice = ViewBindings.findChildViewById(rootView, id);
            if (nowPrice == null) {
                break missingId;
            }

            id = R.id.num;
            TextView num = ViewBindings.findChildViewById(rootView, id);
            if (num == null) {
                break missingId;
            }

            id = R.id.oldPrice;
            TextView oldPrice = ViewBindings.findChildViewById(rootView, id);
            if (oldPrice == null) {
                break missingId;
            }

            id = R.id.recharge;
            TextView recharge = ViewBindings.findChildViewById(rootView, id);
            if (recharge == null) {
                break missingId;
            }

            id = R.id.rechargeLine;
            View rechargeLine = ViewBindings.findChildViewById(rootView, id);
            if (rechargeLine == null) {
                break missingId;
            }

            id = R.id.top;
            TextView top = ViewBindings.findChildViewById(rootView, id);
            if (top == null) {
                break missingId;
            }

            id = R.id.vipTips;
            TextView vipTips = ViewBindings.findChildViewById(rootView, id);
            if (vipTips == null) {
                break missingId;
            }

            // The cast is safe to reach only after every child lookup has returned a view; it
            // still fails if the root is not a LinearLayout.
            return new UserVipItemBinding((LinearLayout) rootView, cardBg, cardInfo, cardTips,
                    cardTipsBox, extract, fee, nowPrice, num, oldPrice, recharge, rechargeLine, top,
                    vipTips);
        }
        // Example: if only vipTips is missing, all twelve earlier lookups succeed, id holds
        // R.id.vipTips, and the message ends with a name of the form <package>:id/vipTips.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
