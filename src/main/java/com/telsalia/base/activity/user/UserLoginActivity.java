/*
 * Shows a phone-and-password sign-in screen, themes it from Config.APP_THEME, and on success
 * stores the returned user data in MyApp and closes. A tap on the login button runs attemptLogin,
 * which checks both fields locally and only then hands them to loginTask. loginTask sends the
 * network request, and its JSON reply, parsed into UserInfoData, decides between finishing and
 * showing the server message on the password field. The username field is filled from an intent
 * extra named "username" at creation and again when the forgot-password screen returns RESULT_OK.
 * Other buttons open registration or call ShareSDK.weChatLogin, and onResume closes the screen
 * whenever MyApp already reports a login.
 */
package com.telsalia.base.activity.user;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;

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

import com.alibaba.fastjson2.JSONObject;
import com.telsalia.base.MyApp;
import com.telsalia.base.R;
import com.telsalia.base.Route;
import com.telsalia.base.activity.app.VerifyPhoneActivity;
import com.telsalia.base.databinding.ActivityUserLoginBinding;
import com.telsalia.base.dialog.DialogUtils;
import com.telsalia.base.network.NetApi;
import com.telsalia.base.network.NetError;
import com.telsalia.base.network.NetUtils;
import com.telsalia.base.tools.AppTheme;
import com.telsalia.base.tools.Config;
import com.telsalia.base.tools.ShareSDK;
import com.telsalia.base.tools.Utils;
import com.telsalia.base.view.SlantBackground;

public class UserLoginActivity extends AppCompatActivity implements View.OnClickListener {

    private ActivityUserLoginBinding binding;
    /**
     * Registered in onCreate before the activity is started, as the activity result API requires;
     * only the forget button launches it, opening VerifyPhoneActivity and receiving its result.
     */
    private ActivityResultLauncher<Intent> launcher;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ShareSDK.register(this);
        EdgeToEdge.enable(this);
        binding = ActivityUserLoginBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Pads left, right and bottom by the system bar insets but keeps the top at 0, so in
        // edge-to-edge mode the top background extends under the status bar.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(bars.left, 0, bars.right, bars.bottom);
            return insets;
        });

        MyApp.getInstance().initAfterAgreed();

        launcher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        int resultCode = result.getResultCode();
                        Intent data = result.getData();
                        // On RESULT_OK from the forgot-password flow, the username is refilled
                        // from the returned data.
                        if (resultCode == RESULT_OK && data != null) {
                            // Merges the returned extras into this activity's own intent, because
                            // initUsername reads only getIntent(); a result without a "username"
                            // extra leaves the field unchanged.
                            getIntent().putExtras(data);
                            initUsername();
                        }
                    }
                });

        // Only the blue theme replaces backgrounds, building two slants with left/right values
        // 100/30 and 30/80 and swapped colors; yellow only darkens the tab and tip text, red only
        // swaps the login button drawable, and any other value keeps the layout defaults.
        if (Config.APP_THEME.equals(AppTheme.blue.getValue())) {
            Utils.setStatusIconColor(this, true);
            SlantBackground topBg = SlantBackground.builder()
                    .left(100).right(30)
                    .topColor(ContextCompat.getColor(this, R.color.appStyleColor))
                    .bottomColor(ContextCompat.getColor(this, R.color.backgroundColor))
                    .build();
            SlantBackground bottomBg = SlantBackground.builder()
                    .left(30).right(80)
                    .topColor(ContextCompat.getColor(this, R.color.backgroundColor))
                    .bottomColor(ContextCompat.getColor(this, R.color.appStyleColor))
                    .build();
            binding.bgTop.setBackground(topBg);
            binding.bgBottom.setBackground(bottomBg);
            binding.bgCenter.setBackgroundColor(ContextCompat.getColor(this, R.color.backgroundColor));

            binding.weChat.setBackgroundResource(R.drawable.button_wechat_blue_gradient);
            binding.loginNext.setBackgroundResource(R.drawable.btn_positive_shadow_blue);
        }
        if (Config.APP_THEME.equals(AppTheme.yellow.getValue())) {
            binding.loginTab.setTextColor(ContextCompat.getColor(this, R.color.textColorDark));
            binding.loginTips.setTextColor(ContextCompat.getColor(this, R.color.textColorDark));
        }
        if (Config.APP_THEME.equals(AppTheme.red.getValue())) {
            binding.loginNext.setBackgroundResource(R.drawable.btn_positive_shadow_red);
        }

        binding.back.setOnClickListener(this);
        binding.forget.setOnClickListener(this);
        binding.weChat.setOnClickListener(this);
        binding.registerTab.setOnClickListener(this);
        binding.loginNext.setOnClickListener(this);

        binding.logoBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Replaces whatever input type the layout declared with plain text, so the
                // username field then accepts any characters.
                binding.username.setInputType(InputType.TYPE_CLASS_TEXT);
            }
        });

        binding.logoHello.setText("赏多赚，欢迎你！");
        setFocusChangeListener();
        initUsername();
    }

    /**
     * Each listener swaps the border drawable of the box around its field, selected while focused
     * and normal otherwise.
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
    }

    /**
     * An absent extra leaves the field as the layout or the user left it, while an empty string
     * clears it.
     */
    private void initUsername() {
        String username = getIntent().getStringExtra("username");
        if (username != null) {
            binding.username.setText(username);
        }
    }

    /**
     * Checked on every resume, not once, so a login completed elsewhere while this screen was
     * paused closes it with a toast on return.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (MyApp.getInstance().login()) {
            DialogUtils.toast(UserLoginActivity.this, "已登录");
            finish();
        }
    }

    /**
     * Sends phone and password to NetApi.USER_LOGIN_PHONE; the before hook hides the keyboard
     * ahead of the request, and transport failures go to NetError.showError with the error code.
     */
    private void loginTask(final String username, final String password) {
        NetUtils.newRequest()
                .url(NetApi.USER_LOGIN_PHONE)
                .put("phone", username)
                .put("password", password)
                .before(new NetUtils.onBeforeListener() {
                    @Override
                    public void onBefore() {
                        Utils.hideInput(UserLoginActivity.this);
                        showProgress(true);
                    }
                })
                .execute(new NetUtils.onDisposeListener() {
                    @Override
                    public void onFailure(int error) {
                        NetError.showError(UserLoginActivity.this, error);
                    }

                    @Override
                    public void onSuccess(String data) {
                        showProgress(false);
                        UserInfoData result = JSONObject.parseObject(data, UserInfoData.class);
                        // Any code other than 200 is shown as an error on the password field, with
                        // focus moved there, and the screen stays open for another try.
                        if (result.getCode() == 200) {
                            MyApp.getInstance().setUserData(result.getData());
                            DialogUtils.toast(UserLoginActivity.this, "登录成功");
                            finish();
                        } else {
                            binding.password.setError(result.getMsg());
                            binding.password.requestFocus();
                        }
                    }
                });
    }

    /**
     * Clears earlier errors, then checks the password before the username. Because the username
     * check runs last, it decides focus when both fail. For example, an empty username with
     * password "123" marks both fields, focuses the username, and sends no request.
     */
    private void attemptLogin() {
        binding.password.setError(null);
        binding.username.setError(null);

        String password = binding.password.getText().toString();
        String username = binding.username.getText().toString();

        boolean cancel = false;
        View focusView = null;

        // An empty password gets its own message; otherwise verifyTooShort rejects anything
        // shorter than six characters, so "12345" fails and "123456" passes.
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
            binding.username.setError("账号不能为空");
            focusView = binding.username;
            cancel = true;

        } else if (!verifyUsername(username)) {
            binding.username.setError("账号格式错误");
            focusView = binding.username;
            cancel = true;
        }

        // focusView is non-null here, because every branch that sets cancel also sets focusView.
        if (cancel) {
            focusView.requestFocus();
        } else {
            loginTask(username, password);
        }
    }

    /**
     * Counts the String's length in UTF-16 units: length 5 returns true and 6 returns false.
     */
    private boolean verifyTooShort(String str) {
        return str.length() < 6;
    }

    private boolean verifyUsername(String str) {
        return true;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.back) {
            finish();
        } else if (id == R.id.registerTab) {
            Route.start(this, UserRegisterActivity.class);
            overridePendingTransition(R.anim.right_in, R.anim.left_out);
            finish();
        } else if (id == R.id.loginNext) {
            attemptLogin();
        } else if (id == R.id.forget) {
            Intent intent = new Intent(this, VerifyPhoneActivity.class);
            // The "mode" extra set to "password" is passed to VerifyPhoneActivity, and its result
            // comes back through launcher.
            intent.putExtra("mode", "password");
            launcher.launch(intent);
        } else if (id == R.id.weChat) {
            ShareSDK.weChatLogin(this, "login");
        }
    }

    private void showProgress(final boolean show) {
    }

}
