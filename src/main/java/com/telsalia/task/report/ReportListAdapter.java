/*
 * Binds each report record to a list row. The mode string fixed at construction and the record's
 * status and rule_status choose the badge colour, the labels, which user is shown, and which
 * buttons appear. The task box opens ExamineViewActivity or TaskSubmitActivity, depending on the
 * label already chosen for that row. The cancel button asks for confirmation and then posts a
 * signed cancel request. On success it edits the bound bean in place and redraws the list, so the
 * row turns into a cancelled report without reloading.
 */
package com.telsalia.task.report;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.alibaba.fastjson2.JSON;
import com.telsalia.base.MyApp;
import com.telsalia.base.Route;
import com.telsalia.base.adapter.CommonAdapter;
import com.telsalia.base.adapter.CommonViewHolder;
import com.telsalia.base.data.MsgResult;
import com.telsalia.base.data.task.TaskReportData;
import com.telsalia.base.dialog.DialogUtils;
import com.telsalia.base.network.NetError;
import com.telsalia.base.network.NetUtils;
import com.telsalia.base.network.TaskApi;
import com.telsalia.base.tools.ApiSign;
import com.telsalia.base.tools.ModuleMediator;
import com.telsalia.base.tools.Utils;
import com.telsalia.task.R;
import com.telsalia.task.examine.ExamineViewActivity;
import com.telsalia.task.join.TaskSubmitActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ReportListAdapter extends CommonAdapter<TaskReportData.ReportBean> {
    /**
     * Matched against "reporter", "other", "defendant" and "admin"; any other value gives the row
     * an empty task label.
     */
    private final String mode;

    public ReportListAdapter(Context context, List<TaskReportData.ReportBean> data, String mode) {
        super(context, data, R.layout.report_list_item);
        this.mode = mode;
    }

    /**
     * Lets a caller supply another row layout, which must hold the same view ids.
     */
    public ReportListAdapter(Context context, List<TaskReportData.ReportBean> data, String mode, int layoutId) {
        super(context, data, layoutId);
        this.mode = mode;
    }

    @Override
    protected void setItemValue(final CommonViewHolder holder, final TaskReportData.ReportBean data, final int position) {
        // Non-admin rows get a top padding of 45dp on the first row and 15dp on later rows; admin
        // rows keep whatever padding the layout sets.
        if (!mode.equals("admin")) {
            if (position == 0) {
                holder.setPadding(R.id.itemBox, 0, Utils.dpToPx(mContext, 45), 0, 0);
            } else {
                holder.setPadding(R.id.itemBox, 0, Utils.dpToPx(mContext, 15), 0, 0);
            }
        }

        holder.setText(R.id.taskTitle, "[" + data.getReport_id() + "] " + data.getReport_title());
        holder.setText(R.id.reportTime, "举报时间：" + data.getCreate_time());
        // Visibility is reset on every bind because the status and mode branches below may hide
        // the action box on a reused row.
        holder.show(R.id.actionBox);
        // Statuses "1" to "4" are open states with blue or yellow badges. Status "5" is closed:
        // the action box is hidden and the badge follows rule_status. Any other status matches no
        // case and sets no badge.
        switch (data.getStatus()) {
            case "1":
                holder.setBackgroundResource(R.id.auditStatus, com.telsalia.base.R.drawable.border_state_blue);
                holder.setText(R.id.auditStatus, "等待回复", "#2196F3");
                break;
            case "2":
                holder.setBackgroundResource(R.id.auditStatus, com.telsalia.base.R.drawable.border_state_blue);
                holder.setText(R.id.auditStatus, "协商当中", "#2196F3");
                break;
            case "3":
                holder.setBackgroundResource(R.id.auditStatus, com.telsalia.base.R.drawable.border_state_yellow);
                holder.setText(R.id.auditStatus, "等待客服", "#FF6D00");
                break;
            case "4":
                holder.setBackgroundResource(R.id.auditStatus, com.telsalia.base.R.drawable.border_state_yellow);
                holder.setText(R.id.auditStatus, "等待裁决", "#FF6D00");
                break;
            case "5":
                holder.hide(R.id.actionBox);
                // rule_status "2", "3" and "4" each get their own badge. "4" is also the value set
                // after a successful cancel. Any other value shows a gray badge whose text depends
                // on whether the mode is "other".
                if (data.getRule_status().equals("2")) {
                    holder.setBackgroundResource(R.id.auditStatus, com.telsalia.base.R.drawable.border_state_green);
                    holder.setText(R.id.auditStatus, "举报成立", "#4CAF50");
                } else if (data.getRule_status().equals("3")) {
                    holder.setBackgroundResource(R.id.auditStatus, com.telsalia.base.R.drawable.border_state_red);
                    holder.setText(R.id.auditStatus, "举报无效", "#F44336");
                } else if (data.getRule_status().equals("4")) {
                    holder.setBackgroundResource(R.id.auditStatus, com.telsalia.base.R.drawable.border_state_gray);
                    holder.setText(R.id.auditStatus, "已经取消", "#666666");
                } else {
                    holder.setBackgroundResource(R.id.auditStatus, com.telsalia.base.R.drawable.border_state_gray);
                    if (mode.equals("other")) {
                        holder.setText(R.id.auditStatus, "已经处理", "#666666");
                    } else {
                        holder.setText(R.id.auditStatus, "客服关闭-无法裁决", "#666666");
                    }
                }
                break;
        }
        holder.setText(R.id.reportContent, "举报内容：" + data.getReport_remark());
        // Only the first image is shown; tapping it enlarges that same image.
        if (data.getReport_imgs() != null && !data.getReport_imgs().isEmpty()) {
            holder.show(R.id.reportPicture);
            holder.setPicasso(R.id.reportPicture, data.getReport_imgs().get(0));
            holder.onClick(R.id.reportPicture, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (data.getReport_imgs() != null) {
                        Route.enlargeImage(mContext, data.getReport_imgs().get(0));
                    }
                }
            });
        } else {
            holder.hide(R.id.reportPicture);
        }
        String finalTaskLabel;
        // In these modes the row shows the reported user. The label is "重审任务" when is_business is
        // "1" and "查看任务" otherwise, the reverse of the defendant rule below.
        if (mode.equals("reporter") || mode.equals("other")) {
            finalTaskLabel = data.getIs_business().equals("1") ? "重审任务" : "查看任务";
            holder.setAvatar(R.id.userAvatar, data.getDefendant_app_code(), data.getDefendant_uid());
            holder.onClick(R.id.userAvatar, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The avatar is bound in both modes, but only "reporter" opens the shop page.
                    if (mode.equals("reporter")) {
                        ModuleMediator.shop(mContext, data.getDefendant_uid(), data.getDefendant_app_code());
                    }
                }
            });
            holder.setText(R.id.username, "被举报人：" + "UID - " + data.getDefendant_uid());
            holder.setText(R.id.cancelText, "取消举报");
            holder.onClick(R.id.cancelBox, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    DialogUtils.showConfirmDialog(mContext, "确认放弃举报？", new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Cancels the bound report, wherever its row now stands.
                            repostCancelAction(data);
                        }
                    });
                }
            });
            // "other" mode hides both the actions and the user line and relabels the time; the
            // cancel listener stays attached but sits inside the hidden box.
            if (mode.equals("other")) {
                holder.hide(R.id.actionBox);
                holder.hide(R.id.username);
                holder.setText(R.id.reportTime, "反馈时间：" + data.getCreate_time());
            }
        } else if (mode.equals("defendant") || mode.equals("admin")) {
            // admin always opens the task view; defendant gets a re-review for non-business reports
            finalTaskLabel = mode.equals("admin") || data.getIs_business().equals("1") ? "查看任务" : "重审任务";
            // These modes show the reporting user, and the cancel button is hidden, since only the
            // reporter side can cancel.
            holder.setAvatar(R.id.userAvatar, data.getReporter_app_code(), data.getReporter_uid());
            holder.onClick(R.id.userAvatar, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ModuleMediator.shop(mContext, data.getReporter_uid(), data.getReporter_app_code());
                }
            });
            holder.setText(R.id.username, "来自用户：" + "UID - " + data.getReporter_uid());
            holder.hide(R.id.cancelBox);
            if (mode.equals("admin")) {
                if (data.getIs_business().equals("1")) {
                    holder.setText(R.id.username, "来自商家：" + "UID - " + data.getReporter_uid());
                }
            }
        } else {
            // An unknown mode gets an empty label, so tapping the task box falls through to
            // TaskSubmitActivity.
            finalTaskLabel = "";
        }
        holder.setText(R.id.taskText, finalTaskLabel);
        // The label doubles as the switch. For example, in defendant mode with is_business "0" the
        // label is "重审任务", which opens ExamineViewActivity. Every other label opens
        // TaskSubmitActivity, which also gets a "mode" extra of "admin" only in admin mode.
        holder.onClick(R.id.taskBox, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (finalTaskLabel.equals("重审任务")) {
                    Intent intent = new Intent(mContext, ExamineViewActivity.class);
                    intent.putExtra("logID", data.getTask_log_id());
                    mContext.startActivity(intent);
                } else {
                    Intent intent = new Intent(mContext, TaskSubmitActivity.class);
                    if (mode.equals("admin")) {
                        intent.putExtra("mode", "admin");
                    }
                    intent.putExtra("logID", data.getTask_log_id());
                    mContext.startActivity(intent);
                }
            }
        });
    }

    /**
     * Without a login, this routes to the login screen and sends nothing. Otherwise it sends the
     * uid and report id, signed by ApiSign.setTaskSign.
     */
    private void repostCancelAction(final TaskReportData.ReportBean bean) {
        if (!MyApp.getInstance().login()) {
            Route.login(mContext);
            return;
        }

        Map<String, String> params = new HashMap<>();
        params.put("uid", MyApp.getInstance().getUid());
        params.put("report_id", bean.getReport_id());
        NetUtils.newRequest().url(TaskApi.TASK_REPORT_CANCEL)
                .params(ApiSign.setTaskSign(params))
                .execute(new NetUtils.onDisposeListener() {
                    @Override
                    public void onFailure(int state) {
                        NetError.showError(mContext, state);
                    }

                    @Override
                    public void onSuccess(String json) {
                        MsgResult result = JSON.parseObject(json, MsgResult.class);
                        // Only code 200 counts as success; other codes show the server message
                        // through NetError.
                        if (result.getCode() == 200) {
                            DialogUtils.toast(mContext, result.getMsg());
                            DialogUtils.hide();
                            // Setting status "5" and rule_status "4" makes the next bind take the
                            // closed branch, so the row shows "已经取消" with its actions hidden, with
                            // no new list request.
                            bean.setStatus("5");
                            bean.setRule_status("4");
                            notifyDataSetChanged();
                        } else {
                            NetError.showError(mContext, result.getCode(), result.getMsg());
                        }
                    }
                });

    }

}
