/*
 * Lists paid browse promotions page by page, or the user's own posted ones, in one screen that the
 * menu switches between. setMode sets mine, resets to page 1 and loads; getBrowseData picks the
 * endpoint from mine and hands each reply to setAdapter. In the open list a row tap goes to
 * browseAction. In the user's list each row gets edit, withdraw and settle buttons; withdraw and
 * settle confirm first, then mineAction posts browse_id and reloads the user's list. Posting and
 * editing run through postLauncher.
 */
package com.telsalia.base.activity.browse;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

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
import com.telsalia.base.MyApp;
import com.telsalia.base.R;
import com.telsalia.base.Route;
import com.telsalia.base.adapter.CommonAdapter;
import com.telsalia.base.adapter.CommonViewHolder;
import com.telsalia.base.data.MsgResult;
import com.telsalia.base.databinding.BrowseListActivityBinding;
import com.telsalia.base.dialog.DialogUtils;
import com.telsalia.base.network.NetApi;
import com.telsalia.base.network.NetError;
import com.telsalia.base.network.NetUtils;
import com.telsalia.base.tools.ModuleMediator;
import com.telsalia.base.view.SwipeRefreshView;

import java.util.List;

/**
 * Browse promotions. The open list pays for browsing: a row with a task opens the task view, a
 * row with a web address opens BrowseViewActivity, both with the browse timer (extras bid and
 * time). The menu posts a new promotion or switches to the user's own ones, whose rows can be
 * edited, withdrawn or settled.
 */
public class BrowseListActivity extends AppCompatActivity implements View.OnClickListener {
    private BrowseListActivityBinding binding;
    /**
     * Created on the first reply and kept across mode switches; page 1 replies replace its rows.
     */
    private BrowseListAdapter browseAdapter;
    private ActivityResultLauncher<Intent> postLauncher;
    private boolean mine = false;//false：赏金列表 true：已发布任务

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        binding = BrowseListActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });

        // BrowsePostActivity opens a fresh list itself after posting and returns RESULT_OK, so
        // this copy closes and the back stack keeps one list.
        postLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                if (result.getResultCode() == RESULT_OK) {
                    finish();
                }
            }
        });

        binding.back.setOnClickListener(this);
        binding.menu.setOnClickListener(this);
        binding.browsePost.setOnClickListener(this);
        binding.browseEdit.setOnClickListener(this);
        binding.menuItemBox.setVisibility(View.GONE);

        binding.list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Taps in the user's list are ignored; those rows act only through their buttons.
                BrowseListData.DataBean data = browseAdapter.getData(position);
                if (data != null && !mine) {
                    browseAction(data);
                }
            }
        });

        binding.refresh.setOnLoadListener(new SwipeRefreshView.OnLoadListener() {
            @Override
            public void onRefresh() {
                getBrowseData();
            }

            @Override
            public void onLoadMore() {
                getBrowseData();
            }
        });

        // Starts on the open list.
        setMode(false);
    }

    private void setMode(boolean mine) {
        this.mine = mine;
        binding.title.setText(mine ? "我的发布" : "浏览赚钱");
        // Page 1, so the reply replaces the other mode's rows instead of being appended to them.
        binding.refresh.setPage(1);
        getBrowseData();
    }

    private void getBrowseData() {
        // Without a login it opens the login screen and returns before any request, so setAdapter
        // is not called for this load.
        if (!MyApp.getInstance().login()) {
            Route.login(this);
            return;
        }
        // BROWSE_MINE for the user's promotions and BROWSE_LIST for the open ones; both are plain
        // user requests carrying only the page.
        NetUtils.newRequest().url(mine ? NetApi.BROWSE_MINE : NetApi.BROWSE_LIST)
                .put("page", binding.refresh.getPage())
                .execute(new NetUtils.onDisposeListener() {
                    @Override
                    public void onFailure(int code) {
                        NetError.showError(BrowseListActivity.this, code);
                        // Error replies also reach setAdapter with null, so the load is ended.
                        setAdapter(null);
                    }

                    @Override
                    public void onSuccess(String response) {
                        BrowseListData result = JSON.parseObject(response, BrowseListData.class);
                        if (result.getCode() == 200) {
                            setAdapter(result.getData());
                        } else {
                            NetError.showError(BrowseListActivity.this, result.getCode(), result.getMsg());
                            setAdapter(null);
                        }
                    }
                });
    }

    private void setAdapter(List<BrowseListData.DataBean> data) {
        // The first reply creates the adapter whatever the page; later page "1" replies replace
        // the rows and the others append.
        if (browseAdapter == null) {
            browseAdapter = new BrowseListAdapter(this, data);
            binding.list.setAdapter(browseAdapter);
        } else if (binding.refresh.getPage().equals("1")) {
            browseAdapter.setData(data);
        } else {
            browseAdapter.addData(data);
        }
        // true when the page brought no rows, including after an error.
        binding.refresh.onLoadEnd(data == null || data.isEmpty());
    }

    /**
     * Opens the promotion with the timer; the timer logs the browse once time seconds pass.
     */
    private void browseAction(BrowseListData.DataBean data) {
        Bundle bundle = new Bundle();
        bundle.putString("bid", data.getBrowse_id());
        bundle.putString("time", data.getTime());
        // Rows whose task_id is null, empty or "0" count as web pages; for example, task_id "0"
        // with a url opens BrowseViewActivity with that title and url.
        if (data.getTask_id() != null && !data.getTask_id().isEmpty() && !data.getTask_id().equals("0")) {
            bundle.putString("tid", data.getTask_id());
            // tid tells the task view which task to show; bid and time go along for the timer.
            ModuleMediator.start(this, ModuleMediator.ACTIVITY_TASK_VIEW, bundle);
        } else {
            bundle.putString("title", data.getTitle());
            bundle.putString("url", data.getUrl());
            Route.start(this, BrowseViewActivity.class, bundle);
        }
    }

    /**
     * Withdraws (BROWSE_DELETE) or settles (BROWSE_REWARD) one of the user's promotions, then
     * reloads the list.
     */
    private void mineAction(String url, String browseID) {
        NetUtils.newRequest().url(url).put("browse_id", browseID)
                .execute(new NetUtils.onDisposeListener() {
                    @Override
                    public void onFailure(int code) {
                        NetError.showError(BrowseListActivity.this, code);
                    }

                    @Override
                    public void onSuccess(String response) {
                        MsgResult result = JSON.parseObject(response, MsgResult.class);
                        if (result.getCode() == 200) {
                            // The confirm dialog is closed here, and only after a successful
                            // reply.
                            DialogUtils.hide();
                            DialogUtils.toast(BrowseListActivity.this, result.getMsg());
                            // Reloads the user's list from page 1 so the changed promotion shows
                            // its new state.
                            setMode(true);
                        } else {
                            NetError.showError(BrowseListActivity.this, result.getCode(), result.getMsg());
                        }
                    }
                });
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.back) {
            finish();
        } else if (id == R.id.menu) {
            // The menu button toggles the item box between shown and hidden.
            binding.menuItemBox.setVisibility(binding.menuItemBox.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        } else if (id == R.id.browsePost) {
            binding.menuItemBox.setVisibility(View.GONE);
            // No bundle means a new promotion; an OK result from that screen closes this list.
            Route.launch(this, postLauncher, BrowsePostActivity.class, null);
        } else if (id == R.id.browseEdit) {
            binding.menuItemBox.setVisibility(View.GONE);
            // Flips between the open list and the user's own, reloading from page 1.
            setMode(!mine);
        }
    }

    private class BrowseListAdapter extends CommonAdapter<BrowseListData.DataBean> {

        BrowseListAdapter(Context context, List<BrowseListData.DataBean> data) {
            super(context, data, R.layout.browse_list_item);
        }

        @Override
        protected void setItemValue(CommonViewHolder holder, BrowseListData.DataBean data, int position) {
            holder.setPicasso(R.id.browsePic, data.getPic(), R.drawable.banner_browse);
            holder.setText(R.id.browseTitle, data.getTitle());
            holder.setText(R.id.browseText, data.getRemark() != null ? data.getRemark() : "");
            // The amount sits in a font tag for its color; money "0.50" and time "10" give 0.50元 /
            // 浏览10秒, with the amount in red.
            holder.setText(R.id.browseMoney, "<font color='#ff5941'>" + data.getMoney() + "元</font> / 浏览" + data.getTime() + "秒");
            // Remaining count over the total, such as 剩余 3/10.
            holder.setText(R.id.browseNum, "剩余 " + data.getSurplus_num() + "/" + data.getTotal_num());
            // The open list hides the action box; only the user's own rows get buttons.
            if (!mine) {
                holder.hide(R.id.actionBox);
                return;
            }
            holder.show(R.id.actionBox);
            holder.onClick(R.id.actionEdit, v -> {
                Bundle bundle = new Bundle();
                bundle.putString("mode", "edit");
                bundle.putString("bid", data.getBrowse_id());
                // Launched through postLauncher, so an OK result from the edit screen closes this
                // list as well.
                Route.launch(BrowseListActivity.this, postLauncher, BrowsePostActivity.class, bundle);
            });
            // The dialog says the remaining amount returns to the account; BROWSE_DELETE is called
            // only once the user confirms.
            holder.onClick(R.id.actionDelete, v -> DialogUtils.showConfirmDialog(BrowseListActivity.this,
                    "确认撤回该浏览任务？<br><br>剩余金额将退回账户", view -> mineAction(NetApi.BROWSE_DELETE, data.getBrowse_id())));
            // Settling calls BROWSE_REWARD after its own confirmation.
            holder.onClick(R.id.actionReward, v -> DialogUtils.showConfirmDialog(BrowseListActivity.this,
                    "确认结算该浏览任务？", view -> mineAction(NetApi.BROWSE_REWARD, data.getBrowse_id())));
        }
    }
}
