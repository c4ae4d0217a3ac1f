/*
 * Keeps a single checked RadioButton among all RadioButtons anywhere below this layout. After
 * inflation, bindRadioButtons walks the tree once, gives id-less buttons an id and attaches one
 * shared listener. From then on that listener unchecks the previously checked button by id,
 * records the new id and reports it to the group's listener. Only buttons present at inflation are
 * hooked.
 */
package com.telsalia.base.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;

/**
 * Radio group whose buttons may sit inside nested layouts (for example rows of a grid), which
 * android.widget.RadioGroup does not allow. Checking one button unchecks the others.
 */
public class MyRadioGroup extends LinearLayout {

    /**
     * Id of the checked button, or NO_ID while none is checked.
     */
    private int checkedId = View.NO_ID;
    private boolean protectFromCheckedChange = false;
    private OnCheckedChangeListener onCheckedChangeListener;

    private final CompoundButton.OnCheckedChangeListener childListener =
            new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton button, boolean isChecked) {
                    // Unchecking the previous button fires this again; the flag skips that call.
                    if (protectFromCheckedChange || !isChecked) {
                        return;
                    }
                    protectFromCheckedChange = true;
                    // findViewById searches the whole subtree, so the previous button is found
                    // even inside another nested layout.
                    if (checkedId != View.NO_ID && checkedId != button.getId()) {
                        View previous = findViewById(checkedId);
                        if (previous instanceof CompoundButton) {
                            ((CompoundButton) previous).setChecked(false);
                        }
                    }
                    protectFromCheckedChange = false;
                    // checkedId is updated before the group listener runs, so the listener sees
                    // the new state.
                    checkedId = button.getId();
                    if (onCheckedChangeListener != null) {
                        onCheckedChangeListener.onCheckedChanged(MyRadioGroup.this, checkedId);
                    }
                }
            };

    public MyRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        bindRadioButtons(this);
    }

    /**
     * Hooks every RadioButton below group, at any depth. The first one checked in the layout
     * becomes the checked one.
     */
    private void bindRadioButtons(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof RadioButton) {
                RadioButton button = (RadioButton) child;
                // Buttons are tracked by id, so one without an id gets a generated one; otherwise
                // they would all share NO_ID.
                if (button.getId() == View.NO_ID) {
                    button.setId(View.generateViewId());
                }
                if (button.isChecked()) {
                    if (checkedId == View.NO_ID) {
                        checkedId = button.getId();
                    } else {
                        // This runs before the listener is attached below, so unchecking surplus
                        // buttons from the layout fires no callback. The first button is taken in
                        // depth-first child order.
                        button.setChecked(false);
                    }
                }
                button.setOnCheckedChangeListener(childListener);
            } else if (child instanceof ViewGroup) {
                bindRadioButtons((ViewGroup) child);
            }
        }
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        this.onCheckedChangeListener = listener;
    }

    public interface OnCheckedChangeListener {
        void onCheckedChanged(MyRadioGroup group, int checkedId);
    }
}
