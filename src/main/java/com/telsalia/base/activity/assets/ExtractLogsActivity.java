/*
 * Lists withdrawal or recharge orders page by page and lets the user or an admin act on them. The
 * extra given at start sets mode, which picks the endpoint, whether requests go out as admin,
 * which rows react to taps and how each row is drawn. Loads go through getLogsData into
 * setAdapter. Cancel and pay-out go through confirmAction; these and a successful audit call
 * reload, which restarts at page 1. Error replies from loads and actions share showError, so the
 * admin-login rule is the same for both.
 */
package com.telsalia.base.activity.assets;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.alibaba.fastjson2.JSON;
import com.telsalia.base.R;
import com.telsalia.base.Route;
import com.telsalia.base.adapter.CommonAdapter;
import com.telsalia.base.adapter.CommonViewHolder;
import com.telsalia.base.data.MsgResult;
import com.telsalia.base.dialog.DialogUtils;
import com.telsalia.base.network.NetApi;
import com.telsalia.base.network.NetError;
import com.telsalia.base.network.NetUtils;
import com.telsalia.base.view.SwipeRefreshView;

import java.util.List;

/**
 * 提现记录
 * Without extra: the user's withdrawals, where one still in review can be cancelled. "recharge":
 * the user's recharges. "all": every withdrawal, for an admin; a tap on one in review opens the
 * user's ledger to audit it, and a tap on a passed one pays it out.
 */
public class ExtractLogsActivity extends AppCompatActivity {

    /**
     * "mine", "recharge" or "all"; any other extra text is kept and behaves like "mine" for
     * endpoint and plain requests, but its rows get no cancel button.
     */
    private String mode;
    private ListView list;
    private SwipeRefreshView swipeRefresh;
    private LogsAdapter logsAdapter;

    /**
     * Registered as a field so it exists before the activity starts, as the result API requires;
     * the audit screen returning RESULT_OK reloads from page 1 to show the new status.
     */
    private final ActivityResultLauncher<Intent> auditLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), result -> {
                if (result.getResultCode() == RESULT_OK) reload();
            });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_extract_logs);
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });

        mode = getIntent().getStringExtra("extra");
        // No extra means the user's own withdrawals.
        if (mode == null) mode = "mine";
        ((TextView) findViewById(R.id.title)).setText(mode.equals("recharge") ? "充值记录" : "提现记录");
        findViewById(R.id.back).setOnClickListener(v -> finish());
        list = findViewById(R.id.list);
        swipeRefresh = findViewById(R.id.swipeRefresh);

        swipeRefresh.setOnLoadListener(new SwipeRefreshView.OnLoadListener() {
            @Override
            public void onRefresh() {
                getLogsData();
            }

            @Override
            public void onLoadMore() {
                getLogsData();
            }
        });
        // Only the admin list reacts to row taps; in the user's list, orders are acted on through
        // the row's cancel button.
        if (mode.equals("all")) {
            list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // logsAdapter is null until the first reply arrives, and a null row is ignored
                    // as well.
                    ExtractLogsData.DataBean item = logsAdapter != null ? logsAdapter.getData(position) : null;
                    if (item == null) return;
                    // Status "0" opens the user's ledger with uid and cashOrderId for audit, and
                    // "1" asks to pay out apply_price; taps on refused or cancelled orders do
                    // nothing.
                    if ("0".equals(item.getStatus())) {
                        Bundle bundle = new Bundle();
                        bundle.putString("uid", item.getUid());
                        bundle.putString("cashOrderId", item.getCash_order_id());
                        Route.launch(ExtractLogsActivity.this, auditLauncher, AssetsDetailActivity.class, bundle);
                    } else if ("1".equals(item.getStatus())) {
                        confirmAction("确认向该用户放款" + item.getApply_price() + "元？",
                                NetApi.ADMIN_EXTRACT_APPLY_PAY, item.getCash_order_id());
                    }
                }
            });
        }
        getLogsData();
    }

    private void reload() {
        // Back to page 1 first, so setAdapter replaces the rows instead of appending them.
        swipeRefresh.setPage(1);
        getLogsData();
    }

    private void getLogsData() {
        // "all" uses the admin withdrawal list and "recharge" the user's recharges; anything else
        // gets the user's withdrawals.
        String url = mode.equals("all") ? NetApi.ADMIN_EXTRACT_LOGS
                : mode.equals("recharge") ? NetApi.ACCOUNT_RECHARGE_LOGS : NetApi.ACCOUNT_EXTRACT_LOGS;
        NetUtils.NetRequest request = NetUtils.newRequest().url(url).put("page", swipeRefresh.getPage());
        NetUtils.onDisposeListener listener = new NetUtils.onDisposeListener() {
            @Override
            public void onFailure(int code) {
                setAdapter(null);
                NetError.showError(ExtractLogsActivity.this, code);
            }

            @Override
            public void onSuccess(String data) {
                ExtractLogsData response = JSON.parseObject(data, ExtractLogsData.class);
                if (response.getCode() == 200) {
                    setAdapter(response.getData());
                } else {
                    setAdapter(null);
                    showError(response.getCode(), response.getMsg());
                }
            }
        };
        if (mode.equals("all")) {
            request.admin(listener);
        } else {
            request.execute(listener);
        }
    }

    private void showError(int code, String msg) {
        // 20001 opens admin login only in the admin list; in the user's modes it is shown like any
        // other error code.
        if (mode.equals("all") && code == 20001) {
            Route.adminLogin(this);
        } else {
            NetError.showError(this, code, msg);
        }
    }

    /**
     * Page "1" replaces the rows and later pages append.
     */
    private void setAdapter(List<ExtractLogsData.DataBean> data) {
        // The first reply creates the adapter whatever the page; later replies on page "1" replace
        // the rows and the others append.
        if (logsAdapter == null) {
            logsAdapter = new LogsAdapter(this, data);
            list.setAdapter(logsAdapter);
        } else if (swipeRefresh.getPage().equals("1")) {
            logsAdapter.setData(data);
        } else {
            logsAdapter.addData(data);
        }
        // Passes true when the page brought no rows, a failed request included.
        swipeRefresh.onLoadEnd(data == null || data.isEmpty());
    }

    /**
     * Asks first, then sends cash_order_id to url (the user's cancel or the admin's pay-out) and
     * reloads the list.
     */
    private void confirmAction(String html, String url, String cashOrderId) {
        DialogUtils.showConfirmDialog(this, html, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog closes before the request is sent, so a failure leaves only the error
                // message.
                DialogUtils.hide();
                NetUtils.NetRequest request = NetUtils.newRequest().url(url).put("cash_order_id", cashOrderId);
                NetUtils.onDisposeListener listener = new NetUtils.onDisposeListener() {
                    @Override
                    public void onFailure(int code) {
                        NetError.showError(ExtractLogsActivity.this, code);
                    }

                    @Override
                    public void onSuccess(String data) {
                        MsgResult response = JSON.parseObject(data, MsgResult.class);
                        if (response.getCode() == 200) {
                            DialogUtils.toast(ExtractLogsActivity.this, "操作成功！");
                            reload();
                        } else {
                            showError(response.getCode(), response.getMsg());
                        }
                    }
                };
                // Cancel runs in the user's mode and pay-out in the admin one, so the request type
                // follows mode.
                if (mode.equals("all")) {
                    request.admin(listener);
                } else {
                    request.execute(listener);
                }
            }
        });
    }

    /**
     * Not static because rows read mode and the cancel button calls confirmAction on this
     * activity.
     */
    private class LogsAdapter extends CommonAdapter<ExtractLogsData.DataBean> {

        LogsAdapter(Context context, List<ExtractLogsData.DataBean> data) {
            super(context, data, R.layout.item_recharge_extract_logs);
        }

        @Override
        protected void setItemValue(CommonViewHolder holder, ExtractLogsData.DataBean item, int position) {
            holder.setText(R.id.logsTime, item.getCreate_time());
            // Both start hidden on every bind, so a holder does not keep a reason or cancel button
            // from an item it showed before.
            holder.hide(R.id.reason);
            holder.hide(R.id.cancel);
            // Recharge rows show price and pay_type, and only status "1" counts as paid; any other
            // status, null included, shows as unpaid.
            if (mode.equals("recharge")) {
                holder.hide(R.id.logsText);
                holder.setText(R.id.logsTitle, "充值 " + item.getPrice() + " 元");
                holder.setText(R.id.logsType, platformName(item.getPay_type()));
                if ("1".equals(item.getStatus())) holder.setText(R.id.status, "已支付", "#43A047");
                else holder.setText(R.id.status, "未支付", "#999999");
                return;
            }
            holder.setText(R.id.logsTitle, "提现 " + item.getApply_price() + " 元");
            holder.setText(R.id.logsType, platformName(item.getCash_type()));
            // The admin list shows whose order it is as "UID·" plus uid.
            if (mode.equals("all")) {
                holder.show(R.id.logsText);
                holder.setText(R.id.logsText, "UID·" + item.getUid());
            } else {
                holder.hide(R.id.logsText);
            }
            // A null status becomes empty text, which falls to the default case and shows a blank
            // grey status.
            String status = item.getStatus() != null ? item.getStatus() : "";
            switch (status) {
                case "0":
                    holder.setText(R.id.status, "审核中", "#FF8F00");
                    // Only the user's own list may cancel an order still in review; the admin
                    // handles such orders by tapping the row instead.
                    if (mode.equals("mine")) {
                        holder.show(R.id.cancel);
                        holder.onClick(R.id.cancel, v -> confirmAction("确认取消该提现申请？",
                                NetApi.ACCOUNT_EXTRACT_CANCEL, item.getCash_order_id()));
                    }
                    break;
                case "1":
                    holder.setText(R.id.status, "已通过", "#43A047");
                    break;
                case "2":
                    holder.setText(R.id.status, "已驳回", "#E53935");
                    // The reason line appears only for refused orders with a non-empty reason.
                    if (item.getReason() != null && !item.getReason().isEmpty()) {
                        holder.show(R.id.reason);
                        holder.setText(R.id.reason, "驳回原因：" + item.getReason());
                    }
                    break;
                case "3":
                    holder.setText(R.id.status, "已取消", "#999999");
                    break;
                default:
                    // Unknown status codes are shown as they come, in grey.
                    holder.setText(R.id.status, status, "#999999");
            }
        }

        /**
         * Maps "alipay" and "wechat" to their display names; any other value, null included, is
         * returned unchanged.
         */
        private String platformName(String type) {
            if ("alipay".equals(type)) return "支付宝";
            if ("wechat".equals(type)) return "微信";
            return type;
        }
    }
}
