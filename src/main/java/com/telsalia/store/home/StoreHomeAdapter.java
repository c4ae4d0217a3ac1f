/*
 * Drives the store home list as a three-column grid. Position 0 is a full-width header holding the
 * top-apps grid and the section links, each hot app gets one cell, and a full-width footer reports
 * the load-more state. StoreHomeFragment sends first pages through setData, later pages through
 * addData, and brackets each load-more with setLoading. The header calls back into the fragment to
 * fetch more top apps. topData is shown only inside the header, while hotData alone sets the item
 * count; setLoading and the footer share loadStart to judge how many apps the last load brought.
 */
package com.telsalia.store.home;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson2.JSON;
import com.telsalia.base.Route;
import com.telsalia.base.tools.AppTheme;
import com.telsalia.base.tools.Config;
import com.telsalia.base.tools.ImageTool;
import com.telsalia.base.tools.ModuleMediator;
import com.telsalia.base.tools.Utils;
import com.telsalia.base.view.MyGridView;
import com.telsalia.store.R;
import com.telsalia.store.classify.ClassifyActivity;
import com.telsalia.store.list.StoreListActivity;
import com.telsalia.store.list.StoreListData;
import com.telsalia.store.view.AppViewActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class StoreHomeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View-type ids. The span lookup also reads them, giving the header and footer all three
     * columns.
     */
    private static final int ITEM_FOOTER = 0;
    private static final int ITEM_TOP = 1;
    private static final int ITEM_HOT = 2;

    private final Context mContext;
    private final StoreHomeFragment mFragment;
    /**
     * True from setLoading(true) until the next addData or setLoading(false). The footer reads it
     * each time it is bound.
     */
    private boolean loading = false;
    /**
     * The list size when the current or last load-more began, or 0 after the list was replaced.
     */
    private int loadStart = 0;
    /**
     * Taken from the fragment at construction. The value "task" changes the header padding and the
     * screen the new-apps link opens.
     */
    private String from;
    private List<StoreListData.DataBean> topData = new ArrayList<>();
    private List<StoreListData.DataBean> hotData = new ArrayList<>();

    /**
     * The list is stored by reference, so later addAll calls also change the caller's list. Sort
     * "top" fills the header grid; any other sort fills the hot list. A null list leaves both
     * lists empty.
     */
    public StoreHomeAdapter(Context context, List<StoreListData.DataBean> data, String sort, StoreHomeFragment fragment) {
        mContext = context;
        mFragment = fragment;
        if (mFragment != null) {
            from = fragment.getFrom();
        }

        if (data != null) {
            if (sort.equals("top")) {
                this.topData = data;
            } else {
                this.hotData = data;
            }
        }
    }

    /**
     * Replaces one list and resets loadStart to 0, so the footer then measures the whole hot list.
     * A null list is ignored and nothing is redrawn.
     */
    public void setData(List<StoreListData.DataBean> data, String sort) {
        if (data != null) {
            if (sort.equals("top")) {
                this.topData = data;
            } else {
                this.hotData = data;
            }
            this.loadStart = 0;

            this.notifyDataSetChanged();
        }
    }

    /**
     * Appends a later page to the chosen list. Loading is switched off even when data is null, so
     * a failed load-more still returns the footer to its idle text.
     */
    public void addData(List<StoreListData.DataBean> data, String sort) {
        if (data != null) {
            if (sort.equals("top")) {
                this.topData.addAll(data);
            } else {
                this.hotData.addAll(data);
            }

            this.notifyDataSetChanged();
        }

        this.setLoading(false);
    }

    public void setLoading(boolean loading) {
        // Only a real change notifies, so repeated calls with the same value do not rebind the
        // footer.
        if (this.loading != loading) {
            this.loading = loading;
            if (loading) {
                // Records where the new page will begin. With 27 hot apps, loadStart becomes 27,
                // and a full second page later leaves 54 - 27 = 27 new apps.
                this.loadStart = hotData.size();
            }
            // The footer is always at getItemCount() - 1, so only the footer is rebound.
            this.notifyItemChanged(getItemCount() - 1);
        }
    }

    public void setupSpanSizeLookup(GridLayoutManager gridLayoutManager) {
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // These spans match the three-column GridLayoutManager that the fragment creates.
                if (getItemViewType(position) == ITEM_TOP || getItemViewType(position) == ITEM_FOOTER) {
                    return 3;
                } else {
                    return 1;
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // The header and footer are always present, so an empty hot list still gives 2 items: the
        // header at 0 and the footer at 1.
        return hotData.size() + 2;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return ITEM_TOP;
        } else if (position >= getItemCount() - 1) {
            return ITEM_FOOTER;
        } else {
            return ITEM_HOT;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == ITEM_TOP) {
            // The view is inflated without a parent, so the root layout parameters from the XML
            // are not applied.
            return new TopViewHolder(LayoutInflater.from(mContext).inflate(R.layout.store_recycler_home_top, null, false));
        } else if (viewType == ITEM_HOT) {
            return new HotViewHolder(LayoutInflater.from(mContext).inflate(R.layout.store_recycler_home_item, null, false));
        } else {
            return new FooterViewHolder(View.inflate(mContext, com.telsalia.base.R.layout.common_recycler_footer, null));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Hot positions are shifted by one to skip the header, so adapter position 1 binds hotData
        // index 0.
        if (holder instanceof TopViewHolder) {
            ((TopViewHolder) holder).setData();
        } else if (holder instanceof HotViewHolder) {
            ((HotViewHolder) holder).setData(position - 1);
        } else {
            ((FooterViewHolder) holder).setData();
        }
    }

    /**
     * The header row holds the top-apps grid with its "more" control and the new-apps section
     * heading. Each part is hidden when its list is empty.
     */
    private class TopViewHolder extends RecyclerView.ViewHolder {
        private final MyGridView topGrid;
        private final LinearLayout topItem, newItem;
        private final TextView topMore, newMore;

        private TopViewHolder(@NonNull View view) {
            super(view);
            topItem = view.findViewById(R.id.topItem);
            topMore = view.findViewById(R.id.topMore);
            newItem = view.findViewById(R.id.newItem);
            newMore = view.findViewById(R.id.newMore);
            topGrid = view.findViewById(R.id.topGrid);
            LinearLayout itemBox = view.findViewById(R.id.itemBox);

            // Top padding is 0 dp for "task" under the red theme, 10 dp for "task" under other
            // themes, and 5 dp otherwise.
            if (from != null && from.equals("task")) {
                if (Config.APP_THEME.equals(AppTheme.red.getValue())) {
                    itemBox.setPadding(0, 0, 0, 0);
                } else {
                    itemBox.setPadding(0, Utils.dpToPx(mContext, 10), 0, 0);
                }
            } else {
                itemBox.setPadding(0, Utils.dpToPx(mContext, 5), 0, 0);
            }
        }

        public void setData() {
            if (topData != null && !topData.isEmpty()) {
                // A new HomeTopAdapter is built on every bind. It shows at most 15 top apps, which
                // matches the top request limit.
                HomeTopAdapter topAdapter = new HomeTopAdapter(mContext, topData, 15);
                topGrid.setAdapter(topAdapter);

                topMore.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (mFragment != null) {
                            // nextInt(10) gives 0 to 9, so the page asked for is 2 to 11. The
                            // result comes back through the fragment's setAdapter.
                            int page = new Random().nextInt(10) + 2;
                            mFragment.getStoreData("top", String.valueOf(page));
                        }
                    }
                });
                topItem.setVisibility(View.VISIBLE);
            } else {
                topItem.setVisibility(View.GONE);
            }

            if (hotData != null && !hotData.isEmpty()) {
                newMore.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // From the task screen the link opens the full store list; otherwise it
                        // opens the category screen.
                        if (from != null && from.equals("task")) {
                            Route.start(mContext, StoreListActivity.class);
                        } else {
                            Route.start(mContext, ClassifyActivity.class);
                        }
                    }
                });
                newItem.setVisibility(View.VISIBLE);
            } else {
                newItem.setVisibility(View.GONE);
            }

        }
    }

    /**
     * One hot-app cell. Its look depends on which of the three columns it lands in.
     */
    private class HotViewHolder extends RecyclerView.ViewHolder {
        private final LinearLayout item, center, lineLeft, lineRight;
        private final ImageView logo;
        private final TextView name, simple;

        private HotViewHolder(@NonNull View view) {
            super(view);
            item = view.findViewById(R.id.item);
            center = view.findViewById(R.id.center);
            lineLeft = view.findViewById(R.id.lineLeft);
            lineRight = view.findViewById(R.id.lineRight);
            logo = view.findViewById(R.id.logo);
            name = view.findViewById(R.id.name);
            simple = view.findViewById(R.id.simple);
        }

        public void setData(final int position) {
            // These views are reset on every bind because holders are recycled. Without the reset,
            // a reused cell would keep the middle-column look.
            lineLeft.setVisibility(View.GONE);
            lineRight.setVisibility(View.GONE);
            item.setBackgroundColor(ContextCompat.getColor(mContext, com.telsalia.base.R.color.backgroundColor));

            // The header fills all of row 0, so hot index 0 starts a row. Index 7 gives 7 % 3 = 1,
            // the middle column, which gets a white background and both side lines. Indexes giving
            // 0 and 2 get extra padding on the left or right outer edge.
            int i = position % 3;
            if (i == 0) {
                item.setPadding(Utils.dpToPx(mContext, 10), 0, 0, 0);
                center.setPadding(Utils.dpToPx(mContext, 10), 0, Utils.dpToPx(mContext, 2), 0);
            }

            if (i == 2) {
                item.setPadding(0, 0, Utils.dpToPx(mContext, 10), 0);
                center.setPadding(Utils.dpToPx(mContext, 3), 0, Utils.dpToPx(mContext, 10), 0);
            }

            if (i == 1) {
                item.setPadding(Utils.dpToPx(mContext, 4), 0, Utils.dpToPx(mContext, 3), 0);
                center.setPadding(Utils.dpToPx(mContext, 7), 0, Utils.dpToPx(mContext, 7), 0);
                item.setBackgroundColor(ContextCompat.getColor(mContext, com.telsalia.base.R.color.white));
                lineLeft.setVisibility(View.VISIBLE);
                lineRight.setVisibility(View.VISIBLE);
            }

            ImageTool.setPicasso(hotData.get(position).getLogo(), logo);
            name.setText(hotData.get(position).getApp_name());
            simple.setText(hotData.get(position).getSimple());

            // The listener captures position, which is the hotData index at bind time, and reads
            // the list only when clicked.
            item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (hotData.get(position).getAction() != null && hotData.get(position).getAction().equals("reward")) {
                        ModuleMediator.taskView(mContext, hotData.get(position).getDown_url(), null);
                    } else {
                        Intent intent = new Intent(mContext, AppViewActivity.class);
                        intent.putExtra("appJson", JSON.toJSONString(hotData.get(position)));
                        mContext.startActivity(intent);
                    }
                }
            });
        }
    }

    /**
     * The footer shows a progress bar and a status text that reflect the loading flag and the size
     * of the last page.
     */
    private class FooterViewHolder extends RecyclerView.ViewHolder {
        private final LinearLayout footerBg, footerBox;
        private final ProgressBar footerProgress;
        private final TextView footerText;
        private int loadSize = 0;

        private FooterViewHolder(@NonNull View view) {
            super(view);
            footerProgress = view.findViewById(com.telsalia.base.R.id.footerProgress);
            footerText = view.findViewById(com.telsalia.base.R.id.footerText);
            footerBg = view.findViewById(com.telsalia.base.R.id.footerBg);
            footerBg.setPadding(Utils.dpToPx(mContext, 10), 0, Utils.dpToPx(mContext, 10), 0);
            footerBox = view.findViewById(com.telsalia.base.R.id.footerBox);
            footerBox.setBackgroundResource(com.telsalia.base.R.drawable.white_bottom15);
        }

        public void setData() {
            // While loading, it shows the loading text with the progress bar. Afterwards it shows
            // the pull-up text, which is replaced by the no-more text when fewer than 20 apps
            // arrived since loadStart.
            if (loading) {
                footerProgress.setVisibility(View.VISIBLE);
                footerText.setText("正在加载更多");
                loadSize = hotData.size();
            } else {
                footerProgress.setVisibility(View.GONE);
                footerText.setText("上拉加载更多");

                // A first page of 12 apps with loadStart 0 gives 12, which is below 20, so the
                // no-more text shows. A load-more from 27 to 54 gives 27, so the pull-up prompt
                // stays.
                loadSize = hotData.size() - loadStart;
                if (loadSize < 20) {
                    footerText.setText("--暂无更多--");
                }
            }
        }
    }
}
