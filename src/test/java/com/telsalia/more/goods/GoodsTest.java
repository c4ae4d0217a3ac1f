/*
 * Robolectric tests of redeem cards and the goods market. Each test drives an activity against the
 * stub server and checks the user records it changes. rows counts the list without its footer. tap
 * clicks a child of a freshly built row so the listener the adapter bound runs. answer fills the
 * latest dialog's number field when a number is given, confirms it and waits for the expected
 * toast.
 */
package com.telsalia.more.goods;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;

import com.alibaba.fastjson2.JSONObject;
import com.google.android.material.tabs.TabLayout;
import com.telsalia.Backend;
import com.telsalia.more.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;

/** Redeem cards (from the more grid) and the goods market. */
@RunWith(RobolectricTestRunner.class)
public class GoodsTest {

    private static int rows(Activity a) {
        ListView list = a.findViewById(R.id.list);
        // Gives 0 while no adapter is set, so a wait for more than 0 rows passes only once the
        // list has loaded.
        return list.getAdapter() == null ? 0 : list.getAdapter().getCount() - list.getFooterViewsCount();
    }

    private static void tap(Activity a, int row, int id) {
        ListView list = a.findViewById(R.id.list);
        list.getAdapter().getView(row, null, list).findViewById(id).performClick();
    }

    private static void answer(String number, String toast) {
        Dialog d = ShadowDialog.getLatestDialog();
        if (number != null) ((EditText) d.findViewById(R.id.dialogNumber)).setText(number);
        d.findViewById(R.id.positive).performClick();
        Backend.waitFor(() -> toast.equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void buyGiftAndUseRedeemCodes() {
        // The object is the server's own user record, so balance changes made through the app show
        // up in it.
        JSONObject user = Backend.server().userByPhone(Backend.signIn("13990000021").getPhone());
        user.put("balance", "50.00");
        ActivationCodeActivity a = Robolectric.buildActivity(ActivationCodeActivity.class).setup().get();
        Backend.waitFor(() -> rows(a) == 2);
        tap(a, 1, R.id.buy);
        answer(null, "购买成功");
        tap(a, 0, R.id.gift);
        answer("10001", "赠送成功");
        // Buying card 1 and gifting card 0 to user 10001 take the balance from 50.00 to 10.00,
        // which is 40.00 between them.
        assertEquals("10.00", user.getString("balance"));

        ((TabLayout) a.findViewById(R.id.tab)).getTabAt(1).select();
        // The second tab lists the user's own codes. Using the one code there sets extend1 to
        // 100.00.
        Backend.waitFor(() -> rows(a) == 1);
        tap(a, 0, R.id.use);
        answer(null, "兑换成功");
        assertEquals("100.00", user.getString("extend1"));
    }

    @Test
    public void buyPostAndTakeDownGoods() {
        JSONObject seller = Backend.server().userByPhone("13800000001");
        JSONObject buyer = Backend.server().userByPhone(Backend.signIn("13990000031").getPhone());
        buyer.put("balance", "1.00");
        // The seller's income is read before the purchase, so the gain can be measured exactly.
        String income = seller.getString("income");
        GoodsListActivity g = Robolectric.buildActivity(GoodsListActivity.class).setup().get();
        Backend.waitFor(() -> rows(g) > 0);
        ListView list = g.findViewById(R.id.list);
        int row = 0;
        while (!"1".equals(((GoodsListData.DataBean) list.getAdapter().getItem(row)).getGoods_id())) row++;
        tap(g, row, R.id.btnBuy);
        answer("10", "购买成功");
        assertEquals("10.00", buyer.getString("credit"));
        // Buying 10 gives the buyer 10.00 credit and adds 0.95 to the seller's income.
        assertEquals(new BigDecimal(income).add(new BigDecimal("0.95")), seller.getBigDecimal("income"));

        g.findViewById(R.id.post).performClick();
        Intent post = shadowOf(g).getNextStartedActivity();
        GoodsPostActivity p = Robolectric.buildActivity(GoodsPostActivity.class, post).setup().get();
        p.findViewById(R.id.integralBox).performClick();
        ((EditText) p.findViewById(R.id.goodsNum)).setText("4");
        ((EditText) p.findViewById(R.id.goodsPrice)).setText("0.2");
        p.findViewById(R.id.next).performClick();
        Backend.waitFor(p::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(p).getResultCode());
        // Posting 4 credits at 0.2 takes them from the buyer's credit: 10.00 - 4 = 6.00.
        assertEquals("6.00", buyer.getString("credit"));

        // The mine view lists only the buyer's own post. There, the buy button takes the goods
        // down and returns the 4 credits.
        g.findViewById(R.id.mine).performClick();
        Backend.waitFor(() -> rows(g) == 1);
        tap(g, 0, R.id.btnBuy);
        answer(null, "下架成功");
        assertEquals("10.00", buyer.getString("credit"));
    }
}
