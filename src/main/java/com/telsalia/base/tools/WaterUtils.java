package com.telsalia.base.tools;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

/**
 * Text drawn onto poster bitmaps. Both methods return a new bitmap and leave the given one as it
 * is.
 */
public class WaterUtils {

    /**
     * Draws one line of bold text with its left end at x and its baseline at y. The style id
     * "2" draws dark text; any other id draws white text. Both get a soft shadow.
     */
    public static Bitmap createWatermark(String id, Bitmap bitmap, String text, int textSize, int x, int y) {
        Bitmap result = bitmap.copy(Bitmap.Config.ARGB_8888, true);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(textSize);
        paint.setTypeface(Typeface.DEFAULT_BOLD);
        if ("2".equals(id)) {
            paint.setColor(Color.parseColor("#333333"));
            paint.setShadowLayer(2f, 0f, 1f, Color.WHITE);
        } else {
            paint.setColor(Color.WHITE);
            paint.setShadowLayer(2f, 0f, 1f, Color.parseColor("#66000000"));
        }
        new Canvas(result).drawText(text == null ? "" : text, x, y, paint);
        return result;
    }

    /**
     * Draws the TextView as it renders itself, centred on the bitmap and then moved by (x, y).
     */
    public static Bitmap addWatermark(Context context, Bitmap bitmap, TextView textView, int x, int y) {
        Bitmap result = bitmap.copy(Bitmap.Config.ARGB_8888, true);
        int spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        textView.measure(spec, spec);
        int w = textView.getMeasuredWidth(), h = textView.getMeasuredHeight();
        textView.layout(0, 0, w, h);
        Canvas canvas = new Canvas(result);
        canvas.translate((result.getWidth() - w) / 2f + x, (result.getHeight() - h) / 2f + y);
        textView.draw(canvas);
        return result;
    }
}
