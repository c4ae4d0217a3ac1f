/*
 * Turns a numeric error code into user feedback: a short toast, and for some codes a following
 * screen change. Codes come from two sources: negative local codes defined here for request,
 * parsing and download failures, and positive codes, including HTTP statuses, all matched in one
 * switch. Known codes mostly show fixed messages, others show the caller-supplied errMsg, and
 * codes 12001–12005 and 20001 also navigate through Route. Nothing happens unless the debug flag
 * is true.
 */
package com.telsalia.base.network;

import android.content.Context;
import android.util.Log;

import com.telsalia.base.Route;
import com.telsalia.base.activity.assets.AssetsActivity;
import com.telsalia.base.activity.user.UserInfoActivity;
import com.telsalia.base.dialog.DialogUtils;

public class NetError {
    /**
     * showError checks this flag before anything else; with it false, no code is toasted, logged
     * or routed.
     */
    public static final boolean debug = true;                  // Debug Model

    // 本地自定义异常
    public static final int NET = -1;                           // 网络请求失败
    public static final int JSON = -2;                          // JSON解析错误
    public static final int DOWN = -3;                          // 文件下载失败

    /**
     * Delegates with an empty errMsg, so any code whose branch displays errMsg shows empty text;
     * this overload fits codes with fixed messages, such as NET or 404.
     */
    public static void showError(Context context, int code) {
        showError(context, code, "");
    }

    /**
     * A single switch picks the reaction: showError(ctx, 12005, msg) toasts msg and then starts
     * AssetsActivity, while showError(ctx, 3001, msg) ignores msg and shows the fixed platform
     * message.
     */
    public static void showError(Context context, int code, String errMsg) {
        if (debug) {
            switch (code) {
                //聊天
                case 1003:
                // 1003, 1004 and 1005 fall through to one shared chat-login message.
                case 1004:
                case 1005:
                    DialogUtils.toast(context, "聊天登录失败！");
                    break;
                //管理员登录
                case 3001:
                    DialogUtils.toast(context, "平台不存在！");
                    break;
                case 3002:
                    DialogUtils.toast(context, "平台被禁用！");
                    break;
                //用户录入信息
                case 2002:
                    DialogUtils.toast(context, "账户已被注册！");
                    break;
                case 2003:
                    DialogUtils.toast(context, "账户注册失败！");
                    break;
                case 2005:
                    DialogUtils.toast(context, "账户被禁止登录！");
                    break;
                case 2004:
                    DialogUtils.toast(context, "账号或者密码错误！");
                    break;
                case 2007:
                    DialogUtils.toast(context, "当前操作账号不存在！");
                    break;
                case 2008:
                    DialogUtils.toast(context, "该用户未开通聊天！");
                    break;
                case 2009:
                    DialogUtils.toast(context, "您不是你TA的好友！");
                    break;
                case 2029:
                    DialogUtils.toast(context, "TA不是您的好友！");
                    break;
                case 2020:
                    DialogUtils.toast(context, "您已被对方拉黑！");
                    break;
                case 2013:
                    DialogUtils.toast(context, "申请成功，请耐心等待处理！");
                    break;
                case 2014:
                    DialogUtils.toast(context, "请前往新朋友界面同意好友申请！");
                    break;
                //系统服务
                case 4001:
                    DialogUtils.toast(context, "绑定client_id失败！");
                    break;
                case 4003:
                    DialogUtils.toast(context, "信息发送失败！");
                    break;
                //群聊
                case 5001:
                    DialogUtils.toast(context, "群聊不存在！");
                    break;
                case 5002:
                    DialogUtils.toast(context, "群聊已解散！");
                    break;
                case 5003:
                    DialogUtils.toast(context, "群员不存在！");
                    break;
                // Local failure codes from the constants above, each with a fixed message.
                case NET:
                    DialogUtils.toast(context, "网络请求失败！");
                    break;
                case JSON:
                    DialogUtils.toast(context, "数据解析错误！");
                    break;
                case DOWN:
                    DialogUtils.toast(context, "文件下载失败！");
                    break;
                // HTTP status codes share this switch; 502 and 503 fall through to one busy-server
                // message.
                case 404:
                    DialogUtils.toast(context, "请求页面不存在！");
                    break;
                case 500:
                    DialogUtils.toast(context, "出现程序错误！");
                    break;
                case 502:
                case 503:
                    DialogUtils.toast(context, "服务器繁忙，请稍后再试！");
                    break;
                // These codes show the server's errMsg unchanged, which differs from default only
                // in skipping the Log.d call.
                case  10007:
                    DialogUtils.toast(context, errMsg);
                    break;
                case  10008:
                    DialogUtils.toast(context, errMsg);
                    break;
                case 10009:
                    DialogUtils.toast(context, errMsg);
                    break;
                case 10011:
                    DialogUtils.toast(context, errMsg);
                    break;

                // 提示后跳转到用户资料页
                case 12001:
                case 12002:
                case 12003:
                case 12004:
                    DialogUtils.toast(context, errMsg);
                    // The toast is shown first, then the profile screen opens; 12001 through 12004
                    // all fall through to this step.
                    Route.start(context, UserInfoActivity.class);
                    break;
                // 提示后跳转到资产页
                case 12005:
                    DialogUtils.toast(context, errMsg);
                    // Same pattern as the profile group, but opens the assets screen for 12005
                    // only.
                    Route.start(context, AssetsActivity.class);
                    break;
                case 12007:
                    DialogUtils.toast(context, errMsg);
                    break;
                case 20001:
                    DialogUtils.toast(context, "请先登录账号");
                    // Unlike the branches above, 20001 ignores errMsg, shows a fixed prompt and
                    // sends the user to login through Route.login.
                    Route.login(context);
                    break;
                default:
                    // Unlisted codes show errMsg and log it under the tag "error"; the code number
                    // itself is not logged.
                    DialogUtils.toast(context, errMsg);
                    Log.d("error", "showError: errMsg=" + errMsg);
                    break;
            }
        }
    }
}
