package com.telsalia.more.daytask;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.alibaba.fastjson2.JSON;
import com.telsalia.base.MyApp;
import com.telsalia.base.Route;
import com.telsalia.base.activity.assets.AssetsActivity;
import com.telsalia.base.data.CommonData;
import com.telsalia.base.data.MsgResult;
import com.telsalia.base.dialog.DialogUtils;
import com.telsalia.base.network.NetApi;
import com.telsalia.base.network.NetError;
import com.telsalia.base.network.NetUtils;
import com.telsalia.base.tools.Utils;
import com.telsalia.base.view.SwipeRefreshView;
import com.telsalia.game.list.GameListActivity;
import com.telsalia.more.R;
import com.telsalia.more.databinding.DayTaskActivityBinding;
import com.telsalia.more.newbie.NewbieData;
import com.telsalia.task.display.TaskListActivity;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Daily tasks: the cycle "2" activities of DAY_TASK_LIST. A task in progress opens the screen of
 * its type, and a finished one is claimed with DAY_TASK_DRAW.
 */
public class DayTaskActivity extends AppCompatActivity implements View.OnClickListener {

    private DayTaskActivityBinding binding;
    private DayTaskAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        binding = DayTaskActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            // Top padding stays 0 so the header background runs under the status bar.
            v.setPadding(systemBars.left, 0, systemBars.right, systemBars.bottom);
            return insets;
        });

        binding.back.setOnClickListener(this);
        binding.rule.setOnClickListener(this);

        binding.list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                NewbieData.DataBean item = adapter.getData(position);
                if (item == null || item.getUser_task_status() == null) {
                    return;
                }
                // Status "1" (in progress) opens the screen for the activity type, status "3"
                // (to claim) claims the reward, and "2" (done) does nothing.
                if (item.getUser_task_status().equals("1")) {
                    toTask(item.getActivity_type());
                } else if (item.getUser_task_status().equals("3")) {
                    drawReward(item.getActivity_id());
                }
            }
        });

        binding.refresh.setFooterStyle(SwipeRefreshView.FooterStyle.black);
        binding.refresh.setOnLoadListener(new SwipeRefreshView.OnLoadListener() {
            @Override
            public void onRefresh() {
                getDayTask();
            }

            @Override
            public void onLoadMore() {
                getDayTask();
            }
        });

        getDayTask();
    }

    // 获得列表
    private void getDayTask() {
        NetUtils.newRequest().url(NetApi.DAY_TASK_LIST).put("cycle", "2").put("page", binding.refresh.getPage())
                .execute(new NetUtils.onDisposeListener() {
            @Override
            public void onFailure(int error) {
                NetError.showError(DayTaskActivity.this, error);
                setAdapter(null);
            }

            @Override
            public void onSuccess(String result) {
                NewbieData data = JSON.parseObject(result, NewbieData.class);
                if (data.getCode() == 200) {
                    setAdapter(data.getData());
                } else {
                    NetError.showError(DayTaskActivity.this, data.getCode(), data.getMsg());
                    setAdapter(null);
                }
            }
        });
    }

    private void setAdapter(List<NewbieData.DataBean> data) {
        if (adapter == null) {
            adapter = new DayTaskAdapter(this, data);
            binding.list.setAdapter(adapter);
        } else if (binding.refresh.getPage().equals("1")) {
            adapter.setData(data);
        } else {
            adapter.addData(data);
        }
        binding.refresh.onLoadEnd(data == null || data.isEmpty());
        setAllReward();
    }

    /**
     * Sums the rewards of every row shown, by reward name and unit, e.g. "余额 +1.50元 积分 +30个".
     * Rows whose reward_num is missing or not a number are left out.
     */
    private void setAllReward() {
        Map<String, Double> total = new LinkedHashMap<>();
        for (int i = 0; i < adapter.getCount(); i++) {
            NewbieData.DataBean item = adapter.getData(i);
            if (item.getReward_num() == null) {
                continue;
            }
            try {
                double num = Double.parseDouble(item.getReward_num());
                String key = item.getReward_name() + "\u0000" + item.getReward_unit();
                Double sum = total.get(key);
                total.put(key, sum == null ? num : sum + num);
            } catch (NumberFormatException e) {
                // not counted
            }
        }
        StringBuilder text = new StringBuilder("完成全部任务可得:");
        for (Map.Entry<String, Double> entry : total.entrySet()) {
            String[] nameUnit = entry.getKey().split("\u0000", 2);
            text.append(" ").append(nameUnit[0]).append("<font color='#fc7946'><b> +")
                    .append(Utils.decimalFormat(entry.getValue(), "0.##")).append("</b></font>").append(nameUnit[1]);
        }
        binding.allRewardView.setText(Utils.htmlText(text.toString()));
    }

    // 前往任务
    private void toTask(String type) {
        if (type == null) {
            return;
        }
        switch (type) {
            case "1":
                Route.start(this, AssetsActivity.class);
                break;
            case "2":
                Route.start(this, TaskListActivity.class);
                break;
            case "3":
                CommonData.DataBean data = MyApp.getInstance().getCommonData();
                if (data != null && data.getDy_open() != null && data.getDy_open().equals("1")) {
                    Route.dyGame(this);
                } else {
                    Route.start(this, GameListActivity.class);
                }
                break;
        }
    }

    // 领取奖励
    private void drawReward(String activityId) {
        if (!MyApp.getInstance().login()) {
            Route.login(this);
            return;
        }
        NetUtils.newRequest().url(NetApi.DAY_TASK_DRAW).put("activity_id", activityId)
                .execute(new NetUtils.onDisposeListener() {
            @Override
            public void onFailure(int error) {
                NetError.showError(DayTaskActivity.this, error);
            }

            @Override
            public void onSuccess(String result) {
                MsgResult info = JSON.parseObject(result, MsgResult.class);
                if (info.getCode() == 200) {
                    DialogUtils.toast(DayTaskActivity.this, info.getMsg());
                    // Reloads from page 1 so the claimed row shows its new status.
                    binding.refresh.setPage(1);
                    getDayTask();
                } else {
                    NetError.showError(DayTaskActivity.this, info.getCode(), info.getMsg());
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.back) {
            finish();
        } else if (id == R.id.rule) {
            DialogUtils.showTipsDialog(this, "任务规则",
                    "1. 每日任务每天0点刷新。<br>2. 完成任务后点击该任务领取奖励。", Gravity.START);
        }
    }
}
