/*
 * Gives typed access to the views of the dialog_number_submit layout, whose root is a
 * LinearLayout. An instance can only be made by bind, which looks up the close icon, the title,
 * five radio buttons and a RadioGroup below that root. If any is absent, bind throws a
 * NullPointerException that names the first one missing. The inflate overloads inflate the layout
 * unattached, add it to the parent if asked, and then call bind. The fields and the lookup order
 * match DialogNumberAuditBinding, and the two differ only in the layout they inflate.
 */
package com.telsalia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsalia.base.R;
import com.telsalia.base.view.CustomTextView;
import com.telsalia.base.view.IconFontView;

public final class DialogNumberSubmitBinding implements ViewBinding {
    /**
     * Kept only for getRoot. bind casts the root to LinearLayout, so a root of any other type
     * throws ClassCastException there.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final IconFontView dialogClose;

    @NonNull
    public final CustomTextView dialogTitle;

    @NonNull
    public final RadioButton number1;

    @NonNull
    public final RadioButton number2;

    @NonNull
    public final RadioButton number3;

    @NonNull
    public final RadioButton number4;

    @NonNull
    public final RadioButton number5;

    /**
     * Typed as the platform RadioGroup. bind finds number1 to number5 by their own ids, not
     * through this group.
     */
    @NonNull
    public final RadioGroup numberGroup;

    /**
     * Private, so bind is the only way to get an instance, and it passes only views it has already
     * found.
     */
    private DialogNumberSubmitBinding(@NonNull LinearLayout rootView,
            @NonNull IconFontView dialogClose, @NonNull CustomTextView dialogTitle,
            @NonNull RadioButton number1, @NonNull RadioButton number2,
            @NonNull RadioButton number3, @NonNull RadioButton number4, @NonNull RadioButton number5,
            @NonNull RadioGroup numberGroup) {
        this.rootView = rootView;
        this.dialogClose = dialogClose;
        this.dialogTitle = dialogTitle;
        this.number1 = number1;
        this.number2 = number2;
        this.number3 = number3;
        this.number4 = number4;
        this.number5 = number5;
        this.numberGroup = numberGroup;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogNumberSubmitBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing attachToParent true with a null parent fails, because parent.addView is called on
     * it.
     */
    @NonNull
    public static DialogNumberSubmitBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is done separately so that bind gets the dialog's own root instead of the
        // parent, which an attaching inflate would return.
        View root = inflater.inflate(R.layout.dialog_number_submit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogNumberSubmitBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported after the block.
        int id;
        // The checks run dialogClose, dialogTitle, number1 to number5, then numberGroup. The first
        // null breaks out with id still naming it. For example, if dialogTitle is absent, no radio
        // button is searched and the message names dialogTitle.
        missingId: {
            id = R.id.dialogClose;
            IconFontView dialogClose = ViewBindings.findChildViewById(rootView, id);
            if (dialogClose == null) {
                break missingId;
            }

            id = R.id.dialogTitle;
            CustomTextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
            if (dialogTitle == null) {
                break missingId;
            }

            id = R.id.number1;
            RadioButton number1 = ViewBindings.findChildViewById(rootView, id);
            if (number1 == null) {
                break missingId;
            }

            id = R.id.number2;
            RadioButton number2 = ViewBindings.findChildViewById(rootView, id);
            if (number2 == null) {
                break missingId;
            }

            id = R.id.number3;
            RadioButton number3 = ViewBindings.findChildViewById(rootView, id);
            if (number3 == null) {
                break missingId;
            }

            id = R.id.number4;
            RadioButton number4 = ViewBindings.findChildViewById(rootView, id);
            if (number4 == null) {
                break missingId;
            }

            id = R.id.number5;
            RadioButton number5 = ViewBindings.findChildViewById(rootView, id);
            if (number5 == null) {
                break missingId;
            }

            id = R.id.numberGroup;
            // Like every lookup here, the result is cast to the declared type without a check, so
            // a view of the wrong class throws ClassCastException rather than the missing-view
            // error.
            RadioGroup numberGroup = ViewBindings.findChildViewById(rootView, id);
            if (numberGroup == null) {
                break missingId;
            }

            return new DialogNumberSubmitBinding((LinearLayout) rootView, dialogClose, dialogTitle,
                    number1, number2, number3, number4, number5, numberGroup);
        }
        // Puts the id's package:type/entry resource name in the message instead of the bare
        // integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
