/*
 * Binds the views of the user_from_item layout to typed fields so callers can reach them without
 * repeated lookups. Either inflate overload builds the layout and passes its root to bind. bind
 * finds each required child by id and only then calls the private constructor. A missing child
 * ends binding with a NullPointerException naming that id, so a returned binding holds every view.
 * The root LinearLayout is reachable both through getRoot and as itemBox.
 */
package com.telsalia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.telsalia.base.R;

public final class UserFromItemBinding implements ViewBinding {
    /**
     * Root of the inflated layout, and the same object that bind also stores as itemBox.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView abnormal;

    @NonNull
    public final RoundedImageView avatar;

    @NonNull
    public final TextView flagBank;

    @NonNull
    public final TextView flagGame;

    @NonNull
    public final TextView flagTask;

    @NonNull
    public final LinearLayout infoBox;

    /**
     * Not found by id: bind casts the root view itself into this field.
     */
    @NonNull
    public final LinearLayout itemBox;

    @NonNull
    public final TextView loginTime;

    @NonNull
    public final TextView shareCount;

    @NonNull
    public final TextView shareIncome;

    @NonNull
    public final TextView uid;

    @NonNull
    public final TextView username;

    private UserFromItemBinding(@NonNull LinearLayout rootView, @NonNull TextView abnormal,
            @NonNull RoundedImageView avatar, @NonNull TextView flagBank,
            @NonNull TextView flagGame, @NonNull TextView flagTask,
            @NonNull LinearLayout infoBox, @NonNull LinearLayout itemBox,
            @NonNull TextView loginTime, @NonNull TextView shareCount,
            @NonNull TextView shareIncome, @NonNull TextView uid, @NonNull TextView username) {
        this.rootView = rootView;
        this.abnormal = abnormal;
        this.avatar = avatar;
        this.flagBank = flagBank;
        this.flagGame = flagGame;
        this.flagTask = flagTask;
        this.infoBox = infoBox;
        this.itemBox = itemBox;
        this.loginTime = loginTime;
        this.shareCount = shareCount;
        this.shareIncome = shareIncome;
        this.uid = uid;
        this.username = username;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static UserFromItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the root gets no layout params from a container, and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UserFromItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent is passed only so the root's layout params are generated from it; attaching is
        // left to the next step.
        View root = inflater.inflate(R.layout.user_from_item, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null, or this call throws a
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UserFromItemBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its resource name.
        int id;
        // The labeled block lets any failed lookup jump past the constructor to the error path,
        // and id still holds the id that was being tried.
        missingId: {
            id = R.id.abnormal;
            // findChildViewById searches the root's children and their descendants but not the
            // root itself, and returns null when nothing matches.
            TextView abnormal = ViewBindings.findChildViewById(rootView, id);
            if (abnormal == null) {
                break missingId;
            }

            id = R.id.avatar;
            RoundedImageView avatar = ViewBindings.findChildViewById(rootView, id);
            if (avatar == null) {
                break missingId;
            }

            id = R.id.flagBank;
            TextView flagBank = ViewBindings.findChildViewById(rootView, id);
            if (flagBank == null) {
                break missingId;
            }

            id = R.id.flagGame;
            TextView flagGame = ViewBindings.findChildViewById(rootView, id);
            if (flagGame == null) {
                break missingId;
            }

            id = R.id.flagTask;
            TextView flagTask = ViewBindings.findChildViewById(rootView, id);
            if (flagTask == null) {
                break missingId;
            }

            id = R.id.infoBox;
            LinearLayout infoBox = ViewBindings.findChildViewById(rootView, id);
            if (infoBox == null) {
                break missingId;
            }

            // The root is itemBox, which findChildViewById cannot match, so it is cast directly; a
            // root that is not a LinearLayout throws ClassCastException here.
            LinearLayout itemBox = (LinearLayout) rootView;

            id = R.id.loginTime;
            TextView loginTime = ViewBindings.findChildViewById(rootView, id);
            if (loginTime == null) {
                break missingId;
            }

            id = R.id.shareCount;
            TextView shareCount = ViewBindings.findChildViewById(rootView, id);
            if (shareCount == null) {
                break missingId;
            }

            id = R.id.shareIncome;
            TextView shareIncome = ViewBindings.findChildViewById(rootView, id);
            if (shareIncome == null) {
                break missingId;
            }

            id = R.id.uid;
            TextView uid = ViewBindings.findChildViewById(rootView, id);
            if (uid == null) {
                break missingId;
            }

            id = R.id.username;
            TextView username = ViewBindings.findChildViewById(rootView, id);
            if (username == null) {
                break missingId;
            }

            return new UserFromItemBinding((LinearLayout) rootView, abnormal, avatar, flagBank,
                    flagGame, flagTask, infoBox, itemBox, loginTime, shareCount, shareIncome, uid,
                    username);
        }
        // Example: if the layout lacks avatar, the abnormal lookup succeeds, then the block breaks
        // with id set to R.id.avatar, and the message ends with a name of the form
        // <package>:id/avatar; later views are never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
