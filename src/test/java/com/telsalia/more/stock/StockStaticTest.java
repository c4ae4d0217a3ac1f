/*
 * Tests the points page: a new user sees the low-points bonus text and a task list sorted by
 * reward. Signing through a video adds 5 points. A bonus whose video ends cancelled is not paid.
 * open builds the page and waits for the sign button to appear, which marks the page as loaded.
 */
package com.telsalia.more.stock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.telsalia.Backend;
import com.telsalia.more.R;
import com.telsalia.more.sign.SignTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class StockStaticTest {

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static StockStaticActivity open() {
        StockStaticActivity a = Robolectric.buildActivity(StockStaticActivity.class).setup().get();
        Backend.waitFor(() -> a.findViewById(R.id.btnSignStock).getVisibility() == View.VISIBLE);
        return a;
    }

    @Test
    public void pointsFromTheVideoSignAndNoBonusWithoutTheAd() {
        String phone = "13917000021";
        Backend.signIn(phone);
        StockStaticActivity a = open();
        assertEquals("积分太低，请努力赚取吧", text(a, R.id.btnBonusMoney));
        // The task list request must ask for sorting by reward.
        assertEquals("reward", Backend.server().lastParams("api/task/pageList").get("sort"));
        ListView list = a.findViewById(R.id.list);
        // The list must hold at least one row beyond its headers and footers.
        Backend.waitFor(() -> list.getAdapter().getCount() > list.getHeaderViewsCount() + list.getFooterViewsCount());

        a.findViewById(R.id.btnSignStock).performClick();
        assertEquals(Activity.RESULT_OK, SignTest.playVideo(a, "sign"));
        Backend.waitFor(() -> "签到成功，获得5积分".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("已经签到", text(a, R.id.btnSignStock));
        // The sign credits 5 points, and the total shown must read 5.
        assertEquals("5", text(a, R.id.allStock));

        StockStaticActivity again = open();
        Backend.waitFor(() -> text(again, R.id.btnBonusMoney).contains("元分红待领取"));
        again.findViewById(R.id.btnBonusMoney).performClick();
        // peek leaves the Intent queued for playVideo to consume. The bonus video is started with
        // allowError "false".
        Intent video = shadowOf(again).peekNextStartedActivity();
        assertEquals("false", video.getStringExtra("allowError"));
        // A cancelled video shows a toast, and after settling no bonus request has reached the
        // server and the balance stays 0.00.
        assertEquals(Activity.RESULT_CANCELED, SignTest.playVideo(again, "packet"));
        assertEquals("视频未完成？", ShadowToast.getTextOfLatestToast());
        Backend.settle();
        assertNull(Backend.server().lastParams("member/user/bonus"));
        assertEquals("0.00", Backend.server().userByPhone(phone).getString("balance"));
    }
}
