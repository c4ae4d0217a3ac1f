/*
 * Hosts the home task grid and fetches its data page by page from the task list API. When the view
 * is created, it installs the refresh and load-more callbacks and shows any first page cached in
 * shared preferences straight away. It then requests fresh data. Each response goes through
 * setAdapter, which creates the adapter on first use, replaces the rows for page 1, and appends
 * rows for later pages. A successful page-1 response is written back to the cache for the next
 * launch.
 */
package com.telsalia.more.home.task;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.fastjson2.JSON;
import com.telsalia.base.MyApp;
import com.telsalia.base.data.task.TaskListData;
import com.telsalia.base.network.NetError;
import com.telsalia.base.network.NetUtils;
import com.telsalia.base.network.TaskApi;
import com.telsalia.base.tools.ApiSign;
import com.telsalia.base.view.SwipeRefreshView;
import com.telsalia.more.databinding.TaskHomeFragmentBinding;
import com.telsalia.task.data.TaskBidData;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TaskHomeFragment extends Fragment {

    private Context mContext;
    private TaskHomeAdapter taskHomeAdapter;
    private TaskHomeFragmentBinding binding;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The activity doubles as the context for the adapter, shared preferences and error
        // messages, so it is only valid while the fragment is attached.
        mContext = getActivity();
        binding = TaskHomeFragmentBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.refresh.setFooterStyle(SwipeRefreshView.FooterStyle.black);

        // Refresh and load-more both call the same request. The refresh view's current page
        // decides whether setAdapter replaces or appends the rows.
        binding.refresh.setOnLoadListener(new SwipeRefreshView.OnLoadListener() {
            @Override
            public void onRefresh() {
                getTaskTop();
            }
            @Override
            public void onLoadMore() {
                // The adapter exists only after the first setAdapter call. If load-more fires
                // before any data has arrived, the footer spinner is skipped.
                if (taskHomeAdapter != null) {
                    taskHomeAdapter.setLoading(true);
                }
                getTaskTop();
            }
        });

        // 读取缓存：关闭应用前的任务信息
        SharedPreferences getLast = mContext.getSharedPreferences("top_task_Prefs", Context.MODE_PRIVATE);
        // Restores the raw page-1 response saved by setTopTaskData, so the grid shows the last
        // known tasks before the network answers.
        String taskJson = getLast.getString("taskJson", null);
        if (taskJson != null) {
            TaskListData data = JSON.parseObject(taskJson, TaskListData.class);
            if (data != null) {
                setAdapter(data.getData());
            }
        }
        // Runs even when cached data was shown, so a fresh response replaces the cached rows.
        getTaskTop();
    }

    // 获取任务列表
    public void getTaskTop() {
        // Asks for 30 tasks per page, sorted by "top", at the refresh view's current page. The map
        // is signed by ApiSign before it is sent.
        Map<String, String> params = new HashMap<>();
        params.put("page", binding.refresh.getPage());
        params.put("limit", "30");
        params.put("sort", "top");
        // Adds the user id only for a logged-in user.
        if (MyApp.getInstance().login()) {
            params.put("uid", MyApp.getInstance().getUid());
        }
        NetUtils.newRequest().url(TaskApi.TASK_LIST)
                .params(ApiSign.setTaskSign(params))
                .execute(new NetUtils.onDisposeListener() {
                    @Override
                    public void onFailure(int error) {
                        NetError.showError(mContext, error);
                        // Passing null still ends the refresh view's loading state and clears the
                        // adapter's loading flag, while the rows already shown are kept.
                        setAdapter(null);
                    }
                    @Override
                    public void onSuccess(String returnString) {
                        TaskListData data = JSON.parseObject(returnString, TaskListData.class);
                        // Only a code of 200 counts as success. Any other code shows the server
                        // message and is treated like a failure.
                        if (data.getCode() == 200) {
                            setTopTaskData(returnString);
                            setAdapter(data.getData());
                        } else {
                            NetError.showError(mContext, data.getCode(), data.getMsg());
                            setAdapter(null);
                        }
                    }
                });
    }

    public void getTaskBid() {
        Map<String, String> params = new HashMap<>();
        params.put("type", "show");
        params.put("seat", "all");
        NetUtils.newRequest().url(TaskApi.TASK_BID_LIST)
                .params(ApiSign.setTaskSign(params))
                .execute(new NetUtils.onDisposeListener() {
                    @Override
                    public void onFailure(int error) {
                        binding.refresh.setRefreshing(false);
                        NetError.showError(mContext, error);
                    }
                    @Override
                    public void onSuccess(String returnString) {
                        binding.refresh.setRefreshing(false);
                        TaskBidData data = JSON.parseObject(returnString, TaskBidData.class);
                        if (data.getCode() != 200) {
                            NetError.showError(mContext, data.getCode(), data.getMsg());
                        }
                    }
                });
    }

    // 适配任务列表数据
    private void setAdapter(List<TaskListData.DataBean> taskData) {
        // The first call creates the two-column grid and adapter, even with null data, because the
        // adapter falls back to an empty list.
        if (binding.recycler.getAdapter() == null) {
            GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 2);
            binding.recycler.setLayoutManager(gridLayoutManager);
            taskHomeAdapter = new TaskHomeAdapter(mContext, taskData);
            taskHomeAdapter.setupSpanSizeLookup(gridLayoutManager);
            binding.recycler.setAdapter(taskHomeAdapter);
        } else {
            // When the refresh view reports page 1, the rows are replaced. Any other page is
            // appended after the current rows.
            if (binding.refresh.getPage().equals("1")) {
                taskHomeAdapter.setData(taskData);
            } else {
                taskHomeAdapter.addData(taskData);
            }
        }
        // A null or empty page tells the refresh view that loading has ended with nothing new.
        binding.refresh.onLoadEnd(taskData == null || taskData.isEmpty());
    }

    // 缓存第一页任务列表数据，下次打开时先显示此数据
    private void setTopTaskData(String json) {
        // Only page-1 responses are cached, so a later-page response never overwrites the cached
        // first page.
        if (binding.refresh.getPage().equals("1")) {
            SharedPreferences.Editor setLast = mContext.getSharedPreferences("top_task_Prefs", Context.MODE_PRIVATE).edit();
            setLast.putString("taskJson", json);
            setLast.apply();
        }
    }

}
