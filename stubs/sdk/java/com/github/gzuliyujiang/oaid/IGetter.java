// Plain stand-in for the OAID device-identifier library (com.github.gzuliyujiang.oaid), which is
// not served to this build. Written from the app's call sites only: ANDROID_ID from
// Settings.Secure, a pseudo id derived from Build fields, a GUID kept in SharedPreferences, and no
// OAID provider, so getOAID always answers through onOAIDGetError.
package com.github.gzuliyujiang.oaid;

public interface IGetter {
    void onOAIDGetComplete(String oaid);

    void onOAIDGetError(Exception error);
}
