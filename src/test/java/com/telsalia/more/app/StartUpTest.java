package com.telsalia.more.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;

import com.alibaba.fastjson2.JSONObject;
import com.telsalia.Backend;
import com.telsalia.base.MyApp;
import com.telsalia.more.R;
import com.telsalia.more.home.game.GameHomeActivity;
import com.telsalia.more.home.store.StoreHomeActivity;
import com.telsalia.more.home.task.TaskHomeActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class StartUpTest {

    @After
    public void resetEntry() {
        ((JSONObject) Backend.server().data("home")).put("entry", "help");
    }

    private SplashWelcomeActivity launch() {
        Backend.server();
        ActivityController<SplashWelcomeActivity> c = Robolectric.buildActivity(SplashWelcomeActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER));
        return c.setup().get();
    }

    @Test
    public void firstLaunchAsksConsentThenOpensTaskHome() {
        SplashWelcomeActivity splash = launch();
        Backend.waitFor(() -> MyApp.getInstance().getCommonData() != null);
        Dialog privacy = ShadowDialog.getLatestDialog();
        assertNotNull(privacy);
        privacy.findViewById(R.id.positive).performClick();

        assertEquals("yes", MyApp.getInstance().getShared().getString("app_privacy", null));
        assertNotNull(MyApp.getInstance().getDevicesData().getAndroidID());
        Intent home = shadowOf(splash).getNextStartedActivity();
        assertEquals(TaskHomeActivity.class.getName(), home.getComponent().getClassName());
    }

    @Test
    public void rememberedConsentGoesStraightToTheEntryHome() {
        MyApp.getInstance().getShared().edit().putString("app_privacy", "yes").commit();
        ((JSONObject) Backend.server().data("home")).put("entry", "fish");
        SplashWelcomeActivity splash = launch();
        Backend.waitFor(() -> shadowOf(splash).peekNextStartedActivity() != null);
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(GameHomeActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());

        ((JSONObject) Backend.server().data("home")).put("entry", "horse");
        SplashWelcomeActivity again = launch();
        Backend.waitFor(() -> shadowOf(again).peekNextStartedActivity() != null);
        assertEquals(StoreHomeActivity.class.getName(),
                shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }
}
