/*
 * Full-screen activity listing the user's task history, page by page. onCreate draws edge to edge
 * and pads the root by the system bars. The back button closes the screen, a row tap opens
 * TaskViewActivity with that item's JSON, and refresh and load-more both call getListData.
 * getListData needs a login and sends the uid and page signed through ApiSign.setTaskSign. Every
 * result, including failures, goes through setAdapter, which keeps one TaskListAdapter and
 * replaces or appends rows by page.
 */
package com.telsalia.task.join;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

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
import com.telsalia.task.databinding.ActivityTaskHistoryBinding;
import com.telsalia.task.display.TaskListAdapter;
import com.telsalia.task.display.TaskViewActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TaskHistoryActivity extends AppCompatActivity {

    private ActivityTaskHistoryBinding binding;

    private TaskListAdapter taskListAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        binding = ActivityTaskHistoryBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // With edge-to-edge on, content is drawn behind the status and navigation bars. Padding
        // the root by their sizes keeps the list and buttons out from under them.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });

        binding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        binding.list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
                // The tapped item is serialized and passed under "taskJson" in the Intent that
                // starts TaskViewActivity.
                if (taskListAdapter.getData(position) != null) {
                    String taskJson = JSON.toJSONString(taskListAdapter.getData(position));
                    Intent intent = new Intent(TaskHistoryActivity.this, TaskViewActivity.class);
                    intent.putExtra("taskJson", taskJson);
                    startActivity(intent);
                }
            }
        });

        // Refresh and load-more share one fetch. Only the page the refresh view reports differs
        // between them.
        binding.refresh.setOnLoadListener(new SwipeRefreshView.OnLoadListener() {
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

    private void getListData() {
        // Without login, the login screen opens and nothing is requested, so setAdapter does not
        // run on this path.
        if (!MyApp.getInstance().login()) {
            Route.login(this);
            return;
        }

        // A new map is built on every call, so only uid and the current page are signed and sent
        // each time.
        Map<String, String> map = new HashMap<>();
        map.put("uid", MyApp.getInstance().getUid());
        map.put("page", binding.refresh.getPage());
        NetUtils.newRequest()
                .url(TaskApi.TASK_HISTORY)
                .params(ApiSign.setTaskSign(map))
                .execute(new NetUtils.onDisposeListener() {
                    @Override
                    public void onFailure(int error) {
                        // The error is shown first, then a null list ends the refresh view's load
                        // as empty.
                        NetError.showError(TaskHistoryActivity.this, error);
                        setAdapter(null);
                    }

                    @Override
                    public void onSuccess(String result) {
                        TaskListData listData = JSON.parseObject(result, TaskListData.class);
                        // Code 200 means success. Any other code shows the message and ends the
                        // load like a failure.
                        if (listData.getCode() == 200) {
                            setAdapter(listData.getData());
                        } else {
                            NetError.showError(TaskHistoryActivity.this, listData.getCode(), listData.getMsg());
                            setAdapter(null);
                        }
                    }
                });
    }

    /**
     * 设置列表适配器
     */
    private void setAdapter(List<TaskListData.DataBean> data) {
        // The adapter field, not the list, decides first creation here. The "history" argument is
        // passed to every TaskListAdapter this screen creates.
        if (taskListAdapter == null) {
            taskListAdapter = new TaskListAdapter(this, data, "history");
            binding.list.setAdapter(taskListAdapter);
        } else {
            // If the list has lost its adapter, the existing one is attached again before the rows
            // are updated.
            if (binding.list.getAdapter() == null) binding.list.setAdapter(taskListAdapter);
            // Page "1" replaces the rows and later pages append. For example, after a refresh, a
            // load-more adds its rows below the first page.
            if (binding.refresh.getPage().equals("1")) {
                taskListAdapter.setData(data);
            } else {
                taskListAdapter.addData(data);
            }
        }
        // True for a null or empty list, so failures, non-200 codes and empty pages all end the
        // load as empty.
        binding.refresh.onLoadEnd(data == null || data.isEmpty());
    }
}
