/*
 * Drives the blacklist screen under Robolectric against the Backend test server. The first test
 * signs in, builds DarkRoomActivity and waits on the list's row count. It then checks the row
 * text, the empty-search error, a uid search and the row click. The second test shows that a uid
 * search replaces a list already paged on, and that a later load-more adds no rows.
 */
package com.telsalia.base.activity.user;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.telsalia.Backend;
import com.telsalia.base.R;
import com.telsalia.base.view.SwipeRefreshView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DarkRoomTest {

    /**
     * Counts rows as adapter count minus footer views, so a footer is not counted; 2 items with
     * one footer gives 1. It returns -1 while no adapter is set, so waiting for 0 cannot pass
     * before the first load.
     */
    private static int rows(ListView list) {
        return list.getAdapter() == null ? -1 : list.getAdapter().getCount() - list.getFooterViewsCount();
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void blacklistPagesSearchesByUidAndOpensTheShop() {
        Backend.signIn("13918000011");
        DarkRoomActivity a = Robolectric.buildActivity(DarkRoomActivity.class).setup().get();
        ListView list = a.findViewById(R.id.list);
        // The list fills asynchronously, so the test polls until exactly one row exists before
        // building its view.
        Backend.waitFor(() -> rows(list) == 1);
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("用户 · 10000", text(row, R.id.uid));
        assertEquals("恢复时间: 永不恢复", text(row, R.id.expiry));
        assertEquals(View.GONE, row.findViewById(R.id.operator).getVisibility());

        EditText search = a.findViewById(R.id.searchText);
        a.findViewById(R.id.searchBtn).performClick();
        // An empty search field gets an error on the input instead of a query.
        assertEquals("请输入用户ID", search.getError().toString());
        search.setText("12345");
        a.findViewById(R.id.searchBtn).performClick();
        // A uid with no entry empties the list; 0 rather than -1 shows the adapter stays set.
        Backend.waitFor(() -> rows(list) == 0);
        search.setText("10000");
        a.findViewById(R.id.searchBtn).performClick();
        Backend.waitFor(() -> rows(list) == 1);
        // The searched row shows an operator line, which the paged row above kept hidden.
        assertEquals("操作人员: 工号1", text(list.getAdapter().getView(0, null, list), R.id.operator));

        // Clicking the row starts the next screen with the row's uid under the "touid" extra.
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        assertEquals("10000", shadowOf(a).getNextStartedActivity().getStringExtra("touid"));
    }

    @Test
    public void aUidSearchReplacesAPagedListAndHasNoFurtherPages() throws Exception {
        Backend.signIn("13918000012");
        DarkRoomActivity a = Robolectric.buildActivity(DarkRoomActivity.class).setup().get();
        ListView list = a.findViewById(R.id.list);
        SwipeRefreshView refresh = a.findViewById(R.id.refresh);
        Backend.waitFor(() -> rows(list) == 1);
        refresh.setPage(2);   // the list was paged on past its first page
        ((EditText) a.findViewById(R.id.searchText)).setText("10000");
        a.findViewById(R.id.searchBtn).performClick();
        // Waits on the operator text rather than the row count, since the count is already 1
        // before the search answers.
        Backend.waitFor(() -> "操作人员: 工号1".equals(text(list.getAdapter().getView(0, null, list), R.id.operator)));
        assertEquals(1, rows(list));

        // After a uid search, load-more followed by settle must leave the single row as it was.
        Backend.loadMore(refresh);
        Backend.settle();
        assertEquals(1, rows(list));
    }
}
