/*
 * Drives TaskHomeActivity, a HomeActivity, against the shared stub server. A saved token alone
 * must fetch the user, a newer server version must open UpdateActivity, a banned account must get
 * a dialog leading to customer service, and an up-to-date start must ask for notifications and
 * exit on a quick second back press. The tests change the server's version record and the NetUtils
 * chat token, so reset puts both back after each test, keeping later tests on the same baseline.
 */
package com.telsalia.base.activity.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson2.JSONObject;
import com.telsalia.Backend;
import com.telsalia.base.MyApp;
import com.telsalia.base.R;
import com.telsalia.base.activity.service.ServiceActivity;
import com.telsalia.base.network.NetUtils;
import com.telsalia.more.home.task.TaskHomeActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;

/** HomeActivity's own work, run through the default home the splash opens. */
@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    /**
     * The android entry of the server's version data; edits here change what the app's version
     * check receives, for every test sharing the server.
     */
    private JSONObject android() {
        return ((JSONObject) Backend.server().data("version")).getJSONObject("android");
    }

    @After
    public void reset() {
        // Restores version 1 and is_force "0", the baseline the other tests expect, and clears the
        // chat token one test sets.
        android().put("version", 1);
        android().put("is_force", "0");
        NetUtils.getInstance().setToken(null, "chat_token");
    }

    /** A fresh start: only the saved token is known, the user is fetched with it. */
    private TaskHomeActivity launchWithSavedToken(String phone) {
        String token = Backend.signIn(phone).getToken();
        // Dropping the in-memory user while NetUtils keeps the token imitates a cold start, so the
        // home screen has to fetch the user itself.
        MyApp.getInstance().setUserData(null);
        NetUtils.getInstance().setToken(token, null);
        return Robolectric.buildActivity(TaskHomeActivity.class).setup().get();
    }

    @Test
    public void savedTokenFetchesUserAndNewerVersionOpensUpdateThatDownloadsAndInstalls() {
        // Version 2 is newer than the app's V1, so the startup check is expected to open the
        // update screen.
        android().put("version", 2);
        TaskHomeActivity home = launchWithSavedToken("13970000001");
        // The user fetch and version check answer on OkHttp threads, so waitFor pumps the main
        // looper until a started activity appears.
        Backend.waitFor(() -> shadowOf(home).peekNextStartedActivity() != null);
        assertEquals("13970000001", MyApp.getInstance().getUserData().getPhone());
        Intent update = shadowOf(home).getNextStartedActivity();
        assertEquals(UpdateActivity.class.getName(), update.getComponent().getClassName());

        UpdateActivity screen = Robolectric.buildActivity(UpdateActivity.class, update).setup().get();
        assertTrue(screen.findViewById(R.id.dialogClose).isShown());
        assertEquals("是否升级到V2版本?", ((TextView) screen.findViewById(R.id.dialogTips)).getText().toString());
        // Install permission is granted first, so the download can end in the package-install
        // intent checked below.
        shadowOf(screen.getPackageManager()).setCanRequestPackageInstalls(true);
        screen.findViewById(R.id.downBox).performClick();
        Backend.waitFor(() -> shadowOf(screen).peekNextStartedActivity() != null);
        Intent install = shadowOf(screen).getNextStartedActivity();
        assertEquals("android.intent.action.INSTALL_PACKAGE", install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());

        // is_force "1" makes the update mandatory; the screen is built straight from the version
        // JSON, passed in the versionJson extra as the home screen does.
        android().put("is_force", "1");
        Intent forced = new Intent(RuntimeEnvironment.getApplication(), UpdateActivity.class)
                .putExtra("versionJson", android().toJSONString());
        UpdateActivity must = Robolectric.buildActivity(UpdateActivity.class, forced).setup().get();
        assertFalse(must.findViewById(R.id.dialogClose).isShown());
        ArrayList<View> closeWords = new ArrayList<>();
        // No view may carry the close word as text or content description, so a forced update
        // offers no way out.
        must.getWindow().getDecorView().findViewsWithText(closeWords, "关闭", View.FIND_VIEWS_WITH_TEXT | View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        assertTrue(closeWords.isEmpty());
        assertEquals("请升级到V2版本!", ((TextView) must.findViewById(R.id.dialogTips)).getText().toString());
        // Back is consumed, onKeyDown returning true, and the screen stays open.
        assertTrue(must.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertFalse(must.isFinishing());
    }

    @Test
    public void bannedUserGetsTheBanDialogLeadingToCustomerService() {
        Backend.signIn("13970000002");
        // The ban is set on the server's user record; dis_time "0" is expected to appear in the
        // dialog as a permanent ban.
        Backend.server().userByPhone("13970000002").put("dis_reason", "违规刷单");
        Backend.server().userByPhone("13970000002").put("dis_time", "0");
        TaskHomeActivity home = launchWithSavedToken("13970000002");
        Backend.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog ban = ShadowDialog.getLatestDialog();
        String text = ((TextView) ban.findViewById(R.id.dialogText)).getText().toString();
        assertTrue(text, text.contains("违规刷单") && text.contains("封禁时间 : 永久"));
        // The positive button opens customer service, the negative one finishes the home screen.
        ban.findViewById(R.id.positive).performClick();
        assertEquals(ServiceActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        ban.findViewById(R.id.negative).performClick();
        assertTrue(home.isFinishing());
    }

    @Test
    public void upToDateAsksForNotificationsAndBackTwiceWithinTwoSecondsExits() throws Exception {
        // A chat token is stored before start; reset clears it afterwards.
        NetUtils.getInstance().setToken("chat-token", "chat_token");
        Context app = RuntimeEnvironment.getApplication();
        // Notifications reported off make the up-to-date home screen request POST_NOTIFICATIONS.
        shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).setNotificationsEnabled(false);
        TaskHomeActivity home = launchWithSavedToken("13970000003");
        Backend.waitFor(() -> shadowOf(home).getLastRequestedPermission() != null);
        assertEquals(Manifest.permission.POST_NOTIFICATIONS, shadowOf(home).getLastRequestedPermission().requestedPermissions[0]);

        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        // The first press only shows the press-again toast and records its time in firstTime.
        home.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("再按一次退出"));
        Field first = HomeActivity.class.getDeclaredField("firstTime");
        first.setAccessible(true);
        // Setting firstTime 2500 ms back makes the next press a gap of 2500 ms, over the 2000 ms
        // window, so it counts as a new first press and nothing finishes.
        first.setLong(home, System.currentTimeMillis() - 2500);   // the window has passed
        home.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertFalse(home.isFinishing());
        // This press follows the last one at once, well inside two seconds, so the activity
        // finishes.
        home.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertTrue(home.isFinishing());
    }
}
