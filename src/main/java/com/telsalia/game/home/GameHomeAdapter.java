/*
 * Binds each GameListBean to a game list row. It fills the text fields, shows badge icons chosen
 * from the entry's tag css values, and picks colours and join-button styling from the app theme.
 * Only the red theme gets bold button text, orange styling and bottom padding. Any other theme
 * gets top padding and cyan styling.
 */
package com.telsalia.game.home;

import android.content.Context;
import android.graphics.Typeface;
import android.widget.TextView;

import com.telsalia.base.adapter.CommonAdapter;
import com.telsalia.base.adapter.CommonViewHolder;
import com.telsalia.base.data.game.GameListBean;
import com.telsalia.base.tools.AppTheme;
import com.telsalia.base.tools.Config;
import com.telsalia.base.tools.Utils;
import com.telsalia.game.R;

import java.util.List;

/**
 * 游戏列表适配器
 */
public class GameHomeAdapter extends CommonAdapter<GameListBean> {

	public GameHomeAdapter(Context context, List<GameListBean> data) {
		super(context, data, R.layout.game_home_item);
	}

	@Override
	protected void setItemValue(CommonViewHolder holder, GameListBean data, int position) {
		holder.setPicasso(R.id.avatar, data.getImgurl());
		holder.setText(R.id.adName, data.getAdname());
		holder.setText(R.id.intro, data.getIntro());
		holder.setText(R.id.firstDesc, "任务条件:" + data.getFirst_des());
		holder.setText(R.id.endTime, "任务时间:" + data.getStoptime());
		holder.setText(R.id.trialInfo, data.getTrialinfo());
		// Rows are recycled, so all four badges are hidden first and shown again only for matching
		// tags. Without this, a reused row would keep the previous entry's badges.
		holder.hide(R.id.day);
		holder.hide(R.id.fan);
		holder.hide(R.id.newGame);
		holder.hide(R.id.award);
		if (data.getTags() != null) {
			for (GameListBean.TagBean tag : data.getTags()) {
				// Several tags can each switch on a badge. css values other than dayrank,
				// recharge, daytask and newad show nothing.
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

		// 判断主题切换按钮样式
		if (Config.APP_THEME.equals(AppTheme.red.getValue())) {
			holder.setPadding(R.id.itemBox, 0, 0, 0, Utils.dpToPx(mContext, 10));
			((TextView) holder.getItemView(R.id.btnJoin)).setTypeface(Typeface.DEFAULT_BOLD);
			holder.setBackgroundResource(R.id.btnJoin, R.drawable.button_game_join_orange);
			// The red theme colours showMoney with a colour resource but avgMoney with a hex
			// string.
			holder.setText(R.id.showMoney, data.getShowmoney(), com.telsalia.base.R.color.warningColor);
			// For avgMoney 12.5 and unit 元, the label reads 人均12.5元.
			holder.setText(R.id.avgMoney, "人均" + data.getAvgMoney() + data.getUnit(), "#ff7c08");
		} else {
			holder.setPadding(R.id.itemBox, 0, Utils.dpToPx(mContext, 10), 0, 0);
			holder.setBackgroundResource(R.id.btnJoin, R.drawable.button_game_join_cyan);
			holder.setText(R.id.showMoney, data.getShowmoney(), R.color.gameWarningColor);
			holder.setText(R.id.avgMoney, "人均" + data.getAvgMoney() + data.getUnit(), R.color.gameStyleColor);
		}

	}

}
