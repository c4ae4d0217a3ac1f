/*
 * Binds each report thread entry as a chat-style row: a sender label from its type, a left or
 * right side, an avatar, the text and up to three images. When the viewer uid is "GM", type "3"
 * entries go right and all others go left. For other viewers, entries whose account id equals
 * myUid go right. Each bind first hides both sides and all image views, then shows only the ones
 * this entry needs.
 */
package com.telsalia.task.report;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson2.JSON;
import com.telsalia.base.Route;
import com.telsalia.base.adapter.CommonAdapter;
import com.telsalia.base.adapter.CommonViewHolder;
import com.telsalia.base.data.task.TaskReportData;
import com.telsalia.base.dialog.DialogUtils;
import com.telsalia.base.tools.ImageTool;
import com.telsalia.base.tools.ModuleMediator;
import com.telsalia.task.R;

import java.util.List;

public class ReportViewAdapter extends CommonAdapter<TaskReportData.ReportBean> {

    /**
     * Passed in by ReportViewActivity: the logged-in uid, or "0" for a guest. The value "GM"
     * switches to the admin layout rule.
     */
    private final String myUid;

    public ReportViewAdapter(Context context, List<TaskReportData.ReportBean> data, String myUid) {
        super(context, data, R.layout.report_view_item);
        this.myUid = myUid;

        Log.d("debug", "ReportViewAdapter: " + myUid);
    }

    @Override
    protected void setItemValue(CommonViewHolder holder, TaskReportData.ReportBean data, int position) {
        // A null type becomes "" because a switch on a null String throws. Types other than "1" to
        // "3" set no nickname text here.
        switch (data.getType() == null ? "" : data.getType()) {
            case "1": holder.setText(R.id.nickname, "举报人 - " + data.getAccount_id()); break;
            case "2": holder.setText(R.id.nickname, "被举报者 - " + data.getAccount_id()); break;
            case "3": holder.setText(R.id.nickname, "客服 - " + data.getAccount_id()); break;
        }

        String myNickName = "";
        // 自己是管理员
        if (myUid != null && myUid.equals("GM")) {
            // As admin, a null type counts as not customer service and goes left.
            if (data.getType() == null || !data.getType().equals("3")) {
                myNickName = "left";
            } else myNickName = "right";
        } else {
            // For example, with myUid "12", an entry from account "12" goes right and any other
            // account goes left. A guest's "0" puts every entry left.
            if (data.getAccount_id().equals(myUid)) {
                myNickName = "right";
            } else myNickName = "left";
        }

        LinearLayout msgBox = (LinearLayout) holder.getItemView(R.id.msgBox);
        TextView nickname = (TextView) holder.getItemView(R.id.nickname);

        /**
         * 第一步，先隐藏所有关于头像的控件
         */
        holder.hide(R.id.boxLeft);
        holder.hide(R.id.toAvatar);
        holder.hide(R.id.boxRight);
        holder.hide(R.id.fromAvatar);

        /**
         * 第二步，根据消息的账号ID，判断是来自对方的消息还是自己发送的消息，并显示相应控件
         */
        if (myNickName.equals("left")) {
            nickname.setGravity(Gravity.START);
            msgBox.setGravity(Gravity.START);
            holder.show(R.id.boxLeft);
            holder.show(R.id.toAvatar);
            holder.setAvatar(R.id.toAvatar, data.getApp_code(), data.getAccount_id());
            // On the left, a type "3" avatar only toasts. Any other avatar opens that account's
            // shop page, using its app code.
            holder.onClick(R.id.toAvatar, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (data.getType() != null && data.getType().equals("3")) {
                        DialogUtils.toast(mContext, "客服!");
                    } else {
                        ModuleMediator.shop(mContext, data.getAccount_id(), data.getApp_code());
                    }
                }
            });
            holder.setBackgroundResource(R.id.message, com.telsalia.base.R.drawable.white_radius10);
        } else {
            nickname.setGravity(Gravity.END);
            msgBox.setGravity(Gravity.END);
            holder.show(R.id.boxRight);
            holder.show(R.id.fromAvatar);
            // 消息来自客服
            if (data.getType() != null && data.getType().equals("3")) {
                holder.setImageResource(R.id.fromAvatar, com.telsalia.base.R.drawable.logo);
            } else {
                holder.setAvatar(R.id.fromAvatar, data.getApp_code(), data.getAccount_id());
            }
            holder.setBackgroundResource(R.id.message, com.telsalia.base.R.drawable.button_chat_item);
        }

        /**
         * 第三步，批量展示消息控件内容
         */
        // 展示文字消息
        holder.setText(R.id.message, data.getContent());

        // 展示图片消息，没图片直接显示文字
        holder.hide(R.id.picMessage1);
        holder.hide(R.id.picMessage2);
        holder.hide(R.id.picMessage3);
        // A null list leaves all three image views hidden. The three listeners share one bundle,
        // and each click writes its own position (0, 1 or 2) just before routing, so the last
        // click's index is the one sent.
        if (data.getImgs() != null) {
            Bundle bundle = new Bundle();
            // The whole image list is passed to the viewer, including any images after the third
            // that are not shown here.
            bundle.putString("imgList", JSON.toJSONString(data.getImgs()));
            holder.onClick(com.telsalia.base.R.id.picMessage1, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    bundle.putInt("position", 0);
                    Route.enlargeImage(mContext, bundle);
                }
            });
            holder.onClick(com.telsalia.base.R.id.picMessage2, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    bundle.putInt("position", 1);
                    Route.enlargeImage(mContext, bundle);
                }
            });
            holder.onClick(com.telsalia.base.R.id.picMessage3, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    bundle.putInt("position", 2);
                    Route.enlargeImage(mContext, bundle);
                }
            });
            // Views are shown by count. For example, two images show the first two views and leave
            // the third hidden.
            if (!data.getImgs().isEmpty()) {
                holder.show(R.id.picMessage1);
                ImageView image = (ImageView) holder.getItemView(R.id.picMessage1);
                ImageTool.setPicasso(data.getImgs().get(0), image);
            }
            if (data.getImgs().size() > 1) {
                holder.show(R.id.picMessage2);
                ImageView image = (ImageView) holder.getItemView(R.id.picMessage2);
                ImageTool.setPicasso(data.getImgs().get(1), image);
            }
            if (data.getImgs().size() > 2) {
                holder.show(R.id.picMessage3);
                ImageView image = (ImageView) holder.getItemView(R.id.picMessage3);
                ImageTool.setPicasso(data.getImgs().get(2), image);
            }
        }
    }
}
