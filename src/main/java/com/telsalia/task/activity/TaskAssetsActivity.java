/*
 * Shows the task app's assets page by reusing AssetsActivity, which gets its layout, its user-info
 * and withdrawal destinations, and red-theme styling from here. Restyling runs only after the
 * parent's onCreate has finished.
 */
package com.telsalia.task.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.telsalia.base.Route;
import com.telsalia.base.activity.assets.AssetsActivity;
import com.telsalia.base.tools.AppTheme;
import com.telsalia.base.tools.Config;
import com.telsalia.task.R;
import com.telsalia.task.post.PostExtractActivity;

/**
 * 任务赚的资产页面
 */
public class TaskAssetsActivity extends AssetsActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Under the red theme, the wallet background and recharge button switch to red artwork and
        // two labels turn white; other themes keep the layout's defaults.
        if (Config.APP_THEME.equals(AppTheme.red.getValue())) {
            ImageView walletBg = findViewById(R.id.walletBg);
            ImageView btnRecharge = findViewById(R.id.btnRecharge);
            walletBg.setImageResource(com.telsalia.base.R.drawable.task_tab_center_bg_red);
            btnRecharge.setImageResource(R.drawable.add_manage_task_red);
            ((TextView) findViewById(R.id.walletIcon)).setTextColor(Color.parseColor("#FFFFFF"));
            ((TextView) findViewById(R.id.extract)).setTextColor(Color.parseColor("#FFFFFF"));
        }
        // The refresh spinner color is set under every theme, not just red.
        swipeRefresh.setColorSchemeColors(ContextCompat.getColor(this, R.color.appBackground));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_task_assets;
    }

    @Override
    protected void toUserInfoActivity() {
        Route.start(this, TaskUserInfoActivity.class);
    }

    @Override
    protected void toPostExtractActivity() {
        Route.start(this, PostExtractActivity.class);
    }
}
