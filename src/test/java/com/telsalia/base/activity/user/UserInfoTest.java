/*
 * Tests the profile screen and the screens it starts, with a signed-in user on the Backend test
 * server. The first test changes a server field and fires the refresh listener by reflection to
 * see it appear. It then walks an avatar change through ImageSelectActivity: a file from the cache
 * is returned as the album result, uploaded, and passed back to the profile as its result. The
 * second test shows that payment and contact verification are refused until real-name verification
 * succeeds, then saves all three and checks the stored record. The third shows that an expired
 * token leads to the login screen.
 */
package com.telsalia.base.activity.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.fastjson2.JSONObject;
import com.telsalia.Backend;
import com.telsalia.base.MyApp;
import com.telsalia.base.R;
import com.telsalia.base.activity.app.VerifyNameActivity;
import com.telsalia.base.activity.app.VerifyPayActivity;
import com.telsalia.base.activity.app.VerifyQQActivity;
import com.telsalia.base.activity.image.ImageSelectActivity;
import com.telsalia.base.tools.Config;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.Base64;

/** The profile screen and the screens it opens, as Route.start opens it for a signed-in user. */
@RunWith(RobolectricTestRunner.class)
public class UserInfoTest {

    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /** Opens a screen the profile starts and taps its save button. */
    private static <T extends Activity> T save(UserInfoActivity info, int row, Class<T> cls) {
        // Clicks the profile row and builds the started activity from that intent; the caller
        // types into it and taps its positive box itself.
        info.findViewById(row).performClick();
        return Robolectric.buildActivity(cls, shadowOf(info).getNextStartedActivity()).setup().get();
    }

    @Test
    public void pullToRefreshAndAvatarUploadedThroughImageSelect() throws Exception {
        Backend.signIn("13980000021");
        UserInfoActivity info = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
        // The server record changes after the screen has loaded, so only a refresh can show the
        // new value.
        Backend.server().userByPhone("13980000021").put("real_name", "李四");
        // The test reads SwipeRefreshLayout's private mListener field reflectively and calls
        // onRefresh on it, as a pull gesture would.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(info.findViewById(R.id.refresh))).onRefresh();
        Backend.waitFor(() -> "李四".equals(((TextView) info.findViewById(R.id.realName)).getText().toString()));

        info.findViewById(R.id.avatarBox).performClick();
        // The avatar row starts ImageSelectActivity for a result, in avatar mode.
        Intent pickIntent = shadowOf(info).getNextStartedActivityForResult().intent;
        assertEquals("avatar", pickIntent.getStringExtra("mode"));
        ImageSelectActivity pick = Robolectric.buildActivity(ImageSelectActivity.class, pickIntent).setup().get();
        // The decoded bytes are written to face.png in the picker's cache dir and handed back as
        // the album choice.
        File png = new File(pick.getCacheDir(), "face.png");
        Files.write(png.toPath(), Base64.getDecoder().decode(
                "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg=="));
        pick.findViewById(R.id.album).performClick();
        ShadowActivity.IntentForResult album = shadowOf(pick).getNextStartedActivityForResult();
        // Answers the album request with the file's Uri and RESULT_OK.
        shadowOf(pick).receiveResult(album.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
        Backend.waitFor(() -> "图片上传成功".equals(((TextView) pick.findViewById(R.id.uploadTips)).getText().toString()));
        pick.findViewById(R.id.positive).performClick();
        assertTrue(pick.isFinishing());

        // The picker's result intent is delivered to the profile explicitly, through receiveResult
        // with the original request intent.
        shadowOf(info).receiveResult(pickIntent, Activity.RESULT_OK, shadowOf(pick).getResultIntent());
        Backend.waitFor(() -> "修改成功".equals(ShadowToast.getTextOfLatestToast()));
        String path = Backend.server().userByPhone("13980000021").getString("face");
        // The server keeps a relative path under upload/, and the local user data holds it
        // prefixed with Config.OSS.
        assertTrue(path, path.startsWith("upload/"));
        assertEquals(Config.OSS + path, MyApp.getInstance().getUserData().getFace());
    }

    @Test
    public void realNameComesBeforeAlipayAndContacts() {
        Backend.signIn("13980000022");
        UserInfoActivity info = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
        VerifyPayActivity pay = save(info, R.id.aliPayBox, VerifyPayActivity.class);
        type(pay, R.id.name, "王五");
        type(pay, R.id.card, "wangwu@example.com");
        pay.findViewById(R.id.positiveBox).performClick();
        // Before real-name verification, the payment and contact screens both show the same
        // refusal toast.
        assertEquals("请先进行实名认证！", ShadowToast.getTextOfLatestToast());
        VerifyQQActivity contacts = save(info, R.id.contactBox, VerifyQQActivity.class);
        contacts.findViewById(R.id.positiveBox).performClick();
        assertEquals("请先进行实名认证！", ShadowToast.getTextOfLatestToast());

        VerifyNameActivity name = save(info, R.id.verifyBox, VerifyNameActivity.class);
        type(name, R.id.name, "王五");
        type(name, R.id.card, "110101199001011234");
        name.findViewById(R.id.positiveBox).performClick();
        Backend.waitFor(name::isFinishing);
        assertEquals("认证成功", ShadowToast.getTextOfLatestToast());

        // The second payment screen saves with only the account typed in.
        pay = save(info, R.id.aliPayBox, VerifyPayActivity.class);
        type(pay, R.id.card, "wangwu@example.com");
        pay.findViewById(R.id.positiveBox).performClick();
        Backend.waitFor(pay::isFinishing);
        contacts = save(info, R.id.contactBox, VerifyQQActivity.class);
        type(contacts, R.id.wxNumber, "wangwu_wx");
        type(contacts, R.id.qqNumber, "10086");
        contacts.findViewById(R.id.positiveBox).performClick();
        Backend.waitFor(contacts::isFinishing);
        JSONObject stored = Backend.server().userByPhone("13980000022");
        assertEquals("110101199001011234", stored.getString("identity_card"));
        assertEquals("wangwu@example.com", stored.getString("alipay_account"));
        assertEquals("10086", stored.getString("qq_number"));
        // wx_number is checked on the local user data, the other fields on the server record.
        assertEquals("wangwu_wx", MyApp.getInstance().getUserData().getWx_number());
    }

    @Test
    public void aCallWithoutAValidLoginSendsToTheLoginScreen() {
        // signIn returns the user data; swapping in a bad token makes the next authorised call
        // fail.
        UserInfoData.DataBean stale = Backend.signIn("13980000023");
        stale.setToken("expired-token");
        MyApp.getInstance().setUserData(stale);
        UserInfoActivity info = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
        info.findViewById(R.id.avatarBox).performClick();
        Intent pickIntent = shadowOf(info).getNextStartedActivityForResult().intent;
        // Skips the picker and returns an imageOss path directly, so the profile's save request
        // carries the expired token.
        shadowOf(info).receiveResult(pickIntent, Activity.RESULT_OK, new Intent().putExtra("imageOss", "upload/x.png"));
        Backend.waitFor(() -> "请先登录账号".equals(ShadowToast.getTextOfLatestToast()));
        // The refused call shows a toast and starts UserLoginActivity.
        assertEquals(UserLoginActivity.class.getName(), shadowOf(info).getNextStartedActivity().getComponent().getClassName());
    }
}
