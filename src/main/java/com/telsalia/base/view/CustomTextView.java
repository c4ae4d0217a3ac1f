/*
 * Draws the text with an outline. When a positive stroke width is set, onDraw first paints the
 * text's own Layout with the shared TextPaint switched to stroking. It then restores that paint
 * and lets TextView draw the normal fill on top, so the fill covers the inner half of the outline.
 * verticalOffset moves the outline to where TextView puts the text for the current vertical
 * gravity.
 */
package com.telsalia.base.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Layout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.res.ResourcesCompat;

import com.telsalia.base.R;

/**
 * TextView of the layouts. app:iconFont="true" switches it to the icon font, and
 * app:strokeTextWidth with app:strokeTextColor draws an outline under the text.
 */
public class CustomTextView extends AppCompatTextView {

    private final int strokeColor;
    private final float strokeWidth;

    public CustomTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CustomTextView);
        boolean iconFont = a.getBoolean(R.styleable.CustomTextView_iconFont, false);
        // The outline colour defaults to the text colour as it is at construction.
        strokeColor = a.getColor(R.styleable.CustomTextView_strokeTextColor, getCurrentTextColor());
        strokeWidth = a.getDimension(R.styleable.CustomTextView_strokeTextWidth, 0);
        a.recycle();
        if (iconFont && !isInEditMode()) {
            setTypeface(ResourcesCompat.getFont(context, R.font.iconfont));
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Layout layout = getLayout();
        if (strokeWidth > 0 && layout != null) {
            // The outline is the same layout drawn once more with a stroking paint, placed where
            // TextView places the text.
            TextPaint paint = getPaint();
            // getPaint is the paint super.onDraw uses, so its style, width and colour are saved
            // here and put back below; otherwise the fill would be drawn as an outline too.
            Paint.Style style = paint.getStyle();
            float width = paint.getStrokeWidth();
            int color = paint.getColor();
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(strokeWidth);
            paint.setColor(strokeColor);
            canvas.save();
            canvas.translate(getCompoundPaddingLeft(), getExtendedPaddingTop() + verticalOffset(layout));
            layout.draw(canvas);
            canvas.restore();
            paint.setStyle(style);
            paint.setStrokeWidth(width);
            paint.setColor(color);
        }
        super.onDraw(canvas);
    }

    private int verticalOffset(Layout layout) {
        int gravity = getGravity() & Gravity.VERTICAL_GRAVITY_MASK;
        int box = getHeight() - getExtendedPaddingTop() - getExtendedPaddingBottom();
        int text = layout.getHeight();
        // Example: a 100 px box with 40 px of text gives 30 when centred and 60 for BOTTOM, and
        // TOP or text at least as tall as the box gives 0. Any other vertical gravity, including
        // none, centres.
        if (gravity == Gravity.TOP || text >= box) {
            return 0;
        }
        return gravity == Gravity.BOTTOM ? box - text : (box - text) / 2;
    }
}
