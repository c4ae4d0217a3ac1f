package com.telsalia.base.view;

import android.content.Context;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * TextView whose glyphs are filled with a left-to-right gradient from colorStart to colorEnd.
 * Built in code to be drawn onto poster bitmaps.
 */
public class GradientTextView extends AppCompatTextView {

    private final int colorStart;
    private final int colorEnd;

    /**
     * @param textSize size in sp
     * @param bold     draws the text bold
     */
    public GradientTextView(Context context, int textSize, int colorStart, int colorEnd, boolean bold) {
        super(context);
        this.colorStart = colorStart;
        this.colorEnd = colorEnd;
        setTextSize(textSize);
        // The shader takes its alpha from the text colour, so the colour is made opaque.
        setTextColor(colorStart);
        if (bold) {
            setTypeface(Typeface.DEFAULT_BOLD);
        }
    }

    /**
     * From a layout the gradient runs from and to the text colour, so it draws plain.
     */
    public GradientTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.colorStart = getCurrentTextColor();
        this.colorEnd = getCurrentTextColor();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        getPaint().setShader(new LinearGradient(0, 0, w, 0, colorStart, colorEnd, Shader.TileMode.CLAMP));
    }
}
