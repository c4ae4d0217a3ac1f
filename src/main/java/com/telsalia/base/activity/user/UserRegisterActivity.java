/*
 * Shows the sign-up screen and validates the phone number, the password and its confirmation on
 * the device. It then posts them, with optional device data and an inviter id, to
 * NetApi.USER_REGISTER, and on a 200 reply stores the returned user data in MyApp and closes.
 * Theming from Config.APP_THEME follows the login screen with reversed slant values. The login tab
 * passes the typed phone number to UserLoginActivity as its "username" extra, and the overridden
 * finish plays the left-in/right-out transition on every close.
 */
package com.telsalia.base.activity.user;

import android.os.Bundle;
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
import com.telsalia.base.data.DevicesData;
import com.telsalia.base.databinding.ActivityUserRegisterBinding;
import com.telsalia.base.dialog.DialogUtils;
import com.telsalia.base.network.NetApi;
import com.telsalia.base.network.NetError;
import com.telsalia.base.network.NetUtils;
import com.telsalia.base.tools.AppTheme;
import com.telsalia.base.tools.Config;
import com.telsalia.base.tools.Utils;
import com.telsalia.base.view.SlantBackground;

import java.util.HashMap;
import java.util.Map;

public class UserRegisterActivity extends AppCompatActivity implements View.OnClickListener {

    private ActivityUserRegisterBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityUserRegisterBinding.inflate(getLayoutInflater());
        EdgeToEdge.enable(this);
        setContentView(binding.getRoot());
        // Same inset handling as the login screen: side and bottom padding from the system bars,
        // top left at 0 so the top background runs under the status bar.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(bars.left, 0, bars.right, bars.bottom);
            return insets;
        });

        // The slant values 30/100 and 80/30 reverse the login screen's 100/30 and 30/80, with the
        // same color swap between top and bottom; yellow and red change only text colors or the
        // button drawable.
        if (Config.APP_THEME.equals(AppTheme.blue.getValue())) {
            Utils.setStatusIconColor(this, true);
            SlantBackground topBg = SlantBackground.builder()
                    .left(30).right(100)
                    .topColor(ContextCompat.getColor(this, R.color.appStyleColor))
                    .bottomColor(ContextCompat.getColor(this, R.color.backgroundColor))
                    .build();
            SlantBackground bottomBg = SlantBackground.builder()
                    .left(80).right(30)
                    .topColor(ContextCompat.getColor(this, R.color.backgroundColor))
                    .bottomColor(ContextCompat.getColor(this, R.color.appStyleColor))
                    .build();
            binding.bgTop.setBackground(topBg);
            binding.bgBottom.setBackground(bottomBg);
            binding.bgCenter.setBackgroundColor(ContextCompat.getColor(this, R.color.backgroundColor));

            binding.registerNext.setBackgroundResource(R.drawable.btn_positive_shadow_blue);
        }
        if (Config.APP_THEME.equals(AppTheme.yellow.getValue())) {
            binding.registerTab.setTextColor(ContextCompat.getColor(this, R.color.textColorDark));
            binding.registerTips.setTextColor(ContextCompat.getColor(this, R.color.textColorDark));
        }
        if (Config.APP_THEME.equals(AppTheme.red.getValue())) {
            binding.registerNext.setBackgroundResource(R.drawable.btn_positive_shadow_red);
        }

        binding.back.setOnClickListener(this);
        binding.loginTab.setOnClickListener(this);
        binding.logoHello.setText("赏多赚，欢迎你！");
        binding.registerNext.setOnClickListener(this);

        setFocusChangeListener();
    }

    /**
     * Four fields each toggle the border of their own enclosing box between the selected and
     * normal drawables as focus moves.
     */
    private void setFocusChangeListener() {
        binding.username.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    binding.usernameBox.setBackgroundResource(R.drawable.login_editor_border_select);
                } else {
                    binding.usernameBox.setBackgroundResource(R.drawable.login_editor_border_normal);
                }
            }
        });

        binding.password.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    binding.passwordBox.setBackgroundResource(R.drawable.login_editor_border_select);
                } else {
                    binding.passwordBox.setBackgroundResource(R.drawable.login_editor_border_normal);
                }
            }
        });

        binding.passwordConfirm.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    binding.confirmBox.setBackgroundResource(R.drawable.login_editor_border_select);
                } else {
                    binding.confirmBox.setBackgroundResource(R.drawable.login_editor_border_normal);
                }
            }
        });

        binding.inviteCode.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    binding.inviteBox.setBackgroundResource(R.drawable.login_editor_border_select);
                } else {
                    binding.inviteBox.setBackgroundResource(R.drawable.login_editor_border_normal);
                }
            }
        });
    }

    /**
     * Runs its checks from the confirmation field up to the username, so each later failure
     * overwrites focusView and focus lands on the topmost bad field. For example, password
     * "abcdef" with confirmation "abc" first gets the mismatch error, which the length check then
     * replaces on the confirmation field.
     */
    private void attemptRegister() {
        binding.username.setError(null);
        binding.password.setError(null);
        binding.passwordConfirm.setError(null);

        String username = binding.username.getText().toString();
        String password = binding.password.getText().toString();
        String passwordC = binding.passwordConfirm.getText().toString();

        boolean cancel = false;
        View focusView = null;

        // Runs first so the empty or too-short message below can replace the mismatch text on the
        // same field.
        if (!password.equals(passwordC)) {
            binding.passwordConfirm.setError("两次输入的密码不一样");
            focusView = binding.passwordConfirm;
            cancel = true;
        }
        if (TextUtils.isEmpty(passwordC)) {
            binding.passwordConfirm.setError("密码不能为空");
            focusView = binding.passwordConfirm;
            cancel = true;
        } else if (verifyTooShort(passwordC)) {
            binding.passwordConfirm.setError("密码长度需大于等于6位");
            focusView = binding.passwordConfirm;
            cancel = true;
        }

        if (TextUtils.isEmpty(password)) {
            binding.password.setError("密码不能为空");
            focusView = binding.password;
            cancel = true;

        } else if (verifyTooShort(password)) {
            binding.password.setError("密码长度需大于等于6位");
            focusView = binding.password;
            cancel = true;
        }

        if (TextUtils.isEmpty(username)) {
            binding.username.setError("手机号码不能为空");
            focusView = binding.username;
            cancel = true;

        } else if (!(username.startsWith("1") && username.length() == 11)) {
            binding.username.setError("请输入1开头的11位手机号");
            focusView = binding.username;
            cancel = true;
        }

        // focusView is non-null whenever cancel is true, because each failing branch assigns it.
        if (cancel) {
            focusView.requestFocus();
        } else {
            registerTask(username, password, passwordC);
        }
    }

    /**
     * Sends the confirmation as "password_confirm" along with the password, so the server receives
     * both values.
     */
    private void registerTask(String username, String password, String passwordConfirm) {
        Map<String, String> data = new HashMap<>();
        data.put("phone", username);
        data.put("password", password);
        data.put("password_confirm", passwordConfirm);

        DevicesData devices = MyApp.getInstance().getDevicesData();
        // The "oaid" key is added only when MyApp holds device data, which is sent serialized as
        // JSON; otherwise the key is omitted.
        if (devices != null) {
            data.put("oaid", JSON.toJSONString(devices));
        }
        // A non-empty Config.APP_QDao takes precedence, and the typed invite code is ignored;
        // otherwise the field text is sent, which is "" when nothing was typed.
        if (Config.APP_QDao != null && !Config.APP_QDao.isEmpty()) {
            data.put("p_id", Config.APP_QDao);
        } else {
            data.put("p_id", binding.inviteCode.getText().toString());
        }

        // The keyboard is hidden and progress shown before the request, here inline rather than in
        // a before hook as on the login screen.
        Utils.hideInput(this);
        showProgress(true);
        NetUtils.newRequest().url(NetApi.USER_REGISTER).params(data).execute(new NetUtils.onDisposeListener() {
            @Override
            public void onFailure(int error) {
                showProgress(false);
                NetError.showError(UserRegisterActivity.this, error);
            }

            @Override
            public void onSuccess(String data) {
                UserInfoData result = JSON.parseObject(data, UserInfoData.class);
                // On 200 the screen finishes without hiding progress; on any other code progress
                // is hidden and NetError.showError receives both the code and the server message.
                if (result.getCode() == 200) {
                    MyApp.getInstance().setUserData(result.getData());
                    DialogUtils.toast(UserRegisterActivity.this, "注册成功");
                    finish();
                } else {
                    showProgress(false);
                    NetError.showError(UserRegisterActivity.this, result.getCode(), result.getMsg());
                }
            }
        });
    }

    private boolean verifyEmail(String str) {
        return str.contains("@");
    }

    /**
     * Counts UTF-16 units, so a password is too short at 5 characters and acceptable at 6.
     */
    private boolean verifyTooShort(String str) {
        return str.length() < 6;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.back) {
            finish();
        } else if (id == R.id.loginTab) {
            Bundle bundle = new Bundle();
            // Passes the phone number as "username", the extra UserLoginActivity reads into its
            // username field.
            bundle.putString("username", binding.username.getText().toString());
            Route.start(this, UserLoginActivity.class, bundle);
            overridePendingTransition(R.anim.left_in, R.anim.right_out);
            finish();
        } else if (id == R.id.registerNext) {
            attemptRegister();
        }
    }

    /**
     * The transition is applied on every close, whether from the back button, the login tab or a
     * successful registration.
     */
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.left_in, R.anim.right_out);
    }

    private void showProgress(final boolean show) {
    }

}
