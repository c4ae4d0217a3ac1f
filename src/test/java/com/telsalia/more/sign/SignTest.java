/*
 * Tests the daily sign page: signing requires a reward video, after which the button and reward
 * texts change and credit is added. A second sign is refused both by the screen and by the server.
 * playVideo is shared with other tests to finish a reward video the host started and to return its
 * result.
 */
package com.telsalia.more.sign;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson2.JSON;
import com.telsalia.Backend;
import com.telsalia.base.network.NetApi;
import com.telsalia.more.R;
import com.telsalia.more.app.RewardVideoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SignTest {

    /**
     * Plays the reward video the host just started: the ad stand-in fails, the error dialog is
     * confirmed, and the video screen's result goes back to the host. Returns that result.
     */
    public static int playVideo(Activity host, String mode) {
        // Fails unless the host's next started activity is RewardVideoActivity with the given
        // mode. This consumes that Intent.
        Intent video = shadowOf(host).getNextStartedActivity();
        assertEquals(RewardVideoActivity.class.getName(), video.getComponent().getClassName());
        assertEquals(mode, video.getStringExtra("mode"));
        RewardVideoActivity v = Robolectric.buildActivity(RewardVideoActivity.class, video).setup().get();
        // The video screen shows its error dialog asynchronously, so the wait checks that a dialog
        // is showing with the expected message.
        Backend.waitFor(() -> {
            Dialog d = ShadowDialog.getLatestDialog();
            return d != null && d.isShowing() && "暂无广告, 请稍后重试！".contentEquals(
                    ((TextView) d.findViewById(com.telsalia.base.R.id.dialogText)).getText());
        });
        ShadowDialog.getLatestDialog().findViewById(com.telsalia.base.R.id.positive).performClick();
        // The result code is read after the dialog is confirmed and handed to the host through
        // receiveResult, so the host's result handling runs. The same path yields RESULT_CANCELED
        // when the screen ends that way.
        shadowOf(host).receiveResult(video, shadowOf(v).getResultCode(), null);
        return shadowOf(v).getResultCode();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void signAfterTheVideoOnceADay() {
        Backend.signIn("13917000001");
        // The "extra" value "1" makes the game box visible. The last check builds the page without
        // it and expects the box to be GONE.
        SignActivity a = Robolectric.buildActivity(SignActivity.class, new Intent().putExtra("extra", "1")).setup().get();
        Backend.waitFor(() -> "立即签到".equals(text(a, R.id.signAction)));
        assertEquals(View.VISIBLE, a.findViewById(R.id.gameBox).getVisibility());
        assertEquals("今日签到可获得积分+10", text(a, R.id.reward));
        a.findViewById(R.id.rule).performClick();
        assertEquals("签到规则", ((TextView) ShadowDialog.getLatestDialog().findViewById(com.telsalia.base.R.id.dialogTitle)).getText().toString());

        a.findViewById(R.id.signAction).performClick();
        // A successful video makes the sign go through, credits 10.00 and advances the reward text
        // to the next day's amount.
        assertEquals(Activity.RESULT_OK, playVideo(a, "sign"));
        Backend.waitFor(() -> "今日已签到".equals(text(a, R.id.signAction)));
        assertEquals("明日签到可获得积分+20", text(a, R.id.reward));
        assertEquals("10.00", Backend.server().userByPhone("13917000001").getString("credit"));

        // A second tap only toasts and starts no video, and a direct sign request gets the same
        // refusal from the server.
        a.findViewById(R.id.signAction).performClick();
        assertEquals("今日已签到", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(a).getNextStartedActivity());
        assertEquals("今日已签到", JSON.parseObject(Backend.post(NetApi.SIGN_DAY_ACTION)).getString("msg"));
        assertEquals(View.GONE, Robolectric.buildActivity(SignActivity.class).setup().get().findViewById(R.id.gameBox).getVisibility());
    }
}
