/*
 * Lists one page of reports for the mode passed in through the fragment's arguments, using a
 * ReportListAdapter. Each load posts a signed request with the uid, the SwipeRefreshView's current
 * page and mode-based sort and type values. Pull-to-refresh and load-more both call getData; the
 * page value then decides in setAdapter whether results replace or extend the list. Tapping a row
 * opens ReportViewActivity with that report's status and id.
 */
package com.telsalia.task.report;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.alibaba.fastjson2.JSON;
import com.telsalia.base.MyApp;
import com.telsalia.base.Route;
import com.telsalia.base.data.task.TaskReportData;
import com.telsalia.base.network.NetError;
import com.telsalia.base.network.NetUtils;
import com.telsalia.base.network.TaskApi;
import com.telsalia.base.tools.ApiSign;
import com.telsalia.base.view.SwipeRefreshView;
import com.telsalia.task.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ReportListFragment extends Fragment {
    private Context mContext;
    private ListView reportList;
    private SwipeRefreshView swipeRefresh;
    private ReportListAdapter taskReportAdapter;
    private String mode;

    /**
     * The mode is kept in the arguments so a fragment recreated by the system still has it.
     */
    public static ReportListFragment newInstance(String mode) {
        Bundle args = new Bundle();
        args.putString("mode", mode);
        ReportListFragment fragment = new ReportListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Without arguments the mode falls back to "defendant". mContext is set here and used by
        // every later callback.
        mode = getArguments() != null ? getArguments().getString("mode") : "defendant";
        View view = View.inflate(mContext = getActivity(), R.layout.report_list_fragment, null);
        reportList = view.findViewById(R.id.reportList);
        swipeRefresh = view.findViewById(R.id.swipeRefresh);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        reportList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A row is opened only when the adapter returns a record for that position.
                if (taskReportAdapter.getData(position) != null) {
                    Intent intent = new Intent(mContext, ReportViewActivity.class);
                    intent.putExtra("status", taskReportAdapter.getData(position).getStatus());
                    intent.putExtra("reportID", taskReportAdapter.getData(position).getReport_id());
                    mContext.startActivity(intent);
                }
            }
        });
        swipeRefresh.setOnLoadListener(new SwipeRefreshView.OnLoadListener() {
            @Override
            public void onRefresh() {
                getData();
            }

            @Override
            public void onLoadMore() {
                getData();
            }
        });
        getData();
    }

    public void getData() {
        if (!MyApp.getInstance().login()) {
            Route.login(mContext);
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("uid", MyApp.getInstance().getUid());
        params.put("page", swipeRefresh.getPage());
        // "other" mode asks for sort "reporter" with type "other". Every other mode, null
        // included, sends the mode itself as sort with type "taskLog".
        if (mode != null && mode.equals("other")) {
            params.put("sort", "reporter");
            params.put("type", "other");
        } else {
            params.put("sort", mode);
            params.put("type", "taskLog");
        }
        NetUtils.newRequest().url(TaskApi.TASK_REPORT_LIST)
                .params(ApiSign.setTaskSign(params))
                .execute(new NetUtils.onDisposeListener() {
                    @Override
                    public void onFailure(int state) {
                        // A failed request passes null, which ends loading and marks that no more
                        // data came.
                        setAdapter(null);
                        NetError.showError(mContext, state);
                    }

                    @Override
                    public void onSuccess(String json) {
                        TaskReportData result = JSON.parseObject(json, TaskReportData.class);
                        if (result.getCode() == 200) {
                            setAdapter(result.getData());
                        } else {
                            // A non-200 reply ends loading but leaves the current rows in place.
                            swipeRefresh.onLoadEnd(true);
                            NetError.showError(mContext, result.getCode(), result.getMsg());
                        }
                    }
                });
    }

    /**
     * The first call creates and attaches the adapter. Later calls replace the rows when the page
     * is "1" and append otherwise. For example, page "2" returning 10 records calls addData and
     * then onLoadEnd(false), while an empty or null result passes true.
     */
    private void setAdapter(List<TaskReportData.ReportBean> data) {
        if (taskReportAdapter == null) {
            taskReportAdapter = new ReportListAdapter(mContext, data, mode);
            reportList.setAdapter(taskReportAdapter);
        } else {
            // Puts the adapter back if the list no longer has one.
            if (reportList.getAdapter() == null) {
                reportList.setAdapter(taskReportAdapter);
            }
            if (swipeRefresh.getPage().equals("1")) {
                taskReportAdapter.setData(data);
            } else {
                taskReportAdapter.addData(data);
            }
        }
        swipeRefresh.onLoadEnd(data == null || data.isEmpty());
    }
}
