/*
 * Runs an admin screen that looks up tasks by an ID, taken from the search box or from a "taskID"
 * intent extra, and lists the paged results. The search button and the keyboard search action both
 * check the text, reset the page to 1 and call getSearchData. That method posts the page and
 * by_tid to the audit-task endpoint with admin credentials. The swipe view's refresh and load-more
 * callbacks call it again for whatever page the view holds. Every response ends in setAdapter,
 * which builds the adapter once and later replaces or appends rows. Tapping a row opens the task
 * view with the row's ID and its JSON form, and the adapter reads getRiskUser back through its
 * context.
 */
package com.telsalia.task.admin;

import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.alibaba.fastjson2.JSON;
import com.telsalia.base.Route;
import com.telsalia.base.data.task.TaskListData;
import com.telsalia.base.dialog.DialogUtils;
import com.telsalia.base.network.NetError;
import com.telsalia.base.network.NetUtils;
import com.telsalia.base.network.TaskApi;
import com.telsalia.base.tools.ModuleMediator;
import com.telsalia.base.tools.Utils;
import com.telsalia.base.view.SwipeRefreshView;
import com.telsalia.task.R;
import com.telsalia.task.databinding.ActivityTaskCloseBinding;

import java.util.List;

public class TaskCloseActivity extends AppCompatActivity implements View.OnClickListener {

    private ActivityTaskCloseBinding binding;
    private TaskCloseAdapter taskCloseAdapter;
    /**
     * Last searched ID, shared by both search handlers, the intent lookup and getSearchData; it
     * stays null until an ID is typed or passed in.
     */
    private String taskID;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        binding = ActivityTaskCloseBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Pads the root by the system bar insets so content drawn edge-to-edge is not hidden under
        // the bars.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });

        binding.back.setOnClickListener(this);
        binding.searchBtn.setOnClickListener(this);

        binding.searchText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action is consumed; returning false for other actions leaves
                // them to the default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    binding.searchText.setError(null);
                    taskID = binding.searchText.getText().toString();
                    if (taskID.isEmpty()) {
                        binding.searchText.setError("搜索ID不能为空");
                        binding.searchText.requestFocus();
                    } else {
                        // Page 1 makes setAdapter replace the list rather than append to the
                        // previous search's rows.
                        binding.refresh.setPage(1);
                        getSearchData();
                    }
                    return true;
                }
                return false;
            }
        });

        binding.list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String tid = taskCloseAdapter.getData(position).getTask_id();
                String task = JSON.toJSONString(taskCloseAdapter.getData(position));
                ModuleMediator.taskView(TaskCloseActivity.this, tid, task);
            }
        });

        binding.refresh.setColorSchemeColors(Color.parseColor("#333333"));
        binding.refresh.setOnLoadListener(new SwipeRefreshView.OnLoadListener() {
            @Override
            public void onRefresh() {
                getSearchData();
            }

            @Override
            public void onLoadMore() {
                getSearchData();
            }
        });

        // An ID passed in fills the box and searches at once, without resetting the page first.
        taskID = getIntent().getStringExtra("taskID");
        if (taskID != null) {
            binding.searchText.setText(taskID);
            getSearchData();
        }
    }

    // 搜索数据
    private void getSearchData() {
        // Reached when refresh or load-more fires before any search; it clears the list through
        // setAdapter so loading still ends.
        if (taskID == null) {
            setAdapter(null);
            DialogUtils.toast(this, "搜索ID不能为空");
            return;
        }

        Utils.hideInput(this);
        NetUtils.newRequest()
                .url(TaskApi.ADMIN_AUDIT_TASK)
                .put("page", binding.refresh.getPage())
                .put("by_tid", taskID)
                .admin(new NetUtils.onDisposeListener() {
                    @Override
                    public void onFailure(int code) {
                        NetError.showError(TaskCloseActivity.this, code);
                        setAdapter(null);
                    }

                    @Override
                    public void onSuccess(String body) {
                        TaskListData response = JSON.parseObject(body, TaskListData.class);
                        // Code 20001 sends the admin to the login screen, and other non-200 codes
                        // show the server message; every branch calls setAdapter so the swipe
                        // view's loading state is closed.
                        if (response.getCode() == 200) {
                            setAdapter(response.getData());
                        } else if (response.getCode() == 20001) {
                            Route.adminLogin(TaskCloseActivity.this);
                            setAdapter(null);
                        } else {
                            NetError.showError(TaskCloseActivity.this, response.getCode(), response.getMsg());
                            setAdapter(null);
                        }
                    }
                });
    }

    // 数据适配
    private void setAdapter(List<TaskListData.DataBean> data) {
        // The first call builds the adapter with whatever arrived, even null; later calls compare
        // the page string, so page "1" replaces the rows and, for example, page "2" appends its
        // rows after the first page.
        if (taskCloseAdapter == null) {
            taskCloseAdapter = new TaskCloseAdapter(this, data);
            binding.list.setAdapter(taskCloseAdapter);
        } else {
            if (binding.refresh.getPage().equals("1")) {
                taskCloseAdapter.setData(data);
            } else {
                taskCloseAdapter.addData(data);
            }
        }
        // Passes true when the result is null or empty and false when rows arrived.
        binding.refresh.onLoadEnd(data == null || data.isEmpty());
    }

    // 查询用户
    public String getRiskUser() {
        // Returns the "riskUser" extra, or null when the screen was opened without it;
        // TaskCloseAdapter forwards it to the finish screen.
        return getIntent().getStringExtra("riskUser");
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();

        if (id == R.id.back) {
            finish();
        }

        else if (id == R.id.searchBtn) {
            // Same check as the keyboard search action: an empty ID shows an inline error and
            // sends nothing.
            binding.searchText.setError(null);
            taskID = binding.searchText.getText().toString();
            if (taskID.isEmpty()) {
                binding.searchText.setError("搜索ID不能为空");
                binding.searchText.requestFocus();
            } else {
                binding.refresh.setPage(1);
                getSearchData();
            }
        }

    }
}
