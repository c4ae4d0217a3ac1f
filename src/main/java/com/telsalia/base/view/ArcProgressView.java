/*
 * Draws a fixed gauge. The constructor reads colours and sizes from XML into final fields and sets
 * up both paints once. onDraw fits a centred square into the padded area, insets the arc rectangle
 * inside it, draws the track and then places the anchor on the arc's start point. Nothing changes
 * after construction, so each draw at a given size gives the same picture.
 */
package com.telsalia.base.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.telsalia.base.R;

/**
 * Open arc gauge: a 270° track from the lower left round to the lower right, with a round anchor
 * on a round backing where the progress starts.
 */
public class ArcProgressView extends View {

    /**
     * Android measures angles clockwise from three o'clock, so 135° is the lower left, and the
     * 270° sweep ends at 405°, that is 45°, the lower right.
     */
    private static final float START_ANGLE = 135f;
    private static final float SWEEP_ANGLE = 270f;

    private final Paint arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint anchorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF arcRect = new RectF();
    private final float arcWidth;
    private final int anchorColor;
    private final float anchorRadius;
    private final int anchorBgColor;
    private final float anchorBgRadius;

    /**
     * Sizes without an attribute default to dp values scaled by density; for example, an 8 dp
     * stroke is 16 px at density 2.
     */
    public ArcProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ArcProgressView);
        int arcBackground = a.getColor(R.styleable.ArcProgressView_arc_background, Color.LTGRAY);
        arcWidth = a.getDimension(R.styleable.ArcProgressView_arc_width, 8 * density);
        anchorColor = a.getColor(R.styleable.ArcProgressView_anchor_color, Color.WHITE);
        anchorRadius = a.getDimension(R.styleable.ArcProgressView_anchor_radius, 4 * density);
        anchorBgColor = a.getColor(R.styleable.ArcProgressView_anchor_bg_color, Color.DKGRAY);
        anchorBgRadius = a.getDimension(R.styleable.ArcProgressView_anchor_bg_radius, 7 * density);
        a.recycle();

        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeCap(Paint.Cap.ROUND);
        arcPaint.setStrokeWidth(arcWidth);
        arcPaint.setColor(arcBackground);
        anchorPaint.setStyle(Paint.Style.FILL);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The arc keeps clear of the edges by half its stroke or the anchor backing, whichever
        // is wider.
        float inset = Math.max(arcWidth / 2, anchorBgRadius);
        float size = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(),
                getHeight() - getPaddingTop() - getPaddingBottom());
        float left = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight() - size) / 2;
        float top = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom() - size) / 2;
        // Example: a 200×200 px view with no padding, a 16 px stroke and a 14 px backing radius
        // gives an inset of 14 and a rectangle from 14 to 186, so the arc has radius 86 around
        // (100, 100).
        arcRect.set(left + inset, top + inset, left + size - inset, top + size - inset);
        canvas.drawArc(arcRect, START_ANGLE, SWEEP_ANGLE, false, arcPaint);

        // With the numbers above, cos 135° ≈ -0.707 and sin 135° ≈ 0.707 put the anchor at about
        // (39.2, 160.8).
        double angle = Math.toRadians(START_ANGLE);
        float cx = (float) (arcRect.centerX() + arcRect.width() / 2 * Math.cos(angle));
        float cy = (float) (arcRect.centerY() + arcRect.height() / 2 * Math.sin(angle));
        // One paint serves both circles, so its colour is set before each; the backing goes first
        // and the smaller anchor on top.
        anchorPaint.setColor(anchorBgColor);
        canvas.drawCircle(cx, cy, anchorBgRadius, anchorPaint);
        anchorPaint.setColor(anchorColor);
        canvas.drawCircle(cx, cy, anchorRadius, anchorPaint);
    }
}
