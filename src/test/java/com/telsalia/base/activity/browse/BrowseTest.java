/*
 * Robolectric tests of the browse-promotion screens against the Backend test server: posting an
 * ad, listing and editing one's own ads, viewing an ad for a reward, and deleting one. Each test
 * signs in its own phone number and seeds money on the server's user JSONObject. It then drives
 * views with clicks and text and waits on toasts, started intents or list contents. Money is
 * checked by reading that same user object back, so the server's charges and refunds show there.
 */
package com.telsalia.base.activity.browse;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioGroup;

import com.alibaba.fastjson2.JSONArray;
import com.alibaba.fastjson2.JSONObject;
import com.telsalia.Backend;
import com.telsalia.base.R;
import com.telsalia.base.network.NetApi;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class BrowseTest {

    /**
     * Keeps only adapter items that are BrowseListData.DataBean and skips any other item type. It
     * returns an empty list while the adapter is still null, so it can be polled before loading
     * ends.
     */
    static List<BrowseListData.DataBean> rows(ListView list) {
        List<BrowseListData.DataBean> rows = new ArrayList<>();
        for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getCount(); i++) {
            if (list.getAdapter().getItem(i) instanceof BrowseListData.DataBean row) rows.add(row);
        }
        return rows;
    }

    /**
     * The toast shadow is reset first so a toast from an earlier click can't satisfy the wait; the
     * wait ends only when the latest toast is exactly the expected text.
     */
    private static void postAndExpect(BrowsePostActivity post, String toast) {
        ShadowToast.reset();
        post.findViewById(R.id.btnPost).performClick();
        Backend.waitFor(() -> toast.equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void postPaysFromTheChosenAccountAboveTheMinimumsAndEditChangesNoMoney() {
        Backend.signIn("13919000001");
        JSONObject user = Backend.server().userByPhone("13919000001");
        user.put("balance", "10.00");
        user.put("income", "5.00");
        BrowsePostActivity post = Robolectric.buildActivity(BrowsePostActivity.class).setup().get();
        EditText price = post.findViewById(R.id.price), num = post.findViewById(R.id.num);
        // The form fills its defaults asynchronously. The quantity reaching "10" marks that
        // loading is done, and the default unit price is then 0.1.
        Backend.waitFor(() -> "10".contentEquals(num.getText()));
        assertEquals("0.1", price.getText().toString());
        ((EditText) post.findViewById(R.id.browseTitle)).setText("看看我的店");
        ((EditText) post.findViewById(R.id.browseUrl)).setText("shop.example.com");
        ((RadioGroup) post.findViewById(R.id.payGroup)).check(R.id.payIncome);
        // The radio choice just above makes the ad pay from income, not balance. Each try breaks
        // one minimum: 0.05 is under the 0.1 unit-price floor, then 9 is under the 10-item floor.
        // Only 0.2 × 10 passes.
        price.setText("0.05");
        postAndExpect(post, "单价不能低于0.1元");
        price.setText("0.2");
        num.setText("9");
        postAndExpect(post, "数量不能少于10条");
        num.setText("10");
        postAndExpect(post, "发布成功");
        assertEquals(BrowseListActivity.class.getName(), shadowOf(post).getNextStartedActivity().getComponent().getClassName());
        // The cost 0.2 × 10 = 2.00 comes out of income, 5.00 − 2.00 = 3.00, while balance stays at
        // 10.00.
        assertEquals("3.00", user.getString("income"));
        assertEquals("10.00", user.getString("balance"));

        BrowseListActivity list = Robolectric.buildActivity(BrowseListActivity.class).setup().get();
        ListView listView = list.findViewById(R.id.list);
        Backend.waitFor(() -> !rows(listView).isEmpty());
        // The edit toggle narrows the list to the user's own ads; the wait needs exactly one row
        // carrying this user's uid.
        list.findViewById(R.id.browseEdit).performClick();
        Backend.waitFor(() -> rows(listView).size() == 1 && user.getString("uid").equals(rows(listView).get(0).getUid()));
        // The row is inflated through the adapter so its edit button can be clicked. The editor is
        // started for result, and its intent is replayed into a fresh BrowsePostActivity.
        listView.getAdapter().getView(0, null, listView).findViewById(R.id.actionEdit).performClick();
        Intent edit = shadowOf(list).getNextStartedActivityForResult().intent;
        BrowsePostActivity editor = Robolectric.buildActivity(BrowsePostActivity.class, edit).setup().get();
        // The editor fills the quantity from the existing ad before the title and URL are
        // overwritten.
        Backend.waitFor(() -> ((EditText) editor.findViewById(R.id.num)).getText().length() > 0);
        ((EditText) editor.findViewById(R.id.browseTitle)).setText("看看我的新店");
        ((EditText) editor.findViewById(R.id.browseUrl)).setText("https://shop.example.com/new");
        postAndExpect(editor, "success");
        // One server record for this uid, holding the new title, shows the edit updated the ad in
        // place. Income still at 3.00 shows editing charged nothing.
        List<Object> mine = ((JSONArray) Backend.server().data("browse")).stream()
                .filter(o -> user.getString("uid").equals(((JSONObject) o).getString("uid"))).toList();
        assertEquals(1, mine.size());
        assertEquals("看看我的新店", ((JSONObject) mine.get(0)).getString("title"));
        assertEquals("3.00", user.getString("income"));
    }

    @Test
    public void settingsAnsweredWithoutDataLeaveTheFormEmpty() throws Exception {
        Backend.signIn("13919000003");
        // Requests made so far are counted so the wait only looks at requests issued after this
        // point. The match asks whether a recorded path is a suffix of the settings endpoint.
        int before = Backend.server().requests().size();
        Backend.answeringWithoutData(NetApi.BROWSE_SETTING, () -> {
            BrowsePostActivity post = Robolectric.buildActivity(BrowsePostActivity.class).setup().get();
            Backend.waitFor(() -> Backend.server().requests().stream().skip(before)
                    .anyMatch(c -> NetApi.BROWSE_SETTING.endsWith(c.path())));
            // Once the empty answer is handled, the quantity field must stay blank, with no
            // default filled in.
            Backend.settle();
            assertEquals("", ((EditText) post.findViewById(R.id.num)).getText().toString());
        });
    }

    @Test
    public void taskPromotionAndBrowsingPayOnceThenWithdrawRefundsTheRest() {
        Backend.signIn("13919000002");
        JSONObject user = Backend.server().userByPhone("13919000002");
        user.put("balance", "5.00");
        // These extras imitate a launch from the task dashboard, in task mode, for task id 1. No
        // income is seeded, so the ad is paid from balance.
        Intent fromDashboard = new Intent().putExtra("mode", "task").putExtra("tid", "1")
                .putExtra("platform", "快看极速版").putExtra("title", "下载注册领红包");
        BrowsePostActivity post = Robolectric.buildActivity(BrowsePostActivity.class, fromDashboard).setup().get();
        Backend.waitFor(() -> "10".contentEquals(((EditText) post.findViewById(R.id.num)).getText()));
        postAndExpect(post, "发布成功");
        // The default price 0.1 × 10 = 1.00 comes out of balance: 5.00 → 4.00.
        assertEquals("4.00", user.getString("balance"));

        BrowseListActivity list = Robolectric.buildActivity(BrowseListActivity.class).setup().get();
        ListView listView = list.findViewById(R.id.list);
        Backend.waitFor(() -> rows(listView).stream().anyMatch(r -> "1".equals(r.getTask_id())));
        List<BrowseListData.DataBean> all = rows(listView);
        // Clicking the row with task id 1 opens the task by its tid. The row with browse id 1
        // opens the browsing screen, and that intent is kept for reuse.
        listView.performItemClick(null, all.indexOf(all.stream().filter(r -> "1".equals(r.getTask_id())).findFirst().get()), 0);
        assertEquals("1", shadowOf(list).getNextStartedActivity().getStringExtra("tid"));
        listView.performItemClick(null, all.indexOf(all.stream().filter(r -> "1".equals(r.getBrowse_id())).findFirst().get()), 0);
        Intent view = shadowOf(list).getNextStartedActivity();
        // The same view intent is opened twice. The first viewing rewards 0.1, and the second
        // reports the ad as already viewed, so income ends at 0.10.
        for (String toast : new String[]{"浏览完成，奖励0.1元", "已浏览过该任务"}) {
            ShadowToast.reset();
            Robolectric.buildActivity(BrowseViewActivity.class, view).setup();
            // Advances the main looper by 11 seconds of virtual time, so work the view screen
            // posts with a delay inside that span runs before the toast is awaited.
            ShadowLooper.idleMainLooper(11, TimeUnit.SECONDS);
            Backend.waitFor(() -> toast.equals(ShadowToast.getTextOfLatestToast()));
        }
        assertEquals("0.10", user.getString("income"));

        list.findViewById(R.id.browseEdit).performClick();
        Backend.waitFor(() -> rows(listView).size() == 1 && "下载注册领红包".equals(rows(listView).get(0).getTitle()));
        // Deleting the only own ad asks for confirmation. After confirming, the list empties and
        // the balance is back at 5.00.
        listView.getAdapter().getView(0, null, listView).findViewById(R.id.actionDelete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.positive).performClick();
        Backend.waitFor(() -> rows(listView).isEmpty());
        assertEquals("5.00", user.getString("balance"));
    }
}
