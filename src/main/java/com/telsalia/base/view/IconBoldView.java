package com.telsalia.base.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.res.ResourcesCompat;

import com.telsalia.base.R;

/**
 * TextView drawing glyphs of the font R.font.icon_bold; the text holds the icon code points.
 */
public class IconBoldView extends AppCompatTextView {

    public IconBoldView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (!isInEditMode()) {
            setTypeface(ResourcesCompat.getFont(context, R.font.icon_bold));
        }
    }
}
