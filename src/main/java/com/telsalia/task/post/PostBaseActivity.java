/*
 * Collects the basic fields of a task to post and then passes them to PostStepActivity: platform
 * name, title, per-person reward, headcount, optional deposit, repeat flag, payment source, and
 * submit and audit hour limits. The task type arrives as JSON in the launching intent and sets the
 * hints, the default hour limits and whether the deposit box is shown. The form is first filled
 * from a draft stored under "taskJson" in private preferences, and a template picked in
 * ManageSelectActivity can overwrite it. Input is validated only in attemptNext, while the
 * displayed total is recomputed on every keystroke. On success the merged task is saved back as
 * the draft and forwarded with the type JSON, and this screen finishes.
 */
package com.telsalia.task.post;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.RadioGroup;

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
import com.telsalia.base.dialog.DialogUtils;
import com.telsalia.base.tools.AppTheme;
import com.telsalia.base.tools.Config;
import com.telsalia.base.tools.Utils;
import com.telsalia.task.R;
import com.telsalia.task.data.TaskTypeData;
import com.telsalia.task.databinding.ActivityPostBaseBinding;
import com.telsalia.task.manage.ManageSelectActivity;

/**
 * Every clickable view on the screen is routed through onClick below; the radio groups and text
 * fields use their own listeners instead.
 */
public class PostBaseActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Colour injected into HTML font tags so the numbers in the limit and total labels are
     * highlighted.
     */
    private final String tipsColor = "#FF3838";

    private ActivityPostBaseBinding binding;
    /**
     * Parsed from the type's id string; it decides whether the 6-hour submit option is allowed
     * and, when it equals 9, whether an empty deposit is rejected.
     */
    private Integer taskTypeID;
    private TaskTypeData.TypeBean typeData;
    private CommonData.DataBean commonData;
    /**
     * Stays null until a draft or template is loaded; attemptNext reuses this object, so fields
     * set by the draft that this form never edits are carried on to the next step.
     */
    private TaskListData.DataBean taskData;
    /**
     * Both limit dialogs are built on first use and then reused, so a radio choice made earlier
     * stays checked when the dialog is reopened.
     */
    private AlertDialog numberSubmitDialog;
    private AlertDialog numberAuditDialog;
    private ActivityResultLauncher<Intent> launcher;
    /**
     * "2" matches repeatNo and "1" matches repeatYes, which is the mapping both the radio listener
     * and initTaskBaseInfo use.
     */
    private String isRepeat = "2";
    /**
     * Either "balance" or "income"; it selects which unit label from the common data is shown next
     * to the money fields.
     */
    private String coinType = "balance";
    /**
     * Kept as strings because they are copied unchanged into the task; onCreate replaces both
     * defaults with the type's minimums.
     */
    private String submitLimit = "6";
    private String auditLimit = "24";
    /**
     * Holds a single draft under the key "taskJson".
     */
    private SharedPreferences spPost;
    /**
     * The raw JSON is kept so it can be forwarded to the next step exactly as it was received.
     */
    private String typeJson;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        binding = ActivityPostBaseBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Pads the root by the system-bar insets, because edge-to-edge drawing would otherwise put
        // content under the status and navigation bars.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });

        if (Config.APP_THEME.equals(AppTheme.yellow.getValue())) {
            binding.nextText.setTextColor(ContextCompat.getColor(this, com.telsalia.base.R.color.textColorDark));
        }
        if (Config.APP_THEME.equals(AppTheme.blue.getValue())) {
            binding.next.setBackgroundResource(com.telsalia.base.R.drawable.btn_positive_shadow_blue);
        }
        if (Config.APP_THEME.equals(AppTheme.red.getValue())) {
            binding.next.setBackgroundResource(com.telsalia.base.R.drawable.btn_positive_shadow_red);
        }

        // Registered in onCreate because AndroidX requires launchers to be registered before the
        // activity is started. A template comes back as "taskJson" only with RESULT_OK and a
        // non-null intent, and it overwrites the current form.
        launcher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        int resultCode = result.getResultCode();
                        Intent intent = result.getData();
                        if (resultCode == RESULT_OK && intent != null) {
                            String taskJson = intent.getStringExtra("taskJson");
                            initTaskBaseInfo(taskJson);
                        }
                    }
                }
        );

        binding.back.setOnClickListener(this);
        binding.clear.setVisibility(View.GONE);

        spPost = getSharedPreferences("Task_Post_Prefs", MODE_PRIVATE);

        // Without type JSON typeData stays null, so no form listener is attached; only back works
        // and a toast is shown.
        typeJson = getIntent().getStringExtra("typeJson");
        if (typeJson != null) {
            typeData = JSON.parseObject(typeJson, TaskTypeData.TypeBean.class);
        }

        if (typeData != null) {
            binding.title.setText(typeData.getTask_type_name());

            binding.submitLimitBox.setOnClickListener(this);
            binding.auditLimitBox.setOnClickListener(this);

            binding.template.setOnClickListener(this);
            binding.next.setOnClickListener(this);
            binding.clear.setOnClickListener(this);

            // The type id must be a numeric string here, otherwise parseInt throws.
            taskTypeID = Integer.parseInt(typeData.getTask_type_id());

            // The deposit box is hidden by default. When is_com is "1" the labels and hints are
            // replaced and the box stays hidden; otherwise is_security "1" shows it.
            // initTaskBaseInfo can show it again later.
            binding.depositBox.setVisibility(View.GONE);
            if (typeData.getIs_com().equals("1")) {
                binding.platformTips.setText("平台名称:");
                binding.taskTitleTips.setText("试玩条件:");
                binding.platform.setHint("请输入平台名称");
                binding.taskTitle.setHint("请说明条件（试玩几次，几个任务等）");
            }
            else {
                if (typeData.getIs_security().equals("1")) {
                    binding.depositBox.setVisibility(View.VISIBLE);
                }
            }

            // The type's minimum hours are the starting values; the two limit dialogs replace them
            // later.
            submitLimit = typeData.getMin_refer_hour();
            auditLimit = typeData.getMin_examine_hour();

            binding.taskSubmitLimit.setText(Utils.htmlText("限制 <font color='" + tipsColor + "'>" + typeData.getMin_refer_hour() + "</font> 小时内提交"));
            binding.taskAuditLimit.setText(Utils.htmlText("将在 <font color='" + tipsColor + "'>" + typeData.getMin_examine_hour() + "</font> 小时内审核"));
            binding.taskNum.setHint("最少 " + typeData.getMin_num() + " 人");
            binding.taskReward.setHint(typeData.getMin_reward() + " 元 / 人");

            binding.repeatGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    if (checkedId == R.id.repeatNo) {
                        isRepeat = "2";
                    }
                    else if (checkedId == R.id.repeatYes) {
                        isRepeat = "1";
                    }
                }
            });

            // coinType is still "balance" at this point, so the balance unit is always the one
            // shown first.
            commonData = MyApp.getInstance().getCommonData();
            if (commonData != null) {
                binding.payBalance.setText(commonData.getBalance_name());
                binding.payIncome.setText(commonData.getIncome_name());
                if (coinType.equals("income")) {
                    binding.moneyUnit.setText(commonData.getIncome_unit());
                }
                else {
                    binding.moneyUnit.setText(commonData.getBalance_unit());
                }
            }
            binding.payGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    if (checkedId == R.id.payBalance) {
                        coinType = "balance";
                        if (commonData != null) {
                            binding.moneyUnit.setText(commonData.getBalance_unit());
                        }
                    }
                    else if (checkedId == R.id.payIncome) {
                        coinType = "income";
                        if (commonData != null) {
                            binding.moneyUnit.setText(commonData.getIncome_unit());
                        }
                    }
                }
            });

            // The text watchers must be attached before the draft is restored, because the setText
            // calls in initTaskBaseInfo fire them and so show the correct total straight away.
            initMoneyTotal();

            // Restores the last saved draft, if any; a missing key gives null, which
            // initTaskBaseInfo ignores.
            String taskJson = spPost.getString("taskJson", null);
            initTaskBaseInfo(taskJson);
        }
        else {
            DialogUtils.toast(this, "任务类型数据丢失，返回重试！");
        }
    }

    /**
     * One watcher is shared by the deposit, reward and headcount fields, and each text change
     * recomputes the whole total.
     */
    private void initMoneyTotal() {
        binding.moneyTotal.setText(Utils.htmlText("共计 <font color='" + tipsColor + "'>0</font>"));

        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                setMoneyTotal();
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        };

        binding.taskDeposit.addTextChangedListener(textWatcher);
        binding.taskReward.addTextChangedListener(textWatcher);
        binding.taskNum.addTextChangedListener(textWatcher);
    }

    /**
     * Total = (deposit + reward) × headcount, formatted to two decimals; for example deposit 10,
     * reward 0.5 and headcount 20 give 210.00. Values are parsed in order, so a bad reward such as
     * "." stops parsing before the headcount, which stays 0 and makes the total 0.00. A fractional
     * headcount such as "1.5" also fails parseInt and is treated as 0.
     */
    private void setMoneyTotal() {
        float deposit = 0F;
        float reward = 0F;
        float num = 0F;
        try {
            if (!binding.taskDeposit.getText().toString().isEmpty()) {
                deposit = Float.parseFloat(binding.taskDeposit.getText().toString());
            }
            if (!binding.taskReward.getText().toString().isEmpty()) {
                reward = Float.parseFloat(binding.taskReward.getText().toString());
            }
            if (!binding.taskNum.getText().toString().isEmpty()) {
                // The headcount is parsed as an integer even though it is stored in a float.
                num = Integer.parseInt(binding.taskNum.getText().toString());
            }
        }
        catch (Exception e) {
            Log.d("debug","setMoneyTotal: error");
        }
        float total = (deposit + reward) * num;
        String content = "共计 <font color='" + tipsColor + "'>" + Utils.decimalFormat(total, "0.00") + "</font>";
        binding.moneyTotal.setText(Utils.htmlText(content));
    }

    /**
     * A null JSON string does nothing; otherwise each field is overwritten from the parsed task,
     * and the cursor is moved to the end of the platform name.
     */
    private void initTaskBaseInfo(String taskJson) {
        if (taskJson != null) {
            taskData = JSON.parseObject(taskJson, TaskListData.DataBean.class);
            if (taskData != null) {
                if (taskData.getTask_platform_name() != null) {
                    binding.platform.setText(taskData.getTask_platform_name());
                    binding.platform.setSelection(taskData.getTask_platform_name().length());
                }
                binding.taskTitle.setText(taskData.getTitle());
                binding.taskReward.setText(taskData.getReward());

                // Shows the deposit box whenever the type requires security, even on the is_com
                // path where onCreate left it hidden.
                if (typeData.getIs_security().equals("1")) {
                    binding.depositBox.setVisibility(View.VISIBLE);
                    binding.taskDeposit.setText(taskData.getSecurity());
                }

                // A stored headcount below 10 is raised to 10, for example "3" becomes "10"; a
                // null headcount takes the else branch.
                if (taskData.getTotal_number() != null && Integer.parseInt(taskData.getTotal_number()) < 10) {
                    binding.taskNum.setText("10");
                }
                else {
                    binding.taskNum.setText(taskData.getTotal_number());
                }

                isRepeat = taskData.getIs_repeat();
                // Only "1" checks repeatYes; any other value checks repeatNo, and a real change of
                // selection fires the repeat listener.
                binding.repeatGroup.check("1".equals(isRepeat) ? R.id.repeatYes : R.id.repeatNo);
            }
        }
    }

    /**
     * Options map to 6, 24, 72, 120 and 168 hours. Any choice updates the label and closes the
     * dialog.
     */
    private void showNumberSubmitDialog() {
        if (numberSubmitDialog == null) {
            View view = View.inflate(this, R.layout.dialog_task_number_submit, null);

            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            numberSubmitDialog = builder.setView(view).create();

            RadioGroup numberGroup = view.findViewById(R.id.numberGroup);
            view.findViewById(R.id.dialogClose).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    numberSubmitDialog.dismiss();
                }
            });

            numberGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    if (checkedId == R.id.number1) {
                        // The 6-hour option is only accepted for type ids 5 to 8; for example id 9
                        // shows a toast and returns, leaving submitLimit and the label unchanged
                        // and the dialog still open.
                        if (taskTypeID <= 4 || taskTypeID >= 9) {
                            DialogUtils.toast(PostBaseActivity.this, "该类型至少1天内提交!");
                            return;
                        }
                        else {
                            submitLimit = "6";
                        }
                    }
                    else if (checkedId == R.id.number2) {
                        submitLimit = "24";
                    }
                    else if (checkedId == R.id.number3) {
                        submitLimit = "72";
                    }
                    else if (checkedId == R.id.number4) {
                        submitLimit = "120";
                    }
                    else if (checkedId == R.id.number5) {
                        submitLimit = "168";
                    }

                    binding.taskSubmitLimit.setText(Utils.htmlText("限制 <font color='" + tipsColor + "'>" + submitLimit + "</font> 小时内提交"));
                    numberSubmitDialog.dismiss();
                }
            });
        }
        DialogUtils.showStyle(this, numberSubmitDialog);
    }

    /**
     * Options map to 24, 48, 72, 120 and 168 hours, and every choice applies immediately with no
     * per-type restriction.
     */
    private void showNumberAuditDialog() {
        if (numberAuditDialog == null) {
            View view = View.inflate(this, R.layout.dialog_task_number_audit, null);

            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            numberAuditDialog = builder.setView(view).create();

            RadioGroup numberGroup = view.findViewById(R.id.numberGroup);
            view.findViewById(R.id.dialogClose).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    numberAuditDialog.dismiss();
                }
            });

            numberGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    if (checkedId == R.id.number1) {
                        auditLimit = "24";
                    }
                    else if (checkedId == R.id.number2) {
                        auditLimit = "48";
                    }
                    else if (checkedId == R.id.number3) {
                        auditLimit = "72";
                    }
                    else if (checkedId == R.id.number4) {
                        auditLimit = "120";
                    }
                    else if (checkedId == R.id.number5) {
                        auditLimit = "168";
                    }

                    binding.taskAuditLimit.setText(Utils.htmlText("将在 <font color='" + tipsColor + "'>" + auditLimit + "</font> 小时内审核"));
                    numberAuditDialog.dismiss();
                }
            });
        }
        DialogUtils.showStyle(this, numberAuditDialog);
    }

    /**
     * Clears the old errors, then checks each field in turn. Every failure sets an error, and
     * focusView is overwritten each time, so focus goes to the last failing field in check order,
     * with deposit checked last.
     */
    private void attemptNext() {
        binding.taskNum.setError(null);
        binding.taskReward.setError(null);
        binding.taskDeposit.setError(null);
        binding.taskTitle.setError(null);
        binding.platform.setError(null);

        View focusView = null;
        boolean cancel = false;

        if (TextUtils.isEmpty(binding.taskNum.getText().toString())) {
            binding.taskNum.setError("悬赏名额不能为空");
            focusView = binding.taskNum;
            cancel = true;
        }
        else {
            // Text that cannot be parsed leaves the headcount at 0, which always fails the minimum
            // check below.
            int taskNum = 0;
            try {
                taskNum = Integer.parseInt(binding.taskNum.getText().toString());
            } catch (Exception e) {
            }

            // The minimum falls back to 10 only when there is no type data; otherwise it is the
            // type's min_num.
            int minNum = 10;
            if (typeData != null) {
                minNum = Integer.parseInt(typeData.getMin_num());
            }

            if (taskNum < minNum) {
                binding.taskNum.setError("悬赏名额最少" + minNum + "人");
                focusView = binding.taskNum;
                cancel = true;
            }
        }

        if (TextUtils.isEmpty(binding.taskReward.getText().toString())) {
            binding.taskReward.setError("悬赏单价不能为空");
            focusView = binding.taskReward;
            cancel = true;
        }
        else {
            float taskReward = 0F;
            try {
                taskReward = Float.parseFloat(binding.taskReward.getText().toString());
            } catch (Exception e) {
            }

            // The reward minimum is likewise taken from the type, with 0.1 used only when there is
            // no type data; for example "0.05" against a minimum of 0.1 is rejected.
            float minReward = 0.1F;
            if (typeData != null) {
                minReward = Float.parseFloat(typeData.getMin_reward());
            }

            if (taskReward < minReward) {
                binding.taskReward.setError("悬赏单价最少" + minReward + "元");
                focusView = binding.taskReward;
                cancel = true;
            }
        }

        if (TextUtils.isEmpty(binding.taskTitle.getText().toString())) {
            binding.taskTitle.setError("悬赏标题不能为空");
            focusView = binding.taskTitle;
            cancel = true;
        }

        if (TextUtils.isEmpty(binding.platform.getText().toString())) {
            binding.platform.setError("项目名称不能为空");
            focusView = binding.platform;
            cancel = true;
        }

        if (TextUtils.isEmpty(binding.taskDeposit.getText().toString())) {
            // An empty deposit is only an error for type id 9; for other types an empty field
            // passes and is later saved as an empty string.
            if (taskTypeID == 9) {
                binding.taskDeposit.setError("保证金额不能为空");
                focusView = binding.taskDeposit;
                cancel = true;
            }
        }
        else {
            // Unparseable text leaves the deposit at 0, which then fails the minimum check.
            float taskDeposit = 0F;
            try {
                taskDeposit = Float.parseFloat(binding.taskDeposit.getText().toString());
            } catch (Exception e) {
            }
            // Values from 0 up to, but not including, 10 are rejected; for example "9.5" fails and
            // "10" passes.
            if (taskDeposit >= 0 && taskDeposit < 10) {
                binding.taskDeposit.setError("保证金，每个任务10元起！");
                focusView = binding.taskDeposit;
                cancel = true;
            }
        }

        if (cancel) {
            // focusView is non-null here, because every branch that sets cancel also sets it.
            focusView.requestFocus();
        }
        else {
            if (taskData == null) {
                taskData = new TaskListData.DataBean();
            }
            // Reward is written to both reward and member_reward, and all numeric fields are
            // stored as the raw text typed in.
            taskData.setCoin_type(coinType);
            taskData.setTask_type_id(typeData.getTask_type_id());
            taskData.setTask_type_name(typeData.getTask_type_name());
            taskData.setTask_platform_name(binding.platform.getText().toString());
            taskData.setTitle(binding.taskTitle.getText().toString());
            taskData.setIs_repeat(isRepeat);
            taskData.setRefer_hour(submitLimit);
            taskData.setExamine_hour(auditLimit);
            taskData.setReward(binding.taskReward.getText().toString());
            taskData.setMember_reward(binding.taskReward.getText().toString());
            taskData.setTotal_number(binding.taskNum.getText().toString());
            taskData.setSecurity(binding.taskDeposit.getText().toString());

            String taskJson = JSON.toJSONString(taskData);
            // The draft is saved before moving on, so reopening this screen restores what was just
            // submitted.
            SharedPreferences.Editor editor = spPost.edit();
            editor.putString("taskJson", taskJson);
            editor.apply();

            Intent intent = new Intent(this, PostStepActivity.class);
            intent.putExtra("taskJson", taskJson);
            intent.putExtra("typeJson", typeJson);
            startActivity(intent);
            // This screen is finished so the next step replaces it on the back stack.
            finish();
        }
    }

    /**
     * Dispatches by view id; views whose ids match no branch are ignored.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.back) {
            finish();
        }
        else if (id == R.id.next) {
            attemptNext();
        }
        else if (id == R.id.clear) {
            binding.platform.setText("");
            binding.taskTitle.setText("");
            binding.taskReward.setText("");
            binding.taskNum.setText("");
            binding.taskDeposit.setText("");

            SharedPreferences.Editor editor = spPost.edit();
            // clear() removes every key in the "Task_Post_Prefs" file, not just the draft.
            editor.clear();
            editor.apply();
        }
        else if (id == R.id.template) {
            // Picking a template requires a logged-in user; otherwise the login route is opened
            // and no result is expected.
            if (MyApp.getInstance().login()) {
                Intent intent = new Intent(this, ManageSelectActivity.class);
                intent.putExtra("mode", "template");
                launcher.launch(intent);
            }
            else {
                Route.login(this);
            }
        }
        else if (id == R.id.submitLimitBox) {
            showNumberSubmitDialog();
        }
        else if (id == R.id.auditLimitBox) {
            showNumberAuditDialog();
        }
    }

}
