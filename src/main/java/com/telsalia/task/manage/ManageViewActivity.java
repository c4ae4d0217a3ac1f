/*
 * Shows the management screen for one task that arrives as JSON in the "taskDataJson" extra, and
 * lets the owner add quantity or reward, switch fast audit, edit, share and open related screens.
 * onCreate parses the task, fills the counters from it and asks the server for the full management
 * record, which replaces taskData. Clicks go through onClick, which either opens another screen or
 * sends a signed request whose success handler updates taskData, surplusNum, totalReward and the
 * screen. Successful edits and additions put extras on the shared result intent and set it as the
 * result, so the task list that opened this screen can refresh.
 */
package com.telsalia.task.manage;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.alibaba.fastjson2.JSON;
import com.telsalia.base.MyApp;
import com.telsalia.base.Route;
import com.telsalia.base.activity.browse.BrowsePostActivity;
import com.telsalia.base.activity.packet.PacketPostActivity;
import com.telsalia.base.data.MsgResult;
import com.telsalia.base.data.task.TaskListData;
import com.telsalia.base.data.task.TaskListDataSingle;
import com.telsalia.base.dialog.DialogUtils;
import com.telsalia.base.network.NetError;
import com.telsalia.base.network.NetUtils;
import com.telsalia.base.network.TaskApi;
import com.telsalia.base.tools.ApiSign;
import com.telsalia.base.tools.AppTheme;
import com.telsalia.base.tools.Config;
import com.telsalia.base.tools.Platform;
import com.telsalia.base.tools.Utils;
import com.telsalia.task.R;
import com.telsalia.task.TaskRoute;
import com.telsalia.task.databinding.ManageViewActivityBinding;
import com.telsalia.task.examine.ExamineLogsActivity;
import com.telsalia.task.post.EditBaseActivity;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Serves as the click listener for every box and button set up in onCreate, so all navigation and
 * actions go through one dispatch method.
 */
public class ManageViewActivity extends AppCompatActivity implements View.OnClickListener {

    private ManageViewActivityBinding binding;
    /**
     * Holds the incoming JSON until an edit is launched, when it is rewritten from the current
     * taskData; the packet screen receives whichever snapshot is held at that moment.
     */
    private String taskDataJson;
    /**
     * Null when parsing the extra yields nothing; onClick then blocks every action except back.
     */
    private TaskListData.DataBean taskData;

    /**
     * The result intent returned to ManageTaskActivity. It collects "refresh", "newTotalNumber"
     * and "newTotalReward" extras over the screen's lifetime and is passed to setResult after each
     * successful change.
     */
    private Intent intent;
    /**
     * Built on first use and reused for both the quantity and the reward dialog; showAddDialog
     * reconfigures the same view each time.
     */
    private AlertDialog addDialog;
    private View addDialogView;
    /**
     * Total number minus completed number, clamped at zero; for example total 20 and completed 25
     * gives 0, not -5.
     */
    private int surplusNum = 0;
    /**
     * Base reward plus reward_extend; for example reward "1.5" and reward_extend 0.5 give 2.0.
     */
    private float totalReward = 0;

    private ActivityResultLauncher<Intent> editLauncher;
    private ActivityResultLauncher<Intent> videoLauncher;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        binding = ManageViewActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Pads the root by the system bar insets so that, with edge-to-edge enabled, content is
        // not drawn under the status or navigation bar.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });
        // Only the red and blue themes swap the add icons; any other theme keeps the layout's
        // drawables.
        if (Config.APP_THEME.equals(AppTheme.red.getValue())) {
            binding.taskNumIcon.setImageResource(com.telsalia.base.R.drawable.add_manage_task_red);
            binding.taskRewardIcon.setImageResource(com.telsalia.base.R.drawable.add_manage_task_red);
        }
        if (Config.APP_THEME.equals(AppTheme.blue.getValue())) {
            binding.taskNumIcon.setImageResource(com.telsalia.base.R.drawable.add_manage_task_blue);
            binding.taskRewardIcon.setImageResource(com.telsalia.base.R.drawable.add_manage_task_blue);
        }
        // Only the on-screen title is refreshed after an edit; taskData keeps its previous title.
        // The "refresh" extra is passed on so the task list behind reloads.
        editLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        int resultCode = result.getResultCode();
                        Intent data = result.getData();
                        if (resultCode == Activity.RESULT_OK && data != null) {
                            String title = data.getStringExtra("title");
                            if (title != null) binding.taskTitle.setText(title);
                            intent.putExtra("refresh", data.getStringExtra("refresh"));
                            setResult(Activity.RESULT_OK, intent);
                        }
                    }
                });
        // When the launched screen returns RESULT_OK, fast audit is requested with type "speed";
        // any other result only shows a toast.
        videoLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        int resultCode = result.getResultCode();
                        result.getData();
                        if (resultCode == Activity.RESULT_OK) {
                            toFastAction("speed");
                        }else{
                            DialogUtils.toast(ManageViewActivity.this,"无视频？");
                        }
                    }
                });

        binding.back.setOnClickListener(this);
        binding.taskIDBox.setOnClickListener(this);
        binding.taskNumBox.setOnClickListener(this);
        binding.taskRewardBox.setOnClickListener(this);
        binding.taskIngBox.setOnClickListener(this);
        binding.taskPassBox.setOnClickListener(this);
        binding.taskFailedBox.setOnClickListener(this);
        binding.taskLogs.setOnClickListener(this);
        binding.infoBox.setOnClickListener(this);
        binding.taskTop.setOnClickListener(this);
        binding.taskBrowse.setOnClickListener(this);
        binding.taskPackage.setOnClickListener(this);
        binding.taskFast.setOnClickListener(this);
        binding.taskEdit.setOnClickListener(this);
        binding.taskShare.setOnClickListener(this);
        binding.taskOutput.setOnClickListener(this);

        // If the extra is absent or does not parse into a task, the block below is skipped and the
        // views keep their layout defaults.
        taskDataJson = getIntent().getStringExtra("taskDataJson");
        taskData = JSON.parseObject(taskDataJson,TaskListData.DataBean.class);
        if (taskData!=null){
            // The request is sent first, but the counters below are computed from the passed-in
            // data. The server reply later replaces taskData, yet on screen it only updates the
            // failed count and the logs label.
            getManageInfo();
            // Integer.parseInt and Float.parseFloat throw NumberFormatException if the server
            // sends non-numeric text in these fields.
            totalReward = Float.parseFloat(taskData.getReward()) + taskData.getReward_extend();
            surplusNum = Integer.parseInt(taskData.getTotal_number()) - Integer.parseInt(taskData.getCompleted_number());
            if (surplusNum<0) surplusNum = 0;
            // Example: total 50 and completed 10 give surplusNum 40. With surplus_number 30 this
            // becomes 40 - 30 = 10, and a negative result is shown as 0.
            int ing = surplusNum - Integer.parseInt(taskData.getSurplus_number());
            if (ing<0) ing = 0;

            binding.taskTitle.setText(taskData.getTitle());
            binding.taskNum.setText(surplusNum+"");
            binding.taskReward.setText(totalReward+"");
            binding.taskType.setText(taskData.getTask_type_name());
            binding.taskPlatform.setText(taskData.getTask_platform_name());
            binding.taskID.setText("ID:"+taskData.getTask_id());
            binding.taskView.setText(taskData.getBrowse());
            binding.taskIng.setText(ing+"");
            binding.taskPass.setText(taskData.getCompleted_number());
            // Starts at "0" until getManageInfo supplies the fail total.
            binding.taskFailed.setText("0");
        }

        // Created last, so the launcher and network callbacks that write to it only run after it
        // exists.
        intent = new Intent(ManageViewActivity.this, ManageTaskActivity.class);
    }

    /**
     * Redirects to login when there is no session. Otherwise it posts the user and task ids,
     * signed by ApiSign, and on code 200 adopts the returned task as taskData.
     */
    private void getManageInfo() {
        if (!MyApp.getInstance().login()) {
            Route.login(this);
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("uid", MyApp.getInstance().getUid());
        params.put("task_id", taskData.getTask_id());
        NetUtils.newRequest().url(TaskApi.TASK_MANAGE_CENTER).params(ApiSign.setTaskSign(params)).execute(new NetUtils.onDisposeListener() {
            @Override
            public void onFailure(int errorCode) {
                NetError.showError(ManageViewActivity.this,errorCode);
            }

            @Override
            public void onSuccess(String json) {
                // Saved before taskData is replaced so that the passed-in member_reward is copied
                // onto the new object and survives the swap.
                String customize = taskData.getMember_reward();
                TaskListDataSingle single = JSON.parseObject(json, TaskListDataSingle.class);
                // The response's getData becomes taskData, which gives onClick the step list the
                // edit button waits for. Any code other than 200 shows the server's message and
                // leaves taskData unchanged.
                if (single.getCode() == 200) {
                    taskData = single.getData();
                    taskData.setMember_reward(customize);
                    binding.taskFailed.setText(single.getData().getFail_total());
                    binding.taskLogs.setText("接单记录 [审核"+taskData.getTotal_examine_number()+"] [举报"+ single.getData().getReport_number() +"]");
                } else NetError.showError(ManageViewActivity.this,single.getCode(),single.getMsg());
            }
        });
    }

    /**
     * addType is "TYPE_NUMBER" or "TYPE_REWARD" from onClick. Every call clears and re-enables the
     * input and replaces the confirm listener, so the reused dialog always acts on the type it was
     * opened with.
     */
    private void showAddDialog(String addType) {
        if (addDialog == null) {
            // The negative button's listener is attached only once here, because it just dismisses
            // the dialog whatever its type.
            addDialogView = View.inflate(this, R.layout.dialog_task_manage, null);
            TextView negativeButton = addDialogView.findViewById(R.id.negativeButton);
            negativeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    addDialog.dismiss();
                }
            });
            AlertDialog.Builder builder = new AlertDialog.Builder(this)
                    .setView(addDialogView)
                    .setCancelable(false);
            addDialog = builder.create();
        }
        final TextView dialogTitle = addDialogView.findViewById(R.id.dialogTitle);
        final TextView auditTips = addDialogView.findViewById(R.id.auditTips);
        final EditText auditReason = addDialogView.findViewById(R.id.auditReason);
        // The four-character limit caps the quantity at 9999. For rewards, "0.25" fits, but typing
        // "10.55" stops at "10.5".
        InputFilter inputFilter = new InputFilter.LengthFilter(4);
        auditReason.setFilters(new InputFilter[]{inputFilter});
        auditReason.setText("");
        auditReason.setEnabled(true);

        // Only these two types set the title, tip, hint and keyboard; any other value keeps the
        // texts from the previous opening.
        switch (addType) {
            case "TYPE_NUMBER":
                auditReason.setInputType(InputType.TYPE_CLASS_NUMBER);
                dialogTitle.setText("增加数量");
                // The deposit appears in the tip only when the task's security parses to more than
                // zero.
                if (Float.parseFloat(taskData.getSecurity()) > 0)
                    auditTips.setText("悬赏单价: " + totalReward + " 元 + 保证金: " + taskData.getSecurity()+" 元");
                else
                    auditTips.setText("悬赏单价: " + totalReward + " 元");
                auditReason.setHint("请输入增加悬赏数量(5个起)");
                break;
            case "TYPE_REWARD":
                auditReason.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                dialogTitle.setText("增加赏金");
                auditTips.setText("剩余数量: " + surplusNum + " 个");
                auditReason.setHint("请输入增加悬赏单价(0.2元/个起)");
                break;
        }

        // The red theme restyles the confirm button; because the dialog is reused, the style stays
        // in place after the first opening.
        final TextView positiveButton = addDialogView.findViewById(R.id.positiveButton);
        if (Config.APP_THEME.equals(AppTheme.red.getValue())) {
            positiveButton.setBackgroundResource(com.telsalia.base.R.drawable.button_manage_red);
            positiveButton.setTextColor(ContextCompat.getColor(this, com.telsalia.base.R.color.white));
        }
        positiveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears the previous error and refuses empty input; beyond the input type and
                // length filter, the value is not checked here and goes straight to addAction.
                auditReason.setError(null);
                if (auditReason.getText().toString().isEmpty()) {
                    auditReason.setError("数据不能为空");
                    auditReason.requestFocus();
                } else {
                    if (addType.equals("TYPE_DEPOSIT") && Float.parseFloat(taskData.getSecurity()) > 0) {
                        addDialog.dismiss();
                    } else {
                        addAction(auditReason.getText().toString(), addType);
                    }
                }
            }
        });

        DialogUtils.showStyle(this, addDialog);
    }

    /**
     * Needs a login like the other actions. It builds type-specific parameters, picks the endpoint
     * for the help platform or the union platform from Config.APP_CODE, and on code 200 updates
     * local state, sets the result and closes the dialog.
     */
    private void addAction(final String number, final String addType) {
        if (!MyApp.getInstance().login()) {
            Route.login(this);
            return;
        }
        String url = "";
        Map<String, String> params = new HashMap<>();
        params.put("uid", MyApp.getInstance().getUid());
        params.put("task_id", taskData.getTask_id());

        switch (addType) {
            case "TYPE_REWARD":
                // For a reward increase the server receives the increment along with the current
                // total and completed numbers.
                params.put("reward", number);
                params.put("total_number", taskData.getTotal_number());
                params.put("completed_number", String.valueOf(taskData.getCompleted_number()));
                if (Config.APP_CODE.equals(Platform.help.getValue()))
                    url = TaskApi.TASK_ADD_REWARD;
                else
                    url = TaskApi.UNION_TASK_ADD_REWARD;
                break;
            case "TYPE_NUMBER":
                params.put("number", number);
                // For a quantity increase the server receives the combined unit reward
                // (totalReward), the deposit and the extension amount with the new count.
                params.put("reward", String.valueOf(totalReward));
                params.put("security", taskData.getSecurity());
                params.put("reward_extend", String.valueOf(taskData.getReward_extend()));
                if (Config.APP_CODE.equals(Platform.help.getValue()))
                    url = TaskApi.TASK_ADD_NUMBER;
                else
                    url = TaskApi.UNION_TASK_ADD_NUMBER;
                break;
        }
        NetUtils.newRequest().url(url).params(ApiSign.setTaskSign(params)).execute(new NetUtils.onDisposeListener() {
            @Override
            public void onFailure(int errorCode) {
                NetError.showError(ManageViewActivity.this,errorCode);
            }

            @Override
            public void onSuccess(String json) {
                final MsgResult result = JSON.parseObject(json, MsgResult.class);
                if (result.getCode() == 200) {
                    DialogUtils.toast(ManageViewActivity.this, result.getMsg());
                    switch (addType) {
                        case "TYPE_NUMBER":
                            // Example: total "50" and input "10" store "60" in taskData.
                            // surplusNum goes from 40 to 50 and shows "50个", and "newTotalNumber"
                            // carries "60".
                            int total = Integer.parseInt(taskData.getTotal_number()) + Integer.parseInt(number);
                            taskData.setTotal_number(total + "");

                            surplusNum += Integer.parseInt(number);
                            binding.taskNum.setText(surplusNum + "个");

                            intent.putExtra("newTotalNumber", total + "");
                            break;
                        case "TYPE_REWARD":
                            // Example: totalReward 2.0 and input "0.3" show "2.30元" and put "2.30"
                            // in "newTotalReward", while taskData's base reward goes from "1.5" to
                            // "1.8".
                            totalReward += Float.parseFloat(number);
                            float newReward = Float.parseFloat(taskData.getReward()) + Float.parseFloat(number);
                            taskData.setReward(String.valueOf(newReward));
                            binding.taskReward.setText(String.format(Locale.getDefault(), "%.2f", totalReward)+"元");
                            intent.putExtra("newTotalReward", String.format(Locale.getDefault(), "%.2f", totalReward));
                            break;
                    }
                    // Set again after every success so the caller receives every extra gathered so
                    // far, including any earlier "refresh" from an edit.
                    setResult(Activity.RESULT_OK, intent);
                    addDialog.dismiss();
                } else {
                    NetError.showError(ManageViewActivity.this,result.getCode(),result.getMsg());
                }
            }
        });
    }

    /**
     * type is "speed" to switch fast audit on or "normal" to switch it off; is_fast_audit is
     * always sent as "60". On code 200 the local flag is flipped, so the next confirmation dialog
     * offers the opposite choice.
     */
    private void toFastAction(String type) {
        if (!MyApp.getInstance().login()) {
            Route.login(this);
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("type", type);
        params.put("task_id", taskData.getTask_id());
        params.put("uid", MyApp.getInstance().getUid());
        params.put("is_fast_audit", "60");

        String url = "";
        if (Config.APP_CODE.equals(Platform.help.getValue()))
            url = TaskApi.TASK_REFRESH_PAY;
        else
            url = TaskApi.UNION_TASK_REFRESH_PAY;
        NetUtils.newRequest().url(url).params(ApiSign.setTaskSign(params)).execute(new NetUtils.onDisposeListener() {
            @Override
            public void onFailure(int errorCode) {
                NetError.showError(ManageViewActivity.this,errorCode);
            }

            @Override
            public void onSuccess(String json) {
                MsgResult result = JSON.parseObject(json, MsgResult.class);
                if (result.getCode() == 200) {
                    // Parses the current flag, so a non-numeric is_fast_audit throws here as it
                    // would in onClick.
                    if (Integer.parseInt(taskData.getIs_fast_audit()) > 0) {
                        taskData.setIs_fast_audit("0");
                    } else {
                        taskData.setIs_fast_audit("1");
                    }
                    DialogUtils.hide();
                    DialogUtils.toast(ManageViewActivity.this, "操作成功！");
                } else {
                    NetError.showError(ManageViewActivity.this,result.getCode(),result.getMsg());
                }
            }
        });
    }

    /**
     * Back always finishes the screen. Every other control needs taskData and shows a failure
     * toast when it is null.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.back) {
            finish();
        } else if (taskData==null){
            DialogUtils.toast(ManageViewActivity.this,"任务信息获取失败！");
        }else if (id == R.id.taskIDBox) {
            Utils.copyData(this, taskData.getTask_id());
        } else if (id == R.id.infoBox) {
            TaskRoute.taskView(ManageViewActivity.this,null,JSON.toJSONString(taskData));
        } else if (id == R.id.taskEdit) {
            // The step list comes only with the full server record, so until getManageInfo has
            // succeeded, the edit button shows a toast and fetches the record again instead of
            // opening the editor.
            if (taskData.getStepList()!=null) {
                // Writes the latest taskData to the field as well, so later packet posts use this
                // snapshot; the local intent below shadows the result-intent field.
                taskDataJson = JSON.toJSONString(taskData);
                Intent intent = new Intent(this, EditBaseActivity.class);
                intent.putExtra("taskDataJson", taskDataJson);
                editLauncher.launch(intent);
            }else{
                DialogUtils.toast(ManageViewActivity.this,"正在获取任务信息，请稍后！");
                getManageInfo();
            }
        } else if (id == R.id.taskNumBox) {
            showAddDialog("TYPE_NUMBER");
        } else if (id == R.id.taskRewardBox) {
            showAddDialog("TYPE_REWARD");
        } else if (id == R.id.taskTop) {
            Route.start(this, ManageTopActivity.class, taskData.getTask_id());
        } else if (id == R.id.taskBrowse) {
            Bundle bundle = new Bundle();
            bundle.putString("mode", "task");
            bundle.putString("tid", taskData.getTask_id());
            bundle.putString("platform", taskData.getTask_platform_name());
            bundle.putString("title", taskData.getTitle());
            Route.start(this, BrowsePostActivity.class, bundle);
        } else if (id == R.id.taskPackage) {
            Bundle bundle = new Bundle();
            // Passes the field, which still holds the passed-in JSON unless an edit has run, so
            // server updates from getManageInfo alone do not reach the packet screen.
            bundle.putString("taskDataJson", taskDataJson);
            bundle.putString("packetTax", "5");
            Route.start(this, PacketPostActivity.class, bundle);
        } else if (id == R.id.taskFast) {
            // The message depends on the current flag; examine_minute uses integer division, so
            // 150 minutes is shown as 2 hours.
            DialogUtils.showConfirmDialog(this,
                    Integer.parseInt(taskData.getIs_fast_audit()) > 0 ?
                            "确认关闭1小时内极速审核？<br><br>将恢复为原来的" + (Integer.parseInt(taskData.getExamine_minute()) / 60) + "小时审核！" :
                            "确认开启1小时内极速审核？<br><br>超时未审核将自动通过！",
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Reads the flag again when the user confirms, so the request matches
                            // the state at the moment of confirmation.
                            if (Integer.parseInt(taskData.getIs_fast_audit()) > 0) {
                                toFastAction("normal");
                            }else{
                                toFastAction("speed");
                            }
                        }
                    });
        } else if (id == R.id.taskShare) {
            showShareDialog();
        } else if (id == R.id.taskOutput) {
            DialogUtils.toast(ManageViewActivity.this, "暂未开放");
        } else if (id == R.id.taskIngBox) {
            toExamineLogsActivity("ing");
        } else if (id == R.id.taskPassBox) {
            toExamineLogsActivity("pass");
        } else if (id == R.id.taskFailedBox) {
            toExamineLogsActivity("fail");
        } else if (id == R.id.taskLogs) {
            toExamineLogsActivity("logs");
        }
    }

    /**
     * page selects the tab on the logs screen: "ing", "pass", "fail" or "logs". The task's deposit
     * is passed along with the id.
     */
    private void toExamineLogsActivity(String page){
        Bundle bundle = new Bundle();
        bundle.putString("tid", taskData.getTask_id());
        bundle.putString("deposit", taskData.getSecurity());
        bundle.putString("page", page);
        Route.start(this, ExamineLogsActivity.class, bundle);
    }

    private void showShareDialog() {
        Bundle bundle = new Bundle();
        // Uses the unformatted float, so a reward of 2.3 appears as "2.3元" rather than with two
        // decimals.
        bundle.putString("title", totalReward + "元悬赏任务，赏金立即可提现！");
        bundle.putString("desc", "下载赏多赚APP，搜索任务ID：" + taskData.getTask_id() + "。完成任务即可获得！");
        // Both the share link and the QQ scheme link point to Config.HOST.
        bundle.putString("url", Config.HOST);
        bundle.putString("QQSchemeUrl", Config.HOST);
        Route.share(this, bundle);
    }

    private void toVideoActivity() {
    }

    /**
     * Unlike the other requests, these parameters are sent without ApiSign.setTaskSign and without
     * a login check. When by is "share", a toast is shown before the request goes out, and a
     * non-200 reply is dropped without a message.
     */
    public void freeRefreshAction(final String tid, final String by) {
        Map<String, String> params = new HashMap<>();
        params.put("m", "free");
        params.put("by", by);
        params.put("tid", tid);
        NetUtils.newRequest().url(TaskApi.TASK_REFRESH_PAY).params(params).before(new NetUtils.onBeforeListener() {
            @Override
            public void onBefore() {
                if (by.equals("share")) DialogUtils.toast(ManageViewActivity.this, "分享完成！");
            }
        }).execute(new NetUtils.onDisposeListener() {
            @Override
            public void onFailure(int errorCode) {
                NetError.showError(ManageViewActivity.this,errorCode);
            }

            @Override
            public void onSuccess(String json) {
                MsgResult result = JSON.parseObject(json, MsgResult.class);
                if (result.getCode() == 200) {
                    DialogUtils.toast(ManageViewActivity.this, result.getMsg());
                }
            }
        });
    }
}
