/*
 * Walks VerifyPhoneActivity's two SMS-code flows through the stub server: resetting a forgotten
 * password from UserLoginActivity, and binding a new phone from UserInfoActivity. Each test reads
 * the code the server issued with lastSmsCode and types it as a user would. The checks cover both
 * what the screens show and the state stored on the server.
 */
package com.telsalia.base.activity.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.telsalia.Backend;
import com.telsalia.base.MyApp;
import com.telsalia.base.R;
import com.telsalia.base.activity.user.UserInfoActivity;
import com.telsalia.base.activity.user.UserLoginActivity;
import com.telsalia.base.network.NetApi;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** SMS-checked changes: a forgotten password from the login screen, a phone bound from the profile. */
@RunWith(RobolectricTestRunner.class)
public class VerifyPhoneTest {

    /**
     * Sets the text of the EditText with that id; a view of another type makes the cast fail.
     */
    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    @Test
    public void forgottenPasswordIsResetWithTheSmsCode() {
        Backend.server();
        // Registered by a direct POST without signing in, so the login screen opens with no user.
        Backend.post(NetApi.USER_REGISTER, "phone", "13980000011", "password", "123456", "password_confirm", "123456");
        UserLoginActivity login = Robolectric.buildActivity(UserLoginActivity.class).setup().get();
        login.findViewById(R.id.forget).performClick();
        // The forget link starts the verify screen for a result; the same intent is kept to
        // deliver that result back below.
        Intent intent = shadowOf(login).getNextStartedActivityForResult().intent;
        VerifyPhoneActivity screen = Robolectric.buildActivity(VerifyPhoneActivity.class, intent).setup().get();

        type(screen, R.id.mobile, "13980000011");
        screen.findViewById(R.id.sendCodeBox).performClick();
        Backend.waitFor(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));

        // Types the last code the server issued to this phone.
        type(screen, R.id.code, Backend.server().lastSmsCode("13980000011"));
        type(screen, R.id.password, "abcdef");
        screen.findViewById(R.id.positiveBox).performClick();
        Backend.waitFor(screen::isFinishing);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        // The phone comes back to the same login screen as its username; no second login opens.
        for (Intent started; (started = shadowOf(screen).getNextStartedActivity()) != null; ) {
            assertNotEquals(UserLoginActivity.class.getName(), started.getComponent().getClassName());
        }
        // Hands the verify screen's result code and intent to the login screen, which must then
        // show the phone as its username.
        shadowOf(login).receiveResult(intent, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        assertEquals("13980000011", ((EditText) login.findViewById(R.id.username)).getText().toString());
        // The new password must work: a direct login answers with code 200.
        assertTrue(Backend.post(NetApi.USER_LOGIN_PHONE, "phone", "13980000011", "password", "abcdef").contains("\"code\":200"));
    }

    @Test
    public void profileBindsANewPhoneWithTheSmsCode() {
        // is_phone "0" is set both on the app's user and on the server, so the profile's phone row
        // opens the verify screen in bind mode.
        Backend.signIn("13980000012").setIs_phone("0");
        Backend.server().userByPhone("13980000012").put("is_phone", "0");
        UserInfoActivity info = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
        info.findViewById(R.id.phoneBox).performClick();
        Intent intent = shadowOf(info).getNextStartedActivity();
        assertEquals("bind", intent.getStringExtra("mode"));
        VerifyPhoneActivity screen = Robolectric.buildActivity(VerifyPhoneActivity.class, intent).setup().get();
        // The verify screen starts with the current phone filled in.
        assertEquals("13980000012", ((EditText) screen.findViewById(R.id.mobile)).getText().toString());

        type(screen, R.id.mobile, "13980000013");
        screen.findViewById(R.id.sendCodeBox).performClick();
        Backend.waitFor(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
        type(screen, R.id.code, Backend.server().lastSmsCode("13980000013"));
        screen.findViewById(R.id.positiveBox).performClick();
        Backend.waitFor(screen::isFinishing);
        assertEquals("绑定成功", ShadowToast.getTextOfLatestToast());
        // After binding, the app's user carries the new phone and the server record for it is
        // marked bound with is_phone "1".
        assertEquals("13980000013", MyApp.getInstance().getUserData().getPhone());
        assertEquals("1", Backend.server().userByPhone("13980000013").getString("is_phone"));
    }
}
