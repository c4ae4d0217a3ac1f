/*
 * Form for binding an Alipay account to a user who has already passed real-name verification. The
 * name is prefilled and locked when an identity card is on record, and the account field is
 * prefilled and focused when an account exists. `attemptSave` checks both fields and then calls
 * `saveData`. That method requires a login and a non-empty identity card, then posts the stored
 * real name with the entered account to `USER_BIND_ALIPAY`. On result code 200 only the cached
 * Alipay account is updated and the screen closes.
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
import com.telsalia.base.databinding.ActivityVerifyPayBinding;
import com.telsalia.base.dialog.DialogUtils;
import com.telsalia.base.network.NetApi;
import com.telsalia.base.network.NetError;
import com.telsalia.base.network.NetUtils;
import com.telsalia.base.tools.AppTheme;
import com.telsalia.base.tools.Config;
import com.telsalia.base.tools.Utils;

public class VerifyPayActivity extends AppCompatActivity implements View.OnClickListener {

    private ActivityVerifyPayBinding binding;
    /**
     * Snapshot from `MyApp` taken in onCreate. `saveData` reads its identity card and real name
     * and writes back the new account.
     */
    private UserInfoData.DataBean userData;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        binding = ActivityVerifyPayBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, 0, systemBars.right, systemBars.bottom);
            return insets;
        });
        // Blue and red themes set their own button background; any other theme keeps the layout's
        // background and uses dark button text.
        if (Config.APP_THEME.equals(AppTheme.blue.getValue())) binding.positiveBox.setBackgroundResource(R.drawable.blue_button_radius30);
        else if (Config.APP_THEME.equals(AppTheme.red.getValue())) binding.positiveBox.setBackgroundResource(R.drawable.red_radius20);
        else {
            binding.positiveTxt.setTextColor(ContextCompat.getColor(this, R.color.textColorDark));
        }
        binding.dialogClose.setOnClickListener(this);
        binding.positiveBox.setOnClickListener(this);
        this.userData = MyApp.getInstance().getUserData();
        // The guidance text and prefill apply only to user data with a token.
        if (userData != null && userData.getToken() != null) {
            binding.dialogTips.setText(Utils.htmlText("必须<font color='#fd9527'>《实名认证的本人姓名》</font>，以确保即时到账!"));
            binding.name.setText(userData.getReal_name());
            binding.card.setText(userData.getAlipay_account());
            if (!userData.getIdentity_card().isEmpty()) {
                // For a verified user, the field shows the stored name plus a locked suffix as
                // HTML. Because of the suffix, the field text is not used as the name, and
                // `saveData` sends the stored name instead.
                binding.name.setText(Utils.htmlText("<font color='#333333'>" + userData.getReal_name() + "</font>（已实名，不可更改）"));
                binding.name.setEnabled(false);
            }
            if (userData.getAlipay_account() != null && !userData.getAlipay_account().isEmpty()) {
                // With an existing account, the cursor is placed after its last character and the
                // field is focused, ready for editing.
                binding.card.setSelection(userData.getAlipay_account().length());
                binding.card.requestFocus();
            }
        }
        binding.card.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            public boolean onEditorAction(TextView textView, int id, KeyEvent keyEvent) {
                if (id == EditorInfo.IME_ACTION_GO) {
                    attemptSave();
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * 尝试保存真实姓名、支付宝账号
     */
    private void attemptSave() {
        binding.name.setError(null);
        binding.card.setError(null);
        View focusView = null;
        boolean cancel = false;
        // The name must be non-empty to pass, even though `saveData` never sends the field's text.
        if (TextUtils.isEmpty(binding.name.getText().toString().trim())) {
            binding.name.setError("真实姓名不能为空");
            focusView = binding.name;
            cancel = true;
        }
        // Whitespace-only input counts as empty; if both fields fail, focus ends on the account
        // field, which is checked last.
        if (TextUtils.isEmpty(binding.card.getText().toString().trim())) {
            binding.card.setError("支付宝号不能为空");
            focusView = binding.card;
            cancel = true;
        }
        if (cancel) {
            focusView.requestFocus();
        } else {
            saveData();
        }
    }

    private void saveData() {
        // Hides the keyboard first so the toast or login screen that may follow is not covered.
        Utils.hideInput(this);
        if (!MyApp.getInstance().login()) {
            Route.login(this);
            return;
        }
        // Binding requires prior real-name verification. An empty identity card on the snapshot
        // stops here with a toast and no request.
        if (userData.getIdentity_card().isEmpty()) {
            DialogUtils.toast(this, "请先进行实名认证！");
            return;
        }
        NetUtils.newRequest().url(NetApi.USER_BIND_ALIPAY)
                .put("mode", "alipay")
                .put("real_name", userData.getReal_name())
                .put("alipay_account", binding.card.getText().toString())
                .execute(new NetUtils.onDisposeListener() {
                    @Override
                    public void onFailure(int code) {
                        NetError.showError(VerifyPayActivity.this, code);
                    }
                    @Override
                    public void onSuccess(String result) {
                        MsgResult msgResult = JSON.parseObject(result, MsgResult.class);
                        // Only the Alipay account changes locally on success; the name is left as
                        // stored.
                        if (msgResult.getCode() == 200) {
                            DialogUtils.toast(VerifyPayActivity.this, "绑定成功");
                            userData.setAlipay_account(binding.card.getText().toString());
                            MyApp.getInstance().setUserData(userData);
                            finish();
                        } else {
                            NetError.showError(VerifyPayActivity.this, msgResult.getCode(), msgResult.getMsg());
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
