/*
 * Collects a phone number and SMS code, then either binds the phone to the logged-in account or
 * changes the password, depending on the "mode" intent extra. onCreate reads the mode and prefills
 * the phone. Taps go through onClick to attemptNext, which checks the fields and calls
 * sendCodeAction, bindMobileAction or changePassword. A successful code request starts smsRunnable
 * on mHandler as a countdown that keeps the send button disabled. Password mode never checks
 * login, while the bind path sends to login when logged out.
 */
package com.telsalia.base.activity.app;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.alibaba.fastjson2.JSON;
import com.telsalia.base.MyApp;
import com.telsalia.base.R;
import com.telsalia.base.Route;
import com.telsalia.base.activity.user.UserInfoData;
import com.telsalia.base.data.MsgResult;
import com.telsalia.base.databinding.ActivityVerifyPhoneBinding;
import com.telsalia.base.dialog.DialogUtils;
import com.telsalia.base.network.NetApi;
import com.telsalia.base.network.NetError;
import com.telsalia.base.network.NetUtils;
import com.telsalia.base.tools.AppTheme;
import com.telsalia.base.tools.Config;
import com.telsalia.base.tools.Utils;

/**
 * 短信验证
 */

public class VerifyPhoneActivity extends AppCompatActivity implements View.OnClickListener {
    private ActivityVerifyPhoneBinding binding;

    /**
     * Null only when the intent had no "mode" extra, in which case onCreate finishes the screen;
     * "password" selects the password flow and any other value the bind flow.
     */
    private String mode;
    /**
     * Cached account data, possibly null; a successful bind writes the new phone back into it only
     * when it is present.
     */
    private UserInfoData.DataBean userData;

    /**
     * Seconds left before another code may be requested; set back to 60 on every successful send.
     */
    private int smsTime = 60;
    private final Handler mHandler = new Handler();
    /**
     * Each run shows the remaining seconds and then decrements. From 60 the label reads "60 S"
     * down to "1 S"; the run that finds 0 restores the text and re-enables the button.
     */
    private final Runnable smsRunnable = new Runnable() {
        @Override
        public void run() {
            if (smsTime > 0) {
                binding.sendCode.setText(smsTime + " S");
                mHandler.postDelayed(this, 1000);
                smsTime--;
            } else {
                binding.sendCode.setText("获取验证码");
                binding.sendCode.setEnabled(true);
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        binding = ActivityVerifyPhoneBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Pads the root view by the system bar insets on all four sides so content stays clear of
        // the bars in edge-to-edge mode.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });

        // The red theme swaps the button backgrounds and uses white text; other themes keep the
        // layout's defaults.
        if (Config.APP_THEME.equals(AppTheme.red.getValue())) {
            binding.sendCodeBox.setBackgroundResource(R.drawable.red_radius5);
            binding.sendCode.setTextColor(ContextCompat.getColor(this, R.color.white));
            binding.positiveBox.setBackgroundResource(R.drawable.red_radius20);
            binding.positiveTxt.setTextColor(ContextCompat.getColor(this, R.color.white));
        }

        userData = MyApp.getInstance().getUserData();

        binding.back.setOnClickListener(this);
        binding.positiveBox.setOnClickListener(this);
        binding.sendCodeBox.setOnClickListener(this);

        // 判断是哪种模式，依此确定界面提示
        binding.passwordBox.setVisibility(View.GONE);
        // The password box is hidden above and shown again only in "password" mode.
        mode = getIntent().getStringExtra("mode");
        if (mode != null) {
            switch (mode) {
                case "update":
                    binding.title.setText("手机换绑");
                    binding.positiveTxt.setText("确认绑定");
                    break;
                case "password":
                    binding.title.setText("修改密码");
                    binding.positiveTxt.setText("确认修改");
                    binding.passwordBox.setVisibility(View.VISIBLE);
                    break;
                // Any mode other than "update" or "password" gets the first-time bind wording;
                // both of these modes submit through the same bind action.
                default:
                    binding.title.setText("绑定手机");
                    binding.positiveTxt.setText("立即绑定");
                    break;
            }
            // An optional "phone" extra prefills the number field.
            String phone = getIntent().getStringExtra("phone");
            if (phone != null)
                binding.mobile.setText(phone);
        } else {
            // Without a mode the screen cannot pick a flow, so it closes right away.
            DialogUtils.toast(this, "模式错误！");
            finish();
        }
    }


    /**
     * 发送短信验证码
     */
    private void sendCodeAction(String url) {
        // The button is disabled before the request so repeated taps cannot send twice. It is
        // enabled again on a network failure or a non-200 reply; otherwise the countdown
        // re-enables it.
        binding.sendCode.setText("发送中...");
        binding.sendCode.setEnabled(false);
        Utils.hideInput(this);

        NetUtils.newRequest()
                .url(url)
                .put("phone", binding.mobile.getText().toString())
                .execute(new NetUtils.onDisposeListener() {
                    @Override
                    public void onFailure(int code) {
                        binding.sendCode.setText("获取验证码");
                        binding.sendCode.setEnabled(true);
                        NetError.showError(VerifyPhoneActivity.this, code);
                    }

                    @Override
                    public void onSuccess(String response) {
                        MsgResult result = JSON.parseObject(response, MsgResult.class);
                        // Only code 200 counts as sent; the first countdown tick is posted one
                        // second later, so the button stays locked for about 61 seconds.
                        if (result.getCode() == 200) {
                            DialogUtils.toast(VerifyPhoneActivity.this, result.getMsg());
                            smsTime = 60;
                            mHandler.postDelayed(smsRunnable, 1000);
                        } else {
                            binding.sendCode.setText("获取验证码");
                            binding.sendCode.setEnabled(true);
                            NetError.showError(VerifyPhoneActivity.this, result.getCode(), result.getMsg());
                        }
                    }
                });
    }


    /**
     * 绑定手机号
     */
    private void bindMobileAction() {
        // The send button already checks login for the bind flow, but the submit button does not,
        // so the check is repeated here.
        if (!MyApp.getInstance().login()) {
            Route.login(this);
            return;
        }

        Utils.hideInput(this);

        NetUtils.newRequest()
                .url(NetApi.USER_BIND_PHONE)
                .put("phone", binding.mobile.getText().toString())
                .put("code", binding.code.getText().toString())
                .execute(new NetUtils.onDisposeListener() {
                    @Override
                    public void onFailure(int code) {
                        NetError.showError(VerifyPhoneActivity.this, code);
                    }

                    @Override
                    public void onSuccess(String response) {
                        MsgResult result = JSON.parseObject(response, MsgResult.class);
                        if (result.getCode() == 200) {
                            DialogUtils.toast(VerifyPhoneActivity.this, result.getMsg());
                            // Marks the cached account as phone-bound ("1") with the submitted
                            // number and stores it through MyApp before closing.
                            if (userData != null) {
                                userData.setIs_phone("1");
                                userData.setPhone(binding.mobile.getText().toString());
                                MyApp.getInstance().setUserData(userData);
                            }
                            finish();
                        } else {
                            NetError.showError(VerifyPhoneActivity.this, result.getCode(), result.getMsg());
                        }
                    }
                });
    }

    /**
     * 修改密码
     */
    private void changePassword() {
        Utils.hideInput(this);

        // The one password field is sent as both password and password_confirm, and no login is
        // required.
        NetUtils.newRequest()
                .url(NetApi.USER_PASSWORD)
                .put("phone", binding.mobile.getText().toString())
                .put("code", binding.code.getText().toString())
                .put("password", binding.password.getText().toString())
                .put("password_confirm", binding.password.getText().toString())
                .execute(new NetUtils.onDisposeListener() {
                    @Override
                    public void onFailure(int code) {
                        NetError.showError(VerifyPhoneActivity.this, code);
                    }

                    @Override
                    public void onSuccess(String response) {
                        MsgResult result = JSON.parseObject(response, MsgResult.class);
                        if (result.getCode() == 200) {
                            DialogUtils.toast(VerifyPhoneActivity.this, "修改成功");
                            // On success the phone goes back to the login screen as its username.
                            setResult(RESULT_OK, new Intent().putExtra("username", binding.mobile.getText().toString()));
                            finish();
                        } else {
                            NetError.showError(VerifyPhoneActivity.this, result.getCode(), result.getMsg());
                        }
                    }
                });
    }

    /**
     * 触发事件
     */
    private void attemptNext(String action) {

        // Reset errors.
        binding.password.setError(null);
        binding.code.setError(null);
        binding.mobile.setError(null);

        // The checks run in the order password, code, mobile, and each failure overwrites
        // focusView. When several fields are empty, all show errors but focus goes to the last
        // failing one; empty mobile and code, for example, puts focus on mobile.
        boolean cancel = false;
        View focusView = null;

        // Check for a non-empty new password.
        if (action.equals("actionForPass") && TextUtils.isEmpty(binding.password.getText().toString().trim())) {
            binding.password.setError("新密码不能为空");
            focusView = binding.password;
            cancel = true;
        }

        // Only the two submit actions need a code; the send actions check just the phone number.
        if (action.equals("actionFroBind") || action.equals("actionForPass")) {
            if (TextUtils.isEmpty(binding.code.getText().toString().trim())) {
                binding.code.setError("验证码不能为空");
                focusView = binding.code;
                cancel = true;
            }
        }

        if (TextUtils.isEmpty(binding.mobile.getText().toString().trim())) {
            binding.mobile.setError("手机号不能为空");
            focusView = binding.mobile;
            cancel = true;
        }

        // Every branch that sets cancel also sets focusView, so it is non-null here.
        if (cancel) {
            focusView.requestFocus();
        } else {
            switch (action) {
                case "sendForBind":
                    sendCodeAction(NetApi.SMS_FOR_BIND);
                    break;
                case "sendForPass":
                    sendCodeAction(NetApi.SMS_FOR_PASS);
                    break;
                case "actionForPass":
                    changePassword();
                    break;
                case "actionFroBind":
                    bindMobileAction();
                    break;
                // Unknown action strings pass validation and do nothing.
                default:
                    break;
            }
        }
    }


    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.back) {
            finish();
        } else if (id == R.id.sendCodeBox) {
            // Sending a code for a password reset needs no login; the bind send goes to the login
            // screen first when logged out.
            if (mode != null && mode.equals("password")) {
                attemptNext("sendForPass");
            } else {
                if (MyApp.getInstance().login()) {
                    attemptNext("sendForBind");
                } else {
                    Route.login(this);
                }
            }
        } else if (id == R.id.positiveBox) {
            if (mode != null && mode.equals("password")) {
                attemptNext("actionForPass");
            } else {
                attemptNext("actionFroBind");
            }
        }
    }

    /**
     * Removing the pending callbacks stops the countdown from posting further updates to this
     * screen's views after it closes.
     */
    @Override
    public void finish() {
        super.finish();
        if (mHandler != null)
            mHandler.removeCallbacksAndMessages(null);
    }

    /**
     * Also cleared here because an activity can be destroyed without finish being called.
     */
    @Override
    protected void onDestroy() {
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
