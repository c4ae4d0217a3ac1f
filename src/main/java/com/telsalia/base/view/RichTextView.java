/*
 * Shows HTML whose pictures load asynchronously. setRichText cancels pending loads and then parses
 * the HTML. For each img tag, loadImage returns an ImageDrawable showing the placeholder at once
 * and starts a Picasso request. When the request ends, its Target sizes the bitmap or the error
 * image, swaps it into that same drawable and sets the text again. The targets list is shared by
 * setRichText and the callbacks; each callback removes its own target, so the list holds only
 * pending requests.
 */
package com.telsalia.base.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.text.HtmlCompat;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;
import com.telsalia.base.R;

import java.util.ArrayList;
import java.util.List;

/**
 * TextView for HTML with &lt;img&gt; tags. Each picture shows app:placeHolder while Picasso loads
 * it and app:errorImage when it fails. app:image_width and app:image_height fix the picture size;
 * without them a picture keeps its aspect ratio and is at most as wide as the text.
 */
public class RichTextView extends AppCompatTextView {

    private final Drawable placeHolder;
    private final Drawable errorImage;
    private final int imageWidth;
    private final int imageHeight;
    /**
     * Picasso keeps only weak references to its targets, so the pending ones are held here.
     */
    private final List<Target> targets = new ArrayList<>();

    public RichTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RichTextView);
        placeHolder = a.getDrawable(R.styleable.RichTextView_placeHolder);
        errorImage = a.getDrawable(R.styleable.RichTextView_errorImage);
        imageWidth = a.getDimensionPixelSize(R.styleable.RichTextView_image_width, 0);
        imageHeight = a.getDimensionPixelSize(R.styleable.RichTextView_image_height, 0);
        a.recycle();
    }

    public void setRichText(String html) {
        // Cancelling the previous text's requests keeps their callbacks from swapping pictures and
        // resetting the text once new content is shown.
        for (Target target : targets) {
            Picasso.get().cancelRequest(target);
        }
        targets.clear();
        setText(HtmlCompat.fromHtml(html == null ? "" : html, HtmlCompat.FROM_HTML_MODE_LEGACY,
                new Html.ImageGetter() {
                    @Override
                    public Drawable getDrawable(String source) {
                        return loadImage(source);
                    }
                }, null));
    }

    /**
     * Called while the HTML is parsed, once per img tag, and returns at once; the text keeps the
     * returned drawable, so later updates go through it.
     */
    private Drawable loadImage(String source) {
        final ImageDrawable drawable = new ImageDrawable();
        drawable.setImage(placeHolder, imageWidth, imageHeight);
        // A missing source shows the error image at once and starts no request.
        if (source == null || source.isEmpty()) {
            drawable.setImage(errorImage, imageWidth, imageHeight);
            return drawable;
        }
        Target target = new Target() {
            @Override
            public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                targets.remove(this);
                int width = imageWidth;
                int height = imageHeight;
                // Example with no size attributes: a 1200×800 bitmap in a view whose text area is
                // 600 px wide gets 600×400. Before the view is laid out, maxWidth is not positive,
                // so the bitmap's own width is used. With only image_height set, the height stays
                // fixed and the aspect ratio need not hold.
                if (width <= 0) {
                    int maxWidth = getWidth() - getCompoundPaddingLeft() - getCompoundPaddingRight();
                    width = maxWidth > 0 ? Math.min(bitmap.getWidth(), maxWidth) : bitmap.getWidth();
                }
                if (height <= 0) {
                    // Math.max avoids dividing by zero for a bitmap of zero width.
                    height = width * bitmap.getHeight() / Math.max(1, bitmap.getWidth());
                }
                drawable.setImage(new BitmapDrawable(getResources(), bitmap), width, height);
                // Setting the same text again lays it out anew around the picture's new size.
                setText(getText());
            }

            @Override
            public void onBitmapFailed(Exception e, Drawable errorDrawable) {
                targets.remove(this);
                drawable.setImage(errorImage, imageWidth, imageHeight);
                setText(getText());
            }

            // The placeholder was already set when the drawable was made.
            @Override
            public void onPrepareLoad(Drawable placeHolderDrawable) {
            }
        };
        targets.add(target);
        Picasso.get().load(source).into(target);
        return drawable;
    }

    /**
     * Stand-in drawable given to the text at once; the picture is swapped in when it arrives.
     */
    private static class ImageDrawable extends Drawable {
        private Drawable image;

        /**
         * A width or height of 0 takes the image's own size.
         */
        void setImage(Drawable image, int width, int height) {
            // These bounds are the size the text reserves for the picture. A null image keeps the
            // given size, 0×0 without size attributes, and draws nothing.
            this.image = image;
            int w = width;
            int h = height;
            if (image != null) {
                if (w <= 0) w = Math.max(0, image.getIntrinsicWidth());
                if (h <= 0) h = Math.max(0, image.getIntrinsicHeight());
                image.setBounds(0, 0, w, h);
            }
            setBounds(0, 0, w, h);
            invalidateSelf();
        }

        @Override
        public void draw(@NonNull Canvas canvas) {
            if (image != null) {
                image.draw(canvas);
            }
        }

        @Override
        public void setAlpha(int alpha) {
            if (image != null) image.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(@Nullable ColorFilter colorFilter) {
            if (image != null) image.setColorFilter(colorFilter);
        }

        @Override
        public int getOpacity() {
            // The picture may have transparency, so the drawable reports itself as translucent.
            return PixelFormat.TRANSLUCENT;
        }
    }
}
