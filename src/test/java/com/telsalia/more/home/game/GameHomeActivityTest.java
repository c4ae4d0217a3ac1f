/*
 * Robolectric test of the DuoYou game wall on the game home. The list loads, and a row opens
 * GameShowActivity, whose download button asks for login and then opens the package URL. A list
 * signed with the wrong DuoYou key is refused. duoYouWall builds a new GameHomeActivity on each
 * call, checks its second tab and returns the list of the first GameDuoWanFragment, failing if
 * none is added.
 */
package com.telsalia.more.home.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.telsalia.Backend;
import com.telsalia.base.MyApp;
import com.telsalia.base.activity.user.UserLoginActivity;
import com.telsalia.base.tools.Config;
import com.telsalia.game.R;
import com.telsalia.game.duowan.GameDuoWanFragment;
import com.telsalia.game.duowan.GameShowActivity;
import com.telsalia.game.list.GameListTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class GameHomeActivityTest {

    private static ListView duoYouWall() {
        GameHomeActivity home = Robolectric.buildActivity(GameHomeActivity.class).setup().get();
        assertEquals("多游", ((TabLayout) home.findViewById(R.id.tab)).getTabAt(1).getText().toString());
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof GameDuoWanFragment) return f.requireView().findViewById(R.id.list);
        }
        throw new AssertionError("no DuoYou tab");
    }

    @Test
    public void duoYouWallLeadsToAGameAndItsDownload() {
        new GameListTest().startUp();
        // Clearing the user makes the download button below ask for login first.
        MyApp.getInstance().setUserData(null);
        ListView wall = duoYouWall();
        Backend.waitFor(() -> GameListTest.rows(wall) == 2);
        wall.performItemClick(null, 0, 0);
        // The row click starts the page from the application, so the intent is read from the
        // application's shadow.
        Intent open = shadowOf(MyApp.getInstance()).getNextStartedActivity();
        assertEquals(GameShowActivity.class.getName(), open.getComponent().getClassName());

        GameShowActivity show = Robolectric.buildActivity(GameShowActivity.class, open).setup().get();
        TabLayout rules = show.findViewById(R.id.tabs);
        // The rules tabs fill in once the game's details load, and this game has a single reward
        // tab.
        Backend.waitFor(() -> rules.getTabCount() == 1);
        assertEquals("任务奖励", rules.getTabAt(0).getText().toString());
        TextView button = show.findViewById(R.id.btnDown);
        assertEquals("下载试玩", button.getText().toString());
        button.performClick();
        assertEquals(UserLoginActivity.class.getName(), shadowOf(show).getNextStartedActivity().getComponent().getClassName());
        Backend.signIn("13921000003");
        button.performClick();
        // Once signed in, the button opens the package URL on the stub server.
        assertEquals(Backend.server().url() + "oss/dy/201.apk", shadowOf(show).getNextStartedActivity().getDataString());

        // DuoYou takes only lists signed with its key.
        Config.GAME_DY_KEY = "another_key";
        // A fresh wall signs its request with the changed key, so the server rejects it and the
        // list never gets an adapter.
        ListView refused = duoYouWall();
        Backend.waitFor(() -> "签名错误".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(refused.getAdapter());
        // Passes the stored common data to MyApp's setter again after the key was overwritten.
        MyApp.getInstance().setCommonData(MyApp.getInstance().getCommonData());
    }
}
