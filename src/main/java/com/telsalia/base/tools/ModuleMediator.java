/*
 * Opens activities from other modules by looking up their fully qualified class names at runtime
 * with Class.forName, so those classes are referenced only as strings. Each helper builds an
 * explicit Intent for the resolved class and adds optional extras, skipping null arguments. It
 * then either starts the Intent from the given context or hands it to an ActivityResultLauncher.
 * When a class is absent from the build, the ClassNotFoundException is caught and a toast naming
 * the class is shown in place of a crash. getPendingIntent provides the tap target that
 * NoticeManager attaches to its notifications.
 */
package com.telsalia.base.tools;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;

import com.telsalia.base.dialog.DialogUtils;

public class ModuleMediator {
    /**
     * Although PACKAGE_NAME is not final, the ACTIVITY_* names built from it are computed once
     * when the class initializes, so reassigning it later leaves ACTIVITY_SHOP_INFO and the rest
     * unchanged.
     */
    public static String PACKAGE_NAME = "com.telsalia.more";
    public static final String ACTIVITY_SHOP_INFO = PACKAGE_NAME + ".shop.ShopActivity";
    public static final String ACTIVITY_GOODS_POST = PACKAGE_NAME + ".goods.GoodsPostActivity";
    public static final String ACTIVITY_GOODS_LIST = PACKAGE_NAME + ".goods.GoodsListActivity";
    public static final String ACTIVITY_GOODS_CODE = PACKAGE_NAME + ".goods.ActivationCodeActivity";
    public static final String ACTIVITY_REWARD_VIDEO = PACKAGE_NAME + ".app.RewardVideoActivity";
    public static final String ACTIVITY_NEWBIE = PACKAGE_NAME + ".newbie.NewbieActivity";
    public static final String ACTIVITY_STOCK_STATIC = PACKAGE_NAME + ".stock.StockStaticActivity";

    // 论坛模块
    public static final String ACTIVITY_FORUM_POST = "com.telsalia.chat.forum.ForumPostActivity";

    // 游戏模块
    public static final String ACTIVITY_GAME_VIEW_TASK = "com.telsalia.game.view.GameTaskViewActivity";
    public static final String ACTIVITY_GAME_VIEW = "com.telsalia.game.view.GameViewActivity";
    public static final String ACTIVITY_GAME_LIST = "com.telsalia.game.list.GameListActivity";

    // 内容共享模块
    public static final String ACTIVITY_STORE_POST = "com.telsalia.store.my.PostStoreActivity";
    public static final String ACTIVITY_STORE_MINE = "com.telsalia.store.my.MyStoreActivity";
    public static final String ACTIVITY_STORE_LIST = "com.telsalia.store.list.StoreListActivity";
    public static final String ACTIVITY_STORE_SHARE = "com.telsalia.store.share.StoreShareActivity";

    // 任务模块
    public static final String ACTIVITY_ADMIN_CENTER = "com.telsalia.task.admin.AdminCenterActivity";
    public static final String ACTIVITY_MANAGE_SELECT = "com.telsalia.task.manage.ManageSelectActivity";
    public static final String ACTIVITY_TASK_VIEW = "com.telsalia.task.display.TaskViewActivity";
    public static final String ACTIVITY_POST_EXTRACT = "com.telsalia.task.post.PostExtractActivity";

    // 聊天模块
    public static final String ACTIVITY_CONTACTS = "com.telsalia.chat.contacts.ContactsActivity";
    public static final String ACTIVITY_CHAT_WINDOW = "com.telsalia.chat.chat.ChatWindowActivity";


    public static void start(Context context, String packageClass) {
        try {
            Class<?> clazz = Class.forName(packageClass);
            Intent intent = new Intent(context, clazz);
            context.startActivity(intent);
        } catch (ClassNotFoundException e) {
            DialogUtils.toast(context, "找不到类:" + packageClass);
        }
    }

    /**
     * A non-null extra is stored under the key "extra"; when it is null the Intent carries no such
     * key, and the receiver reads null.
     */
    public static void start(Context context, String packageClass, String extra) {
        try {
            Class<?> clazz = Class.forName(packageClass);
            Intent intent = new Intent(context, clazz);
            if (extra != null)
                intent.putExtra("extra", extra);
            context.startActivity(intent);
        } catch (ClassNotFoundException e) {
            DialogUtils.toast(context, "找不到类:" + packageClass);
        }
    }

    /**
     * Every entry of a non-null bundle is copied into the Intent's extras; a null bundle starts
     * the activity with no extras.
     */
    public static void start(Context context, String packageClass, Bundle bundle) {
        try {
            Class<?> clazz = Class.forName(packageClass);
            Intent intent = new Intent(context, clazz);
            if (bundle != null)
                intent.putExtras(bundle);
            context.startActivity(intent);
        } catch (ClassNotFoundException e) {
            DialogUtils.toast(context, "找不到类:" + packageClass);
        }
    }

    /**
     * The Intent goes to the launcher, so the result arrives in the launcher's callback and not
     * through this method; context is used only to build the Intent and show the toast.
     */
    public static void launch(Context context, ActivityResultLauncher<Intent> launcher, String packageClass, Bundle bundle) {
        try {
            Class<?> clazz = Class.forName(packageClass);
            Intent intent = new Intent(context, clazz);
            if (bundle != null)
                intent.putExtras(bundle);
            launcher.launch(intent);
        } catch (ClassNotFoundException e) {
            DialogUtils.toast(context, "找不到类:" + packageClass);
        }

    }

    /**
     * The "appcode" extra is always present: a null appcode falls back to Config.APP_CODE. "touid"
     * is left out when it is null.
     */
    public static void shop(Context context, String touid, String appcode) {
        try {
            Class<?> clazz = Class.forName(ACTIVITY_SHOP_INFO);
            Intent intent = new Intent(context, clazz);
            if (touid != null)
                intent.putExtra("touid", touid);
            if (appcode != null)
                intent.putExtra("appcode", appcode);
            else
                intent.putExtra("appcode", Config.APP_CODE);
            context.startActivity(intent);
        } catch (ClassNotFoundException e) {
            DialogUtils.toast(context, "找不到类:" + ACTIVITY_SHOP_INFO);
        }
    }

    public static void taskView(Context context, String tid, String taskJson) {
        try {
            Class<?> clazz = Class.forName(ACTIVITY_TASK_VIEW);
            Intent intent = new Intent(context, clazz);
            if (tid != null)
                intent.putExtra("tid", tid);
            if (taskJson != null)
                intent.putExtra("taskJson", taskJson);
            context.startActivity(intent);
        } catch (ClassNotFoundException e) {
            DialogUtils.toast(context, "找不到类:" + ACTIVITY_TASK_VIEW);
        }
    }

    /**
     * "appcode" is first set to Config.APP_CODE and then overwritten when the argument is
     * non-null, because putExtra replaces an existing key; for example, null yields
     * Config.APP_CODE and "abc" yields "abc". "mode" is always "task".
     */
    public static void taskChat(Context context, String uid, String nickname, String appcode) {
        try {
            Class<?> clazz = Class.forName(ACTIVITY_CHAT_WINDOW);
            Intent intent = new Intent(context, clazz);
            intent.putExtra("mode", "task");
            intent.putExtra("appcode", Config.APP_CODE);
            if (uid != null)
                intent.putExtra("uid", uid);
            if (nickname != null)
                intent.putExtra("nickname", nickname);
            if (appcode != null)
                intent.putExtra("appcode", appcode);
            context.startActivity(intent);
        } catch (ClassNotFoundException e) {
            DialogUtils.toast(context, "找不到类:" + ACTIVITY_CHAT_WINDOW);
        }
    }

    /**
     * Returns null when the contacts class is missing, so callers must check for it, as
     * NoticeManager.send does.
     */
    public static PendingIntent getPendingIntent(Context context) {
        try {
            Class<?> clazz = Class.forName(ACTIVITY_CONTACTS);
            Intent  intent = new Intent(context, clazz);
            intent.putExtra("page", "session");
            // Request code 0 combined with FLAG_UPDATE_CURRENT makes every call reuse the same
            // PendingIntent and refresh its extras. FLAG_IMMUTABLE declares mutability, which
            // newer Android versions require.
            return PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT|PendingIntent.FLAG_IMMUTABLE);
        } catch (ClassNotFoundException e) {
            DialogUtils.toast(context, "找不到类:" + ACTIVITY_CONTACTS);
            return null;
        }
    }
}
