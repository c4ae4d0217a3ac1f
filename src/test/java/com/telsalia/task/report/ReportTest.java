/*
 * Tests reports a worker files against a publisher over a failed submission, and how the two sides
 * and an admin then answer them. Fixtures are built directly in the server store: a copied task, a
 * join made through a signed request, and the log then marked failed, so each test starts from a
 * failed submission without any review screens. Screens are opened with open, users switch roles
 * by signing in again, and outcomes are read from the stored report record, whose status moves as
 * each party acts.
 */
package com.telsalia.task.report;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONArray;
import com.alibaba.fastjson2.JSONObject;
import com.telsalia.Backend;
import com.telsalia.base.activity.image.ImageSelectActivity;
import com.telsalia.base.network.ChatApi;
import com.telsalia.base.network.ChatUtils;
import com.telsalia.base.network.NetApi;
import com.telsalia.base.network.NetUtils;
import com.telsalia.base.network.TaskApi;
import com.telsalia.base.tools.ApiSign;
import com.telsalia.task.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class ReportTest {

    /** A form POST signed as the app signs task requests. */
    public static String signedPost(String url, String... kv) {
        // Pairs the varargs as key, value, key, value; an odd count throws on kv[i + 1], and a
        // repeated key keeps its last value.
        Map<String, String> p = new HashMap<>();
        for (int i = 0; i < kv.length; i += 2) p.put(kv[i], kv[i + 1]);
        List<String> flat = new ArrayList<>();
        // setTaskSign returns the parameters with the app's task signature, which are flattened
        // back into the key/value array Backend.post takes.
        ApiSign.setTaskSign(p).forEach((k, v) -> flat.addAll(List.of(k, v)));
        return Backend.post(url, flat.toArray(new String[0]));
    }

    /** A new task of the publisher (a copy of the first seed task) in the given status, as stored. */
    public static JSONObject task(String publisher, String status) {
        JSONArray tasks = (JSONArray) Backend.server().data("tasks");
        // Copies the first seed task's fields, so the store needs at least one task; the copy then
        // gets its own id, owner and status.
        JSONObject task = new JSONObject(tasks.getJSONObject(0));
        // The new id is one more than the largest numeric task_id stored: with ids 3 and 7 the
        // copy gets "8".
        task.put("task_id", String.valueOf(tasks.stream().mapToLong(t -> ((JSONObject) t).getLongValue("task_id")).max().orElse(0) + 1));
        task.put("uid", publisher);
        task.put("status", status);
        // Appended to the store, so requests made afterwards see it.
        tasks.add(task);
        return task;
    }

    /** The signed-in worker joins a new task of the publisher, whose review then fails it; returns the log id. */
    public static String failedLog(String publisher) {
        // The signed-in user joins through the API, and the returned task_log_id names that
        // submission.
        String log = JSON.parseObject(signedPost(TaskApi.TASK_JOIN, "task_id", task(publisher, "1").getString("task_id")))
                .getJSONObject("data").getString("task_log_id");
        for (Object o : (JSONArray) Backend.server().data("task_logs"))
            if (log.equals(((JSONObject) o).getString("task_log_id"))) ((JSONObject) o).put("status", "-1");
        return log;
    }

    /** The signed-in worker reports the log with a picture; returns the report as stored. */
    public static JSONObject report(String log) {
        // Report type 1 with one picture key, sent as a JSON array string; the reply's report_id
        // is looked up again so callers hold the stored record and see its later status changes.
        return find(JSON.parseObject(signedPost(TaskApi.TASK_REPORT_POST, "report_type_id", "1", "task_log_id", log,
                "title", "t", "remark", "审核不公", "imgs", "[\"seed/face.png\"]")).getJSONObject("data").getString("report_id"));
    }

    public static JSONObject find(String reportId) {
        for (Object o : (JSONArray) Backend.server().data("reports"))
            if (reportId.equals(((JSONObject) o).getString("report_id"))) return (JSONObject) o;
        return null;
    }

    public static <T extends Activity> T open(Class<T> cls, Intent intent) {
        // Sets the target class on the given intent itself, so an intent taken from another
        // activity can be passed through as it is.
        return Robolectric.buildActivity(cls, intent.setClass(RuntimeEnvironment.getApplication(), cls)).setup().get();
    }

    /** The list's data rows, less the loading footer SwipeRefreshView adds. */
    public static int rows(ListView list) {
        // No adapter yet counts as 0 rows.
        return list.getAdapter() == null ? 0 : list.getAdapter().getCount() - list.getFooterViewsCount();
    }

    private static void post(Activity a, String text, boolean picture) {
        ((EditText) a.findViewById(R.id.reportReason)).setText(text);
        if (picture) {
            a.findViewById(R.id.selectImage).performClick();
            Intent pick = shadowOf(a).getNextStartedActivityForResult().intent;
            // The picker must be ImageSelectActivity, and its answer carries only imageOss.
            assertEquals(ImageSelectActivity.class.getName(), pick.getComponent().getClassName());
            shadowOf(a).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("imageOss", "seed/face.png"));
        }
        // With picture false the reason is sent without an image.
        a.findViewById(R.id.next).performClick();
    }

    @Test
    public void workerReportsAFailedSubmissionOnlyWithAPicture() {
        String publisher = Backend.signIn("13914000001").getUid();
        Backend.signIn("13914000002");
        String log = failedLog(publisher);
        // With the chat connection closed, the notice to the publisher is watched for on the HTTP
        // send endpoint.
        ChatUtils.getInstance().closeConnect();
        ReportPostActivity a = open(ReportPostActivity.class, new Intent().putExtra("logID", log).putExtra("title", "举报测试任务"));
        post(a, "截图齐全却被驳回", false);
        // Without a picture the form flags the reason field and the screen stays open.
        assertEquals("图片不能为空", ((EditText) a.findViewById(R.id.reportReason)).getError().toString());
        post(a, "截图齐全却被驳回", true);
        Backend.waitFor(a::isFinishing);
        JSONArray all = (JSONArray) Backend.server().data("reports");
        JSONObject rep = all.getJSONObject(all.size() - 1);
        // The stored report names the log, the publisher as defendant, and is_business "2".
        assertEquals(log + " " + publisher + " 2", rep.getString("task_log_id") + " " + rep.getString("defendant_uid")
                + " " + rep.getString("is_business"));
        // lastParams is keyed by path without the server's base URL, so that prefix is cut from
        // the full send URL.
        String send = ChatApi.CLIENT_SEND.substring(Backend.server().url().length());
        // Waits for a send whose msg_extend is this log, since other messages may go through the
        // same endpoint.
        Backend.waitFor(() -> Backend.server().lastParams(send) != null && log.equals(Backend.server().lastParams(send).get("msg_extend")));
        Map<String, String> notice = Backend.server().lastParams(send);
        assertEquals(publisher + " " + log, notice.get("to_uid") + " " + notice.get("msg_extend"));
    }

    @Test
    public void defendantPleadsAndCallsServiceThenReporterCancels() {
        String publisher = Backend.signIn("13914000003").getUid();
        Backend.signIn("13914000004");
        JSONObject rep = report(failedLog(publisher));
        Backend.signIn("13914000003");
        ReportListActivity list = open(ReportListActivity.class, new Intent());
        // The publisher finds the report in fragment 0; the worker, further down, finds it in
        // fragment 1.
        ListView rows = list.mFragments.get(0).requireView().findViewById(R.id.reportList);
        Backend.waitFor(() -> rows(rows) > 0);
        // Clicking the first row opens the report thread, which starts with the single report
        // message.
        rows.performItemClick(null, 0, 0);
        ReportViewActivity thread = open(ReportViewActivity.class, shadowOf(list).getNextStartedActivity());
        ListView msgs = thread.findViewById(R.id.msgList);
        Backend.waitFor(() -> msgs.getAdapter() != null && msgs.getAdapter().getCount() == 1);

        thread.findViewById(R.id.reportPlea).performClick();
        Intent pleaIntent = shadowOf(thread).getNextStartedActivityForResult().intent;
        ReportPostActivity plea = open(ReportPostActivity.class, pleaIntent);
        assertEquals("辩诉回复", ((TextView) plea.findViewById(R.id.title)).getText().toString());
        post(plea, "按规则驳回", true);
        Backend.waitFor(plea::isFinishing);
        // A plea moves the report to status "2".
        assertEquals("2", rep.getString("status"));
        // Answering the thread's request reloads it to show the plea as a second message.
        shadowOf(thread).receiveResult(pleaIntent, Activity.RESULT_OK, null);
        Backend.waitFor(() -> msgs.getAdapter().getCount() == 2);
        thread.findViewById(R.id.customerBox).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.positive).performClick();
        // Calling customer service, once confirmed, moves the report to status "3".
        Backend.waitFor(() -> "3".equals(rep.getString("status")));

        Backend.signIn("13914000004");
        ReportListActivity mine = open(ReportListActivity.class, new Intent());
        ListView myRows = mine.mFragments.get(1).requireView().findViewById(R.id.reportList);
        Backend.waitFor(() -> rows(myRows) > 0);
        myRows.getAdapter().getView(0, null, myRows).findViewById(R.id.cancelBox).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.positive).performClick();
        // The reporter's cancel sets status "5" and rule_status "4".
        Backend.waitFor(() -> "5".equals(rep.getString("status")));
        assertEquals("4", rep.getString("rule_status"));
    }

    @Test
    public void adminPleaNeedsNoPictureAndAnswersAsService() {
        String publisher = Backend.signIn("13914000005").getUid();
        Backend.signIn("13914000006");
        String id = report(failedLog(publisher)).getString("report_id");
        // The admin token is stored under "admin_token", which the plea screen uses in admin mode.
        NetUtils.getInstance().setToken(JSON.parseObject(Backend.post(NetApi.ADMIN_LOGIN, "username", "admin",
                "password", "admin123")).getJSONObject("data").getString("token"), "admin_token");
        // In "adminPlea" mode the screen takes reportID instead of logID, and the post below sends
        // no picture.
        ReportPostActivity a = open(ReportPostActivity.class, new Intent().putExtra("mode", "adminPlea").putExtra("reportID", id));
        assertEquals("辩诉回复", ((TextView) a.findViewById(R.id.title)).getText().toString());
        post(a, "客服已核实", false);
        Backend.waitFor(a::isFinishing);
        // Index 1 is the entry after the original report; type "3" marks the answer given as
        // service.
        JSONObject answer = JSON.parseObject(signedPost(TaskApi.TASK_REPORT_INFO, "report_id", id)).getJSONArray("data").getJSONObject(1);
        assertEquals("3 客服已核实", answer.getString("type") + " " + answer.getString("content"));
    }
}
