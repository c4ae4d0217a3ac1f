/*
 * Builds the rows of a store home list: one header row at the top, one row per app in the hot
 * list, and one footer row at the end. The top list is not counted as rows; it only feeds a grid
 * inside the header. setData replaces a list and addData appends to it. setLoading marks the start
 * of a page load, and addData ends it. The footer compares the hot list size with the size
 * recorded when loading began, to choose between the pull-up hint and the end text. Tapping an app
 * row opens either a task view or an app detail screen.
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
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson2.JSON;
import com.telsalia.base.Route;
import com.telsalia.base.tools.ImageTool;
import com.telsalia.base.tools.ModuleMediator;
import com.telsalia.base.view.MyGridView;
import com.telsalia.store.R;
import com.telsalia.store.list.StoreListData;
import com.telsalia.store.my.MyStoreActivity;
import com.telsalia.store.view.AppViewActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 悬赏联盟 - 最新应用 - 适配器
 */
public class StoreNewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * These view types are returned by getItemViewType and read by the span lookup, so changing a
     * value changes both the layout chosen and the column width of the row.
     */
    private static final int ITEM_FOOTER = 0;   //底部布局
    private static final int ITEM_TOP = 1;      //热门应用布局
    private static final int ITEM_NEW = 2;      //最新应用布局

    private final Context mContext;
    /**
     * This is true from setLoading(true) until the next addData or setLoading(false). The footer
     * reads it on each bind to choose between the progress bar and the hint text.
     */
    private boolean loading = false;
    /**
     * The list size when the current or last load-more began, or 0 after the list was replaced.
     */
    private int loadStart = 0;

    /**
     * Top apps appear only inside the header grid and never change getItemCount. Each hot app gets
     * its own row.
     */
    private List<StoreListData.DataBean> topData = new ArrayList<>();    //置顶应用列表
    private List<StoreListData.DataBean> hotData = new ArrayList<>();    //综合应用列表


    /**
     * A type of "top" fills topData, and any other type fills hotData. With null data the list
     * stays empty, so the adapter still shows the header and footer rows.
     */
    public StoreNewAdapter(Context context, List<StoreListData.DataBean> data, String type) {
        this.mContext = context;
        if (data != null) {
            if (type.equals("top")) {
                topData = data;
            } else {
                hotData = data;
            }
        }
    }

    /**
     * The list passed in is stored by reference, so a later addData appends into that same list.
     * Resetting loadStart to 0 makes the footer measure the whole new list. Null data changes
     * nothing and redraws nothing.
     */
    public void setData(List<StoreListData.DataBean> data, String type) {
        if (data != null) {
            if (type.equals("top")) {
                topData = data;
            } else {
                hotData = data;
            }
            loadStart = 0;
            notifyDataSetChanged();
        }
    }

    /**
     * setLoading(false) runs even when data is null, so a failed or empty page still takes the
     * footer out of its loading state.
     */
    public void addData(List<StoreListData.DataBean> data, String type) {
        if (data != null) {
            if (type.equals("top")) {
                topData.addAll(data);
            } else {
                hotData.addAll(data);
            }
            notifyDataSetChanged();
        }
        setLoading(false);
    }

    /**
     * Only a real change of state has any effect. Turning loading on records the current hot list
     * size as loadStart, so the footer can later count how many apps the page added. Only the
     * footer row, at the last position, is rebound.
     */
    public void setLoading(boolean loading) {
        if (this.loading != loading) {
            this.loading = loading;
            if (loading) {
                loadStart = hotData.size();
            }
            notifyItemChanged(getItemCount() - 1);
        }
    }

    /**
     * 设置布局管理器占用的列数
     */
    public void setupSpanSizeLookup(GridLayoutManager gridLayoutManager) {
        // On a three-column grid, the header and footer fill a whole row while app rows sit three
        // to a row.
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                //当ViewType是ITEM_TOP，ITEM_FOOTER时占用3列，ITEM_NEW占用1列
                return (getItemViewType(position) == ITEM_TOP || getItemViewType(position) == ITEM_FOOTER) ? 3 : 1;
            }
        });
    }

    @Override
    public int getItemCount() {
        // One header row plus one footer row plus the hot apps. For example, 5 hot apps give 7
        // rows, and an empty hot list gives 2 rows.
        return 2 + hotData.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {//返回ITEM_TOP，表示“热门应用”布局
            return ITEM_TOP;
        } else if (position >= getItemCount() - 1) {//返回ITEM_FOOTER，表示底部布局
            return ITEM_FOOTER;
        }
        return ITEM_NEW;//返回ITEM_NEW，表示“单行应用”布局
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == ITEM_TOP) {//热门应用布局
            return new TopViewHolder(LayoutInflater.from(mContext).inflate(R.layout.store_recycler_home_new, null, false));
        } else if (viewType == ITEM_NEW) {//单行应用布局
            return new NewViewHolder(LayoutInflater.from(mContext).inflate(R.layout.store_recycler_list, null, false));
        }
        return new FooterViewHolder(View.inflate(mContext, com.telsalia.base.R.layout.common_recycler_footer, null));//底部布局
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // App rows are shifted by one for the header, so position 1 binds hotData index 0.
        if (holder instanceof TopViewHolder) {
            ((TopViewHolder) holder).setData();
        } else if (holder instanceof NewViewHolder) {
            ((NewViewHolder) holder).setData(position - 1);
        } else {
            ((FooterViewHolder) holder).setData();
        }
    }

    /**
     * 热门应用布局
     */
    private class TopViewHolder extends RecyclerView.ViewHolder {

        private final LinearLayout topItem;        //热门应用栏目布局
        private final TextView topMore;            //“我的商城”按钮
        private final MyGridView topGrid;          //热门应用列表

        private TopViewHolder(View itemView) {
            super(itemView);
            this.topItem = itemView.findViewById(R.id.topItem);
            this.topMore = itemView.findViewById(R.id.topMore);
            this.topGrid = itemView.findViewById(R.id.topGrid);
        }

        public void setData() {
            // A null or empty top list hides the whole header section. Otherwise the grid gets a
            // new adapter on every bind.
            if (topData != null && !topData.isEmpty()) {
                topGrid.setAdapter(new HomeIconAdapter(mContext, topData, 10));  //热门应用列表
                topMore.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        //跳转到”我的商城“
                        Route.start(mContext, MyStoreActivity.class);
                    }
                });
                topItem.setVisibility(View.VISIBLE);
            } else {
                topItem.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 单行应用布局
     */
    private class NewViewHolder extends RecyclerView.ViewHolder {

        private final LinearLayout item;          //单行应用栏目，包括名称、简介等
        private final ImageView logo;             //单行应用logo
        private final TextView name;              //单行应用名称
        private final TextView simple;            //单行应用简介

        private NewViewHolder(View itemView) {
            super(itemView);
            this.item = itemView.findViewById(R.id.item);
            this.logo = itemView.findViewById(R.id.logo);
            this.name = itemView.findViewById(R.id.name);
            this.simple = itemView.findViewById(R.id.simple);
        }

        /**
         * position is an index into hotData, not an adapter position. The click listener captures
         * that index and reads hotData again when tapped, so it acts on whatever the list holds at
         * that index at click time.
         */
        public void setData(int position) {
            ImageTool.setPicasso(hotData.get(position).getLogo(), logo);    //logo
            name.setText(hotData.get(position).getApp_name());              //名称
            simple.setText(hotData.get(position).getSimple());              //简介

            item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // An action of "reward" opens the task view with the app's download URL. A
                    // null or any other action opens the detail screen, with the whole item
                    // serialized to JSON under "appJson".
                    if (hotData.get(position).getAction() != null && hotData.get(position).getAction().equals("reward")) {
                        //跳转到任务页
                        ModuleMediator.taskView(mContext, hotData.get(position).getDown_url(), null);
                    } else {
                        //应用详情页
                        Intent intent = new Intent(mContext, AppViewActivity.class);
                        intent.putExtra("appJson", JSON.toJSONString(hotData.get(position)));  //将应用数据放入intent传递给Activity页面
                        mContext.startActivity(intent);
                    }
                }
            });
        }
    }

    /**
     * 底部布局
     */
    private class FooterViewHolder extends RecyclerView.ViewHolder {

        private final ProgressBar footerProgress;  //加载中，进度条
        private final TextView footerText;         //底部文字
        /**
         * The loading bind stores the list size, and each idle bind sets it to the number of apps
         * added since the adapter's load start.
         */
        private int loadSize = 0;                  //加载应用数量

        private FooterViewHolder(View itemView) {
            super(itemView);
            this.footerProgress = itemView.findViewById(com.telsalia.base.R.id.footerProgress);
            this.footerText = itemView.findViewById(com.telsalia.base.R.id.footerText);
        }

        public void setData() {
            // While loading, the footer shows the progress bar and the loading text. Otherwise it
            // hides the progress bar and shows either the pull-up hint or the end text.
            if (loading) {
                footerProgress.setVisibility(View.VISIBLE);
                footerText.setText("正在加载更多");
                loadSize = hotData.size();
            } else {
                footerProgress.setVisibility(View.GONE);
                footerText.setText("上拉加载更多");
                // For example, 40 apps before loading and 55 after gives 15. A result under 20
                // shows the end text instead of the pull-up hint. Before any load, or after the
                // list was replaced, the start is 0, so the result is the whole list size.
                loadSize = hotData.size() - loadStart;
                if (loadSize < 20) {
                    footerText.setText("--暂无更多--");
                }
            }
        }
    }
}
