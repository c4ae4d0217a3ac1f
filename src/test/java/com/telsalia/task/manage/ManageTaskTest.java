/*
 * Tests for a publisher managing its tasks: pausing and cancelling a running task with its refund,
 * the labels each row shows for a status, and the dashboard's paid actions and title edit. The
 * tests also cover a refresh that meets an expired session and the picker that fills the post form
 * from an old task. postedTask posts through the app's endpoint and then sets the status directly
 * on the server record, which find locates in the server's "tasks" data. The tests act on that
 * same record, so the checks see the server's changes. list finds a ManageTaskFragment by mode,
 * and rows subtracts the header and footer from its count.
 */
package com.telsalia.task.manage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONObject;
import com.telsalia.Backend;
import com.telsalia.base.MyApp;
import com.telsalia.base.data.task.TaskListData;
import com.telsalia.base.network.NetUtils;
import com.telsalia.base.network.TaskApi;
import com.telsalia.base.view.SwipeRefreshView;
import com.telsalia.task.R;
import com.telsalia.task.post.EditBaseActivity;
import com.telsalia.task.post.EditStepActivity;
import com.telsalia.task.post.PostBaseActivity;
import com.telsalia.task.post.PostTaskTest;
import com.telsalia.task.post.PostTypeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ManageTaskTest {

    /** Signs in with that balance and posts a task of type 6 (0.5 x 20) through the app's endpoint, then sets its status. */
    public static JSONObject postedTask(String phone, String balance, String title, String status) {
        // The balance is set before posting because the post is paid from it: 0.5 x 20 = 10.00.
        Backend.signIn(phone);
        JSONObject u = Backend.server().userByPhone(phone);
        u.put("balance", balance);
        String step = "[{\"step_type\":\"collectPic\",\"step_name\":\"截图\",\"step_text\":\"upload/1.png\"}]";
        // The step is a single screenshot step. The response's data gives the new task_id.
        JSONObject data = JSON.parseObject(Backend.post(TaskApi.TASK_POST, "task_type_id", "6", "task_platform_name", "某某App",
                "title", title, "is_repeat", "2", "refer_hour", "24", "examine_hour", "24", "reward", "0.5",
                "total_number", "20", "coin_type", "balance", "step", step)).getJSONObject("data");
        JSONObject task = find(data.getString("task_id"));
        // The status is written to the server record itself, bypassing review. Tests use "1" for
        // running and "3" for closed.
        task.put("status", status);
        return task;
    }

    static JSONObject find(String id) {
        // Linear scan of the server's task list. It returns null when no id matches, and
        // postedTask would then throw on put.
        for (Object t : (List<?>) Backend.server().data("tasks"))
            if (id.equals(((JSONObject) t).getString("task_id"))) return (JSONObject) t;
        return null;
    }

    public static ListView list(androidx.fragment.app.FragmentActivity a, String mode) {
        // Returns null until a fragment of that mode is attached, which is why callers wait with a
        // null check.
        for (androidx.fragment.app.Fragment f : a.getSupportFragmentManager().getFragments())
            if (f instanceof ManageTaskFragment && mode.equals(((ManageTaskFragment) f).getMode()))
                return f.getView().findViewById(R.id.manageList);
        return null;
    }

    /** Task rows, less the list's header and the refresh footer. */
    public static int rows(ListView list) {
        // Example: one task with one header and one footer gives a count of 3, and 3 - 1 - 1 = 1.
        return list.getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount();
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void myRunningTaskPausesThenCancelsWithTheRefund() {
        JSONObject task = postedTask("13912000001", "100.00", "我的任务", "1");
        ManageTaskActivity page = Robolectric.buildActivity(ManageTaskActivity.class).setup().get();
        Backend.waitFor(() -> list(page, "run") != null && rows(list(page, "run")) == 1);
        ListView run = list(page, "run");
        // Position 1 is the task row because position 0 is the header.
        View row = run.getAdapter().getView(1, null, run);
        assertEquals("我的任务", text(row, R.id.taskTitle));
        row.findViewById(R.id.pauseBox).performClick();
        // Pausing sets the server status to "2". The label is read from a freshly built row, since
        // the row views are rebuilt after the reload.
        Backend.waitFor(() -> "2".equals(task.getString("status")));
        Backend.waitFor(() -> "开启任务".equals(text(run.getAdapter().getView(1, null, run), R.id.pauseText)));

        // Cancelling takes two dialogs: a confirmation, then one showing the refund count. All 20
        // places come back since nobody joined.
        row.findViewById(R.id.cancelBox).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.positive).performClick();
        Dialog cancel = ShadowDialog.getLatestDialog();
        assertEquals("返款数量：20 个", ((TextView) cancel.findViewById(R.id.auditTips)).getText().toString());
        cancel.findViewById(R.id.positiveButton).performClick();
        Backend.waitFor(() -> rows(run) == 0);
        assertEquals("3", task.getString("status"));
        // The balance returns to 100.00: the post took 10.00, and the cancel refunds 20 places of
        // 0.5.
        assertEquals("100.00", Backend.server().userByPhone("13912000001").getString("balance"));
    }

    @Test
    public void aRefreshAnsweredWithAnExpiredSessionStillEnds() throws Exception {
        postedTask("13912000009", "100.00", "我的任务", "1");
        ManageTaskActivity page = Robolectric.buildActivity(ManageTaskActivity.class).setup().get();
        Backend.waitFor(() -> list(page, "run") != null && rows(list(page, "run")) == 1);
        // The list sits directly inside the SwipeRefreshView.
        SwipeRefreshView refresh = (SwipeRefreshView) list(page, "run").getParent();
        NetUtils.getInstance().setToken("expired", null);
        // setRefreshing does not notify the listener, so the private mListener field is read by
        // reflection and called to start the reload with the expired token.
        refresh.setRefreshing(true);
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(refresh)).onRefresh();
        // Even answered with an expired session, the refresh must stop its spinner.
        Backend.waitFor(() -> !refresh.isRefreshing());
        MyApp.getInstance().setUserData(MyApp.getInstance().getUserData());
    }

    @Test
    public void rowActionsFollowTheStatus() {
        // The activity serves as the adapter's context and as the place where started intents and
        // shared preferences are checked.
        Activity a = Robolectric.buildActivity(PostTypeActivity.class).setup().get();
        List<TaskListData.DataBean> rows = new ArrayList<>();
        for (String st : new String[]{"1", "2", "-1", "-2", "-3", "3"}) {
            // The six rows differ only in status. By their expected labels, the statuses are
            // running, paused, awaiting review, review failed, frozen and closed.
            rows.add(JSON.parseObject("{\"status\":\"" + st + "\",\"reward\":\"1\",\"total_number\":\"10\",\"completed_number\":\"2\","
                    + "\"surplus_number\":\"8\",\"total_examine_number\":\"0\",\"security\":\"0\",\"examine\":\"标题违规\"}", TaskListData.DataBean.class));
        }
        ManageTaskAdapter adapter = new ManageTaskAdapter(a, rows, null);
        String[][] expected = {{"暂停任务", "正在进行"}, {"开启任务", "暂停当中"}, {"修改任务", "等待审核"}, {"修改任务", "审核失败"},
                {"再次发布", "违规冻结"}, {"再次发布", "已经关闭"}};
        for (int i = 0; i < rows.size(); i++) {
            View row = adapter.getView(i, null, new ListView(a));
            assertEquals(expected[i][0], text(row, R.id.pauseText));
            assertEquals(expected[i][1], text(row, R.id.taskStatus));
            // Only the first four statuses show the cancel action; frozen and closed rows hide it.
            assertEquals(i >= 4 ? View.GONE : View.VISIBLE, row.findViewById(R.id.cancelBox).getVisibility());
        }
        // The repost action of the closed row saves its JSON to Task_Post_Prefs and starts
        // PostTypeActivity.
        adapter.getView(5, null, new ListView(a)).findViewById(R.id.pauseBox).performClick();
        assertEquals(PostTypeActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        assertTrue(a.getSharedPreferences("Task_Post_Prefs", 0).getString("taskJson", "").contains("\"status\":\"3\""));
    }

    @Test
    public void dashboardChargesForQuotaRewardAndTopTogglesFastAuditAndTakesTheEditedTitle() {
        // The balance after posting is 30.00 - 10.00 = 20.00.
        JSONObject task = postedTask("13912000002", "30.00", "旧标题", "1");
        JSONObject u = Backend.server().userByPhone("13912000002");
        ManageViewActivity view = Robolectric.buildActivity(ManageViewActivity.class,
                new Intent().putExtra("taskDataJson", task.toJSONString())).setup().get();
        Backend.waitFor(() -> text(view, R.id.taskLogs).startsWith("接单记录"));

        view.findViewById(R.id.taskNumBox).performClick();
        Dialog add = ShadowDialog.getLatestDialog();
        ((EditText) add.findViewById(R.id.auditReason)).setText("4");
        add.findViewById(R.id.positiveButton).performClick();
        // Fewer than 5 added places is refused with a toast.
        Backend.waitFor(() -> "增加数量5个起".equals(ShadowToast.getTextOfLatestToast()));
        ((EditText) add.findViewById(R.id.auditReason)).setText("10");
        add.findViewById(R.id.positiveButton).performClick();
        // Adding 10 places at 0.5 costs 5.00: 20.00 - 5.00 = 15.00, and the total becomes 30. The
        // new total is also returned in the result intent.
        Backend.waitFor(() -> "15.00".equals(u.getString("balance")));
        assertEquals("30", task.getString("total_number"));
        Backend.waitFor(() -> shadowOf(view).getResultIntent() != null);
        assertEquals("30", shadowOf(view).getResultIntent().getStringExtra("newTotalNumber"));

        // The same dialog object is reused for the reward. Raising it by 0.2 over 30 places costs
        // 6.00: 15.00 - 6.00 = 9.00, and the reward becomes 0.7.
        view.findViewById(R.id.taskRewardBox).performClick();
        ((EditText) add.findViewById(R.id.auditReason)).setText("0.2");
        add.findViewById(R.id.positiveButton).performClick();
        Backend.waitFor(() -> "9.00".equals(u.getString("balance")));
        assertEquals("0.7", task.getString("reward"));

        view.findViewById(R.id.taskFast).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.positive).performClick();
        // After the fast-audit toggle is confirmed, the record's is_fast_audit reads "60".
        Backend.waitFor(() -> "60".equals(task.getString("is_fast_audit")));

        view.findViewById(R.id.taskTop).performClick();
        ManageTopActivity top = Robolectric.buildActivity(ManageTopActivity.class, shadowOf(view).getNextStartedActivity()).setup().get();
        // The top screen loads its price first. Paying from income is refused with a toast, while
        // paying from balance costs 5: 9.00 - 5.00 = 4.00, and top_time is set.
        Backend.waitFor(() -> text(top, R.id.normalMoney).startsWith("5元"));
        top.findViewById(R.id.payIncome).performClick();
        top.findViewById(R.id.btnSure).performClick();
        Backend.waitFor(() -> "收益不足".equals(ShadowToast.getTextOfLatestToast()));
        top.findViewById(R.id.payBalance).performClick();
        top.findViewById(R.id.btnSure).performClick();
        Backend.waitFor(top::isFinishing);
        assertEquals("4.00", u.getString("balance"));
        assertNotEquals("0", task.getString("top_time"));

        view.findViewById(R.id.taskEdit).performClick();
        Intent toBase = shadowOf(view).getNextStartedActivityForResult().intent;
        EditBaseActivity base = Robolectric.buildActivity(EditBaseActivity.class, toBase).setup().get();
        ((EditText) base.findViewById(R.id.taskTitle)).setText("新标题");
        // Editing goes through the base form, a confirmation dialog and the step form. Saving
        // sends the task back to review, with status "-1".
        base.findViewById(R.id.next).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.positiveButton).performClick();
        Intent toStep = shadowOf(base).getNextStartedActivityForResult().intent;
        EditStepActivity step = Robolectric.buildActivity(EditStepActivity.class, toStep).setup().get();
        step.findViewById(R.id.next).performClick();
        Backend.waitFor(step::isFinishing);
        assertEquals("新标题", task.getString("title"));
        assertEquals("-1", task.getString("status"));

        // The results are passed back by hand from step to base and from base to the dashboard.
        // The dashboard then shows the new title and sets "refresh" in its own result.
        shadowOf(base).receiveResult(toStep, Activity.RESULT_OK, null);
        shadowOf(view).receiveResult(toBase, Activity.RESULT_OK, shadowOf(base).getResultIntent());
        assertEquals("新标题", text(view, R.id.taskTitle));
        assertEquals("refresh", shadowOf(view).getResultIntent().getStringExtra("refresh"));
    }

    @Test
    public void pickerReturnsTheChosenTaskAndTheFormTakesItAsTemplate() {
        postedTask("13912000004", "10.00", "旧任务", "3");
        // The post form receives a type as typeJson. The template button opens the picker in
        // "template" mode.
        PostBaseActivity base = Robolectric.buildActivity(PostBaseActivity.class, new Intent().putExtra("typeJson", PostTaskTest.typeJson("1"))).setup().get();
        base.findViewById(R.id.template).performClick();
        Intent toPicker = shadowOf(base).getNextStartedActivityForResult().intent;
        assertEquals("template", toPicker.getStringExtra("mode"));
        ManageSelectActivity picker = Robolectric.buildActivity(ManageSelectActivity.class, toPicker).setup().get();
        // The closed task still appears in the picker's "all" list.
        Backend.waitFor(() -> rows(list(picker, "all")) == 1);
        ListView all = list(picker, "all");
        // Picking a row finishes the picker with RESULT_OK and the task as taskJson.
        all.performItemClick(all.getAdapter().getView(1, null, all), 1, 0);
        assertTrue(picker.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        Intent picked = shadowOf(picker).getResultIntent();
        assertEquals("旧任务", JSON.parseObject(picked.getStringExtra("taskJson")).getString("title"));

        shadowOf(base).receiveResult(toPicker, Activity.RESULT_OK, picked);
        // Given that result, the form takes the title and the total number of 20 from the
        // template.
        assertEquals("旧任务", ((EditText) base.findViewById(R.id.taskTitle)).getText().toString());
        assertEquals("20", ((EditText) base.findViewById(R.id.taskNum)).getText().toString());
    }
}
