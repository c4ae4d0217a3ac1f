/*
 * Shows a bonus screen: a list header with the user's sign-in and pending-bonus state, above a
 * paged task list. onCreate builds the header and wires clicks, then requests both the bonus info
 * and a task page. The bonus info is stored in stockData, which setBonusData renders and which
 * onClick needs before the rule, sign or bonus actions. Signing and claiming both first launch
 * RewardVideoActivity through launcher; launcherType, set just before each launch, decides whether
 * a RESULT_OK result calls getSignStock or getIncomeAction.
 */
package com.telsalia.more.stock;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.alibaba.fastjson2.JSON;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.telsalia.base.MyApp;
import com.telsalia.base.Route;
import com.telsalia.base.activity.assets.AssetsDetailActivity;
import com.telsalia.base.data.MsgResult;
import com.telsalia.base.data.task.TaskListData;
import com.telsalia.base.dialog.DialogUtils;
import com.telsalia.base.network.NetApi;
import com.telsalia.base.network.NetError;
import com.telsalia.base.network.NetUtils;
import com.telsalia.base.network.TaskApi;
import com.telsalia.base.tools.ApiSign;
import com.telsalia.base.tools.AppTheme;
import com.telsalia.base.tools.Config;
import com.telsalia.base.tools.Utils;
import com.telsalia.base.view.SwipeRefreshView;
import com.telsalia.more.R;
import com.telsalia.more.app.RewardVideoActivity;
import com.telsalia.more.databinding.StockStaticActivityBinding;
import com.telsalia.task.TaskRoute;
import com.telsalia.task.display.TaskListActivity;
import com.telsalia.task.display.TaskListAdapter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * One onClick handles every tap by view id, for toolbar views and header buttons alike.
 */
public class StockStaticActivity extends AppCompatActivity implements View.OnClickListener {

    private StockStaticActivityBinding binding;
    private View headerView;
    // 任务列表
    private TaskListAdapter taskListAdapter;
    /**
     * Null until BONUS_STATIC_INFO succeeds; onClick answers with a loading toast until then, and
     * getSignStock edits it in place instead of refetching.
     */
    private StockListData.DataBean stockData;

    private TextView btnSignStock;
    private TextView btnBonusMoney;
    private View btnBonusLogs;
    private ActivityResultLauncher<Intent> launcher;
    private MediaPlayer mediaPlayer;
    /**
     * Written just before each launcher.launch so the shared result callback knows which reward to
     * claim; any value other than "sign" leads to the bonus claim.
     */
    private String launcherType = "sign";
    private ScaleAnimation scaleAnimation;
    /**
     * Tracks whether the header was already at the top, so the pulse animation restarts only when
     * the header comes back into view rather than on every scroll callback.
     */
    private boolean isHeaderVisible = false;
    /**
     * Title shown while the header is at the top; the orange theme sets it empty, so the title
     * only appears once the header scrolls away.
     */
    private String titleStr = "全民分红";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        binding = StockStaticActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            // Top padding stays 0 so the edge-to-edge content draws under the status bar, while
            // the side and bottom system bars still get padded.
            v.setPadding(systemBars.left, 0, systemBars.right, systemBars.bottom);
            return insets;
        });
        Utils.setStatusIconColor(this, true); // 黑色状态栏图标
        if (MyApp.getInstance().login()) {
            TTAdSdk.getAdManager().requestPermissionIfNecessary(this);
        }
        // Registered in onCreate because a result launcher has to be registered before the
        // activity reaches the started state.
        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                if (result.getResultCode() == Activity.RESULT_OK) {
                    if (launcherType.equals("sign")) {
                        getSignStock();
                    } else {
                        getIncomeAction();
                    }
                } else {
                    // Any non-OK result, such as the video being closed early, only shows a toast,
                    // and no reward request is sent.
                    DialogUtils.toast(StockStaticActivity.this, "视频未完成？");
                }
            }
        });
        // Both header layouts are searched with the same ids below, so each must contain
        // btnSignStock, btnBonusMoney, btnBonusLogs and the text views used by setBonusData.
        if (Config.APP_THEME.equals(AppTheme.red.getValue())) {
            headerView = View.inflate(this, R.layout.stock_static_header, null);
            titleStr = "全民分红";
        } else {
            headerView = View.inflate(this, R.layout.stock_static_header_orange, null);
            titleStr = "";
        }
        binding.title.setText(titleStr);
        binding.back.setOnClickListener(this);
        binding.rule.setOnClickListener(this);
        //关闭广告信息栏
        binding.adAction.setOnClickListener(this);
        // Starts hidden; the adAction close button hides it again.
        binding.adBox.setVisibility(View.GONE);
        //动画
        scaleAnimation = new ScaleAnimation(
                0.96f, 1.05f, 0.96f, 1.05f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5F);
        // Scales between 96% and 105% around the view's centre, 700 ms each way, reversing
        // forever, which gives btnBonusMoney a steady pulse.
        scaleAnimation.setDuration(700);
        scaleAnimation.setRepeatCount(Animation.INFINITE);
        scaleAnimation.setRepeatMode(ValueAnimator.REVERSE);

        //声音资源
        mediaPlayer = MediaPlayer.create(this, com.telsalia.base.R.raw.voice_mining_click);

        btnSignStock = headerView.findViewById(R.id.btnSignStock);
        // Kept hidden until setBonusData has data, so the button never shows a default label.
        btnSignStock.setVisibility(View.GONE);
        btnSignStock.setOnClickListener(this);
        btnBonusMoney = headerView.findViewById(R.id.btnBonusMoney);
        btnBonusMoney.setOnClickListener(this);
        btnBonusLogs = headerView.findViewById(R.id.btnBonusLogs);
        btnBonusLogs.setOnClickListener(this);

        // 初始化列表
        taskListAdapter = new TaskListAdapter(this, null, R.layout.stock_static_item);
        // The header is added before the adapter and is not selectable, so it occupies list
        // position 0 and every task row shifts down by one.
        binding.list.addHeaderView(headerView, null, false);
        binding.list.setAdapter(taskListAdapter);
        binding.list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Removes the header offset: tapping the first task row gives position 1, which
                // maps to adapter index 0.
                int adPos = position - 1;
                if (taskListAdapter.getData(adPos) != null) {
                    // The tapped task is serialized back to JSON and handed to TaskRoute.taskView
                    // as a string.
                    String goData = JSON.toJSONString(taskListAdapter.getData(adPos));
                    TaskRoute.taskView(StockStaticActivity.this, null, goData);
                }
            }
        });
        binding.refresh.setOnLVScrollListener(new SwipeRefreshView.OnLVScrollListener() {
            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // firstVisibleItem 0 means the header row is at least partly on screen.
                if (firstVisibleItem == 0) {
                    if (!isHeaderVisible) {
                        isHeaderVisible = true;
                        btnBonusMoney.clearAnimation();
                        btnBonusMoney.startAnimation(scaleAnimation);
                    }
                    binding.title.setText(titleStr);
                } else {
                    isHeaderVisible = false;
                    binding.title.setText("全民分红");
                }
            }

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) { }
        });
        binding.refresh.setFooterBackground("#ffffff");
        // Refresh and load-more share one request; the page number comes from the
        // SwipeRefreshView, so it decides whether the page is the first or a later one.
        binding.refresh.setOnLoadListener(new SwipeRefreshView.OnLoadListener() {
            @Override
            public void onRefresh() {
                getTaskData();
            }

            @Override
            public void onLoadMore() {
                getTaskData();
            }
        });
        // getTaskData runs even when getBonusData has just sent a logged-out user to login and
        // called finish.
        getBonusData();
        getTaskData();
    }

    private void getBonusData() {
        // Without a login this screen closes itself, unlike getIncomeAction, which only opens
        // login.
        if (!MyApp.getInstance().login()) {
            Route.login(this);
            finish();
        } else {
            // 获取数据
            NetUtils.newRequest().url(NetApi.BONUS_STATIC_INFO).execute(new NetUtils.onDisposeListener() {
                @Override
                public void onFailure(int errorCode) {
                    NetError.showError(StockStaticActivity.this, errorCode);
                }

                @Override
                public void onSuccess(String response) {
                    StockListData result = JSON.parseObject(response, StockListData.class);
                    if (result.getCode() == 200) {
                        stockData = result.getData();
                        // false because no sign-in just happened, so the ad text is left
                        // unchanged.
                        setBonusData(false);
                    } else {
                        NetError.showError(StockStaticActivity.this, result.getCode(), result.getMsg());
                    }
                }
            });
        }
    }

    /**
     * Fills the header from stockData; isAdBonus additionally writes the bonus amount into adText.
     * Safe to call repeatedly, since every label is overwritten.
     */
    private void setBonusData(boolean isAdBonus) {
        if (stockData == null) {
            return;
        }
        // 显示按钮
        btnSignStock.setVisibility(View.VISIBLE);
        // 签到按钮
        if (stockData.getIs_sign().equals("1")) {
            btnSignStock.setBackgroundResource(com.telsalia.base.R.drawable.button_manage_yellow);
            btnSignStock.setTextColor(Color.parseColor("#333333"));
            btnSignStock.setText("立即签到");
        } else {
            btnSignStock.setBackgroundResource(com.telsalia.base.R.drawable.transparent_black_radius30);
            btnSignStock.setTextColor(Color.parseColor("#ffffff"));
            btnSignStock.setText("已经签到");
        }
        TextView stockName = headerView.findViewById(R.id.stockName);
        TextView stockUnit = headerView.findViewById(R.id.stockUnit);
        TextView allStock = headerView.findViewById(R.id.allStock);
        TextView allBonus = headerView.findViewById(R.id.allBonus);
        TextView bonusUnit = headerView.findViewById(R.id.bonusUnit);
        stockName.setText("我的" + stockData.getStock_name());
        stockUnit.setText(stockData.getStock_name_unit());
        bonusUnit.setText(stockData.getBonus_name_unit());
        allStock.setText(Utils.decimalFormat(stockData.getStock_num(), "0"));
        allBonus.setText(stockData.getStock_bonus());
        // HTML markup colours the points value; the unit name is appended only when present, so a
        // null name is never concatenated as text.
        String signText = "每日签到: <font color='#FF3838'>" + stockData.getSign_points() + "</font>";
        if (stockData.getSign_points_name() != null) {
            signText = signText + stockData.getSign_points_name();
        }
        TextView signStockNum = headerView.findViewById(R.id.signStockNum);
        signStockNum.setText(Utils.htmlText(signText));
        //分红按钮
        if (Double.parseDouble(stockData.getBonus_num()) > 0) {
            if (Double.parseDouble(stockData.getBonus_num()) > Double.parseDouble(stockData.getAd_num())) {
                btnBonusMoney.setText(Utils.htmlText("你有 <font color='#FF3838'>" + stockData.getBonus_num() + "</font> 元分红待领取"));
            } else {
                btnBonusMoney.setText(Utils.htmlText("你有 <font color='#FF3838'>" +
                        stockData.getAd_num() + "</font> 元分红待领取"));
            }
        } else {
            // With no bonus waiting, a countdown is shown; for example next_time 5400 gives
            // 5400/3600 % 60 = 1 hour and 5400/60 % 60 = 30 minutes.
            if (stockData.getNext_time() > 0) {
                //获取分红时间
                int hour = (stockData.getNext_time() / 3600) % 60;
                int minutes = (stockData.getNext_time() / 60) % 60;
                String timeTips = "距离分红时间：<font color='#FF3838'>" + hour + "</font> 时 <font color='#FF3838'>" + minutes + "</font> 分";
                btnBonusMoney.setText(Utils.htmlText(timeTips));
            } else {
                btnBonusMoney.setText(stockData.getStock_name() + "太低，请努力赚取吧");
            }
        }
        // Only getSignStock passes true.
        if (isAdBonus) {
            binding.adText.setText(Utils.htmlText("恭喜获得 <font color='#FF3838'><b>" + stockData.getBonus_num() + "</b></font> 元分红"));
        }
    }

    /**
     * Sends page, sort=reward and, when logged in, uid; the map is passed through
     * ApiSign.setTaskSign before the request.
     */
    public void getTaskData() {
        // 请求参数
        Map<String, String> param = new HashMap<>();
        param.put("page", binding.refresh.getPage());
        param.put("sort", "reward");
        if (MyApp.getInstance().login()) {
            param.put("uid", MyApp.getInstance().getUid());
        }
        // 获取数据
        NetUtils.newRequest().url(TaskApi.TASK_LIST).params(ApiSign.setTaskSign(param))
                .execute(new NetUtils.onDisposeListener() {
                    @Override
                    public void onFailure(int errorCode) {
                        NetError.showError(StockStaticActivity.this, errorCode);
                        // Passing null ends the loading state and marks the list as having no more
                        // data.
                        setAdapter(null);
                    }

                    @Override
                    public void onSuccess(String response) {
                        TaskListData result = JSON.parseObject(response, TaskListData.class);
                        if (result.getCode() == 200) {
                            setAdapter(result.getData());
                        } else {
                            NetError.showError(StockStaticActivity.this, result.getCode(), result.getMsg());
                            setAdapter(null);
                        }
                    }
                });
    }

    /**
     * Page "1" replaces the adapter contents and any later page appends to them.
     */
    private void setAdapter(List<TaskListData.DataBean> taskList) {
        if (taskListAdapter == null) {
            taskListAdapter = new TaskListAdapter(this, taskList, R.layout.stock_static_item);
            binding.list.setAdapter(taskListAdapter);
        } else if (binding.refresh.getPage().equals("1")) {
            taskListAdapter.setData(taskList);
        } else {
            taskListAdapter.addData(taskList);
        }
        // A null or empty page tells the refresh view that loading has ended with nothing more to
        // fetch.
        binding.refresh.onLoadEnd(taskList == null || taskList.isEmpty());
    }

    /**
     * 领取分红
     */
    private void getIncomeAction() {
        // Opens login and returns, so no claim is sent without a login.
        if (!MyApp.getInstance().login()) {
            Route.login(this);
            return;
        }
        //执行提交
        NetUtils.newRequest().url(NetApi.BONUS_STATIC_OUTPUT)
                .execute(new NetUtils.onDisposeListener() {
                    @Override
                    public void onFailure(int errorCode) {
                        NetError.showError(StockStaticActivity.this, errorCode);
                    }

                    @Override
                    public void onSuccess(String response) {
                        MsgResult result = JSON.parseObject(response, MsgResult.class);
                        if (result.getCode() == 200) {
                            if (mediaPlayer != null) {
                                mediaPlayer.start();
                            }
                            DialogUtils.toast(StockStaticActivity.this, result.getMsg());
                            // After a claim the bonus info is fetched again, so bonus_num and
                            // next_time come from the server instead of being edited locally.
                            getBonusData();
                        } else {
                            NetError.showError(StockStaticActivity.this, result.getCode(), result.getMsg());
                        }
                    }
                });
    }

    /**
     * Called from the launcher callback after the sign video returns RESULT_OK.
     */
    public void getSignStock() {
        NetUtils.newRequest().url(NetApi.SIGN_SIMPLE_ACTION)
                .execute(new NetUtils.onDisposeListener() {
                    @Override
                    public void onFailure(int errorCode) {
                        NetError.showError(StockStaticActivity.this, errorCode);
                    }

                    @Override
                    public void onSuccess(String response) {
                        MsgResult result = JSON.parseObject(response, MsgResult.class);
                        if (result.getCode() == 200) {
                            if (mediaPlayer != null) {
                                mediaPlayer.start();
                            }
                            // The new total is computed locally instead of refetched; for example
                            // stock_num "10" plus sign_points "5" stores "15.0", and is_sign "2"
                            // makes the button show signed and onClick refuse a second sign.
                            if (stockData != null) {
                                //签到积分
                                double numFloat = Double.parseDouble(stockData.getStock_num()) + Double.parseDouble(stockData.getSign_points());
                                //设置数据
                                stockData.setStock_num(String.valueOf(numFloat));
                                stockData.setIs_sign("2");
                                String tips = "签到成功，获得" + stockData.getSign_points() + stockData.getStock_name();
                                DialogUtils.toast(StockStaticActivity.this, tips);
                                // true also writes bonus_num into the ad banner text.
                                setBonusData(true);
                            }
                        } else {
                            NetError.showError(StockStaticActivity.this, result.getCode(), result.getMsg());
                        }
                    }
                });
    }

    @Override
    protected void onDestroy() {
        // Released and nulled so that network callbacks arriving after destroy skip playback
        // through their null checks.
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        // Back, logs and adAction work before data arrives; every later branch is reached only
        // once stockData is loaded.
        int i = v.getId();
        if (i == R.id.back) {
            finish();
        } else if (i == R.id.btnBonusLogs) {
            if (MyApp.getInstance().login()) {
                // Opens AssetsDetailActivity with the "credit" argument when logged in, and the
                // login screen otherwise.
                Route.start(this, AssetsDetailActivity.class, "credit");
            } else {
                Route.login(this);
            }
        } else if (i == R.id.adAction) {
            binding.adBox.setVisibility(View.GONE);
        } else if (stockData == null) {
            DialogUtils.toast(this, "数据请求中...");
        } else if (i == R.id.rule) {
            DialogUtils.showTipsDialog(this, "规则说明", stockData.getRule(), Gravity.START);
        } else if (i == R.id.btnSignStock) {
            if (stockData.getIs_sign() != null && stockData.getIs_sign().equals("1")) {
                DialogUtils.toast(this, "视频播放后，获得签到奖励！");
                launcherType = "sign";
                Intent intent = new Intent(this, RewardVideoActivity.class);
                // The "sign" extra and launcherType are set together so the video screen and the
                // result callback agree on the reward.
                intent.putExtra("mode", "sign");
                launcher.launch(intent);
            } else {
                DialogUtils.toast(this, "今日已签到！");
            }
        } else if (i == R.id.btnBonusMoney) {
            // The larger of bonus_num and ad_num is checked against 0.01; for example bonus 0.005
            // with ad 0 stays below it and only shows a toast.
            double myBonusNum = Double.parseDouble(stockData.getBonus_num());
            if (myBonusNum > 0) {
                double adBonusNum = Double.parseDouble(stockData.getAd_num());
                if (adBonusNum > myBonusNum) {
                    myBonusNum = adBonusNum;
                }
                if (myBonusNum < 0.01) {
                    DialogUtils.toast(this, "金额大于0.01元，才能分红！");
                } else {
                    DialogUtils.toast(this, "视频播放后，获得分红！");
                    launcherType = "bonus";
                    Intent intent = new Intent(this, RewardVideoActivity.class);
                    intent.putExtra("mode", "packet");
                    // allowError is passed as the string "false", not a boolean extra.
                    intent.putExtra("allowError", "false");
                    launcher.launch(intent);
                }
            } else {
                // No bonus: a positive next_time means settlement is still pending; otherwise the
                // user is sent to the task list.
                if (stockData.getNext_time() > 0) {
                    DialogUtils.toast(this, "尚未结算分红！");
                } else {
                    // 给个赚积分的引导
                    Route.start(this, TaskListActivity.class);
                }
            }
        }
    }
}
