/*
 * Gives typed access to the views of the dialog_number_audit layout, whose root is a LinearLayout.
 * An instance can only be made by bind. bind looks up a close icon, a title, five radio buttons
 * and a RadioGroup below the root, and throws NullPointerException naming the first one it cannot
 * find. The inflate overloads inflate the layout unattached, add it to the parent if asked, and
 * then call bind. The fields and the lookup order are the same as in DialogNumberSubmitBinding.
 * Only the inflated layout differs.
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

public final class DialogNumberAuditBinding implements ViewBinding {
    /**
     * Kept only for getRoot. bind casts it to LinearLayout, so a layout whose root has another
     * type fails there with ClassCastException.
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
     * Typed as the platform RadioGroup. bind looks up number1 to number5 directly by id rather
     * than through this group.
     */
    @NonNull
    public final RadioGroup numberGroup;

    /**
     * Private, so every instance comes from bind with views it has already checked for null.
     */
    private DialogNumberAuditBinding(@NonNull LinearLayout rootView,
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
    public static DialogNumberAuditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because parent.addView is called on
     * it.
     */
    @NonNull
    public static DialogNumberAuditBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates unattached and attaches separately, so bind receives the dialog's own root
        // rather than the parent that an attaching inflate would return.
        View root = inflater.inflate(R.layout.dialog_number_audit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogNumberAuditBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported after the block.
        int id;
        // The views are checked in the order dialogClose, dialogTitle, number1 to number5, then
        // numberGroup. For example, if number3 and numberGroup are both absent, the break at
        // number3 leaves id naming number3, so numberGroup is never searched or reported.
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
            // Each lookup is cast to the declared type without a check, so a view of another class
            // under this id throws ClassCastException instead of the missing-view error.
            RadioGroup numberGroup = ViewBindings.findChildViewById(rootView, id);
            if (numberGroup == null) {
                break missingId;
            }

            return new DialogNumberAuditBinding((LinearLayout) rootView, dialogClose, dialogTitle,
                    number1, number2, number3, number4, number5, numberGroup);
        }
        // Turns the integer id into its package:type/entry resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
