/*
 * Shows the detail page for one store entry. onCreate parses the entry from the "appJson" intent
 * extra, labels the action button from its fields, and renders it at once with its description
 * blanked. getAppData then fetches the full record for a version id from NetApi.STORE_INFO and
 * passes it to setAdapter. setAdapter replaces the shared appData field and either builds the list
 * adapter or refreshes it. Pull-to-refresh repeats the fetch, and scrolling swaps the toolbar
 * title. The action button first reports a download through updateDownTimes, then opens a
 * mini-program or a browser link.
 */
package com.telsalia.store.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.activity.EdgeToEdge;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.fastjson2.JSON;
import com.telsalia.base.Route;
import com.telsalia.base.network.NetApi;
import com.telsalia.base.network.NetError;
import com.telsalia.base.network.NetUtils;
import com.telsalia.base.tools.Config;
import com.telsalia.base.tools.ShareSDK;
import com.telsalia.base.tools.Utils;
import com.telsalia.store.R;
import com.telsalia.store.databinding.AppViewActivityBinding;
import com.telsalia.store.list.StoreSearchActivity;

public class AppViewActivity extends AppCompatActivity implements View.OnClickListener {
    private AppViewActivityBinding binding;
    /**
     * Set to true only when a developer entry's package is found on the device, at the moment the
     * button is labelled as installed.
     */
    private boolean installed = false;
    private boolean alreadyDown = false;//是否已经下载过了

    private String mode;//是否由编辑应用进入
    private AppViewAdapter appViewAdapter;
    /**
     * The entry the page currently shows. It starts as the parsed intent extra and is replaced on
     * every setAdapter call, so clicks, sharing and the scroll title read whatever was stored
     * last.
     */
    private AppViewData.DataBean appData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        binding = AppViewActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Edge-to-edge drawing lets content run under the status and navigation bars, so the root
        // is padded by the system bar insets.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });
        ShareSDK.register(this);
        binding.back.setOnClickListener(this);
        binding.search.setOnClickListener(this);
        binding.share.setOnClickListener(this);
        binding.btnDown.setOnClickListener(this);
        binding.downBox.setVisibility(View.GONE);
        String appJson = getIntent().getStringExtra("appJson");
        // If the extra is missing or parses to null, the page keeps an empty list and makes no
        // fetch. The click listeners above are still attached, and onClick guards against the null
        // appData.
        if (appJson == null) return;
        appData = JSON.parseObject(appJson, AppViewData.DataBean.class);
        if (appData == null) return;
        // A mode of "edit" makes getAppData request the audit version id instead of the published
        // one.
        mode = getIntent().getStringExtra("mode");

        // The label falls into one of three cases. Action "minApp" gets the mini-program label.
        // is_developer "1" gets the download label, switched to installed when
        // Utils.isAppInstalled finds the package. Any other value gets the open-link label. The
        // choice uses only the intent data and is not revisited after the fetch.
        if (appData.getAction().equals("minApp")) {
            binding.btnDown.setText("启动小程序");
        } else {
            if (appData.getIs_developer() != null && appData.getIs_developer().equals("1")) {
                binding.btnDown.setText("下 载");
                if (Utils.isAppInstalled(this, appData.getPackage_name())) {
                    binding.btnDown.setText("已安装");
                    installed = true;
                }
            } else {
                binding.btnDown.setText("打开链接");
            }
        }
        binding.swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The spinner is cleared at once instead of after the response, so the gesture
                // never waits on the network.
                binding.swipeRefresh.setRefreshing(false);
                getAppData();
            }
        });
        binding.appRecycle.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The cast holds because setAdapter installs a GridLayoutManager, which extends
                // LinearLayoutManager.
                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                if (linearLayoutManager != null) {
                    int position = linearLayoutManager.findFirstVisibleItemPosition();
                    // Position 0 is the header row that already shows the app name. Once it
                    // scrolls away (first visible position 1 or more), the toolbar takes the app
                    // name instead of the generic title.
                    if (position >= 1) {
                        binding.title.setText(appData.getApp_name());
                    } else {
                        binding.title.setText("应用详情");
                    }
                }
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }
        });

        // The description is emptied before the first render, so the header's description box
        // stays hidden until the fetched record arrives.
        appData.setDescribe("");
        setAdapter(appData);
        getAppData();
    }

    /**
     * Chooses a version id, then posts it to NetApi.STORE_INFO. A response code of 200 sends the
     * response data to setAdapter; any other code, or a failure, goes to NetError. For example,
     * mode "edit" with an audit id of "0" returns before any request is made.
     */
    public void getAppData() {
        String version_id;
        version_id = appData.getApp_version_id();
        if (mode != null && mode.equals("edit")) {
            version_id = appData.getAudit_app_version_id();
        }
        // A null, empty or "0" id all mean there is no version to load; only the refresh spinner
        // is stopped.
        if (version_id == null || version_id.isEmpty() || version_id.equals("0")) {
            binding.swipeRefresh.setRefreshing(false);
            return;
        }
        NetUtils.newRequest()
                .url(NetApi.STORE_INFO)
                .put("app_version_id", version_id)
                .execute(new NetUtils.onDisposeListener() {
                    @Override
                    public void onSuccess(String json) {
                        AppViewData data = JSON.parseObject(json, AppViewData.class);
                        if (data.getCode() == 200) {
                            setAdapter(data.getData());
                        } else {
                            NetError.showError(AppViewActivity.this, data.getCode(), data.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(int code) {
                        NetError.showError(AppViewActivity.this, code);
                    }
                });
    }


    /**
     * Stores data as the current entry and reveals the download bar when down_url is non-empty;
     * nothing here hides the bar again. The first call creates the adapter and layout manager, and
     * later calls hand the data to updateRecycler.
     */
    private void setAdapter(AppViewData.DataBean data) {
        appData = data;
        if (appData != null) {
            if (appData.getDown_url() != null && !appData.getDown_url().isEmpty()) {
                binding.downBox.setVisibility(View.VISIBLE);
            }
        }
        if (appViewAdapter == null) {
            appViewAdapter = new AppViewAdapter(this, appData);
            // A grid with a span of 1 lays the rows out as a single vertical column.
            binding.appRecycle.setLayoutManager(new GridLayoutManager(this, 1));
            binding.appRecycle.setAdapter(appViewAdapter);
        } else {
            appViewAdapter.updateRecycler(appData);
        }
    }

    private void showShareDialog() {
        Bundle dialogBundle = new Bundle();
        if (appData != null) {
            // Concatenating with "" turns a null name or summary into the text "null" instead of
            // passing null. With no entry, fixed fallback text is used, and the link is
            // Config.HOST in both cases.
            dialogBundle.putString("title", appData.getApp_name() + "");
            dialogBundle.putString("desc", appData.getSimple() + "");
        } else {
            dialogBundle.putString("title", "赏多赚");
            dialogBundle.putString("desc", "赏多赚APP，手机应用导航App！");
        }
        dialogBundle.putString("url", Config.HOST);
        dialogBundle.putString("QQSchemeUrl", Config.HOST);
        Route.share(this, dialogBundle);
    }

    /**
     * Reports one download for the entry's app_id to NetApi.STORE_DOWN. Both callbacks are empty,
     * so the result never changes the screen.
     */
    private void updateDownTimes() {
        if (appData == null) return;
        NetUtils.newRequest()
                .url(NetApi.STORE_DOWN)
                .put("app_id", appData.getApp_id())
                .execute(new NetUtils.onDisposeListener() {
                    @Override
                    public void onSuccess(String json) {

                    }

                    @Override
                    public void onFailure(int code) {

                    }
                });
    }



    @Override
    public void onClick(View view) {
        int id = view.getId();
        // The download is recorded before the action runs. A "minApp" entry opens the mini-program
        // with its invite code and down_url, and a non-developer entry opens down_url in the
        // system browser. A developer entry only gets the count.
        if (id == R.id.btnDown) {
            if (appData == null) return;
            updateDownTimes();
            if (appData.getAction().equals("minApp")) {
                ShareSDK.weChatMinApp(this, appData.getInvite_code(), appData.getDown_url());
            } else {
                if (appData.getIs_developer() == null || !appData.getIs_developer().equals("1")) {
                    Route.systemBrowser(this, appData.getDown_url());
                }
            }
        }
        else if (id == R.id.search) startActivity(new Intent(this, StoreSearchActivity.class));
        else if (id == R.id.share) showShareDialog();
        else if (id == R.id.back) finish();
    }
}
