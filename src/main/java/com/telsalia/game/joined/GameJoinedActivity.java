/*
 * Shows the games the logged-in user has joined as a paged list, with a header grid of suggested
 * games above it. onCreate starts two signed GET requests: one fills the header through setHeader,
 * and the other fills or extends the list through setAdapter. Pull-to-refresh and load-more both
 * repeat the list request, using the page number that the refresh view tracks. The signing fields
 * built for the list request are kept in params and later added to the reward pages opened in the
 * in-app browser. When no user is logged in, the login screen opens instead of the requests.
 */
package com.telsalia.game.joined;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.animation.ScaleAnimation;
import android.widget.AdapterView;
import android.widget.ListAdapter;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.alibaba.fastjson2.JSON;
import com.telsalia.base.MyApp;
import com.telsalia.base.Route;
import com.telsalia.base.data.DevicesData;
import com.telsalia.base.data.game.GameListBean;
import com.telsalia.base.data.game.GameListData;
import com.telsalia.base.network.NetError;
import com.telsalia.base.network.NetUtils;
import com.telsalia.base.tools.ApiSign;
import com.telsalia.base.tools.Config;
import com.telsalia.base.view.MyGridView;
import com.telsalia.base.view.SwipeRefreshView;
import com.telsalia.game.R;
import com.telsalia.game.databinding.GameJoinedActivityBinding;
import com.telsalia.game.list.GameNewActivity;
import com.telsalia.game.view.GameViewActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.HttpUrl;

public class GameJoinedActivity extends AppCompatActivity implements  View.OnClickListener {

    private GameJoinedActivityBinding binding;
    private GameJoinedAdapter gameAdapter;
    /**
     * Only getGameList fills this map. requestBrowser reuses these signing fields as query
     * parameters and opens nothing while the map is still empty.
     */
    private final Map<String, String> params = new HashMap<>();
    /**
     * Inflated once in onCreate before any request starts, so setHeader and setAdapter always find
     * it; setAdapter attaches it to the list as row 0.
     */
    private View headerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        binding = GameJoinedActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // With edge-to-edge drawing the content runs under the system bars, so the root is padded
        // by their insets to keep the controls clear of them.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });
        headerView = View.inflate(this, R.layout.game_joined_header, null);

        binding.back.setOnClickListener(this);
        binding.menu.setOnClickListener(this);
        binding.rewardBox.setOnClickListener(this);
        binding.list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The header view takes list position 0, so position 2 maps to adapter index 1.
                int index = position - 1;
                if (gameAdapter.getData(index) != null) {
                    Intent intent = new Intent(GameJoinedActivity.this, GameViewActivity.class);
                    intent.putExtra("gameData", JSON.toJSONString(gameAdapter.getData(index)));
                    startActivity(intent);
                }
            }
        });
        binding.refresh.setFooterStyle(SwipeRefreshView.FooterStyle.black);
        // Both callbacks send the same request. setAdapter then decides whether to reload or
        // append, based on the page that the refresh view reports.
        binding.refresh.setOnLoadListener(new SwipeRefreshView.OnLoadListener() {
            @Override
            public void onRefresh() {
                getGameList();
            }

            @Override
            public void onLoadMore() {
                getGameList();
            }
        });

        // Pulses the reward box between 95% and 115% of its size, around a point at 80% of its
        // width and half its height, 800 ms each way, forever.
        ScaleAnimation scale = new ScaleAnimation(0.95f, 1.15f, 0.95f, 1.15f, ScaleAnimation.RELATIVE_TO_SELF, 0.8f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f);
        scale.setDuration(800);
        scale.setRepeatCount(ScaleAnimation.INFINITE);
        scale.setRepeatMode(ScaleAnimation.REVERSE);
        binding.rewardBox.startAnimation(scale);

        getGameHead();
        getGameList();
    }

    private void getGameHead() {
        // Without a login there is no uid to sign with, so the user is sent to the login screen
        // and no header request is made.
        if (!MyApp.getInstance().login()) {
            Route.login(this);
            return;
        }

        DevicesData devices = MyApp.getInstance().getDevicesData();
        String androidosv = devices.getAndroidVersion();
        String appId = Config.GAME_XW_ID;
        String appSign = MyApp.getInstance().getUid();
        String alldevices = JSON.toJSONString(devices);
        String xwversion = "2";
        // The MD5 covers these fields in exactly this order, followed by the GAME_XW_KEY value.
        // Reordering the concatenation or changing any value sent with it gives a different
        // keycode.
        String keycode = ApiSign.getMd5(appId + androidosv + xwversion + appSign + alldevices + Config.GAME_XW_KEY);

        NetUtils.newRequest()
                .url(Config.XW_HOST + "adwall/api/guessLikes")
                .put("page", "1")
                .put("pagesize", "20")
                .put("ptype", "2")
                .put("androidosv", androidosv)
                .put("xwversion", xwversion)
                .put("appid", appId)
                .put("appsign", appSign)
                .put("alldevices", alldevices)
                .put("keycode", keycode)
                .setMethod("get")
                .execute(new NetUtils.onDisposeListener() {
                    @Override
                    public void onFailure(int code) {
                        setHeader(null);
                    }

                    @Override
                    public void onSuccess(String result) {
                        GameListData gameData = JSON.parseObject(result, GameListData.class);
                        // A status of 0 marks success. Any other status is handled like a failed
                        // request and hides the header.
                        if (gameData.getStatus() == 0) {
                            setHeader(gameData.getList());
                        } else {
                            setHeader(null);
                        }
                    }
                });
    }

    /**
     * Passing null hides the header box. Passing a list shows the box and gives the grid a new
     * GameGuessAdapter. The more link is wired here because it lives inside headerView, not in the
     * activity layout.
     */
    public void setHeader(List<GameListBean> list) {
        View headerBox = headerView.findViewById(R.id.headerBox);
        View areaMore = headerView.findViewById(R.id.areaMore);
        areaMore.setOnClickListener(this);
        MyGridView bannerGrid = headerView.findViewById(R.id.bannerGrid);
        if (list != null) {
            headerBox.setVisibility(View.VISIBLE);
            bannerGrid.setAdapter(new GameGuessAdapter(this, list));
        } else {
            headerBox.setVisibility(View.GONE);
        }
    }

    private void getGameList() {
        if (!MyApp.getInstance().login()) {
            Route.login(this);
            return;
        }

        DevicesData devices = MyApp.getInstance().getDevicesData();
        String androidosv = devices.getAndroidVersion();
        String appId = Config.GAME_XW_ID;
        String appSign = MyApp.getInstance().getUid();
        String alldevices = JSON.toJSONString(devices);
        String xwversion = "2";
        String keycode = ApiSign.getMd5(appId + androidosv + xwversion + appSign + alldevices + Config.GAME_XW_KEY);

        // These values go into the shared params map, not just onto the request, so the reward
        // browser pages get the same signed values. The page number and page size are put on the
        // request only.
        params.put("ptype", "2");
        params.put("androidosv", androidosv);
        params.put("xwversion", xwversion);
        params.put("appid", appId);
        params.put("appsign", appSign);
        params.put("alldevices", alldevices);
        params.put("keycode", keycode);

        NetUtils.newRequest()
                .url(Config.XW_HOST + "adwall/api/myActionAdList")
                .params(params)
                .put("page", binding.refresh.getPage())
                .put("pagesize", "20")
                .setMethod("get")
                .execute(new NetUtils.onDisposeListener() {
                    @Override
                    public void onFailure(int code) {
                        // Passing null still reaches onLoadEnd in setAdapter, so the current load
                        // ends with a true flag.
                        setAdapter(null);
                        NetError.showError(GameJoinedActivity.this, code);
                    }

                    @Override
                    public void onSuccess(String result) {
                        GameListData gameData = JSON.parseObject(result, GameListData.class);
                        if (gameData.getStatus() == 0) {
                            setAdapter(gameData.getList());
                        } else {
                            NetError.showError(GameJoinedActivity.this, gameData.getStatus(), gameData.getMsg());
                            setAdapter(null);
                        }
                    }
                });
    }

    private void setAdapter(List<GameListBean> list) {
        // The first result creates the adapter, even a failed null one. The header is added before
        // setAdapter, which older ListView versions require, and it is marked not selectable.
        if (binding.list.getAdapter() == null) {
            gameAdapter = new GameJoinedAdapter(this, list);
            binding.list.addHeaderView(headerView, null, false);
            binding.list.setAdapter(gameAdapter);
        } else {
            // Page "1" means a refresh, so the rows are replaced; later pages are added to the
            // end.
            if (binding.refresh.getPage().equals("1")) {
                gameAdapter.setData(list);
            } else {
                gameAdapter.addData(list);
            }
        }
        // True when this page brought no rows, for example a null list after a failure or an empty
        // last page.
        binding.refresh.onLoadEnd(list == null || list.isEmpty());
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.back) {
            finish();
        } else if (id == R.id.menu) {
            requestBrowser("奖励记录", Config.XW_HOST + "awardlog");
        } else if (id == R.id.rewardBox) {
            requestBrowser("奖励领取", Config.XW_HOST + "getaward");
        } else if (id == R.id.areaMore) {
            Route.start(this, GameNewActivity.class);
        }
    }

    private void requestBrowser(String title, String url) {
        // params stays empty until getGameList has signed a request, for example while the user is
        // not logged in, and in that case nothing opens.
        if (params.isEmpty()) return;
        HttpUrl httpUrl = HttpUrl.parse(url);
        if (httpUrl != null) {
            HttpUrl.Builder urlBuilder = httpUrl.newBuilder();
            for (Map.Entry<String, String> param : params.entrySet()) {
                // Null or empty values are skipped. HttpUrl.parse has already dropped a malformed
                // URL, and the builder percent-encodes each value it adds, including the JSON in
                // alldevices.
                if (param.getValue() != null && !param.getValue().isEmpty()) {
                    urlBuilder.addQueryParameter(param.getKey(), param.getValue());
                }
            }
            Log.d("debugUrl", "onClick: " + urlBuilder.build());
            Route.browser(this, title, urlBuilder.build().toString(), "Game");
        }
    }

}
