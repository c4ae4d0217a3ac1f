/*
 * Shows the user's account assets and runs the recharge, prop-pack purchase and withdrawal flows
 * against the server. Every onResume calls getAssetsInfo, which fills up to four coin rows and
 * caches the response in assetsData; the click handler, both dialogs and the withdrawal request
 * read that cache, so most money actions wait until it is non-null. Recharge orders go to one
 * order endpoint: WeChat orders are handed to ShareSDK, while Alipay orders run PayTask on a
 * worker thread and post the result back to the main thread through SafeHandler. orderData keeps
 * the last order so a later resume with ShareSDK.isPay set, or an Alipay success, can ask the
 * server whether it was paid.
 */
package com.telsalia.base.activity.assets;

import android.app.AlertDialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.fastjson2.JSON;
import com.alipay.sdk.app.PayTask;
import com.telsalia.base.MyApp;
import com.telsalia.base.R;
import com.telsalia.base.Route;
import com.telsalia.base.activity.user.UserInfoActivity;
import com.telsalia.base.activity.user.UserVipActivity;
import com.telsalia.base.data.AliPayResult;
import com.telsalia.base.data.DevicesData;
import com.telsalia.base.data.MsgResult;
import com.telsalia.base.data.WeChatData;
import com.telsalia.base.dialog.DialogUtils;
import com.telsalia.base.network.NetApi;
import com.telsalia.base.network.NetError;
import com.telsalia.base.network.NetUtils;
import com.telsalia.base.tools.AppTheme;
import com.telsalia.base.tools.Config;
import com.telsalia.base.tools.ModuleMediator;
import com.telsalia.base.tools.ShareSDK;
import com.telsalia.base.tools.Utils;
import com.telsalia.base.view.MyRadioGroup;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

/**
 * 资产页面
 */
public class AssetsActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Message code that marks an Alipay result posted from the payment thread; handleMessage
     * ignores messages with any other value.
     */
    private static final int SDK_PAY_FLAG = 1;

    /**
     * Created with the activity and bound to the main looper, so Alipay results posted from the
     * worker thread are handled on the UI thread; onDestroy empties its queue.
     */
    private final SafeHandler mHandler = new SafeHandler(this);

    /**
     * Rows for the first coin entry from the server; balanceName's text is also reused as the
     * recharge dialog title and at the start of the withdrawal shortfall message.
     */
    private TextView balanceName, balanceUnit, balanceCount;
    /**
     * Rows for the second coin entry; left at their layout text when the server list has fewer
     * than two entries.
     */
    private TextView incomeName, incomeCount;
    private TextView integralName, integralCount;
    /**
     * Rows for the fourth coin entry, whose title also replaces coinName.
     */
    private TextView extendName, extendCount;
    /**
     * Hidden until the first successful load, then shows the withdrawal fee percentage and opens
     * the VIP page when tapped.
     */
    private TextView vipTax;

    /**
     * Check marks for the withdrawal platform; each tap on a mode shows one and hides the other,
     * and WeChat's starts hidden to match the alipay default.
     */
    private View alipayYes, wechatYes;
    /**
     * Label for the fourth coin used in the rule dialog; kept until a response with at least four
     * coin entries overwrites it.
     */
    private String coinName = "道具币";

    /**
     * Withdrawal amount sent as apply_price; set only by moneyGroup, and 0 means nothing has been
     * chosen, which blocks the extract button.
     */
    private int extractMoney = 0;
    /**
     * Value sent as cash_type; becomes wechat only when the server reports WeChat withdrawal as
     * open.
     */
    private String platform = "alipay";
    /**
     * Last successful account payload; null until the first load, and the recharge, pack and
     * withdrawal paths all read it.
     */
    private AssetsData.AssetsBean assetsData;
    /**
     * Order from the most recent recharge request, read later by isPayAction; it stays null until
     * a recharge order succeeds.
     */
    private WeChatData.WeChatBean orderData;
    /**
     * refresh_buy_id of the selected pack; set only through the pack radio group, so it stays null
     * until a pack is checked.
     */
    private String refreshBuyID;
    /**
     * Each dialog is built on its first show and reused afterwards, so its labels and options are
     * those computed from assetsData at that first show.
     */
    private AlertDialog rechargeDialog, refreshBuyDialog;

    /**
     * Pull-to-refresh container; protected so a subclass layout can reach it.
     */
    protected SwipeRefreshLayout swipeRefresh;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ShareSDK.register(this);
        // Content is drawn behind the system bars from here on; the insets listener below adds the
        // needed padding back.
        EdgeToEdge.enable(this);
        // The blue theme has its own layout with a tappable assetsCard; other themes take
        // getLayoutId, which a subclass may override, and the red theme then recolours a few
        // views.
        if (Config.APP_THEME.equals(AppTheme.blue.getValue())) {
            setContentView(R.layout.assets_activity_blue);
            Utils.setStatusIconColor(this, true);
            findViewById(R.id.assetsCard).setOnClickListener(this);
        } else {
            setContentView(getLayoutId());
            if (Config.APP_THEME.equals(AppTheme.red.getValue())) {
                ((TextView)findViewById(R.id.walletIcon)).setTextColor(ContextCompat.getColor(this, R.color.white));
                ((ImageView) findViewById(R.id.walletBg)).setImageResource(R.drawable.tab_center_bg_red);
                ((ImageView) findViewById(R.id.btnRecharge)).setImageResource(R.drawable.add_manage_task_red);
                TextView extract = findViewById(R.id.extract);
                TextView extractTips = findViewById(R.id.extractTips);
                extract.setTextColor(ContextCompat.getColor(this, R.color.white));
                extractTips.setTextColor(ContextCompat.getColor(this, R.color.white));
            }
        }
        // The blue theme pads the root on left, right and bottom but gives the top inset to the
        // toolbar alone, so only the toolbar is pushed below the status bar; other themes pad all
        // four sides of the root.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            if (Config.APP_THEME.equals(AppTheme.blue.getValue())) {
                v.setPadding(systemBars.left, 0, systemBars.right, systemBars.bottom);
                findViewById(R.id.toolbar).setPadding(0, systemBars.top, 0, 0);
            } else {
                v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            }
            return insets;
        });

        // Each of these views is dispatched by the id checks in onClick; assetsCard exists only in
        // the blue layout and is wired above.
        findViewById(R.id.back).setOnClickListener(this);
        findViewById(R.id.rule).setOnClickListener(this);
        findViewById(R.id.detailBox).setOnClickListener(this);
        findViewById(R.id.extendBox).setOnClickListener(this);
        findViewById(R.id.integralBox).setOnClickListener(this);
        findViewById(R.id.assetsRecharge).setOnClickListener(this);
        findViewById(R.id.accountManager).setOnClickListener(this);
        findViewById(R.id.assetsExtract).setOnClickListener(this);
        findViewById(R.id.modeAliPay).setOnClickListener(this);
        findViewById(R.id.modeWeChat).setOnClickListener(this);

        alipayYes = findViewById(R.id.alipayYes);
        wechatYes = findViewById(R.id.wechatYes);
        wechatYes.setVisibility(View.GONE);

        vipTax = findViewById(R.id.vipTax);
        // Stays hidden until account info arrives, because its text needs income_tax.
        vipTax.setVisibility(View.GONE);
        vipTax.setOnClickListener(this);

        balanceName = findViewById(R.id.balanceName);
        balanceUnit = findViewById(R.id.balanceUnit);
        balanceCount = findViewById(R.id.balanceCount);

        incomeName = findViewById(R.id.incomeName);
        incomeCount = findViewById(R.id.incomeCount);
        integralName = findViewById(R.id.integralName);
        integralCount = findViewById(R.id.integralCount);
        extendName = findViewById(R.id.extendName);
        extendCount = findViewById(R.id.extendCount);

        MyRadioGroup moneyGroup = findViewById(R.id.moneyGroup);
        moneyGroup.setOnCheckedChangeListener(new MyRadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(MyRadioGroup group, int checkedId) {
                // Maps each radio id to a fixed amount, e.g. money3 gives 10 and money6 gives 200;
                // an id not listed leaves the previous amount in place.
                if (checkedId == R.id.money1) extractMoney = 2;
                else if (checkedId == R.id.money2) extractMoney = 5;
                else if (checkedId == R.id.money3) extractMoney = 10;
                else if (checkedId == R.id.money4) extractMoney = 20;
                else if (checkedId == R.id.money5) extractMoney = 50;
                else if (checkedId == R.id.money6) extractMoney = 200;
            }
        });

        swipeRefresh = findViewById(R.id.swipeRefresh);
        swipeRefresh.setProgressViewOffset(false, 50, 200);
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The spinner is stopped at once instead of waiting for the response callback; the
                // reload itself goes through the normal request path.
                swipeRefresh.setRefreshing(false);
                getAssetsInfo();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume means returning from recharge, VIP, detail or login pages
        // shows fresh numbers.
        getAssetsInfo();
        // ShareSDK.isPay is a static flag shared with ShareSDK; when it is set, the last order is
        // checked, and isPayAction clears it once that request finishes.
        if (ShareSDK.isPay)
            isPayAction();
    }

    /**
     * Coin entries are mapped by position: index 0 to balance, 1 to income, 2 to integral and 3 to
     * extend. Each row is filled only when the list is long enough, so a two-entry list updates
     * balance and income and leaves the other rows as they were.
     */
    private void getAssetsInfo() {
        NetUtils.newRequest().url(NetApi.ACCOUNT_INFO).execute(new NetUtils.onDisposeListener() {
            @Override
            public void onFailure(int code) {
                NetError.showError(AssetsActivity.this, code);
            }

            @Override
            public void onSuccess(String data) {
                // A code other than 200 shows the server message and leaves the previous
                // assetsData untouched.
                AssetsData response = JSON.parseObject(data, AssetsData.class);
                if (response.getCode() == 200) {
                    // Replaced even when the payload is null, which turns the money actions back
                    // into the "request in progress" toast until a later load succeeds.
                    assetsData = response.getData();
                    if (assetsData != null && assetsData.getCoin() != null) {
                        if (!assetsData.getCoin().isEmpty()) {
                            balanceName.setText(assetsData.getCoin().get(0).getTitle());
                            balanceCount.setText(assetsData.getCoin().get(0).getNum());
                            balanceUnit.setText(assetsData.getCoin().get(0).getUnit());
                        }

                        if (assetsData.getCoin().size() > 1) {
                            incomeName.setText(assetsData.getCoin().get(1).getTitle());
                            incomeCount.setText(assetsData.getCoin().get(1).getNum());
                        }

                        if (assetsData.getCoin().size() > 2) {
                            integralName.setText(assetsData.getCoin().get(2).getTitle());
                            integralCount.setText(assetsData.getCoin().get(2).getNum());
                        }

                        if (assetsData.getCoin().size() > 3) {
                            // The fourth title becomes coinName, so the withdrawal rules name this
                            // coin.
                            coinName = assetsData.getCoin().get(3).getTitle();
                            extendName.setText(coinName);
                            extendCount.setText(assetsData.getCoin().get(3).getNum());
                        }
                    }

                    if (assetsData != null) {
                        // The fee text is HTML, e.g. an income_tax of 5 shows as a highlighted
                        // "5%" followed by the VIP hint.
                        vipTax.setVisibility(View.VISIBLE);
                        vipTax.setText(Utils.htmlText("提现手续费: <font color='#cd533d'>" + assetsData.getIncome_tax()
                                + "%</font> , vip会员低至1% , 点击查看>>"));
                    }
                } else {
                    NetError.showError(AssetsActivity.this, response.getCode(), response.getMsg());
                }
            }
        });
    }


    /**
     * 道具包购买弹窗
     */
    private void showRefreshBuyDialog() {
        // Built on the first call only, so the pack list and any selection made stay as they were
        // on later shows.
        if (refreshBuyDialog == null) {
            View dialogView = View.inflate(this, R.layout.dialog_buy_refresh, null);
            View cancel = dialogView.findViewById(R.id.negative);
            View submit = dialogView.findViewById(R.id.positive);
            cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    refreshBuyDialog.dismiss();
                }
            });
            dialogView.findViewById(R.id.dialogClose).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    refreshBuyDialog.dismiss();
                }
            });
            submit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // refreshBuyID is null only while no radio has been checked, for instance when
                    // the pack list is empty and no radio is shown.
                    if (refreshBuyID != null) {
                        buyRefreshAction();
                    } else {
                        DialogUtils.toast(AssetsActivity.this, "未选择道具包套餐！");
                    }
                }
            });

            // The confirm button follows the theme; the default theme keeps the layout's own
            // style.
            if (Config.APP_THEME.equals(AppTheme.yellow.getValue())) {
                submit.setBackgroundResource(R.drawable.button_manage_yellow_dark);
                ((TextView) dialogView.findViewById(R.id.positiveTxt)).setTextColor(ContextCompat.getColor(this, R.color.textColorDark));
            } else if (Config.APP_THEME.equals(AppTheme.blue.getValue())) {
                submit.setBackgroundResource(R.drawable.button_manage_blue);
            } else if (Config.APP_THEME.equals(AppTheme.red.getValue())) {
                submit.setBackgroundResource(R.drawable.button_manage_red);
            }

            RadioGroup buyGroup = dialogView.findViewById(R.id.buyGroup);
            // Each radio maps to the pack at the same index, guarded by list size. The listener is
            // set before radio1 is checked below, so that check already fills refreshBuyID with
            // the first pack's id.
            buyGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    if (checkedId == R.id.buy1 && !assetsData.getRefresh().isEmpty())
                        refreshBuyID = assetsData.getRefresh().get(0).getRefresh_buy_id();
                    if (checkedId == R.id.buy2 && assetsData.getRefresh().size() > 1)
                        refreshBuyID = assetsData.getRefresh().get(1).getRefresh_buy_id();
                    if (checkedId == R.id.buy3 && assetsData.getRefresh().size() > 2)
                        refreshBuyID = assetsData.getRefresh().get(2).getRefresh_buy_id();
                    if (checkedId == R.id.buy4 && assetsData.getRefresh().size() > 3)
                        refreshBuyID = assetsData.getRefresh().get(3).getRefresh_buy_id();
                }
            });
            // Only as many radios as packs are made visible, up to four; each label reads count,
            // price and name, e.g. a pack with num 10 and price 6 reads "10枚 / 6元（name）".
            if (!assetsData.getRefresh().isEmpty()) {
                RadioButton radio1 = dialogView.findViewById(R.id.buy1);
                radio1.setVisibility(View.VISIBLE);
                radio1.setText(assetsData.getRefresh().get(0).getNum() + "枚 / " +
                        assetsData.getRefresh().get(0).getPrice() + "元（" + assetsData.getRefresh().get(0).getName() + "）");
                radio1.setChecked(true);
            }
            if (assetsData.getRefresh().size() > 1) {
                RadioButton radio2 = dialogView.findViewById(R.id.buy2);
                radio2.setVisibility(View.VISIBLE);
                radio2.setText(assetsData.getRefresh().get(1).getNum() + "枚 / " +
                        assetsData.getRefresh().get(1).getPrice() + "元（" + assetsData.getRefresh().get(1).getName() + "）");
            }
            if (assetsData.getRefresh().size() > 2) {
                RadioButton radio3 = dialogView.findViewById(R.id.buy3);
                radio3.setVisibility(View.VISIBLE);
                radio3.setText(assetsData.getRefresh().get(2).getNum() + "枚 / " +
                        assetsData.getRefresh().get(2).getPrice() + "元（" + assetsData.getRefresh().get(2).getName() + "）");
            }
            if (assetsData.getRefresh().size() > 3) {
                RadioButton radio4 = dialogView.findViewById(R.id.buy4);
                radio4.setVisibility(View.VISIBLE);
                radio4.setText(assetsData.getRefresh().get(3).getNum() + "枚 / " +
                        assetsData.getRefresh().get(3).getPrice() + "元（" + assetsData.getRefresh().get(3).getName() + "）");
            }
            // Not cancelable by back or an outside tap, so the cancel and close buttons are the
            // only way to dismiss it.
            refreshBuyDialog = new AlertDialog.Builder(this).setView(dialogView).setCancelable(false).create();
        }
        DialogUtils.showStyle(this, refreshBuyDialog);
    }

    /**
     * 道具包购买
     */
    private void buyRefreshAction() {
        // Buying needs a login; without one the login page opens and no request is sent.
        if (!MyApp.getInstance().login()) {
            Route.login(this);
            return;
        }

        NetUtils.newRequest().url(NetApi.ACCOUNT_REFRESH_BUY).put("refresh_buy_id", refreshBuyID)
                .execute(new NetUtils.onDisposeListener() {
                    @Override
                    public void onFailure(int code) {
                        NetError.showError(AssetsActivity.this, code);
                    }

                    @Override
                    public void onSuccess(String data) {
                        MsgResult response = JSON.parseObject(data, MsgResult.class);
                        if (response.getCode() == 200) {
                            // On success the dialog closes and account info reloads so the coin
                            // rows show the new counts.
                            refreshBuyDialog.dismiss();
                            DialogUtils.toast(AssetsActivity.this, "购买成功");
                            getAssetsInfo();
                        } else if (response.getCode() == 12005) {
                            DialogUtils.toast(AssetsActivity.this, response.getMsg());
                        } else {
                            NetError.showError(AssetsActivity.this, response.getCode(), response.getMsg());
                        }
                    }
                });
    }

    /**
     * 余额 充值/充点券
     */
    private void showRechargeDialog() {
        // Built once; the title takes balanceName's text and the hint takes recharge_least as they
        // are at that first show.
        if (rechargeDialog == null) {
            View dialogView = View.inflate(this, R.layout.dialog_recharge, null);
            dialogView.findViewById(R.id.dialogClose).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    rechargeDialog.dismiss();
                }
            });
            ((TextView) dialogView.findViewById(R.id.dialogTitle)).setText(balanceName.getText().toString() + "充值");
            EditText rechargeMoney = dialogView.findViewById(R.id.rechargeMoney);
            rechargeMoney.setHint("请输入充值金额（" + assetsData.getRecharge_least() + "元起）");
            LinearLayout weChat = dialogView.findViewById(R.id.modeWeChat);
            LinearLayout aliPay = dialogView.findViewById(R.id.modeAliPay);
            weChat.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // WeChat recharge is offered only when wechat_recharge equals "1";
                    // ShareSDK.canNotShare may still stop it, and in that case no order is placed.
                    if (assetsData.getWechat_recharge() != null && assetsData.getWechat_recharge().equals("1")) {
                        if (ShareSDK.canNotShare(AssetsActivity.this)) return;
                        attemptRechargeNext(rechargeMoney, "weChat");
                    } else {
                        DialogUtils.showTipsDialog(AssetsActivity.this, "sorry！", "<br>暂不支持微信支付", Gravity.CENTER);
                    }
                }
            });
            aliPay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Alipay has no server switch here and always goes on to amount validation.
                    attemptRechargeNext(rechargeMoney, "aliPayApp");
                }
            });
            // The WeChat label reflects the same wechat_recharge switch that the click handler
            // checks.
            TextView weChatTips = dialogView.findViewById(R.id.weChatTips);
            if (assetsData.getWechat_recharge() != null && assetsData.getWechat_recharge().equals("1")) {
                weChatTips.setText("微信支付");
            } else {
                weChatTips.setText("微信(未开通)");
            }

            // Not cancelable, so the close button is the way out.
            rechargeDialog = new AlertDialog.Builder(this).setView(dialogView).setCancelable(false).create();
        }
        DialogUtils.showStyle(this, rechargeDialog);
    }

    /**
     * 充值下单
     */
    private void attemptRechargeNext(EditText edit, String type) {
        // Clears any earlier error before the checks below set a new one.
        edit.setError(null);
        if (edit.getText().toString().isEmpty()) {
            edit.setError("数量不能为空");
            edit.requestFocus();
            return;
        } else {
            // Input that fails to parse, such as "abc" or a number too large for an int, leaves
            // money at 0, which then fails the minimum check below; e.g. with a minimum of 10 the
            // field shows "最少10元".
            int money = 0;
            try {
                money = Integer.parseInt(edit.getText().toString());
            } catch (Exception e) {
                // do nothing
            }
            // The minimum is parsed from recharge_least on every attempt, so the limit follows the
            // latest account info.
            if (money < Integer.parseInt(assetsData.getRecharge_least())) {
                edit.setError("最少" + assetsData.getRecharge_least() + "元");
                edit.requestFocus();
                return;
            }

            // The type strings match those passed by the two dialog buttons; any other string
            // places no order.
            switch (type) {
                case "weChat":
                    getWeChatOrder(money);
                    break;
                case "aliPayApp":
                    getAliPayOrder(money);
                    break;
            }
        }
    }

    /**
     * 下单：微信
     */
    private void getWeChatOrder(int price) {
        // Ordering needs a login; without one the login page opens and nothing is sent.
        if (!MyApp.getInstance().login()) {
            Route.login(this);
            return;
        }
        DialogUtils.toast(this, "正在下单...");

        // The amount is sent as a string together with pay_type wechat; the response carries the
        // order used for payment and the later status check.
        NetUtils.newRequest().url(NetApi.ACCOUNT_ORDER)
                .put("price", String.valueOf(price))
                .put("pay_type", "wechat")
                .execute(new NetUtils.onDisposeListener() {
                    @Override
                    public void onFailure(int code) {
                        NetError.showError(AssetsActivity.this, code);
                    }

                    @Override
                    public void onSuccess(String data) {
                        WeChatData response = JSON.parseObject(data, WeChatData.class);
                        if (response.getCode() == 200) {
                            // The order is kept for isPayAction, the dialog closes and the order
                            // goes to ShareSDK.weChatPay; no result comes back here, and the
                            // status query runs from onResume when ShareSDK.isPay is set.
                            orderData = response.getData();
                            rechargeDialog.dismiss();
                            ShareSDK.weChatPay(AssetsActivity.this, orderData);
                        } else
                            NetError.showError(AssetsActivity.this, response.getCode(), response.getMsg());
                    }
                });
    }

    /**
     * 下单：支付宝
     */
    private void getAliPayOrder(int price) {
        // Same login guard as the WeChat order.
        if (!MyApp.getInstance().login()) {
            Route.login(this);
            return;
        }
        DialogUtils.toast(this, "正在下单...");

        NetUtils.newRequest().url(NetApi.ACCOUNT_ORDER)
                .put("price", String.valueOf(price))
                .put("pay_type", "alipay")
                .execute(new NetUtils.onDisposeListener() {
                    @Override
                    public void onFailure(int code) {
                        NetError.showError(AssetsActivity.this, code);
                    }

                    @Override
                    public void onSuccess(String data) {
                        // The Alipay response is parsed with WeChatData too; its prepayid field is
                        // the order string passed to payV2.
                        WeChatData response = JSON.parseObject(data, WeChatData.class);
                        if (response.getCode() == 200) {
                            orderData = response.getData();
                            // The map returned by payV2 is wrapped in an SDK_PAY_FLAG message and
                            // sent to mHandler, so the outcome is read on the main thread and not
                            // on the payment thread.
                            Runnable payRunnable = new Runnable() {
                                @Override
                                public void run() {
                                    PayTask alipay = new PayTask(AssetsActivity.this);
                                    Map<String, String> result = alipay.payV2(orderData.getPrepayid(), true);
                                    Message msg = new Message();
                                    msg.what = SDK_PAY_FLAG;
                                    msg.obj = result;
                                    mHandler.sendMessage(msg);
                                }
                            };
                            // 必须异步调用
                            Thread payThread = new Thread(payRunnable);
                            payThread.start();
                            // The dialog closes as soon as the payment thread starts, before any
                            // result arrives.
                            rechargeDialog.dismiss();
                        } else
                            NetError.showError(AssetsActivity.this, response.getCode(), response.getMsg());
                    }
                });
    }

    /**
     * 状态：充值是否支付
     */
    private void isPayAction() {
        // Without a stored order no request is sent and ShareSDK.isPay keeps its current value.
        if (orderData != null) {
            NetUtils.newRequest().url(NetApi.ACCOUNT_ISPAY).put("balance_order_id", orderData.getBalance_order_id())
                    .execute(new NetUtils.onDisposeListener() {
                        @Override
                        public void onFailure(int code) {
                            // Both outcomes clear the shared flag so the next resume doesn't query
                            // again; a 200 reply is only logged.
                            ShareSDK.isPay = false;
                        }

                        @Override
                        public void onSuccess(String data) {
                            ShareSDK.isPay = false;
                            MsgResult response = JSON.parseObject(data, MsgResult.class);
                            if (response.getCode() == 200) {
                                Log.d("debug", "AssetsActivity: isPay ok");
                            }
                        }
                    });
        }
    }

    /**
     * Submits a withdrawal of extractMoney from the balance account on the chosen platform, adding
     * the device data as JSON under oaid when it is available.
     */
    private void doExtract() {
        if (!MyApp.getInstance().login()) {
            Route.login(this);
            return;
        }

        Map<String, String> map = new HashMap<>();
        map.put("cash_type", platform);
        map.put("account_type", "balance");
        map.put("apply_price", String.valueOf(extractMoney));
        DevicesData devices = MyApp.getInstance().getDevicesData();
        if (devices != null) {
            map.put("oaid", JSON.toJSONString(devices));
        }
        NetUtils.newRequest().url(NetApi.ACCOUNT_EXTRACT_APPLY).params(map).execute(new NetUtils.onDisposeListener() {
            @Override
            public void onFailure(int code) {
                NetError.showError(AssetsActivity.this, code);
            }

            @Override
            public void onSuccess(String data) {
                MsgResult response = JSON.parseObject(data, MsgResult.class);
                // On success a confirm dialog opens whose button shows the withdrawal log and
                // closes this page; the payout request goes out right away without waiting for
                // that button.
                if (response.getCode() == 200) {
                    DialogUtils.showConfirmDialog(AssetsActivity.this, "恭喜您，提现成功<br><br>"
                            + "24小时内到账，请耐心等待", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            DialogUtils.hide();
                            Route.start(AssetsActivity.this, ExtractLogsActivity.class);
                            finish();
                        }
                    });
                    if (response.getData() != null)
                        applyThirdPay(response.getData().getCash_order_id());
                } else if (response.getCode() == 12005) {
                    // The fee is income_tax times amount over 100, e.g. a tax of 5 and an amount
                    // of 20 gives 1.0; it stays empty when assetsData is null.
                    String tax = "";
                    if (assetsData != null) {
                        tax = "<font color='#FF3838'>本次提现还将收取" +
                                Float.parseFloat(assetsData.getIncome_tax()) * extractMoney / 100.0F + "元手续费!</font>";
                    }
                    String name1 = balanceName.getText().toString();
                    String name2 = incomeName.getText().toString();
                    DialogUtils.showConfirmDialog(AssetsActivity.this, name1 + "不足！<br><br>" + tax,
                            new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    DialogUtils.hide();
                                }
                            });
                } else {
                    // Any other code goes to the shared error display with the server message.
                    NetError.showError(AssetsActivity.this, response.getCode(), response.getMsg());
                }
            }
        });
    }

    /**
     * 提交提现订单的打款申请，结果不处理
     */
    private void applyThirdPay(String cashOrderId) {
        // A null order id sends nothing.
        if (cashOrderId != null) {
            NetUtils.newRequest().url(NetApi.ACCOUNT_EXTRACT_APPLY_PAY).put("cash_order_id", cashOrderId)
                    .execute(new NetUtils.onDisposeListener() {
                        @Override
                        public void onFailure(int code) {
                        }

                        @Override
                        public void onSuccess(String data) {
                        }
                    });
        }
    }

    /**
     * Layout for the non-blue themes; a subclass can supply its own, which must still contain
     * every id looked up in onCreate.
     */
    protected int getLayoutId() {
        return R.layout.assets_activity;
    }

    /**
     * Overridable target of the account manager entry.
     */
    protected void toUserInfoActivity() {
        Route.start(this, UserInfoActivity.class);
    }

    /**
     * 转到悬赏发布页面
     */
    protected void toPostExtractActivity() {
        // The target is started by class name through ModuleMediator, so this module holds no
        // compile-time reference to it.
        ModuleMediator.start(this, "com.telsalia.task.post.PostExtractActivity");
    }

    @Override
    public void onClick(View v) {
        // Ids handled before the final else work without a login: back, rules, detail, integral,
        // account, VIP and the platform switches.
        int id = v.getId();
        if (id == R.id.back) {
            finish();
        } else if (id == R.id.rule) {
            // The first rule names coinName, so it shows the fourth coin's title once one has
            // loaded.
            DialogUtils.showTipsDialog(this, "提现规则", "1，" + coinName + "不能提现，只能用于任务置顶、购买会员、发布应用等；" +
                    "<br><br>2，用户需要完成实名认证，绑定的提现账号需要实名认证且不是风险账号；" +
                    "<br><br>3，提现后24小时内审核到账。如遇高峰期，节假日，可能延迟到账，请耐心等待；" +
                    "<br><br>4，通过不正当手段获取平台现金，薅羊毛等。平台有权冻结余额，并保留向用户追责的权利。",
                    Gravity.START);
        } else if (id == R.id.detailBox) {
            // Opens the detail page with the "all" argument.
            Route.start(this, AssetsDetailActivity.class, "all");
        } else if (id == R.id.integralBox) {
            ModuleMediator.start(this, ModuleMediator.ACTIVITY_STOCK_STATIC);
        } else if (id == R.id.accountManager) {
            toUserInfoActivity();
        } else if (id == R.id.vipTax) {
            Route.start(this, UserVipActivity.class);
        } else if (id == R.id.modeAliPay) {
            platform = "alipay";
            alipayYes.setVisibility(View.VISIBLE);
            wechatYes.setVisibility(View.GONE);
        } else if (id == R.id.modeWeChat) {
            // WeChat withdrawal needs wechat_extract equal to "1"; otherwise platform keeps its
            // value and the dialog's button leads to the post-extract page instead.
            if (assetsData != null && "1".equals(assetsData.getWechat_extract())) {
                platform = "wechat";
                alipayYes.setVisibility(View.GONE);
                wechatYes.setVisibility(View.VISIBLE);
            } else {
                DialogUtils.showConfirmDialog(this, "抱歉，不支持微信提现！<br><br>" +
                        "<font color='#888888'>请选择支付宝提现<br><br>或者发布悬赏提现</font>", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        DialogUtils.hide();
                        toPostExtractActivity();
                    }
                });
            }
        } else {

            // Every remaining id needs a login before anything else runs.
            if (!MyApp.getInstance().login()) {
                Route.login(this);
                return;
            }

            // assetsCard is handled before the assetsData check, so it works while account info is
            // still loading.
            if (id == R.id.assetsCard) {
                ModuleMediator.start(this, ModuleMediator.ACTIVITY_GOODS_CODE, "mine");
            } else if (assetsData == null) {
                DialogUtils.toast(this, "请求数据中...");
            } else {
                if (id == R.id.assetsRecharge) {
                    showRechargeDialog();
                } else if (id == R.id.extendBox) {
                    showRefreshBuyDialog();
                } else if (id == R.id.assetsExtract) {
                    // An amount of 0 means no radio was picked, so only a toast is shown.
                    if (extractMoney > 0) {
                        doExtract();
                    } else {
                        DialogUtils.toast(this, "请选择提现金额！");
                    }
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops any queued Alipay result so it is not handled after this activity is destroyed.
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * Static with a weak reference so a queued pay message doesn't keep a destroyed activity
     * alive; a message that arrives after the activity is gone is ignored.
     */
    private static class SafeHandler extends Handler {
        private final WeakReference<AssetsActivity> mActivity;

        private SafeHandler(AssetsActivity activity) {
            // Bound to the main looper, so a message sent from the pay thread is handled on the UI
            // thread.
            super(Looper.getMainLooper());
            mActivity = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            AssetsActivity activity = mActivity.get();
            if (activity == null) return;

            if (msg.what == SDK_PAY_FLAG) {
                @SuppressWarnings("unchecked")
                AliPayResult payResult = new AliPayResult((Map<String, String>) msg.obj);
                String resultStatus = payResult.getResultStatus();
                Log.d("tag", "handleMessage: payStatus: " + msg.obj);
                // 判断resultStatus 为9000则代表支付成功
                if (TextUtils.equals(resultStatus, "9000")) {
                    // Success triggers the server-side paid check for orderData and a toast; any
                    // other status shows the memo from the result.
                    activity.isPayAction();
                    DialogUtils.toast(activity, "支付成功");
                } else {
                    DialogUtils.toast(activity, payResult.getMemo());
                }
            }
        }
    }
}
