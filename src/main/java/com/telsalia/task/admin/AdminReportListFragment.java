/*
 * Fragment that lists reports for admins, one page at a time, through a SwipeRefreshView and a
 * ReportListAdapter. The list is loaded once the view exists, and again on each refresh or
 * load-more. Every response goes through setAdapter, which creates the adapter on first use, then
 * either replaces or appends rows according to the current page. Tapping a row opens
 * AdminReportViewActivity for a result. The callback edits that same row in place (status and rule
 * status) instead of reloading, using the position saved at tap time.
 */
package com.telsalia.task.admin;

import android.annotation.SuppressLint;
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
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.alibaba.fastjson2.JSON;
import com.telsalia.base.Route;
import com.telsalia.base.data.task.TaskReportData;
import com.telsalia.base.network.NetError;
import com.telsalia.base.network.NetUtils;
import com.telsalia.base.network.TaskApi;
import com.telsalia.base.view.SwipeRefreshView;
import com.telsalia.task.R;
import com.telsalia.task.report.ReportListAdapter;

import java.util.List;

public class AdminReportListFragment extends Fragment {

    private Context mContext;
    private ListView reportList;
    private SwipeRefreshView swipeRefresh;
    private ReportListAdapter taskReportAdapter;
    /**
     * Sent to the server as "sort"; falls back to "defendant" when the fragment has no arguments.
     */
    private String mode;
    // The searched UID or report ID; AdminReportListActivity puts it in the arguments as "who".
    private String who;
    private ActivityResultLauncher<Intent> launcher;
    /**
     * Row position of the last tapped report; the result callback relies on it still pointing at
     * the same row when the viewer returns.
     */
    private int realPosition;

    /**
     * Puts only "mode" in the arguments; "who" is read from the same bundle and stays null unless
     * it is added there.
     */
    public static AdminReportListFragment newInstance(String mode) {
        Bundle args = new Bundle();
        args.putString("mode", mode);
        AdminReportListFragment fragment = new AdminReportListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mode = getArguments() != null ? getArguments().getString("mode") : "defendant";
        who = getArguments() != null ? getArguments().getString("who") : null;
        mContext = getActivity();
        @SuppressLint("InflateParams")
        View view = View.inflate(mContext, R.layout.report_list_fragment, null);
        reportList = view.findViewById(R.id.reportList);
        swipeRefresh = view.findViewById(R.id.swipeRefresh);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The launcher is registered in onViewCreated, before any row click can launch it.
        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                int resultCode = result.getResultCode();
                Intent data = result.getData();
                if (resultCode == Activity.RESULT_OK) {
                    if (data != null) {
                        // Results are applied only for RESULT_OK with data and when the saved row
                        // still exists in the adapter.
                        if (taskReportAdapter.getData(realPosition) != null){
                            String newStatus = data.getStringExtra("newStatus");
                            String whoWin = data.getStringExtra("whoWin");
                            if (whoWin != null){
                                // whoWin "1" sets rule_status "1". "2" sets "2" when is_business
                                // is "1", otherwise "3". "3" sets "2" when is_business is "2",
                                // otherwise "3". For example, whoWin "3" on a row with is_business
                                // "1" gives rule_status "3".
                                switch (whoWin){
                                    case "1":
                                        taskReportAdapter.getData(realPosition).setRule_status("1");
                                        break;
                                    case "2":
                                        if (taskReportAdapter.getData(realPosition).getIs_business().equals("1"))
                                            taskReportAdapter.getData(realPosition).setRule_status("2");
                                        else taskReportAdapter.getData(realPosition).setRule_status("3");
                                        break;
                                    case "3":
                                        if (taskReportAdapter.getData(realPosition).getIs_business().equals("2"))
                                            taskReportAdapter.getData(realPosition).setRule_status("2");
                                        else taskReportAdapter.getData(realPosition).setRule_status("3");
                                        break;
                                }
                            }
                            // The status is overwritten even when newStatus is absent, so the
                            // row's status can become null.
                            taskReportAdapter.getData(realPosition).setStatus(newStatus);
                            taskReportAdapter.notifyDataSetChanged();
                        }
                    }
                }
            }
        });
        reportList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Saved before the adapter check and the launch, so a result always refers to the
                // most recently tapped row.
                realPosition = position;
                if (taskReportAdapter.getData(position) != null){
                    Intent intent = new Intent(mContext, AdminReportViewActivity.class);
                    intent.putExtra("mode", "admin");
                    intent.putExtra("status", taskReportAdapter.getData(position).getStatus());
                    intent.putExtra("reportID", taskReportAdapter.getData(position).getReport_id());
                    launcher.launch(intent);
                }
            }
        });
        // Refresh and load-more share one loader; which page is fetched depends only on
        // swipeRefresh.getPage().
        swipeRefresh.setOnLoadListener(new SwipeRefreshView.OnLoadListener() {
            @Override
            public void onRefresh() { getReportData(); }
            @Override
            public void onLoadMore() { getReportData(); }
        });
        getReportData();
    }

    /** 获取网络数据 */
    public void getReportData() {
        // Each request sends the current page, the mode as "sort" and the optional "who" filter,
        // and uses the admin channel.
        NetUtils.newRequest().url(TaskApi.ADMIN_REPORT_LIST)
                .put("page", swipeRefresh.getPage())
                .put("sort", mode)
                .put("who", who)
                .admin(new NetUtils.onDisposeListener() {

                    @Override
                    public void onFailure(int code) {
                        // A network failure still calls setAdapter(null) so the refresh/load state
                        // is ended before the error is shown.
                        setAdapter(null);
                        NetError.showError(mContext, code);
                    }

                    @Override
                    public void onSuccess(String response) {
                        TaskReportData reportData = JSON.parseObject(response, TaskReportData.class);
                        // Code 200 shows the data; 20001 sends the admin to login; any other code
                        // shows the server message. Both non-200 paths still end loading through
                        // setAdapter(null).
                        if (reportData.getCode() == 200) setAdapter(reportData.getData());
                        else if (reportData.getCode() == 20001) {
                            Route.adminLogin(mContext);
                            setAdapter(null);
                        } else {
                            NetError.showError(mContext, reportData.getCode(), reportData.getMsg());
                            setAdapter(null);
                        }
                    }
                });
    }

    /**
     * Page "1" replaces the rows and later pages append them. The first call builds the adapter
     * with whatever data arrived, null included, regardless of page.
     */
    private void setAdapter(List<TaskReportData.ReportBean> data) {
        if (taskReportAdapter == null) {
            taskReportAdapter = new ReportListAdapter(mContext, data, "admin", R.layout.admin_report_list_item);
            reportList.setAdapter(taskReportAdapter);
        } else {
            // The adapter is attached again if the list has none, so a kept adapter is shown after
            // a rebuilt view.
            if (reportList.getAdapter() == null) reportList.setAdapter(taskReportAdapter);
            if (swipeRefresh.getPage().equals("1")) taskReportAdapter.setData(data);
            else taskReportAdapter.addData(data);
        }
        // Passes true when the page came back null or empty, which is the signal that loading
        // found nothing more.
        swipeRefresh.onLoadEnd(data == null || data.isEmpty());
    }
}
