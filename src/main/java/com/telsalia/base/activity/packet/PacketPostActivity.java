/*
 * Lets the user put money into a red packet for one task. onCreate reads the task JSON and the fee
 * percent from the intent, sets up the mode radio group and a live fee preview, and asks
 * PACKET_SETTING for minimums to show as hints. The confirm button runs attemptPost, which checks
 * count and amount. postAction then sends task id, mode, amount, count and slogan to PACKET_POST,
 * with the button disabled while the request is out. On success the result goes back to the caller
 * and the screen finishes; on failure the button is enabled again.
 */
package com.telsalia.base.activity.packet;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.alibaba.fastjson2.JSON;
import com.telsalia.base.MyApp;
import com.telsalia.base.R;
import com.telsalia.base.Route;
import com.telsalia.base.data.task.TaskListData;
import com.telsalia.base.databinding.PacketPostActivityBinding;
import com.telsalia.base.dialog.DialogUtils;
import com.telsalia.base.network.NetApi;
import com.telsalia.base.network.NetError;
import com.telsalia.base.network.NetUtils;

import java.util.Locale;

/**
 * Hands out a red packet for the task in "taskDataJson", either to those who complete the task
 * ("complete") or to anyone in the packet hall ("share"). "packetTax" is the service fee in
 * percent, shown on top of the amount. Returns RESULT_OK with "slogan" and the new packet's "pid".
 */
public class PacketPostActivity extends AppCompatActivity implements View.OnClickListener {
    private PacketPostActivityBinding binding;
    private TaskListData.DataBean taskData;
    /**
     * Fee percent; stays 0 when the extra is missing or not a number.
     */
    private float packetTax = 0;
    /**
     * Starts as "complete" to match the button checked in onCreate; the checked-change listener
     * keeps it in step with the radio group.
     */
    private String mode = "complete";
    /**
     * Shown as the slogan hint and sent instead when the slogan box is left blank.
     */
    private String defaultSlogan = "恭喜发财，大吉大利";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        binding = PacketPostActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });

        String taskDataJson = getIntent().getStringExtra("taskDataJson");
        if (taskDataJson != null) {
            taskData = JSON.parseObject(taskDataJson, TaskListData.DataBean.class);
        }
        if (taskData == null) {
            DialogUtils.toast(this, "任务信息获取失败，返回重试！");
            finish();
            return;
        }
        try {
            // Float.parseFloat throws NullPointerException for a missing extra and
            // NumberFormatException for bad text; the catch turns both into no fee.
            packetTax = Float.parseFloat(getIntent().getStringExtra("packetTax"));
        } catch (Exception e) {
            packetTax = 0;
        }

        binding.barTitle.setText("发红包");
        binding.tips.setText("为任务「" + taskData.getTitle() + "」发红包");
        binding.completeMode.setText("完成任务领取");
        binding.shareMode.setText("红包大厅领取");
        binding.sloganTips.setText("祝福语");
        binding.packageSlogan.setHint(defaultSlogan);
        binding.taxTips.setText("服务费 " + getIntent().getStringExtra("packetTax") + "%");
        binding.positive.setText("塞钱进红包");

        // The listener is set before completeMode is checked, so that check can run it and fill
        // modeTips for the starting mode.
        binding.modeGroup.setOnCheckedChangeListener((group, checkedId) -> {
            mode = checkedId == R.id.shareMode ? "share" : "complete";
            binding.modeTips.setText(mode.equals("share") ? "所有人可在红包大厅领取，先到先得" : "完成本任务的用户领取，先到先得");
        });
        binding.completeMode.setChecked(true);

        binding.packageMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Recomputes the fee on every edit so the total follows the amount as it is typed.
                setTaxText();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // Runs once up front so the fee line reads 0.00 before any typing, since an empty amount
        // parses to -1 and is clamped to 0.
        setTaxText();

        binding.back.setOnClickListener(this);
        binding.positive.setOnClickListener(this);

        getPacketSetting();
    }

    /**
     * Money 10 with a 5% tax shows "服务费 0.50 元，共计 10.50 元".
     */
    private void setTaxText() {
        // parse gives -1 for empty or unreadable text, and max clamps that to 0 so the preview
        // never shows a negative amount.
        float money = Math.max(parse(binding.packageMoney.getText().toString()), 0);
        float tax = money * packetTax / 100;
        // Locale.CHINA keeps a dot as the decimal sign whatever the device locale is.
        binding.packageTax.setText(String.format(Locale.CHINA, "服务费 %.2f 元，共计 %.2f 元", tax, money + tax));
    }

    private void getPacketSetting() {
        if (!MyApp.getInstance().login()) {
            Route.login(this);
            return;
        }
        NetUtils.newRequest().url(NetApi.PACKET_SETTING)
                .execute(new NetUtils.onDisposeListener() {
                    @Override
                    public void onFailure(int code) {
                        NetError.showError(PacketPostActivity.this, code);
                    }

                    @Override
                    public void onSuccess(String result) {
                        PacketSettingData setting = JSON.parseObject(result, PacketSettingData.class);
                        if (setting.getCode() == 200 && setting.getData() != null) {
                            // The minimums only become hints; attemptPost checks against its own
                            // limits, not these values.
                            binding.packageMoney.setHint(setting.getData().getMin_money() + "元起");
                            binding.packageNum.setHint(setting.getData().getMin_num() + "个起");
                        } else {
                            NetError.showError(PacketPostActivity.this, setting.getCode(), setting.getMsg());
                        }
                    }
                });
    }

    /**
     * The count is checked before the amount, so when both are bad only the count error shows. For
     * example, num "0" stops at the count error, while num "3" with an empty money parses to -1
     * and stops at the amount error.
     */
    private void attemptPost() {
        binding.packageMoney.setError(null);
        binding.packageNum.setError(null);
        String money = binding.packageMoney.getText().toString();
        String num = binding.packageNum.getText().toString();
        // An empty count parses to -1 and so fails this check.
        if (parse(num) < 1) {
            binding.packageNum.setError("红包个数需大于0");
            binding.packageNum.requestFocus();
            return;
        }
        if (parse(money) <= 0) {
            binding.packageMoney.setError("红包金额需大于0");
            binding.packageMoney.requestFocus();
            return;
        }
        // The raw text is sent, not the parsed number, so the server receives the amount as typed.
        postAction(money, num);
    }

    /**
     * -1 for empty or unreadable input.
     */
    private float parse(String text) {
        try {
            return Float.parseFloat(text);
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    private void postAction(String money, String num) {
        if (!MyApp.getInstance().login()) {
            Route.login(this);
            return;
        }
        // Trimming makes a slogan of only spaces count as empty, so it falls back to the default.
        String slogan = binding.packageSlogan.getText().toString().trim();
        if (slogan.isEmpty()) slogan = defaultSlogan;
        // The listener below can only capture an effectively final variable, and slogan was
        // reassigned above, so a final copy is made.
        final String finalSlogan = slogan;
        NetUtils.newRequest().url(NetApi.PACKET_POST)
                .put("task_id", taskData.getTask_id())
                .put("mode", mode)
                .put("money", money)
                .put("num", num)
                .put("slogan", slogan)
                .before(new NetUtils.onBeforeListener() {
                    @Override
                    public void onBefore() {
                        // Disabling the button as the request starts stops a second tap from
                        // posting again; both failure paths enable it again.
                        binding.positive.setEnabled(false);
                    }
                })
                .execute(new NetUtils.onDisposeListener() {
                    @Override
                    public void onFailure(int code) {
                        NetError.showError(PacketPostActivity.this, code);
                        binding.positive.setEnabled(true);
                    }

                    @Override
                    public void onSuccess(String result) {
                        PacketInfoData data = JSON.parseObject(result, PacketInfoData.class);
                        if (data.getCode() == 200 && data.getData() != null) {
                            // The server's message is shown as the success toast.
                            DialogUtils.toast(PacketPostActivity.this, data.getMsg());
                            Intent intent = new Intent();
                            intent.putExtra("slogan", finalSlogan);
                            intent.putExtra("pid", data.getData().getPacket_id());
                            // The caller gets the slogan actually sent, the default one included,
                            // together with the new packet id.
                            setResult(RESULT_OK, intent);
                            finish();
                        } else {
                            NetError.showError(PacketPostActivity.this, data.getCode(), data.getMsg());
                            binding.positive.setEnabled(true);
                        }
                    }
                });
    }

    @Override
    public void onClick(View v) {
        // Only back and positive are registered with this listener; other ids do nothing.
        int id = v.getId();
        if (id == R.id.back) {
            finish();
        } else if (id == R.id.positive) {
            attemptPost();
        }
    }
}
