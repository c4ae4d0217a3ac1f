/*
 * Implements a task search screen. A radio group picks one of three modes: task ID, merchant ID,
 * or project name. The screen sends the typed query with the page number to the task list endpoint
 * and shows the results in a list; tapping a row opens a detail screen with that task serialized
 * as JSON. The chosen mode lives in typeStr and the last query in searchStr, so pull-to-refresh
 * and load-more repeat the same search, while the page number lives in the refresh view.
 * Project-name queries are kept as four history entries in shared preferences and shown as
 * tappable shortcuts.
 */
package com.telsalia.task.display;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.text.InputType;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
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
import com.telsalia.base.tools.AppTheme;
import com.telsalia.base.tools.Config;
import com.telsalia.base.tools.Utils;
import com.telsalia.base.view.SwipeRefreshView;
import com.telsalia.task.R;
import com.telsalia.task.databinding.ActivityTaskSearchBinding;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Acts as the click listener for the back button, the search button and the four history
 * shortcuts; onClick tells them apart by view ID.
 */
public class TaskSearchActivity extends AppCompatActivity implements View.OnClickListener {

    private ActivityTaskSearchBinding binding;
    private TaskListAdapter taskListAdapter;
    /**
     * Holds keys history1 to history4, with history1 always the newest entry.
     */
    private SharedPreferences SharedPref;
    /**
     * taUid is non-null only when the screen was started with the "extra" string; searchStr is the
     * last query sent, reused by refresh and load-more.
     */
    private String taUid, searchStr;
    /**
     * Any value other than "byTid" or "byUid" sends the query as task_platform_name, so this
     * default matches the radio listener's else branch.
     */
    private String typeStr = "byPlatform";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        binding = ActivityTaskSearchBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });

        // Starts from the yellow background and light text; the yellow theme only switches the
        // text to dark, while blue and red only switch the background.
        int backgroundSelectorId = R.drawable.selector_search_task_bg_yellow;
        ColorStateList colorState = ContextCompat.getColorStateList(this, R.color.selector_search_task_color_light);
        if (Config.APP_THEME.equals(AppTheme.yellow.getValue()))
            colorState = ContextCompat.getColorStateList(this, R.color.selector_search_task_color_dark);
        if (Config.APP_THEME.equals(AppTheme.blue.getValue()))
            backgroundSelectorId = R.drawable.selector_search_task_bg_blue;
        if (Config.APP_THEME.equals(AppTheme.red.getValue()))
            backgroundSelectorId = R.drawable.selector_search_task_bg_red;

        binding.searchAll.setBackgroundResource(backgroundSelectorId);
        binding.searchTid.setBackgroundResource(backgroundSelectorId);
        binding.searchUid.setBackgroundResource(backgroundSelectorId);
        binding.searchPlatform.setBackgroundResource(backgroundSelectorId);
        binding.searchAll.setTextColor(colorState);
        binding.searchTid.setTextColor(colorState);
        binding.searchUid.setTextColor(colorState);
        binding.searchPlatform.setTextColor(colorState);

        binding.back.setOnClickListener(this);
        binding.searchBtn.setOnClickListener(this);
        binding.history1.setOnClickListener(this);
        binding.history2.setOnClickListener(this);
        binding.history3.setOnClickListener(this);
        binding.history4.setOnClickListener(this);

        // Must be set before getSearchHistory runs and before any search can save history.
        SharedPref = getSharedPreferences("SearchAppHistory_Prefs", MODE_PRIVATE);

        // Every mode change clears the box and sets the hint and keyboard type for that mode:
        // numbers for the two ID modes, text for project names.
        binding.searchGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.search_tid) {
                    binding.searchText.setText("");
                    binding.searchText.setHint("请输入任务ID");
                    binding.searchText.setInputType(InputType.TYPE_CLASS_NUMBER);
                    typeStr = "byTid";
                } else if (checkedId == R.id.search_uid) {
                    binding.searchText.setText("");
                    binding.searchText.setHint("请输入商家ID");
                    binding.searchText.setInputType(InputType.TYPE_CLASS_NUMBER);
                    typeStr = "byUid";
                } else {
                    binding.searchText.setText("");
                    binding.searchText.setHint("请输入项目名");
                    binding.searchText.setInputType(InputType.TYPE_CLASS_TEXT);
                    typeStr = "byPlatform";
                }
                // Skips popping the keyboard when launched with an extra, because that launch
                // checks the merchant radio button from code.
                if (taUid == null) Utils.showInput(TaskSearchActivity.this, binding.searchText);
            }
        });

        binding.searchText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // 3 is the IME "search" action; this path does the same as the search button in
                // onClick.
                if (actionId == 3) {
                    binding.searchText.setError(null);
                    // The check uses the untrimmed text, so spaces-only input passes and is sent
                    // trimmed to an empty string; setSearchHistory then stores nothing.
                    if (binding.searchText.getText().toString().isEmpty()) {
                        binding.searchText.setError("搜索内容不能为空");
                        binding.searchText.requestFocus();
                    } else {
                        // Only project-name queries enter the history.
                        if (typeStr.equals("byPlatform"))
                            setSearchHistory(binding.searchText.getText().toString().trim());
                        // Resetting to page 1 makes setAdapter replace the list instead of
                        // appending to it.
                        binding.refresh.setPage(1);
                        searchAction(binding.searchText.getText().toString().trim());
                    }
                    return true;
                }
                return false;
            }
        });

        binding.list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The adapter exists here because the list only shows after setAdapter has created
                // it; rows with null data are ignored.
                if (taskListAdapter.getData(position) != null) {
                    String taskJson = JSON.toJSONString(taskListAdapter.getData(position));
                    Intent intent = new Intent(TaskSearchActivity.this, TaskViewActivity.class);
                    intent.putExtra("taskJson", taskJson);
                    startActivity(intent);
                }
            }
        });

        // Both callbacks resend the stored query with whatever page the refresh view currently
        // holds.
        binding.refresh.setOnLoadListener(new SwipeRefreshView.OnLoadListener() {
            @Override
            public void onRefresh() {
                searchAction(searchStr);
            }

            @Override
            public void onLoadMore() {
                searchAction(searchStr);
            }
        });

        // Assigns taUid inside the condition, so it is already non-null when the radio listener
        // runs below.
        if ((taUid = getIntent().getStringExtra("extra")) != null) {
            RadioButton searchUid = findViewById(R.id.search_uid);
            // Checking the button fires the radio listener, which clears the box, so the text must
            // be set after this call.
            searchUid.setChecked(true);
            binding.searchText.setText(taUid);
        }

        // Only entries present in preferences become visible; missing keys keep the layout's
        // visibility.
        getSearchHistory();
    }

    private void searchAction(String searchStr) {
        // Without a login, the user is routed to the login screen and no request is sent.
        if (!MyApp.getInstance().login()) {
            Route.login(this);
            return;
        }
        Utils.hideInput(TaskSearchActivity.this);

        Map<String, String> params = new HashMap<>();
        params.put("uid", MyApp.getInstance().getUid());
        params.put("page", binding.refresh.getPage());
        // Stored so refresh and load-more can repeat this query.
        this.searchStr = searchStr;
        // Each request carries exactly one filter key, chosen by the current mode.
        switch (typeStr) {
            case "byTid":
                params.put("task_id", this.searchStr);
                break;
            case "byUid":
                params.put("by_uid", this.searchStr);
                break;
            default:
                params.put("task_platform_name", this.searchStr);
                break;
        }

        // The parameter map goes through ApiSign.setTaskSign before the request is sent.
        NetUtils.newRequest().url(TaskApi.TASK_LIST).params(ApiSign.setTaskSign(params)).execute(new NetUtils.onDisposeListener() {
            @Override
            public void onFailure(int code) {
                NetError.showError(TaskSearchActivity.this, code);
                // Passing null ends loading with no more data, via the null check in setAdapter.
                setAdapter(null);
            }

            @Override
            public void onSuccess(String data) {
                TaskListData taskListData = JSON.parseObject(data, TaskListData.class);
                // Success is judged by the code inside the response body; any other code shows its
                // message and ends loading with true.
                if (taskListData.getCode() == 200) {
                    setAdapter(taskListData.getData());
                } else {
                    NetError.showError(TaskSearchActivity.this, taskListData.getCode(), taskListData.getMsg());
                    binding.refresh.onLoadEnd(true);
                }
            }
        });
    }

    /**
     * The first call creates the adapter, shows the list and hides the history box, whatever the
     * page. Later calls replace the data on page "1" and append otherwise; for example, page "2"
     * goes to addData.
     */
    private void setAdapter(List<TaskListData.DataBean> dataBeans) {
        if (taskListAdapter == null) {
            taskListAdapter = new TaskListAdapter(this, dataBeans, "search");
            binding.list.setAdapter(taskListAdapter);
            binding.refresh.setVisibility(View.VISIBLE);
            binding.historyBox.setVisibility(View.GONE);
        } else if (binding.refresh.getPage().equals("1")) {
            taskListAdapter.setData(dataBeans);
        } else {
            taskListAdapter.addData(dataBeans);
        }
        // Reports the end of data when the result is null or empty, e.g. after a failure or an
        // empty last page.
        binding.refresh.onLoadEnd(dataBeans == null || dataBeans.isEmpty());
    }

    private void getSearchHistory() {
        String history1 = SharedPref.getString("history1", null);
        String history2 = SharedPref.getString("history2", null);
        String history3 = SharedPref.getString("history3", null);
        String history4 = SharedPref.getString("history4", null);

        if (history1!= null) {
            binding.history1.setVisibility(View.VISIBLE);
            binding.history1.setText(history1);
        }
        if (history2!= null) {
            binding.history2.setVisibility(View.VISIBLE);
            binding.history2.setText(history2);
        }
        if (history3!= null) {
            binding.history3.setVisibility(View.VISIBLE);
            binding.history3.setText(history3);
        }
        if (history4!= null) {
            binding.history4.setVisibility(View.VISIBLE);
            binding.history4.setText(history4);
        }
    }

    /**
     * Shifts each entry down one slot and puts the new query first. For example, with history1="a"
     * and history2="b", searching "c" gives c, a, b; a filled history4 is overwritten. Repeated
     * terms are stored again, not merged.
     */
    private void setSearchHistory(String searchStr) {
        if (searchStr != null && !searchStr.isEmpty()) {
            String history1 = SharedPref.getString("history1", null);
            String history2 = SharedPref.getString("history2", null);
            String history3 = SharedPref.getString("history3", null);

            SharedPreferences.Editor editor = SharedPref.edit();
            // All three reads happen before these writes, so each slot receives the previous value
            // of the slot above it.
            if (history3 != null) editor.putString("history4", history3);
            if (history2 != null) editor.putString("history3", history2);
            if (history1 != null) editor.putString("history2", history1);
            editor.putString("history1", searchStr);
            editor.apply();
        }
    }
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.back) {
            // Closes the screen without returning a result.
            finish();
        } else if (id == R.id.searchBtn) {
            // Same validation and page reset as the keyboard search action.
            binding.searchText.setError(null);
            if (binding.searchText.getText().toString().isEmpty()) {
                binding.searchText.setError("搜索内容不能为空");
                binding.searchText.requestFocus();
            } else {
                if (typeStr.equals("byPlatform"))
                    setSearchHistory(binding.searchText.getText().toString().trim());
                binding.refresh.setPage(1);
                searchAction(binding.searchText.getText().toString().trim());
            }
        } else if (id == R.id.history1) {
            // Checking searchAll fires the radio listener, which clears the box and switches to
            // project-name mode, so the text is filled in afterwards. History taps search without
            // re-recording the term or resetting the page.
            binding.searchAll.setChecked(true);
            binding.searchText.setText(binding.history1.getText().toString());
            searchAction(binding.history1.getText().toString());
        } else if (id == R.id.history2) {
            // Same sequence as the first shortcut, for the second entry.
            binding.searchAll.setChecked(true);
            binding.searchText.setText(binding.history2.getText().toString());
            searchAction(binding.history2.getText().toString());
        } else if (id == R.id.history3) {
            // Same sequence as the first shortcut, for the third entry.
            binding.searchAll.setChecked(true);
            binding.searchText.setText(binding.history3.getText().toString());
            searchAction(binding.history3.getText().toString());
        } else if (id == R.id.history4) {
            // Same sequence as the first shortcut, for the oldest entry.
            binding.searchAll.setChecked(true);
            binding.searchText.setText(binding.history4.getText().toString());
            searchAction(binding.history4.getText().toString());
        }
    }
}
