/*
 * Binds each task row of a management list: it chooses which badges, icons and labels are visible
 * from the task's status code, and wires the row's buttons. Pause and resume send a signed request
 * and, on success, change the item's status in place and rebind. Edit opens through the owning
 * fragment's launcher. Repost stores the task as JSON before opening the post flow. Cancel first
 * shows a confirm message chosen from the counts and the deposit, then a reusable cancel dialog
 * whose confirm button sends a close request and removes the item on success. The owning fragment
 * also supplies the mode that can hide the action row.
 */
package com.telsalia.task.manage;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson2.JSON;
import com.telsalia.base.MyApp;
import com.telsalia.base.Route;
import com.telsalia.base.adapter.CommonAdapter;
import com.telsalia.base.adapter.CommonViewHolder;
import com.telsalia.base.data.MsgResult;
import com.telsalia.base.data.task.TaskListData;
import com.telsalia.base.dialog.DialogUtils;
import com.telsalia.base.network.NetError;
import com.telsalia.base.network.NetUtils;
import com.telsalia.base.network.TaskApi;
import com.telsalia.base.tools.ApiSign;
import com.telsalia.base.tools.Config;
import com.telsalia.base.tools.Platform;
import com.telsalia.task.R;
import com.telsalia.task.TaskRoute;
import com.telsalia.task.examine.ExamineLogsActivity;
import com.telsalia.task.examine.ExamineViewActivity;
import com.telsalia.task.post.EditBaseActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ManageTaskAdapter extends CommonAdapter<TaskListData.DataBean> {

    private final ManageTaskFragment mFragment;
    /**
     * Created lazily on the first cancel and then reused for every row. The title, tips and
     * confirm listener are rewritten on each show, so one dialog serves any position.
     */
    private AlertDialog cancelDialog;
    private View cancelView;

    public ManageTaskAdapter(Context context, List<TaskListData.DataBean> data, ManageTaskFragment mFragment) {
        super(context, data, R.layout.manage_task_item);
        this.mFragment = mFragment;
    }

    @Override
    protected void setItemValue(CommonViewHolder holder, TaskListData.DataBean data, int position) {
        // Rows are recycled, so every optional view is reset first. Otherwise a row could keep
        // icons or badges from a task with a different status.
        holder.hide(R.id.abnormal);
        holder.hide(R.id.taskReason);
        holder.hide(R.id.auditBox);
        holder.hide(R.id.logsBox);
        holder.hide(R.id.openIcon);
        holder.hide(R.id.pauseIcon);
        holder.hide(R.id.editIcon);
        holder.show(R.id.cancelBox);

        holder.setAvatar(R.id.taskLogo, data.getApp_code(), data.getUid());
        holder.setText(R.id.taskTitle, data.getTitle());
        holder.setText(R.id.taskType, data.getTask_type_name());
        holder.setText(R.id.platform, data.getTask_platform_name());
        // The displayed reward is the base reward string parsed as a float plus the extension. For
        // example, "1.5" plus 0.5 gives 2.0, shown as "2.0". A non-numeric reward throws
        // NumberFormatException.
        float reward = Float.parseFloat(data.getReward()) + data.getReward_extend();
        holder.setText(R.id.taskReward, reward + "");
        // Remaining count is total minus completed, clamped at zero. For example, total "10" and
        // completed "12" gives -2, shown as 0. The final copy lets the click listener below
        // capture it.
        int surplusNum = Integer.parseInt(data.getTotal_number()) - Integer.parseInt(data.getCompleted_number());
        surplusNum = surplusNum < 0 ? 0 : surplusNum;
        final int finalSurplusNum = surplusNum;
        holder.setText(R.id.taskNum, "剩余:" + surplusNum);

        // 1-进行中 2-暂停中 -1-待审核 -2-审核失败 -3-违规冻结
        switch (data.getStatus()) {
            case "1": // 正在进行
            case "2": // 开启暂停
                if (data.getStatus().equals("2")) {
                    holder.show(R.id.openIcon);
                    holder.setText(R.id.pauseText, "开启任务");
                    holder.setBackgroundResource(R.id.taskStatus, com.telsalia.base.R.drawable.button_manage_yellow);
                    holder.setText(R.id.taskStatus, "暂停当中", "#333333");
                } else {
                    holder.show(R.id.pauseIcon);
                    holder.setText(R.id.pauseText, "暂停任务");
                    holder.setBackgroundResource(R.id.taskStatus, com.telsalia.base.R.drawable.button_manage_green);
                    holder.setText(R.id.taskStatus, "正在进行", "#ffffff");
                }
                break;
            case "-1": // 待审核
            case "-2": // 审核失败
                holder.show(R.id.editIcon);
                holder.setText(R.id.pauseText, "修改任务");
                if (data.getStatus().equals("-2")) {
                    holder.show(R.id.taskReason);
                    holder.setText(R.id.taskReason, data.getExamine());
                    holder.show(R.id.abnormal);
                    // Tilts the stamp-style abnormal label by 14 degrees counter-clockwise.
                    holder.getItemView(R.id.abnormalTxt).setRotation(-14);
                    holder.setText(R.id.abnormalTxt, "审核失败");
                    holder.setBackgroundResource(R.id.taskStatus, com.telsalia.base.R.drawable.button_manage_red);
                    holder.setText(R.id.taskStatus, "审核失败", "#ffffff");
                } else {
                    holder.setBackgroundResource(R.id.taskStatus, com.telsalia.base.R.drawable.button_manage_blue);
                    holder.setText(R.id.taskStatus, "等待审核", "#ffffff");
                }
                break;
            default:
                holder.show(R.id.taskReason);
                holder.hide(R.id.cancelBox);
                holder.show(R.id.editIcon);
                holder.setText(R.id.pauseText, "再次发布");
                if (data.getStatus().equals("-3")) { // 违规冻结
                    holder.setText(R.id.taskReason, "<font color='#ff0000'>" + data.getExamine() + "</font>");
                    holder.show(R.id.abnormal);
                    holder.getItemView(R.id.abnormalTxt).setRotation(-14);
                    holder.setText(R.id.abnormalTxt, "违规冻结");
                    holder.setBackgroundResource(R.id.taskStatus, com.telsalia.base.R.drawable.button_manage_red);
                    holder.setText(R.id.taskStatus, "违规冻结", "#ffffff");
                } else {
                    holder.setText(R.id.taskReason, "保存数据40天...");
                    holder.setBackgroundResource(R.id.taskStatus, com.telsalia.base.R.drawable.button_manage_gray);
                    holder.setText(R.id.taskStatus, "已经关闭", "#333333");
                }
        }

        // The examine count is compared as a string: exactly "0" shows the logs entry, and
        // anything else shows the audit entry with that count. A null count throws here.
        if (data.getTotal_examine_number().equals("0")) {
            holder.show(R.id.logsBox);
        } else {
            holder.show(R.id.auditBox);
            holder.setText(R.id.unreadNumber, data.getTotal_examine_number());  // 审核提交数量
        }

        holder.onClick(R.id.logsBox, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("tid", data.getTask_id());
                bundle.putString("deposit", data.getSecurity());
                Route.start(mContext, ExamineLogsActivity.class, bundle);
            }
        });
        holder.onClick(R.id.auditBox, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, ExamineViewActivity.class);
                intent.putExtra("tid", data.getTask_id());
                mContext.startActivity(intent);
            }
        });
        // The status is read when the button is clicked, not when the row was bound, so the action
        // follows any status already changed by taskStartAndPause.
        holder.onClick(R.id.pauseBox, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (data.getStatus()) {
                    case "1": // 正在进行
                        taskStartAndPause(position, "stop");
                        break;
                    case "2": // 开启暂停
                        taskStartAndPause(position, "open");
                        break;
                    case "-1": // 待审核
                    case "-2": // 审核失败
                        Intent intent = new Intent(mContext, EditBaseActivity.class);
                        intent.putExtra("taskID", data.getTask_id());
                        // Launched through the fragment's launcher so that the fragment receives
                        // the edit screen's result.
                        mFragment.launcher.launch(intent);
                        break;
                    default:
                        // The whole task is serialized under "taskJson" before the post flow
                        // opens. apply updates the in-memory preferences at once and writes to
                        // disk in the background.
                        SharedPreferences sp = mContext.getSharedPreferences("Task_Post_Prefs", Context.MODE_PRIVATE);
                        SharedPreferences.Editor editor = sp.edit();
                        editor.putString("taskJson", JSON.toJSONString(data));
                        editor.apply();
                        TaskRoute.postType(mContext);
                }
            }
        });
        holder.onClick(R.id.cancelBox, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Picks the confirm text. With a completed count of "0", a positive status gives
                // the suggestion message and a zero or negative status gives the irreversible
                // warning. Otherwise a deposit above zero gives the guaranteed-task message.
                // Anything else, including a null completed count, gives the warning.
                String contentStr;
                if (data.getCompleted_number() != null && data.getCompleted_number().equals("0")) {
                    if (Integer.parseInt(data.getStatus()) > 0) {
                        contentStr = "你的任务通过量为：0个" +
                                "<br><br> 建议：置顶推荐，浏览曝光";
                    } else {
                        contentStr = "取消后不可恢复，确认操作?";
                    }
                } else if (data.getSecurity() != null && Float.parseFloat(data.getSecurity()) > 0) {
                    contentStr = "该任务为担保任务" +
                            "<br><br>取消发布后，将进入退保审核中！";
                } else {
                    contentStr = "取消后不可恢复，确认操作?";
                }

                // Tasks in progress are the clamped remaining count minus the server's
                // surplus_number. For example, total 10 and completed 3 give 7, and a surplus of 5
                // leaves 2 in progress. That blocks cancelling and offers the logs screen instead.
                // Zero or a negative value allows the cancel flow.
                int inProgress = finalSurplusNum - Integer.parseInt(data.getSurplus_number());
                if (inProgress > 0) {
                    DialogUtils.showConfirmDialog(mContext, inProgress + "个任务进行中，暂时不能取消发布！", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            DialogUtils.hide();
                            Bundle bundle = new Bundle();
                            bundle.putString("tid", data.getTask_id());
                            Route.start(mContext, ExamineLogsActivity.class, bundle);
                        }
                    });
                } else {
                    DialogUtils.showConfirmDialog(mContext, contentStr, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            DialogUtils.hide();
                            showCancelDialog(position);
                        }
                    });
                }
            }
        });

        holder.onClick(R.id.logsBox, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("tid", data.getTask_id());
                bundle.putString("deposit", data.getSecurity());
                Route.start(mContext, ExamineLogsActivity.class, bundle);
            }
        });

        // In "select" or "all" mode the divider and action row are hidden, so none of the buttons
        // wired above can be reached.
        if (mFragment != null && mFragment.getMode() != null && (mFragment.getMode().equals("select") || mFragment.getMode().equals("all"))) {
            holder.hide(R.id.line);
            holder.hide(R.id.actionBox);
        }
    }

    /**
     * 取消发布任务
     */
    private void showCancelDialog(int position) {
        // The dialog is not cancelable, so only its buttons close it. The negative button
        // dismisses it without any request.
        if (cancelDialog == null) {
            cancelView = View.inflate(mContext, R.layout.dialog_task_manage, null);
            cancelView.findViewById(R.id.auditReasonBox).setVisibility(View.GONE);
            cancelView.findViewById(R.id.negativeButton).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    cancelDialog.dismiss();
                }
            });
            cancelDialog = new AlertDialog.Builder(mContext)
                    .setView(cancelView)
                    .setCancelable(false)
                    .create();
        }

        TextView dialogTitle = cancelView.findViewById(R.id.dialogTitle);
        TextView auditTips = cancelView.findViewById(R.id.auditTips);
        EditText examine = cancelView.findViewById(R.id.auditReason);
        // Cancelling needs no reason, so both the reason input and its box are hidden.
        examine.setVisibility(View.GONE);
        // A deposit above zero adds the note that the deposit awaits review to the title. A null
        // security keeps the plain title.
        if (adapterData.get(position).getSecurity() != null && Float.parseFloat(adapterData.get(position).getSecurity()) > 0) {
            dialogTitle.setText("取消发布 [ 保证金需等待审核 ] ");
        } else {
            dialogTitle.setText("取消发布");
        }
        auditTips.setText("返款数量：" + adapterData.get(position).getSurplus_number() + " 个");

        TextView positiveButton = cancelView.findViewById(R.id.positiveButton);
        // Rebound on every show so that confirming acts on the position that opened this dialog,
        // not one from an earlier row.
        positiveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancelAction(position);
            }
        });
        DialogUtils.showStyle(mContext, cancelDialog);
    }

    private void cancelAction(final int position) {
        // Without a login, the user is sent to the login screen and the dialog stays open.
        if (!MyApp.getInstance().login()) {
            Route.login(mContext);
            return;
        }

        // The item is captured before the request. On success it is looked up again with indexOf,
        // because positions can shift while the request is in flight.
        final TaskListData.DataBean item = adapterData.get(position);
        Map<String, String> params = new HashMap<>();
        params.put("task_id", adapterData.get(position).getTask_id());
        params.put("uid", MyApp.getInstance().getUid());
        // Uses TASK_CLOSE when APP_CODE equals the help platform's value, and UNION_TASK_CLOSE
        // otherwise.
        String url = Config.APP_CODE.equals(Platform.help.getValue()) ? TaskApi.TASK_CLOSE : TaskApi.UNION_TASK_CLOSE;
        NetUtils.newRequest()
                .url(url)
                .params(ApiSign.setTaskSign(params))
                .execute(new NetUtils.onDisposeListener() {
                    @Override
                    public void onFailure(int code) {
                        NetError.showError(mContext, code);
                    }

                    @Override
                    public void onSuccess(String res) {
                        MsgResult result = JSON.parseObject(res, MsgResult.class);
                        // Only code 200 counts as success. Any other code shows the server message
                        // and leaves the item and dialog as they are.
                        if (result.getCode() == 200) {
                            DialogUtils.toast(mContext, result.getMsg());
                            removeData(adapterData.indexOf(item));
                            if (cancelDialog != null) cancelDialog.dismiss();
                        } else {
                            NetError.showError(mContext, result.getCode(), result.getMsg());
                        }
                    }
                });
    }

    /**
     * 任务开启或暂停
     *
     * @param type stop-暂停 open-开启
     */
    private void taskStartAndPause(final int position, final String type) {
        if (!MyApp.getInstance().login()) {
            Route.login(mContext);
            return;
        }

        // Capturing the item lets the status update below change the same object even if the list
        // has been reordered during the request.
        final TaskListData.DataBean item = adapterData.get(position);
        Map<String, String> params = new HashMap<>();
        params.put("type", type);
        params.put("task_id", adapterData.get(position).getTask_id());
        params.put("uid", MyApp.getInstance().getUid());
        NetUtils.newRequest()
                .url(TaskApi.TASK_START_PAUSE)
                .params(ApiSign.setTaskSign(params))
                .execute(new NetUtils.onDisposeListener() {
                    @Override
                    public void onFailure(int code) {
                        NetError.showError(mContext, code);
                    }

                    @Override
                    public void onSuccess(String res) {
                        MsgResult result = JSON.parseObject(res, MsgResult.class);
                        if (result.getCode() == 200) {
                            // A successful "stop" sets status "2" and "open" sets "1".
                            // notifyDataSetChanged then rebinds the rows, so the pause button's
                            // icon and label switch to the opposite action.
                            switch (type) { // stop-暂停 open-开启
                                case "stop":
                                    item.setStatus("2");
                                    break;
                                case "open":
                                    item.setStatus("1");
                                    break;
                            }
                            notifyDataSetChanged();
                            DialogUtils.toast(mContext, result.getMsg());
                        } else {
                            NetError.showError(mContext, result.getCode(), result.getMsg());
                        }
                    }
                });
    }
}
