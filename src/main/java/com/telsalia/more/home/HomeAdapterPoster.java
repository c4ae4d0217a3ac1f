/*
 * Shows poster images in a RecyclerView whose item count follows the poster list size. Positions 0
 * to 3 load fixed image addresses written in the code, and only later positions load the bean's
 * own icon. updateRecycler replaces the list, or clears the current one on null, and always
 * refreshes.
 */
package com.telsalia.more.home;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.telsalia.base.data.CommonData;
import com.telsalia.base.tools.ImageTool;
import com.telsalia.more.R;

import java.util.ArrayList;
import java.util.List;

public class HomeAdapterPoster extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<CommonData.ImageBean> posterData = new ArrayList<>();
    private final Context mContext;

    public HomeAdapterPoster(Context mContext, List<CommonData.ImageBean> data) {
        this.mContext = mContext;
        if (data != null) {
            posterData = data;
        }
    }

    /**
     * On null, the held list is cleared in place. If that list came from the caller, the caller's
     * list is emptied too. Either way the view is refreshed.
     */
    public void updateRecycler(List<CommonData.ImageBean> newData) {
        if (newData != null) {
            posterData = newData;
        } else {
            posterData.clear();
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return posterData.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with no parent, from the poster item layout.
        return new ItemViewHolder(View.inflate(mContext, R.layout.recycler_home_poster_item, null));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((ItemViewHolder) holder).setData(position);
    }

    private class ItemViewHolder extends RecyclerView.ViewHolder {

        private final ImageView poster;

        private ItemViewHolder(View itemView) {
            super(itemView);

            poster = itemView.findViewById(R.id.poster);
        }

        private void setData(int position) {
            if (posterData != null) {
                // For example, with six posters, positions 0 to 3 show the fixed images and ignore
                // their own icons, while positions 4 and 5 load the icons of entries 4 and 5. With
                // two posters, both positions show fixed images.
                switch (position) {
                    case 0:
                        ImageTool.setPicasso("http://img.guopan.cn/uploads/20210322/e8f26c2eaa283e763eb50a41a842c53e2429.jpg", poster);
                        break;
                    case 1:
                        ImageTool.setPicasso("http://img.guopan.cn/cp_upload/GP1665567601_181.jpg", poster);
                        break;
                    case 2:
                        ImageTool.setPicasso("http://img.guopan.cn/jpeg/20230218/16767196631664.jpg", poster);
                        break;
                    case 3:
                        ImageTool.setPicasso("http://img.guopan.cn/jpeg/20221205/16702330566554dbedf74f9870723aec5cefc719d9e4b3714.jpg", poster);
                        break;
                    default:
                        ImageTool.setPicasso(posterData.get(position).getIcon(), poster);
                }
            }
        }
    }
}
