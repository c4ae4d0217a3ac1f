/*
 * Drives a two-column home grid of tasks: a full-width banner row at position 0, one cell per
 * task, and a full-width footer row last. The owning screen passes a task list through the
 * constructor, setData or addData, and toggles setLoading while more pages load. Each task row
 * reads taskData at its adapter position minus one, and the footer reads taskData together with
 * the loading flag to pick its spinner and text. Tapping a task starts a detail screen with the
 * task as JSON. Tapping the footer opens the full task list.
 */
package com.telsalia.more.home.task;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson2.JSON;
import com.telsalia.base.MyApp;
import com.telsalia.base.Route;
import com.telsalia.base.activity.packet.PacketLogsActivity;
import com.telsalia.base.data.CommonData;
import com.telsalia.base.data.task.TaskListData;
import com.telsalia.base.tools.AppTheme;
import com.telsalia.base.tools.Config;
import com.telsalia.base.tools.ImageTool;
import com.telsalia.base.tools.Utils;
import com.telsalia.base.view.MyGridView;
import com.telsalia.base.view.SliderViewPager;
import com.telsalia.more.R;
import com.telsalia.more.home.HomeAdapterBanner;
import com.telsalia.more.home.HomeAdapterBid;
import com.telsalia.more.home.HomeAdapterSlider;
import com.telsalia.task.display.TaskListActivity;
import com.telsalia.task.display.TaskViewActivity;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class TaskHomeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int ITEM_BANNER = 0;
    private static final int ITEM_TASK = 1;
    private static final int ITEM_FOOTER = 2;
    private static final int ITEM_SLIDER = 98;
    private static final int ITEM_BID_TASK = 99;
    private final Context mContext;
    /**
     * Shared backing list for every holder. Null from the constructor or setData is ignored, so
     * this list stays non-null.
     */
    private List<TaskListData.DataBean> taskData = new ArrayList<>();
    /**
     * Read by the footer holder to choose between the loading spinner and the idle text.
     */
    private boolean loading = false;

    /**
     * Keeps the given list reference itself, so later addData calls append into the caller's list
     * object.
     */
    public TaskHomeAdapter(Context context, List<TaskListData.DataBean> data) {
        this.mContext = context;
        if (data != null) {
            this.taskData = data;
        }
    }

    /**
     * Swaps in a new list and redraws everything. Null is ignored, leaving the current rows and
     * the loading state as they were.
     */
    public void setData(List<TaskListData.DataBean> data) {
        if (data != null) {
            this.taskData = data;
            notifyDataSetChanged();
        }
    }

    /**
     * Appends to the current list, then always clears loading, even for null. Any request that
     * ends this way stops the spinner, and at the next bind the footer sees both the new size and
     * loading set to false.
     */
    public void addData(List<TaskListData.DataBean> data) {
        if (data != null) {
            this.taskData.addAll(data);
            notifyDataSetChanged();
        }
        setLoading(false);
    }

    /**
     * Rebinds only the footer, which is always the last position, and only when the flag actually
     * changes.
     */
    public void setLoading(boolean state) {
        if (loading != state) {
            loading = state;
            notifyItemChanged(getItemCount() - 1);
        }
    }

    /**
     * Banner and footer span both columns of the grid, while each task takes one. Example:
     * returning 2 for position 0 puts the banner on its own row, so data index 0 starts the left
     * column of the next row.
     */
    public void setupSpanSizeLookup(GridLayoutManager gridLayoutManager) {
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                if (getItemViewType(position) != ITEM_BANNER && getItemViewType(position) != ITEM_FOOTER) {
                    return 1;
                }
                return 2;
            }
        });
    }

    @Override
    public int getItemCount() {
        // The two extra rows are the banner and the footer. Example: 3 tasks give 5 positions.
        return taskData.size() + 2;
    }

    @Override
    public int getItemViewType(int position) {
        // With 3 tasks, position 0 is the banner, positions 1 to 3 are tasks, and position 4
        // (count minus one) is the footer.
        if (position == 0) {
            return ITEM_BANNER;
        }
        if (position >= getItemCount() - 1) {
            return ITEM_FOOTER;
        } else {
            return ITEM_TASK;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == ITEM_BANNER) { // Banner
            return new BannerViewHolder(View.inflate(mContext, R.layout.recycler_home_banner, null));
        } else if (viewType == ITEM_TASK) { // 任务项
            return new TaskViewHolder(View.inflate(mContext, R.layout.recycler_home_task_item, null));
        } else if (viewType == ITEM_SLIDER) { // 横幅轮播
            return new SliderViewHolder(View.inflate(mContext, R.layout.recycler_home_slider, null));
        } else if (viewType == ITEM_BID_TASK) { // 竞价任务
            return new BidTaskViewHolder(View.inflate(mContext, R.layout.recycler_home_bid, null));
        } else { // 页脚
            return new FooterViewHolder(View.inflate(mContext, com.telsalia.base.R.layout.common_recycler_footer, null));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Subtracts one to skip the banner, turning adapter position 1 into data index 0.
        if (holder instanceof TaskViewHolder) { // 任务项
            ((TaskViewHolder) holder).setData(position - 1);
        } else if (holder instanceof BannerViewHolder) { // Banner
            ((BannerViewHolder) holder).setData();
        } else { // 页脚
            ((FooterViewHolder) holder).setData();
        }
    }

    // 任务项
    public class TaskViewHolder extends RecyclerView.ViewHolder {

        private final View itemLayout;
        private final ImageView avatar;
        private final ImageView vipFlag;
        private final ImageView taskPacket;
        private final ImageView taskRecommend;
        private final TextView taskReward;
        private final TextView taskTitle;
        private final TextView taskType;
        private final TextView platform;
        private final TextView numSurplus;
        private final TextView numTotal;

        private TaskViewHolder(@NonNull View view) {
            super(view);
            itemLayout = view.findViewById(R.id.itemLayout);
            avatar = view.findViewById(R.id.avatar);
            vipFlag = view.findViewById(R.id.vipFlag);
            taskPacket = view.findViewById(R.id.taskPacket);
            taskRecommend = view.findViewById(R.id.taskRecommend);
            taskReward = view.findViewById(R.id.taskReward);
            taskTitle = view.findViewById(R.id.taskTitle);
            taskType = view.findViewById(R.id.taskType);
            platform = view.findViewById(R.id.platform);
            numSurplus = view.findViewById(R.id.numSurplus);
            numTotal = view.findViewById(R.id.numTotal);
        }

        /**
         * Binds the task at the given data index. Every click listener it attaches captures that
         * same index.
         */
        public void setData(int DataPosition) {
            //设置Item边距
            if ((DataPosition % 2) == 0) {
                itemLayout.setPadding(Utils.dpToPx(mContext, 5), 0, 0, 0);
            } else {
                itemLayout.setPadding(0, 0, Utils.dpToPx(mContext, 5), 0);
            }
            //隐藏所有图标
            vipFlag.setVisibility(View.GONE);
            taskPacket.setVisibility(View.GONE);
            taskRecommend.setVisibility(View.GONE);
            //设置头像
            ImageTool.setAvatar(taskData.get(DataPosition).getApp_code(), taskData.get(DataPosition).getUid(), avatar);
            //推荐标签
            if (taskData.get(DataPosition).getTop_time() != null && !taskData.get(DataPosition).getTop_time().equals("0")) {
                //推荐至首页的任务过期时间距离.超过3天则不显示。之前都显示。
                long time_cle = 3 * 24 * 60 * 60;
                long cle = (Calendar.getInstance().getTimeInMillis() / 1000);
                if (Long.parseLong(taskData.get(DataPosition).getTop_time()) > (cle - time_cle)) {
                    taskRecommend.setVisibility(View.VISIBLE);
                }
            }
            //红包标签
            if (taskData.get(DataPosition).getPacket_id() != null && Integer.parseInt(taskData.get(DataPosition).getPacket_id()) > 0) {
                taskPacket.setVisibility(View.VISIBLE);
                taskPacket.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(mContext, PacketLogsActivity.class);
                        intent.putExtra("pid", taskData.get(DataPosition).getPacket_id());
                        mContext.startActivity(intent);
                    }
                });
            }
            //用户身份标签
            if (taskData.get(DataPosition).getVip() != null && !taskData.get(DataPosition).getVip().isEmpty()) {
                // Only "v" and "s" pick a flag image. Any other value leaves the flag hidden from
                // the reset above.
                switch (taskData.get(DataPosition).getVip()) {
                    case "v" -> {
                        vipFlag.setVisibility(View.VISIBLE);
                        vipFlag.setImageResource(com.telsalia.task.R.drawable.vip_flag);
                    }
                    case "s" -> {
                        vipFlag.setVisibility(View.VISIBLE);
                        vipFlag.setImageResource(com.telsalia.task.R.drawable.vip_flag_super);
                    }
                }
            }

            taskReward.setText(taskData.get(DataPosition).getMember_reward());
            taskTitle.setText(taskData.get(DataPosition).getTitle());
            taskType.setText(taskData.get(DataPosition).getTask_type_name());
            platform.setText(taskData.get(DataPosition).getTask_platform_name());
            numSurplus.setText("剩余:" + taskData.get(DataPosition).getSurplus_number());
            numTotal.setText("总数:" + taskData.get(DataPosition).getTotal_number());

            itemLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Sends the whole task bean as a JSON string in the "taskJson" extra, so the
                    // detail screen gets all fields without fetching them again.
                    String val = JSON.toJSONString(taskData.get(DataPosition));
                    Intent intent = new Intent(mContext, TaskViewActivity.class);
                    intent.putExtra("taskJson", val);
                    mContext.startActivity(intent);
                }
            });
        }
    }

    // 横幅轮播
    private class SliderViewHolder extends RecyclerView.ViewHolder {

        private final LinearLayout sliderDots;
        private final SliderViewPager sliderViewPager;

        private SliderViewHolder(@NonNull View view) {
            super(view);
            sliderDots = view.findViewById(R.id.sliderDots);
            sliderViewPager = view.findViewById(R.id.sliderPager);
        }

        /**
         * Reads the slider list from the app-wide common data. It shows the pager and dots only
         * when that list exists, sizing the pager by the list length and rotating every 10
         * seconds.
         */
        public void setData() {
            CommonData.DataBean commonData = MyApp.getInstance().getCommonData();
            if (commonData != null && commonData.getSlider() != null) {
                sliderDots.setVisibility(View.VISIBLE);
                sliderViewPager.setVisibility(View.VISIBLE);
                int WheelTime = 10;//轮播时间(秒)
                sliderViewPager.setDataSize(commonData.getSlider().size(), WheelTime);
                sliderViewPager.setIndicator(sliderDots);
                sliderViewPager.setAdapter(new HomeAdapterSlider(mContext, commonData.getSlider(), WheelTime));
                sliderViewPager.start(true);
            } else {
                sliderDots.setVisibility(View.GONE);
                sliderViewPager.setVisibility(View.GONE);
            }
        }
    }

    // 页脚
    private class FooterViewHolder extends RecyclerView.ViewHolder {

        private final View footerBox;
        private final ProgressBar footerProgress;
        private final TextView footerText;
        /**
         * Holds the list size while a load runs, and after the load ends, the number of items that
         * load added.
         */
        private int loadSize = 0; // 设置一个整数，用于判断任务是否加载到了底部
        /**
         * Keeps the difference from being worked out more than once per load, since the footer can
         * be rebound many times while idle.
         */
        private boolean counted = false;

        private FooterViewHolder(@NonNull View view) {
            super(view);
            footerBox = view.findViewById(com.telsalia.base.R.id.footerBox);
            footerProgress = view.findViewById(com.telsalia.base.R.id.footerProgress);
            footerText = view.findViewById(com.telsalia.base.R.id.footerText);
        }

        public void setData() {
            // Records the size at the start of a load and re-arms the count for when the load
            // ends.
            if (loading) {
                footerProgress.setVisibility(View.VISIBLE);
                footerText.setText("正在加载更多");
                loadSize = taskData.size();
                counted = false;
            } else {
                footerProgress.setVisibility(View.GONE);
                footerText.setText("上拉加载更多");
                // Example: loading starts with 30 items, so loadSize is 30. After 12 more arrive,
                // the next idle bind sets loadSize to 42 - 30 = 12, which is under 20, so the
                // end-of-list text replaces the pull-up hint. On the first idle bind with no
                // earlier load, loadSize is simply the list size.
                if (!counted) {
                    loadSize = taskData.size() - loadSize;
                    counted = true;
                }
                if (loadSize < 20) {
                    footerText.setText("--我是有底线的--");
                }
            }
            // Whatever text is showing, tapping the footer opens the full task list screen.
            footerBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Route.start(mContext, TaskListActivity.class);
                }
            });
        }
    }

    // 竞价任务
    private class BidTaskViewHolder extends RecyclerView.ViewHolder {

        private final View biddingBackground;
        private final RecyclerView biddingRecycler;

        private BidTaskViewHolder(@NonNull View view) {
            super(view);
            biddingBackground = view.findViewById(R.id.biddingBackground);
            biddingRecycler = view.findViewById(R.id.biddingRecycler);
            biddingRecycler.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        }

        /**
         * Feeds the same task list into a horizontal nested list. The background view is hidden in
         * both branches.
         */
        public void setData() {
            if (taskData != null) {
                biddingBackground.setVisibility(View.GONE);
                biddingRecycler.setVisibility(View.VISIBLE);
                biddingRecycler.setAdapter(new HomeAdapterBid(mContext, taskData));
            } else {
                biddingBackground.setVisibility(View.GONE);
                biddingRecycler.setVisibility(View.GONE);
            }
        }
    }

    // Banner
    private class BannerViewHolder extends RecyclerView.ViewHolder {

        private final MyGridView bannerGrid;

        private BannerViewHolder(@NonNull View view) {
            super(view);
            bannerGrid = view.findViewById(R.id.bannerGrid);
            // Stays hidden until setData fills it. The blue theme adds 3 dp side padding, 5 dp top
            // padding and 8 dp bottom padding.
            bannerGrid.setVisibility(View.GONE);
            if (Config.APP_THEME.equals(AppTheme.blue.getValue())) {
                int pd = Utils.dpToPx(mContext, 3);
                bannerGrid.setPadding(pd, Utils.dpToPx(mContext, 5), pd, Utils.dpToPx(mContext, 8));
            }
        }

        /**
         * Builds five fixed entries, each with an activity key and a title, rather than reading
         * them from server data. They are rebuilt on every bind.
         */
        public void setData() {
            List<CommonData.ImageBean> beans = new ArrayList<>();
            CommonData.ImageBean imageBean1 = new CommonData.ImageBean();
            CommonData.ImageBean imageBean2 = new CommonData.ImageBean();
            CommonData.ImageBean imageBean3 = new CommonData.ImageBean();
            CommonData.ImageBean imageBean4 = new CommonData.ImageBean();
            CommonData.ImageBean imageBean5 = new CommonData.ImageBean();
            imageBean1.setActivity("new");
            imageBean1.setTitle("新人奖励");
            imageBean2.setActivity("video");
            imageBean2.setTitle("视频红包");
            imageBean3.setActivity("first");
            imageBean3.setTitle("首发新单");
            imageBean4.setActivity("fast");
            imageBean4.setTitle("极速审核");
            imageBean5.setActivity("browse");
            imageBean5.setTitle("浏览奖励");
            beans.add(imageBean1);
            beans.add(imageBean2);
            beans.add(imageBean3);
            beans.add(imageBean4);
            beans.add(imageBean5);
            bannerGrid.setVisibility(View.VISIBLE);
            // Passes "local" as the third argument, with entries that only have the activity key
            // and title set.
            bannerGrid.setAdapter(new HomeAdapterBanner(mContext, beans, "local"));
        }
    }

}
