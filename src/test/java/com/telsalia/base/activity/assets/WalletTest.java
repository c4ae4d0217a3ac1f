/*
 * Tests the wallet screens AssetsActivity, ExtractLogsActivity and AssetsDetailActivity against
 * the stub server, checking both what they show and the balances in the server's user records.
 * Recharge must credit a balance only when the server marks the order paid. Withdrawal must take
 * the amount plus its fee, and a cancel or an admin's rejection must give it back. Each test signs
 * in its own phone, so balances on the shared server do not mix.
 */
package com.telsalia.base.activity.assets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONArray;
import com.alibaba.fastjson2.JSONObject;
import com.telsalia.Backend;
import com.telsalia.base.R;
import com.telsalia.base.network.NetApi;
import com.telsalia.base.network.NetUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class WalletTest {
    /**
     * Starts or fetches the shared stub server as each test instance is created.
     */
    private final StubServer server = Backend.server();

    /**
     * Opens the wallet and pumps the looper until balanceName shows its label, so later clicks act
     * on a loaded screen.
     */
    private AssetsActivity wallet() {
        AssetsActivity a = Robolectric.buildActivity(AssetsActivity.class).setup().get();
        Backend.waitFor(() -> "余额".contentEquals(((TextView) a.findViewById(R.id.balanceName)).getText()));
        return a;
    }

    /**
     * Returns empty when there is no dialog or no dialogText view, so waitFor can poll before any
     * dialog shows.
     */
    private static String text(Dialog d) {
        TextView text = d == null ? null : d.findViewById(R.id.dialogText);
        return text == null ? "" : text.getText().toString();
    }

    /**
     * Data rows only: adapter items minus footers, e.g. 4 items with one footer gives 3; no
     * adapter counts as 0.
     */
    private static int rows(android.app.Activity a) {
        ListView list = a.findViewById(R.id.list);
        return list.getAdapter() == null ? 0 : list.getAdapter().getCount() - list.getFooterViewsCount();
    }

    @Test
    public void rechargeCreditsOnlyWhatIsPaid() {
        JSONObject user = server.userByPhone(Backend.signIn("13990000001").getPhone());
        AssetsActivity a = wallet();
        a.findViewById(R.id.assetsRecharge).performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        EditText money = d.findViewById(R.id.rechargeMoney);
        // 5 is below the 10 minimum, so the click only sets an error on the field.
        money.setText("5");
        d.findViewById(R.id.modeAliPay).performClick();
        assertEquals("最少10元", money.getError().toString());
        money.setText("20");
        d.findViewById(R.id.modeAliPay).performClick();
        Backend.waitFor(() -> "支付未完成：支付宝不可用".equals(ShadowToast.getTextOfLatestToast()));
        // The last order on the server is the one just made: price 20, status 0, and the balance
        // stays 0.00.
        JSONArray orders = (JSONArray) server.data("balance_orders");
        JSONObject order = orders.getJSONObject(orders.size() - 1);
        assertEquals("20", order.getString("price"));
        assertEquals("0", order.getString("status"));
        assertEquals("0.00", user.getString("balance"));
        d.findViewById(R.id.modeWeChat).performClick();
        // WeChat is not installed here, so choosing it stops at a toast.
        assertEquals("请先安装微信应用！", ShadowToast.getTextOfLatestToast());

        JSONObject account = (JSONObject) server.data("account");
        // With wechat_recharge "0" on the server, a fresh wallet's dialog shows the not-supported
        // message; finally restores "1" for other tests.
        account.put("wechat_recharge", "0");
        try {
            wallet().findViewById(R.id.assetsRecharge).performClick();
            ShadowDialog.getLatestDialog().findViewById(R.id.modeWeChat).performClick();
            assertTrue(text(ShadowDialog.getLatestDialog()).contains("暂不支持微信支付"));
        } finally {
            account.put("wechat_recharge", "1");
        }

        // Only marking the order paid on the server credits it: 0.00 plus 20 gives 20.00.
        server.markPaid(order.getString("balance_order_id"));
        assertEquals("20.00", user.getString("balance"));
    }

    @Test
    public void withdrawCancelLedgerAndRefreshPacks() {
        JSONObject user = server.userByPhone(Backend.signIn("13990000002").getPhone());
        AssetsActivity a = wallet();
        a.findViewById(R.id.assetsExtract).performClick();
        // With no amount chosen the click stops at a toast.
        assertEquals("请选择提现金额！", ShadowToast.getTextOfLatestToast());
        a.findViewById(R.id.money3).performClick();
        a.findViewById(R.id.assetsExtract).performClick();
        // With no balance the server refuses, and the dialog also names the 0.5 fee.
        Backend.waitFor(() -> text(ShadowDialog.getLatestDialog()).contains("余额不足"));
        assertTrue(text(ShadowDialog.getLatestDialog()).contains("本次提现还将收取0.5元手续费"));

        // The balance is set directly on the server record, to fund one pack and one withdrawal.
        user.put("balance", "24.00");
        a.findViewById(R.id.rule).performClick();
        assertEquals("提现规则", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.dialogTitle)).getText().toString());
        a.findViewById(R.id.extendBox).performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        d.findViewById(R.id.buy2).performClick();
        d.findViewById(R.id.positive).performClick();
        // Buying the second pack takes 4.00 of the 24.00, leaving 20.00, and extendCount shows
        // 50.00.
        Backend.waitFor(() -> "50.00".contentEquals(((TextView) a.findViewById(R.id.extendCount)).getText()));
        assertEquals("20.00", user.getString("balance"));

        a.findViewById(R.id.assetsExtract).performClick();
        Backend.waitFor(() -> text(ShadowDialog.getLatestDialog()).contains("提现成功"));
        // The withdrawal takes 10.50 in all from 20.00, leaving 9.50.
        assertEquals("9.50", user.getString("balance"));
        ShadowDialog.getLatestDialog().findViewById(R.id.positive).performClick();
        // Confirming the success dialog opens the withdrawal log.
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(ExtractLogsActivity.class.getName(), next.getComponent().getClassName());

        ExtractLogsActivity logs = Robolectric.buildActivity(ExtractLogsActivity.class, next).setup().get();
        Backend.waitFor(() -> rows(logs) == 1);
        ListView list = logs.findViewById(R.id.list);
        // The row view comes from the adapter to reach its cancel button; confirming refunds the
        // 10.50, back to 20.00.
        list.getAdapter().getView(0, null, list).findViewById(R.id.cancel).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.positive).performClick();
        Backend.waitFor(() -> "操作成功！".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("20.00", user.getString("balance"));

        a.findViewById(R.id.detailBox).performClick();
        AssetsDetailActivity ledger = Robolectric.buildActivity(AssetsDetailActivity.class,
                shadowOf(a).getNextStartedActivity()).setup().get();
        // The ledger then lists three entries for this user.
        Backend.waitFor(() -> rows(ledger) == 3);
    }

    @Test
    public void adminAuditsWithdrawals() {
        JSONObject user = server.userByPhone(Backend.signIn("13990000004").getPhone());
        user.put("balance", "10.00");
        // Applies for a 5.00 withdrawal as the signed-in user, straight through the API.
        Backend.post(NetApi.ACCOUNT_EXTRACT_APPLY, "cash_type", "alipay", "account_type", "balance", "apply_price", "5");
        String token = JSON.parseObject(Backend.post(NetApi.ADMIN_LOGIN, "username", "admin", "password", "admin123"))
                .getJSONObject("data").getString("token");
        // The admin token goes into NetUtils under admin_token; finally clears it so later tests
        // run without it.
        NetUtils.getInstance().setToken(token, "admin_token");
        try {
            ExtractLogsActivity logs = Robolectric.buildActivity(ExtractLogsActivity.class,
                    new Intent().putExtra("extra", "all")).setup().get();
            Backend.waitFor(() -> rows(logs) > 0);
            ListView list = logs.findViewById(R.id.list);
            int row = 0;
            while (!user.getString("uid").equals(((ExtractLogsData.DataBean) list.getAdapter().getItem(row)).getUid())) row++;
            // Clicking the row opens the audit detail with the user's uid.
            list.performItemClick(null, row, row);
            Intent audit = shadowOf(logs).getNextStartedActivity();
            assertEquals(user.getString("uid"), audit.getStringExtra("uid"));
            AssetsDetailActivity detail = Robolectric.buildActivity(AssetsDetailActivity.class, audit).setup().get();
            Backend.waitFor(() -> rows(detail) == 1);
            // Rejecting the application finishes the screen and gives the 5.00 back, leaving
            // 10.00.
            detail.findViewById(R.id.failBox).performClick();
            ShadowDialog.getLatestDialog().findViewById(R.id.positive).performClick();
            Backend.waitFor(detail::isFinishing);
            assertEquals("10.00", user.getString("balance"));
        } finally {
            NetUtils.getInstance().setToken(null, "admin_token");
        }
    }
}
