/*
 * Drives the store home screen against the test backend and checks what a browsing user sees: the
 * tabs, the category page, the search screen and the list footer. The helper bind builds one
 * RecyclerView row on demand, names reads app names from any AdapterView, and page finds an
 * attached fragment by type and condition. The tests chain these helpers to reach a row, click it
 * and read the Intent that Robolectric recorded. Data loads after setup returns, so each check
 * first polls with Backend.waitFor.
 */
package com.telsalia.more.home.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.telsalia.Backend;
import com.telsalia.base.network.NetUtils;
import com.telsalia.base.tools.ModuleMediator;
import com.telsalia.store.R;
import com.telsalia.store.classify.ClassifyActivity;
import com.telsalia.store.classify.ClassifyFragment;
import com.telsalia.store.home.StoreHomeAdapter;
import com.telsalia.store.home.StoreHomeFragment;
import com.telsalia.store.list.StoreListData;
import com.telsalia.store.list.StoreListFragment;
import com.telsalia.store.list.StoreSearchActivity;
import com.telsalia.store.view.AppViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

/** The store home's tabs, categories and search, as a signed-in user browses them. */
@RunWith(RobolectricTestRunner.class)
public class StoreBrowseTest {

    /**
     * Creates a new holder of the row's view type and binds it directly, so the row exists even if
     * the RecyclerView never laid it out. Each call builds a fresh view from the adapter's current
     * data, which is why the tests call bind again after every wait instead of keeping an old
     * view. The cast to a ViewHolder-typed adapter is unchecked.
     */
    public static View bind(RecyclerView recycler, int position) {
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = (RecyclerView.Adapter<RecyclerView.ViewHolder>) recycler.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(recycler, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }

    /**
     * Keeps only items that are StoreListData.DataBean, so header or section items are skipped. A
     * null adapter gives an empty list, which lets wait conditions poll before the adapter is set.
     */
    static List<String> names(AdapterView<?> view) {
        List<String> names = new ArrayList<>();
        Adapter adapter = view.getAdapter();
        for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
            if (adapter.getItem(i) instanceof StoreListData.DataBean app) names.add(app.getApp_name());
        }
        return names;
    }

    /**
     * Looks only at fragments currently in the support fragment manager and returns the first
     * match. If none matches, orElseThrow raises NoSuchElementException, so the test fails at this
     * call instead of passing a null along.
     */
    static <T extends Fragment> T page(StoreHomeActivity home, Class<T> type, Predicate<Fragment> which) {
        return type.cast(home.getSupportFragmentManager().getFragments().stream()
                .filter(f -> type.isInstance(f) && which.test(f)).findFirst().orElseThrow());
    }

    @Test
    public void tabsListAppsAndARewardItemOpensItsTask() {
        Backend.signIn("13920000001");
        StoreHomeActivity home = Robolectric.buildActivity(StoreHomeActivity.class).setup().get();
        RecyclerView recycler = page(home, StoreHomeFragment.class, f -> true).requireView().findViewById(R.id.storeRecycler);
        // Both the adapter and the top grid's items are filled asynchronously, so both are polled.
        // Row 0 holds the top section.
        Backend.waitFor(() -> recycler.getAdapter() != null && recycler.getAdapter().getItemCount() > 2
                && names(bind(recycler, 0).findViewById(R.id.topGrid)).contains("新手悬赏任务"));
        AdapterView<?> top = bind(recycler, 0).findViewById(R.id.topGrid);
        // Builds the grid cell at the entry's index from the grid's own adapter and clicks its
        // inner item view. The started Intent must name the task view and carry tid "1".
        top.getAdapter().getView(names(top).indexOf("新手悬赏任务"), null, top).findViewById(R.id.item).performClick();
        Intent task = shadowOf(home).getNextStartedActivity();
        assertEquals(ModuleMediator.ACTIVITY_TASK_VIEW, task.getComponent().getClassName());
        assertEquals("1", task.getStringExtra("tid"));
        // The top list's more button requests another page. The wait ends once the last list
        // request's page parameter is no longer "1", and settle lets that response be applied
        // before the grid is read again.
        bind(recycler, 0).findViewById(R.id.topMore).performClick();
        Backend.waitFor(() -> !"1".equals(Backend.server().lastParams("member/store/list").get("page")));
        Backend.settle();
        assertTrue(names(bind(recycler, 0).findViewById(R.id.topGrid)).contains("新手悬赏任务"));
        bind(recycler, 0).findViewById(R.id.newMore).performClick();
        assertEquals(ClassifyActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        // Scans the rows between the top section at index 0 and the footer at the last index,
        // clicking the app whose name matches. The detail Intent must carry that app as JSON with
        // version id "3".
        for (int i = 1; i < recycler.getAdapter().getItemCount() - 1; i++) {
            View cell = bind(recycler, i);
            if ("天气速查".contentEquals(((TextView) cell.findViewById(R.id.name)).getText())) cell.findViewById(R.id.item).performClick();
        }
        Intent detail = shadowOf(home).getNextStartedActivity();
        assertEquals(AppViewActivity.class.getName(), detail.getComponent().getClassName());
        assertTrue(detail.getStringExtra("appJson").contains("\"app_version_id\":\"3\""));

        ((ViewPager) home.findViewById(com.telsalia.more.R.id.pager)).setCurrentItem(3);
        // Finds the list by its category argument rather than by pager position, then checks that
        // apps from other categories never appear in it.
        ListView games = page(home, StoreListFragment.class, f -> "游戏".equals(f.getArguments().getString("category")))
                .requireView().findViewById(R.id.list);
        Backend.waitFor(() -> names(games).contains("天天消除"));
        assertTrue(names(games).stream().noneMatch(List.of("记账助手", "天气速查")::contains));

        home.findViewById(com.telsalia.more.R.id.menuClassify).performClick();
        View classify = page(home, ClassifyFragment.class, f -> true).requireView();
        AdapterView<?> grid = classify.findViewById(R.id.classifyGrid);
        ListView types = classify.findViewById(R.id.classifyList);
        // The grid must hold an app and the type list must have exactly three entries before entry
        // 1 is clicked. After the click, the grid must swap to that type's apps and drop the
        // earlier one.
        Backend.waitFor(() -> names(grid).contains("记账助手") && types.getAdapter() != null && types.getAdapter().getCount() == 3);
        types.getAdapter().getView(1, null, types).findViewById(R.id.item).performClick();
        Backend.waitFor(() -> names(grid).contains("天天消除") && !names(grid).contains("记账助手"));
    }

    @Test
    public void aFullPageFooterStillOffersMoreWhenBoundAgain() {
        // A bare Activity only supplies a context. The adapter is built by hand with twenty empty
        // entries, which this test treats as a full page.
        Activity a = Robolectric.buildActivity(Activity.class).setup().get();
        List<StoreListData.DataBean> apps = new ArrayList<>();
        for (int i = 0; i < 20; i++) apps.add(new StoreListData.DataBean());
        StoreHomeAdapter adapter = new StoreHomeAdapter(a, apps, "default", null);
        int last = adapter.getItemCount() - 1;
        // The footer holder is created once, for the last position, and reused for both binds
        // below.
        RecyclerView.ViewHolder footer = adapter.createViewHolder(new RecyclerView(a), adapter.getItemViewType(last));
        for (int bind = 0; bind < 2; bind++) {   // a top-list refresh binds the footer again
            adapter.bindViewHolder(footer, last);
            assertEquals("上拉加载更多", ((TextView) footer.itemView.findViewById(com.telsalia.base.R.id.footerText)).getText().toString());
        }
    }

    @Test
    public void aGuestBrowsesTheStoreWithoutBeingSentToLogIn() {
        Backend.server();
        // A cleared token leaves the app signed out before the activity loads.
        NetUtils.getInstance().setToken(null, null);
        StoreHomeActivity home = Robolectric.buildActivity(StoreHomeActivity.class).setup().get();
        RecyclerView recycler = page(home, StoreHomeFragment.class, f -> true).requireView().findViewById(R.id.storeRecycler);
        Backend.waitFor(() -> recycler.getAdapter() != null && recycler.getAdapter().getItemCount() > 2
                && names(bind(recycler, 0).findViewById(R.id.topGrid)).contains("新手悬赏任务"));
        // No activity may have started while the store loaded, so any redirect to login fails the
        // test.
        assertNull(shadowOf(home).getNextStartedActivity());
    }

    @Test
    public void searchFindsByNameAndShowsNothingForNoMatch() {
        Backend.signIn("13920000002");
        StoreHomeActivity home = Robolectric.buildActivity(StoreHomeActivity.class).setup().get();
        home.findViewById(com.telsalia.more.R.id.searchBox).performClick();
        // The search screen is built from the Intent that the search box started, so it receives
        // whatever extras the home screen passed.
        StoreSearchActivity search = Robolectric.buildActivity(StoreSearchActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        EditText text = search.findViewById(R.id.searchText);
        ListView list = search.findViewById(R.id.list);
        text.setText("天气");
        search.findViewById(R.id.searchBtn).performClick();
        // equals requires exactly one result, and in that order.
        Backend.waitFor(() -> names(list).equals(List.of("天气速查")));
        text.setText("没有这个应用");
        search.findViewById(R.id.searchBtn).performClick();
        Backend.waitFor(() -> names(list).isEmpty());
        // After a query with no match, the list is empty and the server must have received the
        // second keyword unchanged.
        assertEquals("没有这个应用", Backend.server().lastParams("member/store/search").get("keyword"));
    }
}
