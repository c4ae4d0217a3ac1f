/*
 * Shows the penalty list and a search by user id in one pull-to-refresh list. On start it loads
 * the paged list. A pull-down or a scroll to the end loads again through getCrimeData, which sends
 * the refresh view's current page. A search from the button or the keyboard sets byUid to 1,
 * resets the page to 1 and calls getDataByUid, and from then on refreshes repeat that search. Both
 * requests end in setAdapter, which creates, replaces or extends the adapter's rows and tells the
 * refresh view whether more rows may follow.
 */
package com.telsalia.base.activity.user;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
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

import com.alibaba.fastjson2.JSON;
import com.telsalia.base.R;
import com.telsalia.base.databinding.DarkRoomActivityBinding;
import com.telsalia.base.dialog.DialogUtils;
import com.telsalia.base.network.NetApi;
import com.telsalia.base.network.NetError;
import com.telsalia.base.network.NetUtils;
import com.telsalia.base.tools.ModuleMediator;
import com.telsalia.base.tools.Utils;
import com.telsalia.base.view.SwipeRefreshView;

import java.util.List;

public class DarkRoomActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * View binding inflated in onCreate. Every view access goes through it, so it must be set
     * before any listener can fire.
     */
    private DarkRoomActivityBinding binding;
    /**
     * Created by the first setAdapter call, so it stays null until the first response or failure
     * arrives.
     */
    private DarkRoomAdapter darkRoomAdapter;

    /**
     * Mode flag shared with the adapter: 0 while showing the paged list, 1 after a search. Only
     * searchAction changes it, and nothing here sets it back to 0, so once a search is made every
     * later refresh goes through getDataByUid.
     */
    private int byUid = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        binding = DarkRoomActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The content is drawn edge to edge, so the root view is padded by the system bar insets
        // to keep the list and buttons clear of the status and navigation bars.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });

        binding.back.setOnClickListener(this);
        binding.menu.setOnClickListener(this);
        binding.searchBtn.setOnClickListener(this);

        // 列表点击
        binding.list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A null row is ignored; otherwise the row's uid is handed to ModuleMediator.shop.
                if (darkRoomAdapter.getData(position) != null) {
                    ModuleMediator.shop(DarkRoomActivity.this, darkRoomAdapter.getData(position).getUid(), null);
                }
            }
        });

        // 刷新事件
        binding.refresh.setOnLoadListener(new SwipeRefreshView.OnLoadListener() {
            @Override
            public void onRefresh() {
                // A pull-down reloads in whichever mode is current: the last uid search or the
                // paged list.
                if (byUid == 1) {
                    getDataByUid();
                } else {
                    getCrimeData();
                }
            }

            @Override
            public void onLoadMore() {
                // The uid search sends no page number and answers all it finds at once, so in uid
                // mode there is nothing more to load.
                if (byUid == 1) {
                    binding.refresh.onLoadEnd(true);
                } else {
                    getCrimeData();
                }
            }
        });

        // 点击输入法的查找按钮事件
        binding.searchText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is consumed; any other action returns false,
                // so the text field handles it as usual.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    searchAction();
                    return true;
                }
                return false;
            }
        });

        // The first load runs with byUid still 0, so the adapter is first built in list mode.
        getCrimeData();
    }

    private void getDataByUid() {
        // Searches by the field's text exactly as entered, with no trimming; searchAction has
        // already turned away empty text.
        NetUtils.newRequest().url(NetApi.USER_CRIME_SEARCH).put("type", "uid")
                .put("content", binding.searchText.getText().toString())
                .execute(new NetUtils.onDisposeListener() {
                    @Override
                    public void onFailure(int code) {
                        NetError.showError(DarkRoomActivity.this, code);
                        // A failed request still goes through setAdapter with null, so the refresh
                        // view's loading state ends and the list is marked as having no more rows.
                        setAdapter(null);
                    }

                    @Override
                    public void onSuccess(String response) {
                        DarkRoomData result = JSON.parseObject(response, DarkRoomData.class);
                        // On a non-200 code the error is shown and the load ends like a failure.
                        if (result.getCode() == 200) {
                            // The keyboard is hidden only when the search succeeds, so after an
                            // error it stays open for editing the id.
                            Utils.hideInput(DarkRoomActivity.this);
                            setAdapter(result.getData());
                        } else {
                            NetError.showError(DarkRoomActivity.this, result.getCode(), result.getMsg());
                            setAdapter(null);
                        }
                    }
                });
    }

    private void getCrimeData() {
        // Sends the refresh view's current page. The same method serves the first load, pull-down
        // and load-more, so which page comes back depends only on that state.
        NetUtils.newRequest().url(NetApi.USER_CRIME_LIST).put("page", binding.refresh.getPage())
                .execute(new NetUtils.onDisposeListener() {
                    @Override
                    public void onFailure(int code) {
                        NetError.showError(DarkRoomActivity.this, code);
                        setAdapter(null);
                    }

                    @Override
                    public void onSuccess(String response) {
                        DarkRoomData result = JSON.parseObject(response, DarkRoomData.class);
                        if (result.getCode() == 200) {
                            setAdapter(result.getData());
                        } else {
                            NetError.showError(DarkRoomActivity.this, result.getCode(), result.getMsg());
                            setAdapter(null);
                        }
                    }
                });
    }

    /**
     * 设置Adapter
     */
    private void setAdapter(List<DarkRoomData.DataBean> data) {
        // The first result ever builds the adapter with whatever arrived, even null. Later results
        // replace the rows when the page is "1" and append otherwise: a search resets the page to
        // 1, so its rows replace the list, while a load-more on a later page adds rows below.
        if (darkRoomAdapter == null) {
            darkRoomAdapter = new DarkRoomAdapter(this, data, byUid);
            binding.list.setAdapter(darkRoomAdapter);
        } else if (binding.refresh.getPage().equals("1")) {
            darkRoomAdapter.setData(data, byUid);
        } else {
            darkRoomAdapter.addData(data, byUid);
        }
        // isEnd is true for null or empty data. A page of 20 rows gives false, so more may be
        // loaded; an empty page or a failure gives true.
        boolean isEnd = true;
        if (data != null && !data.isEmpty()) {
            isEnd = false;
        }
        binding.refresh.onLoadEnd(isEnd);
    }

    /**
     * 查找
     */
    private void searchAction() {
        // The mode switches before the empty check, so even a rejected empty search leaves later
        // refreshes in uid mode.
        byUid = 1;
        // Clears any error left from an earlier empty search before checking again.
        binding.searchText.setError(null);
        if (TextUtils.isEmpty(binding.searchText.getText().toString())) {
            binding.searchText.setError("请输入用户ID");
            binding.searchText.requestFocus();
        } else {
            // A search replaces the rows, whichever page the list had reached.
            binding.refresh.setPage(1);
            getDataByUid();
        }
    }

    @Override
    public void onClick(View v) {
        // Handles the three header controls registered in onCreate. The search button does the
        // same as the keyboard's search key.
        int id = v.getId();
        if (id == R.id.back) {
            finish();
        } else if (id == R.id.menu) {
            DialogUtils.showTipsDialog(this,"请遵守规则", "违规一时爽，封号两行泪", Gravity.CENTER);
        } else if (id == R.id.searchBtn) {
            searchAction();
        }
    }
}
