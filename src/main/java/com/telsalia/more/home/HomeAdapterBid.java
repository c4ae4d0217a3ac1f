/*
 * Shows bid tasks in a RecyclerView, one row per task bean. Each row shows the poster's avatar,
 * the title, the reward with a 元 suffix, the task type and the platform, and opens the task view
 * on tap. Rows whose task id is null or "0" are bound blank with no tap action. The row holder
 * reads the adapter's current list at bind time and again at click time, so updateRecycler affects
 * both.
 */
package com.telsalia.more.home;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;
import com.telsalia.base.data.task.TaskListData;
import com.telsalia.base.network.NetApi;
import com.telsalia.more.R;
import com.telsalia.task.TaskRoute;

import java.util.ArrayList;
import java.util.List;

public class HomeAdapterBid extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Starts as an empty list so that getItemCount returns 0 when the constructor receives null. A
     * non-null list passed in is held by reference, not copied.
     */
    private List<TaskListData.DataBean> bidTaskData = new ArrayList<>();
    private final Context mContext;

    public HomeAdapterBid(Context mContext, List<TaskListData.DataBean> data) {
        this.mContext = mContext;
        if (data != null) {
            bidTaskData = data;
        }
    }

    /**
     * A null argument is ignored and no refresh happens, so the rows keep showing the previous
     * list.
     */
    public void updateRecycler(List<TaskListData.DataBean> newData) {
        if (newData != null) {
            bidTaskData = newData;
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        return bidTaskData.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemBidViewHolder(
                LayoutInflater.from(mContext).inflate(R.layout.recycler_home_bid_item, null, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((ItemBidViewHolder) holder).setData(position);
    }

    private class ItemBidViewHolder extends RecyclerView.ViewHolder {

        private final ImageView avatar;
        private final FrameLayout taskBox;
        private final TextView platform;
        private final TextView type;
        private final TextView title;
        private final TextView reward;

        private ItemBidViewHolder(View itemView) {
            super(itemView);

            avatar = itemView.findViewById(R.id.avatar);
            taskBox = itemView.findViewById(R.id.taskBox);
            platform = itemView.findViewById(R.id.platform);
            type = itemView.findViewById(R.id.type);
            title = itemView.findViewById(R.id.title);
            reward = itemView.findViewById(R.id.reward);
        }

        @SuppressLint("SetTextI18n")
        public void setData(final int mPosition) {
            // Rows with no task id, or with id "0", have their views cleared and return before any
            // view is filled.
            if (bidTaskData.get(mPosition).getTask_id() == null
                    || bidTaskData.get(mPosition).getTask_id().equals("0")) {
                // Cancelling any pending Picasso load stops an earlier request from filling this
                // recycled avatar after it has been cleared.
                Picasso.get().cancelRequest(avatar);
                avatar.setImageDrawable(null);
                title.setText(null);
                reward.setText(null);
                type.setText(null);
                platform.setText(null);
                // Removing the listener stops a blank row from opening the task bound to this view
                // before it was recycled.
                taskBox.setOnClickListener(null);
                return;
            }

            // The avatar address is NetApi.USER_AVATAR with the task's uid appended directly.
            Picasso.get().load(NetApi.USER_AVATAR + bidTaskData.get(mPosition).getUid())
                    .into(avatar);
            title.setText(bidTaskData.get(mPosition).getTitle());
            // The reward is shown as the member reward plus 元; for example, "1.5" becomes "1.5元".
            reward.setText(bidTaskData.get(mPosition).getMember_reward() + "元");
            type.setText(bidTaskData.get(mPosition).getTask_type_name());
            platform.setText(bidTaskData.get(mPosition).getTask_platform_name());
            taskBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Both the list and the position are read when the tap happens, not at bind
                    // time. If updateRecycler has replaced the list, the tap uses the new list's
                    // entry at that index.
                    TaskRoute.taskView(mContext, bidTaskData.get(mPosition).getTask_id());
                }
            });
        }
    }
}
