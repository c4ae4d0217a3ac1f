// Plain stand-in for the OAID device-identifier library (com.github.gzuliyujiang.oaid), which is
// not served to this build. Written from the app's call sites only: ANDROID_ID from
// Settings.Secure, a pseudo id derived from Build fields, a GUID kept in SharedPreferences, and no
// OAID provider, so getOAID always answers through onOAIDGetError.
package com.github.gzuliyujiang.oaid;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.provider.Settings;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

public class DeviceIdentifier {
    private static final String PREFS = "device_identifier";
    private static final String KEY_GUID = "guid";
    private static Application application;

    public static void register(Application app) {
        application = app;
    }

    /**
     * Empty when the system has none.
     */
    public static String getAndroidID(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id != null ? id : "";
    }

    /**
     * A name-based UUID of the build's hardware and product fields: the same for every
     * install on one device model and build.
     */
    public static String getPseudoID() {
        String source = Build.BOARD + "|" + Build.BRAND + "|" + Build.DEVICE + "|" + Build.HARDWARE
                + "|" + Build.MANUFACTURER + "|" + Build.MODEL + "|" + Build.PRODUCT;
        return UUID.nameUUIDFromBytes(source.getBytes(StandardCharsets.UTF_8)).toString();
    }

    /**
     * A random UUID made on first use and kept in the app's SharedPreferences.
     */
    public static String getGUID(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String guid = prefs.getString(KEY_GUID, null);
        if (guid == null || guid.isEmpty()) {
            guid = UUID.randomUUID().toString();
            prefs.edit().putString(KEY_GUID, guid).apply();
        }
        return guid;
    }
}
