/*
 * Loads a paged list of reports into a ListView with pull-to-refresh and load-more. The list is
 * either the signed-in user's own reports ("self") or an admin queue whose sort is the mode
 * string. getData picks the endpoint by mode, and both callbacks feed setAdapter, which creates
 * the adapter on first use, replaces rows on page "1", appends them otherwise, then ends the load
 * state. Tapping a row opens QuestionViewActivity. In admin modes the returned status is written
 * back into the tapped row, found through realPosition saved at tap time, without a reload.
 */
package com.telsalia.base.activity.service;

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
import com.telsalia.base.MyApp;
import com.telsalia.base.R;
import com.telsalia.base.Route;
import com.telsalia.base.data.task.TaskReportData;
import com.telsalia.base.network.NetError;
import com.telsalia.base.network.NetUtils;
import com.telsalia.base.network.TaskApi;
import com.telsalia.base.tools.ApiSign;
import com.telsalia.base.view.SwipeRefreshView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class QuestionListFragment extends Fragment {

    private String mode;
    private QuestionListAdapter serviceListAdapter;
    private Context mContext;
    private ListView questionList;
    private SwipeRefreshView swipeRefresh;
    private ActivityResultLauncher<Intent> launcher;
    /**
     * Index of the row last opened; the result callback uses it to find which bean to update.
     */
    private int realPosition;

    /**
     * The mode travels in the fragment arguments, so it survives recreation by the fragment
     * manager.
     */
    public static QuestionListFragment newInstance(String arg) {
        Bundle args = new Bundle();
        args.putString("mode", arg);
        QuestionListFragment fragment = new QuestionListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Without arguments the page falls back to "self".
        mode = getArguments() != null ? getArguments().getString("mode") : "self";
        mContext = getActivity();
        View view = View.inflate(mContext, R.layout.question_list_fragment, null);
        questionList = view.findViewById(R.id.questionList);
        swipeRefresh = view.findViewById(R.id.swipeRefresh);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                int code = result.getResultCode();
                Intent data = result.getData();
                // Only an OK result with data changes anything. The row's status becomes the
                // returned "newStatus", its rule_status is set to "1", and the list redraws.
                if (code == Activity.RESULT_OK && data != null && serviceListAdapter.getData(realPosition) != null) {
                    String status = data.getStringExtra("newStatus");
                    serviceListAdapter.getData(realPosition).setStatus(status);
                    serviceListAdapter.getData(realPosition).setRule_status("1");
                    serviceListAdapter.notifyDataSetChanged();
                }
            }
        });

        questionList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (serviceListAdapter.getData(position) != null) {
                    realPosition = position;
                    Intent intent = new Intent(mContext, QuestionViewActivity.class);
                    intent.putExtra("mode", mode);
                    intent.putExtra("status", serviceListAdapter.getData(position).getStatus());
                    intent.putExtra("reportID", serviceListAdapter.getData(position).getReport_id());
                    // Self mode starts the viewer without expecting a result, so only admin pages
                    // update rows on return.
                    if (mode != null && mode.equals("self")) {
                        startActivity(intent);
                    } else {
                        launcher.launch(intent);
                    }
                }
            }
        });
        // Refresh and load-more both call getData; the page to fetch is read from
        // swipeRefresh.getPage() when the request is built.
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

    /**
     * Any mode other than "self", null included, goes to the admin list.
     */
    private void getData() {
        if (mode != null && mode.equals("self")) {
            userQuestionData();
        } else {
            adminQuestionData();
        }
    }

    public void userQuestionData() {
        // When nobody is logged in, this opens login and ends the load state as if no more data
        // exists; no request is sent.
        if (!MyApp.getInstance().login()) {
            Route.login(mContext);
            swipeRefresh.onLoadEnd(true);
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("uid", MyApp.getInstance().getUid());
        // The uid and page params are signed together by ApiSign.setTaskSign before sending.
        map.put("page", swipeRefresh.getPage());
        map.put("sort", "reporter");
        map.put("type", "other");
        NetUtils.newRequest().url(TaskApi.TASK_REPORT_LIST).params(ApiSign.setTaskSign(map)).execute(new NetUtils.onDisposeListener() {
            @Override
            public void onFailure(int code) {
                // A network failure passes null to setAdapter so the load state still ends.
                setAdapter(null);
                NetError.showError(mContext, code);
            }

            @Override
            public void onSuccess(String msg) {
                TaskReportData data = JSON.parseObject(msg, TaskReportData.class);
                // Only code 200 touches the list. Other codes show an error and end the load state
                // without changing the list.
                if (data.getCode() == 200) {
                    setAdapter(data.getData());
                } else {
                    NetError.showError(mContext, data.getCode(), data.getMsg());
                    swipeRefresh.onLoadEnd(true);
                }
            }
        });
    }

    public void adminQuestionData() {
        // Admin requests send the mode itself as the sort and go through the admin request path.
        NetUtils.newRequest().url(TaskApi.ADMIN_REPORT_LIST).put("page", swipeRefresh.getPage()).put("sort", mode).admin(new NetUtils.onDisposeListener() {
            @Override
            public void onFailure(int code) {
                setAdapter(null);
                NetError.showError(mContext, code);
            }

            @Override
            public void onSuccess(String msg) {
                TaskReportData data = JSON.parseObject(msg, TaskReportData.class);
                if (data.getCode() == 200) {
                    setAdapter(data.getData());
                } else if (data.getCode() == 20001) {
                    Route.adminLogin(mContext);
                    swipeRefresh.onLoadEnd(true);
                } else {
                    NetError.showError(mContext, data.getCode(), data.getMsg());
                    swipeRefresh.onLoadEnd(true);
                }
            }
        });
    }

    /**
     * Page "1" replaces the rows and any other page appends them. For example, a load-more on page
     * "2" that returns 10 beans adds them after the first page's rows.
     */
    private void setAdapter(List<TaskReportData.ReportBean> data) {
        if (serviceListAdapter == null) {
            serviceListAdapter = new QuestionListAdapter(mContext, data, mode);
            questionList.setAdapter(serviceListAdapter);
        } else {
            // A new ListView from onCreateView starts with no adapter, while serviceListAdapter
            // may remain from an earlier view, so the adapter is set again here.
            if (questionList.getAdapter() == null) {
                questionList.setAdapter(serviceListAdapter);
            }
            if (swipeRefresh.getPage().equals("1")) {
                serviceListAdapter.setData(data);
            } else {
                serviceListAdapter.addData(data);
            }
        }
        // A null or empty page, including the null from onFailure, ends loading with true; a page
        // of 0 beans counts as empty.
        swipeRefresh.onLoadEnd(data == null || data.isEmpty());
    }
}
