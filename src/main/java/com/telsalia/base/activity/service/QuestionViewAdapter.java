/*
 * Binds each ticket message into a chat row and places it on the left or right, depending on who
 * sent it and who is viewing. Type "3" marks a staff message and every other type a user's, and
 * the mode handed over by the activity decides which side counts as the viewer's own. Each row
 * first hides both sides and all picture slots, then shows only what it needs. It displays up to
 * three pictures, and a tap on one opens an enlarged view of the full picture list at that index.
 */
package com.telsalia.base.activity.service;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson2.JSON;
import com.telsalia.base.R;
import com.telsalia.base.Route;
import com.telsalia.base.adapter.CommonAdapter;
import com.telsalia.base.adapter.CommonViewHolder;
import com.telsalia.base.data.task.TaskReportData;
import com.telsalia.base.dialog.DialogUtils;
import com.telsalia.base.tools.ImageTool;
import com.telsalia.base.tools.ModuleMediator;

import java.util.List;

public class QuestionViewAdapter extends CommonAdapter<TaskReportData.ReportBean> {
    /**
     * Fixed for the adapter's lifetime. The activity passes "self" for the user view and any other
     * value for the admin view.
     */
    private final String mode;

    public QuestionViewAdapter(Context context, List<TaskReportData.ReportBean> dataSet, String mode) {
        super(context, dataSet, R.layout.question_view_item);
        this.mode = mode;
    }

    @Override
    protected void setItemValue(CommonViewHolder holder, TaskReportData.ReportBean data, int position) {
        // A null type is mapped to "" because switching on a null String throws a
        // NullPointerException. Types "1" and "2" get the same asker label, and any other type
        // leaves the nickname unset here.
        switch (data.getType() == null ? "" : data.getType()) {
            case "1":
                holder.setText(R.id.nickname, "提问者 - " + data.getAccount_id());
                break;
            case "2":
                holder.setText(R.id.nickname, "提问者 - " + data.getAccount_id());
                break;
            case "3":
                holder.setText(R.id.nickname, "客服 - " + data.getAccount_id());
                break;
        }

        String direction;
        // The viewer's own messages go on the right. In user mode, staff type "3" goes left and
        // everything else right; admin mode is the reverse, so an admin viewing a type "1" message
        // sees it on the left.
        if (mode != null && mode.equals("self")) { // 用户
            direction = (data.getType() != null && data.getType().equals("3")) ? "left" : "right";
        }  else { // 管理员
            direction = (data.getType() == null || !data.getType().equals("3")) ? "left" : "right";
        }

        LinearLayout linearLayout = (LinearLayout) holder.getItemView(R.id.msgBox);
        TextView textView = (TextView) holder.getItemView(R.id.nickname);
        // Hides both bubble sides and both avatars first, so that whatever this item view showed
        // before cannot leave both sides visible.
        holder.hide(R.id.boxLeft);
        holder.hide(R.id.toAvatar);
        holder.hide(R.id.boxRight);
        holder.hide(R.id.fromAvatar);

        if (direction.equals("left")) { // 对方消息
            textView.setGravity(Gravity.START);
            linearLayout.setGravity(Gravity.START);
            holder.show(R.id.boxLeft);
            holder.show(R.id.toAvatar);
            // Staff messages show the app logo; others show an avatar looked up by app code and
            // account id.
            if (data.getType() != null && data.getType().equals("3")) {
                holder.setImageResource(R.id.toAvatar, R.drawable.logo);
            } else {
                holder.setAvatar(R.id.toAvatar, data.getApp_code(), data.getAccount_id());
            }

            // Only the left avatar gets a click action. Staff show a toast, and other senders open
            // ModuleMediator.shop for that account and app code.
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
            holder.setBackgroundResource(R.id.message, R.drawable.white_radius10);
        } else { // 自己消息
            textView.setGravity(Gravity.END);
            linearLayout.setGravity(Gravity.END);
            holder.show(R.id.boxRight);
            holder.show(R.id.fromAvatar);
            if (data.getType() != null && data.getType().equals("3")) {
                holder.setImageResource(R.id.fromAvatar, R.drawable.logo);
            } else {
                holder.setAvatar(R.id.fromAvatar, data.getApp_code(), data.getAccount_id());
            }

            holder.setBackgroundResource(R.id.message, R.drawable.button_chat_item);
        }

        // All three picture slots are hidden before binding, so a message without pictures shows
        // none of them.
        holder.hide(R.id.picMessage1);
        holder.hide(R.id.picMessage2);
        holder.hide(R.id.picMessage3);
        if (data.getImgs() != null) {
            // One Bundle holding the whole list is shared by the three listeners, and each
            // listener writes its own index just before launching. For example, tapping the third
            // slot opens the list at position 2.
            Bundle bundle = new Bundle();
            bundle.putString("imgList", JSON.toJSONString(data.getImgs()));
            holder.onClick(R.id.picMessage1, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    bundle.putInt("position", 0);
                    Route.enlargeImage(mContext, bundle);
                }
            });
            holder.onClick(R.id.picMessage2, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    bundle.putInt("position", 1);
                    Route.enlargeImage(mContext, bundle);
                }
            });
            holder.onClick(R.id.picMessage3, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    bundle.putInt("position", 2);
                    Route.enlargeImage(mContext, bundle);
                }
            });

            // At most three pictures are drawn. A message with five pictures still hands all five
            // to the enlarged view through imgList.
            if (!data.getImgs().isEmpty()) {
                holder.show(R.id.picMessage1);
                ImageView imageView = (ImageView) holder.getItemView(R.id.picMessage1);
                ImageTool.setPicasso(data.getImgs().get(0), imageView);
            }
            if (data.getImgs().size() > 1) {
                holder.show(R.id.picMessage2);
                ImageView imageView = (ImageView) holder.getItemView(R.id.picMessage2);
                ImageTool.setPicasso(data.getImgs().get(1), imageView);
            }
            if (data.getImgs().size() > 2) {
                holder.show(R.id.picMessage3);
                ImageView imageView = (ImageView) holder.getItemView(R.id.picMessage3);
                ImageTool.setPicasso(data.getImgs().get(2), imageView);
            }
        }
        // The text is set for both sides after the layout and pictures are chosen.
        holder.setText(R.id.message, data.getContent());
    }
}
