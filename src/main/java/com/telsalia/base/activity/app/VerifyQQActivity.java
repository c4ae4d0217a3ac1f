/*
 * Lets the user save the qq_number and wx_number contact fields on their account. onCreate
 * prefills both inputs from the cached user data. attemptSave runs from the positive button or
 * from the IME go action on the qqNumber field, and it calls saveData. saveData requires a login
 * and a non-empty identity card, posts both values with mode "qq", and on success updates the
 * cache and closes with a fade-out.
 */
package com.telsalia.base.activity.app;

import android.os.Bundle;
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
import com.telsalia.base.databinding.ActivityVerifyQqBinding;
import com.telsalia.base.dialog.DialogUtils;
import com.telsalia.base.network.NetApi;
import com.telsalia.base.network.NetError;
import com.telsalia.base.network.NetUtils;
import com.telsalia.base.tools.AppTheme;
import com.telsalia.base.tools.Config;
import com.telsalia.base.tools.Utils;

/**
 * 认证QQ
 */

public class VerifyQQActivity extends AppCompatActivity implements View.OnClickListener {
    private ActivityVerifyQqBinding binding;

    /**
     * Reloaded from MyApp in saveData so the identity card check and the cache write use the
     * current account data.
     */
    private UserInfoData.DataBean userData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        binding = ActivityVerifyQqBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Pads by the system bar insets except at the top, which is left at zero.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, 0, systemBars.right, systemBars.bottom);
            return insets;
        });

        // The three theme checks are independent, and each restyles only the confirm button.
        if (Config.APP_THEME.equals(AppTheme.yellow.getValue())) {
            binding.positiveTxt.setTextColor(ContextCompat.getColor(this, R.color.textColorDark));
        }
        if (Config.APP_THEME.equals(AppTheme.blue.getValue())) {
            binding.positiveBox.setBackgroundResource(R.drawable.blue_button_radius30);
        }
        if (Config.APP_THEME.equals(AppTheme.red.getValue())) {
            binding.positiveBox.setBackgroundResource(R.drawable.red_radius20);
        }

        binding.dialogClose.setOnClickListener(this);
        binding.positiveBox.setOnClickListener(this);

        userData = MyApp.getInstance().getUserData();
        // Prefills only when the cached data carries a token, then puts the cursor at the end of
        // any existing wx_number text and focuses that field.
        if (userData != null && userData.getToken() != null) {
            binding.wxNumber.setText(userData.getWx_number());
            binding.qqNumber.setText(userData.getQq_number());
            if (userData.getWx_number() != null && !userData.getWx_number().isEmpty())
                binding.wxNumber.setSelection(userData.getWx_number().length());
            binding.wxNumber.requestFocus();
        }

        // The IME go action on the qq field submits the form; returning true consumes it, while
        // other actions return false and get default handling.
        binding.qqNumber.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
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
     * saveData reads the two fields again itself and sends their untrimmed text.
     */
    private void attemptSave() {
        String wx = binding.wxNumber.getText().toString().trim();
        String qq = binding.qqNumber.getText().toString().trim();

        // 保存数据
        saveData();
    }

    private void saveData() {
        Utils.hideInput(this);

        // Login is checked before userData is read, so the identity card check below runs only for
        // a logged-in account.
        if (!MyApp.getInstance().login()) {
            Route.login(this);
            return;
        }
        userData = MyApp.getInstance().getUserData();

        // An empty identity card stops the save with a prompt to complete real-name verification
        // first.
        if (userData.getIdentity_card().isEmpty()) {
            DialogUtils.toast(this, "请先进行实名认证！");
            return;
        }

        NetUtils.newRequest()
                .url(NetApi.USER_BIND_CONTACT)
                .put("mode", "qq")
                .put("qq_number", binding.qqNumber.getText().toString())
                .put("wx_number", binding.wxNumber.getText().toString())
                .execute(new NetUtils.onDisposeListener() {
                    @Override
                    public void onFailure(int code) {
                        NetError.showError(VerifyQQActivity.this, code);
                    }

                    @Override
                    public void onSuccess(String response) {
                        MsgResult result = JSON.parseObject(response, MsgResult.class);
                        // Only code 200 is success; both numbers are then written into the cached
                        // account and saved through MyApp before closing.
                        if (result.getCode() == 200) {
                            DialogUtils.toast(VerifyQQActivity.this, "设置成功");
                            userData.setQq_number(binding.qqNumber.getText().toString());
                            userData.setWx_number(binding.wxNumber.getText().toString());
                            MyApp.getInstance().setUserData(userData);
                            finish();
                        } else {
                            NetError.showError(VerifyQQActivity.this, result.getCode(), result.getMsg());
                        }
                    }
                });
    }


    /**
     * Replaces the closing transition with no enter animation and a quick fade-out of this screen.
     */
    @Override
    public void finish() {
        super.finish();
        this.overridePendingTransition(0, R.anim.fade_out_faster);
    }

    /**
     * Both the close view and the confirm button are routed here; the confirm button shares
     * attemptSave with the keyboard action.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.dialogClose) {
            finish();
        } else if (id == R.id.positiveBox) {
            attemptSave();
        }
    }
}
