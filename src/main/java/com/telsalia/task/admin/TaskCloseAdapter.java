/*
 * Binds each found task to a row with pause, freeze and finish buttons, and runs the admin actions
 * behind them. Pause and freeze share one lazily built, non-cancelable reason dialog from
 * showCloseDialog; confirming calls auditTaskAction. That method posts the reason and task ID to
 * the fail or close endpoint and removes the row on success. Finish opens ExamineLogsActivity with
 * the task ID, the deposit and any risk user read from TaskCloseActivity, so the adapter needs
 * that activity as its context. Preset pause reasons load through getReasonData and stay cached in
 * reasonData and reasonAdapter for later dialogs.
 */
package com.telsalia.task.admin;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.alibaba.fastjson2.JSON;
import com.telsalia.base.Route;
import com.telsalia.base.adapter.CommonAdapter;
import com.telsalia.base.adapter.CommonViewHolder;
import com.telsalia.base.data.MsgResult;
import com.telsalia.base.data.chat.ChatFastData;
import com.telsalia.base.data.task.TaskListData;
import com.telsalia.base.dialog.DialogUtils;
import com.telsalia.base.network.NetApi;
import com.telsalia.base.network.NetError;
import com.telsalia.base.network.NetUtils;
import com.telsalia.base.network.TaskApi;
import com.telsalia.task.R;
import com.telsalia.task.examine.ExamineLogsActivity;

import java.util.List;

public class TaskCloseAdapter extends CommonAdapter<TaskListData.DataBean> {

    /**
     * Built on the first dialog request and reused for every row and action; each showCloseDialog
     * call rewires the title, hint, reason text and confirm listener on the same view.
     */
    private AlertDialog closeDialog;
    private View closeView;
    /**
     * Both stay null until the preset reason request succeeds with data.
     */
    private List<ChatFastData.DataBean> reasonData;
    private AuditFastAdapter reasonAdapter;

    public TaskCloseAdapter(Context context, List<TaskListData.DataBean> data) {
        super(context, data, R.layout.item_task_close);
    }

    @Override
    protected void setItemValue(CommonViewHolder holder, final TaskListData.DataBean item, final int position) {
        // The reason view is hidden on every row, whatever the task's status.
        holder.hide(R.id.taskReason);
        holder.setText(R.id.taskTitle, "[" + item.getTask_type_name() + "] " + item.getTask_platform_name());
        holder.setText(R.id.taskReward, item.getReward());
        holder.setText(R.id.taskNum, "剩余数量：" + item.getSurplus_number() + "个 ，通过：" + item.getCompleted_number() + "个");
        holder.setText(R.id.taskTime, "发布时间：" + item.getCreate_time() );

        // Statuses -3 and -2 relabel the buttons, others restore the defaults. -3 shows both
        // actions as done, while -2 leaves freezing available.
        if (item.getStatus().equals("-3")) {
            holder.setText(R.id.taskPause, "已下架", com.telsalia.base.R.color.warningColor);
            holder.setText(R.id.taskClose, "已冻结", com.telsalia.base.R.color.warningColor);
        } else if (item.getStatus().equals("-2")) {
            holder.setText(R.id.taskPause, "已下架", com.telsalia.base.R.color.warningColor);
            holder.setText(R.id.taskClose, "冻结任务", ContextCompat.getColor(mContext, com.telsalia.base.R.color.textColorLight));
        } else {
            holder.setText(R.id.taskPause, "下架任务", ContextCompat.getColor(mContext, com.telsalia.base.R.color.textColorLight));
            holder.setText(R.id.taskClose, "冻结任务", ContextCompat.getColor(mContext, com.telsalia.base.R.color.textColorLight));
        }

        // Click handlers are attached for every status, so buttons already labelled as done still
        // open the dialog.
        holder.onClick(R.id.taskPause, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // "fail" selects the pause wording, the preset list and the audit-fail endpoint;
                // "close" selects the freeze wording and the close endpoint.
                showCloseDialog(position, "fail");
            }
        });

        holder.onClick(R.id.taskClose, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showCloseDialog(position, "close");
            }
        });

        holder.onClick(R.id.taskFinish, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("action", "finish");
                bundle.putString("tid", item.getTask_id());
                bundle.putString("deposit", item.getSecurity());

                // mContext must be a TaskCloseActivity here, otherwise the cast throws
                // ClassCastException.
                String riskUser = ((TaskCloseActivity)mContext).getRiskUser();
                if (riskUser != null) {
                    bundle.putString("riskUser", riskUser);
                }
                
                Route.start(mContext, ExamineLogsActivity.class, bundle);
            }
        });

    }

    // 审核弹窗
    private void showCloseDialog(int position, final String action) {

        // The cancel listener is set only once, since it just dismisses the shared dialog; the
        // auditClass field is hidden and never read in this adapter.
        if (closeDialog == null) {
            closeView = View.inflate(mContext, R.layout.dialog_task_audit_reason, null);
            TextView negative = closeView.findViewById(R.id.negative);
            negative.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    closeDialog.dismiss();
                }
            });
            EditText auditClass = closeView.findViewById(R.id.auditClass);
            auditClass.setVisibility(View.GONE);
            closeDialog = new AlertDialog.Builder(mContext)
                    .setView(closeView)
                    .setCancelable(false)
                    .create();
        }

        TextView dialogTitle = closeView.findViewById(R.id.dialogTitle);
        TextView positive = closeView.findViewById(R.id.positive);
        ListView reasonList = closeView.findViewById(R.id.reasonList);
        final EditText auditReason = closeView.findViewById(R.id.auditReason);
        // Prefills the task's existing examine text with the cursor at its end; otherwise clears
        // the text left over from the previous row.
        if (adapterData.get(position).getExamine() != null && !adapterData.get(position).getExamine().isEmpty()) {
            auditReason.setText(adapterData.get(position).getExamine());
            auditReason.setSelection(adapterData.get(position).getExamine().length());
        } else {
            auditReason.setText("");
        }

        if (action.equals("close")) {
            dialogTitle.setText("冻结任务");
            auditReason.setHint("请输入冻结原因。");
            // Freeze hides the preset list. Pause shows it, reusing the cached adapter or
            // requesting the presets, which are attached when the response arrives.
            reasonList.setVisibility(View.GONE);
        } else if (action.equals("fail")) {
            dialogTitle.setText("下架任务");
            auditReason.setHint("输入下架原因，提醒会员遵守发布规则。");
            reasonList.setVisibility(View.VISIBLE);
            if (reasonAdapter != null) {
                reasonList.setAdapter(reasonAdapter);
            } else {
                getReasonData();
            }
            // Tapping a preset copies its text into the reason box; pos indexes reasonData, which
            // also backs reasonAdapter.
            reasonList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int pos, long id) {
                    if (reasonData != null) {
                        auditReason.setText(reasonData.get(pos).getText());
                    }
                }
            });
        }

        // Replaced on each show so that confirming uses this call's position and action; an empty
        // reason shows an inline error and sends nothing.
        positive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                auditReason.setError(null);
                if (auditReason.getText().toString().isEmpty()) {
                    auditReason.setError("原因不能为空");
                    auditReason.requestFocus();
                } else {
                    auditTaskAction(position, action, auditReason.getText().toString());
                }
            }
        });

        DialogUtils.showStyle(mContext, closeDialog);
    }

    // 审核任务
    private void auditTaskAction(final int position, String action, String examine) {
        String url;
        if (action.equals("fail")) {
            url = TaskApi.ADMIN_AUDIT_FAIL;
        } else {
            url = TaskApi.ADMIN_AUDIT_CLOSE;
        }
        // The item is captured before the request, and on success its current index is looked up,
        // so removal targets the same object even if rows shifted while the request was pending.
        final TaskListData.DataBean item = adapterData.get(position);
        NetUtils.newRequest()
                .url(url)
                .put("examine", examine)
                .put("task_id", adapterData.get(position).getTask_id())
                .admin(new NetUtils.onDisposeListener() {
                    @Override
                    public void onFailure(int code) {
                        NetError.showError(mContext, code);
                    }

                    @Override
                    public void onSuccess(String body) {
                        MsgResult result = JSON.parseObject(body, MsgResult.class);
                        if (result.getCode() == 200) {
                            DialogUtils.toast(mContext, result.getMsg());
                            // The dialog closes only on success; on other outcomes it stays open
                            // with the typed reason, so the action can be retried.
                            closeDialog.dismiss();
                            removeData(adapterData.indexOf(item));
                        } else if (result.getCode() == 20001) {
                            // Session-expired code: the admin is sent to login and the dialog is
                            // left open.
                            Route.adminLogin(mContext);
                        } else {
                            NetError.showError(mContext, result.getCode(), result.getMsg());
                        }
                    }
                });
    }

    // 获取快捷回复
    private void getReasonData() {
        NetUtils.newRequest()
                .url(NetApi.ADMIN_WORD)
                .put("limit", "50")
                .put("mode", "3")
                .admin(new NetUtils.onDisposeListener() {
                    @Override
                    public void onFailure(int code) {
                        NetError.showError(mContext, code);
                    }

                    @Override
                    public void onSuccess(String body) {
                        ChatFastData result = JSON.parseObject(body, ChatFastData.class);
                        if (result.getCode() == 200) {
                            // A non-200 response is ignored, so reasonData stays null and the next
                            // pause dialog requests the presets again.
                            reasonData = result.getData();
                            if (reasonData != null) {
                                reasonAdapter = new AuditFastAdapter(mContext, reasonData);
                                // Looks up the list in the shared closeView, so presets attach to
                                // the dialog even if it was reopened for another row in the
                                // meantime.
                                ListView reasonList = closeView.findViewById(R.id.reasonList);
                                reasonList.setAdapter(reasonAdapter);
                            }
                        }
                    }
                });
    }
}
