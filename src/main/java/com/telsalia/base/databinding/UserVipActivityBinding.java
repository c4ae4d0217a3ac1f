/*
 * Binds the views of the user_vip_activity layout, whose root is a FrameLayout, to typed public
 * fields. The inflate overloads build the layout and pass the root to bind. bind looks up each
 * child by id in a fixed order and calls the private constructor only if all are found. The first
 * missing view ends binding with a NullPointerException carrying its resource name. The root is
 * returned by getRoot and also kept as main.
 */
package com.telsalia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.telsalia.base.R;

public final class UserVipActivityBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView back;

    @NonNull
    public final TextView btnOpen;

    /**
     * Same object as the root: bind casts rootView into it instead of searching.
     */
    @NonNull
    public final FrameLayout main;

    @NonNull
    public final ViewPager pager;

    @NonNull
    public final RadioButton payBalance;

    @NonNull
    public final RadioButton payCoin;

    @NonNull
    public final RadioGroup payGroup;

    @NonNull
    public final RadioButton payIncome;

    @NonNull
    public final TabLayout tab;

    /**
     * Private, so only bind creates instances, after every lookup has returned a view.
     */
    private UserVipActivityBinding(@NonNull FrameLayout rootView, @NonNull ImageView back,
            @NonNull TextView btnOpen, @NonNull FrameLayout main, @NonNull ViewPager pager,
            @NonNull RadioButton payBalance, @NonNull RadioButton payCoin,
            @NonNull RadioGroup payGroup, @NonNull RadioButton payIncome, @NonNull TabLayout tab) {
        this.rootView = rootView;
        this.back = back;
        this.btnOpen = btnOpen;
        this.main = main;
        this.pager = pager;
        this.payBalance = payBalance;
        this.payCoin = payCoin;
        this.payGroup = payGroup;
        this.payIncome = payIncome;
        this.tab = tab;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static UserVipActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent means no container layout params and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UserVipActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes inflate return the layout's own root rather than the parent, which
        // is what bind needs.
        View root = inflater.inflate(R.layout.user_vip_activity, parent, false);
        if (attachToParent) {
            // A true attachToParent requires a non-null parent, or this throws a
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UserVipActivityBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its resource name.
        int id;
        // Breaking out of this block skips the constructor; id keeps the value of the failed
        // lookup for the message.
        missingId: {
            id = R.id.back;
            ImageView back = ViewBindings.findChildViewById(rootView, id);
            if (back == null) {
                break missingId;
            }

            id = R.id.btnOpen;
            TextView btnOpen = ViewBindings.findChildViewById(rootView, id);
            if (btnOpen == null) {
                break missingId;
            }

            // findChildViewById does not match the root itself, so main is taken by cast; a root
            // of another type throws ClassCastException.
            FrameLayout main = (FrameLayout) rootView;

            id = R.id.pager;
            ViewPager pager = ViewBindings.findChildViewById(rootView, id);
            if (pager == null) {
                break missingId;
            }

            id = R.id.payBalance;
            // Each RadioButton is found from the root on its own; bind does not check that it sits
            // inside payGroup.
            RadioButton payBalance = ViewBindings.findChildViewById(rootView, id);
            if (payBalance == null) {
                break missingId;
            }

            id = R.id.payCoin;
            RadioButton payCoin = ViewBindings.findChildViewById(rootView, id);
            if (payCoin == null) {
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

            id = R.id.tab;
            TabLayout tab = ViewBindings.findChildViewById(rootView, id);
            if (tab == null) {
                break missingId;
            }

            return new UserVipActivityBinding((FrameLayout) rootView, back, btnOpen, main, pager,
                    payBalance, payCoin, payGroup, payIncome, tab);
        }
        // Example: if pager is missing, back and btnOpen were found, id holds R.id.pager, the
        // message ends in id/pager, and tab is never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
