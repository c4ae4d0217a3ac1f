package com.telsalia.more.daytask;

import android.content.Context;

import com.telsalia.base.adapter.CommonAdapter;
import com.telsalia.base.adapter.CommonViewHolder;
import com.telsalia.more.R;
import com.telsalia.more.newbie.NewbieData;

import java.util.List;

/**
 * Rows of the daily task list, numbered from 1. Status "1" (in progress) shows goTask, "2" (done)
 * shows pass, and any other status (to claim) shows getReward.
 */
public class DayTaskAdapter extends CommonAdapter<NewbieData.DataBean> {

    public DayTaskAdapter(Context context, List<NewbieData.DataBean> data) {
        super(context, data, R.layout.day_task_item);
    }

    @Override
    protected void setItemValue(CommonViewHolder viewHolder, NewbieData.DataBean value, int position) {
        viewHolder.setText(R.id.stepNumber, String.valueOf(position + 1));
        viewHolder.setText(R.id.title, value.getTitle());
        viewHolder.setText(R.id.remark, "奖励: " + value.getReward_name() +
                "<font color='#fc7946'><b> +" + value.getReward_num() + "</b></font> " + value.getReward_unit());
        // Rows are reused, so all three state views are hidden before one is shown.
        viewHolder.hide(R.id.pass);
        viewHolder.hide(R.id.goTask);
        viewHolder.hide(R.id.getReward);
        String status = value.getUser_task_status() == null ? "" : value.getUser_task_status();
        switch (status) {
            case "1":
                viewHolder.setBackgroundResource(R.id.btn, com.telsalia.base.R.drawable.btn_newbie_negative);
                viewHolder.show(R.id.goTask);
                break;
            case "2":
                viewHolder.setBackgroundResource(R.id.btn, com.telsalia.base.R.drawable.btn_newbie_cancel);
                viewHolder.show(R.id.pass);
                break;
            default:
                viewHolder.setBackgroundResource(R.id.btn, com.telsalia.base.R.drawable.btn_newbie_positive);
                viewHolder.show(R.id.getReward);
                break;
        }
    }
}
