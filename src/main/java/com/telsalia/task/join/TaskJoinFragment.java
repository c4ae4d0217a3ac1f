/*
 * Lists the logged-in user's joined tasks of one status as a paged list, one fragment per status.
 * The status arrives in the newInstance arguments and is read in onCreateView. onCreate registers
 * the result launcher, and onViewCreated wires row taps and the refresh view before the first
 * getData. getData sends the user ID, the refresh view's current page and the status as sort;
 * setAdapter then replaces or appends rows according to that page. A row opens TaskSubmitActivity,
 * and when it returns RESULT_OK after a submit or give-up, the list resets to page 1 and reloads.
 */
package com.telsalia.task.join;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.alibaba.fastjson2.JSON;
import com.telsalia.base.MyApp;
import com.telsalia.base.Route;
import com.telsalia.base.network.NetError;
import com.telsalia.base.network.NetUtils;
import com.telsalia.base.network.TaskApi;
import com.telsalia.base.tools.ApiSign;
import com.telsalia.base.view.SwipeRefreshView;
import com.telsalia.task.data.TaskLogData;
import com.telsalia.task.databinding.TaskJoinFragmentBinding;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The user's joined tasks of one status ("refer", "examine", "passed" or "failed"), paged. A row
 * opens the log; when it comes back changed the list reloads.
 */
public class TaskJoinFragment extends Fragment {

    /**
     * The host activity, taken in onCreateView and used for intents, login routing and error
     * display.
     */
    private Context mContext;
    private TaskJoinFragmentBinding binding;
    /**
     * Unlike the binding, this outlives view re-creation, which is why setAdapter attaches it
     * again to a new list.
     */
    private TaskJoinAdapter joinAdapter;
    private String status;
    private ActivityResultLauncher<Intent> launcher;

    /**
     * The status travels in the arguments so it survives fragment re-creation.
     */
    public static Fragment newInstance(String status) {
        Bundle args = new Bundle();
        args.putString("status", status);
        TaskJoinFragment fragment = new TaskJoinFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mContext = getActivity();
        // Without arguments the fragment falls back to the "refer" status.
        status = getArguments() != null ? getArguments().getString("status") : "refer";
        binding = TaskJoinFragmentBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered before the fragment is created, as the result API requires.
        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            // The binding check skips the reload when no view has been created yet.
            if (result.getResultCode() == Activity.RESULT_OK && binding != null) {
                binding.refresh.setPage(1);
                getData();
            }
        });
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.list.setOnItemClickListener((parent, itemView, position, id) -> {
            // A tap is ignored before the first answer has built the adapter, and whenever no row
            // exists at that position.
            if (joinAdapter != null && joinAdapter.getData(position) != null) {
                Intent intent = new Intent(mContext, TaskSubmitActivity.class);
                intent.putExtra("logID", joinAdapter.getData(position).getTask_log_id());
                launcher.launch(intent);
            }
        });

        binding.refresh.setOnLoadListener(new SwipeRefreshView.OnLoadListener() {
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

    private void getData() {
        // Without login it opens the login screen and returns before any request, leaving the list
        // unchanged.
        if (!MyApp.getInstance().login()) {
            Route.login(mContext);
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("uid", MyApp.getInstance().getUid());
        params.put("page", binding.refresh.getPage());
        // The fragment's status is sent as sort, for example "passed" for the passed tab.
        params.put("sort", status);
        NetUtils.newRequest().url(TaskApi.TASK_JOIN_LIST).params(ApiSign.setTaskSign(params)).execute(new NetUtils.onDisposeListener() {
            @Override
            public void onFailure(int error) {
                // Failures still call setAdapter, so the refresh view ends its load.
                setAdapter(null);
                NetError.showError(mContext, error);
            }

            @Override
            public void onSuccess(String result) {
                TaskLogData listData = JSON.parseObject(result, TaskLogData.class);
                if (listData.getCode() == 200) {
                    setAdapter(listData.getData());
                } else {
                    NetError.showError(mContext, listData.getCode(), listData.getMsg());
                    setAdapter(null);
                }
            }
        });
    }

    /**
     * Page "1" replaces the rows and later pages append.
     */
    private void setAdapter(List<TaskLogData.DataBean> data) {
        // The first answer builds the adapter in "join" mode, which shows the publisher's avatar
        // along with the task type and platform.
        if (joinAdapter == null) {
            joinAdapter = new TaskJoinAdapter(mContext, data, "join");
            binding.list.setAdapter(joinAdapter);
        } else {
            // A re-created view has a new list, so the kept adapter is attached again.
            if (binding.list.getAdapter() == null) binding.list.setAdapter(joinAdapter);
            if (binding.refresh.getPage().equals("1")) {
                joinAdapter.setData(data);
            } else {
                joinAdapter.addData(data);
            }
        }
        // True is passed when the batch is null or empty, which includes both failure paths in
        // getData.
        binding.refresh.onLoadEnd(data == null || data.isEmpty());
    }
}
