/*
 * Wraps the WeChat open SDK and the QQ SDK behind static helpers. register must run first, because
 * the singleton's constructor fills the static api and mTencent fields that every helper reads.
 * canNotShare guards the WeChat helpers against a null api, an uninstalled app or an outdated app,
 * but the QQ helpers use mTencent directly. Each WeChat helper fills a request object, stamps it
 * with the current time, takes its scene from the static platform set through setPlatform, and
 * dispatches it with api.sendReq, ignoring the boolean that sendReq returns.
 */
package com.telsalia.base.tools;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;

import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.telsalia.base.data.WeChatData;
import com.telsalia.base.dialog.DialogUtils;

import java.util.ArrayList;

/**
 * 微信与QQ分享SDK单例
 */
public class ShareSDK {
    /**
     * These values are assigned unchanged to req.scene through setPlatform and getPlatform.
     */
    public static final int WeChat = 0;
    public static final int WeChatMoments = 1;
    /**
     * volatile makes the double-checked locking in register publish a fully constructed instance
     * to other threads.
     */
    private static volatile ShareSDK instance = null;
    private static IWXAPI api;
    private static Tencent mTencent;
    /**
     * isPay is public and mutable, but no method shown here reads or writes it.
     */
    public static boolean isPay = false;
    /**
     * platform is shared by every WeChat helper and stays set between calls; its default, 0,
     * equals WeChat.
     */
    private static int platform = 0;

    public Tencent getTencent() {
        return mTencent;
    }

    /**
     * The constructor writes the static fields, so a single construction serves all the static
     * helpers. QQ receives the application context, while WeChat receives the context as passed.
     */
    private ShareSDK(Context context) {
        api = WXAPIFactory.createWXAPI(context, "YOUR_WX_APP_ID", true);
        api.registerApp("YOUR_WX_APP_ID");
        mTencent = Tencent.createInstance("QQ_APP_ID", context.getApplicationContext());
        Tencent.setIsPermissionGranted(true);
    }

    /**
     * Only the first call's context reaches the constructor; later calls ignore their argument and
     * return the same instance.
     */
    public static ShareSDK register(Context context) {
        if (instance == null) {
            synchronized (ShareSDK.class) {
                if (instance == null)
                    instance = new ShareSDK(context);
            }
        }
        return instance;
    }

    /**
     * shareType  WeChat  WeChatMoments
     **/
    public static void weChatShareText(Context context, String text) {
        if (canNotShare(context))
            return;
        WXTextObject wxTextObject = new WXTextObject();
        wxTextObject.text = text;
        WXMediaMessage wxMediaMessage = new WXMediaMessage();
        wxMediaMessage.mediaObject = wxTextObject;
        wxMediaMessage.description = text;
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // transaction用于唯一标识一个请求
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = wxMediaMessage;
        // WXSceneSession表示会话，WXSceneTimeline表示朋友圈
        req.scene = getPlatform();
        api.sendReq(req);
    }

    public static void weChatShareBitmap(Context context, Bitmap bitmap) {
        if (canNotShare(context))
            return;
        Bitmap bmp;
        // The full bitmap is sent as the image, and an 84 by 150 scaled copy is sent as its
        // thumbnail.
        bmp = Bitmap.createScaledBitmap(bitmap, 84, 150, true);
        WXImageObject imgObj = new WXImageObject(bitmap);
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = imgObj;
        msg.setThumbImage(bmp);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = msg;
        req.scene = getPlatform();

        api.sendReq(req);
    }

    public static void weChatShareWebpage(Context context, String title, String description, String webpageUrl, Bitmap bitmap) {
        if (canNotShare(context))
            return;
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = webpageUrl;
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = webpage;
        msg.title = title;
        msg.description = description;
        // A null bitmap sends the webpage with no thumbnail.
        if (bitmap != null)
            msg.thumbData = ImageTool.bmpToByteArray(bitmap, 32768);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = msg;
        req.scene = getPlatform();
        api.sendReq(req);
    }

    public static void weChatMinApp(Context context, String userName, String path) {
        if (canNotShare(context))
            return;
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        // 拉起的小程序的username
        req.userName = userName;
        // 拉起小程序页面的路径，可带参数
        if (path != null)
            req.path = path;
        // 打开小程序的类型，正式/测试等
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
        api.sendReq(req);
    }

    /**
     * The state value is echoed back with the authorization response; when none is given, the
     * current time in milliseconds is used.
     */
    public static void weChatLogin(Context context, String state) {
        if (canNotShare(context))
            return;
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        if (state != null)
            req.state = state;
        else
            req.state = String.valueOf(System.currentTimeMillis());
        api.sendReq(req);
    }

    /**
     * weChatBean must be non-null. Each field is copied from it, except packageValue, which is the
     * fixed string "Sign=WXPay".
     */
    public static void weChatPay(Context context, WeChatData.WeChatBean weChatBean) {
        if (canNotShare(context))
            return;
        PayReq request = new PayReq();
        request.appId = weChatBean.getAppid();
        request.partnerId = weChatBean.getPartnerid();
        request.prepayId= weChatBean.getPrepayid();
        request.nonceStr= weChatBean.getNoncestr();
        request.timeStamp= weChatBean.getTimestamp();
        request.sign= weChatBean.getSign();
        request.packageValue = "Sign=WXPay";
        api.sendReq(request);
    }

    /**
     * 判断是否可用分享
     */
    public static boolean canNotShare(Context context) {
        if (api == null) {
            DialogUtils.toast(context, "请先注册SDK");
            return true;
        }
        if (!api.isWXAppInstalled()) {
            DialogUtils.toast(context, "请先安装微信应用！");
            return true;
        }
        // 微信支持的最低API版本
        if (api.getWXAppSupportAPI() < 553779201) {
            DialogUtils.toast(context, "请先更新微信应用！");
            return true;
        }
        return false;
    }

    /**
     * context must be an Activity because it is cast before shareToQQ, and register must already
     * have set mTencent. The outcome is reported to qqShareListener.
     */
    public static void QQShare(Context context, String title, String summary, String targetUrl, String imageUrl, IUiListener qqShareListener) {
        if (mTencent.isQQInstalled(context)) {
            final Bundle params = new Bundle();
            params.putInt("req_type", 1);
            params.putString("title", title);
            params.putString("summary", summary);
            params.putString("targetUrl", targetUrl);
            if (imageUrl != null)
                params.putString("imageUrl", imageUrl);
            mTencent.shareToQQ((Activity)context, params, qqShareListener);
        }
        else {
            DialogUtils.toast(context, "请先安装QQ应用");
        }
    }

    public static void QQShareZone(Context context, String title, String summary, String targetUrl, String imageUrl, IUiListener qqZoneShareListener) {
        if (mTencent.isQQInstalled(context)) {
            final Bundle params = new Bundle();
            params.putInt("req_type", 0);
            params.putString("title", title);
            params.putString("summary", summary);
            params.putString("targetUrl", targetUrl);
            // Unlike QQShare, Qzone takes its image as a one-element ArrayList under the same
            // "imageUrl" key.
            if (imageUrl != null) {
                ArrayList<String> imageUrls = new ArrayList<>();
                imageUrls.add(imageUrl);
                // 设置分享的图片, 以ArrayList<String>的类型传入
                params.putStringArrayList("imageUrl", imageUrls);
            }
            mTencent.shareToQzone((Activity)context, params, qqZoneShareListener);
        }
        else {
            DialogUtils.toast(context,"请先安装QQ应用");
        }
    }

    public static int getPlatform() {
        return platform;
    }

    /**
     * This affects every later WeChat share until it is called again.
     */
    public static void setPlatform(int platform) {
        ShareSDK.platform = platform;
    }
}
