/*
 * Lets the user pay to pin one task, whose ID arrives in the "extra" intent string. Two requests
 * start together: the base settings carry the normal pin price, and the VIP data carries the
 * account balances, the user's level and the level list. Each callback stores its result and calls
 * setTopMoney, which fills only the parts whose data has arrived, so the two may finish in any
 * order. The radio group sets coinType, and the confirm button sends it as the account to charge.
 */
package com.telsalia.task.manage;

import android.os.Bundle;
import android.view.View;
import android.widget.RadioGroup;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.alibaba.fastjson2.JSON;
import com.telsalia.base.MyApp;
import com.telsalia.base.Route;
import com.telsalia.base.activity.user.UserVipActivity;
import com.telsalia.base.activity.user.UserVipData;
import com.telsalia.base.data.MsgResult;
import com.telsalia.base.dialog.DialogUtils;
import com.telsalia.base.network.NetApi;
import com.telsalia.base.network.NetError;
import com.telsalia.base.network.NetUtils;
import com.telsalia.base.network.TaskApi;
import com.telsalia.base.tools.ApiSign;
import com.telsalia.base.tools.AppTheme;
import com.telsalia.base.tools.Config;
import com.telsalia.base.tools.Platform;
import com.telsalia.base.tools.Utils;
import com.telsalia.task.R;
import com.telsalia.task.data.TaskSettingData;
import com.telsalia.task.databinding.ActivityManageTopBinding;

import java.util.HashMap;
import java.util.Map;

public class ManageTopActivity extends AppCompatActivity implements View.OnClickListener{
    private ActivityManageTopBinding binding;
    private String taskID;
    private TaskSettingData.DataBean settingData;
    private UserVipData.DataBean vipData;
    /**
     * Account to charge, sent as "account". It starts as "balance" and follows the checked radio
     * button.
     */
    private String coinType = "balance";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        binding = ActivityManageTopBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            // Pads the root view by the system bar insets, since edge-to-edge lets content draw
            // under the bars.
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });

        // Colours the confirm button to match the app theme.
        if (Config.APP_THEME.equals(AppTheme.yellow.getValue())) {
            binding.btnSure.setTextColor(ContextCompat.getColor(this, com.telsalia.base.R.color.textColorDark));
        }
        if (Config.APP_THEME.equals(AppTheme.blue.getValue())) {
            binding.btnSure.setBackgroundResource(com.telsalia.base.R.drawable.btn_positive_shadow_blue);
        }
        if (Config.APP_THEME.equals(AppTheme.red.getValue())) {
            binding.btnSure.setBackgroundResource(com.telsalia.base.R.drawable.btn_positive_shadow_red);
        }

        binding.back.setOnClickListener(this);
        binding.vipBox.setOnClickListener(this);
        binding.btnSure.setOnClickListener(this);

        binding.payGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.payBalance) {
                    coinType = "balance";
                } else if (checkedId == R.id.payIncome) {
                    coinType = "income";
                } else if (checkedId == R.id.payCoin) {
                    coinType = "extend1";
                }
            }
        });

        // Without a task ID, no request is sent and the screen closes after a toast.
        taskID = getIntent().getStringExtra("extra");
        if (taskID != null) {
            getBaseSetting();
            getVipData();
        } else {
            DialogUtils.toast(this, "任务ID错误");
            finish();
        }
    }

    private void getBaseSetting() {
        Map<String, String> map = new HashMap<>();

        // The map is empty but is still passed through ApiSign. On failure nothing is shown, and
        // the normal price stays unset.
        NetUtils.newRequest().url(TaskApi.TASK_BASE_SETTING).params(ApiSign.setTaskSign(map)).execute(new NetUtils.onDisposeListener() {
            @Override
            public void onFailure(int code) {

            }

            @Override
            public void onSuccess(String data) {
                TaskSettingData settingData = JSON.parseObject(data, TaskSettingData.class);
                if (settingData.getCode() == 200) {
                    // The field is qualified because the local variable of the same name shadows
                    // it.
                    ManageTopActivity.this.settingData = settingData.getData();
                    setTopMoney();
                }
            }
        });
    }

    /**
     * Loads the balances and the VIP levels. Unlike the settings request, it reports failures to
     * the user.
     */
    public void getVipData() {

        NetUtils.newRequest().url(NetApi.VIP_ALL).execute(new NetUtils.onDisposeListener() {
            @Override
            public void onFailure(int code) {
                NetError.showError(ManageTopActivity.this, code);
            }

            @Override
            public void onSuccess(String data) {
                UserVipData userVipData = JSON.parseObject(data, UserVipData.class);
                if (userVipData.getCode() == 200) {
                    vipData = userVipData.getData();
                    setTopMoney();
                } else {
                    NetError.showError(ManageTopActivity.this, userVipData.getCode(), userVipData.getMsg());
                }
            }
        });
    }

    /**
     * Runs once per callback. Each block checks its own data, so a partly loaded screen shows what
     * it can.
     */
    private void setTopMoney() {
        binding.iconTime.setText(Utils.htmlText("<font color='#FF3838'>24小时</font> + 推荐图标"));

        if (settingData != null) {
            binding.normalMoney.setText(Utils.htmlText("<font color='#FF3838'>"+settingData.getTask_top_price()+"元</font> / 每次"));
        }

        if (vipData != null && vipData.getUser() != null) {
            binding.payBalance.setText(vipData.getUser().getBalance());
            binding.payIncome.setText(vipData.getUser().getIncome());
            binding.payCoin.setText(vipData.getUser().getExtend());
        }

        // The VIP price needs both responses, so it is filled only when the second of them
        // arrives.
        if (vipData != null && vipData.getUser() != null && settingData != null) {
            for (UserVipData.ListBean vipList : vipData.getList()) {
                // Level "0" shows the upsell text whatever the list holds. Any other level prices
                // only the list entry whose level_id matches.
                if (vipData.getUser().getLevel_id().equals("0")) {
                    binding.vipMoney.setText("开通VIP，享受置顶优惠");
                } else {
                    if (vipList.getLevel_id().equals(vipData.getUser().getLevel_id())) {
                        // top_fee is a percentage of the normal price. For example, a price of
                        // "10" and a top_fee of "80" give 10 × 80 / 100 = 8.0, shown as "8.0".
                        float money = Float.parseFloat(settingData.getTask_top_price()) * Float.parseFloat(vipList.getTop_fee()) / 100;
                        binding.vipMoney.setText(Utils.htmlText(vipList.getName() + " <font color='#FF3838'>"+money+"元</font> / 每次"));
                    }
                }
            }
        }
    }

    private void toTopAction() {
        if (!MyApp.getInstance().login()) {
            Route.login(this);
            return;
        }

        // The type "top" marks this as a pin purchase. The account is the choice from the radio
        // group.
        Map<String, String> map = new HashMap<>();
        map.put("uid", MyApp.getInstance().getUid());
        map.put("task_id", taskID);
        map.put("type", "top");
        map.put("account", coinType);

        String url;
        // The endpoint depends on whether the app code is the help platform's value.
        if (Config.APP_CODE.equals(Platform.help.getValue())) {
            url = TaskApi.TASK_REFRESH_PAY;
        } else {
            url = TaskApi.UNION_TASK_REFRESH_PAY;
        }

        NetUtils.newRequest().url(url).params(ApiSign.setTaskSign(map)).execute(new NetUtils.onDisposeListener() {
            @Override
            public void onFailure(int code) {
                NetError.showError(ManageTopActivity.this, code);
            }

            @Override
            public void onSuccess(String data) {
                MsgResult msgResult = JSON.parseObject(data, MsgResult.class);
                // On success, the server's message is shown and the screen closes. Otherwise the
                // user stays here to retry or change the account.
                if (msgResult.getCode() == 200) {
                    DialogUtils.toast(ManageTopActivity.this, msgResult.getMsg());
                    finish();
                } else {
                    NetError.showError(ManageTopActivity.this, msgResult.getCode(), msgResult.getMsg());
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.back) {
            finish();
        } else if (id == R.id.vipBox) {
            // The VIP box opens the membership screen, where the discount shown here can be
            // obtained.
            Route.start(this, UserVipActivity.class);
        } else if (id == R.id.btnSure) {
            toTopAction();
        }
    }
}
