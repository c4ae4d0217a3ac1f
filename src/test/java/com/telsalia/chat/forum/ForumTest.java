/*
 * Walks one forum thread against the Backend test server. A ForumListFragment hosted in a bare
 * activity opens the post screen, and the new post shows up after a reload. Its detail screen
 * takes a comment written in the post screen in comment mode, and the comment is liked. The post
 * is then reported, and the stored report's article id is checked against the one in the post's
 * JSON extra.
 */
package com.telsalia.chat.forum;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson2.JSONArray;
import com.alibaba.fastjson2.JSONObject;
import com.telsalia.Backend;
import com.telsalia.chat.R;
import com.telsalia.game.list.GameListTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ForumTest {

    private static void send(Activity post, String text) {
        ((EditText) post.findViewById(R.id.content)).setText(text);
        post.findViewById(R.id.sendBtn).performClick();
        // Waits until the post screen finishes before the caller goes on.
        Backend.waitFor(post::isFinishing);
    }

    @Test
    public void postCommentApproveAndReport() {
        Backend.signIn("13922000005");
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ForumListFragment forum = ForumListFragment.newInstance("show");
        // commitNow attaches the fragment at once, so requireView works on the next line.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, forum).commitNow();
        forum.requireView().findViewById(R.id.forumPost).performClick();
        ForumPostActivity post = Robolectric.buildActivity(ForumPostActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        send(post, "第一次发帖");

        // Reloads the forum so the new post is fetched.
        forum.getForumData();
        RecyclerView posts = forum.requireView().findViewById(R.id.recycler);
        // the banner, the seeded post and the new one, and the footer
        Backend.waitFor(() -> posts.getAdapter() != null && posts.getAdapter().getItemCount() == 4
                && posts.findViewHolderForAdapterPosition(1) != null);
        // Position 1 holds the new post, as the extra check below shows.
        posts.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent open = shadowOf(host).getNextStartedActivity();
        assertTrue(open.getStringExtra("forumDataJson").contains("第一次发帖"));

        ForumCommentActivity view = Robolectric.buildActivity(ForumCommentActivity.class, open).setup().get();
        ListView comments = view.findViewById(R.id.list);
        Backend.waitFor(() -> GameListTest.rows(comments) == 0);
        view.findViewById(R.id.commentBox).performClick();
        // The comment box starts the same post screen for a result, in comment mode.
        Intent write = shadowOf(view).getNextStartedActivityForResult().intent;
        assertEquals("comment", write.getStringExtra("mode"));
        send(Robolectric.buildActivity(ForumPostActivity.class, write).setup().get(), "沙发");
        // Delivering RESULT_OK back to the detail screen makes it reload its comments.
        shadowOf(view).receiveResult(write, Activity.RESULT_OK, null);
        Backend.waitFor(() -> GameListTest.rows(comments) == 1);

        // The first comment is read at adapter position 1; its view is rebuilt on each poll so the
        // new like count is seen.
        comments.getAdapter().getView(1, null, comments).findViewById(R.id.approveBox).performClick();
        Backend.waitFor(() -> ((TextView) comments.getAdapter().getView(1, null, comments).findViewById(R.id.approve))
                .getText().toString().equals("已赞 1"));

        view.findViewById(R.id.report).performClick();
        ((RadioButton) ShadowDialog.getLatestDialog().findViewById(R.id.reason1)).setChecked(true);
        ShadowDialog.getLatestDialog().findViewById(R.id.positive).performClick();
        Backend.waitFor(() -> "举报成功".equals(ShadowToast.getTextOfLatestToast()));
        JSONArray reports = (JSONArray) Backend.server().data("forum_reports");
        // A regex pulls the article_id digits out of the post's JSON and compares them with the
        // last stored report.
        assertEquals(open.getStringExtra("forumDataJson").replaceAll(".*\"article_id\":\"(\\d+)\".*", "$1"),
                ((JSONObject) reports.get(reports.size() - 1)).getString("article_id"));
    }
}
