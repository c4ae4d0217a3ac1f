/*
 * Lets the user edit the base fields of an existing task (title, submit time limit, audit time
 * limit and the repeat flag) and then hands the task on to EditStepActivity. The task arrives
 * either as a "taskDataJson" extra or is fetched by "taskID" from the manage-center API. Both
 * paths end in setTaskData, which fills the views and only then attaches the edit listeners. The
 * dialogs and setRepeatChecked all change the shared taskData object in place. When the step
 * screen returns RESULT_OK, this activity passes RESULT_OK with "refresh" and "title" extras back
 * to its own caller and finishes.
 */
package com.telsalia.task.post;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioGroup;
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
import com.telsalia.base.data.CommonData;
import com.telsalia.base.data.task.TaskListData;
import com.telsalia.base.data.task.TaskListDataSingle;
import com.telsalia.base.dialog.DialogUtils;
import com.telsalia.base.network.NetError;
import com.telsalia.base.network.NetUtils;
import com.telsalia.base.network.TaskApi;
import com.telsalia.base.tools.ApiSign;
import com.telsalia.base.tools.AppTheme;
import com.telsalia.base.tools.Config;
import com.telsalia.base.tools.Utils;
import com.telsalia.task.R;
import com.telsalia.task.databinding.ActivityEditBaseBinding;
import com.telsalia.task.manage.ManageViewActivity;

import java.util.HashMap;
import java.util.Map;

public class EditBaseActivity extends AppCompatActivity implements View.OnClickListener {
    private ActivityEditBaseBinding binding;
    /**
     * Registered in onCreate, because result launchers must be registered before the activity is
     * started. It opens EditStepActivity, and its callback closes this screen with a refresh
     * result.
     */
    private ActivityResultLauncher<Intent> launcher;
    /**
     * Each dialog is built lazily on first use and then reused, so its listeners are attached only
     * once.
     */
    private AlertDialog numberSubmitDialog, numberAuditDialog, tipsDialog;
    /**
     * Kept so that showTipsDialog can reconfigure the cached dialog's texts and buttons each time
     * it is shown.
     */
    private View tipsDialogView;
    /**
     * Holds the task being edited; it is null until the extra is parsed or the network load
     * succeeds.
     */
    private TaskListData.DataBean taskData;
    /**
     * Inserted into HTML font tags to highlight the hour numbers in the limit texts.
     */
    private final String tipsColor = "#FF3838";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        binding = ActivityEditBaseBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Edge-to-edge drawing is enabled above, so the root view is padded by the system bar
        // insets to keep content out from under the status and navigation bars.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });
        // Themes other than red and blue keep the drawables declared in the layout.
        if (Config.APP_THEME.equals(AppTheme.red.getValue())) {
            binding.repeatNo.setImageResource(R.drawable.check_select_red);
            binding.next.setBackgroundResource(com.telsalia.base.R.drawable.btn_positive_shadow_red);
            binding.nextTips.setTextColor(ContextCompat.getColor(this, com.telsalia.base.R.color.white));
        } else if (Config.APP_THEME.equals(AppTheme.blue.getValue())) {
            binding.repeatNo.setImageResource(R.drawable.check_select_blue);
            binding.next.setBackgroundResource(com.telsalia.base.R.drawable.btn_positive_shadow_blue);
            binding.nextTips.setTextColor(ContextCompat.getColor(this, com.telsalia.base.R.color.white));
        }
        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        int resultCode = result.getResultCode();
                        result.getData();
                        //resultCode指定值
                        if (resultCode == RESULT_OK) {
                            // The intent is only handed to setResult, so the caller reads its
                            // extras; ManageViewActivity is not started from here.
                            Intent intent = new Intent(EditBaseActivity.this, ManageViewActivity.class);
                            intent.putExtra("refresh", "refresh");
                            // The title here was already copied from the input field when the tips
                            // dialog's positive button was clicked.
                            intent.putExtra("title", taskData.getTitle());
                            setResult(RESULT_OK, intent);
                            finish();
                        }
                    }
                });
        // Only the back button works before data loads; the other listeners are attached in
        // setTaskData.
        binding.back.setOnClickListener(this);
        String taskDataJson = getIntent().getStringExtra("taskDataJson");
        if (taskDataJson != null) {
            taskData = JSON.parseObject(taskDataJson, TaskListData.DataBean.class);
            setTaskData();
        } else {
            String task_id = getIntent().getStringExtra("taskID");
            if (task_id != null) {
                getTaskData(task_id);
            } else {
                // Neither extra was given, so nothing is loaded and the edit controls stay without
                // listeners.
                DialogUtils.toast(this, "数据获取失败,返回重试!");
            }
        }
    }

    /**
     * Fills the form from taskData and wires up the edit controls, so a missing task leaves the
     * screen read-only apart from Back. Refer_hour and examine_minute must be numeric strings, or
     * parseInt throws.
     */
    private void setTaskData() {
        if (taskData != null) {
            binding.taskTitle.setText(taskData.getTitle());
            // Puts the cursor at the end of the existing title.
            binding.taskTitle.setSelection(taskData.getTitle().length());
            binding.taskTitle.requestFocus();
            binding.taskSubmitLimit.setText(Utils.htmlText("限制 <font color='" + tipsColor + "'>" + Integer.parseInt(taskData.getRefer_hour()) + "</font> 小时内提交"));
            // The audit limit is stored in minutes and shown in whole hours by integer division,
            // for example "1440" gives 24 and "90" gives 1.
            binding.taskAuditLimit.setText(Utils.htmlText("将在 <font color='" + tipsColor + "'>" + Integer.parseInt(taskData.getExamine_minute()) / 60 + "</font> 小时内审核"));
            // Platform, reward and headcount are shown only as hints because they are not edited
            // on this screen.
            binding.platform.setHint(taskData.getTask_platform_name() + "(不可修改)");
            binding.taskReward.setHint("在管理中心处增加赏金(" + taskData.getReward() + "元)");
            binding.taskNum.setHint("在管理中心处增加名额(" + taskData.getSurplus_number() + "人)");
            setRepeatChecked(taskData.getIs_repeat());

            binding.repeatNoBox.setOnClickListener(this);
            binding.repeatYesBox.setOnClickListener(this);
            binding.submitLimitBox.setOnClickListener(this);
            binding.auditLimitBox.setOnClickListener(this);
            binding.next.setOnClickListener(this);
        } else {
            DialogUtils.toast(this, "数据获取失败,无法编辑!");
        }
    }

    /**
     * Loads the task from the server when only its id was passed. Without a login, it routes to
     * the login screen and sends no request.
     */
    private void getTaskData(String task_id) {
        if (!MyApp.getInstance().login()) {
            Route.login(this);
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("uid", MyApp.getInstance().getUid());
        params.put("task_id", task_id);
        // The parameters pass through ApiSign.setTaskSign before they are sent.
        NetUtils.newRequest().url(TaskApi.TASK_MANAGE_CENTER)
                .params(ApiSign.setTaskSign(params)).execute(new NetUtils.onDisposeListener() {
                    @Override
                    public void onFailure(int error) {
                        NetError.showError(EditBaseActivity.this, error);
                    }

                    @Override
                    public void onSuccess(String str) {
                        TaskListDataSingle data = JSON.parseObject(str, TaskListDataSingle.class);
                        // Any code other than 200 is shown as an error with the server's message,
                        // and the form stays unfilled.
                        if (data.getCode() == 200) {
                            taskData = data.getData();
                            setTaskData();
                        } else {
                            NetError.showError(EditBaseActivity.this, data.getCode(), data.getMsg());
                        }

                    }
                });
    }

    /**
     * The chosen option writes a new refer_hour string into taskData and updates the label.
     * Options two to five map to 24, 72, 120 and 168 hours.
     */
    private void showNumberSubmitDialog() {
        if (numberSubmitDialog == null) {
            View numberSubmitDialogView = View.inflate(this, R.layout.dialog_task_number_submit, null);
            numberSubmitDialog = new AlertDialog.Builder(this).setView(numberSubmitDialogView).create();
            RadioGroup numberGroup = numberSubmitDialogView.findViewById(R.id.numberGroup);
            numberSubmitDialogView.findViewById(R.id.dialogClose).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    numberSubmitDialog.dismiss();
                }
            });
            numberGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    if (checkedId == R.id.number1) {
                        int task_type_id = Integer.parseInt(taskData.getTask_type_id());
                        // The 6-hour option is allowed only for task types 5 to 8. For example,
                        // type 3 shows a toast and returns before dismiss, so the dialog stays
                        // open for another choice.
                        if (task_type_id > 4 && task_type_id < 9) {
                            taskData.setRefer_hour("6");
                            binding.taskSubmitLimit.setText(Utils.htmlText("限制 <font color='" + tipsColor + "'>6</font> 小时内提交"));
                        } else {
                            DialogUtils.toast(EditBaseActivity.this, "该类型至少1天内提交!");
                            return;
                        }
                    } else if (checkedId == R.id.number2) {
                        taskData.setRefer_hour("24");
                        binding.taskSubmitLimit.setText(Utils.htmlText("限制 <font color='" + tipsColor + "'>24</font> 小时内提交"));
                    } else if (checkedId == R.id.number3) {
                        taskData.setRefer_hour("72");
                        binding.taskSubmitLimit.setText(Utils.htmlText("限制 <font color='" + tipsColor + "'>72</font> 小时内提交"));
                    } else if (checkedId == R.id.number4) {
                        taskData.setRefer_hour("120");
                        binding.taskSubmitLimit.setText(Utils.htmlText("限制 <font color='" + tipsColor + "'>120</font> 小时内提交"));
                    } else if (checkedId == R.id.number5) {
                        taskData.setRefer_hour("168");
                        binding.taskSubmitLimit.setText(Utils.htmlText("限制 <font color='" + tipsColor + "'>168</font> 小时内提交"));
                    }
                    numberSubmitDialog.dismiss();
                }
            });
        }
        DialogUtils.showStyle(this, numberSubmitDialog);
    }

    /**
     * Unlike the initial display, which comes from examine_minute, the choices here set
     * examine_hour directly to 24, 48, 72, 120 or 168.
     */
    private void showNumberAuditDialog() {
        if (numberAuditDialog == null) {
            View numberAuditDialogView = View.inflate(this, R.layout.dialog_task_number_audit, null);
            numberAuditDialog = new AlertDialog.Builder(this).setView(numberAuditDialogView).create();
            RadioGroup numberGroup = numberAuditDialogView.findViewById(R.id.numberGroup);
            numberAuditDialogView.findViewById(R.id.dialogClose).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    numberAuditDialog.dismiss();
                }
            });
            numberGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    if (checkedId == R.id.number1) {
                        taskData.setExamine_hour("24");
                        binding.taskAuditLimit.setText(Utils.htmlText("将在 <font color='" + tipsColor + "'>24</font> 小时内审核"));
                    } else if (checkedId == R.id.number2) {
                        taskData.setExamine_hour("48");
                        binding.taskAuditLimit.setText(Utils.htmlText("将在 <font color='" + tipsColor + "'>48</font> 小时内审核"));
                    } else if (checkedId == R.id.number3) {
                        taskData.setExamine_hour("72");
                        binding.taskAuditLimit.setText(Utils.htmlText("将在 <font color='" + tipsColor + "'>72</font> 小时内审核"));
                    } else if (checkedId == R.id.number4) {
                        taskData.setExamine_hour("120");
                        binding.taskAuditLimit.setText(Utils.htmlText("将在 <font color='" + tipsColor + "'>120</font> 小时内审核"));
                    } else if (checkedId == R.id.number5) {
                        taskData.setExamine_hour("168");
                        binding.taskAuditLimit.setText(Utils.htmlText("将在 <font color='" + tipsColor + "'>168</font> 小时内审核"));
                    }
                    numberAuditDialog.dismiss();
                }
            });
        }
        DialogUtils.showStyle(this, numberAuditDialog);
    }

    /**
     * Only the title is validated: an empty title gets an inline error and focus, and otherwise
     * the confirmation dialog opens.
     */
    private void attemptNext() {
        // Reset errors.
        binding.taskTitle.setError(null);
        boolean cancel = false;
        View focusView = null;
        //悬赏标题验证
        String title = binding.taskTitle.getText().toString();
        if (TextUtils.isEmpty(title)) {
            binding.taskTitle.setError("悬赏标题不能为空");
            focusView = binding.taskTitle;
            cancel = true;
        }
        if (cancel) {
            focusView.requestFocus();
        } else {
            showTipsDialog();
        }
    }

    /**
     * Shows a confirmation before moving to the step editor. Its wording and negative button
     * depend on whether taskData carries audit feedback in getExamine().
     */
    private void showTipsDialog() {
        if (tipsDialog == null) {
            tipsDialogView = View.inflate(this, R.layout.dialog_task_manage, null);
            //关闭处理原因
            tipsDialogView.findViewById(R.id.auditReasonBox).setVisibility(View.GONE);
            TextView positiveButton = tipsDialogView.findViewById(R.id.positiveButton);
            positiveButton.setBackgroundResource(com.telsalia.base.R.drawable.button_manage_yellow);
            // Set once, yet it reads taskData at click time, so it always forwards the current
            // edits.
            positiveButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //防止没有改变审核时间，数据丢失
                    if (taskData.getExamine_hour() == null) {
                        int examine_hour = Integer.parseInt(taskData.getExamine_minute()) / 60;
                        taskData.setExamine_hour(String.valueOf(examine_hour));
                    }
                    taskData.setTitle(binding.taskTitle.getText().toString());
                    Intent intent = new Intent(EditBaseActivity.this, EditStepActivity.class);
                    intent.putExtra("taskDataJson", JSON.toJSONString(taskData));
                    // The dialog is dismissed before the step screen is launched, so it is not
                    // left showing behind it.
                    tipsDialog.dismiss();
                    launcher.launch(intent);
                }
            });
            tipsDialogView.findViewById(R.id.auditReason).setVisibility(View.GONE);
            tipsDialog = new AlertDialog.Builder(this).setView(tipsDialogView).create();
        }
        TextView negativeButton = tipsDialogView.findViewById(R.id.negativeButton);
        // Re-attached on every show because its behavior depends on the current getExamine()
        // state.
        negativeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //重新排序规则页面
                if (taskData.getExamine() == null || taskData.getExamine().isEmpty()) {
                    CommonData.DataBean data = MyApp.getInstance().getCommonData();
                    if (data != null)
                        Route.browser(EditBaseActivity.this, "排序规则", data.getRuleUrl().getRuleOrder(), null);
                }
                tipsDialog.dismiss();
            }
        });
        TextView dialogTitle = tipsDialogView.findViewById(R.id.dialogTitle);
        TextView auditTips = tipsDialogView.findViewById(R.id.auditTips);
        dialogTitle.setText("修改提示");
        // A null or empty getExamine() counts as no audit feedback. It gets a blue "sort" button,
        // while feedback gets a gray "cancel" button.
        if (taskData.getExamine() == null || taskData.getExamine().isEmpty()) {
            auditTips.setText("1，严禁反复修改，增加审核工作量。\n\n2，需要刷新排序？点击排序按钮了解！");
            negativeButton.setBackgroundResource(com.telsalia.base.R.drawable.button_manage_blue);
            negativeButton.setTextColor(Color.parseColor("#ffffff"));
            negativeButton.setText("排 序");
        } else {
            auditTips.setText("1，请按审核理由认真修改任务。\n\n2，严禁反复提交，增加审核工作量。");
            negativeButton.setBackgroundResource(com.telsalia.base.R.drawable.button_manage_gray);
            negativeButton.setTextColor(Color.parseColor("#555555"));
            negativeButton.setText("取 消");
        }
        DialogUtils.showStyle(this, tipsDialog);
    }

    /**
     * Clears both check icons and then marks one in the theme's color, with yellow as the
     * fallback. Any value other than "1", including null, marks "no", and the raw value is stored
     * back into taskData.
     */
    private void setRepeatChecked(String repeat) {
        binding.repeatYes.setImageResource(R.drawable.check_normal);
        binding.repeatNo.setImageResource(R.drawable.check_normal);
        if (repeat != null && repeat.equals("1")) {
            if (Config.APP_THEME.equals(AppTheme.red.getValue())) {
                binding.repeatYes.setImageResource(R.drawable.check_select_red);
            } else if (Config.APP_THEME.equals(AppTheme.blue.getValue())) {
                binding.repeatYes.setImageResource(R.drawable.check_select_blue);
            } else {
                binding.repeatYes.setImageResource(R.drawable.check_select_yellow);
            }
        } else {
            if (Config.APP_THEME.equals(AppTheme.red.getValue())) {
                binding.repeatNo.setImageResource(R.drawable.check_select_red);
            } else if (Config.APP_THEME.equals(AppTheme.blue.getValue())) {
                binding.repeatNo.setImageResource(R.drawable.check_select_blue);
            } else {
                binding.repeatNo.setImageResource(R.drawable.check_select_yellow);
            }
        }
        // When called from setTaskData, the server's original value is stored unchanged, even if
        // it is null.
        taskData.setIs_repeat(repeat);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.back) {
            finish();
        } else if (id == R.id.next) {
            attemptNext();
        } else if (id == R.id.submitLimitBox) {
            showNumberSubmitDialog();
        } else if (id == R.id.auditLimitBox) {
            showNumberAuditDialog();
        } else if (id == R.id.repeatYesBox) {
            setRepeatChecked("1");
        } else if (id == R.id.repeatNoBox) {
            setRepeatChecked("2");
        }
    }
}
