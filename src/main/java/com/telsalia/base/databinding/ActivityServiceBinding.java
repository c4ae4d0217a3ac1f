/*
 * Gives typed access to the views of the activity_service layout. bind looks up four child views
 * below the FrameLayout root and throws, naming the first id it cannot find. The inflate overloads
 * inflate the layout, optionally add it to a parent, and then call bind. The root also serves as
 * main, so only the four child lookups can fail.
 */
package com.telsalia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsalia.base.R;
import com.telsalia.base.view.CustomTextView;

public final class ActivityServiceBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView back;

    /**
     * This is the same object as rootView and getRoot. It is set by casting the root, not by a
     * lookup.
     */
    @NonNull
    public final FrameLayout main;

    @NonNull
    public final TextView qqGroup;

    @NonNull
    public final RecyclerView serviceRecycle;

    @NonNull
    public final CustomTextView title;

    private ActivityServiceBinding(@NonNull FrameLayout rootView, @NonNull ImageView back,
            @NonNull FrameLayout main, @NonNull TextView qqGroup,
            @NonNull RecyclerView serviceRecycle, @NonNull CustomTextView title) {
        this.rootView = rootView;
        this.back = back;
        this.main = main;
        this.qqGroup = qqGroup;
        this.serviceRecycle = serviceRecycle;
        this.title = title;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityServiceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because addView is called on it.
     */
    @NonNull
    public static ActivityServiceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is attached separately so that bind always gets the layout's own root and
        // never the parent.
        View root = inflater.inflate(R.layout.activity_service, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityServiceBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported after the block.
        int id;
        // The lookups run in the order back, qqGroup, serviceRecycle, title. The first null breaks
        // out with id still naming that view, so only that one is reported.
        missingId: {
            id = R.id.back;
            ImageView back = ViewBindings.findChildViewById(rootView, id);
            if (back == null) {
                break missingId;
            }

            FrameLayout main = (FrameLayout) rootView;

            id = R.id.qqGroup;
            TextView qqGroup = ViewBindings.findChildViewById(rootView, id);
            if (qqGroup == null) {
                break missingId;
            }

            id = R.id.serviceRecycle;
            RecyclerView serviceRecycle = ViewBindings.findChildViewById(rootView, id);
            if (serviceRecycle == null) {
                break missingId;
            }

            id = R.id.title;
            CustomTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            return new ActivityServiceBinding((FrameLayout) rootView, back, main, qqGroup,
                    serviceRecycle, title);
        }
        // getResourceName gives the id in package:type/entry form, which makes the message
        // readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
