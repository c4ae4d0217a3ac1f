package com.telsalia.base.view;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * Vertical grid that never scrolls itself, so a RecyclerView nested in a list lays out all its
 * cells and leaves scrolling to the outer list.
 */
public class NonScrollGridLayoutManager extends GridLayoutManager {

    public NonScrollGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }
}
