/*
 * Fills one cell of a ranking row's grid from a rank record. The cell shows the record's place,
 * its merid value in the nickname view, and its money after a reward label, colored by the app
 * theme.
 */
package com.telsalia.game.view;

import android.content.Context;

import com.telsalia.base.adapter.CommonAdapter;
import com.telsalia.base.adapter.CommonViewHolder;
import com.telsalia.base.tools.AppTheme;
import com.telsalia.base.tools.Config;
import com.telsalia.game.R;
import com.telsalia.game.data.GameViewData;

import java.util.List;

public class GameViewAdapterRankItem extends CommonAdapter<GameViewData.ActivityRankBean> {

    private final String style;

    public GameViewAdapterRankItem(Context context, List<GameViewData.ActivityRankBean> data, String style) {
        super(context, data, R.layout.game_view_rank_item);
        this.style = style;
    }

    @Override
    protected void setItemValue(CommonViewHolder holder, final GameViewData.ActivityRankBean data, int position) {
        // The place number shows only when the adapter holds more than one record. With a single
        // record it is hidden. Both branches run because cells are reused.
        if(adapterData.size() > 1) {
            holder.show(R.id.step);
        } else {
            holder.hide(R.id.step);
        }
        // 排名
        holder.setText(R.id.step, String.valueOf(position + 1));
        // 昵称
        holder.setText(R.id.nickname, data.getMerid());
        // 奖励金额
        if (Config.APP_THEME.equals(AppTheme.red.getValue())) {
            holder.setText(R.id.reward, "奖励" + data.getMoney(), com.telsalia.base.R.color.warningColor);
        } else {
            holder.setText(R.id.reward, "奖励" + data.getMoney(), R.color.gameWarningColor);
        }
    }

}
