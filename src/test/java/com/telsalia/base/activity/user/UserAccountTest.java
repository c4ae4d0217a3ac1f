/*
 * Tests the phone-number registration and login screens against the Backend test server. The
 * register test reaches UserRegisterActivity through the login screen's register tab and submits
 * invalid forms, checking the error text on each field. After confirming no account was stored, it
 * registers with an invite code and checks the toast, the signed-in user and the stored invite and
 * device data. A second registration with the same phone is then refused. The login test registers
 * through a direct post, checks the wrong-password error and that no login is recorded, then logs
 * in and checks that the token reaches shared preferences.
 */
package com.telsalia.base.activity.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.telsalia.Backend;
import com.telsalia.base.MyApp;
import com.telsalia.base.R;
import com.telsalia.base.network.NetApi;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Register and log in with a phone number, as Route.login opens the login screen. */
@RunWith(RobolectricTestRunner.class)
public class UserAccountTest {

    /**
     * Returns the field's error as a String, or null when none is set, so assertNull can show a
     * field passed.
     */
    private static String error(UserRegisterActivity a, int id) {
        CharSequence e = ((EditText) a.findViewById(id)).getError();
        return e == null ? null : e.toString();
    }

    /**
     * Sets all three fields and taps the register button; callers read the resulting errors
     * afterwards.
     */
    private static void fill(UserRegisterActivity a, String phone, String password, String confirm) {
        ((EditText) a.findViewById(R.id.username)).setText(phone);
        ((EditText) a.findViewById(R.id.password)).setText(password);
        ((EditText) a.findViewById(R.id.passwordConfirm)).setText(confirm);
        a.findViewById(R.id.registerNext).performClick();
    }

    @Test
    public void registerChecksEachFieldThenRegistersWithInviteCodeAndDeviceData() {
        Backend.server();
        UserLoginActivity login = Robolectric.buildActivity(UserLoginActivity.class).setup().get();
        login.findViewById(R.id.registerTab).performClick();
        // The register tab starts the next activity, and that intent builds the register screen as
        // it would be launched.
        Intent next = shadowOf(login).getNextStartedActivity();
        UserRegisterActivity reg = Robolectric.buildActivity(UserRegisterActivity.class, next).setup().get();

        fill(reg, "", "", "");
        assertEquals("手机号码不能为空", error(reg, R.id.username));
        assertEquals("密码不能为空", error(reg, R.id.password));
        assertEquals("密码不能为空", error(reg, R.id.passwordConfirm));
        // Each field breaks a different rule: a phone not starting with 1, a 5-character password,
        // and a confirm that differs.
        fill(reg, "2398000001", "12345", "123456");
        assertEquals("请输入1开头的11位手机号", error(reg, R.id.username));
        assertEquals("密码长度需大于等于6位", error(reg, R.id.password));
        assertEquals("两次输入的密码不一样", error(reg, R.id.passwordConfirm));
        fill(reg, "13980000001", "123456", "1234");
        assertNull(error(reg, R.id.username));
        // The confirm "1234" is both too short and different, and it gets the length error, so
        // length is checked before the match.
        assertEquals("密码长度需大于等于6位", error(reg, R.id.passwordConfirm));
        // settle lets pending requests finish, so the null lookup shows the invalid forms created
        // no account.
        Backend.settle();
        assertNull(Backend.server().userByPhone("13980000001"));

        ((EditText) reg.findViewById(R.id.inviteCode)).setText("10001");
        fill(reg, "13980000001", "123456", "123456");
        Backend.waitFor(reg::isFinishing);
        assertEquals("注册成功", ShadowToast.getTextOfLatestToast());
        assertEquals("13980000001", MyApp.getInstance().getUserData().getPhone());
        assertEquals("10001", Backend.server().userByPhone("13980000001").getString("p_id"));
        // Device data is stored under the oaid field; the test only checks that it contains
        // androidVersion.
        assertTrue(Backend.server().userByPhone("13980000001").getString("oaid").contains("androidVersion"));

        // A fresh register screen built without an intent; the same phone is refused and the
        // screen stays open.
        UserRegisterActivity again = Robolectric.buildActivity(UserRegisterActivity.class).setup().get();
        fill(again, "13980000001", "123456", "123456");
        Backend.waitFor(() -> "账户已被注册！".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(again.isFinishing());
    }

    @Test
    public void loginShowsTheServerMessageOnAWrongPasswordAndStoresTheTokenOnSuccess() {
        Backend.server();
        // Registers straight through the API so that only the login screen is driven through the
        // UI.
        Backend.post(NetApi.USER_REGISTER, "phone", "13980000002",
                "password", "123456", "password_confirm", "123456");
        UserLoginActivity login = Robolectric.buildActivity(UserLoginActivity.class).setup().get();
        EditText password = login.findViewById(R.id.password);
        ((EditText) login.findViewById(R.id.username)).setText("13980000002");
        password.setText("654321");
        login.findViewById(R.id.loginNext).performClick();
        Backend.waitFor(() -> password.getError() != null);
        assertEquals("账号或者密码错误！", password.getError().toString());
        // A refused login leaves the app not logged in.
        assertFalse(MyApp.getInstance().login());

        password.setText("123456");
        login.findViewById(R.id.loginNext).performClick();
        Backend.waitFor(login::isFinishing);
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
        assertEquals("13980000002", MyApp.getInstance().getUserData().getPhone());
        // The token held on the user data must also be saved under app_token in shared
        // preferences.
        assertEquals(MyApp.getInstance().getUserData().getToken(),
                MyApp.getInstance().getShared().getString("app_token", null));
    }
}
