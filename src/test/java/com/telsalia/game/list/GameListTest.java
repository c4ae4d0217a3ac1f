/*
 * Robolectric tests of the game-trial lists, run against the stub backend from Backend. Before
 * each test, startUp loads the server's home config into MyApp so the game screens have their ids
 * and keys. Each test builds a list or search activity and waits on Backend.waitFor while
 * asynchronous loads fill the views. It then clicks rows and buttons and reads the intents
 * Robolectric recorded. Other test classes also use rows.
 */
package com.telsalia.game.list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson2.JSON;
import com.telsalia.Backend;
import com.telsalia.base.MyApp;
import com.telsalia.base.activity.app.WebBrowserActivity;
import com.telsalia.base.activity.user.UserLoginActivity;
import com.telsalia.base.data.CommonData;
import com.telsalia.base.data.game.GameListBean;
import com.telsalia.base.network.NetApi;
import com.telsalia.base.tools.Config;
import com.telsalia.base.view.SwipeRefreshView;
import com.telsalia.game.R;
import com.telsalia.game.view.GameViewActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class GameListTest {

    /**
     * Counts only data rows, because a ListView's count includes its header and footer views: one
     * header, three games and one footer give 5 - 1 - 1 = 3. It returns -1 while no adapter is
     * set, so a wait for 0 rows cannot pass before the list has loaded.
     */
    public static int rows(ListView list) {
        return list.getAdapter() == null ? -1 : list.getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount();
    }

    /** What start-up does: the server's config brings the game-trial ids and keys. */
    @Before
    public void startUp() {
        // The stub server has to be running before the config request below is posted to it.
        Backend.server();
        // Only the data part of the parsed reply is stored, and the game screens read their trial
        // settings from it.
        MyApp.getInstance().setCommonData(JSON.parseObject(Backend.post(NetApi.BASE_HOME), CommonData.class).getData());
    }

    @Test
    public void tabsListGamesOpenOneAndItsPages() {
        GameListActivity a = Robolectric.buildActivity(GameListActivity.class).setup().get();
        List<Fragment> pages = a.getSupportFragmentManager().getFragments();
        ListView home = pages.get(0).requireView().findViewById(R.id.list);
        ListView dayRank = pages.get(1).requireView().findViewById(R.id.list);
        // Page 0 is the home list and page 1 the day rank. Both load asynchronously, so the test
        // waits for their row counts instead of asserting at once.
        Backend.waitFor(() -> rows(home) == 3 && rows(dayRank) == 1);
        // Position 0 is the header view, which holds the area grid and the sign and more buttons
        // used below.
        View header = home.getAdapter().getView(0, null, home);
        GridView area = header.findViewById(R.id.areaGrid);
        Backend.waitFor(() -> area.getAdapter() != null);
        assertEquals(2, area.getCount());

        // Position 1 is the first game after the header. Its row travels to the game page as JSON
        // in the gameData extra.
        home.performItemClick(null, 1, 0);
        Intent open = shadowOf(a).getNextStartedActivity();
        assertEquals(GameViewActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("101", JSON.parseObject(open.getStringExtra("gameData"), GameListBean.class).getAdid());

        header.findViewById(R.id.activitySign).performClick();
        Intent page = shadowOf(a).getNextStartedActivity();
        assertEquals(WebBrowserActivity.class.getName(), page.getComponent().getClassName());
        assertTrue(page.getStringExtra("url").startsWith(Config.XW_HOST + "welfarecenter?"));

        header.findViewById(R.id.areaMore).performClick();
        // The intent started by the more button is fed to a new GameNewActivity, so the test
        // checks what that screen loads from it.
        GameNewActivity news = Robolectric.buildActivity(GameNewActivity.class, shadowOf(a).getNextStartedActivity()).setup().get();
        RecyclerView days = news.findViewById(R.id.recycler);
        Backend.waitFor(() -> days.getAdapter() != null && days.getAdapter().getItemCount() == 3);   // two days and the footer
    }

    @Test
    public void searchNeedsLoginAndTheSignedKey() {
        GameSearchActivity a = Robolectric.buildActivity(GameSearchActivity.class).setup().get();
        RecyclerView suggestions = a.findViewById(R.id.recycler);
        // Suggestions load before any search is made, even with no user signed in.
        Backend.waitFor(() -> suggestions.getAdapter() != null && suggestions.getAdapter().getItemCount() == 3);
        ((EditText) a.findViewById(R.id.searchText)).setText("赛车");
        a.findViewById(R.id.searchBtn).performClick();
        // With no user signed in, the search button opens the login screen instead of querying.
        assertEquals(UserLoginActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());

        Backend.signIn("13921000002");
        a.findViewById(R.id.searchBtn).performClick();
        ListView results = a.findViewById(R.id.list);
        Backend.waitFor(() -> rows(results) == 1);
        assertEquals("103", ((GameListBean) results.getItemAtPosition(0)).getAdid());

        // The API takes only requests whose keycode was made with the configured key.
        Config.GAME_XW_KEY = "another_key";
        // The request is now signed with the changed key, so the server rejects it and its error
        // text shows as a toast.
        a.findViewById(R.id.searchBtn).performClick();
        Backend.waitFor(() -> "签名错误".equals(ShadowToast.getTextOfLatestToast()));
        // Loads the server config into MyApp again after the key was overwritten.
        startUp();
    }

    @Test
    public void aNewSearchAfterPagingShowsOnlyTheNewGame() {
        Backend.signIn("13921000003");
        GameSearchActivity a = Robolectric.buildActivity(GameSearchActivity.class).setup().get();
        EditText name = a.findViewById(R.id.searchText);
        ListView results = a.findViewById(R.id.list);
        name.setText("赛车");
        a.findViewById(R.id.searchBtn).performClick();
        Backend.waitFor(() -> rows(results) == 1);
        ((SwipeRefreshView) a.findViewById(R.id.refresh)).setPage(2);   // more result pages were loaded
        name.setText("消除");
        a.findViewById(R.id.searchBtn).performClick();
        // The new search has to start over: exactly one row, game 101, must remain. Rows from the
        // earlier search, or from the page set above, would fail this wait.
        Backend.waitFor(() -> rows(results) == 1 && "101".equals(((GameListBean) results.getItemAtPosition(0)).getAdid()));
    }
}
