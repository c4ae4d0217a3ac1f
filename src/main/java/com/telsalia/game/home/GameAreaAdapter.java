/*
 * Binds each area entry to a grid cell that shows its image and name. Tapping a cell serializes
 * that entry to JSON with fastjson2 and opens GameViewActivity with the JSON in the gameData
 * extra.
 */
package com.telsalia.game.home;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.alibaba.fastjson2.JSON;
import com.telsalia.base.adapter.CommonAdapter;
import com.telsalia.base.adapter.CommonViewHolder;
import com.telsalia.game.R;
import com.telsalia.game.data.GameAreaData;
import com.telsalia.game.view.GameViewActivity;

import java.util.List;

/**
 * 游戏微端列表适配器
 */
public class GameAreaAdapter extends CommonAdapter<GameAreaData.DataBean> {

	public GameAreaAdapter(Context context, List<GameAreaData.DataBean> data) {
		super(context, data, R.layout.game_home_item_area);
	}

	@Override
	protected void setItemValue(CommonViewHolder holder, final GameAreaData.DataBean data, int position) {
		holder.setPicasso(R.id.avatar, data.getImgurl(), com.telsalia.base.R.drawable.empty_avatar);
		holder.setText(R.id.name, data.getAdname());
		holder.onClick(R.id.areaWrap, new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(mContext, GameViewActivity.class);
				// data is final, so the listener captures this row's entry. GameHomeFragment uses
				// the same gameData key for its list rows.
				intent.putExtra("gameData", JSON.toJSONString(data));
				mContext.startActivity(intent);
			}
		});
	}
}
