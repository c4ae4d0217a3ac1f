/*
 * Binds each suggested game to a header grid cell that shows its image, its name and its reward
 * amount with a plus sign in front. Tapping the cell's banner area opens the game's detail screen,
 * and the tapped item goes with it as JSON in the gameData extra.
 */
package com.telsalia.game.joined;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.alibaba.fastjson2.JSON;
import com.telsalia.base.adapter.CommonAdapter;
import com.telsalia.base.adapter.CommonViewHolder;
import com.telsalia.base.data.game.GameListBean;
import com.telsalia.game.R;
import com.telsalia.game.view.GameViewActivity;

import java.util.List;

public class GameGuessAdapter extends CommonAdapter<GameListBean> {

    public GameGuessAdapter(Context mContext, List<GameListBean> mList) {
        super(mContext, mList, R.layout.game_joined_item_header);
    }

    @Override
    protected void setItemValue(CommonViewHolder holder, GameListBean data, int position) {
        holder.setPicasso(R.id.avatar, data.getImgurl(), com.telsalia.base.R.drawable.empty_avatar);
        holder.setText(R.id.name, data.getAdname());
        holder.setText(R.id.reward, "+" + data.getLongMoney() + "元");
        holder.onClick(R.id.bannerWrap, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, GameViewActivity.class);
                // The detail screen gets the same gameData key and JSON payload that a tap on the
                // joined list sends, so both entry points pass identical data.
                intent.putExtra("gameData", JSON.toJSONString(data));
                mContext.startActivity(intent);
            }
        });
    }
}
