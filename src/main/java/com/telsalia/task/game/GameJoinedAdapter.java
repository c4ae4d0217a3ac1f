/*
 * Fills one game_join_item row per GameListBean. Each row gets an icon, a title built from the
 * short name and issue, the earned amount and unit in HTML, the time left until the item's stop
 * time, and a "继续赚" button. setItemValue sets the row's padding and text, and setEndTime turns a
 * second count into whole days, hours or minutes.
 */
package com.telsalia.task.game;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.telsalia.base.adapter.CommonAdapter;
import com.telsalia.base.adapter.CommonViewHolder;
import com.telsalia.base.data.game.GameListBean;
import com.telsalia.base.tools.AppTheme;
import com.telsalia.base.tools.Config;
import com.telsalia.base.tools.Utils;
import com.telsalia.task.R;

import java.util.List;

public class GameJoinedAdapter extends CommonAdapter<GameListBean> {

    /**
     * Red used inside the HTML font tags for both the reward amount and the remaining-time number.
     */
    private final String flagColor;

    public GameJoinedAdapter(Context context, List<GameListBean> data) {
        super(context, data, R.layout.game_join_item);
        flagColor = "#FF3838";
    }

    @Override
    protected void setItemValue(CommonViewHolder holder, final GameListBean itemData, int position) {
        // The first row gets 45dp of top padding and every other row 15dp.
        if (position == 0) {
            holder.setPadding(R.id.itemBox, 0, Utils.dpToPx(mContext, 45), 0, 0);
        } else {
            holder.setPadding(R.id.itemBox, 0, Utils.dpToPx(mContext, 15), 0, 0);
        }

        holder.hide(R.id.vipFlag);
        holder.setPicasso(R.id.userAvatar, itemData.getImgurl());
        holder.setText(R.id.taskTitle, itemData.getAdnamecut() + "-" + itemData.getIssue());
        String taskReward = "已赚取 <font color='" + flagColor + "'><b>" + itemData.getEarnmoney() + "</b></font> " + itemData.getUnit();
        holder.setText(R.id.taskReward, taskReward);
        // The item's stop time is passed as setEndTime's startTime argument. It is compared with a
        // timestamp string formatted as "yyyy-MM-dd HH:mm:ss".
        setEndTime(holder.getItemView(R.id.taskAuditTime), itemData.getStoptime(), Utils.timestampFormat("yyyy-MM-dd HH:mm:ss", null));
        holder.setText(R.id.goon, "继续赚", com.telsalia.base.R.color.white);

        // Only the yellow theme changes the button background. Other themes keep the layout's own
        // background.
        if (Config.APP_THEME.equals(AppTheme.yellow.getValue())) {
            holder.setBackgroundResource(R.id.goon, com.telsalia.base.R.drawable.button_manage_orange);
        }
    }

    private void setEndTime(View taskAuditTime, String startTime, String nowTime) {
        TextView timerView = (TextView) taskAuditTime;
        // Remaining time is shown only when the difference is positive. Otherwise the view is left
        // empty.
        int endSecond = Utils.diffSecond(startTime, nowTime).intValue();
        // Cleared first so that a reused row view shows nothing when the time left is zero or
        // negative.
        timerView.setText("");
        if (endSecond > 0) {
            // Whole days win. For example, 90000 seconds gives 1 day and shows "剩余 1 天".
            long day = endSecond / (24 * 60 * 60);
            if (day > 0) {
                timerView.setText(Utils.htmlText("剩余 <font color='"+ flagColor +"'><b>" + day + "</b></font> 天"));
            } else {
                // Under a day the count is truncated to hours. For example, 86399 seconds shows 23
                // hours, and 5400 seconds shows 1 hour.
                long time = endSecond % (24 * 60 * 60);
                long hour = time / (60 * 60);
                if (hour > 0) {
                    timerView.setText(Utils.htmlText("剩余 <font color='"+ flagColor +"'><b>" + hour + "</b></font> 小时"));
                } else {
                    // Under an hour the count is shown in whole minutes. For example, 1800 seconds
                    // shows 30, and 59 seconds shows 0.
                    timerView.setText(Utils.htmlText("剩余 <font color='"+ flagColor +"'><b>" + (time % 3600) / 60 + "</b></font> 分钟"));
                }
            }
        }
    }

}
