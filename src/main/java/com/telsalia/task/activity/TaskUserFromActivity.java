/*
 * Swaps in the task layout for the master-management screen and, under the red theme, recolors the
 * inherited positive button and its text.
 */
package com.telsalia.task.activity;

import android.os.Bundle;

import androidx.core.content.ContextCompat;

import com.telsalia.base.activity.share.UserFromActivity;
import com.telsalia.base.tools.AppTheme;
import com.telsalia.base.tools.Config;
import com.telsalia.task.R;

/**
 * 师傅管理界面
 */
public class TaskUserFromActivity extends UserFromActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_task_user_from;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Other themes keep the layout's own colors.
        if (Config.APP_THEME.equals(AppTheme.red.getValue())) {
            positiveBox.setBackgroundResource(com.telsalia.base.R.drawable.btn_positive_shadow_red);
            positiveTxt.setTextColor(ContextCompat.getColor(this, com.telsalia.base.R.color.white));
        }
    }
}
