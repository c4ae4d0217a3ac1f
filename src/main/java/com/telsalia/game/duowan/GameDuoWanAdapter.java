/*
 * Binds each ad record from the list response into one row of game_duo_wan_item. It sets the icon,
 * title, introduction and price, then up to three optional label badges. CommonAdapter supplies
 * the layout and calls setItemValue for each row with its holder.
 */
package com.telsalia.game.duowan;

import android.content.Context;

import com.telsalia.base.adapter.CommonAdapter;
import com.telsalia.base.adapter.CommonViewHolder;
import com.telsalia.base.tools.Utils;
import com.telsalia.game.R;

import java.util.List;

public class GameDuoWanAdapter extends CommonAdapter<GameDuoWanData.DataBean> {

    public GameDuoWanAdapter(Context mContext, List<GameDuoWanData.DataBean> adData) {
        super(mContext, adData, R.layout.game_duo_wan_item);
    }

    protected void setItemValue(CommonViewHolder holder, GameDuoWanData.DataBean data, int position) {
        holder.setPicasso(R.id.avatar, data.getProduct_icon());
        holder.setText(R.id.adName, data.getTitle());
        holder.setText(R.id.playInfo, data.getProduct_introduction());
        holder.setText(R.id.earnMoney, Utils.decimalFormat(data.getPrice(), "0"));

        // Every badge view starts hidden on each bind, and only a non-null, non-empty label shows
        // one again, so what is visible depends on this item alone; award is hidden here and never
        // shown by this method.
        holder.hide(R.id.day);
        holder.hide(R.id.fan);
        holder.hide(R.id.award);
        holder.hide(R.id.newGame);
        if (data.getLabels() != null) {
            // The labels map across to views as follows: recharge goes to day, the "0" label (one)
            // to newGame, and the "1" label (two) to fan.
            if (data.getLabels().getRecharge() != null && !data.getLabels().getRecharge().isEmpty()) {
                holder.show(R.id.day);
                holder.setText(R.id.day, data.getLabels().getRecharge());
            }
            if (data.getLabels().getOne() != null && !data.getLabels().getOne().isEmpty()) {
                holder.show(R.id.newGame);
                holder.setText(R.id.newGame, data.getLabels().getOne());
            }
            if (data.getLabels().getTwo() != null && !data.getLabels().getTwo().isEmpty()) {
                holder.show(R.id.fan);
                holder.setText(R.id.fan, data.getLabels().getTwo());
            }
        }
    }

}
