/*
 * Robolectric test of GameHomeActivity's bottom menu. The more and mine buttons hide the game
 * pager box and show their fragments, home brings the pager back, and the search box opens
 * GameSearchActivity. visible reports whether the first fragment of a class is shown, and returns
 * false when none is added.
 */
package com.telsalia.more.home.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.telsalia.Backend;
import com.telsalia.game.list.GameSearchActivity;
import com.telsalia.more.R;
import com.telsalia.more.home.task.TaskMineFragment;
import com.telsalia.more.home.task.TaskMoreFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The fish entry's home: its menu pages and the search box. */
@RunWith(RobolectricTestRunner.class)
public class GameHomeTest {

    private static boolean visible(GameHomeActivity home, Class<?> cls) {
        for (Fragment f : home.getSupportFragmentManager().getFragments()) if (cls.isInstance(f)) return f.isVisible();
        return false;
    }

    @Test
    public void menuSwitchesBetweenTheGamePagerAndThePages() {
        // Starts the stub server before the home screen loads.
        Backend.server();
        GameHomeActivity home = Robolectric.buildActivity(GameHomeActivity.class).setup().get();
        assertEquals(View.VISIBLE, home.findViewById(R.id.activityMainBox).getVisibility());
        home.findViewById(R.id.menuMore).performClick();
        // The pager box is gone while a menu page is shown.
        assertEquals(View.GONE, home.findViewById(R.id.activityMainBox).getVisibility());
        assertTrue(visible(home, TaskMoreFragment.class));
        home.findViewById(R.id.menuMine).performClick();
        // Switching to mine hides the more page, so only one menu page is visible at a time.
        assertTrue(visible(home, TaskMineFragment.class) && !visible(home, TaskMoreFragment.class));
        home.findViewById(R.id.menuHome).performClick();
        assertEquals(View.VISIBLE, home.findViewById(R.id.activityMainBox).getVisibility());
        home.findViewById(R.id.searchBox).performClick();
        assertEquals(GameSearchActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }
}
