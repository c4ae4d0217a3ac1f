/*
 * Shows another user's profile and runs friend actions on it: apply to add, reject an application,
 * delete, or toggle the blacklist. onCreate wires the clicks, hides both the apply and settings
 * areas, reads the intent extras and starts searchFriend. A successful search hands the user to
 * setData, which stores it in userData and shows the area that fits the friendship state. Delete,
 * blacklist and apply need userData, so they do nothing until the search has succeeded. Successful
 * apply, reject and delete calls return RESULT_OK and close the screen.
 */
package com.telsalia.chat.chat;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.alibaba.fastjson2.JSON;
import com.squareup.picasso.Picasso;
import com.telsalia.base.MyApp;
import com.telsalia.base.data.chat.ChatData;
import com.telsalia.base.dialog.DialogUtils;
import com.telsalia.base.network.ChatApi;
import com.telsalia.base.network.NetError;
import com.telsalia.base.network.NetUtils;
import com.telsalia.base.tools.AppTheme;
import com.telsalia.base.tools.Config;
import com.telsalia.base.tools.ModuleMediator;
import com.telsalia.chat.R;
import com.telsalia.chat.databinding.ActivityFriendSetBinding;

import java.util.HashMap;
import java.util.Map;

public class FriendSetActivity extends AppCompatActivity implements View.OnClickListener {

    private ActivityFriendSetBinding binding;
    /**
     * Set only by setData from the search reply, and null before then. The action methods check it
     * before sending anything.
     */
    private ChatData.UserBean userData;
    /**
     * The "content" extra. When it is present, setData keeps it instead of writing the default
     * greeting.
     */
    private String applyContent;
    /**
     * The "mode" extra. The value "audit" turns the apply button into a reject button for an
     * application under review.
     */
    private String mode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        binding = ActivityFriendSetBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Edge-to-edge drawing is enabled, so the root view is padded by the system bar insets to
        // keep content out from under them.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });

        binding.back.setOnClickListener(this);
        binding.introBox.setOnClickListener(this);
        binding.note.setOnClickListener(this);
        binding.black.setOnClickListener(this);
        binding.delete.setOnClickListener(this);
        binding.applyBtn.setOnClickListener(this);

        // Both areas stay hidden until the search reply shows whether the user is already a
        // friend. On a failed search neither area appears.
        binding.applyBox.setVisibility(View.GONE);
        binding.settingBox.setVisibility(View.GONE);

        applyContent = getIntent().getStringExtra("content");
        if (applyContent != null) {
            binding.msgVerify.setText(applyContent);
        }

        mode = getIntent().getStringExtra("mode");
        // In audit mode only the title and the button label change here; onClick sends the same
        // button to applyReject.
        if (mode != null && mode.equals("audit")) {
            binding.title.setText("好友申请");
            binding.applyBtn.setText("拒 绝");
        }

        searchFriend();
    }

    /**
     * 查询用户信息
     */
    private void searchFriend() {
        // The "uid" extra is required. Without it, no request is sent and a toast is shown.
        String uid = getIntent().getStringExtra("uid");
        if (uid != null) {
            String appCode = getIntent().getStringExtra("appcode");
            Map<String, String> params = new HashMap<>();
            // With an "appcode" extra, the lookup uses platform code plus account; otherwise it
            // uses to_uid. For example, uid "42" with appcode "A" sends to_white_platform_code=A
            // and account=42.
            if (appCode != null) {
                params.put("to_white_platform_code", appCode);
                params.put("account", uid);
            } else {
                params.put("to_uid", uid);
            }
            NetUtils.newRequest().url(ChatApi.FRIEND_SEARCH).params(params)
                    .chat(new NetUtils.onDisposeListener() {
                        @Override
                        public void onFailure(int code) {
                            NetError.showError(FriendSetActivity.this, code);
                        }

                        @Override
                        public void onSuccess(String body) {
                            ChatData search = JSON.parseObject(body, ChatData.class);
                            // Success needs code 200 and then result_status 2000. Each failure
                            // shows the code of the level that failed.
                            if (search.getCode() == 200) {
                                if (search.getData().getResult_status() == 2000) {
                                    setData(search.getData().getUser());
                                } else {
                                    NetError.showError(FriendSetActivity.this, search.getData().getResult_status());
                                }
                            } else {
                                NetError.showError(FriendSetActivity.this, search.getCode());
                            }
                        }
                    });
        } else {
            DialogUtils.toast(this, "未获取到用户信息");
        }
    }

    /**
     * 根据查询结果设置界面
     */
    private void setData(ChatData.UserBean data) {
        // Stored even when null; in that case nothing below runs and both areas stay hidden.
        userData = data;
        if (userData != null) {
            // An empty face leaves the avatar the layout already has.
            if (userData.getFace() != null && !userData.getFace().isEmpty()) {
                Picasso.get().load(userData.getFace()).into(binding.avatar);
            }
            binding.nickName.setText(userData.getNickname());
            binding.uid.setText("UID: " + userData.getAccount());

            // is_friend "1" shows the friend settings. Any other value shows the apply form.
            if (userData.getIs_friend().equals("1")) {
                binding.settingBox.setVisibility(View.VISIBLE);
                binding.applyBox.setVisibility(View.GONE);
            } else {
                binding.settingBox.setVisibility(View.GONE);
                binding.applyBox.setVisibility(View.VISIBLE);
                // The default greeting uses the signed-in user's nickname. It is written only when
                // no content extra was given and login() reports a signed-in user.
                if (applyContent == null && MyApp.getInstance().login()) {
                    binding.msgVerify.setText("你好, 我是" + MyApp.getInstance().getUserData().getNickname());
                }
            }
            setBlackChecked(userData.getIs_blacklist());
        }
    }

    /**
     * 设置黑名单开关显示
     */
    private void setBlackChecked(String is_blacklist) {
        // "1" means blacklisted, and the open switch image depends on Config.APP_THEME. If the
        // theme matches none of yellow, blue or red, the image is left unchanged.
        if (is_blacklist != null && is_blacklist.equals("1")) {
            if (Config.APP_THEME.equals(AppTheme.yellow.getValue())) {
                binding.black.setImageResource(com.telsalia.base.R.drawable.switch_open_yellow);
            } else if (Config.APP_THEME.equals(AppTheme.blue.getValue())) {
                binding.black.setImageResource(com.telsalia.base.R.drawable.switch_open_blue);
            } else if (Config.APP_THEME.equals(AppTheme.red.getValue())) {
                binding.black.setImageResource(com.telsalia.base.R.drawable.switch_open_red);
            }
        } else {
            binding.black.setImageResource(com.telsalia.base.R.drawable.switch_close_normal);
        }
    }

    /**
     * 删除好友
     */
    private void deleteFriend() {
        if (userData != null) {
            // The request sends the user's uid field, while the screen shows the account field.
            NetUtils.newRequest().url(ChatApi.FRIEND_DELETE)
                    .put("to_uid", userData.getUid())
                    .chat(new NetUtils.onDisposeListener() {
                        @Override
                        public void onFailure(int code) {
                            NetError.showError(FriendSetActivity.this, code);
                        }

                        @Override
                        public void onSuccess(String body) {
                            ChatData data = JSON.parseObject(body, ChatData.class);
                            if (data.getCode() == 200) {
                                if (data.getData().getResult_status() == 2000) {
                                    DialogUtils.hide();
                                    // RESULT_OK tells the caller a change was made before this
                                    // screen closes.
                                    setResult(RESULT_OK);
                                    finish();
                                } else {
                                    // Unlike the search handler, these errors also pass the
                                    // server's message text.
                                    NetError.showError(FriendSetActivity.this, data.getData().getResult_status(), data.getData().getResult_msg());
                                }
                            } else {
                                NetError.showError(FriendSetActivity.this, data.getCode(), data.getMsg());
                            }
                        }
                    });
        }
    }

    /**
     * 黑名单操作
     */
    private void blackAction() {
        if (userData != null) {
            String url;
            // The endpoint follows the current flag: a blacklisted user is removed, and anyone
            // else is added.
            if (userData.getIs_blacklist().equals("1")) {
                url = ChatApi.BLACK_DEL;
            }else {
                url = ChatApi.BLACK_ADD;
            }
            NetUtils.newRequest().url(url)
                    .put("to_uid", userData.getUid())
                    .chat(new NetUtils.onDisposeListener() {
                        @Override
                        public void onFailure(int code) {
                            NetError.showError(FriendSetActivity.this, code);
                        }

                        @Override
                        public void onSuccess(String body) {
                            ChatData back = JSON.parseObject(body, ChatData.class);
                            if (back.getCode() == 200) {
                                if (back.getData().getResult_status() == 2000) {
                                    DialogUtils.toast(FriendSetActivity.this, back.getData().getResult_msg());
                                    // After success the local flag is flipped and the switch
                                    // redrawn, with no new lookup. For example, "1" uses
                                    // BLACK_DEL, becomes "2", and then shows the closed switch.
                                    if (userData.getIs_blacklist().equals("1")) {
                                        userData.setIs_blacklist("2");
                                    }else {
                                        userData.setIs_blacklist("1");
                                    }
                                    setBlackChecked(userData.getIs_blacklist());
                                } else {
                                    NetError.showError(FriendSetActivity.this, back.getData().getResult_status(), back.getData().getResult_msg());
                                }
                            } else {
                                NetError.showError(FriendSetActivity.this, back.getCode(), back.getMsg());
                            }
                        }
                    });
        }
    }

    /**
     * 申请添加好友
     */
    private void applyAddFriend() {
        if (userData != null) {
            // The verification text and note are sent as typed. onClick has already made sure the
            // verification text is not empty.
            NetUtils.newRequest().url(ChatApi.FRIEND_APPLY_ADD)
                    .put("to_uid", userData.getUid())
                    .put("content", binding.msgVerify.getText().toString())
                    .put("note", binding.msgNote.getText().toString())
                    .chat(new NetUtils.onDisposeListener() {
                        @Override
                        public void onFailure(int code) {
                            NetError.showError(FriendSetActivity.this, code);
                        }

                        @Override
                        public void onSuccess(String body) {
                            ChatData apply = JSON.parseObject(body, ChatData.class);
                            if (apply.getCode() == 200) {
                                if (apply.getData().getResult_status() == 2000) {
                                    DialogUtils.toast(FriendSetActivity.this, "申请成功，请耐心等待审核！");
                                    setResult(RESULT_OK);
                                    finish();
                                } else {
                                    NetError.showError(FriendSetActivity.this, apply.getData().getResult_status(), apply.getData().getResult_msg());
                                }
                            } else {
                                NetError.showError(FriendSetActivity.this, apply.getCode(), apply.getMsg());
                            }
                        }
                    });
        }
    }

    /**
     * 拒绝好友申请
     */
    private void applyReject() {
        // The application id comes from the "applyID" extra, not from the search reply. Without
        // it, reject sends nothing.
        String applyID = getIntent().getStringExtra("applyID");
        if (applyID != null) {
            NetUtils.newRequest().url(ChatApi.FRIEND_APPLY_REJECT)
                    .put("apply_friend_id", applyID)
                    .chat(new NetUtils.onDisposeListener() {
                        @Override
                        public void onFailure(int code) {
                            NetError.showError(FriendSetActivity.this, code);
                        }

                        @Override
                        public void onSuccess(String body) {
                            ChatData apply = JSON.parseObject(body, ChatData.class);
                            if (apply.getCode() == 200) {
                                if (apply.getData().getResult_status() == 2000) {
                                    DialogUtils.toast(FriendSetActivity.this, apply.getData().getResult_msg());
                                    setResult(RESULT_OK);
                                    finish();
                                } else {
                                    NetError.showError(FriendSetActivity.this, apply.getData().getResult_status(), apply.getData().getResult_msg());
                                }
                            } else {
                                NetError.showError(FriendSetActivity.this, apply.getCode(), apply.getMsg());
                            }
                        }
                    });
        }
    }

    @Override
    public void onClick(View v) {
        // One listener serves all six clickable views and dispatches by view id.
        int vid = v.getId();
        if (vid == R.id.back) {
            finish();

        } else if (vid == R.id.applyBtn) {
            // Audit mode rejects at once. Otherwise an empty verification message is flagged on
            // the field and focused instead of being sent.
            if (mode != null && mode.equals("audit")) {
                applyReject();
            }else {
                if (TextUtils.isEmpty(binding.msgVerify.getText().toString())) {
                    binding.msgVerify.setError("验证信息不能为空");
                    binding.msgVerify.requestFocus();
                } else {
                    applyAddFriend();
                }
            }

        } else if (vid == R.id.delete) {
            // Deletion happens only after the user confirms the dialog.
            DialogUtils.showConfirmDialog(this, "确认删除好友？", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    deleteFriend();
                }
            });

        } else if (vid == R.id.note) {
            DialogUtils.toast(this, "功能暂未开放");

        } else if (vid == R.id.black) {
            blackAction();

        } else if (vid == R.id.introBox) {
            if (userData != null) {
                // Sends the looked-up user's account and app code to the mediator; tapping before
                // the search succeeds does nothing.
                ModuleMediator.shop(this, userData.getAccount(), userData.getApp_code());
            }
        }
    }
}
