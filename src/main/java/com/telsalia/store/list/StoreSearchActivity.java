/*
 * Runs a keyword search over the store, using the same paged list as a category tab. search
 * validates the text, remembers it in keyword, resets to page one and calls getSearchData. Refresh
 * and load-more call getSearchData again with that saved keyword. Replies go through setAdapter,
 * which replaces or appends rows by page number and ends the refresh indicator. Row taps reuse
 * StoreListFragment.openApp, so task rows and app rows behave as they do in the tabs.
 */
package com.telsalia.store.list;

import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.alibaba.fastjson2.JSON;
import com.telsalia.base.network.NetApi;
import com.telsalia.base.network.NetError;
import com.telsalia.base.network.NetUtils;
import com.telsalia.base.tools.Utils;
import com.telsalia.base.view.SwipeRefreshView;
import com.telsalia.store.R;

import java.util.List;

/**
 * Searches the store by app name. Nothing is requested until a keyword is entered.
 */
public class StoreSearchActivity extends AppCompatActivity implements View.OnClickListener {

    private EditText searchText;
    private ListView list;
    private SwipeRefreshView refresh;
    private StoreListAdapter storeAdapter;
    /**
     * Set only in search, so refresh and load-more keep using the last submitted keyword even if
     * the text box was edited since.
     */
    private String keyword;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.store_search_activity);
        // With edge-to-edge drawing, the root is padded by the system bar insets so the content
        // stays clear of the status and navigation bars.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });
        searchText = findViewById(R.id.searchText);
        list = findViewById(R.id.list);
        refresh = findViewById(R.id.refresh);
        findViewById(R.id.back).setOnClickListener(this);
        findViewById(R.id.searchBtn).setOnClickListener(this);
        searchText.setOnEditorActionListener((v, actionId, event) -> {
            // Handles the keyboard's search key; returning true consumes it, and other actions
            // fall through to the default handling.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search();
                return true;
            }
            return false;
        });
        // A row can only be tapped after setAdapter has created storeAdapter, since the list has
        // no other adapter.
        list.setOnItemClickListener((parent, view, position, id) -> StoreListFragment.openApp(this, storeAdapter.getData(position)));
        refresh.setColorSchemeColors(ContextCompat.getColor(this, R.color.storeColor));
        refresh.setOnLoadListener(new SwipeRefreshView.OnLoadListener() {
            @Override
            public void onRefresh() {
                getSearchData();
            }

            @Override
            public void onLoadMore() {
                getSearchData();
            }
        });
    }

    private void search() {
        // Trimmed, so input made only of spaces counts as empty.
        keyword = searchText.getText().toString().trim();
        if (keyword.isEmpty()) {
            searchText.setError("应用名称不能为空");
            searchText.requestFocus();
            return;
        }
        searchText.setError(null);
        Utils.hideInput(this);
        // A new keyword starts again from the first page.
        refresh.setPage(1);
        // The indicator is switched on by hand because this load is not started by a pull.
        refresh.setRefreshing(true);
        getSearchData();
    }

    private void getSearchData() {
        // A pull before any search has nothing to ask for; ending the load with false stops the
        // indicator without sending a request.
        if (keyword == null || keyword.isEmpty()) {
            refresh.onLoadEnd(false);
            return;
        }
        NetUtils.newRequest().url(NetApi.STORE_SEARCH)
                .put("keyword", keyword)
                .put("page", refresh.getPage())
                .execute(new NetUtils.onDisposeListener() {
                    @Override
                    public void onFailure(int code) {
                        NetError.showError(StoreSearchActivity.this, code);
                        // A failure still goes through setAdapter so the load is ended.
                        setAdapter(null);
                    }

                    @Override
                    public void onSuccess(String json) {
                        StoreListData result = JSON.parseObject(json, StoreListData.class);
                        if (result.getCode() == 200) setAdapter(result.getData());
                        else {
                            // Here the load is ended before the server's error is shown.
                            setAdapter(null);
                            NetError.showError(StoreSearchActivity.this, result.getCode(), result.getMsg());
                        }
                    }
                });
    }

    private void setAdapter(List<StoreListData.DataBean> rows) {
        // The first reply creates the adapter, even for a null or empty list.
        if (storeAdapter == null) {
            storeAdapter = new StoreListAdapter(this, rows);
            list.setAdapter(storeAdapter);
        } else if (refresh.getPage().equals("1")) {
            storeAdapter.setData(rows);
        } else {
            storeAdapter.addData(rows);
        }
        // True when this page came back empty, null or failed.
        refresh.onLoadEnd(rows == null || rows.isEmpty());
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.back) {
            finish();
        } else if (id == R.id.searchBtn) {
            search();
        }
    }
}
