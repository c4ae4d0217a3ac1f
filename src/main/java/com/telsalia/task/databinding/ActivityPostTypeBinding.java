/*
 * Wraps the activity_post_type layout, a LinearLayout root with many LinearLayout children plus
 * back, menu, title and next controls, in typed final fields. inflate builds the tree and passes
 * the root to bind, which looks up each required child by id in a fixed order, uses the root
 * itself as main, and constructs the binding only if nothing is missing. The first absent id ends
 * the lookups with a NullPointerException naming that resource.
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
 * Fields are final and set once by the private constructor, so the binding reflects the hierarchy
 * as it was when bind ran.
 */
public final class ActivityPostTypeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView back;

    @NonNull
    public final LinearLayout business;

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
     * Refers to the root LinearLayout itself rather than a child found by id, so it is the same
     * object getRoot returns.
     */
    @NonNull
    public final LinearLayout main;

    /**
     * Typed as IconFontView; bind assigns the found view to this type, so a view of another class
     * under this id fails with ClassCastException.
     */
    @NonNull
    public final IconFontView menu;

    @NonNull
    public final LinearLayout next;

    @NonNull
    public final CustomTextView nextText;

    @NonNull
    public final LinearLayout other;

    @NonNull
    public final LinearLayout register;

    @NonNull
    public final LinearLayout share;

    @NonNull
    public final CustomTextView title;

    @NonNull
    public final LinearLayout verify;

    @NonNull
    public final LinearLayout vote;

    /**
     * Only bind calls this, after every argument has passed its null check.
     */
    private ActivityPostTypeBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
            @NonNull LinearLayout business, @NonNull LinearLayout deposit, @NonNull LinearLayout download,
            @NonNull LinearLayout extract, @NonNull LinearLayout follow, @NonNull LinearLayout game,
            @NonNull LinearLayout main, @NonNull IconFontView menu, @NonNull LinearLayout next,
            @NonNull CustomTextView nextText, @NonNull LinearLayout other, @NonNull LinearLayout register,
            @NonNull LinearLayout share, @NonNull CustomTextView title, @NonNull LinearLayout verify,
            @NonNull LinearLayout vote) {
        this.rootView = rootView;
        this.back = back;
        this.business = business;
        this.deposit = deposit;
        this.download = download;
        this.extract = extract;
        this.follow = follow;
        this.game = game;
        this.main = main;
        this.menu = menu;
        this.next = next;
        this.nextText = nextText;
        this.other = other;
        this.register = register;
        this.share = share;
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
    public static ActivityPostTypeBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the root's layout attributes get no container params, and the view stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPostTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false so inflate returns the layout root, the view bind expects, while a
        // non-null parent still supplies its layout params.
        View root = inflater.inflate(R.layout.activity_post_type, parent, false);
        // parent must be non-null when attachToParent is true, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPostTypeBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            // The tracked id is set before each lookup so the failure path reports the view that
            // was actually missing.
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

            // The cast sits between the game and menu checks: a root that is not a LinearLayout
            // throws ClassCastException here, but only once back through game were all found.
            LinearLayout main = (LinearLayout) rootView;

            id = R.id.menu;
            IconFontView menu = ViewBindings.findChildViewById(rootView, id);
            if (menu == null) {
                break missingId;
            }

            id = R.id.next;
            LinearLayout next = ViewBindings.findChildViewById(rootView, id);
            if (next == null) {
                break missingId;
            }

            id = R.id.nextText;
            CustomTextView nextText = ViewBindings.findChildViewById(rootView, id);
            if (nextText == null) {
                break missingId;
            }

            id = R.id.other;
            LinearLayout other = ViewBindings.findChildViewById(rootView, id);
            if (other == null) {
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

            // rootView is passed twice, as the private root and as main, so both fields hold one
            // object.
            return new ActivityPostTypeBinding((LinearLayout) rootView, back, business, deposit, download, extract,
                    follow, game, main, menu, next, nextText, other, register, share, title, verify, vote);
        }
        // Example: with back present and business missing, the second check breaks leaving id as
        // R.id.business, and the message ends with that id's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
