// Plain stand-in for the OAID device-identifier library (com.github.gzuliyujiang.oaid), which is
// not served to this build. Written from the app's call sites only: ANDROID_ID from
// Settings.Secure, a pseudo id derived from Build fields, a GUID kept in SharedPreferences, and no
// OAID provider, so getOAID always answers through onOAIDGetError.
package com.github.gzuliyujiang.oaid;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class DeviceID {

    /**
     * No vendor OAID service is reachable, so the error is posted to the main thread.
     */
    public static void getOAID(Context context, IGetter getter) {
        if (getter == null)
            return;
        new Handler(Looper.getMainLooper()).post(() ->
                getter.onOAIDGetError(new UnsupportedOperationException("no OAID provider (stand-in)")));
    }
}
