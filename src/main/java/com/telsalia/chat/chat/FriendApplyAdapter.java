/*
 * Binds friend-request rows from ChatData.ApplyBean items and lets the user accept pending
 * requests they received. setItemValue decides per row whether the signed-in user sent or received
 * the request, and shows the other party's avatar, name and first message. It then turns the
 * status into a label, or into an accept button on received pending rows. Accepting goes through a
 * confirm dialog into applyAgreed, which posts to the server and, on success, marks the item added
 * and redraws the list.
 */
package com.telsalia.chat.chat;

import android.content.Context;
import android.view.View;

import com.alibaba.fastjson2.JSON;
import com.telsalia.base.MyApp;
import com.telsalia.base.activity.user.UserInfoData;
import com.telsalia.base.adapter.CommonAdapter;
import com.telsalia.base.adapter.CommonViewHolder;
import com.telsalia.base.data.chat.ChatData;
import com.telsalia.base.dialog.DialogUtils;
import com.telsalia.base.network.ChatApi;
import com.telsalia.base.network.NetError;
import com.telsalia.base.network.NetUtils;
import com.telsalia.chat.R;

import java.util.List;

public class FriendApplyAdapter extends CommonAdapter<ChatData.ApplyBean> {

    /**
     * Read once when the adapter is built. When it is null, every row is drawn from the
     * applicant's side, and pending rows offer the accept button.
     */
    private final UserInfoData.DataBean userData;

    public FriendApplyAdapter(Context context, List<ChatData.ApplyBean> list) {
        super(context, list, R.layout.friend_apply_item);
        userData = MyApp.getInstance().getUserData();
    }

    @Override
    protected void setItemValue(CommonViewHolder holder, ChatData.ApplyBean data, final int position) {
        // A match means the signed-in user sent this request, so the row shows the recipient's
        // to_* fields. For example, with uid "100" and account "100", to_nickname is shown; with
        // account "200", nickname is shown instead.
        if (userData != null && userData.getUid().equals(data.getAccount())) {
            if (data.getTo_face() != null && !data.getTo_face().isEmpty()) {
                holder.setPicasso(R.id.avatar, data.getTo_face());
            } else {
                // Empty or missing image URLs fall back to the bundled placeholder rather than
                // leaving the previous image.
                holder.setImageResource(R.id.avatar, R.drawable.empty_avatar);
            }
            if (data.getTo_nickname() != null && !data.getTo_nickname().isEmpty()) {
                holder.setText(R.id.nickName, data.getTo_nickname());
            } else {
                // With no nickname, the account id is shown as "UID: <id>".
                holder.setText(R.id.nickName, "UID: " + data.getTo_account());
            }
        } else {
            if (data.getFace() != null && !data.getFace().isEmpty()) {
                holder.setPicasso(R.id.avatar, data.getFace());
            } else {
                holder.setImageResource(R.id.avatar, R.drawable.empty_avatar);
            }
            if (data.getNickname() != null && !data.getNickname().isEmpty()) {
                holder.setText(R.id.nickName, data.getNickname());
            } else {
                holder.setText(R.id.nickName, "UID: " + data.getAccount());
            }
        }
        // Only the first entry of the content list is shown. An empty string is set when there is
        // none, so every row writes the field.
        if (data.getContent() != null && !data.getContent().isEmpty()) {
            holder.setText(R.id.content, data.getContent().get(0).getSend_msg());
        } else {
            holder.setText(R.id.content, "");
        }

        // Defaults are applied first, and a null click handler is passed. Only the
        // received-and-pending branch below overrides both.
        holder.setBackgroundResource(R.id.agree, com.telsalia.base.R.drawable.white_radius5);
        holder.onClick(R.id.agree, null);
        // "1" is added and "2" is rejected. Any other value counts as pending.
        switch (data.getStatus()) {
            case "1":
                holder.setText(R.id.agree, "已添加", "#333333");
                break;
            case "2":
                holder.setText(R.id.agree, "已拒绝", "#333333");
                break;
            default:
                // A pending request the user sent can only wait. A pending request from someone
                // else gets the accept action.
                if (userData != null && userData.getUid().equals(data.getAccount())) {
                    holder.setText(R.id.agree, "等待验证", "#333333");
                } else {
                    holder.setText(R.id.agree, "接 受", "#ffffff");
                    holder.setBackgroundResource(R.id.agree, R.drawable.button_forum_style);
                    holder.onClick(R.id.agree, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            DialogUtils.showConfirmDialog(mContext, "确认接受添加好友？", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Uses the position captured at bind time to find the item in
                                    // adapterData.
                                    applyAgreed(position);
                                }
                            });
                        }
                    });
                }
                break;
        }
    }

    /**
     * 同意添加好友
     */
    private void applyAgreed(int position) {
        // The application is taken when the request is sent, so the reply marks it even if the
        // list changed meanwhile. Success needs both code 200 and result_status 2000; each level
        // reports its own code.
        final ChatData.ApplyBean item = adapterData.get(position);
        // The server identifies the request only by its apply_friend_id.
        NetUtils.newRequest().url(ChatApi.FRIEND_APPLY_AGREED)
                .put("apply_friend_id", adapterData.get(position).getApply_friend_id())
                .chat(new NetUtils.onDisposeListener() {
                    @Override
                    public void onFailure(int code) {
                        NetError.showError(mContext, code);
                    }

                    @Override
                    public void onSuccess(String body) {
                        ChatData apply = JSON.parseObject(body, ChatData.class);
                        if (apply.getCode() == 200) {
                            if (apply.getData().getResult_status() == 2000) {
                                DialogUtils.hide();
                                // The status is updated locally and the list redrawn, so the row
                                // shows the added label without refetching the list.
                                item.setStatus("1");
                                FriendApplyAdapter.this.notifyDataSetChanged();
                            } else {
                                // The request itself succeeded, but the server refused the action;
                                // its result_status is shown.
                                NetError.showError(mContext, apply.getData().getResult_status());
                            }
                        } else {
                            NetError.showError(mContext, apply.getCode());
                        }
                    }
                });
    }
}
