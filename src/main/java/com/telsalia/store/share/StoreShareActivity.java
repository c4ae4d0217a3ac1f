/*
 * Shows the signed-in user's referral figures and reward amounts, and offers share, link-copy and
 * poster actions. Share info is fetched from the network in two cases: on resume, when nothing is
 * loaded yet and the user is logged in, and on every pull-to-refresh. A successful reply is stored
 * in shareData and then drawn by setShareData. Every action checks shareData before it runs, and
 * most also check the login state and send the user to login when it fails. The copy-link dialog
 * is built on first use and reused afterwards.
 */
package com.telsalia.store.share;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.fastjson2.JSON;
import com.telsalia.base.MyApp;
import com.telsalia.base.Route;
import com.telsalia.base.activity.assets.AssetsDetailActivity;
import com.telsalia.base.activity.share.SharePosterActivity;
import com.telsalia.base.activity.share.UserFromActivity;
import com.telsalia.base.data.ShareData;
import com.telsalia.base.dialog.DialogUtils;
import com.telsalia.base.network.NetApi;
import com.telsalia.base.network.NetError;
import com.telsalia.base.network.NetUtils;
import com.telsalia.base.tools.Utils;
import com.telsalia.store.R;
import com.telsalia.store.databinding.ActivityStoreShareBinding;

public class StoreShareActivity extends AppCompatActivity implements View.OnClickListener {
    private ActivityStoreShareBinding binding;

    /**
     * Stays null until a reply with code 200 and a non-null body arrives, so it also serves as the
     * "loaded" flag for onResume and the click handlers.
     */
    private ShareData.ShareBean shareData;

    /**
     * copyDialog and copyView are created together on the first call to showCopyDialog; copyData
     * holds the text the copy button puts on the clipboard.
     */
    private AlertDialog copyDialog;
    private View copyView;
    private String copyData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        binding = ActivityStoreShareBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            // Top padding is 0 so the content draws under the status bar, while the sides and
            // bottom stay clear of the system bars.
            v.setPadding(systemBars.left, 0, systemBars.right, systemBars.bottom);
            return insets;
        });
        binding.back.setOnClickListener(this);
        binding.rule.setOnClickListener(this);
        binding.shareCountBox.setOnClickListener(this);
        binding.shareMoneyBox.setOnClickListener(this);
        binding.weChatShare.setOnClickListener(this);
        binding.QQShare.setOnClickListener(this);
        binding.linkShare.setOnClickListener(this);
        binding.posterShare.setOnClickListener(this);
        binding.moneySupport.setText("【赏多赚】团队扶持");
        binding.swipeRefresh.setProgressViewOffset(false, 100, 200);
        binding.swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Stops the spinner at once instead of waiting for the reply; unlike onResume, a
                // refresh reloads even when data is already present.
                binding.swipeRefresh.setRefreshing(false);
                getShareData();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Fetches at most once while loading succeeds, so later resumes keep the old figures; only
        // a swipe refreshes them.
        if (shareData == null && MyApp.getInstance().login()) {
            getShareData();
        }
    }

    private void getShareData() {
        NetUtils.newRequest().url(NetApi.SHARE_INFO).execute(new NetUtils.onDisposeListener() {
            @Override
            public void onFailure(int code) {
                NetError.showError(StoreShareActivity.this, code);
            }

            @Override
            public void onSuccess(String data) {
                ShareData result = JSON.parseObject(data, ShareData.class);
                // Any code other than 200 shows the server message. A 200 reply with no body
                // leaves shareData null, so the next onResume tries again.
                if (result.getCode() == 200) {
                    shareData = result.getData();
                    if (shareData != null) {
                        setShareData();
                    }
                } else {
                    NetError.showError(StoreShareActivity.this, result.getCode(), result.getMsg());
                }
            }
        });
    }

    private void setShareData() {
        // Concatenating with "" turns the value into text whatever its numeric type is.
        binding.shareCount.setText(shareData.getShare_count() + "");
        binding.shareMoney.setText(shareData.getShare_money() + "");
        if (shareData.getShare_recommend_reward() != null) {
            // The reward string is parsed as a double, so any value that is not numeric throws
            // here; the formatting uses the pattern "0.0".
            String text = Utils.decimalFormat(Double.parseDouble(shareData.getShare_recommend_reward()), "0.0");
            binding.rewardInstall.setText(text);
        }
        if (shareData.getShare_brisk_reward() != null) {
            String text = Utils.decimalFormat(Double.parseDouble(shareData.getShare_brisk_reward()), "0.0");
            binding.rewardActive.setText(text);
        }
        if (shareData.getMoney() != null) {
            // Each money entry goes to one of three labels by its type, and entries with other
            // types are ignored. Its text is parsed before the type is checked, so every entry
            // must be numeric. A later entry of the same type overwrites an earlier one.
            for (ShareData.ShareBean.DataBean data : shareData.getMoney()) {
                String text = Utils.decimalFormat(Double.parseDouble(data.getText()), "0.0");
                if (data.getType().equals("cash")) {
                    binding.rewardExtract.setText(text);
                }
                if (data.getType().equals("task")) {
                    binding.rewardTask.setText(text);
                }
                if (data.getType().equals("new")) {
                    binding.rewardNew.setText(text);
                }
            }
        }
        if (shareData.getReward() != null) {
            // Only the first two reward entries are shown; further entries are ignored, and a
            // label with no matching entry keeps its layout text.
            if (!shareData.getReward().isEmpty()) {
                binding.rewardTaskRate1.setText(shareData.getReward().get(0).getText());
            }
            if (shareData.getReward().size() > 1) {
                binding.rewardTaskRate2.setText(shareData.getReward().get(1).getText());
            }
        }
    }

    private void showShare() {
        if (shareData == null) {
            DialogUtils.toast(this, "数据请求中...");
        } else {
            if (MyApp.getInstance().login()) {
                Bundle bundle = new Bundle();
                bundle.putString("title", "赏多赚");
                // The description is always the first model entry, so this needs a non-empty model
                // list.
                bundle.putString("desc", shareData.getModel().get(0));
                // The share URL is the link with the user id appended directly, with no separator
                // added.
                bundle.putString("url", shareData.getLink() + MyApp.getInstance().getUid());
                Route.share(this, bundle);
            } else {
                Route.login(this);
            }
        }
    }

    private void showCopyDialog(int index) {
        if (shareData == null) {
            DialogUtils.toast(this, "数据请求中...");
        } else {
            if (MyApp.getInstance().login()) {
                String link = shareData.getLink() + MyApp.getInstance().getUid();
                if (copyDialog == null) {
                    copyView = View.inflate(this, R.layout.dialog_store_share_copy, null);
                    ImageView shareClose = copyView.findViewById(R.id.shareClose);
                    shareClose.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            copyDialog.dismiss();
                        }
                    });
                    copyDialog = new AlertDialog.Builder(this).setView(copyView).create();
                }
                TextView shareLink = copyView.findViewById(R.id.shareLink);
                // If the model list has no entry at this index, the label and copyData keep their
                // previous values, which on the first opening means copyData is still null.
                if (shareData.getModel().size() > index) {
                    shareLink.setText(Utils.htmlText(shareData.getModel().get(index) + link));
                    copyData = shareData.getModel().get(index) + link;
                }
                LinearLayout shareCopy = copyView.findViewById(R.id.shareCopy);
                // The listener is set again on each call, but it reads copyData only when clicked,
                // so it copies whatever was stored most recently.
                shareCopy.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Utils.copyData(StoreShareActivity.this, copyData);
                        copyDialog.dismiss();
                    }
                });
                DialogUtils.showStyle(this, copyDialog);
            } else {
                Route.login(this);
            }
        }
    }

    /**
     * Uses an if/else chain because resource IDs are compared here as values that are not
     * constants, which is what the suppressed lint check is about.
     */
    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.back) {
            finish();
        } else if (id == R.id.rule) {
            // Tapping before the data loads does nothing. The tips text embeds both raw reward
            // strings and uses <br> tags for line breaks.
            if (shareData != null) {
                DialogUtils.showTipsDialog(this, "推广权益",
                        "1，【拉新安装】安装奖，用户首次安装应用，即得安装奖励" + shareData.getShare_recommend_reward() +
                                "元/人；<br><br>2，【用户活跃】活跃奖，用户次日打开应用，即得活跃奖" + shareData.getShare_brisk_reward() +
                                "元/人；<br><br>3，【消费返佣】消费奖，你推广的用户，只要在平台内投放应用，即得消费返佣;<br><br>",
                        Gravity.START);
            }
        } else if (id == R.id.shareCountBox) {
            if (MyApp.getInstance().login()) {
                Route.start(this, UserFromActivity.class);
            } else {
                Route.login(this);
            }
        } else if (id == R.id.shareMoneyBox) {
            if (MyApp.getInstance().login()) {
                Route.start(this, AssetsDetailActivity.class, "reward");
            } else {
                Route.login(this);
            }
        } else if (id == R.id.weChatShare || id == R.id.QQShare) {
            // Both chat-app buttons use the same share bundle.
            showShare();
        } else if (id == R.id.linkShare) {
            // The link-copy button always uses the first model entry.
            showCopyDialog(0);
        } else if (id == R.id.posterShare) {
            // Unlike the other actions, opening the poster does not check login; it only needs
            // loaded data with a non-empty download value, which is passed on as the "shareDown"
            // extra.
            if (shareData != null) {
                if (shareData.getDown() != null && !shareData.getDown().isEmpty()) {
                    Intent intent = new Intent(this, SharePosterActivity.class);
                    intent.putExtra("shareDown", shareData.getDown());
                    startActivity(intent);
                } else {
                    DialogUtils.toast(this, "平台运营还没有配置下载链接");
                }
            } else {
                DialogUtils.toast(this, "数据获取中，请稍后...");
            }
        }
    }
}
