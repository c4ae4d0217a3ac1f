/*
 * Shows game names from the unfiltered list in GameSearchActivity's grid, one text view per
 * GameListBean. Tapping a name writes it to the activity's gameName and calls getGameList, so the
 * adapter's context must be a GameSearchActivity or the cast fails. The list is held by reference:
 * setData swaps it, addData appends into it, and the constructor, setData and addData all ignore
 * null input.
 */
package com.telsalia.game.list;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telsalia.base.data.game.GameListBean;
import com.telsalia.game.R;

import java.util.ArrayList;
import java.util.List;

public class GameSearchAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context mContext;

    private static final int ITEM_GAME = 0;
    private static final int ITEM_FOOTER = 99;

    /**
     * Starts empty so that a null list from a failed first load renders no rows.
     */
    private List<GameListBean> gameData = new ArrayList<>();

    public GameSearchAdapter(Context context, List<GameListBean> data) {
        mContext = context;
        if (data != null) {
            gameData = data;
        }
    }

    public void setData(List<GameListBean> data) {
        if (data != null) {
            gameData = data;
            notifyDataSetChanged();
        }
    }

    /**
     * Appends into the held list object, which may be the list the caller originally passed in.
     */
    public void addData(List<GameListBean> data) {
        if (data != null) {
            gameData.addAll(data);
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        Log.d("debugJ", "getItemCount: " + gameData.size());
        return gameData.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Every position is a name row.
        return ITEM_GAME;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Log.d("debugJ1", "getItemCount: " + gameData.size());
        return new SearchViewHolder(View.inflate(mContext, R.layout.recycler_game_search, null));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Log.d("debugJ2", "getItemCount: " + gameData.size());
        ((SearchViewHolder) holder).setData(position);
    }

    private class SearchViewHolder extends RecyclerView.ViewHolder {
        private final TextView name;

        private SearchViewHolder(@NonNull View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.name);
        }

        public void setData(int position) {
            name.setText(gameData.get(position).getAdname());
            // The listener reads gameData at the position captured on bind, and it is replaced
            // each time the holder is rebound.
            name.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((GameSearchActivity) mContext).gameName = gameData.get(position).getAdname();
                    ((GameSearchActivity) mContext).getGameList();
                }
            });
        }
    }
}
