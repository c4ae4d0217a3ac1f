/*
 * Shows a header followed by one row per award entry in a RecyclerView. The header takes its
 * message and registration flag from baseInfo. Award rows show a one-based step, the event, the
 * progress, and the reward amount with its unit. Adapter positions are offset by one, because
 * position 0 always holds the header and positions 1 to n map to list indexes 0 to n-1. Row colors
 * depend on the entry's progress type, the app theme and the style string, applied in that order.
 */
package com.telsalia.game.view;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.telsalia.base.tools.AppTheme;
import com.telsalia.base.tools.Config;
import com.telsalia.base.tools.Utils;
import com.telsalia.game.R;
import com.telsalia.game.data.GameViewData;

import java.util.ArrayList;
import java.util.List;

public class GameViewAdapterReward extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Context mContext;
    private final String style;
    /**
     * Position 0 is always the header. Every later position is an award row.
     */
    private static final int ITEM_HEADER = 0;
    private static final int ITEM_AWARD = 1;
    private List<GameViewData.AwardListBean> awardData = new ArrayList<>();
    /**
     * Source of the header content. When it is null, the header keeps its tip and warning views
     * hidden.
     */
    private final GameViewData.BaseInfoBean baseInfo;

    public GameViewAdapterReward(Context context, List<GameViewData.AwardListBean> awardData, GameViewData.BaseInfoBean baseInfo, String style) {
        mContext = context;
        this.baseInfo = baseInfo;
        this.style = style;
        if (awardData != null) {
            this.awardData = awardData;
        }
    }

    /**
     * Swaps in the given list by reference and redraws. Null is ignored.
     */
    public void setData(List<GameViewData.AwardListBean> awardData) {
        if(awardData != null){
            this.awardData = awardData;
            notifyDataSetChanged();
        }
    }

    /**
     * Appends into the current list object, so a list the caller passed in grows too.
     */
    public void addData(List<GameViewData.AwardListBean> page) {
        if (page != null) {
            this.awardData.addAll(page);
            this.notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        // Starts at 1 for the header, so an empty or null list still shows it. Three awards give a
        // count of 4.
        int count = 1;
        if (awardData != null) {
            count += awardData.size();
        }
        return count;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == ITEM_HEADER) {
            return new HeaderViewHolder(View.inflate(mContext, R.layout.game_view_reward_header, null));
        } else {
            return new AwardViewHolder(View.inflate(mContext, R.layout.game_view_reward_item, null));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Award rows are shifted back by one to skip the header: adapter position 2 binds
        // awardData index 1.
        if (holder instanceof HeaderViewHolder) {
            ((HeaderViewHolder) holder).setData();
        } else {
            ((AwardViewHolder) holder).setData(position - 1);
        }
    }

    @Override
    public int getItemViewType(int position) {
        return position == 0 ? ITEM_HEADER : ITEM_AWARD;
    }

    public class HeaderViewHolder extends RecyclerView.ViewHolder {
        private final TextView gameTips;
        private final View warningBox;

        private HeaderViewHolder(@NonNull View itemView) {
            super(itemView);
            gameTips = itemView.findViewById(R.id.gameTips);
            // Both views start hidden. Only setData reveals them, and only when baseInfo supplies
            // content.
            gameTips.setVisibility(View.GONE);
            warningBox = itemView.findViewById(R.id.warningBox);
            warningBox.setVisibility(View.GONE);
        }

        /**
         * A non-empty message has one phrase and one hex color code replaced before it is rendered
         * as HTML. An appReg of true left-aligns the tip and hides the warning box. Null or false
         * centers the tip and shows the box.
         */
        public void setData() {
            if(baseInfo != null) {
                String appShowMsg = baseInfo.getAppShowMsg();
                if(appShowMsg != null && !appShowMsg.isEmpty()) {
                    gameTips.setVisibility(View.VISIBLE);
                    appShowMsg = appShowMsg.replace("点此刷新", "下拉刷新");
                    appShowMsg = appShowMsg.replace("#ff7c08", "#2fbf8c");
                    gameTips.setText(Utils.htmlText(appShowMsg));
                }
                if(baseInfo.isAppReg() != null && baseInfo.isAppReg()) {
                    gameTips.setGravity(Gravity.START);
                    warningBox.setVisibility(View.GONE);
                } else {
                    gameTips.setGravity(Gravity.CENTER);
                    warningBox.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    public class AwardViewHolder extends RecyclerView.ViewHolder {
        private final TextView step, nickname, progress, reward;
        private final View line, rewardGet;

        private AwardViewHolder(@NonNull View itemView) {
            super(itemView);
            step = itemView.findViewById(R.id.step);
            line = itemView.findViewById(R.id.line);
            nickname = itemView.findViewById(R.id.nickname);
            progress = itemView.findViewById(R.id.progress);
            reward = itemView.findViewById(R.id.reward);
            rewardGet = itemView.findViewById(R.id.rewardGet);
        }

        /**
         * The index is already shifted past the header. The reward text joins "+", the money and
         * the unit, so money 5 shows as "+5" followed by the unit.
         */
        public void setData(int position) {
            step.setText(String.valueOf(position + 1));
            nickname.setText(awardData.get(position).getEvent());
            progress.setText(awardData.get(position).getProgress());
            reward.setText("+" + awardData.get(position).getMoney() + awardData.get(position).getUnit());
            String progressTypeInt = awardData.get(position).getProgressTypeInt();
            // A progressTypeInt of "1" greys the badge and texts and shows rewardGet. Any other
            // value, including null, uses the theme badge and reward color and hides rewardGet.
            // Each branch sets both text colors and the rewardGet visibility, because recycled
            // holders keep the previous row's values.
            if (progressTypeInt != null && progressTypeInt.equals("1")) {
                step.setBackgroundResource(com.telsalia.base.R.drawable.gray_gradient30);
                rewardGet.setVisibility(View.VISIBLE);
                reward.setTextColor(Color.parseColor("#aaaaaa"));
                nickname.setTextColor(Color.parseColor("#bbbbbb"));
            } else {
                if(Config.APP_THEME.equals(AppTheme.red.getValue())) {
                    step.setBackgroundResource(R.drawable.button_game_step_orange);
                    reward.setTextColor(ContextCompat.getColor(mContext, com.telsalia.base.R.color.warningColor));
                } else {
                    step.setBackgroundResource(R.drawable.button_game_step_cyan);
                    reward.setTextColor(ContextCompat.getColor(mContext, R.color.gameWarningColor));
                }
                rewardGet.setVisibility(View.GONE);
                nickname.setTextColor(Color.parseColor("#555555"));
            }
            // Runs after the branch above, so the task style's circle background wins over both
            // the grey and the themed badges.
            if(style != null && style.equals("task")) {
                step.setBackgroundResource(com.telsalia.base.R.drawable.app_style_circle);
            }
        }
    }

}
