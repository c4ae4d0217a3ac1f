/*
 * Collects a count, a unit price and the account the goods are drawn from, keeps a live total and
 * fee in view, then posts the goods. onCreate selects the balance, hooks one watcher to both
 * fields and starts the account request. That reply relabels the two account choices and stores
 * the fee rate. setMoneyTotal reads the current field text and taxRate on every edit and once more
 * when the rate arrives. attemptNext validates the fields, requires a login, sends GOODS_ADD, and
 * finishes only on success.
 */
package com.telsalia.more.goods;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.alibaba.fastjson2.JSON;
import com.telsalia.base.MyApp;
import com.telsalia.base.Route;
import com.telsalia.base.activity.assets.AssetsData;
import com.telsalia.base.data.MsgResult;
import com.telsalia.base.dialog.DialogUtils;
import com.telsalia.base.network.NetApi;
import com.telsalia.base.network.NetError;
import com.telsalia.base.network.NetUtils;
import com.telsalia.base.tools.Utils;
import com.telsalia.more.R;
import com.telsalia.more.databinding.GoodsPostActivityBinding;

/**
 * Puts goods on sale: goodsNum units of the balance or the integral at goodsPrice each. The
 * account data (ACCOUNT_INFO) labels both choices with what the user holds and gives the fee rate
 * (income_tax) shown beside the total. Returns RESULT_OK once posted.
 */
public class GoodsPostActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * The red used for both the total and the fee figures.
     */
    private final String tipsColor = "#FF3838";
    private GoodsPostActivityBinding binding;
    /**
     * "balance" or "integral", sent as account.
     */
    private String coinType = "balance";
    /**
     * Null until the account request succeeds with data; until then setMoneyTotal leaves the fee
     * line unchanged.
     */
    private String taxRate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        binding = GoodsPostActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });

        binding.back.setOnClickListener(this);
        binding.balanceBox.setOnClickListener(this);
        binding.integralBox.setOnClickListener(this);
        binding.next.setOnClickListener(this);
        // Called before any input so the balance marker shows from the start, even if the account
        // request fails.
        setCoinType("balance");

        // One watcher serves both fields, since the total depends on both.
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                setMoneyTotal();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };
        binding.goodsNum.addTextChangedListener(watcher);
        binding.goodsPrice.addTextChangedListener(watcher);
        // Fills the total line with 0.00 before anything is typed; taxRate is still null, so no
        // fee shows yet.
        setMoneyTotal();

        getAccountInfo();
    }

    private void getAccountInfo() {
        NetUtils.newRequest().url(NetApi.ACCOUNT_INFO).execute(new NetUtils.onDisposeListener() {
            @Override
            public void onFailure(int code) {
                NetError.showError(GoodsPostActivity.this, code);
            }

            @Override
            public void onSuccess(String response) {
                AssetsData data = JSON.parseObject(response, AssetsData.class);
                if (data.getCode() == 200) {
                    // A success with no data keeps the default labels and leaves the fee hidden.
                    if (data.getData() == null) {
                        return;
                    }
                    taxRate = data.getData().getIncome_tax();
                    // Coins come by position, as on the assets screen: 0 is the balance, 2 the
                    // integral.
                    if (data.getData().getCoin() != null) {
                        if (!data.getData().getCoin().isEmpty()) {
                            AssetsData.CoinBean coin = data.getData().getCoin().get(0);
                            binding.balanceText.setText(coin.getTitle() + " (" + coin.getNum() + coin.getUnit() + ")");
                        }
                        // The integral needs a third entry; with two or fewer coins its label is
                        // left unchanged.
                        if (data.getData().getCoin().size() > 2) {
                            AssetsData.CoinBean coin = data.getData().getCoin().get(2);
                            binding.integralText.setText(coin.getTitle() + " (" + coin.getNum() + coin.getUnit() + ")");
                        }
                    }
                    // Recomputed here so the fee also shows for values typed before the rate
                    // arrived.
                    setMoneyTotal();
                } else {
                    NetError.showError(GoodsPostActivity.this, data.getCode(), data.getMsg());
                }
            }
        });
    }

    /**
     * Only moves the marker and sets the value sent as account; the labels and the total are not
     * touched.
     */
    private void setCoinType(String type) {
        coinType = type;
        binding.balanceSelect.setVisibility(type.equals("balance") ? View.VISIBLE : View.INVISIBLE);
        binding.integralSelect.setVisibility(type.equals("integral") ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * Total is num × price; the fee is taxRate percent of it, shown once the rate is known. An
     * empty or unreadable field counts as 0.
     */
    private void setMoneyTotal() {
        // Example: num "3" and price "2.5" give 7.50. With taxRate "10" the fee is 7.5 × 10 / 100
        // = 0.75, shown as 0.75.
        double total = parse(binding.goodsNum.getText().toString()) * parse(binding.goodsPrice.getText().toString());
        binding.moneyTotal.setText(Utils.htmlText("共计 <font color='" + tipsColor + "'>" + Utils.decimalFormat(total, "0.00") + "</font>"));
        if (taxRate != null) {
            binding.moneyTax.setText(Utils.htmlText("手续费" + taxRate + "%: <font color='" + tipsColor + "'>"
                    + Utils.decimalFormat(total * parse(taxRate) / 100, "0.00") + "</font>"));
        }
    }

    /**
     * Trims first, so padded numbers still parse; any text Double.parseDouble rejects counts as 0.
     */
    private double parse(String value) {
        try {
            return Double.parseDouble(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private void attemptNext() {
        // Old errors are cleared so only the field that fails this attempt is marked.
        binding.goodsNum.setError(null);
        binding.goodsPrice.setError(null);
        // The count must be a whole number of at least 1, so "2.5" or "" stays 0 and is refused,
        // while the price may have decimals.
        int num = 0;
        try {
            num = Integer.parseInt(binding.goodsNum.getText().toString().trim());
        } catch (NumberFormatException e) {
            // stays 0 and is refused below
        }
        if (num < 1) {
            binding.goodsNum.setError("数量最少1个");
            binding.goodsNum.requestFocus();
            return;
        }
        // The price must parse above 0, so "0", "-1" or "abc" is refused.
        if (parse(binding.goodsPrice.getText().toString()) <= 0) {
            binding.goodsPrice.setError("请输入单价");
            binding.goodsPrice.requestFocus();
            return;
        }
        // Login is checked after the fields, so a logged-out user sees field errors before being
        // sent to log in.
        if (!MyApp.getInstance().login()) {
            Route.login(this);
            return;
        }
        // num goes out as the parsed integer, so " 4 " becomes "4", while price goes out as the
        // trimmed text, not the parsed value.
        NetUtils.newRequest().url(NetApi.GOODS_ADD)
                .put("num", String.valueOf(num))
                .put("price", binding.goodsPrice.getText().toString().trim())
                .put("account", coinType)
                .execute(new NetUtils.onDisposeListener() {
            @Override
            public void onFailure(int code) {
                NetError.showError(GoodsPostActivity.this, code);
            }

            @Override
            public void onSuccess(String response) {
                MsgResult result = JSON.parseObject(response, MsgResult.class);
                if (result.getCode() == 200) {
                    DialogUtils.toast(GoodsPostActivity.this, result.getMsg());
                    // Set before finish so the list screen's launcher callback sees RESULT_OK and
                    // reloads.
                    setResult(RESULT_OK);
                    finish();
                } else {
                    NetError.showError(GoodsPostActivity.this, result.getCode(), result.getMsg());
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.back) {
            finish();
        } else if (id == R.id.balanceBox) {
            setCoinType("balance");
        } else if (id == R.id.integralBox) {
            setCoinType("integral");
        } else if (id == R.id.next) {
            attemptNext();
        }
    }
}
