/*
 * Settings screen: picks a layout by theme, routes every row's taps through one onClick, shows the
 * installed version name, and shows the stored msg_push preference as a themed switch icon. The
 * version row fetches server version data and opens the version screen or toasts that the app is
 * current. Both logout and account removal (after a confirm) run the same local teardown, ending
 * with RESULT_OK and finish. The push switch asks a confirm prompt naming the opposite action,
 * then flips both the icon and the stored value.
 */
package com.telsalia.base.activity.app;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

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
import com.telsalia.base.activity.service.ServiceActivity;
import com.telsalia.base.activity.user.UserInfoActivity;
import com.telsalia.base.activity.user.UserInfoData;
import com.telsalia.base.data.VersionData;
import com.telsalia.base.dialog.DialogUtils;
import com.telsalia.base.network.ChatUtils;
import com.telsalia.base.network.NetApi;
import com.telsalia.base.network.NetError;
import com.telsalia.base.network.NetUtils;
import com.telsalia.base.tools.AppTheme;
import com.telsalia.base.tools.Config;
import com.telsalia.base.tools.Utils;

public class SettingActivity extends AppCompatActivity implements View.OnClickListener
{
    /**
     * Taken from MyApp in onCreate and used again by the push-switch confirm callback.
     */
    private SharedPreferences sp;
    /**
     * Rewritten by every setSwitchState call and read when the push row is tapped.
     */
    private String switchTips;
    /**
     * Null until a version request succeeds; protected so subclasses can read it in
     * toUpdateActivity.
     */
    protected VersionData.DeviceBean androidVersion;

    // 页面元素
    private View back;
    protected View exit;
    private View destroy;
    private View userInfoBox;
    private View versionBox;
    private View contactUS;
    private View aboutUS;
    private View aboutMessage;
    protected ImageView selectMessage;
    private TextView versionName;

    /**
     * Blue uses activity_setting and every other theme uses activity_setting_radius, so both
     * layouts must contain every id looked up in onCreate.
     */
    protected int getLayoutId()
    {
        if (Config.APP_THEME.equals(AppTheme.blue.getValue()))
        {
            return R.layout.activity_setting;
        }
        else
        {
            return R.layout.activity_setting_radius;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        EdgeToEdge.enable(this);
        setContentView(getLayoutId());
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            // All four sides are padded, including the top, so content stays below the status bar.
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });

        back = findViewById(R.id.back);
        exit = findViewById(R.id.exit);
        destroy = findViewById(R.id.destroy);
        userInfoBox = findViewById(R.id.userInfoBox);
        versionBox = findViewById(R.id.versionBox);
        contactUS = findViewById(R.id.contactUS);
        aboutUS = findViewById(R.id.aboutUS);
        aboutMessage = findViewById(R.id.aboutMessage);
        selectMessage = findViewById(R.id.selectMessage);
        back.setOnClickListener(this);
        exit.setOnClickListener(this);
        destroy.setOnClickListener(this);
        userInfoBox.setOnClickListener(this);
        versionBox.setOnClickListener(this);
        contactUS.setOnClickListener(this);
        aboutUS.setOnClickListener(this);
        aboutMessage.setOnClickListener(this);

        // 设置版本号
        versionName = findViewById(R.id.versionName);
        versionName.setText("Ver " + Utils.getAppVersionName(this));

        // 设置消息推送开关
        sp = MyApp.getInstance().getShared();
        // Only the exact value "close" means off; null, "open" or any other value shows the switch
        // on.
        String loginState = sp.getString("msg_push", null);
        if (loginState != null && loginState.equals("close"))
        {
            setSwitchState(false);
        }
        else
        {
            setSwitchState(true);
        }

        // 设置退出样式
        if (Config.APP_THEME.equals(AppTheme.red.getValue()))
        {
            exit.setBackgroundResource(R.drawable.btn_positive_shadow_red);
            TextView exitText = findViewById(R.id.exitText);
            exitText.setTextColor(ContextCompat.getColor(this, R.color.white));
        }
    }

    /**
     * 执行登出和注销
     * @param toast 提示
     */
    private void doAppExit(String toast)
    {
        // The toast is shown before the activity finishes.
        DialogUtils.toast(this, toast);

        // 清除用户数据
        UserInfoData.DataBean userData = MyApp.getInstance().getUserData();
        if (userData != null && userData.getFace() != null)
        {
            // 清除用户头像缓存
            Picasso.get().invalidate(userData.getFace());
        }
        // Clearing the user data makes MyApp's login state reflect the exit for screens opened
        // afterwards.
        MyApp.getInstance().setUserData(null);

        // 断开聊天连接
        ChatUtils.getInstance().closeConnect();

        // The chat connection is closed before its token is cleared.
        NetUtils.getInstance().setToken(null, "chat_token");
        // RESULT_OK tells the launching screen that an exit happened.
        setResult(RESULT_OK);
        finish();
    }

    /**
     * 获取版本信息
     */
    private void getVersionInfo()
    {
        // Every tap on the version row sends a new request; nothing from an earlier answer is
        // reused.
        NetUtils.newRequest().url(NetApi.BASE_VERSION).put("entry", Config.APP_CODE).execute(new NetUtils.onDisposeListener() {
            @Override
            public void onSuccess(String response)
            {
                VersionData versionData = JSON.parseObject(response, VersionData.class);
                if (versionData.getCode() == 200)
                {
                    // Code 200 is taken to carry non-null data; a missing android entry leaves
                    // androidVersion null.
                    androidVersion = versionData.getData().getAndroid();
                    toUpdateActivity();
                }
                else
                {
                    NetError.showError(SettingActivity.this, versionData.getCode(), versionData.getMsg());
                }
            }

            @Override
            public void onFailure(int code)
            {
                NetError.showError(SettingActivity.this, code);
            }
        });
    }

    /**
     * 跳转更新页
     */
    protected void toUpdateActivity()
    {
        // A null androidVersion shows nothing at all.
        if (androidVersion != null)
        {
            // Server version 12 against installed 11 opens the version screen; 11 against 11 shows
            // the up-to-date toast with that number.
            if (androidVersion.getVersion() > Utils.getAppVersion(this))
            {
                Route.version(this, JSON.toJSONString(androidVersion));
            }
            else
            {
                DialogUtils.toast(this, "当前版本V" + Utils.getAppVersion(this) + "，已是最新！");
            }
        }
    }

    /**
     * Overridable hook for where the user-info row leads once logged in.
     */
    protected void toUserInfoActivity()
    {
        Route.start(this, UserInfoActivity.class);
    }

    /**
     * 设置开关状态
     * @param open 开启和关闭
     */
    private void setSwitchState(boolean open)
    {
        // switchTips is the prompt for the next tap, so it names the opposite action. Yellow, blue
        // and red have their own open icons; any other theme uses the default open icon.
        if (open)
        {
            // On: the next tap's prompt asks to turn pushes off.
            switchTips = "确认关闭定向消息推送？";
            if (Config.APP_THEME.equals(AppTheme.yellow.getValue()))
            {
                selectMessage.setImageResource(R.drawable.switch_open);
            }
            else if (Config.APP_THEME.equals(AppTheme.blue.getValue()))
            {
                selectMessage.setImageResource(R.drawable.switch_open_blue);
            }
            else if (Config.APP_THEME.equals(AppTheme.red.getValue()))
            {
                selectMessage.setImageResource(R.drawable.switch_open_red);
            }
            else
            {
                selectMessage.setImageResource(R.drawable.switch_open);
            }
        }
        else
        {
            // Off: yellow uses switch_close and every other theme uses switch_close_normal.
            switchTips = "确认开启定向消息推送？";
            if (Config.APP_THEME.equals(AppTheme.yellow.getValue()))
            {
                selectMessage.setImageResource(R.drawable.switch_close);
            }
            else
            {
                selectMessage.setImageResource(R.drawable.switch_close_normal);
            }
        }
    }

    @Override
    public void onClick(View v)
    {
        final int viewId = v.getId();

        if (viewId == R.id.back) // 返回
        {
            finish();
        }
        else if (viewId == R.id.exit) // 退出
        {
            doAppExit("退出成功！");
        }
        else if (viewId == R.id.destroy) // 注销
        {
            // Account removal asks for confirmation first, while plain exit does not.
            DialogUtils.showConfirmDialog(this, "确认注销账号？", new View.OnClickListener() {
                @Override
                public void onClick(View v)
                {
                    // Closes the confirm dialog before the teardown finishes the activity.
                    DialogUtils.hide();
                    doAppExit("注销成功！");
                }
            });
        }
        else if (viewId == R.id.userInfoBox) // 信息
        {
            // Logged-out users are sent to login instead of the user-info screen.
            if (MyApp.getInstance().login())
            {
                toUserInfoActivity();
            }
            else
            {
                Route.login(this);
            }
        }
        else if (viewId == R.id.versionBox) // 版本
        {
            getVersionInfo();
        }
        else if (viewId == R.id.contactUS) // 联系我们
        {
            Route.start(this, ServiceActivity.class);
        }
        else if (viewId == R.id.aboutUS) // 关于我们
        {
            Route.start(this, AboutUsActivity.class);
        }
        else if (viewId == R.id.aboutMessage) // 消息推送开关
        {
            // switchTips is read at tap time, so the prompt matches the icon currently shown.
            DialogUtils.showConfirmDialog(this, switchTips, new View.OnClickListener() {
                @Override
                public void onClick(View v)
                {
                    DialogUtils.hide();
                    SharedPreferences.Editor editor = sp.edit();
                    // The flip is driven by the stored value, not the icon: "close" becomes
                    // "open", and anything else becomes "close".
                    String loginState = sp.getString("msg_push", null);
                    if (loginState != null && loginState.equals("close"))
                    {
                        setSwitchState(true);
                        editor.putString("msg_push", "open");
                    }
                    else
                    {
                        setSwitchState(false);
                        editor.putString("msg_push", "close");
                    }
                    // apply updates the in-memory preferences at once and writes to disk in the
                    // background.
                    editor.apply();
                }
            });
        }
    }
}
