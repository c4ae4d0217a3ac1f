/*
 * Tests the default task home: the hall page loads, the bottom menu switches between the hall,
 * more and mine pages, the more page sends a guest to login, and the mine page shows badge counts.
 * shown finds an added fragment by class. tap sends real down and up touches through the window's
 * decor view, so the touch lands on whatever view the layout puts at that spot, unlike
 * performClick.
 */
package com.telsalia.more.home.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson2.JSONObject;
import com.telsalia.Backend;
import com.telsalia.base.activity.user.UserLoginActivity;
import com.telsalia.base.network.NetUtils;
import com.telsalia.more.R;
import com.telsalia.more.goods.GoodsListActivity;
import com.telsalia.task.TaskTests;
import com.telsalia.task.display.TaskSearchActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The default home: its task hall page, the bottom menu's pages and the search box. */
@RunWith(RobolectricTestRunner.class)
public class TaskHomeTest {

    /**
     * Returns the first added fragment of the class. If none is found, it throws an AssertionError
     * naming the class, so a page that was never added fails clearly.
     */
    static Fragment shown(androidx.fragment.app.FragmentActivity home, Class<?> cls) {
        for (Fragment f : home.getSupportFragmentManager().getFragments()) if (cls.isInstance(f)) return f;
        throw new AssertionError(cls + " not added");
    }

    /** A person's tap on the word: down and up at its middle, dispatched from the window as the screen lays it out. */
    static void tap(Activity a, int word) {
        tap(a.getWindow(), word);
    }

    /**
     * Adds half the view's size to its position in the window to hit its centre. For example, a
     * view at (40, 900) sized 120 by 60 is tapped at (100, 930).
     */
    public static void tap(Window window, int word) {
        int[] at = new int[2];
        View v = window.findViewById(word);
        v.getLocationInWindow(at);
        float x = at[0] + v.getWidth() / 2f, y = at[1] + v.getHeight() / 2f;
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            // Both events use time 0 and meta state 0.
            window.getDecorView().dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
        }
        // View runs the click as posted work after ACTION_UP, so idling the main looper makes the
        // click happen before tap returns.
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void bottomMenuSwitchesPagesAndTheMorePageAsksGuestsToLogIn() {
        Backend.server();
        NetUtils.getInstance().setToken(null, null);   // a fresh install: no saved token
        TaskHomeActivity home = Robolectric.buildActivity(TaskHomeActivity.class).setup().get();
        RecyclerView hall = shown(home, TaskHomeFragment.class).requireView().findViewById(R.id.recycler);
        // The hall page fills from the backend after setup, so its item count is polled.
        Backend.waitFor(() -> hall.getAdapter() != null && hall.getAdapter().getItemCount() > 2);
        assertEquals(View.VISIBLE, home.findViewById(R.id.activityMainBox).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.fragmentMainBox).getVisibility());

        tap(home, R.id.moreText);
        assertEquals(View.VISIBLE, home.findViewById(R.id.fragmentMainBox).getVisibility());
        assertTrue(shown(home, TaskMoreFragment.class).isVisible());
        // As a guest, the sign box on the more page must start the login screen.
        shown(home, TaskMoreFragment.class).requireView().findViewById(R.id.signBox).performClick();
        assertEquals(UserLoginActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());

        tap(home, R.id.mineText);
        Fragment mine = shown(home, TaskMineFragment.class);
        assertTrue(mine.isVisible() && !shown(home, TaskMoreFragment.class).isVisible());
        // With no user signed in, the name field shows its placeholder text.
        assertEquals("点击登录", ((TextView) mine.requireView().findViewById(R.id.realName)).getText().toString());

        tap(home, R.id.homeText);
        assertEquals(View.VISIBLE, home.findViewById(R.id.activityMainBox).getVisibility());
        assertTrue(!mine.isVisible());
        tap(home, R.id.searchText);
        assertEquals(TaskSearchActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theMinePageBadgesWhatWaitsForTheUserAndOpensTheGoodsMarket() {
        // The publisher creates a task, and a second user submits to it. That submission is what
        // the publisher's manage count should report.
        String publisher = Backend.signIn("13921000001").getUid();
        JSONObject mine = TaskTests.newTask(publisher, "5", "1.00", "0");
        Backend.signIn("13921000002");
        TaskTests.submitted(mine);                                  // waits for the publisher's review
        TaskTests.join(TaskTests.newTask("10001", "5", "1.00", "0"));  // the worker's own, not the publisher's
        // Back as the publisher, joining one task of uid 10001 makes the publisher's join count
        // exactly one.
        Backend.signIn("13921000001");
        TaskTests.join(TaskTests.newTask("10001", "5", "1.00", "0"));

        TaskHomeActivity home = Robolectric.buildActivity(TaskHomeActivity.class).setup().get();
        home.findViewById(R.id.mineBox).performClick();
        View page = shown(home, TaskMineFragment.class).requireView();
        // The counts arrive asynchronously. The report entry carries no bracketed count.
        Backend.waitFor(() -> "发布管理 [1]".equals(((TextView) page.findViewById(R.id.manageCount)).getText().toString()));
        assertEquals("接单管理 [1]", ((TextView) page.findViewById(R.id.joinCount)).getText().toString());
        assertEquals("举报维权", ((TextView) page.findViewById(R.id.reportCount)).getText().toString());
        page.findViewById(R.id.balanceBox).performClick();
        assertEquals(GoodsListActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }
}
