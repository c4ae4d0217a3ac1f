/*
 * Feeds a RecyclerView with one row per GameAreaData.ListBean, each showing its ondate text above
 * a MyGridView driven by a GameAreaAdapter, followed by a single footer row that is always
 * present. Callers replace the list with setData or append a page with addData, which also clears
 * the loading flag. setLoading rebinds only the footer so it switches between a spinner and a text
 * hint. When a GridLayoutManager is used, setupSpanSizeLookup must be installed so the footer
 * spans two cells while game rows take one.
 */
package com.telsalia.game.list;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telsalia.base.R;
import com.telsalia.base.view.MyGridView;
import com.telsalia.game.data.GameAreaData;
import com.telsalia.game.home.GameAreaAdapter;

import java.util.ArrayList;
import java.util.List;

public class GameNewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context mContext;

    private static final int ITEM_GAME = 0;
    private static final int ITEM_FOOTER = 99;

    /**
     * Read by the footer on each bind; changes go through setLoading so the footer is redrawn.
     */
    private boolean loading = false;
    /**
     * Never null: the constructor and setData ignore null, so either the initial empty list or the
     * last non-null list stays in place.
     */
    private List<GameAreaData.ListBean> gameData = new ArrayList<>();

    public GameNewAdapter(Context context, List<GameAreaData.ListBean> data) {
        mContext = context;
        if (data != null) {
            gameData = data;
        }
    }

    public void setData(List<GameAreaData.ListBean> data) {
        if (data != null) {
            this.gameData = data;
            notifyDataSetChanged();
        }
    }

    /**
     * Appends into the list object currently held, so a list passed to the constructor or setData
     * is itself modified. Loading is reset even when data is null, so a failed page still hides
     * the spinner.
     */
    public void addData(List<GameAreaData.ListBean> data) {
        if (data != null) {
            gameData.addAll(data);
            notifyDataSetChanged();
        }
        setLoading(false);
    }

    public void setLoading(boolean loading) {
        if (this.loading != loading) {
            this.loading = loading;
            // The footer is always the last position; for example, with 10 games it is position 10
            // of 11.
            notifyItemChanged(getItemCount() - 1);
        }
    }

    public void setupSpanSizeLookup(GridLayoutManager layoutManager) {
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                if (getItemViewType(position) == ITEM_FOOTER) {
                    // Two cells make the footer fill a whole row in a two-span grid, while game
                    // rows take one cell each.
                    return 2;
                }
                return 1;
            }
        });
    }

    @Override
    public int getItemCount() {
        // The extra slot is the footer, so an empty list still yields one row.
        return gameData.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        if (position >= getItemCount() - 1) {
            return ITEM_FOOTER;
        }
        return ITEM_GAME;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == ITEM_FOOTER) {
            return new FooterViewHolder(View.inflate(mContext, R.layout.common_recycler_footer, null));
        }
        return new NewViewHolder(View.inflate(mContext, com.telsalia.game.R.layout.recycler_game_new, null));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof NewViewHolder) {
            ((NewViewHolder) holder).setData(position);
        } else {
            ((FooterViewHolder) holder).setData();
        }
    }

    private class NewViewHolder extends RecyclerView.ViewHolder {
        private final TextView areaDate;
        private final MyGridView areaGrid;

        private NewViewHolder(@NonNull View itemView) {
            super(itemView);
            areaDate = itemView.findViewById(com.telsalia.game.R.id.areaDate);
            areaGrid = itemView.findViewById(com.telsalia.game.R.id.areaGrid);
        }

        public void setData(int position) {
            areaDate.setText(gameData.get(position).getOndate());
            // When a row has no inner data, the grid's adapter is left as it was.
            if (gameData.get(position).getData() != null) {
                areaGrid.setAdapter(new GameAreaAdapter(mContext, gameData.get(position).getData()));
            }
        }
    }

    private class FooterViewHolder extends RecyclerView.ViewHolder {
        private final ProgressBar footerProgress;
        private final TextView footerText;
        /**
         * Size of gameData when this holder last showed the loading state. A later non-loading
         * bind compares against it to count how many items the last page added.
         */
        private int loadSize = 0;

        private FooterViewHolder(@NonNull View itemView) {
            super(itemView);
            footerProgress = itemView.findViewById(R.id.footerProgress);
            footerText = itemView.findViewById(R.id.footerText);
        }

        public void setData() {
            if (loading) {
                footerProgress.setVisibility(View.VISIBLE);
                footerText.setText("正在加载更多");
                loadSize = gameData.size();
            } else {
                footerProgress.setVisibility(View.GONE);
                footerText.setText("上拉加载更多");
                // Example: loading was shown at 40 items and the page brought 15, so added is 15
                // and the end-of-list text replaces the pull-up hint; with 20 or more new items
                // the hint stays.
                int added = gameData.size() - loadSize;
                // fewer than 20 new items: treat as end of list
                if (added < 20) {
                    footerText.setText("--我是有底线的--");
                }
            }
        }
    }
}
