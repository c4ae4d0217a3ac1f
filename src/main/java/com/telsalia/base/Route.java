/*
 * Static helpers that build explicit Intents for the app's screens and start them, passing data as
 * extras under fixed keys that the target activities read. Variants that take an
 * ActivityResultLauncher launch through it when one is given, so the caller receives a result, and
 * otherwise start the screen normally. Several helpers cast the Context to Activity to set a
 * transition animation, so they need an Activity context. The class also opens the system browser
 * and a third-party game list tied to the current user ID.
 */
package com.telsalia.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;

import com.duoyou.task.openapi.DyAdApi;
import com.telsalia.base.activity.app.AdminLoginActivity;
import com.telsalia.base.activity.app.UpdateActivity;
import com.telsalia.base.activity.app.WebBrowserActivity;
import com.telsalia.base.activity.image.ImageEnlargeActivity;
import com.telsalia.base.activity.image.ImageSelectActivity;
import com.telsalia.base.activity.share.ShareToolActivity;
import com.telsalia.base.activity.user.UserLoginActivity;
import com.telsalia.base.dialog.DialogUtils;
import com.telsalia.base.tools.Config;

/**
 * 跳转类
 */
public class Route {

    public static void start(Context context, Class<?> cls) {
        Intent intent = new Intent(context, cls);
        context.startActivity(intent);
    }

    /**
     * A null string adds no extra, so the target sees no "extra" key.
     */
    public static void start(Context context, Class<?> cls, String data) {
        Intent intent = new Intent(context, cls);
        if (data != null) {
            intent.putExtra("extra", data);
        }
        context.startActivity(intent);
    }

    public static void start(Context context, Class<?> cls, Bundle data) {
        Intent intent = new Intent(context, cls);
        if (data != null) {
            intent.putExtras(data);
        }
        context.startActivity(intent);
    }

    /**
     * With a null launcher the activity starts normally and no result comes back.
     */
    public static void launch(Context context, ActivityResultLauncher<Intent> launcher, Class<?> cls, Bundle data) {
        Intent intent = new Intent(context, cls);
        if (data != null) {
            intent.putExtras(data);
        }
        if (launcher != null) {
            launcher.launch(intent);
        } else {
            context.startActivity(intent);
        }
    }

    // 管理员登录
    public static void adminLogin(Context context) {
        Intent intent = new Intent(context, AdminLoginActivity.class);
        context.startActivity(intent);
    }

    // 用户登录
    public static void login(Context context) {
        Intent intent = new Intent(context, UserLoginActivity.class);
        context.startActivity(intent);
    }

    // 版本更新
    public static void version(Context context, String data) {
        // The JSON, when given, travels under "versionJson"; the fade-in is applied right after
        // the start, and the cast to Activity throws ClassCastException for a non-Activity
        // context.
        Intent intent = new Intent(context, UpdateActivity.class);
        if (data != null) {
            intent.putExtra("versionJson", data);
        }
        context.startActivity(intent);
        ((Activity) context).overridePendingTransition(R.anim.fade_in_faster, 0);
    }

    // 选择图片（单张）多用于头像设置
    public static void selectImage(Context context, ActivityResultLauncher<Intent> launcher, String mode) {
        // Delegates with no step list.
        selectImage(context, launcher, mode, null);
    }

    // 选择图片（单张）多用于头像设置
    public static void selectImage(Context context, ActivityResultLauncher<Intent> launcher, String mode, String stepListJson) {
        // mode is always put, even when null, and the step JSON is added only when given;
        // launching through the launcher returns the chosen image to the caller.
        Intent intent = new Intent(context, ImageSelectActivity.class);
        intent.putExtra("mode", mode);
        if (stepListJson != null) {
            intent.putExtra("step", stepListJson);
        }
        if (launcher != null) {
            launcher.launch(intent);
        } else {
            context.startActivity(intent);
        }
    }

    // 查看图片
    public static void enlargeImage(Context context, String imageUrl) {
        Intent intent = new Intent(context, ImageEnlargeActivity.class);
        intent.putExtra("imageUrl", imageUrl);
        context.startActivity(intent);
        ((Activity) context).overridePendingTransition(R.anim.fade_in_faster, R.anim.fade_out_fast);
    }
    /**
     * Same as the URL variant, but forwards all of the caller's extras instead of a single URL.
     */
    public static void enlargeImage(Context context, Bundle data) {
        Intent intent = new Intent(context, ImageEnlargeActivity.class);
        intent.putExtras(data);
        context.startActivity(intent);
        ((Activity) context).overridePendingTransition(R.anim.fade_in_faster, R.anim.fade_out_fast);
    }

    public static void share(Context context, Bundle data) {
        Intent intent = new Intent(context, ShareToolActivity.class);
        intent.putExtras(data);
        context.startActivity(intent);
        ((Activity) context).overridePendingTransition(R.anim.fade_in_faster, 0);
    }

    /**
     * URLs starting with "http", which includes https, are used as they are; anything else is
     * treated as a path and prefixed with Config.HOST, so "/help" becomes HOST + "/help" and a
     * null url is joined as the text "null". Mode falls back to "default".
     */
    public static void browser(Context context, String title, String url, String Mode) {
        Intent intent = new Intent(context, WebBrowserActivity.class);
        intent.putExtra("title", title);
        if (url != null && url.startsWith("http")) {
            intent.putExtra("url", url);
        } else {
            intent.putExtra("url", Config.HOST + url);
        }
        if (Mode != null) {
            intent.putExtra("mode", Mode);
        } else {
            intent.putExtra("mode", "default");
        }
        context.startActivity(intent);
    }
    // 外置浏览器
    public static void systemBrowser(Context context, String url) {
        try {
            // trim removes surrounding whitespace. A null url throws here and ends in the catch,
            // as does a device with no app able to handle the Intent.
            Uri uri = Uri.parse(url.trim());
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            context.startActivity(intent);
        } catch (Exception e) {
            DialogUtils.toast(context, "打开失败：" + url);
        }
    }

    // 多游游戏
    public static void dyGame(Context context) {
        // Opens the list with the current uid, which is "0" when logged out; the title bar colour
        // and title are set after the jump call.
        DyAdApi.getDyAdApi().jumpAdList(context, MyApp.getInstance().getUid(), 0);
        DyAdApi.getDyAdApi().setTitleBarColor(R.color.iconColor, R.color.white, false);
        DyAdApi.getDyAdApi().setTitle("多游试玩");
    }
}
