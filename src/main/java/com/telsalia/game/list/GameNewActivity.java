/*
 * Lists game-area entries in a single-column RecyclerView with pull-to-refresh and load-more. The
 * first display and both gestures call getGameArea, which sends a signed GET request for the page
 * held by the SwipeRefreshView, 24 entries per page. Every outcome goes through setAreaData. That
 * method creates the adapter and layout manager on the first call, then replaces or appends
 * entries by page, and reports to the refresh view whether the list came back empty.
 */
package com.telsalia.game.list;

import android.os.Bundle;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson2.JSON;
import com.telsalia.base.MyApp;
import com.telsalia.base.data.DevicesData;
import com.telsalia.base.network.NetError;
import com.telsalia.base.network.NetUtils;
import com.telsalia.base.tools.ApiSign;
import com.telsalia.base.tools.Config;
import com.telsalia.base.view.SwipeRefreshView;
import com.telsalia.game.R;
import com.telsalia.game.data.GameAreaData;

import java.util.List;

public class GameNewActivity extends AppCompatActivity {

    private RecyclerView recycler;
    private SwipeRefreshView refresh;

    private GameNewAdapter gameAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_game_new);
        // Edge-to-edge drawing puts content behind the system bars, so the main view is padded by
        // their insets, and the insets are passed on unconsumed.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });

        recycler = findViewById(R.id.recycler);
        refresh = findViewById(R.id.refresh);
        // Refresh and load-more share the same request, and the page sent is the one
        // refresh.getPage() reports.
        refresh.setOnLoadListener(new SwipeRefreshView.OnLoadListener() {
            @Override
            public void onRefresh() {
                getGameArea();
            }

            @Override
            public void onLoadMore() {
                // The adapter exists only after the first response, so a load-more before then
                // skips setLoading and just sends the request.
                if (gameAdapter != null) {
                    gameAdapter.setLoading(true);
                }
                getGameArea();
            }
        });

        getGameArea();
    }

    /**
     * keycode is the getMd5 digest of appId, Android version, "2", uid, device JSON and
     * Config.GAME_XW_KEY, joined in that order. The same order is used by the list fragments, and
     * page and pagesize stay outside the digest.
     */
    private void getGameArea() {
        DevicesData devicesData = MyApp.getInstance().getDevicesData();
        String androidVersion = devicesData.getAndroidVersion();
        String xwversion = "2";
        String appId = Config.GAME_XW_ID;
        String uid = MyApp.getInstance().getUid();
        String alldevices = JSON.toJSONString(devicesData);
        String keycode = ApiSign.getMd5(appId + androidVersion + xwversion + uid + alldevices + Config.GAME_XW_KEY);
        NetUtils.newRequest()
                .url(Config.XW_HOST + "adwall/api/areaOnDateAdList")
                .put("page", refresh.getPage())
                .put("pagesize", "24")
                .put("ptype", "2")
                .put("androidosv", androidVersion)
                .put("xwversion", xwversion)
                .put("appid", appId)
                .put("appsign", uid)
                .put("alldevices", alldevices)
                .put("keycode", keycode)
                .setMethod("get")
                .execute(new NetUtils.onDisposeListener() {
                    @Override
                    public void onFailure(int code) {
                        // The error is shown first, then loading ends through setAreaData with
                        // null, which passes true to onLoadEnd.
                        NetError.showError(GameNewActivity.this, code);
                        setAreaData(null);
                    }

                    @Override
                    public void onSuccess(String json) {
                        GameAreaData data = JSON.parseObject(json, GameAreaData.class);
                        if (data.getStatus() == 0) {
                            setAreaData(data.getList());
                        } else {
                            // A non-zero status shows the code and ends loading like a failure.
                            NetError.showError(GameNewActivity.this, data.getStatus());
                            setAreaData(null);
                        }
                    }
                });
    }

    /**
     * The first call builds the adapter, even with a null list. It pairs the adapter with a
     * GridLayoutManager of span 1, one item per row.
     */
    private void setAreaData(List<GameAreaData.ListBean> bean) {
        if (recycler.getAdapter() == null) {
            gameAdapter = new GameNewAdapter(this, bean);
            GridLayoutManager layoutManager = new GridLayoutManager(this, 1);
            recycler.setLayoutManager(layoutManager);
            recycler.setAdapter(gameAdapter);
        } else {
            //更新
            if (refresh.getPage().equals("1")) {
                gameAdapter.setData(bean);
            } else {
                gameAdapter.addData(bean);
            }
        }
        // true for a null or empty list, false when at least one entry arrived.
        refresh.onLoadEnd(bean == null || bean.isEmpty());
    }

}
