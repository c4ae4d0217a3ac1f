/*
 * Wraps the activity_post_type_blue layout, a LinearLayout root with LinearLayout children such as
 * competitor and store plus back, menu and title controls, in typed final fields. inflate builds
 * the tree and hands the root to bind, which resolves each required child by id in a fixed order
 * and uses the root itself as main. The binding is built only when no lookup returned null;
 * otherwise the first absent id is reported through a NullPointerException. bind does not look up
 * any next or nextText view.
 */
package com.telsalia.task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsalia.base.view.CustomTextView;
import com.telsalia.base.view.IconFontView;
import com.telsalia.task.R;

/**
 * Each field is final and assigned once by the private constructor, so the binding keeps the views
 * found at bind time.
 */
public final class ActivityPostTypeBlueBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView back;

    @NonNull
    public final LinearLayout business;

    @NonNull
    public final LinearLayout competitor;

    @NonNull
    public final LinearLayout deposit;

    @NonNull
    public final LinearLayout download;

    @NonNull
    public final LinearLayout extract;

    @NonNull
    public final LinearLayout follow;

    @NonNull
    public final LinearLayout game;

    /**
     * Holds the root LinearLayout itself, not a child found by id, so it equals what getRoot
     * returns.
     */
    @NonNull
    public final LinearLayout main;

    /**
     * Bound as IconFontView, so the view under this id must be of that class or a subclass or the
     * assignment in bind throws ClassCastException.
     */
    @NonNull
    public final IconFontView menu;

    @NonNull
    public final LinearLayout register;

    @NonNull
    public final LinearLayout share;

    @NonNull
    public final LinearLayout store;

    @NonNull
    public final CustomTextView title;

    @NonNull
    public final LinearLayout verify;

    @NonNull
    public final LinearLayout vote;

    /**
     * Reachable only through bind, which has checked every argument for null first.
     */
    private ActivityPostTypeBlueBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
            @NonNull LinearLayout business, @NonNull LinearLayout competitor, @NonNull LinearLayout deposit,
            @NonNull LinearLayout download, @NonNull LinearLayout extract, @NonNull LinearLayout follow,
            @NonNull LinearLayout game, @NonNull LinearLayout main, @NonNull IconFontView menu,
            @NonNull LinearLayout register, @NonNull LinearLayout share, @NonNull LinearLayout store,
            @NonNull CustomTextView title, @NonNull LinearLayout verify, @NonNull LinearLayout vote) {
        this.rootView = rootView;
        this.back = back;
        this.business = business;
        this.competitor = competitor;
        this.deposit = deposit;
        this.download = download;
        this.extract = extract;
        this.follow = follow;
        this.game = game;
        this.main = main;
        this.menu = menu;
        this.register = register;
        this.share = share;
        this.store = store;
        this.title = title;
        this.verify = verify;
        this.vote = vote;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPostTypeBlueBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent means no container layout params for the root and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPostTypeBlueBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing false makes inflate return the layout root for bind while a non-null parent
        // still shapes its layout params.
        View root = inflater.inflate(R.layout.activity_post_type_blue, parent, false);
        // A null parent here with attachToParent true throws NullPointerException from addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPostTypeBlueBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            // Setting id before each lookup keeps it pointing at the view that was not found when
            // a check breaks out.
            id = R.id.back;
            ImageView back = ViewBindings.findChildViewById(rootView, id);
            if (back == null) {
                break missingId;
            }

            id = R.id.business;
            LinearLayout business = ViewBindings.findChildViewById(rootView, id);
            if (business == null) {
                break missingId;
            }

            id = R.id.competitor;
            LinearLayout competitor = ViewBindings.findChildViewById(rootView, id);
            if (competitor == null) {
                break missingId;
            }

            id = R.id.deposit;
            LinearLayout deposit = ViewBindings.findChildViewById(rootView, id);
            if (deposit == null) {
                break missingId;
            }

            id = R.id.download;
            LinearLayout download = ViewBindings.findChildViewById(rootView, id);
            if (download == null) {
                break missingId;
            }

            id = R.id.extract;
            LinearLayout extract = ViewBindings.findChildViewById(rootView, id);
            if (extract == null) {
                break missingId;
            }

            id = R.id.follow;
            LinearLayout follow = ViewBindings.findChildViewById(rootView, id);
            if (follow == null) {
                break missingId;
            }

            id = R.id.game;
            LinearLayout game = ViewBindings.findChildViewById(rootView, id);
            if (game == null) {
                break missingId;
            }

            // Cast placed after the game check, so a root of another type throws
            // ClassCastException only once back through game were found.
            LinearLayout main = (LinearLayout) rootView;

            id = R.id.menu;
            IconFontView menu = ViewBindings.findChildViewById(rootView, id);
            if (menu == null) {
                break missingId;
            }

            id = R.id.register;
            LinearLayout register = ViewBindings.findChildViewById(rootView, id);
            if (register == null) {
                break missingId;
            }

            id = R.id.share;
            LinearLayout share = ViewBindings.findChildViewById(rootView, id);
            if (share == null) {
                break missingId;
            }

            id = R.id.store;
            LinearLayout store = ViewBindings.findChildViewById(rootView, id);
            if (store == null) {
                break missingId;
            }

            id = R.id.title;
            CustomTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.verify;
            LinearLayout verify = ViewBindings.findChildViewById(rootView, id);
            if (verify == null) {
                break missingId;
            }

            id = R.id.vote;
            LinearLayout vote = ViewBindings.findChildViewById(rootView, id);
            if (vote == null) {
                break missingId;
            }

            // rootView goes in twice, as the private root and as main, so the two are one object.
            return new ActivityPostTypeBlueBinding((LinearLayout) rootView, back, business, competitor, deposit,
                    download, extract, follow, game, main, menu, register, share, store, title, verify, vote);
        }
        // Example: if every view through share is found but store is absent, the check breaks with
        // id equal to R.id.store, and its full resource name ends the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
