/*
 * Robolectric tests of the customer-service screens: the help page's FAQ and contact rows, the
 * about page, posting a ticket with a picture, and which ticket statuses still take replies.
 * Working hours come from the server's service object, so tests set _work_hours before building a
 * screen. resetHours restores 09:00-18:00 after each test. Recycler rows come from row, which
 * creates and binds a holder the way the list would, so they can be clicked without layout.
 */
package com.telsalia.base.activity.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson2.JSONObject;
import com.telsalia.Backend;
import com.telsalia.base.R;
import com.telsalia.base.activity.app.AboutUsActivity;
import com.telsalia.task.report.ReportTest;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ServiceTest {

    private static JSONObject service() {
        return (JSONObject) Backend.server().data("service");
    }

    @After
    public void resetHours() {
        // Runs after every test, so hours changed by one test don't carry into the next.
        service().put("_work_hours", "09:00-18:00");
    }

    /** The service page's adapter row at position, bound as the list binds it. */
    @SuppressWarnings("unchecked")
    private static View row(ServiceActivity a, int position) {
        RecyclerView list = a.findViewById(R.id.serviceRecycle);
        // The adapter is set after loading, so row waits for it. The unchecked cast lets the
        // holder it creates be passed back to bindViewHolder.
        Backend.waitFor(() -> list.getAdapter() != null);
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = (RecyclerView.Adapter<RecyclerView.ViewHolder>) list.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }

    @Test
    public void faqRowsExpandOrBrowseAndContactsFollowWorkingHours() {
        // 00:00-24:00 covers the whole day, so contacts count as open.
        service().put("_work_hours", "00:00-24:00");
        ServiceActivity a = Robolectric.buildActivity(ServiceActivity.class).setup().get();
        View faq = row(a, 1);
        // The answer sits inside its box, so hiding the box hides the answer; clicking the
        // question shows the box.
        assertSame(faq.findViewById(R.id.answerBox), faq.findViewById(R.id.answer).getParent());   // hidden with its box
        faq.findViewById(R.id.questionBox).performClick();
        assertEquals(View.VISIBLE, faq.findViewById(R.id.answerBox).getVisibility());
        // This question row starts a web page ending in help.html instead of expanding.
        row(a, 3).findViewById(R.id.questionBox).performClick();
        assertTrue(shadowOf(a).getNextStartedActivity().getStringExtra("url").endsWith("page/help.html"));

        GridView contacts = row(a, 0).findViewById(R.id.contactGrid);
        // The first contact opens a chat in service mode with touid 10001. The fourth has no human
        // agent and shows a dialog instead.
        contacts.performItemClick(null, 0, 0);
        Intent shop = shadowOf(a).getNextStartedActivity();
        assertEquals("service", shop.getStringExtra("mode"));
        assertEquals("10001", shop.getStringExtra("touid"));
        contacts.performItemClick(null, 3, 3);
        assertEquals("该岗位暂无人工客服！",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.dialogText)).getText().toString());

        a.findViewById(R.id.qqGroup).performClick();
        assertTrue(shadowOf(a).getNextStartedActivity().getDataString().endsWith("stub_qq_group_key"));

        AboutUsActivity about = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
        TextView company = about.findViewById(R.id.company);
        // The about page shows the company name from the same service object.
        Backend.waitFor(() -> company.getText().toString().equals(service().getString("company")));

        // 00:00-00:00 spans no time, so contacts are closed. Picking one shows a dialog whose
        // positive button leads to posting a question.
        service().put("_work_hours", "00:00-00:00");
        ServiceActivity closed = Robolectric.buildActivity(ServiceActivity.class).setup().get();
        ((GridView) row(closed, 0).findViewById(R.id.contactGrid)).performItemClick(null, 0, 0);
        ShadowDialog.getLatestDialog().findViewById(R.id.positive).performClick();
        assertEquals(QuestionPostActivity.class.getName(),
                shadowOf(closed).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void userPostsATicketWithAPictureAndAnswersInIt() {
        Backend.signIn("13914000101");
        QuestionListActivity list = Robolectric.buildActivity(QuestionListActivity.class).setup().get();
        // The ticket list lives in the first fragment, and its adapter being set marks the first
        // load.
        ListView rows = list.getSupportFragmentManager().getFragments().get(0).requireView().findViewById(R.id.questionList);
        Backend.waitFor(() -> rows.getAdapter() != null);
        list.findViewById(R.id.menu).performClick();
        Intent postIntent = shadowOf(list).getNextStartedActivityForResult().intent;
        QuestionPostActivity post = Robolectric.buildActivity(QuestionPostActivity.class, postIntent).setup().get();
        GridView attach = post.findViewById(R.id.attachGrid);
        // Tapping the first attach cell starts the image picker for result. The returned imageOss
        // grows the grid to 2 cells.
        attach.getAdapter().getView(0, null, attach).performClick();
        Intent pick = shadowOf(post).getNextStartedActivityForResult().intent;
        shadowOf(post).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("imageOss", "seed/face.png"));
        assertEquals(2, attach.getAdapter().getCount());
        ((EditText) post.findViewById(R.id.content)).setText("提现一直没有到账");
        post.findViewById(R.id.sendBtn).performClick();
        Backend.waitFor(post::isFinishing);

        // Replaying the post screen's OK result into the list makes it reload, showing the new
        // ticket as one row.
        shadowOf(list).receiveResult(postIntent, Activity.RESULT_OK, null);
        Backend.waitFor(() -> ReportTest.rows(rows) == 1);
        // Clears intents started earlier, so the next one read comes from the row click.
        shadowOf(list).clearNextStartedActivities();
        rows.performItemClick(null, 0, 0);
        Intent open = shadowOf(list).getNextStartedActivity();
        // A newly posted ticket opens with status "3".
        assertEquals("3", open.getStringExtra("status"));
        QuestionViewActivity view = Robolectric.buildActivity(QuestionViewActivity.class, open).setup().get();
        ListView msgs = view.findViewById(R.id.msgList);
        Backend.waitFor(() -> msgs.getAdapter() != null && msgs.getAdapter().getCount() == 1);
        // The ticket's one message shows the attached picture, and sending a reply grows the list
        // to 2.
        assertEquals(View.VISIBLE, msgs.getAdapter().getView(0, null, msgs).findViewById(R.id.picMessage1).getVisibility());
        ((EditText) view.findViewById(R.id.imEdit)).setText("请尽快处理");
        view.findViewById(R.id.send).performClick();
        Backend.waitFor(() -> msgs.getAdapter().getCount() == 2);
    }

    @Test
    public void onlyAnEndedTicketRefusesAnswers() {
        Backend.signIn("13914000102");
        for (String status : new String[]{"1", "2", "3", "4", "5"}) {
            Intent intent = new Intent().putExtra("mode", "self").putExtra("status", status).putExtra("reportID", "0");
            QuestionViewActivity v = Robolectric.buildActivity(QuestionViewActivity.class, intent).setup().get();
            // The status is passed as the assertion message, so a failure names its case. Only
            // status "5" disables the reply box.
            assertEquals(status, !status.equals("5"), v.findViewById(R.id.imEdit).isEnabled());
        }
    }
}
