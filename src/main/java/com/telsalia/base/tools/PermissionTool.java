package com.telsalia.base.tools;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

/**
 * Runtime permission checks and requests. A request method returns true only when the permission
 * is already held; otherwise it asks for it and returns false, and the answer reaches the
 * activity's onRequestPermissionsResult with the given code.
 */
public class PermissionTool {

    public interface onVerifyListener {
        void onSuccess(String permission);

        void onRefuse(String permission);

        void onDoNotAsk(String permission);
    }

    public static boolean checkNotification(Context context) {
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }

    public static boolean requestPermission(Activity activity, String permission, int requestCode) {
        if (isGranted(activity, permission))
            return true;
        ActivityCompat.requestPermissions(activity, new String[]{permission}, requestCode);
        return false;
    }

    /**
     * From Android 10 the gallery and the app's own folders need no storage permission.
     */
    public static boolean requestStoragePermission(Activity activity, int requestCode) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
            return true;
        return requestPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE, requestCode);
    }

    /**
     * Installing apps is a special access granted on a settings page, not a runtime permission.
     */
    private static boolean isGranted(Context context, String permission) {
        if (Manifest.permission.REQUEST_INSTALL_PACKAGES.equals(permission))
            return Build.VERSION.SDK_INT < Build.VERSION_CODES.O || context.getPackageManager().canRequestPackageInstalls();
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Sorts each answer from onRequestPermissionsResult: granted, refused (may be asked again),
     * or refused for good (only the settings page can grant it).
     */
    public static void verifyPermission(Activity activity, String[] permissions, int[] grantResults, onVerifyListener listener) {
        for (int i = 0; i < permissions.length && i < grantResults.length; i++) {
            String permission = permissions[i];
            if (grantResults[i] == PackageManager.PERMISSION_GRANTED || isGranted(activity, permission))
                listener.onSuccess(permission);
            else if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permission))
                listener.onRefuse(permission);
            else
                listener.onDoNotAsk(permission);
        }
    }

    /**
     * kind "install" opens the install-unknown-apps page, "notification" the app's notification
     * page, and anything else ("default") the app details page.
     */
    public static void openPermissionSetting(Context context, String kind) {
        Intent intent;
        Uri packageUri = Uri.parse("package:" + context.getPackageName());
        if ("install".equals(kind) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageUri);
        } else if ("notification".equals(kind) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
        } else {
            intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, packageUri);
        }
        if (!(context instanceof Activity))
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
