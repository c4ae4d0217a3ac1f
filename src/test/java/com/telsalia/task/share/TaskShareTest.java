/*
 * Robolectric tests of the invite screen and its poster screen, run against the Backend fixture,
 * where each signIn call makes that phone's account the one the next requests and screens act as.
 * The first test binds a second account under an inviter. It then checks the inviter's totals, the
 * copied and shared invite link, the share tool's toasts for missing WeChat and QQ, and the jump
 * to the reward ledger. The second test checks that both poster pages carry a QR code for the
 * download URL, that the invite code is padded, and that saving and sharing work.
 */
package com.telsalia.task.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.telsalia.Backend;
import com.telsalia.base.activity.assets.AssetsDetailActivity;
import com.telsalia.base.activity.share.ShareToolActivity;
import com.telsalia.base.network.NetApi;
import com.telsalia.task.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class TaskShareTest {

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** The text of the QR code drawn into the poster. */
    public static String qr(Bitmap poster) throws Exception {
        // Reads every pixel as ARGB, row by row with a stride of w, so the luminance source sees
        // the poster exactly as drawn; decode throws if no code is found, which fails the test.
        int w = poster.getWidth(), h = poster.getHeight();
        int[] px = new int[w * h];
        poster.getPixels(px, 0, w, 0, 0, w, h);
        BinaryBitmap image = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(w, h, px)));
        return new MultiFormatReader().decode(image, Map.of(DecodeHintType.TRY_HARDER, true)).getText();
    }

    public static Bitmap poster(ViewPager pager, int page) {
        // Asks the adapter to build the page itself and assumes it is an ImageView holding a
        // BitmapDrawable; any other view or drawable fails with a ClassCastException.
        return ((BitmapDrawable) ((ImageView) pager.getAdapter().instantiateItem(pager, page)).getDrawable()).getBitmap();
    }

    @Test
    public void invitePageCountsCopiesAndShares() {
        String inviter = Backend.signIn("13915000001").getUid();
        // The second account binds itself under the inviter's uid, then the inviter signs back in
        // so the screen shows the inviter's totals.
        Backend.signIn("13915000002");
        Backend.post(NetApi.SHARE_BIND, "uid", inviter);
        Backend.signIn("13915000001");
        String link = Backend.server().url() + "page/help.html?p_id=" + inviter;

        TaskShareActivity a = Robolectric.buildActivity(TaskShareActivity.class).setup().get();
        // The money text filling in shows the screen's data has loaded, so the count and reward
        // read next are not stale.
        Backend.waitFor(() -> "2.00".equals(text(a, R.id.shareMoney)));
        assertEquals("1", text(a, R.id.shareCount));
        assertEquals("2.0", text(a, R.id.rewardInstall));
        a.findViewById(R.id.linkShare).performClick();
        // The copy button lives in the dialog the link button opens, so it is found on the latest
        // dialog rather than the activity.
        ShadowDialog.getLatestDialog().findViewById(R.id.shareCopy).performClick();
        ClipboardManager clip = (ClipboardManager) a.getSystemService(Context.CLIPBOARD_SERVICE);
        assertTrue(clip.getPrimaryClip().getItemAt(0).getText().toString().endsWith(link));

        a.findViewById(R.id.weChatShare).performClick();
        Intent share = shadowOf(a).getNextStartedActivity();
        assertEquals(link, share.getStringExtra("url"));
        // The share tool is started from the very intent the invite screen sent, so it gets the
        // same url extra.
        ShareToolActivity tool = Robolectric.buildActivity(ShareToolActivity.class, share).setup().get();
        tool.findViewById(com.telsalia.base.R.id.weChatFriends).performClick();
        assertEquals("请先安装微信应用！", ShadowToast.getTextOfLatestToast());
        tool.findViewById(com.telsalia.base.R.id.QQFriends).performClick();
        assertEquals("请先安装QQ应用", ShadowToast.getTextOfLatestToast());
        a.findViewById(R.id.shareMoneyBox).performClick();
        Intent ledger = shadowOf(a).getNextStartedActivity();
        assertEquals(AssetsDetailActivity.class.getName(), ledger.getComponent().getClassName());
        assertEquals("reward", ledger.getStringExtra("extra"));
    }

    @Test
    public void postersCarryTheDownloadQrAndThePaddedInviteCode() throws Exception {
        String uid = Backend.signIn("13915000005").getUid();
        TaskShareActivity share = Robolectric.buildActivity(TaskShareActivity.class).setup().get();
        // Any money text means the load is done; the poster button needs that data before it opens
        // the poster screen.
        Backend.waitFor(() -> !text(share, R.id.shareMoney).isEmpty());
        share.findViewById(R.id.posterShare).performClick();
        TaskPosterActivity a = Robolectric.buildActivity(TaskPosterActivity.class, shadowOf(share).getNextStartedActivity()).setup().get();
        // The uid must be numeric; for example, uid 42 shows as 000042.
        assertEquals(String.format("%06d", Integer.parseInt(uid)), text(a, com.telsalia.base.R.id.inviteCode));
        ViewPager pager = a.findViewById(com.telsalia.base.R.id.posterPager);
        assertEquals(2, pager.getAdapter().getCount());
        String down = Backend.server().url() + "oss/download/telsalia.apk";
        assertEquals(down, qr(poster(pager, 0)));
        assertEquals(down, qr(poster(pager, 1)));

        ByteArrayOutputStream gallery = new ByteArrayOutputStream();
        // Starting insert ids at 0 gives the saved image the URI ending in /1, whose output stream
        // is captured below.
        shadowOf(a.getContentResolver()).setNextDatabaseIdForInserts(0);
        shadowOf(a.getContentResolver()).registerOutputStream(Uri.parse(MediaStore.Images.Media.EXTERNAL_CONTENT_URI + "/1"), gallery);
        a.findViewById(com.telsalia.base.R.id.btnSave).performClick();
        assertEquals("成功保存：打开微信，从相册选取！", ShadowToast.getTextOfLatestToast());
        // A non-empty stream shows image bytes really reached the gallery, not just that the toast
        // appeared.
        assertTrue(gallery.size() > 0);
        a.findViewById(com.telsalia.base.R.id.share).performClick();
        assertEquals("请先安装微信应用！", ShadowToast.getTextOfLatestToast());
    }
}
