/*
 * Shows the membership levels sent by the server in a swipeable pager with tabs, and lets the user
 * buy a level ranked above the one they hold. onCreate wires the listeners and starts getVipData.
 * Its response goes to setAdapter, which stores the level list and the user's current sort, fills
 * the three payment-account labels and passes the same data to UserVipAdapter. A page change
 * updates curPos and restyles the buy button, and showBuy shows the button and payment choices
 * only while the selected level's sort is above mySort. A confirmed purchase runs buyAction, which
 * reloads everything through getVipData when it succeeds.
 */
package com.telsalia.base.activity.user;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioGroup;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson2.JSON;
import com.telsalia.base.R;
import com.telsalia.base.data.MsgResult;
import com.telsalia.base.databinding.UserVipActivityBinding;
import com.telsalia.base.dialog.DialogUtils;
import com.telsalia.base.network.NetApi;
import com.telsalia.base.network.NetError;
import com.telsalia.base.network.NetUtils;
import com.telsalia.base.tools.Utils;

import java.util.List;

public class UserVipActivity extends AppCompatActivity implements View.OnClickListener {

    private UserVipActivityBinding binding;
    /**
     * Created on the first successful load and kept afterwards, so later reloads update the
     * pager's existing adapter instead of installing a new one.
     */
    private UserVipAdapter userVipAdapter;
    /**
     * Levels from the last loaded response; null until the first load succeeds, and
     * onPageSelected, showBuy and onClick all check for that before indexing it.
     */
    private List<UserVipData.ListBean> vipData;
    /**
     * Index of the pager page last reported by onPageSelected; it indexes vipData and stays 0
     * until the first page change.
     */
    private int curPos = 0;

    /**
     * Sort of the user's current level as a numeric string, read with Integer.parseInt; while it
     * is "0", every level with a positive sort counts as buyable.
     */
    private String mySort = "0";
    /**
     * Account key that buyAction sends as "account"; the payment radio group keeps it in step with
     * the chosen button, starting from "balance".
     */
    private String coinType = "balance";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        binding = UserVipActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            // Side and bottom insets become padding while top padding stays 0, so the content
            // extends under the status bar.
            v.setPadding(systemBars.left, 0, systemBars.right, systemBars.bottom);
            return insets;
        });
        Utils.setStatusIconColor(this, true);

        binding.back.setOnClickListener(this);
        binding.btnOpen.setOnClickListener(this);
        // Both stay hidden until showBuy finds a selected level ranked above the user's own.
        binding.btnOpen.setVisibility(View.GONE);
        binding.payGroup.setVisibility(View.GONE);

        // Each payment button maps to one account key; an id not listed here leaves coinType as it
        // was.
        binding.payGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup rg, int id) {
                if (id == R.id.payBalance) {
                    coinType = "balance";
                } else if (id == R.id.payIncome) {
                    coinType = "income";
                } else if (id == R.id.payCoin) {
                    coinType = "extend1";
                }
            }
        });

        binding.pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Recorded even before any data arrives, so the first showBuy after loading uses
                // the page the user is actually on.
                curPos = position;
                if (vipData != null) {
                    String color;
                    // Sorts "1", "2" and "3" each get their own button background and text colour;
                    // any other sort keeps the current background and uses the same text colour as
                    // "1".
                    switch (vipData.get(curPos).getSort()) {
                        case "1":
                            color = "#555555";
                            binding.btnOpen.setBackgroundResource(R.drawable.background_vip_tips);
                            break;
                        case "2":
                            color = "#444444";
                            binding.btnOpen.setBackgroundResource(R.drawable.background_vip_month_radius20);
                            break;
                        case "3":
                            color = "#fffbe3";
                            binding.btnOpen.setBackgroundResource(R.drawable.background_vip_year_radius20);
                            break;
                        default:
                            color = "#555555";
                    }
                    binding.btnOpen.setTextColor(Color.parseColor(color));
                    // Re-runs the buy check for the newly selected level, so the button hides or
                    // shows as the user swipes.
                    showBuy();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // Initial load; buyAction repeats it after a successful purchase.
        getVipData();
    }

    /**
     * Requests the full level list; a 200 code passes the payload to setAdapter, while a transport
     * failure or any other code goes to NetError.showError.
     */
    public void getVipData() {
        NetUtils.newRequest()
            .url(NetApi.VIP_ALL)
            .execute(new NetUtils.onDisposeListener() {
                @Override
                public void onFailure(int errCode) {
                    NetError.showError(UserVipActivity.this, errCode);
                }

                @Override
                public void onSuccess(String response) {
                    UserVipData result = JSON.parseObject(response, UserVipData.class);
                    if (result.getCode() == 200) {
                        setAdapter(result.getData());
                    } else {
                        NetError.showError(UserVipActivity.this, result.getCode(), result.getMsg());
                    }
                }
            });
    }

    /**
     * With null data, vipData, mySort and the labels keep their values, yet the adapter is still
     * created or updated with null. The first call builds the adapter and ties the tab layout to
     * the pager; every later call goes through updateAdapter.
     */
    private void setAdapter(UserVipData.DataBean data) {
        if (data != null) {
            vipData = data.getList();
            if (data.getUser() != null) {
                // Only overwritten when the server sends a sort, so a missing value keeps the
                // previous one, "0" at first.
                if (data.getUser().getLevel_sort() != null) {
                    mySort = data.getUser().getLevel_sort();
                }
                binding.payBalance.setText(data.getUser().getBalance());
                binding.payIncome.setText(data.getUser().getIncome());
                binding.payCoin.setText(data.getUser().getExtend());
            }
            // Re-checked after each load because mySort and the list may both have changed, for
            // example after a purchase.
            showBuy();
        }
        if (userVipAdapter == null) {
            userVipAdapter = new UserVipAdapter(this, data);
            binding.pager.setAdapter(userVipAdapter);
            // The tab layout takes its labels from the adapter's getPageTitle.
            binding.tab.setupWithViewPager(binding.pager);
        } else {
            userVipAdapter.updateAdapter(data);
        }
    }

    /**
     * Example: mySort "1" and the current page's sort "3" gives 3 > 1, so the button shows the
     * level's days and the payment choices appear; a page with sort "1" hides both. A curPos
     * beyond the list, such as after a reload returns fewer levels, also hides them.
     */
    private void showBuy() {
        if (vipData != null) {
            if (curPos < vipData.size() && Integer.parseInt(vipData.get(curPos).getSort()) > Integer.parseInt(mySort)) {
                binding.btnOpen.setText(" 立即开通 ( " + vipData.get(curPos).getDays() + "天 ) ");
                binding.btnOpen.setVisibility(View.VISIBLE);
                binding.payGroup.setVisibility(View.VISIBLE);
            } else {
                binding.btnOpen.setVisibility(View.GONE);
                binding.payGroup.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Charges the chosen account for the given level; after a 200 response it shows the server
     * message and reloads the data, so mySort and the balances reflect the purchase.
     */
    private void buyAction(String levelId) {
        NetUtils.newRequest()
            .url(NetApi.VIP_BUY)
            .put("level_id", levelId)
            .put("account", coinType)
            .execute(new NetUtils.onDisposeListener() {
                @Override
                public void onFailure(int errCode) {
                    NetError.showError(UserVipActivity.this, errCode);
                }

                @Override
                public void onSuccess(String response) {
                    MsgResult result = JSON.parseObject(response, MsgResult.class);
                    if (result.getCode() == 200) {
                        DialogUtils.toast(UserVipActivity.this, result.getMsg());
                        DialogUtils.hide();
                        getVipData();
                    } else {
                        NetError.showError(UserVipActivity.this, result.getCode(), result.getMsg());
                    }
                }
            });
    }

    /**
     * The back button closes the screen. The buy button repeats showBuy's comparison and asks for
     * confirmation before buying; the level id is read from curPos when the confirm button is
     * pressed.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.back) {
            finish();
        } else if (v.getId() == R.id.btnOpen) {
            if (vipData != null) {
                if (Integer.parseInt(vipData.get(curPos).getSort()) > Integer.parseInt(mySort)) {
                    DialogUtils.showConfirmDialog(this, "确认开通" + vipData.get(curPos).getName() + "?", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            buyAction(vipData.get(curPos).getLevel_id());
                        }
                    });
                } else {
                    // Shown when the selected level is not above the user's current one.
                    DialogUtils.toast(this, "VIP到期后才能再次购买！");
                }
            } else {
                // The button was pressed before the level list had loaded.
                DialogUtils.toast(this, "请稍后重试！");
            }
        }
    }
}
