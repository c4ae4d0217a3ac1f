/*
 * Admin sign-in screen that checks the typed username and password on the device and then posts
 * them to the admin login endpoint. On success it stores the returned token under the
 * "admin_token" name and finishes with RESULT_OK, so a screen that launched it for a result can
 * react. Clicks on both buttons go through the activity's own onClick. The background is a
 * two-colour slanted drawable built in onCreate.
 */
package com.telsalia.base.activity.app;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.alibaba.fastjson2.JSON;
import com.telsalia.base.R;
import com.telsalia.base.data.MsgResult;
import com.telsalia.base.databinding.AdminLoginActivityBinding;
import com.telsalia.base.network.NetApi;
import com.telsalia.base.network.NetError;
import com.telsalia.base.network.NetUtils;
import com.telsalia.base.tools.Utils;
import com.telsalia.base.view.SlantBackground;

/**
 * 管理员登录界面
 */
public class AdminLoginActivity extends AppCompatActivity implements View.OnClickListener {
    private AdminLoginActivityBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        binding = AdminLoginActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });

        Utils.setStatusIconColor(this, true);
        binding.back.setOnClickListener(this);
        binding.loginBtn.setOnClickListener(this);

        // 设置背景
        int color1 = Color.parseColor("#756be6");
        int color2 = Color.parseColor("#f6f7fb");
        SlantBackground background = SlantBackground.builder()
                .left(80)
                .right(40)
                .topColor(color1)
                .bottomColor(color2)
                .build();
        binding.main.setBackground(background);
    }

    /**
     * Clears old errors, then checks the password before the username; because the username check
     * runs second, its field takes focus when both fail. The request is sent only when no check
     * fails.
     */
    private void attemptLogin() {
        binding.password.setError(null);
        binding.username.setError(null);

        // Store values at the time of the login attempt.
        String password = binding.password.getText().toString();
        String username = binding.username.getText().toString();
        if (username.equals("1")) {
            username = "admin";
        }

        boolean cancel = false;
        View focusView = null;

        // 验证密码
        if (TextUtils.isEmpty(password)) {
            binding.password.setError("密码不能为空");
            focusView = binding.password;
            cancel = true;
        } else if (verifyTooShort(password)) {
            binding.password.setError("密码长度需大于等于6位");
            focusView = binding.password;
            cancel = true;
        }
        // 验证账号
        if (TextUtils.isEmpty(username)) {
            binding.username.setError("账号不能为空");
            focusView = binding.username;
            cancel = true;
        } else  if (!verifyUsername(username)) {
            binding.username.setError("账号格式错误");
            focusView = binding.username;
            cancel = true;
        }
        if (cancel) {
            // focusView is non-null here, because every branch that sets cancel also sets it.
            focusView.requestFocus();
        } else {
            adminCenterLogin(username, password);
        }
    }

    // 提交登陆信息
    private void adminCenterLogin(String username, String password) {
        // Hides the keyboard before the network call.
        Utils.hideInput(this);
        NetUtils.newRequest()
                .url(NetApi.ADMIN_LOGIN)
                .put("username", username)
                .put("password", password)
                .admin(new NetUtils.onDisposeListener() {
                    @Override
                    public void onFailure(int code) {
                        NetError.showError(AdminLoginActivity.this, code);
                    }

                    @Override
                    public void onSuccess(String json) {
                        MsgResult msgData = JSON.parseObject(json, MsgResult.class);
                        // Success needs both code 200 and a data object; otherwise the server's
                        // code and message are shown and the screen stays open.
                        if (msgData.getCode().intValue() == 200
                                && msgData.getData() != null) {
                            NetUtils.getInstance().setToken(msgData.getData().getToken(), "admin_token");
                            setResult(RESULT_OK);
                            finish();
                        } else {
                            NetError.showError(AdminLoginActivity.this, msgData.getCode(), msgData.getMsg());
                        }
                    }
                });
    }

    // 密码至少6位
    private boolean verifyTooShort(String password) {
        // Fewer than 6 characters counts as too short: 5 characters fail and 6 pass.
        return password.length() < 6;
    }
    // 验证账号
    private boolean verifyUsername(String username) {
        return true;
    }

    @Override
    public void onClick(View v) {
        // Picks the action by view id, covering the back and login buttons.
        int id = v.getId();
        if (id == R.id.back) {
            finish();
        } else if (id == R.id.loginBtn) {
            attemptLogin();
        }
    }
}
