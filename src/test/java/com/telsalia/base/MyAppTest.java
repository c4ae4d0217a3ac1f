/*
 * Checks under Robolectric that the running application is MyApp's singleton, that start-up fills
 * the preferences and device data, and that setting a user saves its token and uid; a second test
 * records consent and expects identifiers to be read.
 */
package com.telsalia.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.provider.Settings;

import com.telsalia.base.activity.user.UserInfoData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MyAppTest {

    @Test
    public void onCreateSetsUpPrefsDeviceDataAndToken() {
        MyApp app = (MyApp) RuntimeEnvironment.getApplication();
        assertSame(app, MyApp.getInstance());
        assertNotNull(app.getShared());
        assertEquals("35", app.getDevicesData().getAndroidVersion());
        assertNotNull(app.getDevicesData().getOaid());
        // Without consent no identifier is read.
        assertNull(app.getDevicesData().getAndroidID());
        // With no user set, the uid reads as "0".
        assertEquals("0", app.getUid());

        UserInfoData.DataBean user = new UserInfoData.DataBean();
        user.setUid("7");
        user.setToken("t-1");
        app.setUserData(user);
        // setUserData writes the token to the app_token preference as well as keeping the user.
        assertEquals("t-1", app.getShared().getString("app_token", null));
        assertEquals("7", app.getUid());
    }

    @Test
    public void consentStartsIdentifiers() {
        MyApp app = (MyApp) RuntimeEnvironment.getApplication();
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2");
        // Consent is recorded in app_privacy before initAfterAgreed runs; the Android ID it then
        // reads is the secure setting stored just above.
        app.getShared().edit().putString("app_privacy", "1").commit();
        app.initAfterAgreed();
        assertEquals("a1b2", app.getDevicesData().getAndroidID());
        assertEquals("1", app.getDevicesData().getImei());
    }
}
