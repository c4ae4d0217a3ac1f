/*
 * Tests auto-refresh plans, which spend refresh credit to move a posted task up a task list. The
 * first test goes through the plan list and post screens: buying credit, picking a task and a time
 * window, then pausing and re-editing the plan, reading the stored plan record after each step.
 * The second stores a plan straight through the API and checks that opening the task hall carries
 * it out once per interval. Tasks come from ManageTaskTest.postedTask, and place ranks them
 * through a signed list request.
 */
package com.telsalia.task.refresh;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.TimePicker;

import com.alibaba.fastjson2.JSONArray;
import com.alibaba.fastjson2.JSONObject;
import com.telsalia.Backend;
import com.telsalia.base.network.TaskApi;
import com.telsalia.task.R;
import com.telsalia.task.TaskTests;
import com.telsalia.task.display.TaskListActivity;
import com.telsalia.task.manage.ManageTaskTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AutoRefreshTest {

    /**
     * Opens the time dialog behind the given box, sets a whole hour with minute 0 and confirms;
     * TimePicker.setHour needs API 23 or later.
     */
    static void pickTime(Activity a, int box, int hour) {
        a.findViewById(box).performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        ((TimePicker) d.findViewById(R.id.timePicker)).setHour(hour);
        ((TimePicker) d.findViewById(R.id.timePicker)).setMinute(0);
        d.findViewById(R.id.positive).performClick();
    }

    @Test
    public void aPlanIsBoughtForAddedPausedAndEdited() {
        JSONObject task = ManageTaskTest.postedTask("13912000101", "11.00", "刷新任务", "1");
        JSONObject u = Backend.server().userByPhone("13912000101");
        AutoRefreshActivity plans = Robolectric.buildActivity(AutoRefreshActivity.class).setup().get();
        // The plan list has an adapter only after its first load, so the post button is pressed
        // after that.
        Backend.waitFor(() -> plans.<ListView>findViewById(R.id.list).getAdapter() != null);
        plans.findViewById(R.id.post).performClick();
        Intent toPost = shadowOf(plans).getNextStartedActivityForResult().intent;
        AutoRefreshPostActivity post = Robolectric.buildActivity(AutoRefreshPostActivity.class, toPost).setup().get();
        // A freshly posted user starts with no refresh credit.
        Backend.waitFor(() -> "0.00枚".equals(((TextView) post.findViewById(R.id.allRefresh)).getText().toString()));

        // The confirmed purchase adds 10.00 credit and leaves the balance at 0.00.
        post.findViewById(R.id.buyRefresh).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.positive).performClick();
        Backend.waitFor(() -> "10.00枚".equals(((TextView) post.findViewById(R.id.allRefresh)).getText().toString()));
        assertEquals("0.00", u.getString("balance"));

        post.findViewById(R.id.taskBox).performClick();
        Intent toPicker = shadowOf(post).getNextStartedActivityForResult().intent;
        assertEquals("selectTask", toPicker.getStringExtra("mode"));
        // The picker is opened in "selectTask" mode and is answered here with the posted task's
        // JSON.
        shadowOf(post).receiveResult(toPicker, Activity.RESULT_OK, new Intent().putExtra("taskJson", task.toJSONString()));
        post.findViewById(R.id.next).performClick();
        // A plan needs a time window; without one, next only shows a toast.
        Backend.waitFor(() -> "请设置刷新时间".equals(ShadowToast.getTextOfLatestToast()));
        pickTime(post, R.id.startBox, 9);
        pickTime(post, R.id.endBox, 18);
        post.findViewById(R.id.modeAllBox).performClick();
        post.findViewById(R.id.next).performClick();
        Backend.waitFor(post::isFinishing);
        // The stored plan record is kept and read again after later actions, so those asserts rely
        // on the server updating this same record.
        JSONObject plan = (JSONObject) ((List<?>) Backend.server().data("refresh_plans")).stream()
                .filter(p -> task.getString("task_id").equals(((JSONObject) p).getString("task_id"))).findFirst().get();
        assertEquals("1", plan.getString("status"));
        assertEquals("all", plan.getString("mode"));
        // Start gets second 01 and end gets second 59, so the 09:00 to 18:00 window is stored as
        // 09:00:01 to 18:00:59.
        assertEquals("09:00:01", plan.getString("start_time"));
        assertEquals("18:00:59", plan.getString("end_time"));

        // Answering the list's post request reloads it, so the new plan shows as its one row.
        shadowOf(plans).receiveResult(toPost, Activity.RESULT_OK, null);
        ListView list = plans.findViewById(R.id.list);
        Backend.waitFor(() -> ManageTaskTest.rows(list) == 1);
        // The action button on an active plan pauses it: status text "已暂停" and stored status "2".
        list.getAdapter().getView(0, null, list).findViewById(R.id.actionBox).performClick();
        Backend.waitFor(() -> "已暂停".equals(((TextView) list.getAdapter().getView(0, null, list).findViewById(R.id.status)).getText().toString()));
        assertEquals("2", plan.getString("status"));
        // On a paused plan the same button opens the edit screen instead; saving there unchanged
        // sets the status back to "1".
        list.getAdapter().getView(0, null, list).findViewById(R.id.actionBox).performClick();
        Intent toEdit = shadowOf(plans).getNextStartedActivityForResult().intent;
        AutoRefreshPostActivity edit = Robolectric.buildActivity(AutoRefreshPostActivity.class, toEdit).setup().get();
        assertEquals("修改配置", ((TextView) edit.findViewById(R.id.title)).getText().toString());
        edit.findViewById(R.id.next).performClick();
        Backend.waitFor(edit::isFinishing);
        assertEquals("1", plan.getString("status"));
    }

    /** Where the task stands in the hall list of that sort. */
    private static int place(JSONObject task, String sort) {
        JSONArray rows = TaskTests.signedPost(TaskApi.TASK_LIST, "sort", sort, "limit", "100").getJSONArray("data");
        for (int i = 0; i < rows.size(); i++) if (task.getString("task_id").equals(rows.getJSONObject(i).getString("task_id"))) return i;
        return -1;
    }

    @Test
    public void aDuePlanMovesItsTaskUpTheHallOncePerIntervalWhenTheHallOpens() {
        JSONObject task = ManageTaskTest.postedTask("13912000102", "11.00", "早发的任务", "1");
        JSONObject newer = ManageTaskTest.postedTask("13912000102", "11.00", "后发的任务", "1");
        JSONObject u = Backend.server().userByPhone("13912000102");
        // Two units of extend1, which the refresh below draws on at 1.00 per run.
        u.put("extend1", "2.00");
        // Stored directly through the API: mode "sort", interval 10, a window covering the whole
        // day, repeat on and status active, so the plan is due as soon as the hall opens.
        Backend.post(TaskApi.TASK_REFRESH_EDIT, "task_id", task.getString("task_id"), "mode", "sort", "interval", "10",
                "start_time", "00:00:00", "end_time", "23:59:59", "is_repeat", "1", "status", "1");
        TaskTests.open(TaskListActivity.class, new Intent());
        // Opening the hall runs the due plan, which takes 1.00 from extend1.
        Backend.waitFor(() -> "1.00".equals(u.getString("extend1")));
        // The earlier task now ranks ahead of the later one in the default hall order.
        assertTrue(place(task, "default") < place(newer, "default"));
        assertTrue(place(newer, "top") < place(task, "top"));      // "sort" refreshes the hall, not the home list

        // A second opening within the interval must not refresh again: extend1 stays 1.00 and
        // refresh_count stays 1.
        TaskTests.open(TaskListActivity.class, new Intent());
        Backend.settle();
        assertEquals("1.00", u.getString("extend1"));
        JSONObject plan = (JSONObject) ((List<?>) Backend.server().data("refresh_plans")).stream()
                .filter(p -> task.getString("task_id").equals(((JSONObject) p).getString("task_id"))).findFirst().get();
        assertEquals("1", plan.getString("refresh_count"));
    }
}
