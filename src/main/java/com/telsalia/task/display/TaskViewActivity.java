/*
 * Shows the details of one task and lets the user sign up for it. The task comes either from a
 * "taskJson" extra, which is drawn at once, or from a bare "tid" extra; in both cases getTaskData
 * then fetches fresh details by ID. A successful fetch replaces the shared taskData field,
 * refreshes the adapter and shows the join bar, and may also show a promotion warning and a browse
 * timer. The click handler and the share and join methods all read that same field. A successful
 * join opens the next screen and closes this one.
 */
package com.telsalia.task.display;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.fastjson2.JSON;
import com.telsalia.base.MyApp;
import com.telsalia.base.Route;
import com.telsalia.base.data.MsgResult;
import com.telsalia.base.data.task.TaskListData;
import com.telsalia.base.data.task.TaskListDataSingle;
import com.telsalia.base.dialog.DialogTimer;
import com.telsalia.base.dialog.DialogUtils;
import com.telsalia.base.network.NetError;
import com.telsalia.base.network.NetUtils;
import com.telsalia.base.network.TaskApi;
import com.telsalia.base.tools.ApiSign;
import com.telsalia.base.tools.Config;
import com.telsalia.base.tools.ModuleMediator;
import com.telsalia.base.tools.PermissionTool;
import com.telsalia.base.tools.Platform;
import com.telsalia.base.tools.Utils;
import com.telsalia.task.R;
import com.telsalia.task.databinding.ActivityTaskViewBinding;
import com.telsalia.task.join.TaskJoinActivity;
import com.telsalia.task.join.TaskSubmitActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * One click listener serves several views and picks its branch by view ID, so any new clickable
 * view needs its own branch in onClick.
 */
public class TaskViewActivity extends AppCompatActivity implements View.OnClickListener {

    private ActivityTaskViewBinding binding;

    /**
     * Taken from the parsed JSON's task_id or from the "tid" extra; if it is null, getTaskData
     * only shows a toast.
     */
    private String taskID;
    /**
     * Starts as the task passed in and is replaced by each successful fetch; it can stay null,
     * which the avatar, join and share paths check for.
     */
    private TaskListData.DataBean taskData;
    private TaskViewAdapter mTaskViewAdapter;
    /**
     * Created only when a "bid" extra is present, and dismissed in finish.
     */
    private DialogTimer timerDialog;
    /**
     * Built on first use and then reused, so the layout is inflated at most once per activity.
     */
    private AlertDialog warningDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        binding = ActivityTaskViewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The root view takes the side and bottom insets, while the top inset becomes padding on
        // the toolbar box, so the toolbar fills the area under the status bar.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, 0, systemBars.right, systemBars.bottom);
            binding.toolbarBox.setPadding(0, systemBars.top, 0, 0);
            return insets;
        });
        Utils.setStatusIconColor(this, true);

        // The join bar stays hidden until showSnackBar runs after a fetch succeeds, so demo tasks
        // and task ID "0" never show it.
        binding.joinBox.setVisibility(View.GONE);
        binding.btnJoin.setOnClickListener(this);
        binding.back.setOnClickListener(this);
        binding.menu.setOnClickListener(this);

        // The JSON extra wins over "tid". If the JSON parses to null, taskID stays null, the
        // adapter gets null, and getTaskData shows the lost-ID toast.
        String json = getIntent().getStringExtra("taskJson");
        if (json != null) {
            taskData = JSON.parseObject(json, TaskListData.DataBean.class);
            if (taskData != null)
                this.taskID = taskData.getTask_id();
            mTaskViewAdapter = new TaskViewAdapter(this, taskData);
        } else {
            this.taskID = getIntent().getStringExtra("tid");
            mTaskViewAdapter = new TaskViewAdapter(this, null);
        }

        // A span count of 1 lays the items out in one column.
        binding.recycler.setLayoutManager(new GridLayoutManager(this, 1));
        binding.recycler.setAdapter(mTaskViewAdapter);
        // This runs after the adapter is attached, because a successful reply pushes the task into
        // mTaskViewAdapter.
        getTaskData();
    }

    /**
     * 获取任务详情
     */
    private void getTaskData() {
        if (taskID == null) {
            DialogUtils.toast(this, "任务ID传递丢失，请返回重试！");
            return;
        }

        // 演示任务或ID为0时不请求详情
        if (getIntent().getStringExtra("taskDemo") != null || taskID.equals("0")) {
            return;
        }

        // The uid is added only for a logged-in user, and the whole map is signed by
        // ApiSign.setTaskSign before it is sent.
        Map<String, String> map = new HashMap<>();
        map.put("task_id", taskID);
        if (MyApp.getInstance().login())
            map.put("uid", MyApp.getInstance().getUid());

        NetUtils.newRequest().url(TaskApi.TASK_VIEW)
                .params(ApiSign.setTaskSign(map))
                .execute(new NetUtils.onDisposeListener() {
                    @Override
                    public void onFailure(int error) {
                        NetError.showError(TaskViewActivity.this, error);
                    }

                    @Override
                    public void onSuccess(String result) {
                        // This local variable shadows the field, so the field is written through
                        // TaskViewActivity.this on the next line.
                        TaskListDataSingle taskData = JSON.parseObject(result, TaskListDataSingle.class);
                        if (taskData.getCode() == 200) {
                            TaskViewActivity.this.taskData = taskData.getData();
                            // A 200 reply without a task or its task_id is treated as a missing
                            // task, and the existing content is left unchanged.
                            if (TaskViewActivity.this.taskData != null
                                    && TaskViewActivity.this.taskData.getTask_id() != null) {
                                mTaskViewAdapter.updateRecycler(TaskViewActivity.this.taskData);
                                // Tasks of the promotion type show the warning dialog before the
                                // join bar and the timer are set up.
                                if (TaskViewActivity.this.taskData.getTask_type_name().equals("推广引流"))
                                    showWarningDialog();
                                showSnackBar();
                                showDialogTimer();
                            } else
                                DialogUtils.toast(TaskViewActivity.this, "任务查询不存在！");
                        } else {
                            // For any code other than 200, the server's code and message are
                            // passed on to the error display.
                            NetError.showError(TaskViewActivity.this, taskData.getCode(), taskData.getMsg());
                        }
                    }
                });
    }

    /**
     * 浏览时间计时器dialog
     */
    private void showDialogTimer() {
        // 仅处理带浏览记录ID传过来的任务
        String browseID = getIntent().getStringExtra("bid");
        // Timing runs only when a browse record ID was passed. The "time" extra goes to
        // addBrowseLogs as it is and may be null.
        if (browseID != null) {
            // 传入浏览记录ID时，表示要开启计时模式
            timerDialog = new DialogTimer(this);
            timerDialog.show(DialogTimer.TimerMode.browse);
            String time = getIntent().getStringExtra("time");
            timerDialog.addBrowseLogs(browseID, time);
        }
    }

    private void showWarningDialog() {
        if (warningDialog == null) {
            View dialog = View.inflate(this, R.layout.dialog_task_warning, null);
            TextView btnClose = dialog.findViewById(R.id.btnClose);
            btnClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The field is assigned right after this listener is built, before the dialog
                    // can be shown or clicked.
                    warningDialog.dismiss();
                }
            });
            warningDialog = new AlertDialog.Builder(this).setView(dialog).create();
        }
        DialogUtils.showStyle(this, warningDialog);
    }

    /**
     * 显示同类任务提示
     */
    private void showConfirmDialog() {
        // The hint appears only when is_repeat is present and not "1". A null is_repeat shows
        // nothing.
        if (taskData.getIs_repeat() != null && !taskData.getIs_repeat().equals("1")) {
            DialogUtils.showTipsDialog(this, "同类任务", "<font color='#FF3838'>系统检测您做过类似任务[" + taskData.getTask_platform_name() + "]<br><br>提交同类任务将被系统记录！<br>恶意重复提交将被封号处理！</font>", Gravity.CENTER);
        }
    }

    /**
     * 显示报名栏状态
     */
    private void showSnackBar() {
        // The join button starts hidden and becomes visible only in the "1" branch. Any status not
        // listed, such as "3", falls to the ended text.
        binding.joinBox.setVisibility(View.VISIBLE);
        binding.btnJoin.setVisibility(View.GONE);
        switch (taskData.getStatus()) {
            case "-2":
                binding.taskStatus.setText("悬赏审核失败");
                break;
            case "-1":
                binding.taskStatus.setText("悬赏审核中");
                break;
            case "1":
                // If surplus_number is null, the task counts as open. For example, "0" or "-1"
                // shows the full text, while "5" or null shows the join button.
                if (taskData.getSurplus_number() != null && Integer.parseInt(taskData.getSurplus_number()) <= 0)
                    binding.taskStatus.setText("悬赏名额已满");
                else {
                    binding.btnJoin.setVisibility(View.VISIBLE);
                    binding.taskStatus.setText("先报名再做任务，按时提交");
                }
                break;
            case "2":
                binding.taskStatus.setText("悬赏暂停中");
                break;
            default:
                binding.taskStatus.setText("悬赏已结束");
                break;
        }
    }

    /**
     * 任务报名接单
     */
    private void taskJoin() {
        // A user who is not logged in is sent to login, and the join request is not made.
        if (MyApp.getInstance().login()) {
            if (taskData != null) {
                Map<String, String> map = new HashMap<>();
                map.put("u_uid", MyApp.getInstance().getUid());
                map.put("task_id", taskData.getTask_id());
                // The endpoint depends on whether Config.APP_CODE equals the value of
                // Platform.help: on a match the TASK_JOIN path is used, otherwise the union path.
                String path = Config.APP_CODE.equals(Platform.help.getValue()) ? TaskApi.TASK_JOIN : TaskApi.UNION_TASK_JOIN;

                NetUtils.newRequest().url(path)
                        .params(ApiSign.setTaskSign(map))
                        .execute(new NetUtils.onDisposeListener() {
                            @Override
                            public void onFailure(int error) {
                                NetError.showError(TaskViewActivity.this, error);
                            }

                            @Override
                            public void onSuccess(String result) {
                                MsgResult taskData = JSON.parseObject(result, MsgResult.class);
                                if (taskData.getCode() == 200) {
                                    DialogUtils.toast(TaskViewActivity.this, "报名成功，请按时提交！");
                                    // If the reply holds a task log ID, the submit screen opens
                                    // with it as "logID". Otherwise the joined-task screen opens.
                                    // In both cases this screen finishes, so Back does not return
                                    // to the task.
                                    if (taskData.getData() != null && taskData.getData().getTask_log_id() != null) {
                                        Intent intent = new Intent(TaskViewActivity.this, TaskSubmitActivity.class);
                                        intent.putExtra("logID", taskData.getData().getTask_log_id());
                                        startActivity(intent);
                                    } else {
                                        Route.start(TaskViewActivity.this, TaskJoinActivity.class);
                                    }
                                    finish();
                                } else {
                                    NetError.showError(TaskViewActivity.this, taskData.getCode(), taskData.getMsg());
                                }
                            }
                        });
            } else
                DialogUtils.toast(this, "任务ID获取失败！");
        } else
            Route.login(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.back) {
            finish();
        } else if (id == R.id.menu) {
            showShareDialog();
        } else if (id == R.id.avatar) {
            if (taskData != null)
                ModuleMediator.shop(this, taskData.getUid(), taskData.getApp_code());
        } else if (id == R.id.btnJoin) {
            // A positive delay_hour first asks for confirmation, showing the days as whole hours
            // divided by 24. For example, 36 shows 1 day and 12 shows 0 days. Confirming hides the
            // dialog and then calls taskJoin.
            if (taskData != null && Integer.parseInt(taskData.getDelay_hour()) > 0)
                DialogUtils.showConfirmDialog(this, "完成该任务，" + Integer.parseInt(taskData.getDelay_hour()) / 24 + "天后发放奖励<br><br>确认接单？", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        DialogUtils.hide();
                        taskJoin();
                    }
                });
            else
                taskJoin();
        }
    }

    /**
     * 调用分享方法
     */
    private void showShareDialog() {
        // With a task loaded, the title and description include its reward and task ID; otherwise
        // generic text is used. Both cases share Config.HOST as the link.
        Bundle shareBundle = new Bundle();
        if (taskData != null) {
            shareBundle.putString("title", "悬赏" + taskData.getMember_reward() + "元求帮忙，下载App领赏金！");
            shareBundle.putString("desc", "帮我完成任务即可获得，赏金提现秒到账！" + "下载赏多赚APP，搜索任务ID：" + taskData.getTask_id());
        } else {
            shareBundle.putString("title", "悬赏任务，帮人忙，得赏金！");
            shareBundle.putString("desc", "下载赏多赚APP，做任务，兼职赚钱！");
        }
        shareBundle.putString("url", Config.HOST);
        shareBundle.putString("QQSchemeUrl", Config.HOST);
        Route.share(this, shareBundle);
    }

    @Override
    public void finish() {
        // Dismissing here closes the timer dialog on every exit path, including the back button
        // and the finish after a successful join.
        if (timerDialog != null)
            timerDialog.dismiss();
        super.finish();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 101 is handled. A refusal shows a toast, "do not ask again" offers to
        // open the permission settings, and a grant does nothing more.
        if (requestCode == 101)
            PermissionTool.verifyPermission(this, permissions, grantResults, new PermissionTool.onVerifyListener() {
                @Override
                public void onRefuse(String permission) {
                    DialogUtils.toast(TaskViewActivity.this, "需要开启存储权限才能保存图片！");
                }

                @Override
                public void onDoNotAsk(String permission) {
                    DialogUtils.showConfirmDialog(TaskViewActivity.this, "需要开启存储权限", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            DialogUtils.hide();
                            PermissionTool.openPermissionSetting(TaskViewActivity.this, "default");
                        }
                    });
                }

                @Override
                public void onSuccess(String permission) {
                }
            });
    }
}
