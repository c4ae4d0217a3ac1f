/*
 * Shows a paged list of reward entries from the admin account ledger and lets a row open that
 * user's shop. onCreate wires the back button, the row click and the load listener, then fires the
 * first request. Every load goes through getRewardData, which sends the page SwipeRefreshView
 * currently reports together with type "reward", then hands the parsed rows, or null on any error,
 * to setAdapter. setAdapter is the only place the adapter is created or filled, and each call ends
 * the loading state.
 */
package com.telsalia.task.admin;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.alibaba.fastjson2.JSON;
import com.telsalia.base.Route;
import com.telsalia.base.adapter.CommonAdapter;
import com.telsalia.base.adapter.CommonViewHolder;
import com.telsalia.base.network.NetApi;
import com.telsalia.base.network.NetError;
import com.telsalia.base.network.NetUtils;
import com.telsalia.base.tools.ModuleMediator;
import com.telsalia.base.view.SwipeRefreshView;
import com.telsalia.task.R;

import java.util.List;

/**
 * Reward records of all users: the admin account ledger filtered to type "reward", paged through
 * SwipeRefreshView. It is opened without the admin-token check, so a 20001 reply sends the user
 * to admin login. A row opens that user's shop.
 */
public class AdminRewardActivity extends AppCompatActivity {

    private SwipeRefreshView refresh;
    private ListView list;
    /**
     * Null until the first reply or failure; before then the list has no adapter, so no row can be
     * clicked.
     */
    private CommonAdapter<AdminRewardData.DataBean> rewardAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.admin_reward_activity);
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        refresh = findViewById(R.id.refresh);
        list = findViewById(R.id.list);

        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A null row is skipped and no shop opens.
                AdminRewardData.DataBean data = rewardAdapter.getData(position);
                if (data != null) ModuleMediator.shop(AdminRewardActivity.this, data.getUid(), data.getApp_code());
            }
        });
        // Refresh and load-more send the same request; they differ only in the page
        // SwipeRefreshView reports, which setAdapter also reads to choose between replacing and
        // appending.
        refresh.setOnLoadListener(new SwipeRefreshView.OnLoadListener() {
            @Override
            public void onRefresh() {
                getRewardData();
            }

            @Override
            public void onLoadMore() {
                getRewardData();
            }
        });
        // First load, with whatever page SwipeRefreshView starts on.
        getRewardData();
    }

    private void getRewardData() {
        // The page is read when the request is built, so SwipeRefreshView must have moved it
        // before calling the listener.
        NetUtils.newRequest().url(NetApi.ADMIN_ACCOUNT_DETAIL)
                .put("page", refresh.getPage())
                .put("type", "reward")
                .admin(new NetUtils.onDisposeListener() {
                    @Override
                    public void onFailure(int code) {
                        // Null still goes to setAdapter so that onLoadEnd is called with true.
                        setAdapter(null);
                        NetError.showError(AdminRewardActivity.this, code);
                    }

                    @Override
                    public void onSuccess(String response) {
                        AdminRewardData rewardData = JSON.parseObject(response, AdminRewardData.class);
                        // 200 is success; 20001 sends the user to admin login instead of showing
                        // an error; any other code shows the server message.
                        if (rewardData.getCode() == 200) setAdapter(rewardData.getData());
                        else {
                            setAdapter(null);
                            if (rewardData.getCode() == 20001) Route.adminLogin(AdminRewardActivity.this);
                            else NetError.showError(AdminRewardActivity.this, rewardData.getCode(), rewardData.getMsg());
                        }
                    }
                });
    }

    /**
     * The first result creates the adapter. Later results replace the rows on page "1" and are
     * appended on any other page.
     */
    private void setAdapter(List<AdminRewardData.DataBean> data) {
        if (rewardAdapter == null) {
            rewardAdapter = new CommonAdapter<AdminRewardData.DataBean>(this, data, R.layout.admin_reward_item) {
                @Override
                protected void setItemValue(CommonViewHolder holder, AdminRewardData.DataBean item, int position) {
                    holder.setText(R.id.title, item.getTitle());
                    // Row subtitle, e.g. app_code "ab" and uid "7" give "[ ab ] UID - 7".
                    holder.setText(R.id.username, "[ " + item.getApp_code() + " ] UID - " + item.getUid());
                    holder.setText(R.id.time, item.getCreate_time());
                    // Amount with a leading plus, e.g. num "5" and unit "pt" give "+5 pt".
                    holder.setText(R.id.num, "+" + item.getNum() + " " + item.getUnit());
                }
            };
            list.setAdapter(rewardAdapter);
        } else if (refresh.getPage().equals("1")) rewardAdapter.setData(data);
        else rewardAdapter.addData(data);
        // A null or empty page tells the loader that nothing more is available.
        refresh.onLoadEnd(data == null || data.isEmpty());
    }
}
