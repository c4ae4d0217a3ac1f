/*
 * Shows one signed, paged list of the user's tasks, filtered by the "mode" argument, and lets the
 * user act on a row. Every fetch goes through getData, whose callback passes the page to
 * setAdapter: the first page builds the header and adapter, and later pages replace or append
 * rows. A tap either hands the task JSON to the host activity or opens a detail screen through the
 * result launcher. The launcher's result patches the tapped row, whose index is kept in
 * realPosition, or triggers a full reload.
 */
package com.telsalia.task.manage;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.alibaba.fastjson2.JSON;
import com.telsalia.base.MyApp;
import com.telsalia.base.Route;
import com.telsalia.base.data.task.TaskListData;
import com.telsalia.base.network.NetError;
import com.telsalia.base.network.NetUtils;
import com.telsalia.base.network.TaskApi;
import com.telsalia.base.tools.ApiSign;
import com.telsalia.base.view.SwipeRefreshView;
import com.telsalia.task.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ManageTaskFragment extends Fragment {
    private Context mContext;

    private ListView manageList;
    private SwipeRefreshView swipeRefresh;
    private ManageTaskAdapter taskManageAdapter;
    /**
     * List filter taken from the arguments; it picks both the "sort" request value and the header
     * and click behaviour.
     */
    private String mode;
    private boolean onResumeRefresh = false;
    /**
     * Adapter index of the last tapped row, saved so the result callback knows which item to
     * patch.
     */
    private int realPosition;
    public ActivityResultLauncher<Intent> launcher;
    private View headerView;

    /**
     * Stores the mode in the argument bundle, so it survives fragment re-creation and is read back
     * in onCreateView.
     */
    public static ManageTaskFragment newInstance(String mode) {
        Bundle args = new Bundle();
        args.putString("mode", mode);
        ManageTaskFragment fragment = new ManageTaskFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @SuppressLint("WrongViewCast")
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mContext = getActivity();
        // Falls back to "run" only when the fragment has no argument bundle at all.
        mode = getArguments() != null ? getArguments().getString("mode") : "run";
        View view = View.inflate(mContext, R.layout.manage_task_fragment, null);

        manageList = view.findViewById(R.id.manageList);
        swipeRefresh = view.findViewById(R.id.swipeRefresh);

        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The detail screen can return a new total count, a new reward, or a "refresh" flag. The
        // first two are written into the row at realPosition and redrawn in place. "refresh"
        // refetches the list through getData.
        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        int resultCode = result.getResultCode();
                        Intent data = result.getData();
                        if (resultCode == Activity.RESULT_OK) {
                            if (data != null) {
                                String newTotalNumber = data.getStringExtra("newTotalNumber");
                                if (newTotalNumber != null && taskManageAdapter.getData(realPosition) != null) {
                                    taskManageAdapter.getData(realPosition).setTotal_number(newTotalNumber);
                                    taskManageAdapter.notifyDataSetChanged();
                                }
                                String newTotalReward = data.getStringExtra("newTotalReward");
                                if (newTotalReward != null && taskManageAdapter.getData(realPosition) != null) {
                                    taskManageAdapter.getData(realPosition).setReward(newTotalReward);
                                    taskManageAdapter.notifyDataSetChanged();
                                }
                                String refresh = data.getStringExtra("refresh");
                                if (refresh != null) {
                                    getData();
                                }
                            }
                        }
                    }
                });

        manageList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The header added in setAdapter takes list position 0, so list positions are one
                // ahead of adapter indices. For example, tapping the first task gives position 1
                // and adapter index 0.
                realPosition = position - 1;
                if (taskManageAdapter.getData(realPosition) != null) {
                    String taskDataJson = JSON.toJSONString(taskManageAdapter.getData(realPosition));

                    // In these modes the host is cast to ManageSelectActivity, so this fragment
                    // must be hosted by that activity when it uses "select" or "all".
                    if (mode.equals("select") || mode.equals("all")) {
                        ((ManageSelectActivity) mContext).toSelectTask(taskDataJson);
                    } else {
                        Intent it = new Intent(mContext, ManageViewActivity.class);
                        it.putExtra("taskDataJson", taskDataJson);
                        launcher.launch(it);
                    }
                }
            }
        });
        // Pull-to-refresh and load-more both call getData. The page number to request comes from
        // swipeRefresh itself.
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

        if (mode.equals("run")) {
            overtimeAction();
        }
    }

    private void overtimeAction() {
    }

    @Override
    public void onResume() {
        super.onResume();

        // Clears the flag before fetching, so only the first resume after it is set reloads.
        if (onResumeRefresh) {
            onResumeRefresh = false;
            getData();
        }
    }

    public void getData() {
        // Without a login, getData opens the login screen and sends no request, so the list stays
        // as it was.
        if (!MyApp.getInstance().login()) {
            Route.login(mContext);
            return;
        }

        Map<String, String> map = new HashMap<>();
        map.put("page", swipeRefresh.getPage());
        map.put("uid", MyApp.getInstance().getUid());
        // "select" mode lists the same tasks as "run"; other modes send their own name as the sort
        // value.
        if (mode != null && mode.equals("select")) {
            map.put("sort", "run");
        } else {
            map.put("sort", mode);
        }

        NetUtils.newRequest().url(TaskApi.TASK_POST_LIST).params(ApiSign.setTaskSign(map)).execute(new NetUtils.onDisposeListener() {
            @Override
            public void onFailure(int code) {
                // On failure, passing null still reaches onLoadEnd, which ends the swipe
                // indicator's loading state.
                setAdapter(null);
                NetError.showError(mContext, code);
            }

            @Override
            public void onSuccess(String data) {
                TaskListData listData = JSON.parseObject(data, TaskListData.class);
                if (listData.getCode() == 200) {
                    setAdapter(listData.getData());
                } else {
                    setAdapter(null);
                    NetError.showError(mContext, listData.getCode(), listData.getMsg());
                }
            }
        });
    }

    private void setAdapter(List<TaskListData.DataBean> data) {
        ListAdapter adapter = manageList.getAdapter();
        // A missing adapter marks the first response. The header must be added before setAdapter
        // so that ListView wraps the adapter to include it.
        if (adapter == null) {
            headerView = View.inflate(mContext, R.layout.list_header_task_tips, null);
            manageList.addHeaderView(headerView, null, false);
            if (mode.equals("all") || mode.equals("select")) {
                headerView.findViewById(R.id.headerBox).setPadding(0, 0, 0, 0);
                setHeaderTips(null);
            } else {
                setHeaderTips(null);
                // The timeout tip is shown only in "run" mode, and only when the first response
                // has rows. Later pages never change it.
                if (mode.equals("run") && data != null && !data.isEmpty()) {
                    setHeaderTips("~ 超时未审核时，任务将被暂停哦 ~");
                }
            }

            taskManageAdapter = new ManageTaskAdapter(mContext, data, this);
            manageList.setAdapter(taskManageAdapter);
        } else {
            // Page "1" replaces the rows, as after a pull-to-refresh. Any other page appends to
            // them.
            if (swipeRefresh.getPage().equals("1")) {
                taskManageAdapter.setData(data);
            } else {
                taskManageAdapter.addData(data);
            }
        }

        // An empty or null page tells swipeRefresh there is nothing more to load.
        swipeRefresh.onLoadEnd(data == null || data.isEmpty());
    }

    /**
     * A null message hides the tip line, and any other message shows it. The call does nothing
     * before the header exists.
     */
    private void setHeaderTips(String msg) {
        if (headerView == null) return;
        TextView tips = headerView.findViewById(R.id.headerTips);
        if (msg != null) {
            tips.setVisibility(View.VISIBLE);
            tips.setText(msg);
        } else {
            tips.setVisibility(View.GONE);
        }
    }

    public String getMode() {
        return mode;
    }
}
