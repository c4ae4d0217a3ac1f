/*
 * Binds each task log to a task_join_item row: title, reward, an avatar and info line chosen by
 * mode, a time line and a colored status badge. The mode is fixed at construction.
 * ExamineLogsActivity passes "examine" or "admin", and TaskJoinFragment passes "join".
 */
package com.telsalia.task.join;

import android.content.Context;

import com.telsalia.base.adapter.CommonAdapter;
import com.telsalia.base.adapter.CommonViewHolder;
import com.telsalia.task.R;
import com.telsalia.task.data.TaskLogData;

import java.util.List;

/**
 * Task log rows. Mode "join" shows the worker's own logs with the publisher's avatar; any other
 * mode ("examine", "admin") shows the worker who took the task.
 */
public class TaskJoinAdapter extends CommonAdapter<TaskLogData.DataBean> {

    /**
     * Compared with equals on every row, so it has to be non-null.
     */
    private final String mode;

    public TaskJoinAdapter(Context context, List<TaskLogData.DataBean> data, String mode) {
        super(context, data, R.layout.task_join_item);
        this.mode = mode;
    }

    @Override
    protected void setItemValue(CommonViewHolder holder, TaskLogData.DataBean data, int position) {
        holder.setText(R.id.taskTitle, data.getTitle());
        holder.setText(R.id.taskReward, data.getMember_reward());
        if (mode.equals("join")) {
            holder.setAvatar(R.id.avatar, data.getTask_app_code(), data.getTask_uid());
            holder.setText(R.id.taskInfo, "[" + data.getTask_type_name() + "] " + data.getTask_platform_name());
        } else {
            holder.setAvatar(R.id.avatar, data.getApp_code(), data.getUid());
            holder.setText(R.id.taskInfo, "UID - " + data.getUid());
        }
        // The submit time is shown when a refer time exists and the status is not "0". For
        // example, status "1" with a refer time shows 提交时间, while status "0" or a null refer time
        // falls back to the take time.
        if (data.getRefer_time() != null && !"0".equals(data.getStatus())) {
            holder.setText(R.id.taskTime, "提交时间：" + data.getRefer_time());
        } else {
            holder.setText(R.id.taskTime, "接单时间：" + data.getCreate_time());
        }
        // 0 待提交, 1 待审核, 2 已通过, -1 未通过, anything else 已失效.
        switch (String.valueOf(data.getStatus())) {
            case "0":
                holder.setBackgroundResource(R.id.taskStatus, com.telsalia.base.R.drawable.border_state_blue);
                holder.setText(R.id.taskStatus, "待提交", "#2196F3");
                break;
            case "1":
                holder.setBackgroundResource(R.id.taskStatus, com.telsalia.base.R.drawable.border_state_yellow);
                holder.setText(R.id.taskStatus, "待审核", "#FF6D00");
                break;
            case "2":
                holder.setBackgroundResource(R.id.taskStatus, com.telsalia.base.R.drawable.border_state_green);
                holder.setText(R.id.taskStatus, "已通过", "#4CAF50");
                break;
            case "-1":
                holder.setBackgroundResource(R.id.taskStatus, com.telsalia.base.R.drawable.border_state_red);
                holder.setText(R.id.taskStatus, "未通过", "#F44336");
                break;
            default:
                holder.setBackgroundResource(R.id.taskStatus, com.telsalia.base.R.drawable.border_state_gray);
                holder.setText(R.id.taskStatus, "已失效", "#666666");
                break;
        }
    }
}
