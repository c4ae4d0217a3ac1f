/*
 * Wraps the activity_post_base layout so callers reach its widgets through typed final fields
 * instead of repeated id lookups. Either inflate overload builds the view tree and hands the root
 * to bind. bind resolves every required child by id, uses the root FrameLayout itself as main, and
 * only then calls the private constructor, so an instance never exists with a missing view. A
 * missing child stops bind at the first absent id and raises NullPointerException naming that
 * resource.
 */
package com.telsalia.task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsalia.base.view.CustomTextView;
import com.telsalia.task.R;

/**
 * Holds view references only: every field is final and set once in the constructor, and nothing is
 * looked up again, so views swapped into the hierarchy after bind are not reflected here.
 */
public final class ActivityPostBaseBinding implements ViewBinding {
    /**
     * The inflated or bound top view; the same object is also exposed through the public main
     * field.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final LinearLayout auditLimitBox;

    @NonNull
    public final ImageView back;

    @NonNull
    public final LinearLayout clear;

    @NonNull
    public final RelativeLayout depositBox;

    @NonNull
    public final TextView depositTips;

    @NonNull
    public final CustomTextView depositTitle;

    /**
     * Not found by id: bind fills it with the root view itself, so main and getRoot return the
     * same FrameLayout.
     */
    @NonNull
    public final FrameLayout main;

    @NonNull
    public final CustomTextView moneyTotal;

    @NonNull
    public final CustomTextView moneyUnit;

    @NonNull
    public final LinearLayout next;

    @NonNull
    public final CustomTextView nextText;

    /**
     * payBalance, payIncome and payGroup are each resolved separately by id; bind does not check
     * that the buttons sit inside that group.
     */
    @NonNull
    public final RadioButton payBalance;

    @NonNull
    public final RadioGroup payGroup;

    @NonNull
    public final RadioButton payIncome;

    @NonNull
    public final EditText platform;

    @NonNull
    public final CustomTextView platformTips;

    @NonNull
    public final RadioGroup repeatGroup;

    @NonNull
    public final RadioButton repeatNo;

    @NonNull
    public final RadioButton repeatYes;

    @NonNull
    public final LinearLayout submitLimitBox;

    @NonNull
    public final CustomTextView taskAuditLimit;

    @NonNull
    public final EditText taskDeposit;

    @NonNull
    public final EditText taskNum;

    @NonNull
    public final EditText taskReward;

    @NonNull
    public final CustomTextView taskSubmitLimit;

    @NonNull
    public final EditText taskTitle;

    @NonNull
    public final CustomTextView taskTitleTips;

    @NonNull
    public final LinearLayout template;

    @NonNull
    public final CustomTextView title;

    private ActivityPostBaseBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout auditLimitBox,
            @NonNull ImageView back, @NonNull LinearLayout clear, @NonNull RelativeLayout depositBox,
            @NonNull TextView depositTips, @NonNull CustomTextView depositTitle, @NonNull FrameLayout main,
            @NonNull CustomTextView moneyTotal, @NonNull CustomTextView moneyUnit, @NonNull LinearLayout next,
            @NonNull CustomTextView nextText, @NonNull RadioButton payBalance, @NonNull RadioGroup payGroup,
            @NonNull RadioButton payIncome, @NonNull EditText platform, @NonNull CustomTextView platformTips,
            @NonNull RadioGroup repeatGroup, @NonNull RadioButton repeatNo, @NonNull RadioButton repeatYes,
            @NonNull LinearLayout submitLimitBox, @NonNull CustomTextView taskAuditLimit,
            @NonNull EditText taskDeposit, @NonNull EditText taskNum, @NonNull EditText taskReward,
            @NonNull CustomTextView taskSubmitLimit, @NonNull EditText taskTitle, @NonNull CustomTextView taskTitleTips,
            @NonNull LinearLayout template, @NonNull CustomTextView title) {
        this.rootView = rootView;
        this.auditLimitBox = auditLimitBox;
        this.back = back;
        this.clear = clear;
        this.depositBox = depositBox;
        this.depositTips = depositTips;
        this.depositTitle = depositTitle;
        this.main = main;
        this.moneyTotal = moneyTotal;
        this.moneyUnit = moneyUnit;
        this.next = next;
        this.nextText = nextText;
        this.payBalance = payBalance;
        this.payGroup = payGroup;
        this.payIncome = payIncome;
        this.platform = platform;
        this.platformTips = platformTips;
        this.repeatGroup = repeatGroup;
        this.repeatNo = repeatNo;
        this.repeatYes = repeatYes;
        this.submitLimitBox = submitLimitBox;
        this.taskAuditLimit = taskAuditLimit;
        this.taskDeposit = taskDeposit;
        this.taskNum = taskNum;
        this.taskReward = taskReward;
        this.taskSubmitLimit = taskSubmitLimit;
        this.taskTitle = taskTitle;
        this.taskTitleTips = taskTitleTips;
        this.template = template;
        this.title = title;
    }

    /**
     * Returns the view given to bind, which for the inflate overloads is the freshly inflated
     * layout root.
     */
    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPostBaseBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflating with no parent means the root's layout attributes get no container to build
        // params from, and the view is not attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPostBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false so inflate returns the layout root itself, which bind needs, while
        // a non-null parent still supplies the root's layout params.
        View root = inflater.inflate(R.layout.activity_post_base, parent, false);
        // When attachToParent is true, parent must be non-null or addView throws
        // NullPointerException; adding the view only after inflation keeps the layout params
        // computed above.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attach, so if a required view is missing the exception comes after
        // the root was already added to parent.
        return bind(root);
    }

    /**
     * Also usable on a view inflated elsewhere; it throws NullPointerException for an absent
     * required id, and ClassCastException if the earlier lookups succeed but rootView is not a
     * FrameLayout.
     */
    @NonNull
    public static ActivityPostBaseBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            // id is written before each lookup so that, whichever check breaks out, it still holds
            // the id that was not found.
            id = R.id.auditLimitBox;
            // findChildViewById searches the views below rootView and returns null when the id is
            // absent; a view of the wrong class fails at this assignment with ClassCastException
            // instead.
            LinearLayout auditLimitBox = ViewBindings.findChildViewById(rootView, id);
            if (auditLimitBox == null) {
                break missingId;
            }

            id = R.id.back;
            ImageView back = ViewBindings.findChildViewById(rootView, id);
            if (back == null) {
                break missingId;
            }

            id = R.id.clear;
            LinearLayout clear = ViewBindings.findChildViewById(rootView, id);
            if (clear == null) {
                break missingId;
            }

            id = R.id.depositBox;
            RelativeLayout depositBox = ViewBindings.findChildViewById(rootView, id);
            if (depositBox == null) {
                break missingId;
            }

            id = R.id.depositTips;
            TextView depositTips = ViewBindings.findChildViewById(rootView, id);
            if (depositTips == null) {
                break missingId;
            }

            id = R.id.depositTitle;
            CustomTextView depositTitle = ViewBindings.findChildViewById(rootView, id);
            if (depositTitle == null) {
                break missingId;
            }

            // The root serves as main without a lookup; this cast sits midway through the checks,
            // so a root that is not a FrameLayout gets past the first lookups and then throws
            // ClassCastException here, before any later id is tested.
            FrameLayout main = (FrameLayout) rootView;

            id = R.id.moneyTotal;
            CustomTextView moneyTotal = ViewBindings.findChildViewById(rootView, id);
            if (moneyTotal == null) {
                break missingId;
            }

            id = R.id.moneyUnit;
            CustomTextView moneyUnit = ViewBindings.findChildViewById(rootView, id);
            if (moneyUnit == null) {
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

            id = R.id.payBalance;
            RadioButton payBalance = ViewBindings.findChildViewById(rootView, id);
            if (payBalance == null) {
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

            // platform is bound as an EditText, so the view under this id must be an EditText or a
            // subclass of it.
            id = R.id.platform;
            EditText platform = ViewBindings.findChildViewById(rootView, id);
            if (platform == null) {
                break missingId;
            }

            id = R.id.platformTips;
            CustomTextView platformTips = ViewBindings.findChildViewById(rootView, id);
            if (platformTips == null) {
                break missingId;
            }

            id = R.id.repeatGroup;
            RadioGroup repeatGroup = ViewBindings.findChildViewById(rootView, id);
            if (repeatGroup == null) {
                break missingId;
            }

            id = R.id.repeatNo;
            RadioButton repeatNo = ViewBindings.findChildViewById(rootView, id);
            if (repeatNo == null) {
                break missingId;
            }

            id = R.id.repeatYes;
            RadioButton repeatYes = ViewBindings.findChildViewById(rootView, id);
            if (repeatYes == null) {
                break missingId;
            }

            id = R.id.submitLimitBox;
            LinearLayout submitLimitBox = ViewBindings.findChildViewById(rootView, id);
            if (submitLimitBox == null) {
                break missingId;
            }

            id = R.id.taskAuditLimit;
            CustomTextView taskAuditLimit = ViewBindings.findChildViewById(rootView, id);
            if (taskAuditLimit == null) {
                break missingId;
            }

            id = R.id.taskDeposit;
            EditText taskDeposit = ViewBindings.findChildViewById(rootView, id);
            if (taskDeposit == null) {
                break missingId;
            }

            id = R.id.taskNum;
            EditText taskNum = ViewBindings.findChildViewById(rootView, id);
            if (taskNum == null) {
                break missingId;
            }

            id = R.id.taskReward;
            EditText taskReward = ViewBindings.findChildViewById(rootView, id);
            if (taskReward == null) {
                break missingId;
            }

            id = R.id.taskSubmitLimit;
            CustomTextView taskSubmitLimit = ViewBindings.findChildViewById(rootView, id);
            if (taskSubmitLimit == null) {
                break missingId;
            }

            id = R.id.taskTitle;
            EditText taskTitle = ViewBindings.findChildViewById(rootView, id);
            if (taskTitle == null) {
                break missingId;
            }

            id = R.id.taskTitleTips;
            CustomTextView taskTitleTips = ViewBindings.findChildViewById(rootView, id);
            if (taskTitleTips == null) {
                break missingId;
            }

            id = R.id.template;
            LinearLayout template = ViewBindings.findChildViewById(rootView, id);
            if (template == null) {
                break missingId;
            }

            id = R.id.title;
            CustomTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // Reached only when every lookup above found its view; rootView is cast again and
            // passed both as the private root and as main, so the two fields refer to one object.
            return new ActivityPostBaseBinding((FrameLayout) rootView, auditLimitBox, back, clear, depositBox,
                    depositTips, depositTitle, main, moneyTotal, moneyUnit, next, nextText, payBalance, payGroup,
                    payIncome, platform, platformTips, repeatGroup, repeatNo, repeatYes, submitLimitBox,
                    taskAuditLimit, taskDeposit, taskNum, taskReward, taskSubmitLimit, taskTitle, taskTitleTips,
                    template, title);
        }
        // Example: if auditLimitBox and back are found but clear is not, the third check breaks
        // with id equal to R.id.clear, and getResourceName turns it into its full
        // package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Failing here, with the resource name in the message, keeps a missing view from surfacing
        // later as a null field dereference in the caller.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
