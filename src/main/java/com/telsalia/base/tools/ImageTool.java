package com.telsalia.base.tools;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.telsalia.base.R;
import com.telsalia.base.dialog.DialogUtils;
import com.telsalia.base.network.NetApi;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.OutputStream;

/**
 * Image loading through the Picasso singleton, saving to the gallery and bitmap helpers.
 */
public class ImageTool {

    /**
     * A path without a scheme is an uploaded file and is loaded under Config.OSS. Null or empty
     * loads nothing.
     */
    public static void setPicasso(String url, ImageView imageView) {
        if (url == null || url.isEmpty())
            return;
        Picasso.get().load(getFullUrl(url)).into(imageView);
    }

    /**
     * The placeholder shows while loading, on failure, and for a null or empty url.
     */
    public static void setPicasso(String url, ImageView imageView, int placeholder) {
        if (url == null || url.isEmpty()) {
            imageView.setImageResource(placeholder);
            return;
        }
        Picasso.get().load(getFullUrl(url)).placeholder(placeholder).error(placeholder).into(imageView);
    }

    private static String getFullUrl(String url) {
        if (url.contains("://"))
            return url;
        return Config.OSS + (url.startsWith("/") ? url.substring(1) : url);
    }

    /**
     * Shows a local image (content:// or file:// uri), scaled down to at most the screen width.
     */
    public static void setBitmap(Context context, String localUri, ImageView imageView) {
        if (localUri == null || localUri.isEmpty())
            return;
        int max = Utils.getScreenSize(context)[0];
        RequestCreator request = Picasso.get().load(Uri.parse(localUri));
        request.resize(max, max).centerInside().onlyScaleDown().into(imageView);
    }

    /**
     * The avatar of a user of the given app code, from the server.
     */
    public static void setAvatar(String appCode, String uid, ImageView imageView) {
        if (uid == null || uid.isEmpty()) {
            imageView.setImageResource(R.drawable.empty_avatar);
            return;
        }
        String url = NetApi.USER_AVATAR + uid + "&app_code=" + (appCode != null ? appCode : Config.APP_CODE);
        Picasso.get().load(url).placeholder(R.drawable.empty_avatar).error(R.drawable.empty_avatar).into(imageView);
    }

    /**
     * The app's own download folder, created if missing.
     */
    public static String getSavePath(Context context) {
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        if (dir == null)
            dir = new File(context.getFilesDir(), Environment.DIRECTORY_DOWNLOADS);
        if (!dir.exists())
            dir.mkdirs();
        return dir.getAbsolutePath();
    }

    /**
     * Saves a PNG to the gallery (Pictures) and shows the toast text, or a failure toast.
     */
    public static void savePicture(Context context, Bitmap bitmap, String toast) {
        if (bitmap == null) {
            DialogUtils.toast(context, "图片保存失败");
            return;
        }
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, "poster_" + System.currentTimeMillis() + ".png");
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
            values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
        ContentResolver resolver = context.getContentResolver();
        Uri uri = null;
        try {
            uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            if (uri == null)
                throw new IllegalStateException("no media uri");
            try (OutputStream out = resolver.openOutputStream(uri)) {
                if (out == null || !bitmap.compress(Bitmap.CompressFormat.PNG, 100, out))
                    throw new IllegalStateException("write failed");
            }
            DialogUtils.toast(context, toast);
        } catch (Exception e) {
            if (uri != null)
                resolver.delete(uri, null, null);
            DialogUtils.toast(context, "图片保存失败");
        }
    }

    /**
     * JPEG bytes of at most maxBytes: the quality drops first, then the size halves.
     */
    public static byte[] bmpToByteArray(Bitmap bitmap, int maxBytes) {
        Bitmap current = bitmap;
        while (true) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            for (int quality = 90; quality >= 10; quality -= 20) {
                out.reset();
                current.compress(Bitmap.CompressFormat.JPEG, quality, out);
                if (out.size() <= maxBytes)
                    return out.toByteArray();
            }
            if (current.getWidth() <= 1 || current.getHeight() <= 1)
                return out.toByteArray();
            current = Bitmap.createScaledBitmap(current, Math.max(1, current.getWidth() / 2), Math.max(1, current.getHeight() / 2), true);
        }
    }

    /**
     * The same drawing as WaterUtils.createWatermark.
     */
    public static Bitmap createWatermark(String id, Bitmap bitmap, String text, int size, int x, int y) {
        return WaterUtils.createWatermark(id, bitmap, text, size, x, y);
    }
}
