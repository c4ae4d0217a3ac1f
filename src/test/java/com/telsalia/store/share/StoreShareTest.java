/*
 * Checks the store invite page: after sign-in its reward figures load (1.0 active, a share count
 * of 0 for this user). Its poster button opens SharePosterActivity, and the QR code on the first
 * poster, read with TaskShareTest's helpers, points at the backend's APK download URL.
 */
package com.telsalia.store.share;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.telsalia.Backend;
import com.telsalia.base.activity.share.SharePosterActivity;
import com.telsalia.store.R;
import com.telsalia.task.share.TaskShareTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StoreShareTest {

    @Test
    public void storeInvitePageOpensTheStorePosters() throws Exception {
        Backend.signIn("13915000021");
        StoreShareActivity a = Robolectric.buildActivity(StoreShareActivity.class).setup().get();
        TextView active = a.findViewById(R.id.rewardActive);
        // The figures arrive asynchronously. contentEquals compares the shown CharSequence without
        // converting it to a String.
        Backend.waitFor(() -> "1.0".contentEquals(active.getText()));
        assertEquals("0", ((TextView) a.findViewById(R.id.shareCount)).getText().toString());
        a.findViewById(R.id.posterShare).performClick();
        // The poster screen is built from the exact intent the share page started, so it sees the
        // same extras.
        SharePosterActivity posters = Robolectric.buildActivity(SharePosterActivity.class,
                shadowOf(a).getNextStartedActivity()).setup().get();
        ViewPager pager = posters.findViewById(com.telsalia.base.R.id.posterPager);
        assertEquals(Backend.server().url() + "oss/download/telsalia.apk", TaskShareTest.qr(TaskShareTest.poster(pager, 0)));
    }
}
