/*
 * Binds one admin task row from a TaskListData.DataBean: owner avatar and code, title, type,
 * platform, reward and remaining count, plus optional packet, VIP and recommended markers. A task
 * with status -1 shows how long it has waited since its last update, and any other task shows its
 * creation time instead.
 */
package com.telsalia.task.admin;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.telsalia.base.activity.packet.PacketLogsActivity;
import com.telsalia.base.adapter.CommonAdapter;
import com.telsalia.base.adapter.CommonViewHolder;
import com.telsalia.base.data.task.TaskListData;
import com.telsalia.base.tools.Utils;
import com.telsalia.task.R;

import java.util.Calendar;
import java.util.List;

public class AdminTaskListAdapter extends CommonAdapter<TaskListData.DataBean> {

    public AdminTaskListAdapter(Context context, List<TaskListData.DataBean> taskList) {
        super(context, taskList, R.layout.admin_task_list_item);
    }

    @Override
    protected void setItemValue(CommonViewHolder holder, final TaskListData.DataBean data, int position) {
        // 隐藏所有可隐藏视图
        holder.hide(R.id.vipFlag);
        // The markers are hidden first because the later steps only ever show them, so each row
        // must start from a hidden state.
        holder.hide(R.id.taskPacket);
        holder.hide(R.id.taskRecommend);
        // 设置头像
        holder.setAvatar(R.id.avatar, data.getApp_code(), data.getUid());
        // 是否为卡包任务
        if(data.getPacket_id() != null && Integer.parseInt(data.getPacket_id()) > 0) {
            holder.show(R.id.taskPacket);
            holder.onClick(R.id.taskPacket, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, PacketLogsActivity.class);
                    intent.putExtra("pid", data.getPacket_id());
                    mContext.startActivity(intent);
                }
            });
        }
        // VIP标识处理
        if(data.getVip() != null && !data.getVip().isEmpty()) {
            // Only s and v set a flag image; any other value leaves the flag hidden.
            switch (data.getVip()) {
                case "s":
                    holder.show(R.id.vipFlag);
                    holder.setImageResource(R.id.vipFlag, R.drawable.vip_flag_super);
                    break;
                case "v":
                    holder.show(R.id.vipFlag);
                    holder.setImageResource(R.id.vipFlag, R.drawable.vip_flag);
                    break;
            }
        }
        // 用户名
        holder.setText(R.id.appCode, "[ " + data.getApp_code() + " ]");
        // 任务标题
        holder.setText(R.id.taskTitle, data.getTitle());
        // 任务类型
        holder.setText(R.id.taskType, data.getTask_type_name());
        // 任务平台
        holder.setText(R.id.platform, data.getTask_platform_name());
        // 任务酬劳
        holder.setText(R.id.taskReward, data.getMember_reward());
        // 任务数量
        holder.setText(R.id.taskCount, "数量:" + data.getSurplus_number() + " / " + data.getTotal_number());
        // 等待时间
        if(data.getStatus() != null && data.getStatus().equals("-1")) {
            // The diffSecond result is split into whole hours and leftover minutes, for example
            // 7530 seconds gives 2 hours (7530 / 3600) and 5 minutes (330 / 60).
            String nowTime = Utils.timestampFormat("yyyy-MM-dd HH:mm:ss", null);
            long diffTime = Utils.diffSecond(nowTime, data.getUpdate_time());
            long diffHour = diffTime / 3600;
            long diffMinute = (diffTime % 3600) / 60;
            holder.show(R.id.waitTime);
            holder.setText(R.id.waitTime, "已等待" + diffHour + "小时，" + diffMinute + "分钟");
        } else {
            holder.setText(R.id.waitTime, data.getCreate_time());
        }
        // 推荐标识
        if(data.getTop_time() != null && !data.getTop_time().equals("0")) {
            // top_time is compared as epoch seconds: the marker shows only if it lies within the
            // last 24 hours, e.g. with now at 1,000,000 any top_time above 913,600 qualifies.
            long nowTime = Calendar.getInstance().getTimeInMillis() / 1000;
            if (Long.parseLong(data.getTop_time()) > (nowTime - 24 * 3600)) {
                holder.show(R.id.taskRecommend);
            }
        }
    }

}
