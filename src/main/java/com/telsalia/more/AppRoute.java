/*
 * Opens the shop screen, passing the bound user and app code as intent extras.
 */
package com.telsalia.more;

import android.content.Context;
import android.content.Intent;

import com.telsalia.base.tools.Config;
import com.telsalia.more.shop.ShopActivity;

public class AppRoute {

    /**
     * 进入店铺
     * @param context 上下文
     * @param uid 绑定UID
     * @param code 应用简码
     */
    public static void shop(Context context, String uid, String code) {
        Intent intent = new Intent(context, ShopActivity.class);
        if (uid != null)
            intent.putExtra("touid", uid);
        // A null code falls back to Config.APP_CODE, so "appcode" is always set, while "touid" is
        // simply omitted when uid is null.
        if (code != null)
            intent.putExtra("appcode", code);
        else
            intent.putExtra("appcode", Config.APP_CODE);
        context.startActivity(intent);
    }
}
