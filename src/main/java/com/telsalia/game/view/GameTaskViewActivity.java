/*
 * Specializes the parent game view screen for the task style. After the parent's setup it looks up
 * four header and share views, routes their clicks through this activity's onClick, sets a fixed
 * display name, and recolors the inherited tabs and download button. Clicks on ids not matched
 * here fall through to the parent's handler.
 */
package com.telsalia.game.view;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.telsalia.base.Route;
import com.telsalia.base.dialog.DialogUtils;
import com.telsalia.base.tools.Config;
import com.telsalia.base.tools.Utils;
import com.telsalia.game.R;

public class GameTaskViewActivity extends GameViewActivity {
    private View userAvatarBox;
    private ImageView userAvatar;
    private View usernameBox;
    private TextView username;
    private TextView userID;
    private View taskLogs;
    private View shareBox;

    @Override
    protected int getLayoutId() {
        return R.layout.game_task_view_activity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must run first so the content view exists for the lookups below and the inherited tabs
        // and btnDown fields can be used at the end.
        super.onCreate(savedInstanceState);

        userAvatarBox = findViewById(R.id.userAvatarBox);
        usernameBox = findViewById(R.id.usernameBox);
        taskLogs = findViewById(R.id.taskLogs);
        shareBox = findViewById(R.id.shareBox);

        userAvatar = findViewById(R.id.userAvatar);
        username = findViewById(R.id.username);
        userID = findViewById(R.id.userID);

        // Each view uses this activity as its listener, so all four taps arrive in onClick below.
        userAvatarBox.setOnClickListener(this);
        usernameBox.setOnClickListener(this);
        taskLogs.setOnClickListener(this);
        shareBox.setOnClickListener(this);

        username.setText("赏多赚");

        // Set only after super.onCreate, so any code that reads style during the parent's creation
        // still sees its earlier value.
        style = "task";
        Utils.setStatusIconColor(this, true);
        tabs.setSelectedTabIndicatorColor(ContextCompat.getColor(this, com.telsalia.base.R.color.appStyleColor));
        btnDown.setBackgroundResource(com.telsalia.base.R.drawable.app_style_radius5);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.menu) {
            DialogUtils.toast(this, "暂无更多!");
        } else if (id == R.id.userAvatarBox || id == R.id.usernameBox) {
            requestBrowser("联系客服", Config.XW_HOST + "try/try_cpl_strategy.aspx?type=2");
        } else if (id == R.id.taskLogs) {
            DialogUtils.toast(this, "暂未开放!");
        } else if (id == R.id.shareBox) {
            showShareDialog();
        } else {
            // Ids not matched above go to the parent, so its own buttons keep working.
            super.onClick(v);
        }
    }

    private void showShareDialog() {
        Bundle bundle = new Bundle();
        bundle.putString("title", "游戏试玩，玩游戏，能赚钱！");
        bundle.putString("desc", "下载赏多赚APP，玩游戏，兼职赚钱！");
        bundle.putString("url", Config.HOST);
        // The same host serves as both the share link and the QQ scheme url.
        bundle.putString("QQSchemeUrl", Config.HOST);
        Route.share(this, bundle);
    }

}
