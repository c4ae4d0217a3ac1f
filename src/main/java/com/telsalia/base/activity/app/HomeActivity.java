/*
 * On creation, the home screen fetches shared app data when the app singleton holds none, and
 * fetches the user record when none is held. Once user data exists, it loads the avatar into
 * imageCache and checks the server version. A newer version opens the version screen; otherwise
 * the notification prompt may appear, as a system permission request on Android 13+ or as a custom
 * bottom dialog before that. A user record with a non-empty ban reason opens a non-cancelable ban
 * dialog. chatLogin signs chat credentials, stores the returned token and connects chat. Back must
 * be pressed twice within two seconds to finish.
 */
package com.telsalia.base.activity.app;

import android.Manifest;
import android.app.AlertDialog;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.alibaba.fastjson2.JSON;
import com.telsalia.base.MyApp;
import com.telsalia.base.R;
import com.telsalia.base.Route;
import com.telsalia.base.activity.service.ServiceActivity;
import com.telsalia.base.activity.user.UserInfoData;
import com.telsalia.base.data.CommonData;
import com.telsalia.base.data.VersionData;
import com.telsalia.base.data.chat.ChatData;
import com.telsalia.base.databinding.ActivityHomeBinding;
import com.telsalia.base.dialog.DialogUtils;
import com.telsalia.base.network.ChatApi;
import com.telsalia.base.network.ChatUtils;
import com.telsalia.base.network.NetApi;
import com.telsalia.base.network.NetError;
import com.telsalia.base.network.NetUtils;
import com.telsalia.base.tools.ApiSign;
import com.telsalia.base.tools.AppTheme;
import com.telsalia.base.tools.Config;
import com.telsalia.base.tools.ImageTool;
import com.telsalia.base.tools.ModuleMediator;
import com.telsalia.base.tools.PermissionTool;
import com.telsalia.base.tools.Utils;

import java.util.HashMap;
import java.util.Map;

public class HomeActivity extends AppCompatActivity
{
    /**
     * Assigned by getLayout during onCreate and null before it.
     */
    private ActivityHomeBinding binding;
    /**
     * Millisecond time of the last back press that showed the exit toast; starting at 0 puts the
     * first press in the toast branch.
     */
    private long firstTime = 0;
    /**
     * Built on first use and reused afterwards, so its view and listeners are created once per
     * activity instance.
     */
    private AlertDialog noticeDialog;
    /**
     * Built once, so the reason and time shown come from the first call; later calls show the same
     * dialog again.
     */
    private AlertDialog disableDialog;

    // 全局
    private ImageView imageCache;

    /**
     * Inflates the binding and stores it in binding as a side effect; subclasses may override it
     * to supply another root view.
     */
    protected View getLayout()
    {
        binding = ActivityHomeBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        EdgeToEdge.enable(this);
        setContentView(getLayout());
        // The top inset is left at 0, so content extends under the status bar, while the sides and
        // bottom clear the system bars.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, 0, systemBars.right, systemBars.bottom);
            return insets;
        });

        // Avatar loads target this view, so it must exist in the layout before setUserAvatar runs.
        imageCache = findViewById(R.id.imageCache);

        // 获取公共数据
        if (MyApp.getInstance().getCommonData() == null)
        {
            // The request is not awaited; the user-data path below goes on without the common
            // data.
            getCommonData();
        }

        // 获取用户数据
        if (MyApp.getInstance().getUserData() == null)
        {
            // The fetch calls afterUserData itself on success, so that step runs here or in the
            // callback, never both in one pass.
            getUserData();
        }
        else
        {
            afterUserData();
        }
    }


    /**
     * 执行用户信息获取数据后操作
     */
    protected void afterUserData()
    {
        // 缓存用户头像
        setUserAvatar();

        // 获取版本信息
        getVersionInfo();
    }

    /**
     * 获取APP公共信息
     */
    public void getCommonData()
    {
        // The response body is parsed as CommonData; code 200 stores its data in the app
        // singleton, and any other code shows that code and message.
        NetUtils.newRequest().url(NetApi.BASE_HOME).execute(new NetUtils.onDisposeListener() {
            @Override
            public void onSuccess(String response)
            {
                CommonData commonData = JSON.parseObject(response, CommonData.class);
                if (commonData.getCode() == 200)
                {
                    MyApp.getInstance().setCommonData(commonData.getData());
                }
                else
                {
                    NetError.showError(HomeActivity.this, commonData.getCode(), commonData.getMsg());
                }
            }

            @Override
            public void onFailure(int code)
            {
                // Transport failures carry only a numeric code, so no server message is available.
                NetError.showError(HomeActivity.this, code);
            }
        });
    }

    /**
     * 获取用户信息
     */
    private void getUserData()
    {
        NetUtils.newRequest().url(NetApi.USER_INFO).execute(new NetUtils.onDisposeListener() {
            @Override
            public void onSuccess(String response)
            {
                UserInfoData userInfoData = JSON.parseObject(response, UserInfoData.class);
                // All three conditions must hold; any other parsed response leaves user data unset
                // and shows nothing.
                if (userInfoData.getCode() == 200 && userInfoData.getData() != null && userInfoData.getData().getToken() != null)
                {
                    MyApp.getInstance().setUserData(userInfoData.getData());
                    // Runs before the ban check, so the avatar load and version check also start
                    // for a banned user.
                    afterUserData();

                    // 判断封禁
                    if (userInfoData.getData().getDis_reason() != null && !userInfoData.getData().getDis_reason().isEmpty())
                    {
                        showDisableDialog(userInfoData.getData().getDis_reason(), userInfoData.getData().getDis_time());
                    }
                }
            }

            @Override
            public void onFailure(int code)
            {
                NetError.showError(HomeActivity.this, code);
            }
        });
    }

    /**
     * 获取版本信息
     */
    private void getVersionInfo()
    {
        // Sends Config.APP_CODE as entry so the server answers for this app.
        NetUtils.newRequest().url(NetApi.BASE_VERSION).put("entry", Config.APP_CODE).execute(new NetUtils.onDisposeListener() {
            @Override
            public void onSuccess(String response)
            {
                VersionData versionData = JSON.parseObject(response, VersionData.class);
                if (versionData.getCode() == 200)
                {
                    VersionData.DeviceBean androidVersion = versionData.getData().getAndroid();
                    // The server version is compared numerically with the installed one: server 12
                    // against installed 11 opens the version screen, while 11 against 11 goes to
                    // the notice step. A missing android entry also goes to the notice step.
                    if (androidVersion != null && androidVersion.getVersion() > Utils.getAppVersion(HomeActivity.this))
                    {
                        Route.version(HomeActivity.this, JSON.toJSONString(androidVersion));
                    }
                    else // Version最新后直接显示公告
                    {
                        // Reached only with code 200; other codes end the check without a message.
                        showNoticeDialog();
                    }
                }
            }

            @Override
            public void onFailure(int code)
            {
                NetError.showError(HomeActivity.this, code);
            }
        });
    }

    /**
     * 加载用户头像到全局
     */
    private void setUserAvatar()
    {
        // Guards getUserData() and its face being read when no user is logged in.
        if (MyApp.getInstance().login())
        {
            // Loads the face URL into imageCache so the image is fetched while the home screen is
            // shown.
            ImageTool.setPicasso(MyApp.getInstance().getUserData().getFace(), imageCache);
        }
    }

    /**
     * 显示封禁对话框
     * @param reason 原因
     * @param disableTime 解封时间
     */
    private void showDisableDialog(String reason, String disableTime)
    {
        // Reuses the dialog built on the first call, along with its text.
        if (disableDialog == null)
        {
            View view = View.inflate(this, R.layout.dialog_net_error, null);
            view.findViewById(R.id.negative).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v)
                {
                    // Dismisses first so the dialog window is not left attached when finish ends
                    // the activity.
                    disableDialog.dismiss();
                    finish();
                }
            });
            view.findViewById(R.id.dialogIcon).setVisibility(View.GONE);
            ((TextView) view.findViewById(R.id.dialogTitle)).setText("- 封禁提示 -");
            TextView dialogText = view.findViewById(R.id.dialogText);
            // A null or "0" time means a permanent ban; any other value is treated as a timestamp
            // and formatted as yyyy-MM-dd HH:mm.
            if (disableTime == null || disableTime.equals("0"))
            {
                dialogText.setText(Utils.htmlText(reason + "<br><br>封禁时间 : 永久"));
            }
            else
            {
                dialogText.setText(Utils.htmlText(reason + "<br><br>解封时间 : " + Utils.timestampFormat("yyyy-MM-dd HH:mm", disableTime)));
            }
            TextView positiveButton = view.findViewById(R.id.positive);
            positiveButton.setText("联系客服");
            positiveButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v)
                {
                    // Opens support without dismissing the dialog, so it is still showing when the
                    // user comes back.
                    Route.start(HomeActivity.this, ServiceActivity.class);
                }
            });
            // Not cancelable, so back or an outside tap does not close it; the negative button is
            // the way out.
            disableDialog = new AlertDialog.Builder(this).setView(view).setCancelable(false).create();
        }
        DialogUtils.showStyle(this, disableDialog);
    }

    /**
     * 显示公告对话框
     */
    private void showNoticeDialog()
    {
        // 未登录聊天时不弹出
        if (NetUtils.getInstance().getChatToken() == null)
        {
            // The prompt waits until chat login has stored a chat token.
            return;
        }

        // 是否已同意通知权限
        if (PermissionTool.checkNotification(this))
        {
            // Nothing to ask when PermissionTool.checkNotification reports true.
            return;
        }

        // From API 33 notifications need the runtime POST_NOTIFICATIONS permission; code 101 is
        // matched in onRequestPermissionsResult.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
        {
            // 显示全局消息直接弹权限管理
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.POST_NOTIFICATIONS}, 101);
        }
        else
        {
            if (noticeDialog == null)
            {
                View view = View.inflate(this, R.layout.dialog_notice, null);
                TextView positiveTxt = view.findViewById(R.id.positiveTxt);
                // Only the yellow theme keeps the positive label's layout colour; every other
                // theme turns it white.
                if (!Config.APP_THEME.equals(AppTheme.yellow.getValue()))
                {
                    positiveTxt.setTextColor(ContextCompat.getColor(this, R.color.white));
                }
                view.findViewById(R.id.dialogClose).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v)
                    {
                        noticeDialog.dismiss();
                    }
                });
                view.findViewById(R.id.positive).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v)
                    {
                        noticeDialog.dismiss();
                        // Earlier Android versions have no runtime notification permission, so the
                        // user is sent to the notification settings screen.
                        PermissionTool.openPermissionSetting(HomeActivity.this, "notification");
                    }
                });
                // Not cancelable; the close and positive buttons are the only ways to dismiss it.
                noticeDialog = new AlertDialog.Builder(this).setView(view).setCancelable(false).create();
            }
            DialogUtils.showBottom(this, noticeDialog);
        }
    }

    /**
     * 聊天三方签名
     * @param load 是否跳转通讯录
     */
    public void chatLogin(boolean load)
    {
        // Requires a logged-in user, because uid, nickname and face come from the stored user
        // data.
        if (!MyApp.getInstance().login())
        {
            return;
        }

        Map<String, String> paramMap = new HashMap<>();
        paramMap.put("white_platform_code", Config.APP_CODE);
        // Request time is the current timestamp, so each call builds a freshly signed parameter
        // set.
        paramMap.put("request_time", String.valueOf(Utils.getCurrentTimestamp()));
        paramMap.put("account", MyApp.getInstance().getUid());
        // Nickname and face are sent only when present; null values are left out rather than sent
        // empty.
        if (MyApp.getInstance().getUserData().getNickname() != null)
        {
            paramMap.put("nickname", MyApp.getInstance().getUserData().getNickname());
        }
        if (MyApp.getInstance().getUserData().getFace() != null)
        {
            paramMap.put("face", MyApp.getInstance().getUserData().getFace());
        }

        // The map is passed through ApiSign.setChatSign before it becomes the request parameters.
        NetUtils.newRequest().url(ChatApi.THREE_SIGN).params(ApiSign.setChatSign(paramMap)).before(new NetUtils.onBeforeListener() {
            @Override
            public void onBefore()
            {
                // The loading toast appears only for user-driven logins that will open contacts.
                if (load)
                {
                    DialogUtils.toast(HomeActivity.this, "聊天登录中...");
                }
            }
        }).execute(new NetUtils.onDisposeListener() {
            @Override
            public void onSuccess(String response)
            {
                ChatData chatData = JSON.parseObject(response, ChatData.class);
                if (chatData.getCode() == 200 && chatData.getData() != null)
                {
                    // HTTP-level code 200 with result_status 2000 is success; other statuses are
                    // shown as errors, and a non-200 code shows nothing.
                    if (chatData.getData().getResult_status() == 2000)
                    {
                        // The chat token is stored before connect() runs, so the connection can
                        // use it.
                        NetUtils.getInstance().setToken(chatData.getData().getToken(), "chat_token");

                        // 连接聊天
                        ChatUtils.getInstance().connect();

                        // 跳转通讯录
                        if (load)
                        {
                            // The contacts screen is launched by class name through
                            // ModuleMediator, not by a direct class reference.
                            ModuleMediator.start(HomeActivity.this, "com.telsalia.chat.contacts.ContactsActivity");
                        }
                    }
                    else
                    {
                        NetError.showError(HomeActivity.this, chatData.getData().getResult_status());
                    }
                }
            }

            @Override
            public void onFailure(int code)
            {
                NetError.showError(HomeActivity.this, code);
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        long secondTime = System.currentTimeMillis();
        if (keyCode == KeyEvent.KEYCODE_BACK)
        {
            // With firstTime 10000, a press at 11500 gives 1500 < 2000 and finishes; a press at
            // 12500 shows the toast and resets firstTime.
            if (secondTime - firstTime < 2000)
            {
                finish();
            }
            else
            {
                Toast.makeText(this, "再按一次退出 赏多赚 !", Toast.LENGTH_SHORT).show();
                firstTime = System.currentTimeMillis();
            }
            // Consuming back stops the default handler from finishing the activity on the first
            // press.
            return true;
        }
        // Other keys keep their default handling.
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults)
    {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 101 is the code used for the POST_NOTIFICATIONS request in showNoticeDialog.
        if (requestCode == 101)
        {
            // Only the do-not-ask-again outcome tells the user anything; grant and plain refusal
            // are ignored.
            PermissionTool.verifyPermission(this, permissions, grantResults, new PermissionTool.onVerifyListener() {
                @Override
                public void onSuccess(String resultPermission)
                {

                }

                @Override
                public void onRefuse(String resultPermission)
                {

                }

                @Override
                public void onDoNotAsk(String resultPermission)
                {
                    DialogUtils.toast(HomeActivity.this, "未开启聊天通知权限!");
                }
            });
        }
    }
}
