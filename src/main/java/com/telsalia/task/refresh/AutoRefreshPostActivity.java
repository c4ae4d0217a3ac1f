/*
 * Lets the user create or edit an automatic refresh schedule for a task and submit it to the
 * server, and also buy refresh packages from the same screen. onCreate applies the theme,
 * registers the task-picker launcher and routes every click to onClick. In edit mode it also fills
 * the form from the "data" JSON extra through initView. The form state lives in fields (task,
 * start and end times, interval, repeat flag, mode) that pickers, dialogs and check boxes update
 * and that postRefreshAction sends. getAssetsInfo loads account data into assetsData, which the
 * package dialog reads, and a successful purchase reloads it.
 */
package com.telsalia.task.refresh;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.TimePicker;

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
import com.telsalia.base.activity.assets.AssetsActivity;
import com.telsalia.base.activity.assets.AssetsData;
import com.telsalia.base.data.MsgResult;
import com.telsalia.base.data.task.TaskListData;
import com.telsalia.base.dialog.DatePicker;
import com.telsalia.base.dialog.DialogUtils;
import com.telsalia.base.network.NetApi;
import com.telsalia.base.network.NetError;
import com.telsalia.base.network.NetUtils;
import com.telsalia.base.network.TaskApi;
import com.telsalia.base.tools.AppTheme;
import com.telsalia.base.tools.Config;
import com.telsalia.task.R;
import com.telsalia.task.databinding.AutoRefreshPostActivityBinding;
import com.telsalia.task.manage.ManageSelectActivity;

import java.util.Calendar;

public class AutoRefreshPostActivity extends AppCompatActivity implements View.OnClickListener {

    private AutoRefreshPostActivityBinding binding;
    /**
     * Set either by the task picker result or from the edit data; a null taskID makes the next
     * button refuse to submit.
     */
    private String taskPlatform, taskID;
    /**
     * Epoch seconds of the start and end last picked in this session; startLine stays 0 until the
     * start picker is used, and initView never sets either one.
     */
    private long startLine = 0;
    private long endLine = 0;
    /**
     * Sent as-is; picked values take the form "HH:mm:01" for start and "HH:mm:59" for end, while
     * in edit mode they start as the server's strings.
     */
    private String startTime, endTime;
    /**
     * Minutes; the interval dialog sets only 10, 30, 60, 120 or 240, and the value is sent as a
     * decimal string.
     */
    private long intervalTime = 10;
    /**
     * "1" means repeat and "2" means no repeat; setRepeatChecked turns any value other than "1"
     * into "2".
     */
    private String isRepeat = "1";
    /**
     * Holds one of "top", "sort" or "all", kept in step with the three mode check images by
     * setModeChecked.
     */
    private String mode = "top";
    /**
     * Each dialog is built on its first request and then reused, so its listeners and labels are
     * created only once.
     */
    private AlertDialog intervalDialog, refreshBuyDialog;
    /**
     * Id of the package picked in the buy dialog; null until an option is checked, and it keeps
     * its value after the dialog closes.
     */
    private String refreshBuyID;
    /**
     * Filled by getAssetsInfo; it stays null until a response with code 200 arrives, and the buy
     * button checks it before opening the dialog.
     */
    private AssetsData.AssetsBean assetsData;
    /**
     * A non-null value puts the screen in edit mode.
     */
    private AutoRefreshData.DataBean refreshData;
    private ActivityResultLauncher<Intent> launcher;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        binding = AutoRefreshPostActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Pads the root view by the system bar insets, so content drawn edge to edge does not sit
        // under the status or navigation bars.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });

        // Red and blue themes swap in their own button style and selected-check images for the
        // default repeat and mode options; other theme values leave the layout's drawables
        // unchanged.
        if (Config.APP_THEME.equals(AppTheme.red.getValue())) {
            binding.next.setBackgroundResource(com.telsalia.base.R.drawable.btn_positive_shadow_red);
            binding.nextTips.setTextColor(ContextCompat.getColor(this, com.telsalia.base.R.color.white));
            binding.repeatYes.setImageResource(R.drawable.check_select_red);
            binding.modeTop.setImageResource(R.drawable.check_select_red);
        } else if (Config.APP_THEME.equals(AppTheme.blue.getValue())) {
            binding.next.setBackgroundResource(com.telsalia.base.R.drawable.btn_positive_shadow_blue);
            binding.nextTips.setTextColor(ContextCompat.getColor(this, com.telsalia.base.R.color.white));
            binding.repeatYes.setImageResource(R.drawable.check_select_blue);
            binding.modeTop.setImageResource(R.drawable.check_select_blue);
        }

        // Registered here in onCreate because result launchers must be registered before the
        // activity starts; the task box uses it to open the picker.
        launcher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        int code = result.getResultCode();
                        Intent data = result.getData();
                        if (code == RESULT_OK && data != null) {
                            // The picker must return a "taskJson" extra; if it is missing, fails
                            // to parse, or the result is not OK, the earlier selection stays in
                            // place.
                            String taskJson = data.getStringExtra("taskJson");
                            if (taskJson == null) return;
                            TaskListData.DataBean task = JSON.parseObject(taskJson, TaskListData.DataBean.class);
                            if (task == null) return;
                            taskPlatform = task.getTask_platform_name();
                            taskID = task.getTask_id();
                            // Shown as the platform name followed by the id in full-width
                            // brackets, the same format initView uses.
                            binding.taskName.setText(taskPlatform + "（ID: " + taskID + "）");
                        }
                    }
                }
        );

        // Hidden by default; initView shows it only for an edit whose refresh count is not "0".
        binding.refreshCountBox.setVisibility(View.GONE);
        binding.back.setOnClickListener(this);
        binding.next.setOnClickListener(this);
        binding.startBox.setOnClickListener(this);
        binding.endBox.setOnClickListener(this);
        binding.intervalBox.setOnClickListener(this);
        binding.buyRefresh.setOnClickListener(this);
        binding.repeatYesBox.setOnClickListener(this);
        binding.repeatNoBox.setOnClickListener(this);
        binding.modeTopBox.setOnClickListener(this);
        binding.modeSortBox.setOnClickListener(this);
        binding.modeAllBox.setOnClickListener(this);

        Intent intent = getIntent();
        String refreshJson = intent.getStringExtra("data");
        if (refreshJson != null) {
            refreshData = JSON.parseObject(refreshJson, AutoRefreshData.DataBean.class);
        }
        // Only new mode makes the task row clickable, so an edit keeps its original task; edit
        // mode also hides the arrow that hints the row can be tapped.
        if (refreshData == null) {
            // 新增
            binding.title.setText("添加刷新");
            binding.taskBox.setOnClickListener(this);
        } else {
            // 编辑
            binding.title.setText("修改配置");
            binding.arrow.setVisibility(View.GONE);
            taskID = refreshData.getTask_id();
            taskPlatform = refreshData.getTitle();
            initView();
        }
        // Runs in both modes, so the coin balance and the package list load whatever the entry
        // path.
        getAssetsInfo();
    }

    /**
     * Copies the edit data into fields and views. The interval text must parse as a long, and a
     * non-numeric value throws NumberFormatException. The text is always shown in minutes, so 60
     * appears as "60分钟" rather than the dialog's "1小时".
     */
    private void initView() {
        intervalTime = Long.parseLong(refreshData.getInterval());
        startTime = refreshData.getStart_time();
        endTime = refreshData.getEnd_time();
        binding.taskName.setText(refreshData.getTitle() + "（ID: " + refreshData.getTask_id() + "）");
        binding.startText.setText(startTime);
        binding.endText.setText(endTime);
        binding.interval.setText(intervalTime + "分钟");
        setRepeatChecked(refreshData.getIs_repeat());
        setModeChecked(refreshData.getMode());
        // A refresh count of "5", for example, shows the row with "5枚"; the count is display-only
        // and is never sent back.
        if (!refreshData.getRefresh_count().equals("0")) {
            binding.refreshCountBox.setVisibility(View.VISIBLE);
            binding.refreshCount.setText(refreshData.getRefresh_count() + "枚");
        }
    }

    /**
     * Clears both repeat images before ticking one, so exactly one shows as selected; the selected
     * image follows the theme, with yellow for any theme that is not red or blue.
     */
    private void setRepeatChecked(String isRepeat) {
        binding.repeatYes.setImageResource(R.drawable.check_normal);
        binding.repeatNo.setImageResource(R.drawable.check_normal);
        if (isRepeat != null && isRepeat.equals("1")) {
            // 循环
            this.isRepeat = "1";
            if (Config.APP_THEME.equals(AppTheme.red.getValue())) {
                binding.repeatYes.setImageResource(R.drawable.check_select_red);
            } else if (Config.APP_THEME.equals(AppTheme.blue.getValue())) {
                binding.repeatYes.setImageResource(R.drawable.check_select_blue);
            } else {
                binding.repeatYes.setImageResource(R.drawable.check_select_yellow);
            }
        } else {
            // 不循环
            this.isRepeat = "2";
            if (Config.APP_THEME.equals(AppTheme.red.getValue())) {
                binding.repeatNo.setImageResource(R.drawable.check_select_red);
            } else if (Config.APP_THEME.equals(AppTheme.blue.getValue())) {
                binding.repeatNo.setImageResource(R.drawable.check_select_blue);
            } else {
                binding.repeatNo.setImageResource(R.drawable.check_select_yellow);
            }
        }
    }

    /**
     * Clears all three mode images and then ticks one; "top" and "sort" match exactly and any
     * other non-null value becomes "all". A null leaves all three unticked and keeps the previous
     * value in the field, for example "top".
     */
    private void setModeChecked(String mode) {
        binding.modeTop.setImageResource(R.drawable.check_normal);
        binding.modeSort.setImageResource(R.drawable.check_normal);
        binding.modeAll.setImageResource(R.drawable.check_normal);
        if (mode != null) {
            if (mode.equals("top")) {
                this.mode = "top";
                if (Config.APP_THEME.equals(AppTheme.red.getValue())) {
                    binding.modeTop.setImageResource(R.drawable.check_select_red);
                } else if (Config.APP_THEME.equals(AppTheme.blue.getValue())) {
                    binding.modeTop.setImageResource(R.drawable.check_select_blue);
                } else {
                    binding.modeTop.setImageResource(R.drawable.check_select_yellow);
                }
            } else if (mode.equals("sort")) {
                this.mode = "sort";
                if (Config.APP_THEME.equals(AppTheme.red.getValue())) {
                    binding.modeSort.setImageResource(R.drawable.check_select_red);
                } else if (Config.APP_THEME.equals(AppTheme.blue.getValue())) {
                    binding.modeSort.setImageResource(R.drawable.check_select_blue);
                } else {
                    binding.modeSort.setImageResource(R.drawable.check_select_yellow);
                }
            } else {
                this.mode = "all";
                if (Config.APP_THEME.equals(AppTheme.red.getValue())) {
                    binding.modeAll.setImageResource(R.drawable.check_select_red);
                } else if (Config.APP_THEME.equals(AppTheme.blue.getValue())) {
                    binding.modeAll.setImageResource(R.drawable.check_select_blue);
                } else {
                    binding.modeAll.setImageResource(R.drawable.check_select_yellow);
                }
            }
        }
    }

    /*
     获取账户信息
     */
    private void getAssetsInfo() {
        // Requests account info; on failure NetError shows the code, and on a non-200 body nothing
        // changes.
        NetUtils.newRequest()
                .url(NetApi.ACCOUNT_INFO)
                .execute(new NetUtils.onDisposeListener() {
                    @Override
                    public void onFailure(int code) {
                        NetError.showError(AutoRefreshPostActivity.this, code);
                    }

                    @Override
                    public void onSuccess(String response) {
                        AssetsData json = JSON.parseObject(response, AssetsData.class);
                        if (json.getCode() == 200) {
                            // A 200 response with no data sets assetsData back to null, which
                            // sends the buy button to AssetsActivity instead of the dialog.
                            assetsData = json.getData();
                            if (assetsData != null) {
                                // Shows the count of the coin whose mark is "extend1"; if no coin
                                // matches, the balance text keeps whatever it showed before.
                                for (AssetsData.CoinBean coin : assetsData.getCoin()) {
                                    if (coin.getMark().equals("extend1")) {
                                        binding.allRefresh.setText(coin.getNum() + "枚");
                                    }
                                }
                            }
                        }
                    }
                });
    }

    /*
     购买刷新包套餐弹窗
     */
    private void showRefreshBuyDialog() {
        // Built on the first call only, so the option labels match the package list at that
        // moment. A later getAssetsInfo does not relabel them, though the checked listener reads
        // the current list.
        if (refreshBuyDialog == null) {
            View buyRefreshView = View.inflate(this, com.telsalia.base.R.layout.dialog_buy_refresh, null);
            View cancelBtn = buyRefreshView.findViewById(com.telsalia.base.R.id.negative);
            View okBtn = buyRefreshView.findViewById(com.telsalia.base.R.id.positive);
            cancelBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    refreshBuyDialog.dismiss();
                }
            });
            buyRefreshView.findViewById(com.telsalia.base.R.id.dialogClose).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    refreshBuyDialog.dismiss();
                }
            });
            okBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Stays open and shows a toast when no package is chosen; this can happen only
                    // when the package list was empty at build time.
                    if (refreshBuyID != null) {
                        buyRefreshAction();
                    } else {
                        DialogUtils.toast(AutoRefreshPostActivity.this, "未选择刷新包套餐！");
                    }
                }
            });
            if (Config.APP_THEME.equals(AppTheme.yellow.getValue())) {
                okBtn.setBackgroundResource(com.telsalia.base.R.drawable.button_manage_yellow_dark);
                TextView positiveTxt = buyRefreshView.findViewById(R.id.positiveTxt);
                positiveTxt.setTextColor(ContextCompat.getColor(this, com.telsalia.base.R.color.textColorDark));
            } else if (Config.APP_THEME.equals(AppTheme.blue.getValue())) {
                okBtn.setBackgroundResource(com.telsalia.base.R.drawable.button_manage_blue);
            } else if (Config.APP_THEME.equals(AppTheme.red.getValue())) {
                okBtn.setBackgroundResource(com.telsalia.base.R.drawable.button_manage_red);
            }
            // 监听选择
            RadioGroup buyGroup = buyRefreshView.findViewById(com.telsalia.base.R.id.buyGroup);
            // Attached before buy1.setChecked(true) below, so that call already runs the listener
            // and stores the first package's id; any non-empty list therefore opens with a
            // selection.
            buyGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    // Options buy1 to buy4 map to list positions 0 to 3, and each one checks the
                    // list size first; packages beyond the fourth have no option.
                    if (checkedId == com.telsalia.base.R.id.buy1 && !assetsData.getRefresh().isEmpty()) {
                        refreshBuyID = assetsData.getRefresh().get(0).getRefresh_buy_id();
                    }
                    if (checkedId == com.telsalia.base.R.id.buy2 && assetsData.getRefresh().size() > 1) {
                        refreshBuyID = assetsData.getRefresh().get(1).getRefresh_buy_id();
                    }
                    if (checkedId == com.telsalia.base.R.id.buy3 && assetsData.getRefresh().size() > 2) {
                        refreshBuyID = assetsData.getRefresh().get(2).getRefresh_buy_id();
                    }
                    if (checkedId == com.telsalia.base.R.id.buy4 && assetsData.getRefresh().size() > 3) {
                        refreshBuyID = assetsData.getRefresh().get(3).getRefresh_buy_id();
                    }
                }
            });
            // 套餐
            if (!assetsData.getRefresh().isEmpty()) {
                RadioButton buy1 = buyRefreshView.findViewById(com.telsalia.base.R.id.buy1);
                buy1.setVisibility(View.VISIBLE);
                buy1.setText(
                        assetsData.getRefresh().get(0).getNum() + "枚 / " +
                                assetsData.getRefresh().get(0).getPrice() + "元（" +
                                assetsData.getRefresh().get(0).getName() + "）");
                buy1.setChecked(true);
            }
            if (assetsData.getRefresh().size() > 1) {
                RadioButton buy2 = buyRefreshView.findViewById(com.telsalia.base.R.id.buy2);
                buy2.setVisibility(View.VISIBLE);
                buy2.setText(
                        assetsData.getRefresh().get(1).getNum() + "枚 / " +
                                assetsData.getRefresh().get(1).getPrice() + "元（" +
                                assetsData.getRefresh().get(1).getName() + "）");
            }
            if (assetsData.getRefresh().size() > 2) {
                RadioButton buy3 = buyRefreshView.findViewById(com.telsalia.base.R.id.buy3);
                buy3.setVisibility(View.VISIBLE);
                buy3.setText(
                        assetsData.getRefresh().get(2).getNum() + "枚 / " +
                                assetsData.getRefresh().get(2).getPrice() + "元（" +
                                assetsData.getRefresh().get(2).getName() + "）");
            }
            if (assetsData.getRefresh().size() > 3) {
                RadioButton buy4 = buyRefreshView.findViewById(com.telsalia.base.R.id.buy4);
                buy4.setVisibility(View.VISIBLE);
                buy4.setText(
                        assetsData.getRefresh().get(3).getNum() + "枚 / " +
                                assetsData.getRefresh().get(3).getPrice() + "元（" +
                                assetsData.getRefresh().get(3).getName() + "）");
            }

            // Not cancelable, so back presses and outside taps do nothing; only the close and
            // cancel buttons or a successful purchase dismiss it.
            refreshBuyDialog = new AlertDialog.Builder(this)
                    .setView(buyRefreshView)
                    .setCancelable(false)
                    .create();
        }
        DialogUtils.showStyle(this, refreshBuyDialog);
    }

    private void buyRefreshAction() {
        // A logged-out user is sent to login and nothing is bought; the dialog stays open
        // underneath.
        if (!MyApp.getInstance().login()) {
            Route.login(this);
            return;
        }
        // Sends only the chosen package id; the server response decides whether the purchase went
        // through.
        NetUtils.newRequest()
                .url(NetApi.ACCOUNT_REFRESH_BUY)
                .put("refresh_buy_id", refreshBuyID)
                .execute(new NetUtils.onDisposeListener() {
                    @Override
                    public void onFailure(int code) {
                        NetError.showError(AutoRefreshPostActivity.this, code);
                    }

                    @Override
                    public void onSuccess(String response) {
                        MsgResult json = JSON.parseObject(response, MsgResult.class);
                        if (json.getCode() == 200) {
                            // On success the dialog closes and account info reloads, so the coin
                            // balance shows the new count; on any other code the server message is
                            // shown and the dialog stays open.
                            refreshBuyDialog.dismiss();
                            DialogUtils.toast(AutoRefreshPostActivity.this, "购买成功");
                            getAssetsInfo();
                        } else {
                            NetError.showError(AutoRefreshPostActivity.this, json.getCode(), json.getMsg());
                        }
                    }
                });
    }

    /*
     提交刷新配置
     */
    private void postRefreshAction() {
        // Needs a logged-in user; otherwise it routes to login without sending anything.
        if (!MyApp.getInstance().login()) {
            Route.login(this);
            return;
        }
        // The same request body is used for add and edit. Times go as strings, status is always
        // "1", and start or end times are sent as they stand, even if never picked in this
        // session.
        NetUtils.newRequest()
                .url(TaskApi.TASK_REFRESH_EDIT)
                .put("task_id", taskID)
                .put("title", taskPlatform)
                .put("start_time", startTime)
                .put("end_time", endTime)
                .put("interval", String.valueOf(intervalTime))
                .put("is_repeat", isRepeat)
                .put("mode", mode)
                .put("status", "1")
                .execute(new NetUtils.onDisposeListener() {
                    @Override
                    public void onFailure(int code) {
                        NetError.showError(AutoRefreshPostActivity.this, code);
                    }

                    @Override
                    public void onSuccess(String response) {
                        MsgResult json = JSON.parseObject(response, MsgResult.class);
                        if (json.getCode() == 200) {
                            DialogUtils.toast(AutoRefreshPostActivity.this, "添加成功");
                            // RESULT_OK tells whatever screen started this one that a
                            // configuration was saved before the activity closes.
                            setResult(RESULT_OK);
                            finish();
                        } else {
                            NetError.showError(AutoRefreshPostActivity.this, json.getCode(), json.getMsg());
                        }
                    }
                });
    }

    /**
     * 刷新时间设置
     */
    private void showIntervalDialog() {
        // Created once and reused; the radio group keeps its last checked option between openings.
        if (intervalDialog == null) {
            View intervalView = View.inflate(this, R.layout.dialog_task_number_submit, null);
            intervalDialog = new AlertDialog.Builder(this)
                    .setView(intervalView)
                    .setCancelable(false)
                    .create();
            TextView title = intervalView.findViewById(R.id.dialogTitle);
            title.setText(" 选择刷新间隔时间");
            View closeBtn = intervalView.findViewById(R.id.dialogClose);
            closeBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    intervalDialog.dismiss();
                }
            });
            RadioGroup group = intervalView.findViewById(R.id.numberGroup);
            group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    // Each option sets minutes and label together, for example number4 gives 120
                    // and "2小时", so the field and the text always agree.
                    if (checkedId == R.id.number1) {
                        intervalTime = 10;
                        binding.interval.setText("10分钟");
                    } else if (checkedId == R.id.number2) {
                        intervalTime = 30;
                        binding.interval.setText("30分钟");
                    } else if (checkedId == R.id.number3) {
                        intervalTime = 60;
                        binding.interval.setText("1小时");
                    } else if (checkedId == R.id.number4) {
                        intervalTime = 120;
                        binding.interval.setText("2小时");
                    } else if (checkedId == R.id.number5) {
                        intervalTime = 240;
                        binding.interval.setText("4小时");
                    }
                    // Closes after any change; picking the option already checked does not fire
                    // this listener, so the dialog then stays open until the close button is used.
                    intervalDialog.dismiss();
                }
            });
            RadioButton number1, number2, number3, number4, number5;
            number1 = intervalView.findViewById(R.id.number1);
            number2 = intervalView.findViewById(R.id.number2);
            number3 = intervalView.findViewById(R.id.number3);
            number4 = intervalView.findViewById(R.id.number4);
            number5 = intervalView.findViewById(R.id.number5);
            number1.setText("10分钟");
            number2.setText("30分钟");
            number3.setText("1小时");
            number4.setText("2小时");
            number5.setText("4小时");
            // The listener is attached before this call, so checking the first option also runs
            // it. The dismiss inside it has no effect on a dialog that is not showing. The first
            // option is ticked only when it matches the current interval.
            if (intervalTime == 10) number1.setChecked(true);
        }
        // Shows the cached dialog; the labels and listener set above are not rebuilt on later
        // calls.
        DialogUtils.showStyle(this, intervalDialog);
    }

    @Override
    public void onClick(View v) {
        int vId = v.getId();
        // Every clickable view is routed here by id; taskBox reaches this method only in new mode.
        if (vId == R.id.back) {
            finish();

        } else if (vId == R.id.taskBox) {
            // 选择任务
            Intent intent = new Intent(this, ManageSelectActivity.class);
            // The "selectTask" mode extra asks the picker to return a task; its answer comes back
            // through the launcher registered in onCreate.
            intent.putExtra("mode", "selectTask");
            launcher.launch(intent);

        } else if (vId == R.id.startBox) {
            // 开始时间
            Calendar cStart = Calendar.getInstance();
            DatePicker datePicker = new DatePicker(this, cStart);
            datePicker.hideDatePicker();
            datePicker.setOnDateTimeSetListener(new DatePicker.OnDateTimeSetListener() {
                @Override
                public void onDateTimeSet(android.widget.DatePicker view, TimePicker timePicker, int year, int month, int dayOfMonth, int hour, int minute) {
                    cStart.set(Calendar.YEAR, year);
                    cStart.set(Calendar.MONTH, month);
                    cStart.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                    cStart.set(Calendar.HOUR_OF_DAY, hour);
                    cStart.set(Calendar.MINUTE, minute);
                    // 开始时间秒级时间戳
                    startLine = cStart.getTimeInMillis() / 1000;
                    String h = String.valueOf(hour);
                    String mi = String.valueOf(minute);
                    // Pads to two digits, so 9:05 becomes "09:05:01"; the ":01" seconds are fixed.
                    if (hour < 10) h = "0" + hour;
                    if (minute < 10) mi = "0" + minute;
                    startTime = h + ":" + mi + ":01";
                    binding.startText.setText(startTime);
                }
            });

        } else if (vId == R.id.endBox) {
            // 结束时间
            Calendar cEnd = Calendar.getInstance();
            DatePicker datePicker1 = new DatePicker(this, cEnd);
            datePicker1.hideDatePicker();
            datePicker1.setOnDateTimeSetListener(new DatePicker.OnDateTimeSetListener() {
                @Override
                public void onDateTimeSet(android.widget.DatePicker view, TimePicker timePicker, int year, int month, int dayOfMonth, int hour, int minute) {
                    cEnd.set(Calendar.YEAR, year);
                    cEnd.set(Calendar.MONTH, month);
                    cEnd.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                    cEnd.set(Calendar.HOUR_OF_DAY, hour);
                    cEnd.set(Calendar.MINUTE, minute);
                    // 结束时间秒级时间戳
                    endLine = cEnd.getTimeInMillis() / 1000;
                    String h = String.valueOf(hour);
                    String mi = String.valueOf(minute);
                    if (hour < 10) h = "0" + hour;
                    if (minute < 10) mi = "0" + minute;
                    // An end that is not strictly later is rejected with a toast and the previous
                    // endTime is kept. For example, a start of 10:00 and an end of 09:30 on the
                    // same day gives a smaller endLine and fails, while an accepted 18:00 is
                    // stored as "18:00:59".
                    if (endLine > startLine) {
                        endTime = h + ":" + mi + ":59";
                        binding.endText.setText(endTime);
                    } else {
                        DialogUtils.toast(AutoRefreshPostActivity.this, "结束时间需大于开始时间，请重新设置！");
                    }
                }
            });

        } else if (vId == R.id.intervalBox) {
            // 刷新设置
            showIntervalDialog();

        } else if (vId == R.id.buyRefresh) {
            // 购买刷新包
            if (assetsData != null && assetsData.getRefresh() != null) {
                showRefreshBuyDialog();
            } else {
                Route.start(this, AssetsActivity.class);
            }

        } else if (vId == R.id.next) {
            // 提交刷新配置
            if (taskID != null) {
                postRefreshAction();
            } else {
                DialogUtils.toast(this, "请先选择任务！");
            }

        } else if (vId == R.id.repeatYesBox) {
            // Repeat and mode boxes pass the fixed codes that the setter methods also accept from
            // the server data.
            setRepeatChecked("1");

        } else if (vId == R.id.repeatNoBox) {
            setRepeatChecked("2");

        } else if (vId == R.id.modeTopBox) {
            setModeChecked("top");

        } else if (vId == R.id.modeSortBox) {
            setModeChecked("sort");

        } else if (vId == R.id.modeAllBox) {
            setModeChecked("all");
        }
    }
}
