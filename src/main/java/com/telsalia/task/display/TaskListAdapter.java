/*
 * Binds each task row of task_list_item, or of a layout the caller passes, and adjusts its look by
 * a mode string. The mode fixed at construction decides three things. It picks the padding and
 * background ("search", "shop"). It picks which uid and app code build the avatar ("history"). It
 * picks whether the count line shows an update time or the row can carry a recommended badge.
 */
package com.telsalia.task.display;

import android.content.Context;

import com.telsalia.base.adapter.CommonAdapter;
import com.telsalia.base.adapter.CommonViewHolder;
import com.telsalia.base.data.task.TaskListData;
import com.telsalia.base.tools.Utils;
import com.telsalia.task.R;

import java.util.Calendar;
import java.util.List;

public class TaskListAdapter extends CommonAdapter<TaskListData.DataBean> {

    /**
     * Compared with equals on every bind. The layout-only constructor sets "other", which takes
     * none of the special branches.
     */
    private final String mode;

    public TaskListAdapter(Context context, List<TaskListData.DataBean> list, String mode) {
        super(context, list, R.layout.task_list_item);
        this.mode = mode;
    }


    public TaskListAdapter(Context context, List<TaskListData.DataBean> list, int layout) {
        super(context, list, layout);
        this.mode = "other";
    }


    @Override
    protected void setItemValue(CommonViewHolder holder, TaskListData.DataBean dataBean, int position) {

        // Hidden at the start of every bind because rows are recycled. Later branches show them
        // again only when the data calls for it.
        holder.hide(R.id.vipFlag);
        holder.hide(R.id.taskRecommend);

        if (mode.equals("search")) {
            int padding = Utils.dpToPx(mContext, 12);
            holder.setPadding(R.id.itemBox, padding, 0, padding, padding);
            holder.setBackgroundResource(R.id.itemBg, com.telsalia.base.R.drawable.white_radius20);
        }
        else if (mode.equals("shop")) {

            int space = Utils.dpToPx(mContext, 18);
            holder.setPadding(R.id.itemBg, space, space, space, space);
            holder.setBackgroundResource(R.id.itemBg, com.telsalia.base.R.drawable.white_radius20);

            holder.hide(R.id.avatarBox);

            // In shop mode the first row gets a 45dp top gap and every other row gets 15dp.
            if (position == 0) {
                holder.setPadding(R.id.itemBox, 0, Utils.dpToPx(mContext, 45), 0, 0);
            } else {
                holder.setPadding(R.id.itemBox, 0, Utils.dpToPx(mContext, 15), 0, 0);
            }

        }

        // A server avatar URL takes precedence, with empty_avatar as the placeholder. Without one,
        // the avatar is built from the app code and uid, read from the task_ fields in history
        // mode.
        if (dataBean.getAvatar() != null) {
            holder.setPicasso(R.id.avatar, dataBean.getAvatar(), com.telsalia.base.R.drawable.empty_avatar);
        } else {
            if (mode.equals("history")) {
                holder.setAvatar(R.id.avatar, dataBean.getTask_app_code(), dataBean.getTask_uid());
            } else {
                holder.setAvatar(R.id.avatar, dataBean.getApp_code(), dataBean.getUid());
            }
        }

        // Only "v" and "s" show a badge. Any other value leaves the flag hidden from above.
        if (dataBean.getVip() != null && !dataBean.getVip().isEmpty()) {
            switch (dataBean.getVip()) {
                case "v":
                    holder.show(R.id.vipFlag);
                    holder.setImageResource(R.id.vipFlag, R.drawable.vip_flag);
                    break;
                case "s":
                    holder.show(R.id.vipFlag);
                    holder.setImageResource(R.id.vipFlag, R.drawable.vip_flag_super);
                    break;
            }
        }


        holder.setText(R.id.taskTitle, dataBean.getTitle());
        holder.setText(R.id.taskType, dataBean.getTask_type_name());
        holder.setText(R.id.platform, dataBean.getTask_platform_name());
        holder.setText(R.id.taskReward, dataBean.getMember_reward());
        // For example, surplus 3 and total 10 gives the label followed by "3 / 10". History mode
        // then overwrites this text with the update time.
        holder.setText(R.id.taskCount, "数量: " + dataBean.getSurplus_number() + " / " + dataBean.getTotal_number());

        if (mode.equals("history")) {
            holder.setText(R.id.taskCount, dataBean.getUpdate_time());
        } else if (!mode.equals("shop")) {
            // top_time is read as epoch seconds, and null or "0" means the task is not pinned.
            // Example: with the current time at 1,000,000 s, the cutoff is 1,000,000 - 259,200 =
            // 740,800, so any top_time above that shows the badge. Shop mode never shows it.
            if (dataBean.getTop_time() != null && !dataBean.getTop_time().equals("0")) {
                long time = Calendar.getInstance().getTimeInMillis() / 1000;
                // tasks pinned within the last three days are marked as recommended
                if (Long.parseLong(dataBean.getTop_time()) > (time - 3 * 24 * 3600)) {
                    holder.show(R.id.taskRecommend);
                }
            }
        }

    }
}
