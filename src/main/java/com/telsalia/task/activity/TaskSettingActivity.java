/*
 * Adapts the shared settings screen for the task app with its own layout, its own user-info page,
 * a red-theme exit button, and an update check that compares the server's version number with the
 * installed one.
 */
package com.telsalia.task.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.alibaba.fastjson2.JSON;
import com.telsalia.base.R;
import com.telsalia.base.Route;
import com.telsalia.base.activity.app.SettingActivity;
import com.telsalia.base.dialog.DialogUtils;
import com.telsalia.base.tools.AppTheme;
import com.telsalia.base.tools.Config;
import com.telsalia.base.tools.Utils;
import com.telsalia.task.TaskRoute;

/**
 * item：应用设置界面
 */
public class TaskSettingActivity extends SettingActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // R here is com.telsalia.base.R, so this module's own ids and layout need the fully
        // qualified com.telsalia.task.R.
        if (Config.APP_THEME.equals(AppTheme.red.getValue())) {
            exit.setBackgroundResource(R.drawable.btn_positive_shadow_red);
            ((TextView) findViewById(com.telsalia.task.R.id.exitText)).setTextColor(ContextCompat.getColor(this, R.color.white));
        }
    }

    @Override
    protected int getLayoutId() {
        return com.telsalia.task.R.layout.activity_task_setting;
    }

    @Override
    protected void toUserInfoActivity() {
        Route.start(this, TaskUserInfoActivity.class);
    }

    @Override
    protected void toUpdateActivity() {
        // If no version info has been loaded, the tap does nothing.
        if (androidVersion != null) {
            // For example, a server version of 12 against an installed 10 opens the version page
            // with the version object serialized to JSON, while 10 against 10 shows the up-to-date
            // toast.
            if (androidVersion.getVersion() > Utils.getAppVersion(this)) {
                TaskRoute.version(this, JSON.toJSONString(androidVersion));
            } else {
                DialogUtils.toast(this, "当前版本V" + Utils.getAppVersion(this) + "，已是最新！");
            }
        }
    }
}
