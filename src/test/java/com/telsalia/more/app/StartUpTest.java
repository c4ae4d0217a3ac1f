/*
 * Robolectric tests of the splash screen. They cover fetching the server config, the privacy
 * consent dialog, and the network error dialog with its exit and retry buttons. They also check
 * which home screen the config's entry value opens. launch makes sure the stub server is up, then
 * builds SplashWelcomeActivity from a launcher intent. Some tests remove the config route to force
 * a failure and restore it in finally, and resetEntry restores the entry after each test because
 * the server's home data outlasts a single test.
 */
package com.telsalia.more.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.alibaba.fastjson2.JSONObject;
import com.telsalia.Backend;
import com.telsalia.base.MyApp;
import com.telsalia.base.tools.Config;
import com.telsalia.base.activity.app.WebBrowserActivity;
import com.telsalia.more.R;
import com.telsalia.more.home.game.GameHomeActivity;
import com.telsalia.more.home.store.StoreHomeActivity;
import com.telsalia.more.home.task.TaskHomeActivity;
import com.telsalia.more.home.task.TaskHomeTest;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class StartUpTest {

    /**
     * Tests set the entry to fish or horse. help is put back so that later launches use it again.
     */
    @After
    public void resetEntry() {
        ((JSONObject) Backend.server().data("home")).put("entry", "help");
    }

    private SplashWelcomeActivity launch() {
        // Called first, so the server is up before the activity requests the config.
        Backend.server();
        ActivityController<SplashWelcomeActivity> c = Robolectric.buildActivity(SplashWelcomeActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER));
        return c.setup().get();
    }

    @Test
    public void firstLaunchAsksConsentThenOpensTaskHome() {
        SplashWelcomeActivity splash = launch();
        // The config arrives asynchronously, and the consent dialog is checked only after it is
        // stored.
        Backend.waitFor(() -> MyApp.getInstance().getCommonData() != null);
        // The config's game ids reach Config, where the game screens read them.
        assertEquals("stub_xw_id", Config.GAME_XW_ID);
        Dialog privacy = ShadowDialog.getLatestDialog();
        assertNotNull(privacy);
        // On a small phone the privacy text is taller than the window (Robolectric's stand-in text
        // metrics make it short, so the test makes it long); 同意 still shows, and a person taps it.
        TextView text = privacy.findViewById(R.id.text);
        text.setText(text.getText().toString().repeat(4));
        // Running the queued main-looper tasks lets the dialog lay out the longer text before the
        // tap.
        ShadowLooper.idleMainLooper();
        TaskHomeTest.tap(privacy.getWindow(), R.id.positive);

        // Agreeing stores yes under app_privacy, fills in the device's Android ID and opens the
        // task home.
        assertEquals("yes", MyApp.getInstance().getShared().getString("app_privacy", null));
        assertNotNull(MyApp.getInstance().getDevicesData().getAndroidID());
        Intent home = shadowOf(splash).getNextStartedActivity();
        assertEquals(TaskHomeActivity.class.getName(), home.getComponent().getClassName());
    }

    @Test
    public void rememberedConsentGoesStraightToTheEntryHome() {
        // A stored yes stands for consent given on an earlier launch.
        MyApp.getInstance().getShared().edit().putString("app_privacy", "yes").commit();
        ((JSONObject) Backend.server().data("home")).put("entry", "fish");
        SplashWelcomeActivity splash = launch();
        Backend.waitFor(() -> shadowOf(splash).peekNextStartedActivity() != null);
        // No dialog is shown: with consent on record the splash goes straight on to the home
        // screen.
        assertNull(ShadowDialog.getLatestDialog());
        // The entry value fish selects GameHomeActivity.
        assertEquals(GameHomeActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());

        ((JSONObject) Backend.server().data("home")).put("entry", "horse");
        SplashWelcomeActivity again = launch();
        Backend.waitFor(() -> shadowOf(again).peekNextStartedActivity() != null);
        // The entry value horse selects StoreHomeActivity.
        assertEquals(StoreHomeActivity.class.getName(),
                shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void leavingBeforeConsentWasAskedStillAsksItOnReturn() throws Exception {
        JSONObject routes = Backend.routes();
        // Removing the config route makes the config request fail, which brings up the network
        // error dialog.
        Object home = routes.remove("member/common/home");
        ActivityController<SplashWelcomeActivity> c = Robolectric.buildActivity(SplashWelcomeActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup();
        SplashWelcomeActivity splash = c.get();
        try {
            Backend.waitFor(() -> splash.netErrorDialog != null && splash.netErrorDialog.isShowing());
        } finally {
            // The route is restored in finally, so the retry below and later tests can load the
            // config again.
            routes.put("member/common/home", home);
        }
        // The person switches to another app and back before the config has arrived.
        c.pause().stop().restart().start().resume();
        // Coming back before consent was given must not open any home screen.
        assertNull(shadowOf(splash).peekNextStartedActivity());
        // Retry loads the config now that the route is back, and the privacy dialog is shown
        // instead of a home.
        splash.netErrorDialog.findViewById(R.id.positive).performClick();
        Backend.waitFor(() -> splash.privacyDialog != null && splash.privacyDialog.isShowing());
        assertNull(shadowOf(splash).peekNextStartedActivity());
    }

    @Test
    public void failedConfigOffersExitAndRetryThenLinksAndDisagreeStillOpenTheHome() throws Exception {
        JSONObject routes = Backend.routes();
        Object home = routes.remove("member/common/home");
        SplashWelcomeActivity quit, splash;
        try {
            quit = launch();
            Backend.waitFor(() -> quit.netErrorDialog != null && quit.netErrorDialog.isShowing());
            assertEquals("系统维护中", ((TextView) quit.netErrorDialog.findViewById(R.id.dialogTitle)).getText().toString());
            // The negative button of the error dialog exits by finishing the splash.
            quit.netErrorDialog.findViewById(R.id.negative).performClick();
            assertTrue(quit.isFinishing());
            splash = launch();
            Backend.waitFor(() -> splash.netErrorDialog != null && splash.netErrorDialog.isShowing());
        } finally {
            routes.put("member/common/home", home);
        }
        // Retry loads the config and replaces the error dialog with the privacy dialog.
        splash.netErrorDialog.findViewById(R.id.positive).performClick();
        Backend.waitFor(() -> splash.privacyDialog != null && splash.privacyDialog.isShowing());
        assertFalse(splash.netErrorDialog.isShowing());

        // The two links open the server's privacy page and agreement page in the web browser.
        splash.privacyDialog.findViewById(R.id.regRuleUrlA).performClick();
        Intent page = shadowOf(splash).getNextStartedActivity();
        assertEquals(WebBrowserActivity.class.getName(), page.getComponent().getClassName());
        assertEquals(Backend.server().url() + "page/privacy.html", page.getStringExtra("url"));
        splash.privacyDialog.findViewById(R.id.regRuleUrlB).performClick();
        assertEquals(Backend.server().url() + "page/agreement.html", shadowOf(splash).getNextStartedActivity().getStringExtra("url"));

        // Disagreeing opens a confirm dialog. Confirming it stores no consent, yet the task home
        // still opens.
        splash.privacyDialog.findViewById(R.id.negative).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("如您不同意，将使用基本功能！", ((TextView) confirm.findViewById(R.id.dialogText)).getText().toString());
        confirm.findViewById(R.id.positive).performClick();
        assertNull(MyApp.getInstance().getShared().getString("app_privacy", null));
        assertEquals(TaskHomeActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }
}
