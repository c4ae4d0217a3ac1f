/*
 * Shows one paged list that is either the redeem cards on sale or the user's own redeem codes,
 * with the current mode held in mine and switched by the tab bar. getCardList requests the page
 * that refresh holds from the endpoint for the current mode. setAdapter then builds a new adapter,
 * replaces its rows on page 1, or appends them on later pages. Row buttons in
 * ActivationCodeAdapter call back into buyCard, useCode and showTransferDialog, which confirm and
 * then go through cardAction; a successful action resets to page 1 and reloads. Each request
 * remembers the mode it was sent for, so a reply that comes back after a tab switch does not fill
 * the other list.
 */
package com.telsalia.more.goods;

import android.app.AlertDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.alibaba.fastjson2.JSON;
import com.google.android.material.tabs.TabLayout;
import com.telsalia.base.MyApp;
import com.telsalia.base.Route;
import com.telsalia.base.data.CommonData;
import com.telsalia.base.data.MsgResult;
import com.telsalia.base.dialog.DialogUtils;
import com.telsalia.base.network.NetApi;
import com.telsalia.base.network.NetError;
import com.telsalia.base.network.NetUtils;
import com.telsalia.base.view.SwipeRefreshView;
import com.telsalia.more.R;

import java.util.List;

/**
 * Redeem cards: the cards on sale (CARD_LIST), bought for oneself or for a friend, and the user's
 * own codes (CARD_MINE), used or given away. The extra "mine" opens on the own codes.
 */
public class ActivationCodeActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Holds the page number sent with each list request and gets the end-of-load signal from
     * setAdapter.
     */
    private SwipeRefreshView refresh;
    private ListView list;
    /**
     * Null until the first reply after start or after a tab switch; setAdapter takes null as the
     * cue to build a fresh adapter bound to the current mode.
     */
    private ActivationCodeAdapter adapter;
    /**
     * True while the own codes are shown. Requests and row actions follow it.
     */
    private boolean mine = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_activation_code);
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });

        findViewById(R.id.back).setOnClickListener(this);
        findViewById(R.id.rule).setOnClickListener(this);
        refresh = findViewById(R.id.refresh);
        list = findViewById(R.id.list);

        // A missing or different extra leaves mine false, so the screen opens on the cards on
        // sale.
        mine = "mine".equals(getIntent().getStringExtra("extra"));

        TabLayout tab = findViewById(R.id.tab);
        // The second argument marks which tab starts selected, so exactly one of the two matches
        // mine. The tabs are added before the listener, so this first selection does not start a
        // second load; onCreate loads once at its end.
        tab.addTab(tab.newTab().setText("兑换卡"), !mine);
        tab.addTab(tab.newTab().setText("我的兑换码"), mine);
        tab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab selected) {
                // The list is rebuilt for the other mode, from page 1.
                mine = selected.getPosition() == 1;
                // The adapter keeps the mode it was built with, so it is dropped and the next
                // setAdapter builds one for the new mode.
                adapter = null;
                // Clearing the list at once keeps the old mode's rows from showing while the new
                // request is out.
                list.setAdapter(null);
                refresh.setPage(1);
                getCardList();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab unselected) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab reselected) {
            }
        });

        refresh.setFooterStyle(SwipeRefreshView.FooterStyle.black);
        refresh.setOnLoadListener(new SwipeRefreshView.OnLoadListener() {
            @Override
            public void onRefresh() {
                // Both callbacks send the same request; the page sent is whatever refresh holds at
                // that moment.
                getCardList();
            }

            @Override
            public void onLoadMore() {
                getCardList();
            }
        });

        getCardList();
    }

    // 获取兑换卡列表
    private void getCardList() {
        // Taken at send time so both callbacks can tell whether the tab changed while the request
        // was out.
        final boolean requestMine = mine;
        NetUtils.newRequest().url(mine ? NetApi.CARD_MINE : NetApi.CARD_LIST).put("page", refresh.getPage())
                .execute(new NetUtils.onDisposeListener() {
            @Override
            public void onFailure(int code) {
                NetError.showError(ActivationCodeActivity.this, code);
                // The error is shown either way, but the loading state is ended only when the mode
                // is unchanged.
                if (requestMine == mine) {
                    setAdapter(null);
                }
            }

            @Override
            public void onSuccess(String response) {
                // A reply for the tab that was left is dropped.
                if (requestMine != mine) {
                    return;
                }
                ActivationCodeData data = JSON.parseObject(response, ActivationCodeData.class);
                if (data.getCode() == 200) {
                    setAdapter(data.getData());
                } else {
                    NetError.showError(ActivationCodeActivity.this, data.getCode(), data.getMsg());
                    setAdapter(null);
                }
            }
        });
    }

    /**
     * Example: in card mode the first reply of 10 cards finds adapter null, so a new adapter is
     * built with them. A reply for a later page such as "2" goes to addData. A reply after a reset
     * to page "1" replaces the rows through setData.
     */
    private void setAdapter(List<ActivationCodeData.DataBean> data) {
        if (adapter == null) {
            adapter = new ActivationCodeAdapter(this, data, mine);
            list.setAdapter(adapter);
        } else if (refresh.getPage().equals("1")) {
            adapter.setData(data);
        } else {
            adapter.addData(data);
        }
        // A null or empty page passes true, which is also what both failure paths cause through
        // setAdapter(null).
        refresh.onLoadEnd(data == null || data.isEmpty());
    }

    // 购买兑换卡
    void buyCard(int position) {
        // A null row leaves without opening a dialog.
        ActivationCodeData.DataBean item = adapter.getData(position);
        if (item == null) {
            return;
        }
        // The price and unit appear in red under the title, and nothing is sent unless the user
        // confirms.
        DialogUtils.showConfirmDialog(this, "确定购买 " + item.getTitle() + " ?<br><br><font color='#FF3838'>"
                + item.getPrice() + item.getUnit() + "</font>", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogUtils.hide();
                // Buying for oneself passes no friend ID.
                cardAction(NetApi.CARD_BUY, "card_id", item.getId(), null);
            }
        });
    }

    // 使用兑换码
    void useCode(int position) {
        ActivationCodeData.DataBean item = adapter.getData(position);
        if (item == null) {
            return;
        }
        DialogUtils.showConfirmDialog(this, "确定使用兑换码 " + item.getCode() + " ?", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogUtils.hide();
                // The same id field is sent as code_id, since in the own-codes list it holds the
                // code's id.
                cardAction(NetApi.CARD_USE, "code_id", item.getId(), null);
            }
        });
    }

    /**
     * Asks for the friend's ID. A card on sale is bought for the friend (CARD_GIFT); an own code
     * is given to the friend (CARD_TRANSFER).
     */
    void showTransferDialog(int position) {
        ActivationCodeData.DataBean item = adapter.getData(position);
        if (item == null) {
            return;
        }
        // Taken when the dialog opens, so the confirm button acts on the mode the dialog was built
        // for even if the tab changes before it is pressed.
        final boolean giveCode = mine;
        View view = View.inflate(this, R.layout.dialog_code_transfer, null);
        ((TextView) view.findViewById(R.id.dialogTitle)).setText(giveCode ? "赠送兑换码" : "赠送套餐");
        ((TextView) view.findViewById(R.id.dialogTips)).setText(giveCode
                ? "兑换码 " + item.getCode() + " 将转入好友账户"
                : "购买 " + item.getTitle() + " (" + item.getPrice() + item.getUnit() + ") 赠送给好友");
        EditText dialogNumber = view.findViewById(R.id.dialogNumber);
        AlertDialog dialog = new AlertDialog.Builder(this).setView(view).create();
        view.findViewById(R.id.negative).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        view.findViewById(R.id.positive).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only emptiness is checked after trimming; any other text is sent as typed.
                String toUid = dialogNumber.getText().toString().trim();
                if (TextUtils.isEmpty(toUid)) {
                    dialogNumber.setError("请输入好友ID");
                    return;
                }
                // The dialog closes only after a non-empty ID, so the error keeps it open for
                // correction.
                dialog.dismiss();
                if (giveCode) {
                    cardAction(NetApi.CARD_TRANSFER, "code_id", item.getId(), toUid);
                } else {
                    cardAction(NetApi.CARD_GIFT, "card_id", item.getId(), toUid);
                }
            }
        });
        DialogUtils.showStyle(this, dialog);
    }

    /**
     * Sends one card action and reloads the list from page 1 when it succeeds.
     *
     * @param toUid the friend's ID for gift and transfer, else null
     */
    private void cardAction(String url, String idKey, String id, String toUid) {
        // Every action needs a logged-in user; without one the login screen opens and nothing is
        // sent.
        if (!MyApp.getInstance().login()) {
            Route.login(this);
            return;
        }
        // put() drops a null to_uid.
        NetUtils.newRequest().url(url).put(idKey, id).put("to_uid", toUid).execute(new NetUtils.onDisposeListener() {
            @Override
            public void onFailure(int code) {
                NetError.showError(ActivationCodeActivity.this, code);
            }

            @Override
            public void onSuccess(String response) {
                MsgResult result = JSON.parseObject(response, MsgResult.class);
                if (result.getCode() == 200) {
                    DialogUtils.toast(ActivationCodeActivity.this, result.getMsg());
                    // Resetting to page 1 makes setAdapter replace the rows instead of appending
                    // the reloaded page.
                    refresh.setPage(1);
                    getCardList();
                } else {
                    NetError.showError(ActivationCodeActivity.this, result.getCode(), result.getMsg());
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.back) {
            finish();
        } else if (id == R.id.rule) {
            CommonData.DataBean info = MyApp.getInstance().getCommonData();
            // Each link of this chain can be null, so all three are checked before the browser
            // opens.
            if (info != null && info.getRuleUrl() != null && info.getRuleUrl().getRuleCard() != null) {
                Route.browser(this, "兑换卡规则", info.getRuleUrl().getRuleCard(), null);
            } else {
                DialogUtils.toast(this, "暂未配置规则说明");
            }
        }
    }
}
