/*
 * Binds each quick-reply entry to a row showing its text, with a delete button visible only for
 * entries of mode "3". Deleting asks for confirmation, then sends the entry's service_question_id
 * as an admin request. On success it removes that entry from the adapter's data.
 */
package com.telsalia.chat.chat;

import android.content.Context;
import android.view.View;

import com.alibaba.fastjson2.JSON;
import com.telsalia.base.Route;
import com.telsalia.base.adapter.CommonAdapter;
import com.telsalia.base.adapter.CommonViewHolder;
import com.telsalia.base.data.MsgResult;
import com.telsalia.base.data.chat.ChatFastData;
import com.telsalia.base.dialog.DialogUtils;
import com.telsalia.base.network.NetApi;
import com.telsalia.base.network.NetError;
import com.telsalia.base.network.NetUtils;
import com.telsalia.chat.R;

import java.util.List;

public class ChatFastAdapter extends CommonAdapter<ChatFastData.DataBean> {

    public ChatFastAdapter(Context context, List<ChatFastData.DataBean> data) {
        super(context, data, R.layout.item_chat_fast);
    }

    @Override
    protected void setItemValue(CommonViewHolder holder, ChatFastData.DataBean data, int position) {
        boolean isAdmin = data.getMode().equals("3");
        if (isAdmin) {
            holder.show(R.id.close);
        } else {
            holder.hide(R.id.close);
        }
        holder.setText(R.id.word, data.getText());

        // The listener is set on every bind, even when the button is hidden, and captures this
        // row's entry and position.
        holder.onClick(R.id.close, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DialogUtils.showConfirmDialog(mContext, "确认删除？", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        deleteWordAction(data.getService_question_id(), position);
                    }
                });
            }
        });
    }

    private void deleteWordAction(String service_question_id, int position) {
        // The entry is captured before the request and its index is looked up again when the reply
        // arrives, because the list may have shifted since the click, e.g. after a refresh or
        // another deletion.
        final ChatFastData.DataBean item = adapterData.get(position);
        NetUtils.newRequest().url(NetApi.ADMIN_WORD_DEL).put("service_question_id", service_question_id).admin(new NetUtils.onDisposeListener() {
            @Override
            public void onFailure(int code) {
                NetError.showError(mContext, code);
            }

            @Override
            public void onSuccess(String jsonStr) {
                MsgResult msgResult = JSON.parseObject(jsonStr, MsgResult.class);
                if (msgResult.getCode() == 200) {
                    DialogUtils.hide();
                    DialogUtils.toast(mContext, msgResult.getMsg());
                    removeData(adapterData.indexOf(item));
                } else if (msgResult.getCode() == 20001) {
                    Route.adminLogin(mContext);
                } else {
                    NetError.showError(mContext, msgResult.getCode(), msgResult.getMsg());
                }
            }
        });
    }
}
