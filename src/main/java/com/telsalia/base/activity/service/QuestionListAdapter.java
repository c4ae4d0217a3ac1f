/*
 * Binds each ReportBean to a question_list_item row. A row shows an "[id] remark" title, the
 * submit time, an avatar that opens the reporter's shop page on tap, and a colored status badge.
 * The badge comes from status, and for status "5" also from rule_status, which picks among four
 * labels. The mode passed in only changes the row's padding.
 */
package com.telsalia.base.activity.service;

import android.content.Context;
import android.view.View;

import com.telsalia.base.R;
import com.telsalia.base.adapter.CommonAdapter;
import com.telsalia.base.adapter.CommonViewHolder;
import com.telsalia.base.data.task.TaskReportData;
import com.telsalia.base.tools.ModuleMediator;
import com.telsalia.base.tools.Utils;

import java.util.List;

public class QuestionListAdapter extends CommonAdapter<TaskReportData.ReportBean> {

    private final String mode;

    public QuestionListAdapter(Context context, List<TaskReportData.ReportBean> data, String mode) {
        super(context, data, R.layout.question_list_item);
        this.mode = mode;
    }

    @Override
    protected void setItemValue(CommonViewHolder holder, TaskReportData.ReportBean data, int position) {
        // Rows in "self" mode get 12 dp of bottom padding; every other mode gets 12 dp of top
        // padding instead.
        if (mode.equals("self")) {
            holder.setPadding(R.id.itemBox, 0, 0, 0, Utils.dpToPx(mContext, 12.0F));
        } else {
            holder.setPadding(R.id.itemBox, 0, Utils.dpToPx(mContext, 12.0F), 0, 0);
        }
        holder.setText(R.id.taskTitle, "[" + data.getReport_id() + "] " + data.getReport_remark());
        holder.setText(R.id.reportTime, "提交时间：" + data.getCreate_time());
        // Status "1" gives a blue badge and "3" a green one. "2" and "4" share the orange badge
        // but differ in text, and "5" defers to rule_status. Any other value sets no badge.
        switch (data.getStatus()) {
            case "1": {
                holder.setBackgroundResource(R.id.auditStatus, R.drawable.border_state_blue);
                holder.setText(R.id.auditStatus, "等待回复", "#2196F3");
                break;
            }
            case "3": {
                holder.setBackgroundResource(R.id.auditStatus, R.drawable.border_state_green);
                holder.setText(R.id.auditStatus, "待回复", "#4CAF50");
                break;
            }
            case "2":
            case "4": {
                holder.setBackgroundResource(R.id.auditStatus, R.drawable.border_state_yellow);
                holder.setText(R.id.auditStatus, data.getStatus().equals("2") ? "协商当中" : "处理中", "#FF6D00");
                break;
            }
            case "5": {
                // Under status "5", rule_status "2" gives a green badge, "3" red, "4" gray, and
                // any other value the gray fallback label.
                if (data.getRule_status().equals("2")) {
                    holder.setBackgroundResource(R.id.auditStatus, R.drawable.border_state_green);
                    holder.setText(R.id.auditStatus, "举报成立", "#4CAF50");
                } else if (data.getRule_status().equals("3")) {
                    holder.setBackgroundResource(R.id.auditStatus, R.drawable.border_state_red);
                    holder.setText(R.id.auditStatus, "举报无效", "#F44336");
                } else if (data.getRule_status().equals("4")) {
                    holder.setBackgroundResource(R.id.auditStatus, R.drawable.border_state_gray);
                    holder.setText(R.id.auditStatus, "已经取消", "#666666");
                } else {
                    holder.setBackgroundResource(R.id.auditStatus, R.drawable.border_state_gray);
                    holder.setText(R.id.auditStatus, "已结束", "#666666");
                }
                break;
            }
        }
        holder.setAvatar(R.id.userAvatar, data.getReporter_app_code(), data.getReporter_uid());
        // The listener captures this row's data, so a tap opens the shop of the reporter that was
        // bound to the row.
        holder.onClick(R.id.userAvatar, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ModuleMediator.shop(mContext, data.getReporter_uid(), data.getReporter_app_code());
            }
        });
    }
}
