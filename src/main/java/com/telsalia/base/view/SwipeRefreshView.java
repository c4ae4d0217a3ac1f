/*
 * Wraps a SwipeRefreshLayout so that pull-down refresh and pull-up paging share one page counter
 * and one OnLoadListener. On first layout it finds a ListView or RecyclerView child. A ListView
 * also gets a footer holding an empty box, a progress bar and a prompt, plus a scroll listener.
 * Touch dispatch and the ListView's idle scroll both call onLoadData. It asks canLoadMore whether
 * the finger moved up past the slop, no load is running and the last item is visible, then
 * advances the page and calls onLoadMore. Callers answer every refresh or load with onLoadEnd,
 * which clears the loading flag and may step the page back.
 */
package com.telsalia.base.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.telsalia.base.R;
import com.telsalia.base.tools.Config;
import com.telsalia.base.tools.Platform;

public class SwipeRefreshView extends SwipeRefreshLayout {

    /**
     * 1-based page counter: the refresh listener resets it to 1, onLoadData increments it, and
     * onLoadEnd decrements it when a later page comes back empty.
     */
    private int page = 1;
    /**
     * Adapter count a ListView must reach before its footer is shown and it can page; changed
     * through setItemCount.
     */
    private int minItemCount = 10;

    /**
     * True from onLoadData until onLoadEnd; while set, canLoadMore returns false, so a further
     * move in the same gesture cannot start a second load.
     */
    private boolean isLoading = false;
    private RecyclerView mRecyclerView;
    private ListView mListView;

    private View emptyBox,footerBox,footerView;
    private ImageView emptyImage;
    private TextView emptyText,footerText;
    private ProgressBar footerProgress;

    private OnLoadListener loadListener;
    private OnLVScrollListener lvScrollListener;
    private String emptyTips = "没有更多数据了";

    /**
     * mDownX serves onInterceptTouchEvent; mDownY and mUpY are raw screen Y values from
     * dispatchTouchEvent that canLoadMore compares to detect an upward drag.
     */
    private float mDownX,mDownY,mUpY;
    private final int mScaledTouchSlop;

    public enum FooterStyle {
        black, white
    }

    private final Context mContext;

    public SwipeRefreshView(Context context) {
        this(context, null);
    }

    public SwipeRefreshView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        // A different footer layout is inflated when Config.APP_CODE equals Platform.fish's value;
        // either layout must contain all six ids looked up below, since findViewById returns null
        // for a missing id.
        if (Config.APP_CODE.equals(Platform.fish.getValue())) {
            footerView = View.inflate(context, R.layout.common_refresh_footer_task, null);
        }else{
            footerView = View.inflate(context, R.layout.common_refresh_footer, null);
        }
        // Both boxes start hidden; onLoadEnd shows the empty box, and canLoadMore shows the footer
        // box once the list is long enough.
        emptyBox = footerView.findViewById(R.id.emptyBox);
        emptyBox.setVisibility(View.GONE);
        emptyImage = footerView.findViewById(R.id.emptyImage);
        emptyText = footerView.findViewById(R.id.emptyText);
        footerProgress = footerView.findViewById(R.id.footerProgress);
        footerText = footerView.findViewById(R.id.footerText);
        footerBox = footerView.findViewById(R.id.footerBox);
        footerBox.setVisibility(View.GONE);
        mScaledTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        setColorSchemeColors(ContextCompat.getColor(mContext, R.color.textColorDark));
        setProgressViewOffset(false, 50, 200);
        setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A refresh restarts paging: the page goes back to 1 and the footer is hidden with
                // its prompt reset before the listener reloads.
                page = 1;
                footerBox.setVisibility(View.GONE);
                footerText.setText("上拉加载更多");
                if (null != loadListener) {
                    loadListener.onRefresh();
                }
            }
        });
    }

    /**
     * Returns the counter as a decimal string, for example "3" after two successful loads.
     */
    public String getPage(){
        return String.valueOf(page);
    }

    public void setPage(int page){
        this.page = page;
    }

    /**
     * onMeasure计算后调用
     */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // Scanning stops once either reference is set, so the footer and scroll listener are
        // attached on one layout pass only.
        if (null == mListView && null == mRecyclerView) {
            if(getChildCount() > 0) {
                for (int i = 0; i < getChildCount(); i++) {
                    if (getChildAt(i) instanceof ListView) {
                        mListView = (ListView) getChildAt(i);
                        // 设置加载布局在ListView的底部
                        mListView.addFooterView(footerView,null,false);
                        // On the ListView side a load is tried when scrolling settles with the
                        // last position visible; onScroll is passed on to lvScrollListener.
                        mListView.setOnScrollListener(new AbsListView.OnScrollListener() {
                            @Override
                            public void onScrollStateChanged(AbsListView absListView, int scrollState) {
                                if (scrollState == SCROLL_STATE_IDLE
                                        && absListView.getLastVisiblePosition() == absListView.getCount() - 1) {
                                    onLoadData();
                                }
                            }

                            @Override
                            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                                if (lvScrollListener != null) {
                                    lvScrollListener.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
                                }
                            }
                        });
                    } else if (getChildAt(i) instanceof RecyclerView) {
                        mRecyclerView = (RecyclerView)getChildAt(i);
                        mRecyclerView.setItemAnimator(null);
                    }
                }
            }
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // 获得当前X值
                mDownX = event.getX();
                break;
            case MotionEvent.ACTION_MOVE:
                float slideX = event.getX() - mDownX;
                // 判断如果水平拖动距离大于一定距离，不拦截事件
                if (Math.abs(slideX) > (mScaledTouchSlop + 60)) {
                    return false;
                }
                break;
        }
        return super.onInterceptTouchEvent(event);
    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = event.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                // Any vertical move past the slop plus 60 records mUpY and tries a load, and
                // canLoadMore keeps only upward drags. Example: down at 900, now at 700, slop 24:
                // 200 > 84, so mUpY becomes 700 and 900 - 700 >= 24 passes.
                float movedY = event.getRawY() - mDownY;
                if (Math.abs(movedY) > (mScaledTouchSlop + 60)) {
                    mUpY = event.getRawY();
                    onLoadData();
                }
                break;
            case MotionEvent.ACTION_UP:
                mUpY = event.getRawY();
                break;
        }
        return super.dispatchTouchEvent(event);
    }

    /**
     * 上拉加载接口数据
     */
    private void onLoadData(){
        if (canLoadMore() && loadListener != null) {
            // The page is advanced before onLoadMore so the listener reads the next page through
            // getPage.
            page++;
            isLoading = true;
            footerProgress.setVisibility(View.VISIBLE);
            footerText.setText("正在加载数据");
            loadListener.onLoadMore();
        }
    }

    /**
     * 是否能够加载更多
     */
    private boolean canLoadMore(){
        boolean topScroll = mDownY - mUpY >= mScaledTouchSlop;
        boolean isLastItem = false;
        boolean isLoad = isLoading;
        if(mListView != null && mListView.getAdapter() != null) {
            // Only a ListView adapter with at least minItemCount items shows the footer and can
            // count as at its last item. Example: 10 items and the default 10, last visible
            // position 9 equals 10 - 1.
            if (mListView.getAdapter().getCount() >= minItemCount) {
                footerBox.setVisibility(View.VISIBLE);
                isLastItem = mListView.getLastVisiblePosition() == (mListView.getAdapter().getCount() - 1);
            }
        }
        if (mRecyclerView != null && mRecyclerView.getAdapter() != null) {
            RecyclerView.LayoutManager layoutManager = mRecyclerView.getLayoutManager();
            // For a RecyclerView any position at or past the last index counts, and no minimum
            // item count applies.
            if (layoutManager instanceof LinearLayoutManager) {
                int lastVisiblePosition = ((LinearLayoutManager)layoutManager).findLastVisibleItemPosition();
                if (lastVisiblePosition >= (((LinearLayoutManager)layoutManager).getItemCount() - 1)) {
                    isLastItem = true;
                }
            }
            if (layoutManager instanceof GridLayoutManager) {
                int lastVisiblePosition = ((GridLayoutManager) layoutManager).findLastVisibleItemPosition();
                if (lastVisiblePosition >= (((GridLayoutManager) layoutManager).getItemCount() - 1)) {
                    isLastItem = true;
                }
            }
        }
        return (topScroll && !isLoad && isLastItem);
    }

    /**
     * 最小页面内容填充
     */
    public void setItemCount(int itemCount){
        this.minItemCount = itemCount;
    }

    /**
     * 重置加载数据状态
     * @param isEmpty 是否没有更多数据
     */
    public void onLoadEnd(boolean isEmpty) {
        isLoading = false;
        // Page 1 means a refresh is being answered: the spinner stops, and the empty box shows
        // only when no data came.
        if (page == 1) {
            setRefreshing(false);
            if (isEmpty) {
                emptyBox.setVisibility(View.VISIBLE);
            }else {
                emptyBox.setVisibility(View.GONE);
            }
        }else {
            // Later pages reset both Y values so the next gesture starts fresh. An empty page
            // steps the counter back: an empty page 3 leaves 2, so the next pull asks for 3 again,
            // and the footer shows emptyTips.
            mDownY = mUpY = 0;
            footerProgress.setVisibility(View.GONE);
            if(isEmpty) {
                if (page > 1) {
                    page--;
                }
                footerText.setText(emptyTips);
            }else{
                footerText.setText("上拉加载更多");
            }
        }
    }

    /**
     * 设置空数据提示文字的颜色
     * @param color "#FF0000"
     */
    public void setEmptyColor(String color){
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse, such as
        // one without the leading '#'.
        emptyText.setTextColor(Color.parseColor(color));
    }

    /**
     * 设置空数据提示信息的文字
     * @param tips 没有更多数据了
     * @param img 是否显示图标
     */
    public void setFooterEmptyTips(String tips, boolean img) {
        // The tips are stored as well as shown because onLoadEnd writes emptyTips into the footer
        // prompt when a later page is empty.
        emptyTips = tips;
        emptyText.setText(tips);
        emptyImage.setVisibility(img?VISIBLE:GONE);
    }

    /**
     * 设置上拉加载更多的字体颜色
     * @param color "#FF0000"
     */
    public void setFooterColor(String color){
        // mutate() gives this progress bar its own drawable state, so the tint does not reach
        // other views sharing that drawable.
        footerProgress.getIndeterminateDrawable().mutate().setColorFilter(Color.parseColor(color), PorterDuff.Mode.SRC_IN);
        footerText.setTextColor(Color.parseColor(color));
    }

    /**
     * 设置上拉加载更多的背景颜色
     * @param color "#FFFFFF"
     */
    public void setFooterBackground(String color){
        footerBox.setBackgroundColor(Color.parseColor(color));
    }

    /**
     * 设置上拉加载更多的样式
     * @param style 样式
     */
    public void setFooterStyle(FooterStyle style){
        // Any style other than black, including null, takes the light-text branch.
        if (style == FooterStyle.black) {
            footerText.setTextColor(Color.parseColor("#555555"));
            Drawable drawable = ContextCompat.getDrawable(mContext, R.drawable.progress_loading_dark);
            footerProgress.setIndeterminateDrawable(drawable);
        }else {
            footerText.setTextColor(Color.parseColor("#cfffed"));
            Drawable drawable = ContextCompat.getDrawable(mContext, R.drawable.progress_loading_icon);
            footerProgress.setIndeterminateDrawable(drawable);
        }
    }

    /**
     * 下拉刷新，上拉加载更多的接口
     */
    public interface OnLoadListener{
        /**
         * Called from the refresh listener after the page is reset to 1.
         */
        void onRefresh();
        /**
         * Called from onLoadData after the page is incremented; until onLoadEnd is called,
         * isLoading stays true and no further load starts.
         */
        void onLoadMore();
    }

    /**
     * ListView监听接口
     */
    public interface OnLVScrollListener{
        void onScrollStateChanged(AbsListView view, int scrollState);
        /**
         * Called from the ListView's own scroll listener on every scroll callback.
         */
        void onScroll(AbsListView view, int firstVisibleItem,int visibleItemCount, int totalItemCount);
    }

    /**
     * Without a listener, onLoadData does nothing, so paging stays off.
     */
    public void setOnLoadListener(OnLoadListener listener){
        loadListener = listener;
    }

    public void setOnLVScrollListener(OnLVScrollListener lvScrollListener) {
        this.lvScrollListener = lvScrollListener;
    }
}
