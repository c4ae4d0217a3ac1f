/*
 * Feeds the detail list, where row 0 is a header bound from the entry's fields and each later row
 * shows one usage step. The constructor and updateRecycler copy the step and comment lists from
 * the entry, keeping the previous lists when the new entry lacks them. updateRecycler then redraws
 * every row. getItemViewType, onCreateViewHolder and onBindViewHolder all treat position 0 as the
 * header, so a step row at position p shows step index p - 1.
 */
package com.telsalia.store.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telsalia.base.Route;
import com.telsalia.base.tools.ImageTool;
import com.telsalia.base.tools.Utils;
import com.telsalia.store.R;

import java.util.ArrayList;
import java.util.List;

public class AppViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * APP_INFO also serves as the header's position, because getItemViewType compares the position
     * against it.
     */
    private static final int APP_INFO = 0;          //应用信息
    private static final int APP_STEP = 1;          //使用步骤
    private static final int APP_COMMENT = 2;       //用户评论
    /**
     * The number of header rows that getItemCount adds to the step count.
     */
    private static final int NUM_HEADER = 1;        //头布局数量

    private final Context mContext;
    private AppViewData.DataBean appData;

    //使用步骤数据
    private List<AppViewData.StepBean> stepData = new ArrayList<>();
    //用户评论数据
    private List<AppViewData.CommentBean> commentData = new ArrayList<>();

    /**
     * data may be null. In that case both lists stay empty and the list shows just the header,
     * whose setData then leaves the views as the layout and constructor set them.
     */
    public AppViewAdapter(Context mContext, AppViewData.DataBean data) {
        this.mContext = mContext;
        this.appData = data;
        if (appData != null) {
            if (appData.getStep_json() != null) {
                stepData = appData.getStep_json();
            }
            if (appData.getComment() != null) {
                commentData = appData.getComment();
            }
        }
    }

    /**
     * When the new entry has no step or comment list, the earlier list stays in place.
     * notifyDataSetChanged is used because the row count may change.
     */
    public void updateRecycler(AppViewData.DataBean data) {
        this.appData = data;
        if (appData != null) {
            if (appData.getStep_json() != null) {
                stepData = appData.getStep_json();
            }
            if (appData.getComment() != null) {
                commentData = appData.getComment();
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // One header row plus every step. Comments have no row of their own: only their count
        // shows, in the header.
        return (NUM_HEADER + stepData.size());
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // i is the view type here. APP_INFO inflates the header layout, and every other type
        // inflates the step layout.
        if (i == APP_INFO) {
            return new InfoViewHolder(View.inflate(mContext, R.layout.store_recycler_app_info, null));
        }
        return new StepViewHolder(View.inflate(mContext, R.layout.store_item_app_step, null));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        // i is the adapter position here. For example, position 3 binds stepData index 2, which is
        // displayed as step "3".
        if (i == APP_INFO) {
            ((InfoViewHolder)viewHolder).setData();
        }
        else {
            ((StepViewHolder)viewHolder).setData(i - 1);
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (position == APP_INFO) {
            return APP_INFO;
        }
        return APP_STEP;
    }

    /**
     * Holds the header's views. The category label and invite-code box start hidden and are shown
     * by setData only when the entry has values for them.
     */
    private class InfoViewHolder extends RecyclerView.ViewHolder {
        private final ImageView logo;
        private final TextView name, developer, simple, classify;
        private final TextView describe;
        private final TextView comment, score, downTimes, inviteCode, copyCode;
        private final LinearLayout describeBox;
        private final LinearLayout inviteCodeBox;
        private InfoViewHolder(@NonNull View itemView) {
            super(itemView);
            logo = itemView.findViewById(R.id.logo);
            name = itemView.findViewById(R.id.name);
            developer = itemView.findViewById(R.id.developer);
            simple = itemView.findViewById(R.id.simple);
            classify = itemView.findViewById(R.id.classify);
            classify.setVisibility(View.GONE);
            describe = itemView.findViewById(R.id.describe);
            describeBox = itemView.findViewById(R.id.describeBox);
            inviteCodeBox = itemView.findViewById(R.id.inviteCodeBox);
            inviteCodeBox.setVisibility(View.GONE);
            comment = itemView.findViewById(R.id.comment);
            score = itemView.findViewById(R.id.score);
            downTimes = itemView.findViewById(R.id.downTimes);
            inviteCode = itemView.findViewById(R.id.inviteCode);
            copyCode = itemView.findViewById(R.id.copyCode);
        }

        private void setData() {
            if (appData != null) {
                if (appData.getIs_developer() != null && appData.getIs_developer().equals("1")) {
                    developer.setVisibility(View.VISIBLE);
                } else {
                    developer.setVisibility(View.GONE);
                }
                ImageTool.setPicasso(appData.getLogo(), logo);
                name.setText(appData.getApp_name());
                simple.setText(appData.getSimple());
                // The category appears only for a non-empty name. Its initial hidden state comes
                // from the constructor.
                if (appData.getClassify_name() != null && !appData.getClassify_name().isEmpty()) {
                    classify.setVisibility(View.VISIBLE);
                    classify.setText(appData.getClassify_name());
                }
                if (appData.getDescribe() != null && !appData.getDescribe().isEmpty()) {
                    describeBox.setVisibility(View.VISIBLE);
                    describe.setText(Utils.htmlText(appData.getDescribe()));
                } else {
                    describeBox.setVisibility(View.GONE);
                }
                if (appData.getInvite_code() != null && !appData.getInvite_code().isEmpty()) {
                    inviteCodeBox.setVisibility(View.VISIBLE);
                    inviteCode.setText(appData.getInvite_code());
                    // The listener reads appData at click time, so after updateRecycler it copies
                    // the newest entry's code.
                    copyCode.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Utils.copyData(mContext, appData.getInvite_code());
                        }
                    });
                } else {
                    inviteCodeBox.setVisibility(View.GONE);
                }
                // Mini-program entries hide the invite box even when a code exists, overriding the
                // branch above.
                if (appData.getAction() != null && appData.getAction().equals("minApp")) {
                    inviteCodeBox.setVisibility(View.GONE);
                }
                // The comment count is shown from comment_times, not from the size of commentData.
                comment.setText(appData.getComment_times());
                score.setText(appData.getScore());
                downTimes.setText(appData.getDown_times());
            }
        }
    }

    private class StepViewHolder extends RecyclerView.ViewHolder {
        private final TextView step, title;
        private final ImageView image;
        private StepViewHolder(@NonNull View itemView) {
            super(itemView);
            step = itemView.findViewById(R.id.step);
            title = itemView.findViewById(R.id.title);
            image = itemView.findViewById(R.id.image);
        }

        /**
         * position is an index into stepData and is displayed one-based as the step number. The
         * captured position lets the image click open that same step's picture through
         * Route.enlargeImage.
         */
        private void setData(int position) {
            step.setText(String.valueOf((position + 1)));
            title.setText(stepData.get(position).getTitle());
            ImageTool.setPicasso(stepData.get(position).getImage(), image);
            image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Route.enlargeImage(mContext, stepData.get(position).getImage());
                }
            });
        }
    }

}
