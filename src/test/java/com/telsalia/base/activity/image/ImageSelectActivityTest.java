/*
 * Robolectric test of the image picker screen in avatar mode. Confirming with nothing picked only
 * toasts. An album result carrying a file URI is then uploaded to the Backend test server, and
 * confirming returns both the server path and the local URI to the caller.
 */
package com.telsalia.base.activity.image;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.telsalia.Backend;
import com.telsalia.base.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class ImageSelectActivityTest {

    @Test
    public void pickedImageIsUploadedAndReturned() throws Exception {
        Backend.signIn("13904000001");
        ImageSelectActivity activity = Robolectric.buildActivity(ImageSelectActivity.class,
                new Intent().putExtra("mode", "avatar")).setup().get();
        activity.findViewById(R.id.positive).performClick();
        // Confirming before any pick is refused with a toast and sets no result.
        assertEquals("请先选择一张图片！", ShadowToast.getTextOfLatestToast());

        // A small temp file with a .png suffix serves as the picked picture. Its file URI is
        // delivered as the result of the album picker, which the screen started for result.
        File picture = File.createTempFile("pick", ".png");
        Files.write(picture.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        activity.findViewById(R.id.album).performClick();
        ShadowActivity shadow = shadowOf(activity);
        Intent picker = shadow.getNextStartedActivityForResult().intent;
        shadow.receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        // The tips label turning to the upload-success text marks the end of the upload.
        Backend.waitFor(() -> "图片上传成功".contentEquals(
                ((android.widget.TextView) activity.findViewById(R.id.uploadTips)).getText()));

        activity.findViewById(R.id.positive).performClick();
        Intent result = shadow.getResultIntent();
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        // imageOss carries the server-side path under upload/, while imageUrl echoes the local
        // file URI. The server's request log must include the upload endpoint.
        assertTrue(result.getStringExtra("imageOss").startsWith("upload/"));
        assertEquals(Uri.fromFile(picture).toString(), result.getStringExtra("imageUrl"));
        assertTrue(Backend.server().requests().stream().anyMatch(c -> c.path().equals("member/user/upload")));
    }
}
