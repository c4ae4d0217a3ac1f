/*
 * Feeds a ViewPager one ImageView per poster bitmap. instantiateItem builds a new view for a
 * position, adds it to the container and returns the view itself as the page key; isViewFromObject
 * matches that key by identity, and destroyItem removes the same view.
 */
package com.telsalia.base.activity.share;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

/**
 * One poster bitmap per page. Each page view is tagged with tag plus its position, e.g.
 * "SharePoster0", so the page of a poster can be found again.
 */
public class SharePosterAdapter extends PagerAdapter {

    private final Context mContext;
    private final String tag;
    private final List<Bitmap> posters;

    public SharePosterAdapter(Context context, String tag, List<Bitmap> posters) {
        this.mContext = context;
        this.tag = tag;
        this.posters = posters;
    }

    @Override
    public int getCount() {
        // A null list counts as no pages, so the pager asks instantiateItem for no position.
        return posters == null ? 0 : posters.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        ImageView poster = new ImageView(mContext);
        poster.setScaleType(ImageView.ScaleType.FIT_CENTER);
        // FIT_CENTER scales the whole poster into the page without cropping, and adjustViewBounds
        // lets the view shrink to the bitmap's aspect ratio.
        poster.setAdjustViewBounds(true);
        poster.setImageBitmap(posters.get(position));
        poster.setTag(tag + position);
        container.addView(poster, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return poster;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }
}
