/*
 * Binds each GameListBean onto a game_list_item row for the quick-earn list. A row shows the
 * avatar, the name, playinfo as the intro line, up to four tag badges, a join button and the
 * reward amount. The button takes one of four styles from two checks: whether ustatus is null or
 * "0", and whether Config.APP_THEME matches the red theme value. The reward text is earnmoney
 * followed directly by unit, coloured per theme.
 */
package com.telsalia.game.list;

import android.content.Context;
import android.graphics.Typeface;
import android.widget.TextView;

import com.telsalia.base.adapter.CommonAdapter;
import com.telsalia.base.adapter.CommonViewHolder;
import com.telsalia.base.data.game.GameListBean;
import com.telsalia.base.tools.AppTheme;
import com.telsalia.base.tools.Config;
import com.telsalia.game.R;

import java.util.List;

public class GameFastAdapter extends CommonAdapter<GameListBean> {

    public GameFastAdapter(Context context, List<GameListBean> data) {
        super(context, data, R.layout.game_list_item);
    }

    @Override
    protected void setItemValue(CommonViewHolder holder, GameListBean bean, int position) {
        holder.setPicasso(R.id.avatar, bean.getImgurl());
        holder.setText(R.id.adName, bean.getAdname());
        holder.setText(R.id.intro, bean.getPlayinfo());
        holder.setText(R.id.btnJoin, bean.getPlaytime() + "赚");

        // All four badges are hidden first, so only this bean's tags end up visible, whatever the
        // holder showed for an earlier row.
        holder.hide(R.id.day);
        holder.hide(R.id.fan);
        holder.hide(R.id.award);
        holder.hide(R.id.newGame);
        if (bean.getTags() != null) {
            // Each tag is tested against all four css values. For tags "dayrank" and "newad", the
            // day and newGame badges show while fan and award stay hidden. A css value outside the
            // four shows nothing.
            for (GameListBean.TagBean tag : bean.getTags()) {
                if (tag.getCss().equals("dayrank")) {
                    holder.show(R.id.day);
                }
                if (tag.getCss().equals("recharge")) {
                    holder.show(R.id.fan);
                }
                if (tag.getCss().equals("daytask")) {
                    holder.show(R.id.award);
                }
                if (tag.getCss().equals("newad")) {
                    holder.show(R.id.newGame);
                }
            }
        }

        // A null ustatus counts the same as "0" and gets the button_ drawable with a white label.
        // Any other value gets the border_ drawable with a coloured label.
        if (bean.getUstatus() == null || bean.getUstatus().equals("0")) {
            //赚取
            holder.setText(R.id.btnJoin, "马上赚", "#ffffff");
            if (Config.APP_THEME.equals(AppTheme.red.getValue())) {
                // The bold typeface is set on the TextView itself, fetched through getItemView,
                // since the holder's helpers used here only set text, colour and background.
                TextView btnJoin = (TextView) holder.getItemView(R.id.btnJoin);
                btnJoin.setTypeface(Typeface.DEFAULT_BOLD);
                holder.setBackgroundResource(R.id.btnJoin, R.drawable.button_game_join_orange);
            } else {
                holder.setBackgroundResource(R.id.btnJoin, R.drawable.button_game_join_cyan);
            }
        } else {
            //继续
            if (Config.APP_THEME.equals(AppTheme.red.getValue())) {
                TextView btnJoin = (TextView) holder.getItemView(R.id.btnJoin);
                btnJoin.setTypeface(Typeface.DEFAULT_BOLD);
                holder.setText(R.id.btnJoin, "继续赚", "#ff7c08");
                holder.setBackgroundResource(R.id.btnJoin, R.drawable.border_game_join_orange);
            } else {
                holder.setText(R.id.btnJoin, "继续赚", R.color.gameStyleColor);
                holder.setBackgroundResource(R.id.btnJoin, R.drawable.border_game_join_cyan);
            }
        }

        // earnmoney and unit are joined with no separator, so "12" and "k" show as "12k". The red
        // theme uses the base module's warningColor; any other theme uses this module's
        // gameWarningColor.
        if (Config.APP_THEME.equals(AppTheme.red.getValue())) {
            holder.setText(R.id.showMoney, bean.getEarnmoney() + bean.getUnit(), com.telsalia.base.R.color.warningColor);
        } else {
            holder.setText(R.id.showMoney, bean.getEarnmoney() + bean.getUnit(), R.color.gameWarningColor);
        }
    }

}
