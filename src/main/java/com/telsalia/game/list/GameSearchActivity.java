/*
 * Search screen for games: on start it loads a 50-item list without a name filter and shows the
 * names in a three-column staggered grid. A typed or tapped name then fetches matching games page
 * by page into a list inside a SwipeRefreshView. Both requests hit the same try_api_list endpoint
 * with device data and an MD5 keycode, and they differ in page size, the adname filter and adtype.
 * The two result views are exclusive: setSearchAdapter shows the grid and hides the refresh view,
 * and setGameAdapter does the reverse. gameName is shared state, set by the search box, the button
 * and GameSearchAdapter before getGameList reads it.
 */
package com.telsalia.game.list;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.alibaba.fastjson2.JSON;
import com.telsalia.base.MyApp;
import com.telsalia.base.Route;
import com.telsalia.base.data.DevicesData;
import com.telsalia.base.data.game.GameListBean;
import com.telsalia.base.network.NetError;
import com.telsalia.base.network.NetUtils;
import com.telsalia.base.tools.ApiSign;
import com.telsalia.base.tools.Config;
import com.telsalia.base.tools.Utils;
import com.telsalia.base.view.SwipeRefreshView;
import com.telsalia.game.R;
import com.telsalia.game.data.GameItemData;
import com.telsalia.game.databinding.GameSearchActivityBinding;
import com.telsalia.game.view.GameViewActivity;

import java.util.List;

public class GameSearchActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Public so GameSearchAdapter can set it before calling getGameList; it is sent as the adname
     * filter.
     */
    public String gameName;
    private GameSearchActivityBinding binding;
    private GameSearchAdapter searchAdapter;
    private GameListAdapter gameAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        binding = GameSearchActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Pads the root by the system bar insets, since EdgeToEdge lets content draw under them.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });

        binding.back.setOnClickListener(this);
        binding.searchBtn.setOnClickListener(this);

        binding.searchText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is consumed; returning false for other actions
                // lets the default handling run.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    gameName = binding.searchText.getText().toString();
                    // This path rejects only a fully empty string.
                    if (gameName.isEmpty()) {
                        binding.searchText.setError("游戏名称不能为空");
                        binding.searchText.requestFocus();
                    } else {
                        binding.searchText.setError(null);
                        // Resetting to page 1 makes setGameAdapter replace the list instead of
                        // appending to it.
                        binding.refresh.setPage(1);
                        getGameList();
                    }
                    return true;
                }
                return false;
            }
        });

        binding.list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The chosen item is passed to GameViewActivity as a JSON string under the
                // gameData extra.
                if (gameAdapter.getData(position) != null) {
                    Intent intent_click = new Intent(GameSearchActivity.this, GameViewActivity.class);
                    intent_click.putExtra("gameData", JSON.toJSONString(gameAdapter.getData(position)));
                    startActivity(intent_click);
                }
            }
        });

        binding.refresh.setOnLoadListener(new SwipeRefreshView.OnLoadListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh reloads the unfiltered suggestions, which hides this list and
                // shows the grid again.
                getSearchData();
            }

            @Override
            public void onLoadMore() {
                // Loading more reuses the current gameName and requests whatever page
                // SwipeRefreshView reports.
                getGameList();
            }
        });

        getSearchData();
    }

    public void getSearchData() {
        DevicesData devicesData = MyApp.getInstance().getDevicesData();
        String androidosv = devicesData.getAndroidVersion();
        String appid = Config.GAME_XW_ID;
        String appsign = MyApp.getInstance().getUid();
        String alldevices = JSON.toJSONString(devicesData);
        // The keycode is an MD5 of appid, Android version, the digit 2, uid, device JSON and the
        // key, concatenated in that order. The same values apart from the key are sent as
        // parameters.
        String keycode = ApiSign.getMd5(appid + androidosv + 2 + appsign + alldevices + Config.GAME_XW_KEY);

        String url = Config.XW_HOST + "try/API/try_api_list";
        // Always page 1 with 50 items, no adname, and adtype -99.
        NetUtils.newRequest().url(url)
                .put("page", "1")
                .put("pagesize", "50")
                .put("ptype", "2")
                .put("androidosv", androidosv)
                .put("xwversion", "2")
                .put("appid", appid)
                .put("appsign", appsign)
                .put("alldevices", alldevices)
                .put("keycode", keycode)
                .put("adtype", "-99")
                .setMethod("get")
                .execute(new NetUtils.onDisposeListener() {
                    @Override
                    public void onFailure(int errorCode) {
                        // On failure or a nonzero status the grid is shown with null, which keeps
                        // any names already loaded.
                        setSearchAdapter(null);
                    }

                    @Override
                    public void onSuccess(String responseBody) {
                        GameItemData data = JSON.parseObject(responseBody, GameItemData.class);
                        // Status 0 is the only value treated as success.
                        if (data.getStatus() == 0) {
                            setSearchAdapter(data.getItems());
                        } else {
                            setSearchAdapter(null);
                        }
                    }
                });
    }

    private void setSearchAdapter(List<GameListBean> data) {
        binding.refresh.setVisibility(View.GONE);
        binding.recycler.setVisibility(View.VISIBLE);
        // The adapter and the three-column layout are created once; later calls only swap the
        // data.
        if (binding.recycler.getAdapter() == null) {
            searchAdapter = new GameSearchAdapter(this, data);
            StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL);
            binding.recycler.setLayoutManager(layoutManager);
            binding.recycler.setAdapter(searchAdapter);
        } else {
            searchAdapter.setData(data);
        }
    }

    public void getGameList() {
        // Without a login the user is sent to the login screen and no request is made.
        if (!MyApp.getInstance().login()) {
            Route.login(this);
            return;
        }
        Utils.hideInput(this);

        DevicesData devicesData = MyApp.getInstance().getDevicesData();
        String androidosv = devicesData.getAndroidVersion();
        String appid = Config.GAME_XW_ID;
        String appsign = MyApp.getInstance().getUid();
        String alldevices = JSON.toJSONString(devicesData);
        String keycode = ApiSign.getMd5(appid + androidosv + 2 + appsign + alldevices + Config.GAME_XW_KEY);

        String url = Config.XW_HOST + "try/API/try_api_list";
        NetUtils.newRequest().url(url)
                .put("page", binding.refresh.getPage())
                .put("pagesize", "20")
                .put("ptype", "2")
                .put("androidosv", androidosv)
                .put("xwversion", "2")
                .put("appid", appid)
                .put("appsign", appsign)
                .put("alldevices", alldevices)
                .put("keycode", keycode)
                .put("adname", gameName)
                .setMethod("get")
                .execute(new NetUtils.onDisposeListener() {
                    @Override
                    public void onFailure(int errorCode) {
                        // Failures still go through setGameAdapter with null, so the refresh view
                        // gets its load-end signal before the error is shown.
                        setGameAdapter(null);
                        NetError.showError(GameSearchActivity.this, errorCode);
                    }

                    @Override
                    public void onSuccess(String responseBody) {
                        GameItemData data = JSON.parseObject(responseBody, GameItemData.class);
                        if (data.getStatus() == 0) {
                            setGameAdapter(data.getItems());
                        } else {
                            setGameAdapter(null);
                            NetError.showError(GameSearchActivity.this, data.getStatus(), data.getMsg());
                        }
                    }
                });
    }

    private void setGameAdapter(List<GameListBean> data) {
        binding.recycler.setVisibility(View.GONE);
        binding.refresh.setVisibility(View.VISIBLE);
        if (binding.list.getAdapter() == null) {
            gameAdapter = new GameListAdapter(this, data);
            binding.list.setAdapter(gameAdapter);
        } else {
            // Page "1" replaces the list and any later page is appended; for example, page 3 adds
            // its items after the 40 from pages 1 and 2.
            if (binding.refresh.getPage().equals("1")) {
                gameAdapter.setData(data);
            } else {
                gameAdapter.addData(data);
            }
        }
        // Passes true when the page came back null or empty, as it does after every failure.
        binding.refresh.onLoadEnd(data == null || data.isEmpty());
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.back) {
            finish();
        } else if (id == R.id.searchBtn) {
            gameName = binding.searchText.getText().toString();
            // The button rejects names that are empty after trimming, though the untrimmed text is
            // kept as gameName.
            if (gameName.trim().isEmpty()) {
                binding.searchText.setError("搜索ID不能为空");
                binding.searchText.requestFocus();
                return;
            }
            binding.searchText.setError(null);
            binding.refresh.setPage(1);
            getGameList();
        }
    }
}
