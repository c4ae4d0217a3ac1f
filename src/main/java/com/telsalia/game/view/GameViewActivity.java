/*
 * Shows one game task's detail screen and drives its download-and-install button. A header is
 * first filled from the GameListBean JSON in the launching intent. Then each resume fetches the ad
 * details and the extra-reward navigation from Config.XW_HOST, both using one signed parameter
 * map, fills three tabs and refreshes the button. The map that getGameData builds is reused by
 * every later request and by requestBrowser, so those work only after getGameData has run with a
 * non-null gameID. The fields appUrl, savePath, apkName, alreadyDown and isInstalled carry the
 * download state between clicks, resumes and permission callbacks.
 */
package com.telsalia.game.view;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson2.JSON;
import com.google.android.material.tabs.TabLayout;
import com.squareup.picasso.Picasso;
import com.telsalia.base.MyApp;
import com.telsalia.base.Route;
import com.telsalia.base.adapter.ViewPagerAdapter;
import com.telsalia.base.data.DevicesData;
import com.telsalia.base.data.game.GameListBean;
import com.telsalia.base.dialog.DialogUtils;
import com.telsalia.base.network.NetError;
import com.telsalia.base.network.NetUtils;
import com.telsalia.base.tools.ApiSign;
import com.telsalia.base.tools.AppTheme;
import com.telsalia.base.tools.Config;
import com.telsalia.base.tools.ImageTool;
import com.telsalia.base.tools.PermissionTool;
import com.telsalia.base.tools.Utils;
import com.telsalia.game.R;
import com.telsalia.game.data.GameResultData;
import com.telsalia.game.data.GameViewData;
import com.telsalia.game.viewmodel.GameViewModel;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.HttpUrl;

/**
 * Subclasses can replace the layout through getLayoutId and the fragment look through style;
 * onCreate reads the first and setAdapter passes the second to each fragment.
 */
public class GameViewActivity extends AppCompatActivity implements View.OnClickListener {
    private GameListBean initData;
    /**
     * gameID starts as the intent's "extra" value and becomes the adid when gameData parses;
     * appUrl comes from the adClick reply; savePath and apkName are set only by downloadApk and
     * later read by onResume and installApk.
     */
    private String gameID, apkName, savePath, appUrl;
    private TextView downStatus, adName, intro, showMoney, showUnit, endTime, bannerText;
    protected TextView btnDown;
    private ImageView avatar;
    protected TabLayout tabs;
    private ViewPager pager;
    /**
     * Index of the last selected page, so the pager can return to it after setAdapter rebuilds the
     * adapter on a later resume.
     */
    private int pos = 0;
    private View back, menu, dayRankBox;
    /**
     * alreadyDown turns true only after a download finishes; isInstalled is recomputed on every
     * onResume.
     */
    private boolean alreadyDown = false, isInstalled = false;
    /**
     * Filled by getGameData and then shared read-only by getExtraReward, getDownUrl and
     * requestBrowser; each getGameData call overwrites the same keys.
     */
    private final Map<String, String> params = new HashMap<>();
    /**
     * Built lazily on first use and then reused, so its title reflects initData as it was at that
     * first build.
     */
    private AlertDialog tipsDialog;
    /**
     * Cleared and refilled on every successful detail response.
     */
    private final List<Fragment> mFragments = new ArrayList<>();

    protected String style = "game";

    protected int getLayoutId() {
        return R.layout.game_view_activity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(getLayoutId());
        View main = findViewById(R.id.main);
        // Gives the root side and bottom padding but the toolbar box the top padding, so the
        // header background draws behind the status bar while its content sits below it.
        ViewCompat.setOnApplyWindowInsetsListener(main, (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, 0, systemBars.right, systemBars.bottom);
            FrameLayout toolbarBox = findViewById(R.id.toolbarBox);
            toolbarBox.setPadding(0, systemBars.top, 0, 0);
            return insets;
        });
        tabs = findViewById(R.id.tabs);
        pager = findViewById(R.id.pager);
        back = findViewById(R.id.back);
        menu = findViewById(R.id.menu);
        dayRankBox = findViewById(R.id.dayRankBox);
        back.setOnClickListener(this);
        menu.setOnClickListener(this);
        dayRankBox.setOnClickListener(this);
        // Stays hidden until onResume sees hasDayRank true or the navigation reply contains an
        // AdRanking entry.
        dayRankBox.setVisibility(View.GONE);
        avatar = findViewById(R.id.avatar);
        adName = findViewById(R.id.adName);
        intro = findViewById(R.id.intro);
        showMoney = findViewById(R.id.showMoney);
        showUnit = findViewById(R.id.showUnit);
        endTime = findViewById(R.id.endTime);
        bannerText = findViewById(R.id.bannerText);
        downStatus = findViewById(R.id.downStatus);
        btnDown = findViewById(R.id.btnDown);
        btnDown.setOnClickListener(this);

        // Shown only once setAdapter has a pager adapter to bind to.
        tabs.setVisibility(View.GONE);
        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {
            }

            @Override
            public void onPageSelected(int position) {
                // Kept so setAdapter can restore the same tab after replacing the adapter.
                pos = position;
            }

            @Override
            public void onPageScrollStateChanged(int arg0) {
            }
        });

        // The red theme uses warning colours and an orange button; every other theme uses the game
        // style colours and a cyan button.
        if (Config.APP_THEME.equals(AppTheme.red.getValue())) {
            showMoney.setTextColor(ContextCompat.getColor(this, com.telsalia.base.R.color.warningColor));
            showUnit.setTextColor(ContextCompat.getColor(this, com.telsalia.base.R.color.warningColor));
            btnDown.setBackgroundResource(R.drawable.button_game_join_orange_radius5);
            tabs.setSelectedTabIndicatorColor(Color.parseColor("#E75C54"));
        } else {
            tabs.setSelectedTabIndicatorColor(ContextCompat.getColor(this, R.color.gameStyleColor));
            showMoney.setTextColor(ContextCompat.getColor(this, R.color.gameWarningColor));
            showUnit.setTextColor(ContextCompat.getColor(this, R.color.gameWarningColor));
            btnDown.setBackgroundResource(R.drawable.button_game_join_cyan_radius5);
        }
        // Runs after all views are looked up because it writes straight into them.
        setInitData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Called on every resume, including the first, so details and tabs refresh after the user
        // comes back from the installer or the game.
        getGameData();
        if (initData != null) {
            // Before any download in this session savePath and apkName are still null here; after
            // one, an installed game has its leftover package file removed and the button switches
            // to starting the task.
            isInstalled = Utils.isAppInstalled(this, initData.getPagename());
            if (isInstalled) {
                if (Utils.deleteFile(savePath, apkName)) {
                    DialogUtils.toast(this, "安装包已删除");
                }
                btnDown.setText("开始任务");
            }
            // getDownUrl disables the button while it waits, so each resume turns it back on.
            btnDown.setEnabled(true);
            // hasDayRank is a Boolean that may be null, so null is treated as false.
            if (initData.isHasDayRank() != null && initData.isHasDayRank()) {
                dayRankBox.setVisibility(View.VISIBLE);
            }
        }
    }

    private void setInitData() {
        gameID = getIntent().getStringExtra("extra");
        String jsonStr = getIntent().getStringExtra("gameData");
        // Without gameData, initData stays null, the header keeps its layout defaults and every
        // package-name step in onResume and onClick is skipped.
        if (jsonStr == null) return;
        initData = JSON.parseObject(jsonStr, GameListBean.class);
        if (initData != null) {
            gameID = initData.getAdid();
            Picasso.get().load(initData.getImgurl()).into(avatar);
            adName.setText(initData.getAdname());
            intro.setText(initData.getIntro());
            if (initData.getLongMoney() != null && !initData.getLongMoney().isEmpty()) {
                showMoney.setText(initData.getLongMoney());
                showUnit.setText(initData.getUnit());
            }
            // The current time is formatted in the same pattern as the stop time so the two
            // strings can be compared by diffSecond.
            String nowTime = Utils.timestampFormat("yyyy-MM-dd HH:mm:ss", null);
            setEndTime(initData.getStoptime(), nowTime);
        }
    }

    /**
     * Shows only the largest whole unit left, truncated: 90061 seconds gives d = 1, so "1 day";
     * 7260 gives d = 0, a = 7260, h = 2 hours; 150 gives h = 0, b = 150, m = 2 minutes. Under 60
     * seconds shows 0 minutes, and a non-positive difference leaves the previous text in place.
     */
    private void setEndTime(String endTimeStr, String nowTimeStr) {
        long timesInt = Utils.diffSecond(endTimeStr, nowTimeStr).intValue();
        if (timesInt > 0) {
            final long d = timesInt / 86400;
            if (d > 0) {
                endTime.setText(Utils.htmlText("剩余 <font color='#00D4A3'><b>" + d + "</b></font> 天"));
                return;
            }
            final long a = timesInt % 86400;
            final long h = a / 3600;
            if (h > 0) {
                endTime.setText(Utils.htmlText("剩余 <font color='#00D4A3'><b>" + h + "</b></font> 小时"));
                return;
            }
            final long b = a % 3600;
            final long m = b / 60;
            endTime.setText(Utils.htmlText("剩余 <font color='#00D4A3'><b>" + m + "</b></font> 分钟"));
        }
    }

    /**
     * Builds the shared signed parameter map, requests the ad details, then starts the
     * extra-reward request without waiting for the first reply.
     */
    public void getGameData() {
        if (gameID == null) return;
        DevicesData devicesData = MyApp.getInstance().getDevicesData();
        String androidVersion = devicesData.getAndroidVersion();
        String appID = Config.GAME_XW_ID;
        String uid = MyApp.getInstance().getUid();
        String devices = JSON.toJSONString(devicesData);
        String pType = "2";
        String appVersion = "2";
        // The keycode is the MD5 of ptype, Android version, app id, uid, game id, device JSON and
        // Config.GAME_XW_KEY joined in this exact order; xwversion is sent but not signed, and
        // changing any signed value without recomputing this breaks the signature.
        String md5 = ApiSign.getMd5(pType + androidVersion + appID + uid + gameID + devices + Config.GAME_XW_KEY);

        params.put("ptype", pType);
        params.put("androidosv", androidVersion);
        params.put("xwversion", appVersion);
        params.put("adid", gameID);
        params.put("appid", appID);
        params.put("appsign", uid);
        params.put("alldevices", devices);
        params.put("keycode", md5);
        // Status 0 builds the tabs; any other status shows the server's message.
        NetUtils.newRequest()
                .url(Config.XW_HOST + "try/API/try_api_adInfo")
                .params(params)
                .setMethod("get")
                .execute(new NetUtils.onDisposeListener() {
                    @Override
                    public void onFailure(int i) {
                        NetError.showError(GameViewActivity.this, i);
                    }

                    @Override
                    public void onSuccess(String response) {
                        GameViewData responseObj = JSON.parseObject(response, GameViewData.class);
                        if (responseObj.getStatus() == 0) {
                            setAdapter(responseObj);
                        } else {
                            NetError.showError(GameViewActivity.this, responseObj.getStatus(), responseObj.getMsg());
                        }
                    }
                });

        // Safe to start here because params was filled synchronously above.
        getExtraReward();
    }

    /**
     * Refreshes the header from the server, shares the whole response with the fragments and
     * rebuilds the pager.
     */
    private void setAdapter(GameViewData json) {
        if (json == null || json.getADInfo() == null) return;
        GameViewData.BaseInfoBean baseInfo = json.getADInfo().getBaseInfo();
        setBaseInfo(baseInfo);

        //ViewModel存取变量（用于Fragment共享数据）
        GameViewModel viewModel = new ViewModelProvider(this).get(GameViewModel.class);
        // The ViewModel is scoped to this activity, so the fragments get the same instance and
        // find the data set before they are created.
        viewModel.setData(json);

        // Two reward lists, with type "1" and type "2", and one ranking list.
        mFragments.clear();
        mFragments.add(GameViewFragmentReward.newInstance("1", style));
        mFragments.add(GameViewFragmentReward.newInstance("2", style));
        mFragments.add(GameViewFragmentRanking.newInstance(style));

        // Server-supplied tab titles win; the fallback list has one title for each of the three
        // fragments.
        List<String> names;
        if (json.getADInfo().getAwardName() != null) {
            names = json.getADInfo().getAwardName();
        } else {
            names = Arrays.asList("高额奖励", "充值超返", "福利活动");
        }
        // A new adapter is made each time, and setCurrentItem(pos) puts back the tab the user had
        // open.
        pager.setAdapter(new ViewPagerAdapter(getSupportFragmentManager(), names, mFragments));
        pager.setCurrentItem(pos);
        tabs.setVisibility(View.VISIBLE);
        // Bound after the adapter is set so the tabs take their titles from it.
        tabs.setupWithViewPager(pager);
    }

    /**
     * Overwrites the intent-based header with the server's values.
     */
    private void setBaseInfo(GameViewData.BaseInfoBean info) {
        if (info == null) return;
        Picasso.get().load(info.getImgUrl()).into(avatar);
        // The currency character is stripped because the unit is shown separately, so "1.5元"
        // displays as 1.5.
        String money = info.getAppAMoney().replace("元", "");
        showMoney.setText(money);
        showUnit.setText(info.getUnit());
        adName.setText(info.getAdName());
        intro.setText(info.getAppIntro());
        setEndTime(info.getStopTime(), Utils.timestampFormat("yyyy-MM-dd HH:mm:ss", null));
        String limit = info.getLimit();
        // A limit of "1" disables and greys the button; the early return keeps the app size from
        // replacing the status text.
        if (limit != null && limit.equals("1")) {
            btnDown.setEnabled(false);
            btnDown.setBackgroundResource(com.telsalia.base.R.drawable.gray_gradient30);
            downStatus.setTextColor(Color.parseColor("#999999"));
            downStatus.setText("不满足试玩条件");
            return;
        }
        // Once installed, the status line keeps whatever it showed rather than the package size.
        if (!isInstalled) downStatus.setText(info.getAppSize());
    }

    private void showDialogTips() {
        if (tipsDialog == null) {
            View view = View.inflate(this, R.layout.dialog_game_tips, null);
            view.findViewById(R.id.btnSure).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The dialog is not cancelable, so this button is the only way to close it.
                    tipsDialog.dismiss();
                }
            });
            TextView title = view.findViewById(R.id.title);
            TextView text = view.findViewById(R.id.text);
            TextView tips = view.findViewById(R.id.tips);
            if (initData != null) {
                title.setText(initData.getAdname());
            }
            text.setText("1.下载安装后，注册游戏账号\n2.注册账号后，返回页面确认信息\n3.确认信息后，按规定步骤赚奖励\n4.政策相关规定，玩游戏需进行实名认证");
            tips.setText(Utils.htmlText("<font color='#e3642d'>温馨提示：</font>安装游戏，不要选择应用市场；<br>该游戏<font color='#19b226'>已通过安全检测</font>，请放心安装。"));
            // Kept in the field so later clicks reuse it instead of inflating again.
            tipsDialog = new AlertDialog.Builder(this).setView(view).setCancelable(false).create();
        }
        DialogUtils.showStyle(this, tipsDialog);
    }

    /**
     * Scans the navigation list for entries whose link is "AdRanking"; each match shows the
     * day-rank box and writes its money and unit into the banner, so with several matches the last
     * one wins.
     */
    public void getExtraReward() {
        NetUtils.newRequest()
                .url(Config.XW_HOST + "adwall/api/actnavigation")
                .params(params)
                .setMethod("get")
                .execute(new NetUtils.onDisposeListener() {
                    @Override
                    public void onFailure(int i) {
                        NetError.showError(GameViewActivity.this, i);
                    }

                    @Override
                    public void onSuccess(String response) {
                        GameResultData responseObj = JSON.parseObject(response, GameResultData.class);
                        if (responseObj.getStatus() == 0 && responseObj.getNavigation() != null) {
                            for (GameResultData.NavigationBean navigation : responseObj.getNavigation()) {
                                if (navigation.getNavigationLink() != null && navigation.getNavigationLink().equals("AdRanking")) {
                                    dayRankBox.setVisibility(View.VISIBLE);
                                    bannerText.setText(Utils.htmlText("日榜每天额外奖励 <font color='#ffff00'>+" + navigation.getMoney() + "</font>" + navigation.getUnit()));
                                }
                            }
                        }
                    }
                });
    }

    /**
     * Does nothing until getGameData has filled params, or when HttpUrl cannot parse the url.
     * Otherwise each non-empty parameter is appended to any query the url already has, for example
     * type=2 followed by adid and appid, and the result opens in the in-app browser.
     */
    public void requestBrowser(String title, String url) {
        if (params == null || params.isEmpty()) {
            return;
        }
        HttpUrl httpUrl = HttpUrl.parse(url);
        if (httpUrl != null) {
            HttpUrl.Builder build = httpUrl.newBuilder();
            for (Map.Entry<String, String> entry : params.entrySet()) {
                if (entry.getValue() != null && !entry.getValue().isEmpty()) {
                    build.addQueryParameter(entry.getKey(), entry.getValue());
                }
            }
            Route.browser(this, title, build.build().toString(), "Game");
        }
    }

    @Override
    public void onClick(View v) {
        final int vid = v.getId();
        if (vid == R.id.back) {
            finish();
            return;
        }

        if (vid == R.id.menu) {
            String title = "联系客服";
            String url = Config.XW_HOST + "try/try_cpl_strategy.aspx?type=2";
            requestBrowser(title, url);
            return;
        }

        if (vid == R.id.dayRankBox) {
            String title = "日榜奖励";
            String url = Config.XW_HOST + "adRanking";
            requestBrowser(title, url);
            return;
        }

        // The button steps through a fixed order: log in, launch the installed game, install a
        // finished download, resume a paused download, or start a fresh download.
        if (vid == R.id.btnDown) {
            if (!MyApp.getInstance().login()) {
                Route.login(this);
                return;
            }
            if (isInstalled) {
                //开始
                if (initData != null) {
                    Utils.startApp(this, initData.getPagename());
                }
                return;
            }
            // When appUrl is known and a download is neither finished nor paused, the click falls
            // through to the "downloading" toast.
            if (appUrl != null) {
                if (alreadyDown) {
                    btnDown.setEnabled(true);
                    installApk();
                    return;
                }
                if (NetUtils.getInstance().isPause()) {
                    downloadApk();
                    return;
                }
            }
            // Each permission helper returns false when the user still has to answer; codes 101
            // and 102 are handled in onRequestPermissionsResult, and the user must tap again after
            // granting storage.
            if (NetUtils.getInstance().isPause()) {
                if (!PermissionTool.requestStoragePermission(this, 101)) return;
                if (!PermissionTool.requestPermission(this, Manifest.permission.REQUEST_INSTALL_PACKAGES, 102)) return;
                getDownUrl();
                // The tips dialog opens while the URL request runs in the background.
                showDialogTips();
                return;
            }
            // Reached only while NetUtils reports a download still running.
            DialogUtils.toast(this, "正在下载中，请稍后");
        }
    }

    /**
     * Reports the click with action UserClick added to the shared params; the button is disabled
     * before sending and re-enabled on any failure, and a good reply stores appUrl and starts the
     * download at once.
     */
    private void getDownUrl() {
        NetUtils.newRequest()
                .url(Config.XW_HOST + "try/API/try_api_adClick")
                .params(params)
                .put("action", "UserClick")
                .setMethod("get")
                .before(new NetUtils.onBeforeListener() {
                    @Override
                    public void onBefore() {
                        btnDown.setEnabled(false);
                    }
                })
                .execute(new NetUtils.onDisposeListener() {
                    @Override
                    public void onFailure(int i) {
                        btnDown.setEnabled(true);
                        NetError.showError(GameViewActivity.this, i);
                    }

                    @Override
                    public void onSuccess(String response) {
                        GameResultData responseObj = JSON.parseObject(response, GameResultData.class);
                        if (responseObj.getStatus() == 0) {
                            appUrl = responseObj.getAPPUrl();
                            downloadApk();
                        } else {
                            btnDown.setEnabled(true);
                            NetError.showError(GameViewActivity.this, responseObj.getStatus(), responseObj.getMsg());
                        }
                    }
                });
    }

    /**
     * The file name is the last path segment of appUrl, with ".apk" added when the name lacks
     * "apk": a path ending in /game saves as game.apk, while one ending in /c.apk keeps its name.
     */
    private void downloadApk() {
        if (appUrl == null) return;
        try {
            savePath = ImageTool.getSavePath(GameViewActivity.this);
            apkName = appUrl.substring(appUrl.lastIndexOf("/") + 1);
            if (!apkName.contains("apk")) {
                apkName = apkName + ".apk";
            }

            NetUtils.newRequest()
                    .url(appUrl)
                    .before(new NetUtils.onBeforeListener() {
                        @Override
                        public void onBefore() {
                            downStatus.setText("下载中0%");
                        }
                    })
                    .progress(new NetUtils.onProgressListener() {
                        @Override
                        public void onProgress(int num) {
                            downStatus.setText("下载中" + num + "%");
                        }
                    })
                    .down(savePath, apkName, new NetUtils.onDisposeListener() {
                        @Override
                        public void onFailure(int i) {
                            // HTTP 416 means the requested range cannot be served from the
                            // existing partial file, so that file is deleted and the download
                            // restarts from scratch.
                            if (i == 416) {
                                if (Utils.deleteFile(savePath, apkName)) {
                                    DialogUtils.toast(GameViewActivity.this, "继续下载中");
                                    downloadApk();
                                }
                                return;
                            }
                            btnDown.setEnabled(true);
                            downStatus.setText("下载失败," + "点击重试" + i);
                        }

                        @Override
                        public void onSuccess(String response) {
                            // Later clicks then go straight to installApk instead of downloading
                            // again.
                            alreadyDown = true;
                            installApk();
                        }
                    });
        } catch (Exception e) {
            // Covers errors thrown while setting up the request, such as the save path lookup; the
            // button state is left unchanged.
            downStatus.setText("下载失败:" + e.getMessage() + ",点击重试");
        }
    }

    /**
     * Needs the install permission, a known apkName and the file on disk; the FileProvider
     * authority is the package name plus ".fileprovider", and the read-URI flag lets the installer
     * open the file.
     */
    private void installApk() {
        if (!PermissionTool.requestPermission(this, Manifest.permission.REQUEST_INSTALL_PACKAGES, 102)) return;
        if (apkName == null || apkName.isEmpty()) return;
        File apk = new File(savePath, apkName);
        if (!apk.exists()) return;
        Uri data = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", apk);
        //选择安装应用软件
        Intent intent = new Intent(Intent.ACTION_INSTALL_PACKAGE);
        intent.setDataAndType(data, "application/vnd.android.package-archive");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        startActivity(intent);
    }

    /**
     * Leaving the screen pauses any running download, which a later visit can resume through the
     * button's paused branch.
     */
    @Override
    public void finish() {
        super.finish();
        if (!NetUtils.getInstance().isPause()) {
            NetUtils.getInstance().pause();
        }
    }

    /**
     * A granted storage permission (101) only enables the next tap; a granted install permission
     * (102) calls installApk, which returns early if no package file has been downloaded yet.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 101) {
            PermissionTool.verifyPermission(this, permissions, grantResults, new PermissionTool.onVerifyListener() {
                @Override
                public void onSuccess(String action) {
                }

                @Override
                public void onRefuse(String action) {
                    DialogUtils.toast(GameViewActivity.this, "需要开启存储权限才能下载");
                }

                @Override
                public void onDoNotAsk(String action) {
                    DialogUtils.toast(GameViewActivity.this, "需要开启存储权限才能下载");
                    PermissionTool.openPermissionSetting(GameViewActivity.this, "default");
                }
            });
        }
        if (requestCode == 102) {
            PermissionTool.verifyPermission(this, permissions, grantResults, new PermissionTool.onVerifyListener() {
                @Override
                public void onSuccess(String action) {
                    installApk();
                }

                @Override
                public void onRefuse(String action) {
                    DialogUtils.toast(GameViewActivity.this, "需要开启安装应用权限");
                }

                @Override
                public void onDoNotAsk(String action) {
                    DialogUtils.toast(GameViewActivity.this, "需要开启安装应用权限");
                    PermissionTool.openPermissionSetting(GameViewActivity.this, "install");
                }
            });
        }
    }
}
