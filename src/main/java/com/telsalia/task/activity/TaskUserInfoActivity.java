package com.telsalia.task.activity;

import android.os.Bundle;

import androidx.core.content.ContextCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.telsalia.base.activity.user.UserInfoActivity;
import com.telsalia.task.R;

/**
 * User info page opened from the task module's assets and settings screens. It keeps the base
 * layout and gives the pull-down spinner the task module's colour.
 */
public class TaskUserInfoActivity extends UserInfoActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SwipeRefreshLayout refresh = findViewById(R.id.refresh);
        refresh.setColorSchemeColors(ContextCompat.getColor(this, R.color.appBackground));
    }
}
