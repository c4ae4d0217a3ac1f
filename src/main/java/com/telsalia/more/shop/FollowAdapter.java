/*
 * Binds follow or follower rows to a list and handles the button on each row. The mode string
 * given at construction picks which fields a row shows and which request its button sends. In
 * "follow" mode rows show uid and the button unfollows; in "fans" mode rows show fans_uid and the
 * button follows back. followAction sends the request through NetUtils and, on success, edits
 * adapterData in place before notifyDataSetChanged rebinds the rows.
 */
package com.telsalia.more.shop;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson2.JSON;
import com.telsalia.base.MyApp;
import com.telsalia.base.Route;
import com.telsalia.base.adapter.CommonAdapter;
import com.telsalia.base.adapter.CommonViewHolder;
import com.telsalia.base.data.MsgResult;
import com.telsalia.base.dialog.DialogUtils;
import com.telsalia.base.network.NetApi;
import com.telsalia.base.network.NetError;
import com.telsalia.base.network.NetUtils;
import com.telsalia.base.tools.Utils;
import com.telsalia.more.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FollowAdapter extends CommonAdapter<FollowData.DataBean> {

    /**
     * Expected to be "follow" or "fans". Both setItemValue and followAction read it, so it must
     * match the list the data came from.
     */
    private final String mode;

    public FollowAdapter(Context c, List<FollowData.DataBean> data, String mode) {
        super(c, data, R.layout.follow_item);
        this.mode = mode;
    }

    @Override
    protected void setItemValue(CommonViewHolder holder, final FollowData.DataBean d, final int position) {
        // The first row gets 45dp of top padding and every other row 15dp, which leaves extra
        // space above the first item only.
        if (position == 0) {
            holder.setPadding(com.telsalia.task.R.id.itemBox, 0, Utils.dpToPx(mContext, 45.0F), 0, 0);
        } else {
            holder.setPadding(com.telsalia.task.R.id.itemBox, 0, Utils.dpToPx(mContext, 15.0F), 0, 0);
        }
        holder.hide(R.id.flag);
        holder.setText(R.id.nickname, d.getNickname());

        switch (mode) {
            case "follow":
                // 关注
                holder.setText(R.id.uid, "UID·" + d.getUid());
                // is_mutual "1" shows the gray mutual style. Any other value, null included, shows
                // the red action style with white text.
                if (d.getIs_mutual() != null && d.getIs_mutual().equals("1")) {
                    holder.setBackgroundResource(R.id.btn, com.telsalia.base.R.drawable.button_follow_gray5);
                    holder.setText(R.id.btn, "相互关注", com.telsalia.base.R.color.textColorDarker);
                } else {
                    holder.setBackgroundResource(R.id.btn, com.telsalia.base.R.drawable.button_follow_red5);
                    holder.setText(R.id.btn, "取消关注", "#ffffff");
                }
                holder.setPicasso(R.id.avatar, NetApi.USER_AVATAR + d.getUid(), com.telsalia.base.R.drawable.empty_avatar);
                break;
            case "fans":
                // 粉丝
                holder.setText(R.id.uid, "UID: " + d.getFans_uid());
                if (d.getIs_mutual() != null && d.getIs_mutual().equals("1")) {
                    holder.setBackgroundResource(R.id.btn, com.telsalia.base.R.drawable.button_follow_gray5);
                    holder.setText(R.id.btn, "相互关注", com.telsalia.base.R.color.textColorDarker);
                } else {
                    holder.setBackgroundResource(R.id.btn, com.telsalia.base.R.drawable.button_follow_red5);
                    holder.setText(R.id.btn, "关注TA", "#ffffff");
                }
                holder.setPicasso(R.id.avatar, NetApi.USER_AVATAR + d.getFans_uid());
                break;
        }
        holder.setText(R.id.time, "关注时间: " + Utils.dateStringFormat("yyyy-MM-dd", d.getCreate_time()));
        // The tapped button switches to an in-progress label at once. Every later path in
        // followAction except the not-logged-in return ends in notifyDataSetChanged, which rebinds
        // the row and restores the label from the item's current state.
        holder.onClick(R.id.btn, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((TextView) v).setText("操作中");
                followAction(position);
            }
        });
    }

    private void followAction(final int position) {
        if (!MyApp.getInstance().login()) {
            Route.login(mContext);
            return;
        }
        // Captured before the request, so the callback acts on this object rather than on whatever
        // sits at position when the response arrives.
        final FollowData.DataBean item = adapterData.get(position);
        Map<String, String> params = new HashMap<>();
        String url;
        // Fans mode always calls the follow-add endpoint with fans_uid. Any other mode, null
        // included, calls the follow-delete endpoint with uid.
        if (mode != null && mode.equals("fans")) {
            url = NetApi.USER_FOLLOW_ADD;
            params.put("uid", adapterData.get(position).getFans_uid());
        } else {
            url = NetApi.USER_FOLLOW_DEL;
            params.put("uid", adapterData.get(position).getUid());
        }
        NetUtils.newRequest().url(url).params(params).execute(new NetUtils.onDisposeListener() {
            @Override
            public void onFailure(int error) {
                // Nothing in the data changes here; the redraw only replaces the in-progress
                // button text.
                NetError.showError(mContext, error);
                notifyDataSetChanged();
            }

            @Override
            public void onSuccess(String response) {
                MsgResult result = JSON.parseObject(response, MsgResult.class);
                if (result.getCode() == 200) {
                    DialogUtils.toast(mContext, result.getMsg());
                    // In fans mode the row stays and is_mutual flips: "1" becomes "2" and any
                    // other value becomes "1", which changes the button style on rebind. In follow
                    // mode the unfollowed row is removed from adapterData.
                    if (mode != null && mode.equals("fans")) {
                        // 我的粉丝
                        if ("1".equals(item.getIs_mutual())) {
                            item.setIs_mutual("2");
                        } else {
                            item.setIs_mutual("1");
                        }
                    } else {
                        // 我的关注
                        adapterData.remove(item);
                    }
                    notifyDataSetChanged();
                } else {
                    NetError.showError(mContext, result.getCode(), result.getMsg());
                    notifyDataSetChanged();
                }
            }
        });
    }
}
