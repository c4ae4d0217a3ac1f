/*
 * Shows a ranked list of activities in a RecyclerView, one row per activity. Each row shows a
 * one-based place badge and the activity name, plus a nested grid of that activity's award records
 * built by GameViewAdapterRankItem. The row list is held by reference and swapped or extended
 * through setData and addData, each of which redraws the whole list. The style string passes
 * through to every nested grid. The value "task" also replaces the themed badge background with a
 * circle.
 */
package com.telsalia.game.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telsalia.base.tools.AppTheme;
import com.telsalia.base.tools.Config;
import com.telsalia.base.view.MyGridView;
import com.telsalia.game.R;
import com.telsalia.game.data.GameViewData;

import java.util.ArrayList;
import java.util.List;

public class GameViewAdapterRank extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Context mContext;
    private final String style;
    private static final int ITEM_AWARD = 0;
    /**
     * Starts empty so counting and binding work before any data arrives. The constructor and
     * setData keep the current list when given null.
     */
    private List<GameViewData.ActivityListBean> awardData = new ArrayList<>();

    public GameViewAdapterRank(Context context, List<GameViewData.ActivityListBean> awardData, String style) {
        mContext = context;
        this.style = style;
        if (awardData != null) {
            this.awardData = awardData;
        }
    }

    /**
     * Replaces the list by reference rather than copying it, then redraws every row. Null is
     * ignored, so the current rows stay.
     */
    public void setData(List<GameViewData.ActivityListBean> awardData) {
        if(awardData != null){
            this.awardData = awardData;
            this.notifyDataSetChanged();
        }
    }

    /**
     * Appends into the current list object, so a list the caller passed to the constructor or
     * setData grows too.
     */
    public void addData(List<GameViewData.ActivityListBean> page) {
        if (page != null) {
            this.awardData.addAll(page);
            this.notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        int count = 0;
        if (awardData != null) {
            count = awardData.size();
        }
        return count;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new AwardViewHolder(View.inflate(mContext, R.layout.game_view_rank_grid, null));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((AwardViewHolder) holder).setData(position);
    }

    @Override
    public int getItemViewType(int position) {
        return ITEM_AWARD;
    }

    public class AwardViewHolder extends RecyclerView.ViewHolder {
        private final TextView step, nickname;
        private final MyGridView gridRank;

        private AwardViewHolder(@NonNull View itemView) {
            super(itemView);
            step = itemView.findViewById(R.id.step);
            nickname = itemView.findViewById(R.id.nickname);
            gridRank = itemView.findViewById(R.id.gridRank);
            // Kept hidden until setData finds award records for the row.
            gridRank.setVisibility(View.GONE);
        }

        /**
         * The theme picks the badge drawable first. The task-style check runs last, so its circle
         * background overrides either theme drawable. The badge is one-based: position 0 shows
         * "1".
         */
        public void setData(int position) {
            if (Config.APP_THEME.equals(AppTheme.red.getValue())) {
                step.setBackgroundResource(R.drawable.button_game_step_orange);
            } else {
                step.setBackgroundResource(R.drawable.button_game_step_cyan);
            }
            step.setText(String.valueOf(position + 1));
            nickname.setText(awardData.get(position).getAname());
            if (awardData != null) {
                // Visibility is set on both branches because holders are recycled and may still
                // show the previous row's grid. Each bind builds a fresh item adapter from that
                // row's records.
                if(awardData.get(position).getAwardrecord() != null) {
                    gridRank.setVisibility(View.VISIBLE);
                    gridRank.setAdapter(new GameViewAdapterRankItem(mContext, awardData.get(position).getAwardrecord(), style));
                } else {
                    gridRank.setVisibility(View.GONE);
                }
            }
            if(style != null && style.equals("task")) {
                step.setBackgroundResource(com.telsalia.base.R.drawable.app_style_circle);
            }
        }
    }

}
