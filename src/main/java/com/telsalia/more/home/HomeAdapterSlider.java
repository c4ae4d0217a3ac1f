/*
 * Feeds a ViewPager with slider images, repeating the list expCount times so the pager has many
 * pages that map back to the list by modulo. Page views are recycled: destroyItem puts detached
 * views into a cache, and instantiateItem takes from that cache before inflating a new one.
 * Tapping an image opens the in-app browser with that entry's title and URL.
 */
package com.telsalia.more.home;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.makeramen.roundedimageview.RoundedImageView;
import com.squareup.picasso.Picasso;
import com.telsalia.base.Route;
import com.telsalia.base.data.CommonData;
import com.telsalia.more.R;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class HomeAdapterSlider extends PagerAdapter {

    private final Context mContext;
    /**
     * Repeats the list in the page count; zero or negative means no repetition. For example, 3
     * images with expCount 100 give 300 pages.
     */
    private final int expCount;
    private List<CommonData.ImageBean> sliderData = new ArrayList<>();
    /**
     * Holds views removed by destroyItem. Each one carries its ViewHolder as a tag, so it can be
     * rebound without another findViewById.
     */
    private final LinkedList<View> mViewCaches = new LinkedList<>();

    public HomeAdapterSlider(Context context, List<CommonData.ImageBean> data, int expCount) {
        this.mContext = context;
        this.expCount = expCount;
        if (data != null) {
            sliderData = data;
        }
    }

    @Override
    public int getCount() {
        if (expCount > 0) {
            return sliderData.size() * expCount;
        }
        return sliderData.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        View view;
        ViewHolder viewHolder;
        // Maps a page back to a list entry; for example, with 3 images, page 154 gives 154 % 3 =
        // 1.
        final int mPosition = position % sliderData.size();

        if (mViewCaches.isEmpty()) {
            viewHolder = new ViewHolder();
            view = View.inflate(mContext, R.layout.recycler_home_slider_item, null);
            viewHolder.sliderImage = view.findViewById(R.id.sliderImage);
            view.setTag(viewHolder);
        } else {
            view = mViewCaches.removeFirst();
            viewHolder = (ViewHolder) view.getTag();
        }

        // A reused view gets a fresh image load and a new listener, replacing whatever it showed
        // for its previous page.
        if (!sliderData.isEmpty()) {
            Picasso.get().load(sliderData.get(mPosition).getIcon()).into(viewHolder.sliderImage);
            viewHolder.sliderImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener captures mPosition, so a tap opens the entry this page was
                    // built for. The third browser argument is passed as null.
                    Route.browser(mContext, sliderData.get(mPosition).getTitle(), sliderData.get(mPosition).getUrl(), null);
                }
            });
        }
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The view goes into the cache before it is removed from the container, so a later
        // instantiateItem can take it and add it again.
        mViewCaches.add((View) object);
        container.removeView((View) object);
    }

    public static class ViewHolder {
        private RoundedImageView sliderImage;
    }
}
