/*
 * Lists the user's auto-refresh task settings one page at a time and opens the edit screen for a
 * new or existing entry. getRefreshData requests the page number held by the refresh view.
 * setAdapter either creates the adapter or replaces or extends its rows, then reports the end of
 * loading to the view. postLauncher starts AutoRefreshPostActivity and reloads the list when it
 * returns RESULT_OK. AutoRefreshAdapter also calls launchPostActivity for its row action buttons.
 */
package com.telsalia.task.refresh;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import androidx.activity.EdgeToEdge;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.alibaba.fastjson2.JSON;
import com.telsalia.base.network.NetError;
import com.telsalia.base.network.NetUtils;
import com.telsalia.base.network.TaskApi;
import com.telsalia.base.view.SwipeRefreshView;
import com.telsalia.task.R;
import com.telsalia.task.databinding.AutoRefreshActivityBinding;

import java.util.List;

public class AutoRefreshActivity extends AppCompatActivity implements View.OnClickListener {
    private AutoRefreshActivityBinding binding;

    /**
     * Registered in onCreate, as the Activity Result API requires registration before the activity
     * is started.
     */
    private ActivityResultLauncher<Intent> postLauncher;
    private AutoRefreshAdapter refreshAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        binding = AutoRefreshActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });

        // The returned Intent is read but not used; only RESULT_OK matters, and it triggers a
        // reload.
        postLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                int resultCode = result.getResultCode();
                Intent data = result.getData();
                if (resultCode == RESULT_OK) {
                    getRefreshData();
                }
            }
        });

        binding.back.setOnClickListener(this);
        binding.post.setOnClickListener(this);

        // Tapping a row opens that entry for editing, the same as a paused row's action button in
        // the adapter.
        binding.list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                launchPostActivity(position);
            }
        });

        binding.refresh.setFooterBackground("#f3ead9");
        binding.refresh.setFooterStyle(SwipeRefreshView.FooterStyle.black);
        // Pull-to-refresh and load-more both call getRefreshData. Which page they get depends only
        // on the page value held by binding.refresh.
        binding.refresh.setOnLoadListener(new SwipeRefreshView.OnLoadListener() {
            @Override
            public void onRefresh() {
                getRefreshData();
            }

            @Override
            public void onLoadMore() {
                getRefreshData();
            }
        });

        getRefreshData();
    }

    public void launchPostActivity(int position) {
        // The entry is passed as JSON under the "data" extra. A null entry opens nothing.
        if (refreshAdapter.getData(position) != null) {
            Intent intent = new Intent(this, AutoRefreshPostActivity.class);
            intent.putExtra("data", JSON.toJSONString(refreshAdapter.getData(position)));
            postLauncher.launch(intent);
        }
    }

    public void getRefreshData() {
        NetUtils.newRequest()
                .url(TaskApi.TASK_REFRESH_LIST)
                .put("page", binding.refresh.getPage())
                .execute(new NetUtils.onDisposeListener() {
                    @Override
                    public void onFailure(int error) {
                        NetError.showError(AutoRefreshActivity.this, error);
                        // Passing null still ends the loading state through onLoadEnd.
                        setAdapter(null);
                    }

                    @Override
                    public void onSuccess(String result) {
                        AutoRefreshData resultData = JSON.parseObject(result, AutoRefreshData.class);
                        // On a non-200 code setAdapter gets null, as in onFailure, so onLoadEnd
                        // is still called for this request.
                        if (resultData.getCode() != 200) {
                            NetError.showError(AutoRefreshActivity.this, resultData.getCode(), resultData.getMsg());
                            setAdapter(null);
                            return;
                        }
                        setAdapter(resultData.getData());
                    }
                });
    }

    private void setAdapter(List<AutoRefreshData.DataBean> data) {
        // The first response creates the adapter, even when it carries no rows.
        if (refreshAdapter == null) {
            refreshAdapter = new AutoRefreshAdapter(this, data);
            binding.list.setAdapter(refreshAdapter);
        } else {
            // Page "1" replaces the rows, as on a pull-to-refresh. Any other page appends, as on
            // load-more.
            if (binding.refresh.getPage().equals("1")) {
                refreshAdapter.setData(data);
            } else {
                refreshAdapter.addData(data);
            }
        }
        // Passes true when this batch was null or empty.
        binding.refresh.onLoadEnd(data == null || data.isEmpty());
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.back) {
            finish();
        } else if (id == R.id.post) {
            // No extra is set, so the edit screen opens for a new entry.
            Intent intent = new Intent(this, AutoRefreshPostActivity.class);
            postLauncher.launch(intent);
        }
    }
}
