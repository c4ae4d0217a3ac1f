/*
 * Daily check-in screen: it fetches the user's sign-in status and up to seven reward slots from
 * the server, renders them, and sends the check-in only after a reward video returns RESULT_OK. On
 * create and on pull-to-refresh, control runs getSignData, then setSignData. Tapping the sign
 * button launches RewardVideoActivity through launcher. Its callback calls doSignAction, which on
 * success plays a sound and calls getSignData again. The signData field is shared by the network
 * callbacks, the renderer and onClick, and stays null until the first successful fetch. The
 * MediaPlayer created in onCreate is released in onDestroy.
 */
package com.telsalia.more.sign;

import android.content.Intent;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.fastjson2.JSON;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.telsalia.base.MyApp;
import com.telsalia.base.Route;
import com.telsalia.base.data.CommonData;
import com.telsalia.base.dialog.DialogUtils;
import com.telsalia.base.network.NetApi;
import com.telsalia.base.network.NetError;
import com.telsalia.base.network.NetUtils;
import com.telsalia.game.list.GameListActivity;
import com.telsalia.more.R;
import com.telsalia.more.app.RewardVideoActivity;
import com.telsalia.more.databinding.ActivitySignBinding;

import java.util.List;

public class SignActivity extends AppCompatActivity implements View.OnClickListener {

    private ActivitySignBinding binding;
    /**
     * Latest day info from the server; onClick null-checks it before reading the rules or is_sign.
     */
    private SignData.DataBean signData;
    /**
     * Registered in onCreate because the Activity Result API requires registration before the
     * activity reaches STARTED.
     */
    private ActivityResultLauncher<Intent> launcher;
    private MediaPlayer mediaPlayer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        binding = ActivitySignBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Pads the sides and bottom by the system-bar insets but keeps the top at 0, so content
        // draws under the status bar in edge-to-edge mode.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, 0, systemBars.right, systemBars.bottom);
            return insets;
        });

        // 申请广告SDK所需权限
        TTAdSdk.getAdManager().requestPermissionIfNecessary(SignActivity.this);

        // Only RESULT_OK from the video screen leads to the check-in request; any other result
        // just shows a toast.
        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                if (result.getResultCode() == RESULT_OK) {
                    Intent data = result.getData();
                    doSignAction();
                } else {
                    DialogUtils.toast(SignActivity.this, "视频未完成？");
                }
            }
        });

        // MediaPlayer.create returns null if the resource cannot be prepared, which is why start
        // and release are both guarded.
        mediaPlayer = MediaPlayer.create(this, com.telsalia.base.R.raw.voice_mining_click);

        binding.back.setOnClickListener(this);
        binding.rule.setOnClickListener(this);
        binding.gameBox.setOnClickListener(this);
        binding.signAction.setOnClickListener(this);

        // 下拉刷新
        binding.refresh.setProgressViewOffset(false, 100, 200);
        // The spinner is hidden at once rather than when the request finishes; the fetch runs in
        // the background.
        binding.refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                binding.refresh.setRefreshing(false);
                getSignData();
            }
        });

        //隐藏/显示游戏中心入口
        String extra = getIntent().getStringExtra("extra");
        // The game centre entry shows only when the launching Intent carries extra "1"; a missing
        // extra or any other value hides it.
        if (extra != null && extra.equals("1")) {
            binding.gameBox.setVisibility(View.VISIBLE);
        } else {
            binding.gameBox.setVisibility(View.GONE);
        }

        getSignData();
    }

    private void getSignData() {
        // No parameters are sent. On failure the previously rendered state stays on screen.
        NetUtils.newRequest().url(NetApi.SIGN_DAY_INFO).execute(new NetUtils.onDisposeListener() {
            @Override
            public void onFailure(int code) {
                NetError.showError(SignActivity.this, code);
            }

            @Override
            public void onSuccess(@NonNull String response) {
                SignData signData = JSON.parseObject(response, SignData.class);
                if (signData.getCode() == 200) {
                    // SignActivity.this is required because the local variable shadows the field
                    // of the same name.
                    SignActivity.this.signData = signData.getData();
                    setSignData();
                } else {
                    NetError.showError(SignActivity.this, signData.getCode(), signData.getMsg());
                }
            }
        });
    }

    // 加载签到信息
    private void setSignData() {
        if (signData == null) {
            return;
        }

        // The headline label under R.id.reward, filled below from the slot whose index equals
        // in_day.
        TextView mSignTodayReward = findViewById(R.id.reward);

        //设置签到按钮状态和文本
        if (signData.getIs_sign().equals("1")) {
            // is_sign "1" shows the active button and "2" the greyed already-signed state. Any
            // other value shows a greyed disabled state. onClick uses the same "2" check to refuse
            // a second check-in.
            binding.signAction.setTextColor(Color.parseColor("#ffe29c"));
            binding.signAction.setBackgroundResource(com.telsalia.base.R.drawable.button_sign_get);
            binding.signAction.setText("立即签到");
        } else if (signData.getIs_sign().equals("2")) {
            binding.signAction.setTextColor(ContextCompat.getColor(SignActivity.this, com.telsalia.base.R.color.textColorLight));
            binding.signAction.setBackgroundResource(com.telsalia.base.R.drawable.button_manage_gray);
            binding.signAction.setText("今日已签到");
        } else {
            binding.signAction.setBackgroundResource(com.telsalia.base.R.drawable.button_manage_gray);
            binding.signAction.setText("功能已关闭");
        }

        //循环设置奖励数据
        List<SignData.DayRewardBean> dayRewardBeans = signData.getDay_reward();
        // A null list skips all reward rendering. Entries past index 6 are still looped over but
        // match no slot view.
        if (dayRewardBeans != null) {
            for (int i = 0; i < dayRewardBeans.size(); i++) {
                //设置奖励图标
                int iconRes = com.telsalia.base.R.drawable.account_copper;
                int yellowBoxRes = com.telsalia.base.R.drawable.button_sign_yellow10;
                //设置文本
                String rewardText = "";
                // Concatenates each non-null, non-empty field in the order balance, income,
                // integral, extend1, vip_name, with no separator. For example, balance "10" and
                // vip_name "VIP" give "10VIP".
                if (dayRewardBeans.get(i).getBalance() != null && !dayRewardBeans.get(i).getBalance().isEmpty()) {
                    rewardText = dayRewardBeans.get(i).getBalance();
                }
                if (dayRewardBeans.get(i).getIncome() != null && !dayRewardBeans.get(i).getIncome().isEmpty()) {
                    rewardText = rewardText + dayRewardBeans.get(i).getIncome();
                }
                if (dayRewardBeans.get(i).getIntegral() != null && !dayRewardBeans.get(i).getIntegral().isEmpty()) {
                    rewardText = rewardText + dayRewardBeans.get(i).getIntegral();
                }
                if (dayRewardBeans.get(i).getExtend1() != null && !dayRewardBeans.get(i).getExtend1().isEmpty()) {
                    rewardText = rewardText + dayRewardBeans.get(i).getExtend1();
                }
                if (dayRewardBeans.get(i).getVip_name() != null && !dayRewardBeans.get(i).getVip_name().isEmpty()) {
                    rewardText = rewardText + dayRewardBeans.get(i).getVip_name();
                }
                // in_day is parsed as an int on each comparison. The slot at that index supplies
                // the headline, worded as tomorrow's reward when is_sign is "2" and as today's
                // otherwise. For example, in_day "3" with is_sign "1" shows slot 3's text as
                // today's reward.
                if (i == Integer.parseInt(signData.getIn_day())) {
                    if (signData.getIs_sign().equals("2")) {
                        mSignTodayReward.setText("明日签到可获得" + rewardText);
                    } else {
                        mSignTodayReward.setText("今日签到可获得" + rewardText);
                    }
                }
                // Slots 0–6 map to fixed binding views. A slot whose index is below in_day gets
                // the yellow box, so in_day "3" highlights slots 0, 1 and 2. The other slots keep
                // the background they already had, since nothing resets it.
                if (i == 0) {
                    binding.signStar0.setImageResource(iconRes);
                    binding.signReward0.setText(rewardText);
                    if (i < Integer.parseInt(signData.getIn_day())) {
                        binding.signBox0.setBackgroundResource(yellowBoxRes);
                    }
                }
                if (i == 1) {
                    binding.signStar1.setImageResource(iconRes);
                    binding.signReward1.setText(rewardText);
                    if (i < Integer.parseInt(signData.getIn_day())) {
                        binding.signBox1.setBackgroundResource(yellowBoxRes);
                    }
                }
                if (i == 2) {
                    binding.signStar2.setImageResource(iconRes);
                    binding.signReward2.setText(rewardText);
                    if (i < Integer.parseInt(signData.getIn_day())) {
                        binding.signBox2.setBackgroundResource(yellowBoxRes);
                    }
                }
                if (i == 3) {
                    binding.signStar3.setImageResource(iconRes);
                    binding.signReward3.setText(rewardText);
                    if (i < Integer.parseInt(signData.getIn_day())) {
                        binding.signBox3.setBackgroundResource(yellowBoxRes);
                    }
                }
                if (i == 4) {
                    binding.signStar4.setImageResource(iconRes);
                    binding.signReward4.setText(rewardText);
                    if (i < Integer.parseInt(signData.getIn_day())) {
                        binding.signBox4.setBackgroundResource(yellowBoxRes);
                    }
                }
                if (i == 5) {
                    binding.signStar5.setImageResource(iconRes);
                    binding.signReward5.setText(rewardText);
                    if (i < Integer.parseInt(signData.getIn_day())) {
                        binding.signBox5.setBackgroundResource(yellowBoxRes);
                    }
                }
                if (i == 6) {
                    binding.signStar6.setImageResource(iconRes);
                    binding.signReward6.setText(rewardText);
                    if (i < Integer.parseInt(signData.getIn_day())) {
                        binding.signBox6.setBackgroundResource(yellowBoxRes);
                    }
                }
            }
        }
    }

    //签到操作
    private void doSignAction() {
        // Login is checked only here, after the video has played; a logged-out user is sent to
        // login and no request is made.
        if (!MyApp.getInstance().login()) {
            Route.login(SignActivity.this);
            return;
        }
        NetUtils.newRequest().url(NetApi.SIGN_DAY_ACTION).execute(new NetUtils.onDisposeListener() {
            @Override
            public void onFailure(int code) {
                NetError.showError(SignActivity.this, code);
            }

            @Override
            public void onSuccess(@NonNull String response) {
                SignData signData = JSON.parseObject(response, SignData.class);
                if (signData.getCode() == 200) {
                    if (mediaPlayer != null) {
                        mediaPlayer.start();
                    }
                    // Fetches again instead of editing signData locally, so the server's new
                    // is_sign and in_day drive the button and highlights.
                    getSignData();
                } else {
                    NetError.showError(SignActivity.this, signData.getCode(), signData.getMsg());
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        int clickId = v.getId();
        if (clickId == R.id.back) {

            finish();

        } else if (clickId == R.id.rule) {//签到规则

            if (signData != null) {
                DialogUtils.showTipsDialog(SignActivity.this, "签到规则", signData.getDay_rule(), Gravity.START);
            } else {
                DialogUtils.toast(this, "未配置规则说明");
            }

        } else if (clickId == R.id.signAction) {//签到

            // Refuses only when the already-signed state is known. With signData still null, or
            // any other is_sign, the video is launched and doSignAction runs on RESULT_OK.
            if (signData != null && signData.getIs_sign().equals("2")) {
                DialogUtils.toast(this, "今日已签到");
            } else {
                DialogUtils.toast(SignActivity.this, "视频播放后，获得签到奖励！");
                Intent intent = new Intent(SignActivity.this, RewardVideoActivity.class);
                // Tells the video screen the run is for check-in.
                intent.putExtra("mode", "sign");
                launcher.launch(intent);
            }

        } else if (clickId == R.id.gameBox) {//游戏中心

            CommonData.DataBean commonData = MyApp.getInstance().getCommonData();
            // dy_open "1" in the app-wide common data routes to Route.dyGame; missing common data
            // or any other value opens GameListActivity.
            if (commonData != null && commonData.getDy_open() != null && commonData.getDy_open().equals("1")) {
                Route.dyGame(SignActivity.this);
            } else {
                Route.start(this, GameListActivity.class);
            }

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Nulling after release keeps the guarded start in doSignAction from touching a released
        // player.
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }
}
