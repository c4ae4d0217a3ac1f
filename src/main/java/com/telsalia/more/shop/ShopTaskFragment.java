/*
 * Shows a paged, pull-to-refresh list of tasks filtered by the uid passed in the fragment
 * arguments, and opens a task's detail view when a row is tapped. The views are looked up in
 * onCreateView and wired in onViewCreated, which then starts the first load. Each refresh or
 * load-more calls getShopTask. It sends the SwipeRefreshView's current page and the uid as signed
 * parameters. Every outcome ends in setAdapter or onLoadEnd. setAdapter replaces the adapter's
 * rows on page "1", appends them on later pages, and then reports to the refresh view whether the
 * page came back empty.
 */
package com.telsalia.more.shop;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.alibaba.fastjson2.JSON;
import com.telsalia.base.data.task.TaskListData;
import com.telsalia.base.network.NetError;
import com.telsalia.base.network.NetUtils;
import com.telsalia.base.network.TaskApi;
import com.telsalia.base.tools.ApiSign;
import com.telsalia.base.view.SwipeRefreshView;
import com.telsalia.more.R;
import com.telsalia.task.TaskRoute;
import com.telsalia.task.display.TaskListAdapter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ShopTaskFragment extends Fragment {
    
    private Context mContext;
    private ListView taskList;
    private String toUid;
    private SwipeRefreshView swipeRefresh;
    private TaskListAdapter taskListAdapter;

    /**
     * Stores toUid in the arguments Bundle, which Android restores when the fragment is recreated;
     * onCreateView reads it back from there.
     */
    public static ShopTaskFragment newInstance(String toUid) {
        Bundle bundle = new Bundle();
        bundle.putString("title", "");
        bundle.putString("toUid", toUid);
        ShopTaskFragment shopTaskFragment = new ShopTaskFragment();
        shopTaskFragment.setArguments(bundle);
        return shopTaskFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mContext = getActivity();
        // Falls back to "all" only when the fragment has no arguments at all; when created through
        // newInstance, the stored value is used even if it is null.
        toUid = getArguments() != null ? getArguments().getString("toUid") : "all";

        // Inflated with a null parent, so container is not used and is not attached here.
        View view = View.inflate(getActivity(), R.layout.shop_task_fragment, null);

        taskList = view.findViewById(R.id.taskList);
        swipeRefresh = view.findViewById(R.id.swipeRefresh);
        return view;
    }
    
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // 设置任务列表点击及下拉刷新/上拉加载
        taskList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Skips rows whose bean is null; otherwise the bean is serialized to JSON and
                // handed to the task screen as a string.
                if (taskListAdapter.getData(i) != null) {
                    String json = JSON.toJSONString(taskListAdapter.getData(i));
                    TaskRoute.taskView(mContext, null, json);
                }
            }
        });
        
        // Refresh and load-more share one request; what differs is the page number
        // SwipeRefreshView holds, which setAdapter checks later.
        swipeRefresh.setOnLoadListener(new SwipeRefreshView.OnLoadListener() {
            @Override
            public void onRefresh() {
                getShopTask();
            }
    
            @Override
            public void onLoadMore() {
                getShopTask();
            }
        });
        getShopTask();
    }

    private void getShopTask() {
        Map<String, String> map = new HashMap<>();
        map.put("page", swipeRefresh.getPage());
        map.put("by_uid", toUid);
        // ApiSign.setTaskSign returns the map that is actually sent, so page and by_uid must be
        // put before this call.
        NetUtils.newRequest()
                .url(TaskApi.TASK_LIST)
                .params(ApiSign.setTaskSign(map))
                .execute(new NetUtils.onDisposeListener() {
                    @Override
                    public void onFailure(int code) {
                        NetError.showError(mContext, code);
                        // Passing null makes setAdapter end loading with the empty flag set, the
                        // same flag the server-error path passes.
                        setAdapter(null);
                    }
            
                    @Override
                    public void onSuccess(@NonNull String response) {
                        TaskListData taskListData = JSON.parseObject(response, TaskListData.class);
                        // Any code other than 200 shows the server message and ends loading,
                        // leaving the current rows untouched.
                        if (taskListData.getCode() == 200) {
                            setAdapter(taskListData.getData());
                        } else {
                            NetError.showError(mContext, taskListData.getCode(), taskListData.getMsg());
                            swipeRefresh.onLoadEnd(true);
                        }
                    }
                });
    }

    // 设置任务列表适配器
    private void setAdapter(List<TaskListData.DataBean> dataBeans) {
        // The first response creates the adapter with its rows directly, whatever page was
        // requested.
        if (taskListAdapter == null) {
            taskListAdapter = new TaskListAdapter(mContext, dataBeans, "shop");
            taskList.setAdapter(taskListAdapter);
        } else {
            // Attaches the existing adapter again whenever the ListView currently has none set.
            if (taskList.getAdapter() == null) {
                taskList.setAdapter(taskListAdapter);
            }
            // Page "1" replaces the rows and any other page appends them. For example, a load-more
            // on page "2" returning five beans adds five rows after the existing ones.
            if (swipeRefresh.getPage().equals("1")) {
                taskListAdapter.setData(dataBeans);
            } else {
                taskListAdapter.addData(dataBeans);
            }
        }
        // true when the page is null or has no beans.
        swipeRefresh.onLoadEnd(dataBeans == null || dataBeans.isEmpty());
    }
    
}
