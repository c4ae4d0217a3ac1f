/*
 * Renders auto-refresh entries for AutoRefreshActivity and lets each row pause or reopen its
 * entry. setItemValue writes the mode and consumption text, the title, and a running or paused
 * status with the matching icon. The row's action box either calls closeRefreshAction or asks the
 * host activity to open the editor. closeRefreshAction re-sends the entry's settings with status
 * "2", then marks the row paused locally and redraws the list.
 */
package com.telsalia.task.refresh;

import android.content.Context;
import android.view.View;

import com.alibaba.fastjson2.JSON;
import com.telsalia.base.MyApp;
import com.telsalia.base.Route;
import com.telsalia.base.adapter.CommonAdapter;
import com.telsalia.base.adapter.CommonViewHolder;
import com.telsalia.base.data.MsgResult;
import com.telsalia.base.dialog.DialogUtils;
import com.telsalia.base.network.NetError;
import com.telsalia.base.network.NetUtils;
import com.telsalia.base.network.TaskApi;
import com.telsalia.task.R;

import java.util.List;

public class AutoRefreshAdapter extends CommonAdapter<AutoRefreshData.DataBean> {
    public AutoRefreshAdapter(Context context, List<AutoRefreshData.DataBean> data) {
        super(context, data, R.layout.auto_refresh_item);
    }

    @Override
    protected void setItemValue(CommonViewHolder helper, AutoRefreshData.DataBean item, int position) {
        // Both icons are hidden first so that only the one for the current status is shown.
        helper.hide(R.id.openIcon);
        helper.hide(R.id.pauseIcon);

        // Maps mode to a label followed by refresh_count. A mode other than all, top or sort sets
        // no text here.
        switch (item.getMode()) {
            case "all":
                helper.setText(R.id.taskNum, "同时刷新，已消耗:" + item.getRefresh_count() + " 点");
                break;
            case "top":
                helper.setText(R.id.taskNum, "首页刷新，已消耗:" + item.getRefresh_count() + " 点");
                break;
            case "sort":
                helper.setText(R.id.taskNum, "大厅刷新，已消耗:" + item.getRefresh_count() + " 点");
                break;
        }
        helper.setText(R.id.taskTitle, "[ID:" + item.getTask_id() + "] " + item.getTitle());

        // Status "1" means refreshing: blue badge and pause icon. Every other value is treated as
        // paused: yellow badge and open icon.
        if (item.getStatus().equals("1")) {
            helper.setBackgroundResource(R.id.status, com.telsalia.base.R.drawable.border_state_blue);
            helper.setText(R.id.status, "刷新中", com.telsalia.base.R.color.blue_light);
            helper.show(R.id.pauseIcon);
        } else {
            helper.setBackgroundResource(R.id.status, com.telsalia.base.R.drawable.border_state_yellow);
            helper.setText(R.id.status, "已暂停", com.telsalia.base.R.color.orange_red);
            helper.show(R.id.openIcon);
        }

        // The action depends on status: a running entry is paused in place, while a paused entry
        // opens the editor.
        helper.onClick(R.id.actionBox, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (item.getStatus().equals("1")) {
                    closeRefreshAction(position);
                } else {
                    ((AutoRefreshActivity) mContext).launchPostActivity(position);
                }
            }
        });
    }

    private void closeRefreshAction(int position) {
        // Without a login, the user is sent to the login screen and no request is made.
        if (!MyApp.getInstance().login()) {
            Route.login(mContext);
            return;
        }
        // The entry object is captured before the request so that the callback updates this same
        // object.
        final AutoRefreshData.DataBean item = adapterData.get(position);
        NetUtils.newRequest()
                .url(TaskApi.TASK_REFRESH_EDIT)
                .put("task_id", adapterData.get(position).getTask_id())
                .put("start_time", adapterData.get(position).getStart_time())
                .put("end_time", adapterData.get(position).getEnd_time())
                .put("interval", adapterData.get(position).getInterval())
                .put("is_repeat", adapterData.get(position).getIs_repeat())
                .put("mode", adapterData.get(position).getMode())
                .put("status", "2")
                .execute(new NetUtils.onDisposeListener() {
                    @Override
                    public void onFailure(int error) {
                        NetError.showError(mContext, error);
                    }

                    @Override
                    public void onSuccess(String result) {
                        MsgResult resultData = JSON.parseObject(result, MsgResult.class);
                        if (resultData.getCode() == 200) {
                            DialogUtils.toast(mContext, "暂停成功");
                            // Updates the row locally rather than reloading; notifyDataSetChanged
                            // then redraws it with the paused badge and open icon.
                            item.setStatus("2");
                            notifyDataSetChanged();
                        } else {
                            NetError.showError(mContext, resultData.getCode(), resultData.getMsg());
                        }
                    }
                });
    }
}
