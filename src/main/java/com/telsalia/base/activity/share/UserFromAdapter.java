/*
 * Fills one user_from_item row per referred user: nickname, avatar loaded from USER_AVATAR plus
 * the uid, uid text, income with two decimals, three status labels, referral count, registration
 * time and an abnormal marker. Each view is set in every call, in both branches of each condition,
 * so a reused row never keeps values from its earlier item.
 */
package com.telsalia.base.activity.share;

import android.content.Context;

import com.telsalia.base.R;
import com.telsalia.base.activity.user.UserFromData;
import com.telsalia.base.adapter.CommonAdapter;
import com.telsalia.base.adapter.CommonViewHolder;
import com.telsalia.base.network.NetApi;
import com.telsalia.base.tools.Utils;

import java.util.List;

public class UserFromAdapter extends CommonAdapter<UserFromData.DataBean> {

    public UserFromAdapter(Context context, List<UserFromData.DataBean> data) {
        super(context, data, R.layout.user_from_item);
    }

    @Override
    protected void setItemValue(CommonViewHolder holder, UserFromData.DataBean item, int position) {

        //首项顶部留出更大间距
        if(position == 0) {
            // Both branches set padding because a recycled first row would otherwise keep its 45dp
            // gap in another position.
            holder.setPadding(R.id.itemBox, 0, Utils.dpToPx(mContext, 45), 0, 0);
        } else {
            holder.setPadding(R.id.itemBox, 0, Utils.dpToPx(mContext, 15), 0, 0);
        }

        holder.setText(R.id.flagBank, "提现");
        holder.setText(R.id.flagTask, "任务");
        holder.setText(R.id.flagGame, "新手");

        //昵称
        holder.setText(R.id.username, item.getNickname());
        holder.setPicasso(R.id.avatar, NetApi.USER_AVATAR + item.getUid(), R.drawable.empty_avatar);

        //UID
        if(item.getUid() != null) {
            holder.setText(R.id.uid, "UID·" + item.getUid());
        } else {
            holder.setText(R.id.uid, "UID·" + "0");
        }

        //贡献收益
        String income = Utils.decimalFormat(item.getReferee_income(), "0.00");
        holder.setText(R.id.shareIncome, "贡献收益<b>" + income + "</b>元");

        // The flags are strings. Only an exact "1" turns a label red; null or any other value
        // restores the default style, as a recycled row may still show the red one.
        if(item.getIs_extract() != null && item.getIs_extract().equals("1")) {
            holder.setBackgroundResource(R.id.flagBank, R.drawable.dotted_user_from_red);
            holder.setText(R.id.flagBank, "提现", "#FF5941");
        } else {
            holder.setBackgroundResource(R.id.flagBank, R.drawable.dotted_user_from_gray);
            holder.setText(R.id.flagBank, "提现", R.color.textColorLight);
        }

        if(item.getIs_task() != null && item.getIs_task().equals("1")) {
            holder.setBackgroundResource(R.id.flagTask, R.drawable.dotted_user_from_red);
            holder.setText(R.id.flagTask, "任务", "#FF5941");
        } else {
            holder.setBackgroundResource(R.id.flagTask, R.drawable.dotted_user_from_gray);
            holder.setText(R.id.flagTask, "任务", R.color.textColorLight);
        }

        if(item.getIs_new() != null && item.getIs_new().equals("1")) {
            holder.setBackgroundResource(R.id.flagGame, R.drawable.dotted_user_from_red);
            holder.setText(R.id.flagGame, "新手", "#FF5941");
        } else {
            holder.setBackgroundResource(R.id.flagGame, R.drawable.dotted_user_from_gray);
            holder.setText(R.id.flagGame, "新手", R.color.textColorLight);
        }

        //推荐好友
        holder.setText(R.id.shareCount, "推荐好友：" + item.getReferee_count() + "人");

        //注册时间
        holder.setText(R.id.loginTime, "注册时间：" + item.getCreate_time());

        // Only an exact "1" shows the abnormal marker; any other value, including null, hides it
        // for the same reason as the labels above.
        if(item.getAbnormal() != null && item.getAbnormal().equals("1")) {
            holder.show(R.id.abnormal);
        } else {
            holder.hide(R.id.abnormal);
        }

    }
}
