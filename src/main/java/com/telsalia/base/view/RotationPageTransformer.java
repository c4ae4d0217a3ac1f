package com.telsalia.base.view;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

/**
 * Pages tilt about their bottom centre and shrink as they leave the middle: fully off-centre
 * pages stand at maxRotation degrees and minScale of their size.
 */
public class RotationPageTransformer implements ViewPager.PageTransformer {

    private final int maxRotation;
    private final float minScale;

    public RotationPageTransformer(int maxRotation, float minScale) {
        this.maxRotation = maxRotation;
        this.minScale = minScale;
    }

    @Override
    public void transformPage(@NonNull View page, float position) {
        // position is -1 for the page to the left, 0 in the middle and 1 to the right.
        float offset = Math.max(-1f, Math.min(1f, position));
        float scale = minScale + (1 - minScale) * (1 - Math.abs(offset));
        page.setPivotX(page.getWidth() / 2f);
        page.setPivotY(page.getHeight());
        page.setRotation(maxRotation * offset);
        page.setScaleX(scale);
        page.setScaleY(scale);
    }
}
