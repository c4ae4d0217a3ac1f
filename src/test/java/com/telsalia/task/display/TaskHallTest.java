/*
 * Robolectric tests that drive the task hall, the task search and the task detail screens against
 * the Backend server, each signing in with its own phone number first. Each test acts through
 * views, then polls with Backend.waitFor until the list, the server record or a toast reaches the
 * expected state, because loading is asynchronous. Assertions read the parameters the server last
 * received for the list path, the intents an activity started, dialogs and toasts. The helpers
 * all, search, view and refused wrap the repeated act-then-wait steps.
 */
package com.telsalia.task.display;

import static com.telsalia.task.TaskTests.join;
import static com.telsalia.task.TaskTests.newTask;
import static com.telsalia.task.TaskTests.open;
import static com.telsalia.task.TaskTests.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson2.JSONObject;
import com.telsalia.Backend;
import com.telsalia.base.data.task.TaskListData;
import com.telsalia.base.network.TaskApi;
import com.telsalia.base.view.SwipeRefreshView;
import com.telsalia.more.shop.ShopActivity;
import com.telsalia.task.R;
import com.telsalia.task.join.TaskSubmitActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.function.Predicate;

@RunWith(RobolectricTestRunner.class)
public class TaskHallTest {

    /**
     * Strips the server's base url so the key matches what lastParams records for the list
     * request. It assumes TASK_LIST begins with that url.
     */
    private static final String LIST = TaskApi.TASK_LIST.substring(Backend.server().url().length());

    /** Every task row (the list's footer has none) passes, and there is one at least. */
    private static boolean all(ListView list, Predicate<TaskListData.DataBean> p) {
        // Counting rows stops a list that has not loaded any task from passing with nothing
        // checked, so waitFor keeps polling instead.
        int rows = 0;
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            TaskListData.DataBean t = (TaskListData.DataBean) list.getAdapter().getItem(i);
            // A null item (the footer) is skipped both in the test and in the count. A list
            // holding only its footer therefore returns false.
            if (t != null && !p.test(t)) return false;
            if (t != null) rows++;
        }
        return rows > 0;
    }

    @Test
    public void hallTabsTypeFilterAndSingleOrders() {
        Backend.signIn("139100001");
        TaskListActivity hall = open(TaskListActivity.class, new Intent());
        // The default tab's request is read right after, so its parameters must be the last ones
        // recorded for LIST.
        ListView list = rows(hall, TaskListFragment.class, "default");
        // The hall's first request carries sort "default" and a non-null sign parameter.
        assertEquals("default", Backend.server().lastParams(LIST).get("sort"));
        assertNotNull(Backend.server().lastParams(LIST).get("sign"));
        // Choosing the game entry in the filter dialog retitles the hall at once, but the rows
        // reload later, hence the wait on type id "2" for every row.
        hall.findViewById(R.id.filter).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.game).performClick();
        assertEquals("游戏体验", ((TextView) hall.findViewById(R.id.title)).getText().toString());
        Backend.waitFor(() -> all(list, t -> "2".equals(t.getTask_type_id())));

        // The "order" extra "fast" hides the tab strip, and its request is sent with by_app_code
        // "help". Every row it shows is a fast-audit task.
        TaskListActivity fast = open(TaskListActivity.class, new Intent().putExtra("order", "fast"));
        assertEquals(View.GONE, fast.findViewById(R.id.tab).getVisibility());
        ListView fastList = rows(fast, TaskListFragment.class, "fast");
        Backend.waitFor(() -> all(fastList, t -> "1".equals(t.getIs_fast_audit())));
        assertEquals("help", Backend.server().lastParams(LIST).get("by_app_code"));

        TaskListActivity simple = open(TaskListActivity.class, new Intent().putExtra("order", "simple"));
        // The request is awaited before the pager check, so the "simple" order has been applied.
        // It selects page index 3.
        Backend.waitFor(() -> "simple".equals(Backend.server().lastParams(LIST).get("sort")));
        assertEquals(3, ((ViewPager) simple.findViewById(R.id.pager)).getCurrentItem());
        ListView easy = rows(simple, TaskListFragment.class, "simple");
        // Every simple row has a member reward of at most 1. parseFloat throws on a reward that is
        // not a number.
        assertTrue(all(easy, t -> Float.parseFloat(t.getMember_reward()) <= 1));
        // A hall row starts the detail screen for a result.
        easy.performItemClick(null, 0, 0);
        assertEquals(TaskViewActivity.class.getName(), shadowOf(simple).getNextStartedActivityForResult().intent.getComponent().getClassName());
    }

    /**
     * The first click picks what the query searches by, before the text is typed and sent.
     */
    private static void search(TaskSearchActivity a, int by, String text, Predicate<TaskListData.DataBean> hit) {
        a.findViewById(by).performClick();
        ((EditText) a.findViewById(R.id.searchText)).setText(text);
        a.findViewById(R.id.searchBtn).performClick();
        ListView list = a.findViewById(R.id.list);
        // A search with no matching row can never satisfy this wait, since all needs at least one
        // row.
        Backend.waitFor(() -> list.getAdapter() != null && all(list, hit));
    }

    @Test
    public void searchByNameTaskIdAndMerchantKeepsTheLastFour() {
        Backend.signIn("139100002");
        TaskSearchActivity a = open(TaskSearchActivity.class, new Intent());
        // Five name searches run before the id searches. The history keeps the last four names,
        // newest first: history1 must be the fifth name and history4 the second, so the first name
        // drops out. The task-id and uid searches must not enter the history, or those two checks
        // would fail.
        for (String name : new String[]{"砍价", "仙侠", "公众号", "拼团", "快看"})
            search(a, R.id.search_all, name, t -> (t.getTitle() + t.getTask_platform_name()).contains(name));
        ((SwipeRefreshView) a.findViewById(R.id.refresh)).setPage(2);   // the results were paged on
        // Task id and uid searches are checked with equals, so only exact matches pass, unlike the
        // contains check on names.
        search(a, R.id.search_tid, "2", t -> t.getTask_id().equals("2"));
        search(a, R.id.search_uid, "10001", t -> t.getUid().equals("10001"));
        ((ListView) a.findViewById(R.id.list)).performItemClick(null, 0, 0);
        // Unlike the hall, a search row starts the detail with a plain startActivity.
        assertEquals(TaskViewActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        // A fresh instance must read the same history, so the history outlives the activity that
        // wrote it.
        TaskSearchActivity again = open(TaskSearchActivity.class, new Intent());
        assertEquals("快看", ((TextView) again.findViewById(R.id.history1)).getText().toString());
        assertEquals("仙侠", ((TextView) again.findViewById(R.id.history4)).getText().toString());
    }

    /**
     * The detail receives the task as taskJson. A visible joinBox is the sign that it has loaded.
     */
    private static TaskViewActivity view(JSONObject task) {
        TaskViewActivity a = open(TaskViewActivity.class, new Intent().putExtra("taskJson", task.toJSONString()));
        Backend.waitFor(() -> a.findViewById(R.id.joinBox).getVisibility() == View.VISIBLE);
        return a;
    }

    @Test
    public void detailShowsStepsOpensShopAndJoinsThroughTheHelpRoute() {
        Backend.signIn("139100003");
        JSONObject task = newTask("10001", "5", "2.50", "0");
        TaskViewActivity a = view(task);
        RecyclerView steps = a.findViewById(R.id.recycler);
        // The step list holds two items beyond the task's steps. The first of them carries the
        // avatar that opens ShopActivity.
        assertEquals(2 + task.getJSONArray("stepList").size(), steps.getAdapter().getItemCount());
        steps.getChildAt(0).findViewById(R.id.avatar).performClick();
        assertEquals(ShopActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        a.findViewById(R.id.btnJoin).performClick();
        // A successful join finishes the detail and starts TaskSubmitActivity.
        Backend.waitFor(a::isFinishing);
        assertEquals(TaskSubmitActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        // surplus_number drops from 5 to 4 on the very object newTask returned, so that object is
        // the server's own record.
        assertEquals("4", task.getString("surplus_number"));
        // No request may reach the union join path; the join must go through the other route.
        assertTrue(Backend.server().requests().stream().noneMatch(c -> TaskApi.UNION_TASK_JOIN.endsWith(c.path())));

        // Built with 48 instead of 0 as its last argument, the task asks for confirmation before
        // joining. The dialog text must mention the reward delay, and confirming still finishes
        // the activity.
        TaskViewActivity later = view(newTask("10001", "5", "2.50", "48"));
        later.findViewById(R.id.btnJoin).performClick();
        assertTrue(((TextView) ShadowDialog.getLatestDialog().findViewById(com.telsalia.base.R.id.dialogText)).getText().toString()
                .contains("2天后发放奖励"));
        ShadowDialog.getLatestDialog().findViewById(com.telsalia.base.R.id.positive).performClick();
        Backend.waitFor(later::isFinishing);
    }

    /**
     * A refused join shows the given toast and leaves the detail open.
     */
    private static void refused(JSONObject task, String toast) {
        TaskViewActivity a = view(task);
        a.findViewById(R.id.btnJoin).performClick();
        Backend.waitFor(() -> toast.equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(!a.isFinishing());
    }

    @Test
    public void joinRefusedWhenFullAlreadyJoinedOrCreditTooLow() {
        // last has one place and mine has five, both created before anyone signs in.
        JSONObject last = newTask("10001", "1", "2.50", "0"), mine = newTask("10001", "5", "2.50", "0");
        Backend.signIn("139100004");
        // After this join, the same user joining mine again from the detail is refused as a
        // duplicate.
        join(mine);
        refused(mine, "您已报名该悬赏，请勿重复报名");
        // This detail is opened while last still has its place. Another user then takes that
        // place, so clicking join on the stale page gets the quota-full toast from the server.
        TaskViewActivity open = view(last);
        Backend.signIn("139100005");
        join(last);
        Backend.signIn("139100004");
        open.findViewById(R.id.btnJoin).performClick();
        Backend.waitFor(() -> "悬赏名额已满".equals(ShadowToast.getTextOfLatestToast()));
        // A detail opened after the place is gone shows the full status and hides the join button.
        TaskViewActivity full = view(last);
        assertEquals("悬赏名额已满", ((TextView) full.findViewById(R.id.taskStatus)).getText().toString());
        assertEquals(View.GONE, full.findViewById(R.id.btnJoin).getVisibility());

        // With credit lowered to 50, a 2.50 task is refused while a 0.80 task joins, which matches
        // the 1.00 limit in the toast.
        Backend.server().userByPhone("139100004").put("credit_score", "50");
        refused(newTask("10001", "5", "2.50", "0"), "信誉分不足60，只能做1.00元以内的简单任务");
        TaskViewActivity simple = view(newTask("10001", "5", "0.80", "0"));
        simple.findViewById(R.id.btnJoin).performClick();
        Backend.waitFor(simple::isFinishing);
    }

    @Test
    public void aTaskAnsweredWithoutDataIsReportedMissing() throws Exception {
        Backend.signIn("139100006");
        // The open and the wait both run inside the block, where TASK_VIEW is answered without
        // data. A detail opened by tid must report the task as not found.
        Backend.answeringWithoutData(TaskApi.TASK_VIEW, () -> {
            open(TaskViewActivity.class, new Intent().putExtra("tid", "1"));
            Backend.waitFor(() -> "任务查询不存在！".equals(ShadowToast.getTextOfLatestToast()));
        });
    }
}
