/*
 * Binds GameListBean rows into game_list_item for the tabbed game lists. A row shows the avatar,
 * name, intro, tag badges, a join button and the showmoney text. The button style depends on
 * whether ustatus is null or "0" and on whether Config.APP_THEME is the red theme value. The money
 * text is coloured per theme.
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

public class GameListAdapter extends CommonAdapter<GameListBean> {

    public GameListAdapter(Context context, List<GameListBean> data) {
        super(context, data, R.layout.game_list_item);
    }

    @Override
    protected void setItemValue(CommonViewHolder holder, GameListBean bean, int position) {
        holder.setPicasso(R.id.avatar, bean.getImgurl());
        holder.setText(R.id.adName, bean.getAdname());
        holder.setText(R.id.intro, bean.getIntro());

        // Every badge is reset to hidden before the tag loop, so a row shows only the badges its
        // own tags call for.
        holder.hide(R.id.day);
        holder.hide(R.id.fan);
        holder.hide(R.id.award);
        holder.hide(R.id.newGame);
        if (bean.getTags() != null) {
            // Each tag's css is compared with fixed values. A bean tagged "recharge" and "dayrank"
            // shows fan and day, and leaves award and newGame hidden.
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
                if (tag.getCss().equals("daytask")) {
                    holder.show(R.id.award);
                }
                if (tag.getCss().equals("newad")) {
                    holder.show(R.id.newGame);
                }
            }
        }

        // A null ustatus is handled like "0" and gets the button_ drawable with a white label. Any
        // other status gets the border_ drawable with a themed label colour.
        if (bean.getUstatus() == null || bean.getUstatus().equals("0")) {
            //赚取
            holder.setText(R.id.btnJoin, "马上赚", "#ffffff");
            if (Config.APP_THEME.equals(AppTheme.red.getValue())) {
                TextView btnJoin = (TextView) holder.getItemView(R.id.btnJoin);
                btnJoin.setTypeface(Typeface.DEFAULT_BOLD);
                holder.setBackgroundResource(R.id.btnJoin, R.drawable.button_game_join_orange);
            } else {
                holder.setBackgroundResource(R.id.btnJoin, R.drawable.button_game_join_cyan);
            }
        } else {
            //继续
            if (Config.APP_THEME.equals(AppTheme.red.getValue())) {
                // In the red theme the label is made bold through the TextView itself, in both
                // button states.
                TextView btnJoin = (TextView) holder.getItemView(R.id.btnJoin);
                btnJoin.setTypeface(Typeface.DEFAULT_BOLD);
                holder.setText(R.id.btnJoin, "继续赚", "#ff7c08");
                holder.setBackgroundResource(R.id.btnJoin, R.drawable.border_game_join_orange);
            } else {
                holder.setText(R.id.btnJoin, "继续赚", R.color.gameStyleColor);
                holder.setBackgroundResource(R.id.btnJoin, R.drawable.border_game_join_cyan);
            }
        }

        // showmoney is shown as given, with no unit appended. The red theme colours it with the
        // base module's warningColor, and other themes use gameWarningColor.
        if (Config.APP_THEME.equals(AppTheme.red.getValue())) {
            holder.setText(R.id.showMoney, bean.getShowmoney(), com.telsalia.base.R.color.warningColor);
        } else {
            holder.setText(R.id.showMoney, bean.getShowmoney(), R.color.gameWarningColor);
        }
    }
}
