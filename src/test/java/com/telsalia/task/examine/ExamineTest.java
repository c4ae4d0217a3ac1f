/*
 * Tests for the publisher's review of worker submissions: the waiting tab, the per-task and admin
 * log lists, and the pass and fail dialog. submission builds each case: the publisher posts a
 * task, the worker submits to it, and the publisher is signed in again. Checks read the log's
 * server status and the worker's income, so the effect of a review is verified on the server, not
 * only on screen. Each test uses its own pair of phone numbers.
 */
package com.telsalia.task.examine;

import static com.telsalia.task.TaskTests.log;
import static com.telsalia.task.TaskTests.newTask;
import static com.telsalia.task.TaskTests.open;
import static com.telsalia.task.TaskTests.rows;
import static com.telsalia.task.TaskTests.signedPost;
import static com.telsalia.task.TaskTests.submitted;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONObject;
import com.telsalia.Backend;
import com.telsalia.base.network.NetApi;
import com.telsalia.base.network.NetUtils;
import com.telsalia.base.network.TaskApi;
import com.telsalia.task.R;
import com.telsalia.task.data.TaskLogData;
import com.telsalia.task.join.TaskSubmitActivity;
import com.telsalia.task.manage.ManageTaskActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The h1600dp qualifier gives every test here a 1600dp-tall screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class ExamineTest {

    /** The worker's submission to a new task of the publisher, who is signed in after: {task id, log id}. */
    private static String[] submission(String publisher, String worker) {
        // The publisher's uid becomes the task's owner, so that account can review the submission
        // once it is signed in again.
        JSONObject task = newTask(Backend.signIn(publisher).getUid(), "5", "2.50", "0");
        Backend.signIn(worker);
        // submitted returns the id of the worker's log for this task.
        String log = submitted(task);
        Backend.signIn(publisher);
        return new String[]{task.getString("task_id"), log};
    }

    private static String income(String phone) {
        return Backend.server().userByPhone(phone).getString("income");
    }

    private static String firstLog(ListView list) {
        // Reads item 0, so it throws if the adapter holds no item.
        return ((TaskLogData.DataBean) list.getAdapter().getItem(0)).getTask_log_id();
    }

    private static Dialog review(ExamineViewActivity a) {
        // The submit box appears once the log has loaded. The returned dialog holds the pass,
        // fail, reason and image controls.
        Backend.waitFor(() -> a.findViewById(R.id.submitBox).getVisibility() == View.VISIBLE);
        a.findViewById(R.id.btnSubmit).performClick();
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void toReviewTabAndTaskLogsOpenTheReview() {
        String[] s = submission("139130001", "139130002");
        ManageTaskActivity manage = open(ManageTaskActivity.class, new Intent());
        // A null mode picks the ExamineListFragment list, the tab of submissions waiting for
        // review.
        ListView waiting = rows(manage, ExamineListFragment.class, null);
        assertEquals(s[1], firstLog(waiting));
        waiting.performItemClick(null, 0, 0);
        // A waiting row starts the review for a result, passing the log id as "logID".
        Intent review = shadowOf(manage).getNextStartedActivityForResult().intent;
        assertEquals(ExamineViewActivity.class.getName(), review.getComponent().getClassName());
        assertEquals(s[1], review.getStringExtra("logID"));

        // Page "ing" with a task id lists that task's in-progress logs.
        ExamineLogsActivity ing = open(ExamineLogsActivity.class, new Intent().putExtra("tid", s[0]).putExtra("deposit", "0").putExtra("page", "ing"));
        ListView list = ing.findViewById(R.id.list);
        // More than one item means at least one log beyond the footer item.
        Backend.waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() > 1);
        assertEquals("进行中", ((TextView) ing.findViewById(R.id.title)).getText().toString());
        list.performItemClick(null, 0, 0);
        assertEquals(s[1], shadowOf(ing).getNextStartedActivityForResult().intent.getStringExtra("logID"));

        // The admin token, set under "admin_token", is what the finish action with a riskUser
        // lists under.
        String admin = JSON.parseObject(Backend.post(NetApi.ADMIN_LOGIN, "username", "admin", "password", "admin123"))
                .getJSONObject("data").getString("token");
        NetUtils.getInstance().setToken(admin, "admin_token");
        ExamineLogsActivity finish = open(ExamineLogsActivity.class, new Intent().putExtra("action", "finish").putExtra("tid", s[0])
                .putExtra("deposit", "0").putExtra("riskUser", Backend.server().userByPhone("139130002").getString("uid")));
        ListView risky = finish.findViewById(R.id.list);
        Backend.waitFor(() -> risky.getAdapter() != null && risky.getAdapter().getCount() > 1);
        risky.performItemClick(null, 0, 0);
        // Here the row starts the log with a plain startActivity and mode "admin". The test then
        // opens it as TaskSubmitActivity, which must show the waiting-for-review tip.
        Intent read = shadowOf(finish).getNextStartedActivity();
        assertEquals("admin", read.getStringExtra("mode"));
        TaskSubmitActivity log = open(TaskSubmitActivity.class, read);
        Backend.waitFor(() -> "已提交，等待审核".contentEquals(((TextView) log.findViewById(R.id.taskTips)).getText()));
    }

    @Test
    public void passingByTaskCreditsTheWorkerOnce() {
        String[] s = submission("139130003", "139130004");
        // Opened with only a task id, the review takes that task's pending log. After the only log
        // passes, none is left, so the screen finishes with the no-pending toast.
        ExamineViewActivity a = open(ExamineViewActivity.class, new Intent().putExtra("tid", s[0]));
        review(a).findViewById(R.id.positive).performClick();
        Backend.waitFor(a::isFinishing);
        assertEquals("暂无待审核的提交！", ShadowToast.getTextOfLatestToast());
        // Status "2" is passed, and the worker's income becomes the task's 2.50 reward.
        assertEquals("2", log(s[1]).getString("status"));
        assertEquals("2.50", income("139130004"));

        ExamineViewActivity again = open(ExamineViewActivity.class, new Intent().putExtra("logID", s[1]));
        Backend.waitFor(() -> ((TextView) again.findViewById(R.id.taskTips)).getText().toString().contains("审核已通过"));
        assertEquals(View.GONE, again.findViewById(R.id.submitBox).getVisibility());
        // Posting the audit action again for the passed log returns code 10008 and leaves the
        // income at 2.50, so the worker is credited once.
        assertEquals(10008, signedPost(TaskApi.TASK_AUDIT_ACTION, "task_log_id", s[1], "task_id", s[0], "status", "1").getIntValue("code"));
        assertEquals("2.50", income("139130004"));
    }

    @Test
    public void failingByLogIdNeedsAReason() {
        String[] s = submission("139130005", "139130006");
        ExamineViewActivity a = open(ExamineViewActivity.class, new Intent().putExtra("logID", s[1]));
        Dialog d = review(a);
        EditText reason = d.findViewById(R.id.auditReason);
        // With an empty reason, failing only sets an error on the field.
        d.findViewById(R.id.negative).performClick();
        assertEquals("不通过原因不能为空", reason.getError().toString());
        // settle lets any queued work finish, so the status of "1" (still submitted) is not read
        // too early.
        Backend.settle();
        assertEquals("1", log(s[1]).getString("status"));

        reason.setText("截图与要求不符");
        d.findViewById(R.id.selectImage).performClick();
        Intent pick = shadowOf(a).getNextStartedActivityForResult().intent;
        // The picked image comes back as the "imageOss" extra of the result.
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("imageOss", "seed/face.png"));
        d.findViewById(R.id.negative).performClick();
        Backend.waitFor(a::isFinishing);
        // Failing stores status "-1", the reason as "examine" and the image as "examine_img". The
        // worker's income stays 0.00.
        assertEquals("-1", log(s[1]).getString("status"));
        assertEquals("截图与要求不符", log(s[1]).getString("examine"));
        assertEquals("seed/face.png", log(s[1]).getString("examine_img"));
        assertEquals("0.00", income("139130006"));
    }
}
