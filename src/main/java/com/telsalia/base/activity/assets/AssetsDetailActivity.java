/*
 * Builds a tabbed ledger from the intent extras. Each tab is an AssetsDetailFragment given an
 * endpoint, a parameter map and an admin flag, and a ViewPagerAdapter holds the tabs for the
 * TabLayout to follow. uid is checked before extra, so an admin view ignores extra. onClick routes
 * the buttons; pass and refuse first go through a confirm dialog and then to examineExtract, which
 * sends the audit and closes with RESULT_OK on code 200.
 */
package com.telsalia.base.activity.assets;

import android.os.Bundle;
import android.view.View;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.Fragment;

import com.alibaba.fastjson2.JSON;
import com.telsalia.base.R;
import com.telsalia.base.Route;
import com.telsalia.base.adapter.ViewPagerAdapter;
import com.telsalia.base.data.MsgResult;
import com.telsalia.base.databinding.AssetsDetailActivityBinding;
import com.telsalia.base.dialog.DialogUtils;
import com.telsalia.base.network.NetApi;
import com.telsalia.base.network.NetError;
import com.telsalia.base.network.NetUtils;
import com.telsalia.base.tools.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

/**
 * 账户明细
 * extra "all" pages the ledger by coin (with links to recharge, withdrawal and invite records),
 * "reward" lists invite rewards and "credit" the credit ledger. An admin opens a user's ledger with
 * uid (and appcode for a user of another app); with cashOrderId as well, from the withdrawal
 * records, the pass and refuse buttons audit that withdrawal.
 */
public class AssetsDetailActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Coin marks of the ledger tabs, in the order of COIN_TITLES.
     */
    private static final List<String> COIN_MARKS = Arrays.asList("balance", "income", "extend1");
    /**
     * The titles line up with COIN_MARKS by index; both loops index the two lists up to
     * COIN_MARKS.size(), so the lists must stay the same length.
     */
    private static final List<String> COIN_TITLES = Arrays.asList("余额", "收益", "道具币");

    private AssetsDetailActivityBinding binding;
    /**
     * This is kept in a field because examineExtract sends it later, after the dialog is
     * confirmed.
     */
    private String cashOrderId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        binding = AssetsDetailActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ViewCompat.setOnApplyWindowInsetsListener(binding.main, (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });

        String extra = getIntent().getStringExtra("extra");
        String uid = getIntent().getStringExtra("uid");
        String appCode = getIntent().getStringExtra("appcode");
        cashOrderId = getIntent().getStringExtra("cashOrderId");

        List<String> titles = new ArrayList<>();
        List<Fragment> fragments = new ArrayList<>();
        // The admin view has three tabs, one per coin mark, and passes true as the fragment's
        // admin flag.
        if (uid != null) {
            binding.title.setText("用户明细 UID·" + uid);
            for (int i = 0; i < COIN_MARKS.size(); i++) {
                HashMap<String, String> params = new HashMap<>();
                params.put("uid", uid);
                // A missing appcode falls back to Config.APP_CODE.
                params.put("app_code", appCode != null ? appCode : Config.APP_CODE);
                params.put("mark", COIN_MARKS.get(i));
                titles.add(COIN_TITLES.get(i));
                fragments.add(AssetsDetailFragment.newInstance(NetApi.ADMIN_ACCOUNT_DETAIL, params, true));
            }
        } else if ("credit".equals(extra)) {
            binding.title.setText("积分明细");
            // The credit and reward branches add one fragment and no titles, so the tab row is
            // hidden for them.
            fragments.add(AssetsDetailFragment.newInstance(NetApi.ACCOUNT_CREDIT_LOGS, new HashMap<>(), false));
        } else if ("reward".equals(extra)) {
            binding.title.setText("邀请奖励");
            HashMap<String, String> params = new HashMap<>();
            params.put("type", "reward");
            fragments.add(AssetsDetailFragment.newInstance(NetApi.ACCOUNT_DETAIL, params, false));
        } else {
            binding.title.setText("账户明细");
            for (int i = 0; i < COIN_MARKS.size(); i++) {
                HashMap<String, String> params = new HashMap<>();
                params.put("mark", COIN_MARKS.get(i));
                titles.add(COIN_TITLES.get(i));
                fragments.add(AssetsDetailFragment.newInstance(NetApi.ACCOUNT_DETAIL, params, false));
            }
        }
        // titles stays empty in the single-page branches; the adapter gets both lists as they are.
        binding.pager.setAdapter(new ViewPagerAdapter(getSupportFragmentManager(), titles, fragments));
        // A limit equal to the page count keeps every tab's fragment alive, so swiping between
        // tabs does not reload them.
        binding.pager.setOffscreenPageLimit(fragments.size());
        binding.tab.setupWithViewPager(binding.pager);
        binding.tab.setVisibility(fragments.size() > 1 ? View.VISIBLE : View.GONE);

        // The record links belong to the user's own full ledger.
        int links = uid == null && fragments.size() > 1 ? View.VISIBLE : View.GONE;
        // Requiring more than one fragment excludes the credit and reward branches, so only the
        // default branch shows these links.
        binding.recharge.setVisibility(links);
        binding.extract.setVisibility(links);
        binding.share.setVisibility(links);
        // The audit bar needs both uid and cashOrderId, so the admin's ledger view alone does not
        // show it.
        binding.auditExtract.setVisibility(uid != null && cashOrderId != null ? View.VISIBLE : View.GONE);
        binding.passTxt.setText("通过");
        binding.failTxt.setText("驳回");

        binding.back.setOnClickListener(this);
        binding.recharge.setOnClickListener(this);
        binding.extract.setOnClickListener(this);
        binding.share.setOnClickListener(this);
        binding.passBox.setOnClickListener(this);
        binding.failBox.setOnClickListener(this);
    }

    /**
     * 提现审核：status "1" 通过，"2" 驳回
     */
    private void examineExtract(String status) {
        // On success the raw data is parsed as MsgResult; transport failures report their code
        // through NetError.
        NetUtils.newRequest().url(NetApi.ADMIN_EXTRACT_EXAMINE)
                .put("cash_order_id", cashOrderId)
                .put("status", status)
                .admin(new NetUtils.onDisposeListener() {
                    @Override
                    public void onFailure(int code) {
                        NetError.showError(AssetsDetailActivity.this, code);
                    }

                    @Override
                    public void onSuccess(String data) {
                        MsgResult response = JSON.parseObject(data, MsgResult.class);
                        // 200 sets RESULT_OK for the starting activity and closes this one. 20001
                        // leads to Route.adminLogin, and any other code shows the server's msg.
                        if (response.getCode() == 200) {
                            DialogUtils.toast(AssetsDetailActivity.this, "审核成功！");
                            setResult(RESULT_OK);
                            finish();
                        } else if (response.getCode() == 20001) {
                            Route.adminLogin(AssetsDetailActivity.this);
                        } else {
                            NetError.showError(AssetsDetailActivity.this, response.getCode(), response.getMsg());
                        }
                    }
                });
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.back) {
            finish();
        } else if (id == R.id.recharge) {
            // recharge opens ExtractLogsActivity with the "recharge" extra, and extract opens it
            // with no extra.
            Route.start(this, ExtractLogsActivity.class, "recharge");
        } else if (id == R.id.extract) {
            Route.start(this, ExtractLogsActivity.class);
        } else if (id == R.id.share) {
            // This reopens the activity with "reward", which takes the single-page branch.
            Route.start(this, AssetsDetailActivity.class, "reward");
        } else if (id == R.id.passBox || id == R.id.failBox) {
            // status is fixed before the dialog opens and is captured as final, so the confirm
            // button sends the choice that opened the dialog.
            final String status = id == R.id.passBox ? "1" : "2";
            DialogUtils.showConfirmDialog(this, id == R.id.passBox ? "确认通过该提现申请？" : "确认驳回该提现申请？",
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The dialog is hidden before the request is sent, so a second tap
                            // cannot send it again.
                            DialogUtils.hide();
                            examineExtract(status);
                        }
                    });
        }
    }
}
