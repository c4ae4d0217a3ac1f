/*
 * Exercises the admin console against the backend: the fast-reply screen leads to the admin
 * centre, whose tools need an admin token that AdminLoginActivity obtains; the other tests then
 * cover task audit, take-down and freeze, id search, report handling and support tickets.
 * ReportTest's helpers create tasks and reports and count list rows; adminSignIn sets the token
 * directly, tap clicks a view and describes the activity it started, and confirm presses the
 * latest dialog's positive button. Status changes are checked on the backend's own JSONObjects,
 * and each check waits with Backend.waitFor because replies arrive asynchronously.
 */
package com.telsalia.task.admin;

import static com.telsalia.task.report.ReportTest.open;
import static com.telsalia.task.report.ReportTest.rows;
import static com.telsalia.task.report.ReportTest.signedPost;
import static com.telsalia.task.report.ReportTest.task;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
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
import com.telsalia.base.activity.app.AdminLoginActivity;
import com.telsalia.base.activity.service.QuestionListActivity;
import com.telsalia.base.activity.service.QuestionViewActivity;
import com.telsalia.base.data.task.TaskListData;
import com.telsalia.base.network.NetApi;
import com.telsalia.base.network.NetUtils;
import com.telsalia.base.network.TaskApi;
import com.telsalia.base.view.SwipeRefreshView;
import com.telsalia.chat.chat.ChatFastActivity;
import com.telsalia.task.R;
import com.telsalia.task.report.ReportTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AdminConsoleTest {

    private static void adminSignIn() {
        // The token from ADMIN_LOGIN is stored under "admin_token", which skips the login screen.
        // The gate test clears this key instead.
        NetUtils.getInstance().setToken(JSON.parseObject(Backend.post(NetApi.ADMIN_LOGIN, "username", "admin",
                "password", "admin123")).getJSONObject("data").getString("token"), "admin_token");
    }

    /** Taps the view and names what it started: the class's simple name, then the given extras. */
    private static String tap(Activity a, int id, String... extras) {
        // An id of 0 skips the click and only reads what the activity has already started, such as
        // a redirect it made by itself.
        if (id != 0) a.findViewById(id).performClick();
        Intent i = shadowOf(a).getNextStartedActivity();
        // The greedy ".*\." strips everything up to the last dot, e.g. "a.b.AdminLoginActivity"
        // becomes "AdminLoginActivity". Each extra is appended after a space, and a missing one
        // appears as "null".
        StringBuilder b = new StringBuilder(i.getComponent().getClassName().replaceAll(".*\\.", ""));
        for (String k : extras) b.append(' ').append(i.getStringExtra(k));
        return b.toString();
    }

    private static void confirm() {
        // Acts on the most recent dialog only, so it has to follow directly the action that showed
        // it.
        ShadowDialog.getLatestDialog().findViewById(R.id.positive).performClick();
    }

    @Test
    public void tokenGateThenCentreOpensEveryTool() {
        Backend.signIn("13916000001");
        // With no admin token, the centre's tools send the user to the login screen.
        NetUtils.getInstance().setToken(null, "admin_token");
        // sessionId 10001 and preID 7 are passed on to the centre and come back later as touid,
        // riskUser, taskID and who.
        ChatFastActivity fast = open(ChatFastActivity.class, new Intent().putExtra("sessionId", "10001").putExtra("preID", "7"));
        ListView words = fast.findViewById(R.id.fastList);
        Backend.waitFor(() -> rows(words) >= 2);
        fast.findViewById(R.id.menu).performClick();
        AdminCenterActivity centre = open(AdminCenterActivity.class, shadowOf(fast).getNextStartedActivity());
        // After the centre has opened, picking a fast reply still returns it to the chat as the
        // "fastReply" result.
        words.performItemClick(null, 0, 0);
        assertEquals("您好，请问有什么可以帮您？", shadowOf(fast).getResultIntent().getStringExtra("fastReply"));

        // Tapped twice to show the gate redirects on every tap, not just the first.
        for (int i = 0; i < 2; i++) assertEquals("AdminLoginActivity", tap(centre, R.id.btnAudit));
        AdminLoginActivity login = open(AdminLoginActivity.class, new Intent());
        ((EditText) login.findViewById(R.id.username)).setText("admin");
        ((EditText) login.findViewById(R.id.password)).setText("admin123");
        login.findViewById(R.id.loginBtn).performClick();
        Backend.waitFor(login::isFinishing);

        // Once login has stored a token, the same button opens the task list instead.
        assertEquals("AdminTaskListActivity", tap(centre, R.id.btnAudit));
        assertEquals("ExtractLogsActivity all", tap(centre, R.id.btnPay, "extra"));
        assertEquals("AdminRewardActivity", tap(centre, R.id.btnReward));
        assertEquals("QuestionListActivity admin", tap(centre, R.id.btnQuestion, "mode"));
        assertEquals("ShopActivity 10001", tap(centre, R.id.userBtn, "touid"));
        assertEquals("TaskCloseActivity 7 10001", tap(centre, R.id.taskBtn, "taskID", "riskUser"));
        // With the report id field filled in, which is 7 here, the search goes by report id; after
        // it is cleared, the search goes by the session's user.
        assertEquals("AdminReportListActivity byRid 7", tap(centre, R.id.reportBtn, "mode", "who"));
        ((EditText) centre.findViewById(R.id.reportID)).setText("");
        assertEquals("AdminReportListActivity byUid 10001", tap(centre, R.id.reportBtn, "mode", "who"));

        // An unusable token makes the list's first request fail, and the activity opens login by
        // itself, so tap is given no view to click.
        NetUtils.getInstance().setToken("expired", "admin_token");
        AdminTaskListActivity list = open(AdminTaskListActivity.class, new Intent());
        Backend.waitFor(() -> shadowOf(list).peekNextStartedActivity() != null);
        assertEquals("AdminLoginActivity", tap(list, 0));
    }

    @Test
    public void auditPassesIntoTheHallOrFailsWithAPickedReason() {
        Backend.signIn("13916000002");
        adminSignIn();
        // Both tasks start at status -1, so they appear in the first tab of the audit list.
        JSONObject passing = task("10001", "-1"), failing = task("10001", "-1");
        AdminTaskListActivity list = open(AdminTaskListActivity.class, new Intent());
        ListView pending = list.mFragments.get(0).requireView().findViewById(R.id.list);
        Backend.waitFor(() -> rows(pending) >= 2);
        // The assertion that follows pins which task position 1 holds; its id travels as the "tid"
        // extra.
        pending.performItemClick(null, 1, 1);
        Intent view = shadowOf(list).getNextStartedActivity();
        assertEquals(passing.getString("task_id"), view.getStringExtra("tid"));
        AdminTaskViewActivity pass = open(AdminTaskViewActivity.class, view);
        pass.findViewById(R.id.auditPass).performClick();
        Dialog corrections = ShadowDialog.getLatestDialog();
        ((EditText) corrections.findViewById(R.id.auditClass)).setText("正确项目");
        corrections.findViewById(R.id.positive).performClick();
        Backend.waitFor(pass::isFinishing);
        assertEquals("1", passing.getString("status"));
        assertEquals("正确项目", passing.getString("task_platform_name"));
        // Once passed, a worker's TASK_LIST query for this id returns exactly one task.
        assertEquals(1, JSON.parseObject(signedPost(TaskApi.TASK_LIST, "task_id", passing.getString("task_id")))
                .getJSONArray("data").size());

        AdminTaskViewActivity fail = open(AdminTaskViewActivity.class, new Intent().putExtra("tid", failing.getString("task_id")));
        fail.findViewById(R.id.auditFail).performClick();
        // Failing opens the reason picker for a result; the test builds that activity from the
        // intent and hands its result back by hand.
        Intent reasons = shadowOf(fail).getNextStartedActivityForResult().intent;
        AuditFastActivity words = open(AuditFastActivity.class, reasons);
        ListView fastList = words.findViewById(R.id.fastList);
        Backend.waitFor(() -> rows(fastList) >= 2);
        // A new word is appended at index seeded, so its close button is found there; confirming
        // removes it and brings the count back down.
        int seeded = rows(fastList);
        EditText reason = words.findViewById(R.id.auditReason);
        reason.setText("截图与步骤不符");
        words.findViewById(R.id.addWord).performClick();
        Backend.waitFor(() -> rows(fastList) == seeded + 1);
        fastList.getAdapter().getView(seeded, null, fastList).findViewById(R.id.close).performClick();
        confirm();
        Backend.waitFor(() -> rows(fastList) == seeded);
        fastList.performItemClick(null, 0, 0);
        words.findViewById(R.id.positive).performClick();
        // Robolectric does not route results between separately built activities, so the picker's
        // result intent is delivered here explicitly.
        shadowOf(fail).receiveResult(reasons, Activity.RESULT_OK, shadowOf(words).getResultIntent());
        Backend.waitFor(fail::isFinishing);
        assertEquals("-2", failing.getString("status"));
        // The stored reason equals whatever the reason field holds after the pick.
        assertEquals(reason.getText().toString(), failing.getString("examine"));
    }

    @Test
    public void takeDownFreezeAndFinishReview() {
        Backend.signIn("13916000003");
        adminSignIn();
        // Both start at status 1; the pause button takes one to -2 with the typed reason, and the
        // close button takes the other to -3.
        JSONObject down = task("10001", "1"), frozen = task("10001", "1");
        for (JSONObject t : new JSONObject[]{down, frozen}) {
            TaskCloseActivity a = open(TaskCloseActivity.class, new Intent().putExtra("taskID", t.getString("task_id"))
                    .putExtra("riskUser", "10001"));
            ListView list = a.findViewById(R.id.list);
            Backend.waitFor(() -> rows(list) == 1);
            View row = list.getAdapter().getView(0, null, list);
            row.findViewById(t == down ? R.id.taskPause : R.id.taskClose).performClick();
            Dialog reason = ShadowDialog.getLatestDialog();
            ((EditText) reason.findViewById(R.id.auditReason)).setText("违规内容");
            reason.findViewById(R.id.positive).performClick();
            // A handled task drops out of the list.
            Backend.waitFor(() -> rows(list) == 0);
            // The old row view still responds and opens ExamineLogsActivity with action "finish"
            // and the risk user.
            row.findViewById(R.id.taskFinish).performClick();
            assertEquals("ExamineLogsActivity finish 10001", tap(a, 0, "action", "riskUser"));
        }
        assertEquals("-2 违规内容", down.getString("status") + " " + down.getString("examine"));
        assertEquals("-3", frozen.getString("status"));
    }

    @Test
    public void aTaskAnsweredWithoutDataIsReportedMissing() throws Exception {
        Backend.signIn("13916000007");
        adminSignIn();
        // For the length of the block, TASK_VIEW replies without data, and the screen reports the
        // task as missing.
        Backend.answeringWithoutData(TaskApi.TASK_VIEW, () -> {
            open(AdminTaskViewActivity.class, new Intent().putExtra("tid", "1"));
            Backend.waitFor(() -> "任务查询不存在！".equals(ShadowToast.getTextOfLatestToast()));
        });
    }

    @Test
    public void aNewIdSearchAfterPagingShowsOnlyThatTask() {
        Backend.signIn("13916000006");
        adminSignIn();
        JSONObject first = task("10001", "1"), second = task("10001", "1");
        TaskCloseActivity a = open(TaskCloseActivity.class, new Intent().putExtra("taskID", first.getString("task_id")));
        ListView list = a.findViewById(R.id.list);
        Backend.waitFor(() -> rows(list) == 1);
        ((SwipeRefreshView) a.findViewById(R.id.refresh)).setPage(2);   // more pages were loaded
        ((EditText) a.findViewById(R.id.searchText)).setText(second.getString("task_id"));
        // The page was set to 2 to stand for several loaded pages; the wait passes only once the
        // list holds the searched task alone.
        a.findViewById(R.id.searchBtn).performClick();
        Backend.waitFor(() -> rows(list) == 1
                && second.getString("task_id").equals(((TaskListData.DataBean) list.getItemAtPosition(0)).getTask_id()));
    }

    @Test
    public void reportsAreFoundEnteredAnsweredAndJudged() {
        // The first sign-in supplies the publisher's uid; the second makes the reporting worker
        // the current user.
        String publisher = Backend.signIn("13916000004").getUid();
        Backend.signIn("13916000005");
        JSONObject[] reps = new JSONObject[3];
        // Each report is filed on its own failed log of that publisher; only the third is then
        // called in to the admin.
        for (int i = 0; i < 3; i++) reps[i] = ReportTest.report(ReportTest.failedLog(publisher));
        signedPost(TaskApi.TASK_REPORT_CALL, "report_id", reps[2].getString("report_id"));
        adminSignIn();

        // Each entry gives a search mode, its key and the expected row count: all three reports by
        // publisher uid, one by report id.
        for (String[] search : new String[][]{{"byUid", publisher, "3"}, {"byRid", reps[0].getString("report_id"), "1"}}) {
            AdminReportListActivity found = open(AdminReportListActivity.class, new Intent().putExtra("mode", search[0])
                    .putExtra("who", search[1]));
            ListView rows = found.mFragments.get(0).requireView().findViewById(R.id.reportList);
            Backend.waitFor(() -> rows(rows) == Integer.parseInt(search[2]));
        }
        // With no extras, the list opens on the waiting reports.
        AdminReportListActivity waiting = open(AdminReportListActivity.class, new Intent());
        ListView wait = waiting.mFragments.get(0).requireView().findViewById(R.id.reportList);
        Backend.waitFor(() -> rows(wait) > 0);
        wait.performItemClick(null, 0, 0);
        AdminReportViewActivity view = open(AdminReportViewActivity.class, shadowOf(waiting).getNextStartedActivity());
        ListView msgs = view.findViewById(R.id.msgList);
        Backend.waitFor(() -> msgs.getAdapter() != null && msgs.getAdapter().getCount() == 1);
        // Confirming the menu action moves the opened report to status 4, and the wait shows that
        // this report is reps[2].
        view.findViewById(R.id.menu).performClick();
        confirm();
        Backend.waitFor(() -> "4".equals(reps[2].getString("status")));
        ((EditText) view.findViewById(R.id.imEdit)).setText("请双方补充证据");
        view.findViewById(R.id.send).performClick();
        Backend.waitFor(() -> msgs.getAdapter().getCount() == 2);
        // a picked picture goes out as its own reply, and the next text reply carries no picture
        view.findViewById(R.id.more).performClick();
        shadowOf(view).receiveResult(shadowOf(view).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().putExtra("imageOss", "seed/face.png"));
        Backend.waitFor(() -> msgs.getAdapter().getCount() == 3);
        ((EditText) view.findViewById(R.id.imEdit)).setText("已收到截图");
        view.findViewById(R.id.send).performClick();
        Backend.waitFor(() -> msgs.getAdapter().getCount() == 4);
        // The reply path is the API URL without the server prefix; its last parameters show the
        // text reply sent after the picture carried no "imgs".
        assertNull(Backend.server().lastParams(TaskApi.ADMIN_REPORT_REPLY.substring(Backend.server().url().length())).get("imgs"));

        // the worker reported (is_business 2): the worker winning upholds it, the publisher winning voids it
        int[] buttons = {R.id.userWin, R.id.businessWin, R.id.noWin};
        // Button i gives rule_status rules[i], with status 5 each time; reports are judged in the
        // order reps[2], reps[1], reps[0].
        String[] rules = {"2", "3", "1"};
        for (int i = 0; i < 3; i++) {
            // The first judgement reuses the open view; the others open a view directly with
            // status 4 and the report id.
            AdminReportViewActivity judge = i == 0 ? view : open(AdminReportViewActivity.class, new Intent()
                    .putExtra("status", "4").putExtra("reportID", reps[2 - i].getString("report_id")));
            judge.findViewById(buttons[i]).performClick();
            confirm();
            Backend.waitFor(judge::isFinishing);
            assertEquals("5 " + rules[i], reps[2 - i].getString("status") + " " + reps[2 - i].getString("rule_status"));
        }
    }

    @Test
    public void adminAcceptsAnswersAndClosesATicket() {
        Backend.signIn("13916000006");
        // The signed-in user files a ticket of type 4 and keeps its id for checking.
        String id = JSON.parseObject(signedPost(TaskApi.TASK_REPORT_POST, "report_type_id", "4", "title", "工单",
                "remark", "无法提现", "imgs", "[]")).getJSONObject("data").getString("report_id");
        adminSignIn();
        QuestionListActivity list = open(QuestionListActivity.class, new Intent().putExtra("mode", "admin"));
        // The first fragment holds the tickets to be taken.
        ListView hand = list.getSupportFragmentManager().getFragments().get(0).requireView().findViewById(R.id.questionList);
        Backend.waitFor(() -> rows(hand) > 0);
        hand.performItemClick(null, 0, 0);
        Intent open = shadowOf(list).getNextStartedActivityForResult().intent;
        assertEquals(id, open.getStringExtra("reportID"));
        QuestionViewActivity view = open(QuestionViewActivity.class, open);
        TextView menu = view.findViewById(R.id.menu);
        // The menu reads 接 单 until the ticket is accepted and 结 束 afterwards; pressing it again
        // ends the ticket.
        assertEquals("接 单", menu.getText().toString());
        menu.performClick();
        confirm();
        Backend.waitFor(() -> menu.getText().toString().equals("结 束"));
        ((EditText) view.findViewById(R.id.imEdit)).setText("已为您处理");
        view.findViewById(R.id.send).performClick();
        ListView msgs = view.findViewById(R.id.msgList);
        Backend.waitFor(() -> msgs.getAdapter() != null && msgs.getAdapter().getCount() == 2);
        menu.performClick();
        confirm();
        // Ending a ticket disables the input box.
        Backend.waitFor(() -> !view.findViewById(R.id.imEdit).isEnabled());
        // Both the backend record and the status returned to the list end at 5.
        assertEquals("5 5", ReportTest.find(id).getString("status") + " " + shadowOf(view).getResultIntent().getStringExtra("newStatus"));
    }
}
