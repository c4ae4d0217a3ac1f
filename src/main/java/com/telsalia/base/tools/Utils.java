package com.telsalia.base.tools;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.text.Html;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.core.view.WindowCompat;

import com.telsalia.base.activity.assets.AssetsDetailActivity;
import com.telsalia.base.dialog.DialogUtils;

import java.io.File;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Small static helpers: units, keyboard, status bar, app info, time and number formats, files,
 * clipboard and launching other apps.
 */
public class Utils {
    /**
     * The format of the server's date strings.
     */
    private static final String DATE_PATTERN = "yyyy-MM-dd HH:mm:ss";

    /**
     * Null gives empty text.
     */
    public static CharSequence htmlText(String html) {
        if (html == null)
            return "";
        return Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY);
    }

    public static int dpToPx(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int pxToDp(Context context, int px) {
        return (int) (px / context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * Returns {width, height} in pixels.
     */
    public static int[] getScreenSize(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return new int[]{metrics.widthPixels, metrics.heightPixels};
    }

    /**
     * Closes the soft keyboard. A plain Context has no window, so nothing happens for it.
     */
    public static void hideInput(Context context) {
        if (!(context instanceof Activity))
            return;
        View view = ((Activity) context).getCurrentFocus();
        if (view == null)
            view = ((Activity) context).getWindow().getDecorView();
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null)
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static void showInput(Activity activity, EditText editText) {
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null)
            imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
    }

    /**
     * dark true gives dark status bar icons, for light backgrounds.
     */
    public static void setStatusIconColor(Activity activity, boolean dark) {
        WindowCompat.getInsetsController(activity.getWindow(), activity.getWindow().getDecorView())
                .setAppearanceLightStatusBars(dark);
    }

    /**
     * The version code, or 0 when it cannot be read.
     */
    public static int getAppVersion(Context context) {
        PackageInfo info = getPackageInfo(context);
        if (info == null)
            return 0;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P)
            return (int) info.getLongVersionCode();
        return info.versionCode;
    }

    public static String getAppVersionName(Context context) {
        PackageInfo info = getPackageInfo(context);
        return info != null && info.versionName != null ? info.versionName : "";
    }

    private static PackageInfo getPackageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /**
     * Unix time in seconds.
     */
    public static long getCurrentTimestamp() {
        return System.currentTimeMillis() / 1000;
    }

    /**
     * Formats a Unix timestamp in seconds; null formats the current time. A value that is not a
     * number comes back unchanged.
     */
    public static String timestampFormat(String pattern, String timestamp) {
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.CHINA);
        if (timestamp == null)
            return format.format(new Date());
        try {
            return format.format(new Date(Long.parseLong(timestamp.trim()) * 1000));
        } catch (NumberFormatException e) {
            return timestamp;
        }
    }

    /**
     * Re-formats a "yyyy-MM-dd HH:mm:ss" date string; a string that does not parse comes back
     * unchanged.
     */
    public static String dateStringFormat(String pattern, String date) {
        Date parsed = parseDate(date);
        if (parsed == null)
            return date;
        return new SimpleDateFormat(pattern, Locale.CHINA).format(parsed);
    }

    /**
     * a - b in seconds, both "yyyy-MM-dd HH:mm:ss". 0 when either does not parse.
     */
    public static Long diffSecond(String a, String b) {
        Date dateA = parseDate(a);
        Date dateB = parseDate(b);
        if (dateA == null || dateB == null)
            return 0L;
        return (dateA.getTime() - dateB.getTime()) / 1000;
    }

    private static Date parseDate(String date) {
        if (date == null)
            return null;
        try {
            return new SimpleDateFormat(DATE_PATTERN, Locale.CHINA).parse(date.trim());
        } catch (ParseException e) {
            return null;
        }
    }

    /**
     * Half-up rounding, e.g. 2.345 with "0.00" gives "2.35".
     */
    public static String decimalFormat(double value, String pattern) {
        DecimalFormat format = new DecimalFormat(pattern);
        format.setRoundingMode(RoundingMode.HALF_UP);
        return format.format(value);
    }

    /**
     * A string that is not a number comes back unchanged.
     */
    public static String decimalFormat(String value, String pattern) {
        try {
            return decimalFormat(Double.parseDouble(value.trim()), pattern);
        } catch (NumberFormatException | NullPointerException e) {
            return value;
        }
    }

    /**
     * True for a non-empty string of digits only.
     */
    public static boolean isNumeric(String text) {
        if (text == null || text.isEmpty())
            return false;
        for (int i = 0; i < text.length(); i++) {
            if (!Character.isDigit(text.charAt(i)))
                return false;
        }
        return true;
    }

    /**
     * True only when the file existed and was deleted.
     */
    public static boolean deleteFile(String dir, String name) {
        if (dir == null || name == null)
            return false;
        File file = new File(dir, name);
        return file.isFile() && file.delete();
    }

    public static void copyData(Context context, String text) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard == null || text == null)
            return;
        clipboard.setPrimaryClip(ClipData.newPlainText("text", text));
        DialogUtils.toast(context, "复制成功");
    }

    /**
     * Opens QQ's join-group page for the group key.
     */
    public static void joinQQGroup(Context context, String key) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse("mqqopensdkapi://bizAgent/qm/qr?url=http%3A%2F%2Fqm.qq.com%2Fcgi-bin%2Fqm%2Fqr%3Ffrom%3Dapp%26p%3Dandroid%26k%3D" + key));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            DialogUtils.toast(context, "请先安装QQ应用");
        }
    }

    public static boolean isAppInstalled(Context context, String packageName) {
        if (packageName == null || packageName.isEmpty())
            return false;
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static void startApp(Context context, String packageName) {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(packageName);
        if (intent == null) {
            DialogUtils.toast(context, "应用打开失败");
            return;
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * The ledger of a user of another app: AssetsDetailActivity with extras uid and appcode.
     */
    public static void startAssetsDetail(Context context, String appCode, String uid) {
        Intent intent = new Intent(context, AssetsDetailActivity.class);
        intent.putExtra("uid", uid);
        intent.putExtra("appcode", appCode);
        context.startActivity(intent);
    }
}
