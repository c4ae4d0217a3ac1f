package com.telsalia.base.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.telsalia.base.R;

/**
 * Banner pager over an adapter that repeats dataSize slides many times. It starts in the middle
 * of the repeats so it can be swiped both ways, moves on every wheelTime seconds while
 * auto-sliding (paused while touched) and marks the current slide in an indicator row of dots.
 */
public class SliderViewPager extends ViewPager {

    private int dataSize = 0;
    private int wheelTime = 0;
    private boolean autoPlay = false;
    private LinearLayout indicator;

    private final Runnable slideTask = new Runnable() {
        @Override
        public void run() {
            PagerAdapter adapter = getAdapter();
            if (adapter != null && adapter.getCount() > 1) {
                int next = getCurrentItem() + 1;
                if (next >= adapter.getCount()) {
                    setCurrentItem(startPosition(), false);
                } else {
                    setCurrentItem(next, true);
                }
            }
            postDelayed(this, interval());
        }
    };

    public SliderViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        addOnPageChangeListener(new SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updateIndicator(position);
            }
        });
    }

    /**
     * @param dataSize  number of distinct slides
     * @param wheelTime seconds between two slides
     */
    public void setDataSize(int dataSize, int wheelTime) {
        this.dataSize = dataSize;
        this.wheelTime = wheelTime;
    }

    /**
     * Fills indicator with one dot per slide; call after setDataSize.
     */
    public void setIndicator(LinearLayout indicator) {
        this.indicator = indicator;
        indicator.removeAllViews();
        int size = (int) (6 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < dataSize; i++) {
            ImageView dot = new ImageView(getContext());
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
            params.setMargins(size / 2, 0, size / 2, 0);
            dot.setLayoutParams(params);
            dot.setImageResource(R.drawable.slider_dot_normal);
            indicator.addView(dot);
        }
        updateIndicator(getCurrentItem());
    }

    /**
     * Moves to the middle of the repeated slides and, when autoPlay is set, begins sliding.
     * Call after setAdapter.
     */
    public void start(boolean autoPlay) {
        this.autoPlay = autoPlay;
        removeCallbacks(slideTask);
        setCurrentItem(startPosition(), false);
        updateIndicator(getCurrentItem());
        if (autoPlay && dataSize > 1) {
            postDelayed(slideTask, interval());
        }
    }

    /**
     * The first page of the middle repeat, so it shows slide 0.
     */
    private int startPosition() {
        PagerAdapter adapter = getAdapter();
        if (adapter == null || dataSize <= 0) {
            return 0;
        }
        int middle = adapter.getCount() / 2;
        return middle - middle % dataSize;
    }

    private long interval() {
        return (wheelTime > 0 ? wheelTime : 5) * 1000L;
    }

    private void updateIndicator(int position) {
        if (indicator == null || dataSize <= 0) {
            return;
        }
        int current = position % dataSize;
        for (int i = 0; i < indicator.getChildCount(); i++) {
            ((ImageView) indicator.getChildAt(i)).setImageResource(
                    i == current ? R.drawable.slider_dot_select : R.drawable.slider_dot_normal);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            removeCallbacks(slideTask);
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            if (autoPlay && dataSize > 1) {
                removeCallbacks(slideTask);
                postDelayed(slideTask, interval());
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (autoPlay && dataSize > 1) {
            removeCallbacks(slideTask);
            postDelayed(slideTask, interval());
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(slideTask);
        super.onDetachedFromWindow();
    }
}
