/*
 * Robolectric tests of the game page: the tabs, and the download button's login, download, install
 * and start states. They also cover a failed download and its retry, the not-eligible state, and
 * the task-styled page opened from the task hall. Each test loads the server config through
 * GameListTest.startUp and builds GameViewActivity from a row of the stub server's xw_games data,
 * passed the way the lists pass it. Downloads are paused after every test.
 */
package com.telsalia.game.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONArray;
import com.telsalia.Backend;
import com.telsalia.base.MyApp;
import com.telsalia.base.activity.user.UserLoginActivity;
import com.telsalia.base.data.game.GameListBean;
import com.telsalia.base.network.NetUtils;
import com.telsalia.game.R;
import com.telsalia.game.joined.GameJoinedActivity;
import com.telsalia.game.list.GameListTest;
import com.telsalia.more.home.task.TaskHomeActivity;
import com.telsalia.task.display.TaskListActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.Map;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class GameViewTest {

    @Before
    public void startUp() {
        new GameListTest().startUp();
    }

    @After
    public void stopDownloads() {
        // Downloads run through NetUtils. Pausing them after each test keeps a transfer from one
        // test from going on into the next.
        NetUtils.getInstance().pause();
    }

    /** A game's page as the lists open it: the row's JSON under gameData. */
    static Intent game(int index) {
        // The tests use index 0 for game 101, index 1 for game 102 and index 2 for a game the
        // player may not try. The row is turned back into a JSON string because the page parses
        // the extra itself.
        return new Intent(MyApp.getInstance(), GameViewActivity.class)
                .putExtra("gameData", JSON.toJSONString(((JSONArray) Backend.server().data("xw_games")).get(index)));
    }

    @Test
    public void downloadNeedsLoginThenInstallsAndJoins() throws Exception {
        ActivityController<GameViewActivity> c = Robolectric.buildActivity(GameViewActivity.class, game(0)).setup();
        GameViewActivity a = c.get();
        // The tabs show only once the game's details have loaded, and tab 2 is the day rank.
        Backend.waitFor(() -> a.tabs.getVisibility() == View.VISIBLE);
        assertEquals("日榜", a.tabs.getTabAt(2).getText().toString());
        Backend.waitFor(() -> a.findViewById(R.id.dayRankBox).getVisibility() == View.VISIBLE);

        // Tapping download while signed out only opens the login screen.
        a.btnDown.performClick();
        assertEquals(UserLoginActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());

        Backend.signIn("13921000001");
        c.pause().resume();     // back from the login screen
        shadowOf(a.getPackageManager()).setCanRequestPackageInstalls(true);
        a.btnDown.performClick();
        // A dialog appears as soon as the download starts. The install intent comes later, once
        // the file has been written.
        assertNotNull(ShadowDialog.getLatestDialog());
        Backend.waitFor(() -> shadowOf(a).peekNextStartedActivity() != null);
        Intent install = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_INSTALL_PACKAGE, install.getAction());
        // The file is saved in the app's external downloads folder, named after the game's adid.
        File apk = new File(a.getExternalFilesDir(android.os.Environment.DIRECTORY_DOWNLOADS), "101.apk");
        assertEquals("stand-in package of game 101", new String(Files.readAllBytes(apk.toPath()), "UTF-8"));

        // Once installed, the package is removed and the button starts the game.
        PackageInfo info = new PackageInfo();
        info.packageName = "com.stub.xwgame101";
        // Registering the game's package as installed and then resuming switches the button to the
        // start state and deletes the downloaded file.
        shadowOf(a.getPackageManager()).installPackage(info);
        c.pause().resume();
        assertEquals("开始任务", a.btnDown.getText().toString());
        assertFalse(apk.exists());

        // The click joined the player: my games list it, the guesses no longer offer it.
        GameJoinedActivity joined = Robolectric.buildActivity(GameJoinedActivity.class).setup().get();
        ListView list = joined.findViewById(R.id.list);
        // One game row follows the header. Position 1 is that row because position 0 is the header
        // that holds the guesses grid.
        Backend.waitFor(() -> GameListTest.rows(list) == 1);
        assertEquals("101", ((GameListBean) list.getItemAtPosition(1)).getAdid());
        GridView guesses = list.getAdapter().getView(0, null, list).findViewById(R.id.bannerGrid);
        Backend.waitFor(() -> guesses.getAdapter() != null);
        // Two guesses remain and 102 comes first, so the joined game 101 is no longer offered.
        assertEquals(2, guesses.getCount());
        assertEquals("102", ((GameListBean) guesses.getItemAtPosition(0)).getAdid());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void aFailedDownloadIsRetriedByTheNextTap() throws Exception {
        Backend.signIn("13921000002");
        GameViewActivity a = Robolectric.buildActivity(GameViewActivity.class, game(1)).setup().get();
        Backend.waitFor(() -> a.tabs.getVisibility() == View.VISIBLE);
        shadowOf(a.getPackageManager()).setCanRequestPackageInstalls(true);
        // The stub server's file map is private, so reflection reaches it to remove game 102's
        // package and make the download fail.
        Field field = StubServer.class.getDeclaredField("files");
        field.setAccessible(true);
        Map<String, byte[]> files = (Map<String, byte[]>) field.get(Backend.server());
        byte[] apk = files.remove("oss/xw/102.apk");
        TextView status = a.findViewById(R.id.downStatus);
        try {
            a.btnDown.performClick();
            Backend.waitFor(() -> status.getText().toString().startsWith("下载失败"));
        } finally {
            files.put("oss/xw/102.apk", apk);
        }
        // The second tap starts the download again, and this time it reaches the installer.
        a.btnDown.performClick();
        Backend.waitFor(() -> shadowOf(a).peekNextStartedActivity() != null);
        assertEquals(Intent.ACTION_INSTALL_PACKAGE, shadowOf(a).getNextStartedActivity().getAction());
    }

    @Test
    public void notEligibleWhenLimited() {
        GameViewActivity a = Robolectric.buildActivity(GameViewActivity.class, game(2)).setup().get();
        TextView status = a.findViewById(R.id.downStatus);
        Backend.waitFor(() -> "不满足试玩条件".equals(status.getText().toString()));
        assertFalse(a.btnDown.isEnabled());
    }

    @Test
    public void taskHallGamesTabOpensTheTaskStyledPage() {
        TaskHomeActivity home = Robolectric.buildActivity(TaskHomeActivity.class).setup().get();
        // The task box on the task home starts the task hall, and its recorded intent is replayed
        // into TaskListActivity.
        home.findViewById(com.telsalia.more.R.id.taskBox).performClick();
        Intent hall = shadowOf(home).getNextStartedActivity();
        TaskListActivity tasks = Robolectric.buildActivity(TaskListActivity.class, hall).setup().get();
        // The hall's second fragment is the games page, which uses the task module's list layout.
        Fragment games = tasks.getSupportFragmentManager().getFragments().get(1);
        ListView list = games.requireView().findViewById(com.telsalia.task.R.id.list);
        Backend.waitFor(() -> GameListTest.rows(list) == 2);
        list.performItemClick(null, 0, 0);
        Intent open = shadowOf(tasks).getNextStartedActivity();
        assertEquals(GameTaskViewActivity.class.getName(), open.getComponent().getClassName());

        // The page is built from the recorded intent, so its style shows how the task hall opened
        // it.
        GameTaskViewActivity page = Robolectric.buildActivity(GameTaskViewActivity.class, open).setup().get();
        Backend.waitFor(() -> page.tabs.getVisibility() == View.VISIBLE);
        assertEquals("task", page.style);
    }
}
