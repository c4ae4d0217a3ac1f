/*
 * Exercises SettingActivity, AboutUsActivity and AdminLoginActivity against the stub server. Each
 * test signs in its own phone number, so accounts stay apart on the shared server. Where a click's
 * result comes back over the network the test waits with Backend.waitFor; elsewhere it asserts
 * right after the click.
 */
package com.telsalia.base.activity.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson2.JSONObject;
import com.telsalia.Backend;
import com.telsalia.base.MyApp;
import com.telsalia.base.R;
import com.telsalia.base.network.NetUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The settings screen the mine page opens, its about page, and the admin login. */
@RunWith(RobolectricTestRunner.class)
public class SettingTest {

    /**
     * Fails unless the latest dialog's dialogText shows exactly the given text, so the following
     * click lands on the confirmation the test means.
     */
    private static Dialog confirm(String text) {
        Dialog d = ShadowDialog.getLatestDialog();
        assertEquals(text, ((TextView) d.findViewById(R.id.dialogText)).getText().toString());
        return d;
    }

    @Test
    public void logOutAndDeleteTheAccount() {
        Backend.signIn("13980000031");
        SettingActivity out = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // Logging out must clear the user, store an empty app_token, and finish with RESULT_OK for
        // the screen that opened settings.
        out.findViewById(R.id.exit).performClick();
        assertEquals("退出成功！", ShadowToast.getTextOfLatestToast());
        assertNull(MyApp.getInstance().getUserData());
        assertEquals("", MyApp.getInstance().getShared().getString("app_token", null));
        assertEquals(Activity.RESULT_OK, shadowOf(out).getResultCode());
        assertTrue(out.isFinishing());

        // Signing in again gives the second half a user to delete.
        Backend.signIn("13980000031");
        SettingActivity delete = Robolectric.buildActivity(SettingActivity.class).setup().get();
        delete.findViewById(R.id.destroy).performClick();
        confirm("确认注销账号？").findViewById(R.id.positive).performClick();
        assertEquals("注销成功！", ShadowToast.getTextOfLatestToast());
        // login() returning false shows no user remains once the account is deleted.
        assertFalse(MyApp.getInstance().login());
    }

    @Test
    public void versionCheckAboutPageAndPushSwitch() {
        Backend.signIn("13980000032");
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        settings.findViewById(R.id.versionBox).performClick();
        // Server version 1 equals the app's V1, so the check only shows the up-to-date toast.
        Backend.waitFor(() -> "当前版本V1，已是最新！".equals(ShadowToast.getTextOfLatestToast()));
        JSONObject android = ((JSONObject) Backend.server().data("version")).getJSONObject("android");
        // Raised to 3 for the second check only; finally puts 1 back even if the wait times out,
        // since other tests share this record.
        android.put("version", 3);
        try {
            settings.findViewById(R.id.versionBox).performClick();
            Backend.waitFor(() -> shadowOf(settings).peekNextStartedActivity() != null);
        } finally {
            android.put("version", 1);
        }
        // The whole android version record travels as JSON in the versionJson extra.
        assertTrue(shadowOf(settings).getNextStartedActivity().getStringExtra("versionJson").contains("\"version\":3"));

        settings.findViewById(R.id.aboutUS).performClick();
        // The about page is built from the intent settings started, and fills aboutWeChat from the
        // server's service data once the answer arrives.
        AboutUsActivity about = Robolectric.buildActivity(AboutUsActivity.class,
                shadowOf(settings).getNextStartedActivity()).setup().get();
        TextView business = about.findViewById(R.id.aboutWeChat);
        Backend.waitFor(() -> business.getText().length() > 0);
        assertEquals(((JSONObject) Backend.server().data("service")).getString("business"), business.getText().toString());

        settings.findViewById(R.id.aboutMessage).performClick();
        // Confirming turns directed push off, saved as "close" under msg_push.
        confirm("确认关闭定向消息推送？").findViewById(R.id.positive).performClick();
        assertEquals("close", MyApp.getInstance().getShared().getString("msg_push", null));
    }

    @Test
    public void adminLoginStoresTheAdminToken() {
        // Makes sure the shared stub server is up, as nothing in this test signs in.
        Backend.server();
        AdminLoginActivity admin = Robolectric.buildActivity(AdminLoginActivity.class).setup().get();
        ((EditText) admin.findViewById(R.id.username)).setText("1");
        ((EditText) admin.findViewById(R.id.password)).setText("wrong1");
        // A wrong password ends in the error toast and leaves the screen open.
        admin.findViewById(R.id.loginBtn).performClick();
        Backend.waitFor(() -> "账号或者密码错误！".equals(ShadowToast.getTextOfLatestToast()));
        ((EditText) admin.findViewById(R.id.password)).setText("admin123");
        // The right password finishes with RESULT_OK, and the token must be both in the
        // admin_token preference and held by NetUtils.
        admin.findViewById(R.id.loginBtn).performClick();
        Backend.waitFor(admin::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(admin).getResultCode());
        String token = MyApp.getInstance().getShared().getString("admin_token", "");
        assertFalse(token.isEmpty());
        assertEquals(token, NetUtils.getInstance().getAdminToken());
    }
}
