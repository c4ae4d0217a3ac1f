/*
 * Binds saved quick-reply entries into audit_fast_item rows and lets mode "3" entries be deleted.
 * Each row shows the entry text, and tapping close asks for confirmation. After confirmation,
 * deleteWordAction removes the entry on the server and, on success, removes the row from this
 * adapter at its bound position.
 */
package com.telsalia.task.admin;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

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
import com.telsalia.task.R;

import java.util.List;

public class AuditFastAdapter extends CommonAdapter<ChatFastData.DataBean> {

    public AuditFastAdapter(Context context, List<ChatFastData.DataBean> data) {
        super(context, data, R.layout.audit_fast_item);
    }

    @Override
    protected void setItemValue(@NonNull CommonViewHolder holder, final ChatFastData.DataBean data, final int position) {
        // The close button is visible only for mode "3" entries, although its click listener is
        // attached on every row.
        if (data.getMode().equals("3")) holder.show(R.id.close);
        else holder.hide(R.id.close);
        holder.setText(R.id.word, data.getText());
        holder.onClick(R.id.close, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DialogUtils.showConfirmDialog(mContext, "确认删除？", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // position is the value captured when this row was bound.
                        deleteWordAction(data.getService_question_id(), position);
                    }
                });
            }
        });
    }

    /**
     * Sends the entry id as an admin request. Code 20001 opens admin login, other non-200 codes
     * show the server message, and the list is left unchanged on any failure.
     */
    private void deleteWordAction(String service_question_id, final int position) {
        NetUtils.newRequest().url(NetApi.ADMIN_WORD_DEL).put("service_question_id", service_question_id)
                .admin(new NetUtils.onDisposeListener() {
            @Override
            public void onFailure(int netCode) {
                NetError.showError(mContext, netCode);
            }

            @Override
            public void onSuccess(String response) {
                MsgResult result = JSON.parseObject(response, MsgResult.class);
                if (result.getCode() == 200) {
                    // DialogUtils.hide runs only on success, before the toast and the removal of
                    // the row.
                    DialogUtils.hide();
                    DialogUtils.toast(mContext, result.getMsg());
                    removeData(position);
                } else if (result.getCode() == 20001) {
                    Route.adminLogin(mContext);
                } else {
                    NetError.showError(mContext, result.getCode(), result.getMsg());
                }
            }
        });
    }
}
