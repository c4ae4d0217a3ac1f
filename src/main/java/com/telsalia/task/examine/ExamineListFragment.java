/*
 * Lists the submissions waiting for review in a paged list inside a pull-to-refresh view. getData
 * signs the uid and the current page, fetches TASK_EXAMINE_ALL, and passes the rows to setAdapter,
 * which replaces them on page "1" and appends them otherwise. Tapping a row opens
 * ExamineViewActivity through launcher; a RESULT_OK return sets reviewed and reloads from page 1.
 * The reviewed flag and the page kept by refresh are shared between the result callback, getData
 * and setAdapter, and together they decide when the host switches to tab 0.
 */
package com.telsalia.task.examine;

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
import com.telsalia.task.databinding.ExamineListActivityBinding;
import com.telsalia.task.join.TaskJoinAdapter;
import com.telsalia.task.manage.ManageTaskActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The "待审核" tab of ManageTaskActivity: submissions waiting for review across all the user's
 * tasks, paged. Once reviews have emptied it, the host goes back to the running tasks, reloaded so
 * their review counts are current.
 */
public class ExamineListFragment extends Fragment {

    private Context mContext;
    private ExamineListActivityBinding binding;
    private TaskJoinAdapter examineAdapter;
    private ActivityResultLauncher<Intent> launcher;
    /**
     * True only between a successful review result and the end of the load that follows it.
     */
    private boolean reviewed = false;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered in onCreate because activity-result launchers must be registered before the
        // fragment is started.
        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == Activity.RESULT_OK && binding != null) {
                reviewed = true;
                // Resetting to page 1 makes the reload replace the rows instead of appending to
                // them.
                binding.refresh.setPage(1);
                getData();
            }
        });
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mContext = getActivity();
        // Inflated without the container; the fragment machinery attaches the returned root.
        binding = ExamineListActivityBinding.inflate(getLayoutInflater());
        // The host has its own bar.
        binding.back.setVisibility(View.GONE);
        binding.title.setVisibility(View.GONE);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The list position maps straight to an adapter item, and its task_log_id tells the review
        // screen which submission to open.
        binding.list.setOnItemClickListener((parent, itemView, position, id) -> {
            if (examineAdapter != null && examineAdapter.getData(position) != null) {
                Intent intent = new Intent(mContext, ExamineViewActivity.class);
                intent.putExtra("logID", examineAdapter.getData(position).getTask_log_id());
                launcher.launch(intent);
            }
        });
        // Pull-to-refresh and load-more both call getData, which reads the page from refresh at
        // request time.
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
        // When not logged in, the login screen opens, no request is sent and the list stays as it
        // is.
        if (!MyApp.getInstance().login()) {
            Route.login(mContext);
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("uid", MyApp.getInstance().getUid());
        params.put("page", binding.refresh.getPage());
        NetUtils.newRequest().url(TaskApi.TASK_EXAMINE_ALL).params(ApiSign.setTaskSign(params)).execute(new NetUtils.onDisposeListener() {
            @Override
            public void onFailure(int error) {
                // A failed request is handled as an empty page, so the loading state still ends.
                setAdapter(null);
                NetError.showError(mContext, error);
            }

            @Override
            public void onSuccess(String result) {
                TaskLogData listData = JSON.parseObject(result, TaskLogData.class);
                // Only code 200 counts as success; any other code is shown together with the
                // server message.
                if (listData.getCode() == 200) {
                    setAdapter(listData.getData());
                } else {
                    NetError.showError(mContext, listData.getCode(), listData.getMsg());
                    // The current rows are kept and the load ends flagged as finished; reviewed is
                    // cleared here because setAdapter is skipped.
                    binding.refresh.onLoadEnd(true);
                    reviewed = false;
                }
            }
        });
    }

    /**
     * Page "1" replaces the rows and later pages append.
     */
    private void setAdapter(List<TaskLogData.DataBean> data) {
        boolean empty = data == null || data.isEmpty();
        if (examineAdapter == null) {
            // The first call creates the adapter from whatever page arrived.
            examineAdapter = new TaskJoinAdapter(mContext, data, "examine");
            binding.list.setAdapter(examineAdapter);
        } else {
            // Reattaches the adapter if the list has lost it, for example after the view was
            // recreated.
            if (binding.list.getAdapter() == null) binding.list.setAdapter(examineAdapter);
            if (binding.refresh.getPage().equals("1")) {
                examineAdapter.setData(data);
            } else {
                examineAdapter.addData(data);
            }
        }
        // onLoadEnd receives whether this page came back with no rows.
        binding.refresh.onLoadEnd(empty);
        // Index 0 holds the running tasks, a ManageTaskFragment, so it may be refreshed.
        if (reviewed && empty && binding.refresh.getPage().equals("1") && getActivity() instanceof ManageTaskActivity host) {
            host.toPage(0, true);
        }
        // Cleared after every load, so only the first load after a review can switch tabs.
        reviewed = false;
    }
}
