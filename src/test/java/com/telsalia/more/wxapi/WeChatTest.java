/*
 * Drives WeChat sign-in and account binding end to end, with the test answering in WeChat's place.
 * authCode puts a fresh one-time code on the backend's wechat_accounts record, and authorize packs
 * a SendAuth response into the SDK's message channel so that WXEntryActivity receives it and opens
 * WeChatActivity. The single test needs its steps in order: a login with an unbound WeChat is
 * refused, the signed-in user then binds it from the profile, and after the local user is cleared
 * the same WeChat signs in as that phone. The steps share the backend account record and MyApp's
 * user data.
 */
package com.telsalia.more.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.alibaba.fastjson2.JSONArray;
import com.alibaba.fastjson2.JSONObject;
import com.telsalia.Backend;
import com.telsalia.base.MyApp;
import com.telsalia.base.activity.user.UserInfoActivity;
import com.telsalia.base.activity.user.UserLoginActivity;
import com.telsalia.more.R;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** WeChat sign-in and binding: WeChat isn't installed here, so the test plays WeChat's part. */
@RunWith(RobolectricTestRunner.class)
public class WeChatTest {
    /**
     * Every authorize call uses this one openid, so the binding made in the middle step is what
     * the final login finds.
     */
    private static final String OPENID = "wx-openid-13980000041";

    /** WeChat's side: the account authorizes the app and gets a one-time auth code. */
    private static String authCode() {
        // If several records carry the openid, the loop keeps the last one. A record is created
        // only on first use, so later calls reuse it and only replace its code.
        JSONArray accounts = (JSONArray) Backend.server().data("wechat_accounts");
        JSONObject account = null;
        for (Object o : accounts) if (OPENID.equals(((JSONObject) o).getString("openid"))) account = (JSONObject) o;
        if (account == null) {
            account = new JSONObject();
            account.put("openid", OPENID);
            account.put("unionid", "union-" + OPENID);
            account.put("nickname", "微信小明");
            account.put("headimgurl", Backend.server().url() + "oss/seed/face.png");
            accounts.add(account);
        }
        // The nanoTime suffix gives each call a different code, so a code already exchanged by one
        // authorize is never sent again by the next.
        account.put("_code", "code-" + System.nanoTime());
        return account.getString("_code");
    }

    /** WeChat answers the auth request through the SDK's own channel into WXEntryActivity. */
    private static WeChatActivity authorize(String state) {
        Application app = RuntimeEnvironment.getApplication();
        // The response fields are written into the bundle by toBundle, and MMessageActV2.send
        // starts an activity in this app's package. Robolectric records that start instead of
        // running it, so the entry activity is built by hand from the recorded intent.
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        resp.code = authCode();
        resp.state = state;
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        args.content = "weixin://sendresp?appid=YOUR_WX_APP_ID";
        args.bundle = new Bundle();
        resp.toBundle(args.bundle);
        args.bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.send(app, args);
        WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        // The entry activity has to hand the response on and finish at once; it must not stay on
        // screen.
        assertTrue(entry.isFinishing());
        WeChatActivity screen = Robolectric.buildActivity(WeChatActivity.class,
                shadowOf(entry).getNextStartedActivity()).setup().get();
        // The nickname comes from an asynchronous profile fetch, so the test waits for it to be
        // non-empty before comparing.
        Backend.waitFor(() -> ((TextView) screen.findViewById(R.id.nickname)).getText().length() > 0);
        assertEquals("微信小明", ((TextView) screen.findViewById(R.id.nickname)).getText().toString());
        return screen;
    }

    @Test
    public void unboundWeChatIsToldSoThenBoundFromTheProfileAndSignsIn() {
        // Called only for its effect, before any activity is created.
        Backend.server();
        UserLoginActivity login = Robolectric.buildActivity(UserLoginActivity.class).setup().get();
        // No WeChat is present under Robolectric, so the button only shows the install toast; the
        // response is then injected by authorize.
        login.findViewById(com.telsalia.base.R.id.weChat).performClick();
        assertEquals("请先安装微信应用！", ShadowToast.getTextOfLatestToast());

        // The state value sets the screen's mode: "login" shows the confirm-login text and
        // "update" the confirm-bind text.
        WeChatActivity first = authorize("login");
        assertEquals(" 确认登录 ", ((TextView) first.findViewById(R.id.loginText)).getText().toString());
        first.findViewById(R.id.loginBtn).performClick();
        // The unbound notice arrives after a network reply, so the test waits until a dialog is
        // actually showing.
        Backend.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog unbound = ShadowDialog.getLatestDialog();
        assertEquals("此微信尚未绑定账号",
                ((TextView) unbound.findViewById(com.telsalia.base.R.id.dialogText)).getText().toString());
        // Accepting the notice closes the WeChat screen.
        unbound.findViewById(com.telsalia.base.R.id.positive).performClick();
        assertTrue(first.isFinishing());

        Backend.signIn("13980000041");
        UserInfoActivity info = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
        info.findViewById(com.telsalia.base.R.id.weChatBox).performClick();
        assertEquals("请先安装微信应用！", ShadowToast.getTextOfLatestToast());
        WeChatActivity bind = authorize("update");
        assertEquals(" 确认绑定 ", ((TextView) bind.findViewById(R.id.loginText)).getText().toString());
        bind.findViewById(R.id.loginBtn).performClick();
        Backend.waitFor(bind::isFinishing);
        assertEquals("绑定成功", ShadowToast.getTextOfLatestToast());
        // The stored unionid is the one authCode seeded as "union-" plus the openid, which shows
        // the binding reached the account.
        assertEquals("union-" + OPENID, MyApp.getInstance().getUserData().getWechat_unionid());

        // Clearing the local user makes the next authorize a plain login rather than a bind.
        MyApp.getInstance().setUserData(null);
        WeChatActivity again = authorize("login");
        // Before confirming, the screen already shows the phone bound to this WeChat.
        assertEquals("13980000041", ((TextView) again.findViewById(R.id.username)).getText().toString());
        again.findViewById(R.id.loginBtn).performClick();
        Backend.waitFor(again::isFinishing);
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
        assertEquals("13980000041", MyApp.getInstance().getUserData().getPhone());
    }
}
