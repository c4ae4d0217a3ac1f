/*
 * Covers the "my store" screens: publishing an app is paid from the user's balance and leaves the
 * app at status 4, editing it saves a new version without charging, and each app status offers its
 * own action buttons, with pin and renew paid from the balance and refused when it is short.
 * myList finds a tab's ListView by the fragment's "type" argument, rows collects the adapter's
 * DataBean items, actions renders one row and names its visible action views followed by the
 * cancel button's text, and row finds the first row with a given status. The tests change the
 * backend's user and apps JSONObjects directly and read server-side effects back from the same
 * objects.
 */
package com.telsalia.store.my;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.alibaba.fastjson2.JSONArray;
import com.alibaba.fastjson2.JSONObject;
import com.telsalia.Backend;
import com.telsalia.store.R;
import com.telsalia.store.list.StoreListData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MyStoreTest {
    /**
     * This order sets the order of names in actions(), and the expected strings in the status test
     * depend on it.
     */
    private static final int[] ACTIONS = {R.id.statusBox, R.id.isPause, R.id.isTop, R.id.isPay, R.id.isCancel, R.id.isDelete};

    /**
     * Every fragment is expected to carry arguments with a "type" key; "1" is the apps tab and "2"
     * the templates tab.
     */
    static ListView myList(MyStoreActivity screen, String type) {
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (type.equals(f.getArguments().getString("type"))) return f.requireView().findViewById(R.id.list);
        }
        throw new AssertionError("no page " + type);
    }

    static List<StoreListData.DataBean> rows(ListView list) {
        List<StoreListData.DataBean> rows = new ArrayList<>();
        // A missing adapter counts as an empty list, and items that are not DataBean rows are
        // skipped.
        for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getCount(); i++) {
            if (list.getAdapter().getItem(i) instanceof StoreListData.DataBean app) rows.add(app);
        }
        return rows;
    }

    /** The action views a row shows, and the word on its cancel/top/pay/delete button. */
    static String actions(ListView list, int row) {
        // Passing null as convertView inflates a fresh row for that position on each call, so
        // clicks go to a newly bound view.
        View item = list.getAdapter().getView(row, null, list);
        StringBuilder shown = new StringBuilder();
        // getResourceEntryName turns an id back into its name, so a pinnable row gives something
        // like "statusBox isTop 置顶推荐".
        for (int id : ACTIONS) if (item.findViewById(id).getVisibility() == View.VISIBLE) shown.append(item.getResources().getResourceEntryName(id)).append(' ');
        return shown + ((TextView) item.findViewById(R.id.cancelText)).getText().toString();
    }

    static int row(ListView list, String status) {
        List<StoreListData.DataBean> rows = rows(list);
        // Uses the first row whose status matches; orElseThrow fails the test if none matches, and
        // status must not be null.
        return rows.indexOf(rows.stream().filter(r -> status.equals(r.getStatus())).findFirst().orElseThrow());
    }

    private static void pickImage(Activity screen, String oss) {
        // The picker was started for a result. The matching plain start is drained next so that
        // later getNextStartedActivity calls return only later starts.
        Intent picker = shadowOf(screen).getNextStartedActivityForResult().intent;
        shadowOf(screen).getNextStartedActivity();
        // The picked image comes back as an OSS key under "imageOss".
        shadowOf(screen).receiveResult(picker, Activity.RESULT_OK, new Intent().putExtra("imageOss", oss));
    }

    @Test
    public void publishIsPaidAndGoesToReviewThenAnEditKeepsTheBalance() {
        Backend.signIn("13920000021");
        JSONObject user = Backend.server().userByPhone("13920000021");
        // Balance 50.00 less the 30 shown in the payment dialog leaves the 20.00 checked after
        // publishing.
        user.put("balance", "50.00");
        PostStoreActivity post = Robolectric.buildActivity(PostStoreActivity.class).setup().get();
        ListView form = post.findViewById(R.id.stepList);
        View header = form.getAdapter().getView(0, null, form);
        String[][] fields = {{"name", "我的小游戏"}, {"simple", "好玩"}, {"downUrl", "https://game.example.com"}, {"describe", "注册即玩"}};
        // Each field name is looked up as a view id in the header row, e.g. "name" gives
        // R.id.name.
        for (String[] f : fields) ((EditText) header.findViewById(post.getResources().getIdentifier(f[0], "id", post.getPackageName()))).setText(f[1]);
        header.findViewById(R.id.selectLogo).performClick();
        pickImage(post, "upload/logo.png");
        header.findViewById(R.id.classify).performClick();
        // The category list arrives asynchronously; item 1 is the category that the list row later
        // shows as 游戏.
        Backend.waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog d && d.getListView() != null);
        shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(1);
        // Row 1 of the form holds the steps section with its add button.
        form.getAdapter().getView(1, null, form).findViewById(R.id.addStep).performClick();
        AlertDialog step = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) step.findViewById(R.id.editText)).setText("下载并注册");
        step.findViewById(R.id.selectStepImage).performClick();
        pickImage(post, "upload/step1.png");
        step.findViewById(R.id.positive).performClick();
        // The payment dialog fills in its amount from the server, so the test waits for the 30
        // before paying.
        post.findViewById(R.id.nextStep).performClick();
        AlertDialog pay = (AlertDialog) ShadowDialog.getLatestDialog();
        Backend.waitFor(() -> ((TextView) pay.findViewById(R.id.money)).getText().toString().contains("30"));
        pay.findViewById(R.id.positive).performClick();
        // A successful payment opens MyStoreActivity.
        Backend.waitFor(() -> shadowOf(post).peekNextStartedActivity() != null);
        assertEquals(MyStoreActivity.class.getName(), shadowOf(post).getNextStartedActivity().getComponent().getClassName());
        assertEquals("20.00", user.getString("balance"));

        MyStoreActivity mine = Robolectric.buildActivity(MyStoreActivity.class).setup().get();
        ListView apps = myList(mine, "1");
        Backend.waitFor(() -> rows(apps).size() == 1);
        // The new app lists with the picked category and status 4.
        assertEquals("游戏 4", rows(apps).get(0).getClassify() + " " + rows(apps).get(0).getStatus());
        apps.getAdapter().getView(0, null, apps).findViewById(R.id.editBox).performClick();
        PostStoreActivity editor = Robolectric.buildActivity(PostStoreActivity.class, shadowOf(mine).getNextStartedActivity()).setup().get();
        ListView editForm = editor.findViewById(R.id.stepList);
        // The editor loads the saved app asynchronously; editing before the form is filled would
        // type into rows that get replaced.
        Backend.waitFor(() -> editForm.getAdapter().getCount() == 3);
        ((EditText) editForm.getAdapter().getView(0, null, editForm).findViewById(R.id.describe)).setText("注册即玩，送礼包");
        // Saving an edit goes through a confirm dialog and adds an entry at the end of
        // app_versions; the balance staying 20.00 shows that no charge is made.
        editor.findViewById(R.id.nextSave).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.positive).performClick();
        Backend.waitFor(editor::isFinishing);
        JSONArray versions = (JSONArray) Backend.server().data("app_versions");
        assertEquals("注册即玩，送礼包", versions.getJSONObject(versions.size() - 1).getString("describe"));
        assertEquals("20.00", user.getString("balance"));
    }

    @Test
    public void eachStatusOffersItsActionsAndPinOrRenewIsPaidFromTheBalance() {
        Backend.signIn("13920000022");
        JSONObject user = Backend.server().userByPhone("13920000022");
        user.put("balance", "40.00");
        // One app is seeded per status value; the null entry has no status and gets type 2, so it
        // lands in the templates tab.
        String[] statuses = {"1", "2", "3", "4", "5", "6", "1700000000", null};
        JSONObject[] made = new JSONObject[statuses.length];
        for (int i = 0; i < statuses.length; i++) {
            // app_id "92002" plus the index keeps the eight ids distinct.
            JSONObject app = JSONObject.of("app_id", "92002" + i, "uid", user.getString("uid"), "app_name", "应用" + i,
                    "type", statuses[i] == null ? "2" : "1", "classify", "其它", "audit_app_version_id", "0");
            if (statuses[i] != null) app.put("status", statuses[i]);
            ((JSONArray) Backend.server().data("apps")).add(made[i] = app);
        }
        MyStoreActivity screen = Robolectric.buildActivity(MyStoreActivity.class).setup().get();
        ListView list = myList(screen, "1"), templates = myList(screen, "2");
        // Seven status rows load in the apps tab and one in the templates tab.
        Backend.waitFor(() -> rows(list).size() == 7 && rows(templates).size() == 1);
        String[] expected = {"statusBox isPause isTop 置顶推荐", "statusBox isTop 置顶推荐", "statusBox isPay 立即续费",
                "statusBox isCancel 取消发布", "statusBox isCancel 取消发布", "statusBox isDelete 删除应用", "statusBox isDelete 删除应用"};
        // expected[i] belongs to statuses[i]; the status is also the assertion message, so a
        // failure names the status that differed.
        for (int i = 0; i < expected.length; i++) assertEquals(statuses[i], expected[i], actions(list, row(list, statuses[i])));
        assertEquals("isDelete 删除模板", actions(templates, 0));

        // On the status-1 row the cancel button reads 置顶推荐, so it opens the pin payment dialog;
        // its price of 10 takes the balance from 40.00 to 30.00.
        list.getAdapter().getView(row(list, "1"), null, list).findViewById(R.id.cancelBox).performClick();
        AlertDialog top = (AlertDialog) ShadowDialog.getLatestDialog();
        Backend.waitFor(() -> ((TextView) top.findViewById(R.id.money)).getText().toString().startsWith("10"));
        top.findViewById(R.id.positive).performClick();
        Backend.waitFor(() -> "置顶成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("30.00", user.getString("balance"));

        // The row is looked up again each time because the list can reload after a change.
        // Confirming statusBox on the status-1 app sets its backend status to 2.
        list.getAdapter().getView(row(list, "1"), null, list).findViewById(R.id.statusBox).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.positive).performClick();
        Backend.waitFor(() -> "2".equals(made[0].getString("status")));

        // The status-3 row offers renewal; with 30.00 left it ends at 0.00 and the app's status
        // returns to 1.
        list.getAdapter().getView(row(list, "3"), null, list).findViewById(R.id.cancelBox).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.positive).performClick();
        Backend.waitFor(() -> "续费成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("0.00", user.getString("balance"));
        assertEquals("1", made[2].getString("status"));

        // The earlier pin dialog is used again: with a 0.00 balance the server refuses it and the
        // balance stays unchanged.
        top.findViewById(R.id.positive).performClick();
        Backend.waitFor(() -> "余额不足".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("0.00", user.getString("balance"));
    }
}
