/*
 * Shows one DuoYou game's detail and drives its trial button. onCreate binds the views, parses the
 * gameData extra and fills the header from it at once, then getGameData requests the full detail.
 * setData overwrites the header with the reply's advert, refreshes the button, builds the rule
 * tabs on the first reply that has rules, and pushes the data into GameShowModel. initData and
 * advert are the shared state: before a reply arrives the button and its click use initData's
 * package fields, and once advert is set it takes priority.
 */
package com.telsalia.game.duowan;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson2.JSON;
import com.google.android.material.tabs.TabLayout;
import com.telsalia.base.MyApp;
import com.telsalia.base.Route;
import com.telsalia.base.adapter.ViewPagerAdapter;
import com.telsalia.base.dialog.DialogUtils;
import com.telsalia.base.network.NetError;
import com.telsalia.base.network.NetUtils;
import com.telsalia.base.tools.ApiSign;
import com.telsalia.base.tools.Config;
import com.telsalia.base.tools.ImageTool;
import com.telsalia.base.tools.Utils;
import com.telsalia.game.R;
import com.telsalia.game.viewmodel.GameShowModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * DuoYou game detail. The "gameData" extra (a GameDuoWanData.DataBean as JSON) fills the header at
 * once; the detail is then loaded from DuoYou and shared with one GameShowFragment tab per rule
 * group through GameShowModel.
 */
public class GameShowActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Parsed from the extra in onCreate, and the activity finishes when it is null.
     */
    private GameDuoWanData.DataBean initData;
    /**
     * Null until the first successful detail reply; each later reply replaces it.
     */
    private GameShowData.AdvertBean advert;
    private GameShowModel viewModel;
    private TextView title, adName, intro, endTime, showMoney, showUnit, btnDown;
    private ImageView avatar;
    private TabLayout tabs;
    private ViewPager pager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.game_show_activity);
        // Side and bottom insets pad the root, while the top inset pads only toolbarBox, so the
        // toolbar content sits below the status bar in the edge-to-edge layout.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, 0, systemBars.right, systemBars.bottom);
            findViewById(R.id.toolbarBox).setPadding(0, systemBars.top, 0, 0);
            return insets;
        });
        title = findViewById(R.id.title);
        avatar = findViewById(R.id.avatar);
        adName = findViewById(R.id.adName);
        intro = findViewById(R.id.intro);
        endTime = findViewById(R.id.endTime);
        showMoney = findViewById(R.id.showMoney);
        showUnit = findViewById(R.id.showUnit);
        btnDown = findViewById(R.id.btnDown);
        tabs = findViewById(R.id.tabs);
        pager = findViewById(R.id.pager);
        tabs.setSelectedTabIndicatorColor(ContextCompat.getColor(this, R.color.gameStyleColor));
        findViewById(R.id.back).setOnClickListener(this);
        btnDown.setOnClickListener(this);
        // Obtained before any request, so setData can always push into it.
        viewModel = GameShowModel.getInstance(this);

        String json = getIntent().getStringExtra("gameData");
        // A missing extra and a parse that yields null both lead to the toast and finish. The
        // return stops onCreate before the header or the request can use initData.
        if (json != null) initData = JSON.parseObject(json, GameDuoWanData.DataBean.class);
        if (initData == null) {
            DialogUtils.toast(this, "游戏信息获取失败，返回重试！");
            finish();
            return;
        }
        setHeader(initData.getTitle(), initData.getProduct_icon(), initData.getProduct_introduction(),
                initData.getPrice(), initData.getServe_end());
        getGameData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Checked on every resume, so the label changes when the user installs the game and comes
        // back.
        setButton();
    }

    private void setHeader(String name, String icon, String introduction, String price, String serveEnd) {
        title.setText(name);
        adName.setText(name);
        ImageTool.setPicasso(icon, avatar);
        intro.setText(introduction);
        // The amount and its unit are set only together, so with no price both keep their layout
        // text. The pattern 0.## asks for at most two decimals without trailing zeros, so 12.50
        // would show as 12.5.
        if (price != null && !price.isEmpty()) {
            showMoney.setText(Utils.decimalFormat(price, "0.##"));
            showUnit.setText("元");
        }
        // A null or empty end date clears the field instead of leaving the previous text in place.
        endTime.setText(serveEnd != null && !serveEnd.isEmpty() ? "截止：" + serveEnd : "");
    }

    /**
     * An installed game starts; otherwise the button offers the download, or the H5 version when
     * there is no package.
     */
    private void setButton() {
        // Uses the loaded advert's package first and falls back to the one from the extra.
        String packageName = advert != null ? advert.getPackage_name() : initData != null ? initData.getPackage_name() : null;
        if (Utils.isAppInstalled(this, packageName)) {
            btnDown.setText("开始试玩");
        } else if (advert != null && (advert.getPackage_url() == null || advert.getPackage_url().isEmpty())
                && advert.getH5_game_url() != null && !advert.getH5_game_url().isEmpty()) {
            // Reached only after the detail has loaded, because the H5 link is read from advert
            // alone. Before the reply, a game that is not installed shows the download label.
            btnDown.setText("立即试玩");
        } else {
            btnDown.setText("下载试玩");
        }
    }

    /**
     * Loads the detail from DuoYou; GameShowFragment also calls this to reload. The signed fields
     * match the list request, plus the advert ID.
     */
    public void getGameData() {
        if (initData == null) return;
        // device_ids is a JSON object string whose single key "7" holds the OAID, so an OAID of
        // abc gives {"7":"abc"}; a null OAID is concatenated as the text null.
        String deviceId = "{\"7\":\"" + MyApp.getInstance().getDevicesData().getOaid() + "\"}";
        Map<String, String> param = new HashMap<>();
        param.put("media_id", Config.GAME_DY_ID);
        param.put("user_id", MyApp.getInstance().getUid());
        param.put("device_ids", deviceId);
        param.put("device_type", "2");
        param.put("advert_id", initData.getAdvert_id());
        // All fields go into the map before setGameSign is called on it, so a field added after
        // that call would fall outside what it saw.
        NetUtils.newRequest().setMethod("get").url(Config.DY_HOST + "api/detail")
                .params(ApiSign.setGameSign(param))
                .execute(new NetUtils.onDisposeListener() {
                    @Override
                    public void onSuccess(String response) {
                        GameShowData back = JSON.parseObject(response, GameShowData.class);
                        // Only status_code 200 counts as success. Any other code shows the reply's
                        // message and leaves the current header and tabs as they are.
                        if (back.getStatus_code() == 200) {
                            setData(back.getData());
                        } else {
                            NetError.showError(GameShowActivity.this, back.getStatus_code(), back.getMessage());
                        }
                    }

                    @Override
                    public void onFailure(int code) {
                        NetError.showError(GameShowActivity.this, code);
                    }
                });
    }

    private void setData(GameShowData.DataBean data) {
        // Null data is ignored, which keeps the header from the extra or from the last reply.
        if (data == null) return;
        advert = data.getAdvert();
        if (advert != null) {
            setHeader(advert.getTitle(), advert.getProduct_icon(), advert.getProduct_introduction(),
                    advert.getPrice(), advert.getServe_end());
        }
        setButton();
        // The tabs are built once; a reload only hands the fragments the new data.
        if (pager.getAdapter() == null && data.getRules() != null && !data.getRules().isEmpty()) {
            List<String> titles = new ArrayList<>();
            List<Fragment> fragments = new ArrayList<>();
            for (int i = 0; i < data.getRules().size(); i++) {
                titles.add(data.getRules().get(i).getName());
                // Each fragment gets its rule index as a string, so the third group receives "2",
                // matching its position in data.getRules().
                fragments.add(GameShowFragment.newInstance(String.valueOf(i)));
            }
            pager.setAdapter(new ViewPagerAdapter(getSupportFragmentManager(), titles, fragments));
            tabs.setupWithViewPager(pager);
            // A single rule group hides the tab strip, and the pager still shows its one page.
            tabs.setVisibility(fragments.size() > 1 ? View.VISIBLE : View.GONE);
        }
        // Runs on every reply, including reloads that skip the tab build, so the fragments see the
        // new data. If a reload brings a different number of rule groups, the tabs keep the count
        // they were first built with.
        viewModel.setData(data);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.back) {
            finish();
        } else if (id == R.id.btnDown) {
            // Login comes first: a tap while logged out opens login and does nothing else.
            if (!MyApp.getInstance().login()) {
                Route.login(this);
                return;
            }
            // Before the detail loads these values come from the extra, so a tap works with the
            // header data alone.
            String packageName = advert != null ? advert.getPackage_name() : initData.getPackage_name();
            String packageUrl = advert != null ? advert.getPackage_url() : initData.getPackage_url();
            // Order: launch an installed game, otherwise open the download link in the system
            // browser, otherwise play the H5 version in the app's browser, otherwise show a toast
            // that there is no download link yet.
            if (Utils.isAppInstalled(this, packageName)) {
                Utils.startApp(this, packageName);
            } else if (packageUrl != null && !packageUrl.isEmpty()) {
                Route.systemBrowser(this, packageUrl);
            } else if (advert != null && advert.getH5_game_url() != null && !advert.getH5_game_url().isEmpty()) {
                Route.browser(this, advert.getTitle(), advert.getH5_game_url(), "Game");
            } else {
                DialogUtils.toast(this, "暂无下载地址");
            }
        }
    }
}
