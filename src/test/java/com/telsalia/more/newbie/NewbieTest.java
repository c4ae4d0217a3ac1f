/*
 * Checks the newbie reward list, which has four data rows. Row 0 must be claimed first, through a
 * reward video. Row 1 shows a rule dialog until an inviter is bound, then pays out. A repeated
 * claim is refused by the server. tapRow and row translate data indexes and build row views from
 * the adapter.
 */
package com.telsalia.more.newbie;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson2.JSON;
import com.telsalia.Backend;
import com.telsalia.base.network.NetApi;
import com.telsalia.more.R;
import com.telsalia.more.sign.SignTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class NewbieTest {

    private static void tapRow(ListView list, int index) {
        // performItemClick takes adapter positions, so the header count is added to the data
        // index. The id passed is 0.
        int position = index + list.getHeaderViewsCount();
        list.performItemClick(row(list, position), position, 0);
    }

    private static View row(ListView list, int position) {
        // Builds the row view fresh from the adapter, so it reflects the current data rather than
        // what is on screen.
        return list.getAdapter().getView(position, null, list);
    }

    @Test
    public void videoRewardFirstThenTheInviterRuleThenClaimOnce() {
        String phone = "13917000011";
        Backend.signIn(phone);
        // The balance and a withdrawal application are set on the server before the screen loads.
        // Row 2 is then expected to show its reward button.
        Backend.server().userByPhone(phone).put("balance", "10.00");
        Backend.post(NetApi.ACCOUNT_EXTRACT_APPLY, "cash_type", "alipay", "account_type", "balance", "apply_price", "1");

        NewbieActivity a = Robolectric.buildActivity(NewbieActivity.class).setup().get();
        ListView list = a.findViewById(R.id.list);
        // Footers are subtracted, so the list must hold exactly four data rows, with row 0's
        // button visible.
        Backend.waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() - list.getFooterViewsCount() == 4
                && row(list, 0).findViewById(R.id.btnBox).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, row(list, 2).findViewById(R.id.getReward).getVisibility());

        // Tapping row 1 before claiming row 0 only gives a toast.
        tapRow(list, 1);
        assertEquals("请先领取第一个奖励！", ShadowToast.getTextOfLatestToast());
        row(list, 0).findViewById(R.id.btnBox).performClick();
        // After the video returns RESULT_OK, the claim raises the server's credit to 5.00.
        assertEquals(Activity.RESULT_OK, SignTest.playVideo(a, "user"));
        Backend.waitFor(() -> "领取成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("5.00", Backend.server().userByPhone(phone).getString("credit"));

        // Row 1 is tapped, pending work is settled, then it is tapped again. The dialog shown
        // after that must have the rule title.
        tapRow(list, 1);
        Backend.settle();
        tapRow(list, 1);
        Dialog rule = ShadowDialog.getLatestDialog();
        assertEquals("拜师提示", ((TextView) rule.findViewById(com.telsalia.base.R.id.dialogTitle)).getText().toString());
        rule.dismiss();

        a.findViewById(R.id.masterBox).performClick();
        Intent master = shadowOf(a).getNextStartedActivity();
        // The inviter is bound on the server directly. Delivering the master screen's result then
        // makes the page reload and show the inviter.
        Backend.post(NetApi.SHARE_BIND, "uid", "1");
        shadowOf(a).receiveResult(master, Activity.RESULT_OK, null);
        TextView code = a.findViewById(R.id.masterCode);
        Backend.waitFor(() -> "师傅: 系统".contentEquals(code.getText()));

        // Claiming row 1 now raises credit from 5.00 to 55.00. Row 2 then shows its passed marker,
        // and a direct draw for activity 2 is answered with the already-claimed message.
        tapRow(list, 1);
        Backend.waitFor(() -> "55.00".equals(Backend.server().userByPhone(phone).getString("credit")));
        Backend.waitFor(() -> row(list, 2).findViewById(R.id.pass).getVisibility() == View.VISIBLE);
        assertEquals("奖励已领取", JSON.parseObject(Backend.post(NetApi.DAY_TASK_DRAW, "activity_id", "2")).getString("msg"));
    }
}
