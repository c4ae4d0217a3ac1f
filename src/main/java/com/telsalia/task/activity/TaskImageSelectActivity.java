/*
 * Gives the shared image-selection screen the task module's layout and, under the red theme, a red
 * positive button with white text for its tip and the camera and album options.
 */
package com.telsalia.task.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.telsalia.base.activity.image.ImageSelectActivity;
import com.telsalia.base.tools.AppTheme;
import com.telsalia.base.tools.Config;
import com.telsalia.task.R;

/**
 * Only the layout and the red-theme colors differ here; all selection behavior comes from
 * ImageSelectActivity.
 */
public class TaskImageSelectActivity extends ImageSelectActivity {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_task_image_select;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Recoloring runs after super.onCreate and only for the red theme, so other themes keep
        // the layout's own colors.
        if (Config.APP_THEME.equals(AppTheme.red.getValue())) {
            positive.setBackgroundResource(com.telsalia.base.R.drawable.btn_positive_shadow_red);
            ((TextView) findViewById(R.id.positiveTips)).setTextColor(ContextCompat.getColor(this, com.telsalia.base.R.color.white));
            TextView cameraIcon = findViewById(R.id.cameraIcon);
            TextView cameraText = findViewById(R.id.cameraText);
            cameraIcon.setTextColor(ContextCompat.getColor(this, com.telsalia.base.R.color.white));
            cameraText.setTextColor(ContextCompat.getColor(this, com.telsalia.base.R.color.white));
            TextView albumIcon = findViewById(R.id.albumIcon);
            TextView albumText = findViewById(R.id.albumText);
            albumIcon.setTextColor(ContextCompat.getColor(this, com.telsalia.base.R.color.white));
            albumText.setTextColor(ContextCompat.getColor(this, com.telsalia.base.R.color.white));
        }
    }
}
