/*
 * Form for binding a real name and identity card number to the logged-in user, prefilled from the
 * user data held by `MyApp`. If that data already has a non-empty identity card, both fields and
 * the submit button are disabled. The submit button, or the Go action on the card field, runs
 * `attemptSave`. It checks both fields after trimming and then calls `saveData`. That method
 * requires a login, posts both values to `USER_BIND_CARD`, and on result code 200 writes them back
 * into the cached user data and closes.
 */
package com.telsalia.base.activity.app;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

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
import com.telsalia.base.databinding.ActivityVerifyNameBinding;
import com.telsalia.base.dialog.DialogUtils;
import com.telsalia.base.network.NetApi;
import com.telsalia.base.network.NetError;
import com.telsalia.base.network.NetUtils;
import com.telsalia.base.tools.AppTheme;
import com.telsalia.base.tools.Config;

public class VerifyNameActivity extends AppCompatActivity implements View.OnClickListener {

    private ActivityVerifyNameBinding binding;
    /**
     * Snapshot taken in onCreate. `saveData` changes it and hands it back to `MyApp` after a
     * successful bind.
     */
    private UserInfoData.DataBean userData;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        binding = ActivityVerifyNameBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, 0, systemBars.right, systemBars.bottom);
            return insets;
        });
        // The blue and red themes each set their own button background; any other theme keeps the
        // layout's background and switches the button text to the dark color.
        if (Config.APP_THEME.equals(AppTheme.blue.getValue())) binding.positiveBox.setBackgroundResource(R.drawable.blue_button_radius30);
        else if (Config.APP_THEME.equals(AppTheme.red.getValue())) binding.positiveBox.setBackgroundResource(R.drawable.red_radius20);
        else {
            binding.positiveTxt.setTextColor(ContextCompat.getColor(this, R.color.textColorDark));
        }
        binding.dialogClose.setOnClickListener(this);
        binding.positiveBox.setOnClickListener(this);
        this.userData = MyApp.getInstance().getUserData();
        // Fields are prefilled only for user data that carries a token; otherwise the form opens
        // empty.
        if (userData != null && userData.getToken() != null) {
            binding.name.setText(userData.getReal_name());
            binding.card.setText(userData.getIdentity_card());
            // A non-empty identity card means the user is already verified. The name gains a
            // locked suffix and the fields are disabled, so the form cannot be submitted again.
            if (!userData.getIdentity_card().isEmpty()) {
                binding.name.setText(userData.getReal_name() + "（已实名，不可更改）");
                binding.name.setEnabled(false);
                binding.card.setEnabled(false);
                binding.positiveTxt.setText("已认证");
                binding.positiveBox.setEnabled(false);
            }
        }
        binding.card.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            public boolean onEditorAction(TextView textView, int id, KeyEvent keyEvent) {
                // Go on the card field submits just like the button. Other actions return false so
                // the keyboard's default handling still runs.
                if (id == EditorInfo.IME_ACTION_GO) {
                    attemptSave();
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * 尝试保存真实姓名、身份证号码
     */
    private void attemptSave() {
        // Clears errors left from the previous attempt before checking again.
        binding.name.setError(null);
        binding.card.setError(null);
        View focusView = null;
        boolean cancel = false;
        // Trimming makes whitespace-only input count as empty, for example "  ". The untrimmed
        // text is what `saveData` sends.
        if (TextUtils.isEmpty(binding.name.getText().toString().trim())) {
            binding.name.setError("真实姓名不能为空");
            focusView = binding.name;
            cancel = true;
        }
        if (TextUtils.isEmpty(binding.card.getText().toString().trim())) {
            binding.card.setError("身份证号码不能为空");
            focusView = binding.card;
            cancel = true;
        }
        // If both fields are empty, both show errors and focus lands on the card field, because it
        // is checked last.
        if (cancel) {
            focusView.requestFocus();
        } else {
            saveData();
        }
    }

    private void saveData() {
        // Without a login, the user is sent to the login screen and no request is made.
        if (!MyApp.getInstance().login()) {
            Route.login(this);
            return;
        }
        NetUtils.newRequest().url(NetApi.USER_BIND_CARD)
                .put("mode", "card")
                .put("real_name", binding.name.getText().toString())
                .put("identity_card", binding.card.getText().toString())
                .execute(new NetUtils.onDisposeListener() {
                    @Override
                    public void onFailure(int code) {
                        NetError.showError(VerifyNameActivity.this, code);
                    }
                    @Override
                    public void onSuccess(String result) {
                        MsgResult msgResult = JSON.parseObject(result, MsgResult.class);
                        // Only code 200 counts as success. The cached user data gets the submitted
                        // values so other screens see the verified state. Any other code shows the
                        // server's message.
                        if (msgResult.getCode() == 200) {
                            DialogUtils.toast(VerifyNameActivity.this, "认证成功");
                            userData.setReal_name(binding.name.getText().toString());
                            userData.setIdentity_card(binding.card.getText().toString());
                            MyApp.getInstance().setUserData(userData);
                            finish();
                        } else {
                            NetError.showError(VerifyNameActivity.this, msgResult.getCode(), msgResult.getMsg());
                        }
                    }
                });
    }

    public void finish() {
        super.finish();
        // Fade-out replaces the default close animation.
        overridePendingTransition(0, R.anim.fade_out_faster);
    }

    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.dialogClose) {
            finish();
        } else if (id == R.id.positiveBox) {
            attemptSave();
        }
    }

}
