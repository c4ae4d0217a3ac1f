/*
 * Tests for the worker side of a task: the joined-task tabs and history, the checks on a
 * submission, and the submit screen's menu for giving up, commenting and reporting. join and
 * submitted from TaskTests create logs on the server. log(id) reads a log back, so the checks look
 * at server state as well as the screen. Each test signs in with its own phone number before
 * acting.
 */
package com.telsalia.task.join;

import static com.telsalia.task.TaskTests.join;
import static com.telsalia.task.TaskTests.log;
import static com.telsalia.task.TaskTests.newTask;
import static com.telsalia.task.TaskTests.open;
import static com.telsalia.task.TaskTests.rows;
import static com.telsalia.task.TaskTests.signedPost;
import static com.telsalia.task.TaskTests.submitted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson2.JSONObject;
import com.telsalia.Backend;
import com.telsalia.base.activity.image.ImageSelectActivity;
import com.telsalia.base.data.task.TaskListData;
import com.telsalia.base.network.TaskApi;
import com.telsalia.task.R;
import com.telsalia.task.data.TaskLogData;
import com.telsalia.task.display.TaskViewActivity;
import com.telsalia.task.report.ReportPostActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class TaskJoinTest {

    @Test
    public void joinedTasksByTabAndHistory() {
        Backend.signIn("139100011");
        JSONObject task = newTask("10001", "5", "2.50", "0");
        // waiting is a log only joined. The second task is joined and submitted, so its log is in
        // a later state.
        String waiting = join(task);
        submitted(newTask("10001", "5", "1.50", "0"));
        TaskJoinActivity a = open(TaskJoinActivity.class, new Intent());
        ListView refer = rows(a, TaskJoinFragment.class, "refer");
        // The first row of the refer tab must be the joined log, not the submitted one.
        assertEquals(waiting, ((TaskLogData.DataBean) refer.getAdapter().getItem(0)).getTask_log_id());
        refer.performItemClick(null, 0, 0);
        assertEquals(waiting, shadowOf(a).getNextStartedActivityForResult().intent.getStringExtra("logID"));

        a.findViewById(R.id.history).performClick();
        // The intent the history button started is fed straight into open.
        TaskHistoryActivity h = open(TaskHistoryActivity.class, shadowOf(a).getNextStartedActivity());
        ListView list = h.findViewById(R.id.list);
        Backend.waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() > 1);
        // Position 1 holds the first task row of the history list; it is both read and clicked.
        TaskListData.DataBean first = (TaskListData.DataBean) list.getAdapter().getItem(1);
        assertEquals(task.getString("task_id"), first.getTask_id());
        assertEquals("10001", first.getTask_uid());
        list.performItemClick(null, 1, 1);
        Intent view = shadowOf(h).getNextStartedActivity();
        assertEquals(TaskViewActivity.class.getName(), view.getComponent().getClassName());
        // The history row opens the detail with the task as taskJson.
        assertTrue(view.getStringExtra("taskJson").contains(task.getString("task_id")));
    }

    @Test
    public void submitNeedsEveryCollectAnswerThenWaitsForReview() {
        Backend.signIn("139100012");
        String log = join(newTask("10001", "5", "2.50", "0"));
        TaskSubmitActivity a = open(TaskSubmitActivity.class, new Intent().putExtra("logID", log));
        Backend.waitFor(() -> a.findViewById(R.id.submitBox).getVisibility() == View.VISIBLE);
        a.findViewById(R.id.btnSubmit).performClick();
        // Submitting checks steps in order: first the collect text of step 2, then the screenshot
        // of step 3. Each failure is a toast.
        assertEquals("第2步收集信息不能为空！", ShadowToast.getTextOfLatestToast());
        RecyclerView steps = a.findViewById(R.id.recycler);
        ((EditText) steps.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.collectInfo)).setText("13900001111");
        a.findViewById(R.id.btnSubmit).performClick();
        assertEquals("第3步必须上传一张截图！", ShadowToast.getTextOfLatestToast());
        // The refused submissions left the log at status "0".
        assertEquals("0", log(log).getString("status"));

        steps.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.btnCollect).performClick();
        Intent pick = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(ImageSelectActivity.class.getName(), pick.getComponent().getClassName());
        // The image chooser's result carries the image as "imageOss".
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("imageOss", "seed/face.png"));
        a.findViewById(R.id.btnSubmit).performClick();
        Backend.waitFor(a::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        // A valid submit moves the log to status "1" and finishes with RESULT_OK.
        assertEquals("1", log(log).getString("status"));
        // The stored submit array has one entry per step in order: empty for step 1, the typed
        // text for step 2 and the image for step 3.
        assertEquals("[\"\",\"13900001111\",\"seed/face.png\"]", log(log).getJSONArray("submit").toJSONString());
    }

    private static void menu(TaskSubmitActivity a, int item) {
        // The menu view appears once the log has loaded. The popup's listener is then fired
        // directly with the item id: 1 gives up, 2 comments and 3 reports.
        Backend.waitFor(() -> a.findViewById(R.id.menu).getVisibility() == View.VISIBLE);
        a.findViewById(R.id.menu).performClick();
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(item));
    }

    @Test
    public void menuGivesUpThenCommentsOnAndReportsAFailedReview() {
        Backend.signIn("139100013");
        JSONObject task = newTask("10001", "1", "2.50", "0");
        String waiting = join(task);
        TaskSubmitActivity a = open(TaskSubmitActivity.class, new Intent().putExtra("logID", waiting));
        menu(a, 1);
        // Confirming the give-up dialog sets the log to "-2" and returns the place, so the
        // one-place task's surplus is back at "1".
        ShadowDialog.getLatestDialog().findViewById(com.telsalia.base.R.id.positive).performClick();
        Backend.waitFor(a::isFinishing);
        assertEquals("-2", log(waiting).getString("status"));
        assertEquals("1", task.getString("surplus_number"));

        // The same worker submits to the task again. Another account then posts the audit action
        // with status "2" and a reason, failing the new log.
        String failed = submitted(task);
        Backend.signIn("13800000001");
        signedPost(TaskApi.TASK_AUDIT_ACTION, "task_log_id", failed, "status", "2", "examine", "截图不清晰");
        Backend.signIn("139100013");
        TaskSubmitActivity f = open(TaskSubmitActivity.class, new Intent().putExtra("logID", failed));
        // The failed log's tips must show the reviewer's reason before the menu is used.
        Backend.waitFor(() -> ((TextView) f.findViewById(R.id.taskTips)).getText().toString().contains("截图不清晰"));
        menu(f, 2);
        // The comment dialog's positive button sends the comment, and success shows a toast.
        ShadowDialog.getLatestDialog().findViewById(R.id.positiveButton).performClick();
        Backend.waitFor(() -> "评价成功".equals(ShadowToast.getTextOfLatestToast()));
        menu(f, 3);
        Intent report = shadowOf(f).getNextStartedActivity();
        assertEquals(ReportPostActivity.class.getName(), report.getComponent().getClassName());
        // The report screen receives the log id and the task title.
        assertEquals(failed, report.getStringExtra("logID"));
        assertEquals(task.getString("title"), report.getStringExtra("title"));
    }
}
