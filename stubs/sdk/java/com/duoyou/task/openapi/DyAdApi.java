// Plain stand-in for the DuoYou game-trial SDK (com.duoyou.task.openapi), which is not served to
// this build. Written from the app's call sites only. init keeps its arguments; jumpAdList cannot
// open DuoYou's game list, so it only shows a toast saying the list is unavailable.
package com.duoyou.task.openapi;

import android.content.Context;
import android.widget.Toast;

public class DyAdApi {
    private static final DyAdApi instance = new DyAdApi();

    private Context context;
    private String mediaId;
    private String appKey;
    private String channel;
    private String title;
    private int titleBarColor, titleTextColor;
    private boolean darkStatusBar;

    private DyAdApi() {
    }

    public static DyAdApi getDyAdApi() {
        return instance;
    }

    public void init(Context context, String mediaId, String appKey, String channel) {
        this.context = context.getApplicationContext();
        this.mediaId = mediaId;
        this.appKey = appKey;
        this.channel = channel;
    }

    /**
     * Opens nothing: the DuoYou list lives in the real SDK.
     */
    public void jumpAdList(Context context, String userId, int type) {
        Toast.makeText(context, "多游试玩暂不可用", Toast.LENGTH_SHORT).show();
    }

    public void setTitleBarColor(int barColor, int textColor, boolean darkStatusBar) {
        this.titleBarColor = barColor;
        this.titleTextColor = textColor;
        this.darkStatusBar = darkStatusBar;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
