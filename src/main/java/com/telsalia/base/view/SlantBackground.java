package com.telsalia.base.view;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Background split by a slanted line into a top and a bottom colour. The line meets the left
 * edge at left percent of the height and the right edge at right percent, e.g. left(100).right(30)
 * rises from the bottom left corner to 30% down the right edge.
 */
public class SlantBackground extends Drawable {

    private final int left;
    private final int right;
    private final Paint topPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint bottomPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path topPath = new Path();

    private SlantBackground(Builder builder) {
        this.left = builder.left;
        this.right = builder.right;
        topPaint.setColor(builder.topColor);
        bottomPaint.setColor(builder.bottomColor);
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        Rect b = getBounds();
        float leftY = b.top + b.height() * left / 100f;
        float rightY = b.top + b.height() * right / 100f;

        topPath.reset();
        topPath.moveTo(b.left, b.top);
        topPath.lineTo(b.right, b.top);
        topPath.lineTo(b.right, rightY);
        topPath.lineTo(b.left, leftY);
        topPath.close();

        // The bottom colour fills everything and the top part is laid over it, so no seam shows
        // along the line.
        canvas.drawRect(b, bottomPaint);
        canvas.drawPath(topPath, topPaint);
    }

    @Override
    public void setAlpha(int alpha) {
        topPaint.setAlpha(alpha);
        bottomPaint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(@Nullable ColorFilter colorFilter) {
        topPaint.setColorFilter(colorFilter);
        bottomPaint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    public static class Builder {
        private int left;
        private int right;
        private int topColor;
        private int bottomColor;

        /**
         * Where the line meets the left edge, in percent of the height from the top.
         */
        public Builder left(int left) {
            this.left = left;
            return this;
        }

        /**
         * Where the line meets the right edge, in percent of the height from the top.
         */
        public Builder right(int right) {
            this.right = right;
            return this;
        }

        public Builder topColor(int topColor) {
            this.topColor = topColor;
            return this;
        }

        public Builder bottomColor(int bottomColor) {
            this.bottomColor = bottomColor;
            return this;
        }

        public SlantBackground build() {
            return new SlantBackground(this);
        }
    }
}
