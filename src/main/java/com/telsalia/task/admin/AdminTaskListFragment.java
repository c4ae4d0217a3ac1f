/*
 * Shows one pull-to-refresh list of admin tasks from the audit endpoint, selected by the part
 * argument, examine or all. getListData sends the refresh view's current page and the part as
 * sort, and setAdapter creates the adapter, replaces its rows on page 1 or appends them on later
 * pages. Tapping a row in the examine list opens AdminTaskViewActivity for a result and removes
 * that row when it returns OK; in other lists the task opens through ModuleMediator without a
 * result.
 */
package com.telsalia.task.admin;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.Fragment;

import com.alibaba.fastjson2.JSON;
import com.telsalia.base.Route;
import com.telsalia.base.data.task.TaskListData;
import com.telsalia.base.network.NetError;
import com.telsalia.base.network.NetUtils;
import com.telsalia.base.network.TaskApi;
import com.telsalia.base.tools.ModuleMediator;
import com.telsalia.base.view.SwipeRefreshView;
import com.telsalia.task.R;

import java.util.List;

public class AdminTaskListFragment extends Fragment {

    private ListView list;
    private SwipeRefreshView refresh;
    private AdminTaskListAdapter taskAdapter;
    private Context mContext;

    private String part;
    /**
     * Index of the last tapped row, kept so the result callback knows which row to remove.
     */
    private int realPosition;
    private ActivityResultLauncher<Intent> launcher;

    /**
     * The part goes into the arguments Bundle, which Android restores when it recreates the
     * fragment; onCreateView falls back to examine when no arguments are set.
     */
    public static AdminTaskListFragment newInstance(String part) {
        Bundle args = new Bundle();
        args.putString("part", part);
        AdminTaskListFragment fragment = new AdminTaskListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mContext = getActivity();
        part = getArguments() != null ? getArguments().getString("part") : "examine";
        // Inflated without a parent; list and refresh are captured here and used by every later
        // method.
        View view = View.inflate(mContext, R.layout.admin_task_list_fragment, null);
        list = view.findViewById(R.id.list);
        refresh = view.findViewById(R.id.refresh);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Only RESULT_OK removes the row at realPosition; a cancelled review leaves the list
        // unchanged.
        this.launcher = this.registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        if(result.getResultCode() == Activity.RESULT_OK) {
                            // 审核成功，删掉
                            taskAdapter.removeData(realPosition);
                        }
                    }
                });
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                realPosition = position;
                // A null row ignores the tap; otherwise the row is serialised whole and passed as
                // taskJson alongside its task id.
                if (taskAdapter.getData(realPosition) != null) {
                    String taskJson = JSON.toJSONString(taskAdapter.getData(realPosition));
                    if(part.equals("examine")) {
                        Intent intent = new Intent(mContext, AdminTaskViewActivity.class);
                        intent.putExtra("tid", taskAdapter.getData(realPosition).getTask_id());
                        intent.putExtra("taskJson", taskJson);
                        launcher.launch(intent);
                    } else {
                        ModuleMediator.taskView(mContext, taskAdapter.getData(realPosition).getTask_id(), taskJson);
                    }
                }
            }
        });
        // Pull-down and load-more both call the same request; the refresh view's page value
        // decides whether the reply replaces or extends the list.
        refresh.setOnLoadListener(new SwipeRefreshView.OnLoadListener() {
            @Override
            public void onRefresh() {
                getListData();
            }
            @Override
            public void onLoadMore() {
                getListData();
            }
        });
        getListData();
    }

    /**
     * 获取任务列表
     */
    private void getListData() {
        // page is the string the refresh view tracks and sort carries the part key, so both tabs
        // query the same endpoint with different sorts.
        NetUtils.newRequest().url(TaskApi.ADMIN_AUDIT_TASK).put("page", refresh.getPage()).put("sort", part)
                .admin(new NetUtils.onDisposeListener() {
                    @Override
                    public void onFailure(int code) {
                        // Every failure path still calls setAdapter(null), so refresh.onLoadEnd
                        // runs with true for this load.
                        setAdapter(null);
                        NetError.showError(mContext, code);
                    }

                    @Override
                    public void onSuccess(String body) {
                        TaskListData data = JSON.parseObject(body, TaskListData.class);
                        if(data.getCode() == 200) {
                            setAdapter(data.getData());
                        } else if(data.getCode() == 20001) {
                            Route.adminLogin(mContext);
                            setAdapter(null);
                        } else {
                            NetError.showError(mContext, data.getCode(), data.getMsg());
                            setAdapter(null);
                        }
                    }
                });
    }

    /**
     * 填充任务列表
     * @param dataList 列表数据
     */
    private void setAdapter(List<TaskListData.DataBean> dataList) {
        // The first call creates the adapter even with null data; later calls with page 1 replace
        // the rows, and any other page appends them.
        if (taskAdapter == null) {// 如果等于null证明是第一次设置数据,也就是是第一次加载
            taskAdapter = new AdminTaskListAdapter(mContext, dataList);
            list.setAdapter(taskAdapter);
        } else {// 如果不为空的化那么证明已经有数据了
            if (refresh.getPage().equals("1")) { // 如果为1呢么就是刷新,下拉刷新的意思
                taskAdapter.setData(dataList);
            } else {
                taskAdapter.addData(dataList);
            }
        }
        // true is passed when the page came back null or empty, for example after a failed request
        // or past the last page.
        refresh.onLoadEnd(dataList == null || dataList.isEmpty());
    }

}
