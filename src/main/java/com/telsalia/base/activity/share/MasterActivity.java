/*
 * Shows the account the user is bound to, fetched from SHARE_MASTER, and lets the user bind one by
 * entering a code. Data can arrive twice: a JSON "extra" in the intent is shown at once, then
 * getMasterData fetches fresh data. Both go through setAdapter, which stores masterData and
 * switches between the masterBox and dialog views. The positive button checks the code field and
 * calls masterBindAction. That requires a login, posts the code, and on success refetches and sets
 * RESULT_OK. The avatar, chat and copy handlers read masterData, so they do nothing or toast until
 * it is set.
 */
package com.telsalia.base.activity.share;

import android.os.Bundle;
import android.view.View;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.alibaba.fastjson2.JSON;
import com.squareup.picasso.Picasso;
import com.telsalia.base.MyApp;
import com.telsalia.base.R;
import com.telsalia.base.Route;
import com.telsalia.base.activity.user.UserFromData;
import com.telsalia.base.activity.user.UserInfoActivity;
import com.telsalia.base.data.MsgResult;
import com.telsalia.base.databinding.ActivityMasterBinding;
import com.telsalia.base.dialog.DialogUtils;
import com.telsalia.base.network.NetApi;
import com.telsalia.base.network.NetError;
import com.telsalia.base.network.NetUtils;
import com.telsalia.base.tools.AppTheme;
import com.telsalia.base.tools.Config;
import com.telsalia.base.tools.ModuleMediator;
import com.telsalia.base.tools.Utils;

public class MasterActivity extends AppCompatActivity implements View.OnClickListener {

    private ActivityMasterBinding binding;
    /**
     * The last bean passed to setAdapter, possibly null. onClick reads it for the avatar, chat and
     * copy actions.
     */
    private UserFromData.DataBean masterData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        binding = ActivityMasterBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);
        // Only the left, right and bottom system-bar insets become padding. The top is set to 0,
        // so the content extends under the status bar.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, windowInsets) -> {
            Insets insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars());

            v.setPadding(insets.left, 0, insets.right, insets.bottom);
            return windowInsets;
        });

        // The positive button's background and text colour follow Config.APP_THEME. A theme other
        // than yellow, blue or red leaves the layout's defaults.
        if (Config.APP_THEME.equals(AppTheme.yellow.getValue())) {
            binding.positive.setBackgroundResource(R.drawable.button_manage_yellow);
            binding.positiveTxt.setTextColor(ContextCompat.getColor(this, R.color.textColorDark));
        } else if (Config.APP_THEME.equals(AppTheme.blue.getValue())) {
            binding.positive.setBackgroundResource(R.drawable.button_manage_blue);
            binding.positiveTxt.setTextColor(ContextCompat.getColor(this, R.color.white));
        } else if (Config.APP_THEME.equals(AppTheme.red.getValue())) {
            binding.positive.setBackgroundResource(R.drawable.button_manage_red);
            binding.positiveTxt.setTextColor(ContextCompat.getColor(this, R.color.white));
        }

        binding.back.setOnClickListener(this);
        binding.chat.setOnClickListener(this);
        binding.avatar.setOnClickListener(this);
        binding.setting.setOnClickListener(this);
        binding.positive.setOnClickListener(this);
        binding.dialogClose.setOnClickListener(this);
        binding.wxCopy.setOnClickListener(this);
        binding.qqCopy.setOnClickListener(this);

        // Every panel starts hidden, and only setAdapter decides which ones to show.
        binding.dialog.setVisibility(View.GONE);
        binding.masterBox.setVisibility(View.GONE);
        binding.wxTips.setVisibility(View.GONE);
        binding.qqTips.setVisibility(View.GONE);

        // When the extra is present, its JSON is parsed and shown before the network reply.
        // Without it, the screen stays blank until getMasterData succeeds.
        String userData = getIntent().getStringExtra("extra");
        if (userData != null) {
            setAdapter(JSON.parseObject(userData, UserFromData.DataBean.class));
        }

        getMasterData();
    }

    private void getMasterData() {
        NetUtils.newRequest()
                .url(NetApi.SHARE_MASTER)
                .execute(new NetUtils.onDisposeListener() {
                    @Override
                    public void onFailure(int errorCode) {
                        NetError.showError(MasterActivity.this, errorCode);
                    }

                    @Override
                    public void onSuccess(String JsonData) {
                        UserFromSingleData data = JSON.parseObject(JsonData, UserFromSingleData.class);
                        if (data.getCode() == 200) {
                            setAdapter(data.getData());
                        } else {
                            NetError.showError(MasterActivity.this, data.getCode(), data.getMsg());
                        }
                    }
                });
    }

    /**
     * A null bean is stored, but no views change.
     */
    private void setAdapter(UserFromData.DataBean masterData) {
        this.masterData = masterData;

        if (this.masterData != null) {
            binding.dialog.setVisibility(View.GONE);
            binding.masterBox.setVisibility(View.VISIBLE);

            // A uid that is present and not "0" shows that user's avatar, nickname and UID.
            // Otherwise a system flag of "1" shows the app logo with fixed texts. Any other case
            // shows the dialog and hides masterBox. For example, uid "0" with system "1" shows the
            // system card.
            if (this.masterData.getUid() != null && !this.masterData.getUid().equals("0")) {
                Picasso.get().load(NetApi.USER_AVATAR + this.masterData.getUid()).into(binding.avatar);
                binding.username.setText(" " + this.masterData.getNickname() + " ");
                binding.uid.setText(" UID·" + this.masterData.getUid() + " ");
            } else if (this.masterData.getSystem() != null && this.masterData.getSystem().equals("1")) {
                binding.avatar.setImageResource(R.drawable.logo);
                binding.username.setText(" 赏多赚 ");
                binding.uid.setText(" 系统推荐 ");
            } else {
                binding.dialog.setVisibility(View.VISIBLE);
                binding.masterBox.setVisibility(View.GONE);
            }

            // The WeChat and QQ tips appear only for non-empty numbers, and the copy buttons copy
            // these same fields.
            if (this.masterData.getWx_number() != null && !this.masterData.getWx_number().isEmpty()) {
                binding.wxTips.setVisibility(View.VISIBLE);
                binding.wxNumber.setText(this.masterData.getWx_number());
            }

            if (this.masterData.getQq_number() != null && !this.masterData.getQq_number().isEmpty()) {
                binding.qqTips.setVisibility(View.VISIBLE);
                binding.qqNumber.setText(this.masterData.getQq_number());
            }
        }
    }

    private void masterBindAction() {
        // A user who is not logged in is sent to login, and no request is made.
        if (!MyApp.getInstance().login()) {
            Route.login(this);
            return;
        }

        NetUtils.newRequest()
                .url(NetApi.SHARE_BIND)
                .put("uid", binding.codeText.getText().toString())
                .execute(new NetUtils.onDisposeListener() {
                    @Override
                    public void onFailure(int errorCode) {
                        NetError.showError(MasterActivity.this, errorCode);
                    }

                    @Override
                    public void onSuccess(String JsonData) {
                        MsgResult msgResult = JSON.parseObject(JsonData, MsgResult.class);
                        if (msgResult.getCode() == 200) {
                            DialogUtils.toast(MasterActivity.this, "绑定成功");
                            // The refetch makes setAdapter show the newly bound account. RESULT_OK
                            // tells the calling screen that the binding changed.
                            getMasterData();
                            setResult(RESULT_OK);
                        } else {
                            NetError.showError(MasterActivity.this, msgResult.getCode(), msgResult.getMsg());
                        }
                    }
                });
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // Both the back button and the dialog's close button leave the screen.
        if (id == R.id.back || id == R.id.dialogClose) {
            finish();
        } else if (id == R.id.setting) {
            Route.start(MasterActivity.this, UserInfoActivity.class);
        } else if (id == R.id.avatar) {
            // Avatar and chat act only once masterData exists, and both pass its uid to
            // ModuleMediator.
            if (masterData != null) {
                ModuleMediator.shop(this, masterData.getUid(), null);
            }
        } else if (id == R.id.chat) {
            if (masterData != null) {
                ModuleMediator.taskChat(this, masterData.getUid(), masterData.getNickname(), null);
            }
        } else if (id == R.id.wxCopy) {
            if (masterData == null || masterData.getWx_number() == null || masterData.getWx_number().isEmpty()) {
                DialogUtils.toast(this, "暂无微信账号");
            } else {
                Utils.copyData(this, masterData.getWx_number());
            }
        } else if (id == R.id.qqCopy) {
            if (masterData == null || masterData.getQq_number() == null || masterData.getQq_number().isEmpty()) {
                DialogUtils.toast(this, "暂无QQ账号");
            } else {
                Utils.copyData(this, masterData.getQq_number());
            }
        } else if (id == R.id.positive) {
            // The keyboard is hidden and any old error is cleared first. An empty code shows an
            // error, takes focus and sends nothing.
            Utils.hideInput(this);
            binding.codeText.setError(null);
            if (binding.codeText.getText().toString().isEmpty()) {
                binding.codeText.setError("邀请码不能为空");
                binding.codeText.requestFocus();
            } else {
                masterBindAction();
            }
        }
    }

}
