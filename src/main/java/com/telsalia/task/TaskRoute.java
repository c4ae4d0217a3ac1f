/*
 * Static helpers that open task screens: each builds an explicit Intent for its target activity,
 * adds only the extras that are non-null, and starts it from the caller's context.
 */
package com.telsalia.task;

import android.content.Context;
import android.content.Intent;

import com.telsalia.base.Route;
import com.telsalia.base.tools.AppTheme;
import com.telsalia.base.tools.Config;
import com.telsalia.task.display.TaskListActivity;
import com.telsalia.task.display.TaskViewActivity;
import com.telsalia.task.post.PostTypeActivity;
import com.telsalia.task.post.PostTypeBlueActivity;

public class TaskRoute {

    /** 任务分类 */
    public static void postType(Context context) {
        // The post-type screen depends on the configured theme: the yellow theme value opens
        // PostTypeActivity, and any other value opens PostTypeBlueActivity.
        Intent intent;
        if (Config.APP_THEME.equals(AppTheme.yellow.getValue()))
            intent = new Intent(context, PostTypeActivity.class);
        else intent = new Intent(context, PostTypeBlueActivity.class);
        context.startActivity(intent);
    }

    /** 任务详情 */
    public static void taskView(Context context, String tid) { taskView(context, tid, null); }

    public static void taskView(Context context, String tid, String taskJson) {
        Intent intent = new Intent(context, TaskViewActivity.class);
        // A null tid or taskJson is not put, so TaskViewActivity sees the key as absent rather
        // than mapped to null.
        if (tid != null) intent.putExtra("tid", tid);
        if (taskJson != null) intent.putExtra("taskJson", taskJson);
        context.startActivity(intent);
    }

    /** 版本更新 */
    public static void version(Context context, String data) {
        // Version updates are handled entirely by the shared base Route.
        Route.version(context, data);
    }

    /** 任务列表 */
    public static void taskList(Context context, String order) {
        Intent intent = new Intent(context, TaskListActivity.class);
        // Without an order the list activity receives no "order" extra.
        if (order != null) intent.putExtra("order", order);
        context.startActivity(intent);
    }
}
