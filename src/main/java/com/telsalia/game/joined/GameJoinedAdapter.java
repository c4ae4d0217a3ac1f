/*
 * Binds each joined game to a list row and writes the amount earned and the time left before the
 * game's stop time. It also restyles the issue label and join button for the configured theme. The
 * theme branch runs on every bind and sets flagColor, which both the earnings text and setEndTime
 * use, so it must run first.
 */
package com.telsalia.game.joined;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.telsalia.base.adapter.CommonAdapter;
import com.telsalia.base.adapter.CommonViewHolder;
import com.telsalia.base.data.game.GameListBean;
import com.telsalia.base.tools.AppTheme;
import com.telsalia.base.tools.Config;
import com.telsalia.base.tools.Utils;
import com.telsalia.game.R;

import java.util.List;

public class GameJoinedAdapter extends CommonAdapter<GameListBean> {

    private String flagColor = "#FF3838";

    public GameJoinedAdapter(Context mContext, List<GameListBean> mList) {
        super(mContext, mList, R.layout.game_joined_item_green);
    }

    @Override
    protected void setItemValue(CommonViewHolder holder, GameListBean itemData, int position) {
        // Rows are recycled, so both branches set the issue and button styling on every bind
        // instead of relying on layout defaults.
        if (Config.APP_THEME.equals(AppTheme.red.getValue())) {
            flagColor = "#FF3838";
            TextView issue = (TextView) holder.getItemView(R.id.issue);
            issue.setBackgroundResource(R.drawable.button_game_issue_yellow);
            issue.setTextColor(ContextCompat.getColor(mContext, R.color.gameOrangeColor));
            holder.setBackgroundResource(R.id.btnJoin, R.drawable.button_game_join_orange);
            TextView earnText = (TextView) holder.getItemView(R.id.btnJoin);
            earnText.setTypeface(Typeface.DEFAULT_BOLD);
        } else {
            flagColor = "#fe706f";
            TextView issue = (TextView) holder.getItemView(R.id.issue);
            issue.setBackgroundResource(R.drawable.button_game_issue_green);
            issue.setTextColor(Color.parseColor("#2D926F"));
            holder.setBackgroundResource(R.id.btnJoin, R.drawable.button_game_join_cyan);
        }

        holder.setPicasso(R.id.avatar, itemData.getImgurl());
        holder.setText(R.id.adName, itemData.getAdnamecut());
        holder.setText(R.id.issue, itemData.getIssue());
        holder.setText(R.id.earnMoney, "已赚取 <font color='" + flagColor + "'><b>" + itemData.getEarnmoney() + "</b></font> " + itemData.getUnit());

        View intro = holder.getItemView(R.id.intro);
        // The second argument is a timestamp string in yyyy-MM-dd HH:mm:ss form, and diffSecond
        // measures the stop time against it.
        setEndTime(intro, itemData.getStoptime(), Utils.timestampFormat("yyyy-MM-dd HH:mm:ss", null));
    }

    private void setEndTime(View intro, String stopTime, String nowTime) {
        TextView time = (TextView) intro;
        // The difference is in seconds and truncated to int. A zero or negative value leaves
        // the view empty.
        long diffS  = Utils.diffSecond(stopTime, nowTime).intValue();
        // Cleared first so a recycled row never keeps the previous game's countdown.
        time.setText("");
        if (diffS > 0) {
            // Only the largest whole unit is shown: 90000 s gives 1 day, 7200 s gives 2 hours,
            // 1800 s gives 30 minutes, and anything under 60 s shows 0 minutes.
            long d = diffS / (24 * 60 * 60);
            if (d > 0) {
                time.setText(Utils.htmlText("剩余 <font color='" + flagColor + "'><b>" + d + "</b></font> 天"));
            } else {
                long h = (diffS % (24 * 60 * 60)) / (60 * 60);
                if (h > 0) {
                    time.setText(Utils.htmlText("剩余 <font color='" + flagColor + "'><b>" + h + "</b></font> 小时"));
                } else {
                    long m = (diffS % (60 * 60)) / (60);
                    time.setText(Utils.htmlText("剩余 <font color='" + flagColor + "'><b>" + m + "</b></font> 分钟"));
                }
            }
        }
    }
}
