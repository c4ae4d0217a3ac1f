package com.telsalia.task.game;

import android.content.Context;
import android.graphics.Typeface;
import android.widget.TextView;

import com.telsalia.base.adapter.CommonAdapter;
import com.telsalia.base.adapter.CommonViewHolder;
import com.telsalia.base.data.game.GameListBean;
import com.telsalia.base.tools.AppTheme;
import com.telsalia.base.tools.Config;
import com.telsalia.task.R;

import java.util.List;

/**
 * Rows of the task module's quick-earn game list (game_list_item): icon, name, play info, tag
 * badges, amount and a join button that reads "马上赚" or "继续赚".
 */
public class GameTaskAdapter extends CommonAdapter<GameListBean> {

    public GameTaskAdapter(Context context, List<GameListBean> data) {
        super(context, data, R.layout.game_list_item);
    }

    @Override
    protected void setItemValue(CommonViewHolder holder, GameListBean bean, int position) {
        holder.setPicasso(R.id.avatar, bean.getImgurl());
        holder.setText(R.id.adName, bean.getAdname());
        holder.setText(R.id.intro, bean.getPlayinfo());

        // Rows are recycled, so every badge is hidden first and shown again only for this bean's
        // tags.
        holder.hide(R.id.day);
        holder.hide(R.id.fan);
        holder.hide(R.id.award);
        holder.hide(R.id.newGame);
        if (bean.getTags() != null) {
            for (GameListBean.TagBean tag : bean.getTags()) {
                if (tag.getCss().equals("dayrank")) holder.show(R.id.day);
                if (tag.getCss().equals("recharge")) holder.show(R.id.fan);
                if (tag.getCss().equals("daytask")) holder.show(R.id.award);
                if (tag.getCss().equals("newad")) holder.show(R.id.newGame);
            }
        }

        boolean red = Config.APP_THEME.equals(AppTheme.red.getValue());
        if (red) ((TextView) holder.getItemView(R.id.btnJoin)).setTypeface(Typeface.DEFAULT_BOLD);
        // A null or "0" ustatus means not joined yet; any other value gets the "continue" style.
        if (bean.getUstatus() == null || bean.getUstatus().equals("0")) {
            holder.setText(R.id.btnJoin, "马上赚", "#ffffff");
            holder.setBackgroundResource(R.id.btnJoin, red ? R.drawable.button_game_join_orange : R.drawable.button_game_join_cyan);
        } else if (red) {
            holder.setText(R.id.btnJoin, "继续赚", "#ff7c08");
            holder.setBackgroundResource(R.id.btnJoin, R.drawable.border_game_join_orange);
        } else {
            holder.setText(R.id.btnJoin, "继续赚", R.color.gameStyleColor);
            holder.setBackgroundResource(R.id.btnJoin, R.drawable.border_game_join_cyan);
        }

        // The amount is earnmoney followed by unit, e.g. "1.5元".
        holder.setText(R.id.showMoney, bean.getEarnmoney() + bean.getUnit(), red ? R.color.warningColor : R.color.gameWarningColor);
    }

}
