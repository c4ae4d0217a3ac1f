/*
 * Shows one task's logs as a paged list, either to the publisher or to an admin. The choice is
 * made once in onCreate from the intent and kept in the admin flag. onCreate builds the title,
 * wires row taps and the SwipeRefreshView, then calls getData. Every refresh, load-more and
 * returned review runs getData again; it reads the current page from the refresh view and passes
 * the answer to setAdapter, which builds the adapter on first use and otherwise replaces or
 * appends rows according to that page. Publisher rows open ExamineViewActivity for a result, so a
 * successful review resets the list to page 1 and reloads it.
 */
package com.telsalia.task.examine;

import android.content.Intent;
import android.os.Bundle;

import androidx.activity.EdgeToEdge;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.alibaba.fastjson2.JSON;
import com.telsalia.base.MyApp;
import com.telsalia.base.Route;
import com.telsalia.base.dialog.DialogUtils;
import com.telsalia.base.network.NetError;
import com.telsalia.base.network.NetUtils;
import com.telsalia.base.network.TaskApi;
import com.telsalia.base.tools.ApiSign;
import com.telsalia.base.view.SwipeRefreshView;
import com.telsalia.task.R;
import com.telsalia.task.data.TaskLogData;
import com.telsalia.task.databinding.ExamineListActivityBinding;
import com.telsalia.task.join.TaskJoinAdapter;
import com.telsalia.task.join.TaskSubmitActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The logs of one task ("tid"), paged. "page" narrows them: "ing" in progress, "pass", "fail", or
 * "logs" (default) for all. With action "finish" an admin reads them through the admin route,
 * narrowed to "riskUser" when given. A publisher's row opens the review, an admin's the log.
 */
public class ExamineLogsActivity extends AppCompatActivity {

    private ExamineListActivityBinding binding;
    private TaskJoinAdapter logsAdapter;
    private String taskID;
    private String page;
    /**
     * True only when the intent's action is "finish". It picks the request route, the adapter mode
     * and where a row tap goes.
     */
    private boolean admin;
    private ActivityResultLauncher<Intent> launcher;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        binding = ExamineListActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The root view named main is padded by all four system bar insets, because edge-to-edge
        // drawing lets content run under the bars.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });

        // A review that changed a log reloads the list.
        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == RESULT_OK) {
                // Going back to page 1 makes setAdapter replace the rows instead of appending the
                // reloaded first page to the old ones.
                binding.refresh.setPage(1);
                getData();
            }
        });

        taskID = getIntent().getStringExtra("tid");
        admin = "finish".equals(getIntent().getStringExtra("action"));
        page = getIntent().getStringExtra("page");
        // A missing page falls back to "logs", which takes the default title and is also sent as
        // sort on the publisher route.
        if (page == null) page = "logs";
        String title = switch (page) {
            case "ing" -> "进行中";
            case "pass" -> "已通过";
            case "fail" -> "未通过";
            default -> "接单记录";
        };
        String deposit = getIntent().getStringExtra("deposit");
        // The deposit joins the title only when it parses above zero. With "5" the default title
        // becomes "接单记录（保证金5）"; with "0" it stays "接单记录".
        if (deposit != null && Float.parseFloat(deposit) > 0)
            title += "（保证金" + deposit + "）";
        binding.title.setText(title);

        binding.back.setOnClickListener(v -> finish());
        binding.list.setOnItemClickListener((parent, view, position, id) -> {
            // A tap is ignored until setAdapter has built the adapter, and whenever the adapter
            // yields no row for the position.
            TaskLogData.DataBean data = logsAdapter != null ? logsAdapter.getData(position) : null;
            if (data == null) return;
            if (admin) {
                // Admins only read the log, so it is started without waiting for a result and its
                // return never reloads this list.
                Intent intent = new Intent(this, TaskSubmitActivity.class);
                intent.putExtra("mode", "admin");
                intent.putExtra("logID", data.getTask_log_id());
                startActivity(intent);
            } else {
                Intent intent = new Intent(this, ExamineViewActivity.class);
                intent.putExtra("logID", data.getTask_log_id());
                // Started through the launcher, so a RESULT_OK from the review reloads this list
                // from page 1.
                launcher.launch(intent);
            }
        });
        binding.refresh.setOnLoadListener(new SwipeRefreshView.OnLoadListener() {
            @Override
            public void onRefresh() {
                // Refresh and load-more both call getData, which sends whatever page the refresh
                // view holds at that moment.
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
        // Without a task ID no request is sent. setAdapter(null) still runs, so the refresh view
        // gets its onLoadEnd.
        if (taskID == null) {
            setAdapter(null);
            DialogUtils.toast(this, "任务ID传递丢失，请返回重试！");
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("task_id", taskID);
        params.put("page", binding.refresh.getPage());
        NetUtils.onDisposeListener listener = new NetUtils.onDisposeListener() {
            @Override
            public void onFailure(int error) {
                setAdapter(null);
                NetError.showError(ExamineLogsActivity.this, error);
            }

            @Override
            public void onSuccess(String result) {
                TaskLogData listData = JSON.parseObject(result, TaskLogData.class);
                if (listData.getCode() == 200) {
                    setAdapter(listData.getData());
                } else if (admin && listData.getCode() == 20001) {
                    setAdapter(null);
                    Route.adminLogin(ExamineLogsActivity.this);
                } else {
                    setAdapter(null);
                    NetError.showError(ExamineLogsActivity.this, listData.getCode(), listData.getMsg());
                }
            }
        };
        if (admin) {
            // The admin request is narrowed to one user only when riskUser is present, sent as
            // by_uid. It carries no uid or sort, is not signed, and runs through admin() instead
            // of execute().
            String riskUser = getIntent().getStringExtra("riskUser");
            if (riskUser != null) params.put("by_uid", riskUser);
            NetUtils.newRequest().url(TaskApi.ADMIN_TASK_LOGS).params(params).admin(listener);
        } else {
            // The publisher route needs a logged-in user. Without one it opens login and returns,
            // leaving the list as it is.
            if (!MyApp.getInstance().login()) {
                Route.login(this);
                return;
            }
            params.put("uid", MyApp.getInstance().getUid());
            // The page filter travels as sort, for example "pass" for passed logs.
            params.put("sort", page);
            NetUtils.newRequest().url(TaskApi.TASK_LOGS_LIST).params(ApiSign.setTaskSign(params)).execute(listener);
        }
    }

    /**
     * Page "1" replaces the rows and later pages append.
     */
    private void setAdapter(List<TaskLogData.DataBean> data) {
        // The first answer, whatever its page, builds the adapter. Its mode decides whether rows
        // show the worker's UID.
        if (logsAdapter == null) {
            logsAdapter = new TaskJoinAdapter(this, data, admin ? "admin" : "examine");
            binding.list.setAdapter(logsAdapter);
        } else if (binding.refresh.getPage().equals("1")) {
            logsAdapter.setData(data);
        } else {
            logsAdapter.addData(data);
        }
        // True is passed whenever the batch is null or empty, and that includes every failure path
        // in getData.
        binding.refresh.onLoadEnd(data == null || data.isEmpty());
    }
}
