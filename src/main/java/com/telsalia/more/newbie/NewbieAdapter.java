/*
 * Fills each task row with a step number, a title, a reward line written as HTML markup, and one
 * of three state views, with a button background chosen by theme and task status.
 */
package com.telsalia.more.newbie;

import android.annotation.SuppressLint;
import android.content.Context;

import com.telsalia.base.adapter.CommonAdapter;
import com.telsalia.base.adapter.CommonViewHolder;
import com.telsalia.base.tools.AppTheme;
import com.telsalia.base.tools.Config;
import com.telsalia.more.R;

import java.util.List;

public class NewbieAdapter extends CommonAdapter<NewbieData.DataBean> {

    public NewbieAdapter(Context context, List<NewbieData.DataBean> data, int layoutId) {
        super(context, data, layoutId);
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void setItemValue(CommonViewHolder viewHolder, NewbieData.DataBean value, int position) {
        // Adds 2 because step 1 is the header row; for example, the first task (position 0) shows
        // "2".
        viewHolder.setText(R.id.stepNumber, (position + 2) + "");
        viewHolder.setText(R.id.title, value.getTitle());
        viewHolder.setText(R.id.remark, "奖励: " + value.getReward_name() +
                "<font color='#fc7946'><b> +" + value.getReward_num() + "</b></font> " + value.getReward_unit());
        // Hides all three state views first, because rows are reused, then shows exactly one of
        // them.
        viewHolder.hide(R.id.pass);
        viewHolder.hide(R.id.goTask);
        viewHolder.hide(R.id.getReward);

        if (Config.APP_THEME.equals(AppTheme.blue.getValue())) {
            // Status "1" shows goTask, "2" shows pass, and any other value, such as the claimable
            // "3", shows getReward; the non-blue branch keeps the same mapping with different
            // drawables.
            switch (value.getUser_task_status()) {
                case "1":
                    viewHolder.setBackgroundResource(R.id.btnBox, com.telsalia.base.R.drawable.blue_button_radius30);
                    viewHolder.show(R.id.goTask);
                    break;
                case "2":
                    viewHolder.setBackgroundResource(R.id.btnBox, com.telsalia.base.R.drawable.border_gray_radius30);
                    viewHolder.show(R.id.pass);
                    break;
                default:
                    viewHolder.setBackgroundResource(R.id.btnBox, com.telsalia.base.R.drawable.button_manage_yellow_dark);
                    viewHolder.show(R.id.getReward);
                    break;
            }
        }
        else {
            switch (value.getUser_task_status()) {
                case "1":
                    viewHolder.setBackgroundResource(R.id.btnBox, com.telsalia.base.R.drawable.btn_newbie_negative);
                    viewHolder.show(R.id.goTask);
                    break;
                case "2":
                    viewHolder.setBackgroundResource(R.id.btnBox, com.telsalia.base.R.drawable.btn_newbie_cancel);
                    viewHolder.show(R.id.pass);
                    break;
                default:
                    viewHolder.setBackgroundResource(R.id.btnBox, com.telsalia.base.R.drawable.btn_newbie_positive);
                    viewHolder.show(R.id.getReward);
                    break;
            }
        }
    }
}
