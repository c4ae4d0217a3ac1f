/*
 * Shows a paged list of quick replies fetched from the admin word endpoint and returns the tapped
 * reply to the calling screen as the "fastReply" result extra. Every response or failure from
 * getFastData ends in setAdapter. setAdapter builds the adapter on first use, then replaces or
 * appends rows by the refresh view's page and ends its loading state. The menu button forwards the
 * caller's "preID" and "sessionId" extras to an admin screen.
 */
package com.telsalia.chat.chat;

import android.app.Activity;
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
import com.telsalia.base.data.chat.ChatFastData;
import com.telsalia.base.network.NetApi;
import com.telsalia.base.network.NetError;
import com.telsalia.base.network.NetUtils;
import com.telsalia.base.tools.ModuleMediator;
import com.telsalia.base.view.SwipeRefreshView;
import com.telsalia.chat.R;
import com.telsalia.chat.databinding.ActivityChatFastBinding;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 快捷回复页
 */

public class ChatFastActivity extends AppCompatActivity {

    private ActivityChatFastBinding binding;

    /**
     * Created by the first setAdapter call and reused for every later page.
     */
    private ChatFastAdapter fastAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        binding = ActivityChatFastBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Pads the root by the system bar insets, since edge-to-edge drawing lets content run
        // under the status and navigation bars.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });

        binding.back.setOnClickListener(v -> finish());

        binding.menu.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putString("preID", getIntent().getStringExtra("preID"));
            // The caller's sessionId is passed on under the key "riskUser".
            bundle.putString("riskUser", getIntent().getStringExtra("sessionId"));
            ModuleMediator.start(this, "com.telsalia.task.admin.AdminCenterActivity", bundle);
        });

        binding.fastList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                if (fastAdapter.getData(i) != null) {
                    String str = fastAdapter.getData(i).getText();
                    // Texts longer than four characters lose their first four before being
                    // returned; shorter ones are returned whole, e.g. "abcdefg" yields "efg" while
                    // "abcd" stays "abcd".
                    if (fastAdapter.getData(i).getText().length() > 4) {
                        str = fastAdapter.getData(i).getText().substring(4);
                    }
                    Intent data = new Intent();
                    data.putExtra("fastReply", str);
                    // Hands the chosen text back to the activity that started this one for a
                    // result, then closes this screen.
                    setResult(Activity.RESULT_OK, data);
                    finish();
                }
            }
        });

        // Refresh and load-more both ask for the refresh view's page. Whether the result replaces or
        // extends the list depends on that page, checked in setAdapter.
        binding.refresh.setOnLoadListener(new SwipeRefreshView.OnLoadListener() {
            @Override
            public void onRefresh() {
                getFastData();
            }

            @Override
            public void onLoadMore() {
                getFastData();
            }
        });

        getFastData();
    }

    private void getFastData() {
        Map<String, String> params = new HashMap<>();
        // Asks for up to 50 entries per page in mode 2; the page is read from the refresh view on
        // each call, so one method serves the first load, refresh and load-more.
        params.put("limit", "50");
        params.put("mode", "2");
        params.put("page", binding.refresh.getPage());
        NetUtils.newRequest().url(NetApi.ADMIN_WORD).params(params).execute(new NetUtils.onDisposeListener() {
            @Override
            public void onFailure(int code) {
                // Passing null stops the loading indicator and reports that there is no more data.
                setAdapter(null);
                NetError.showError(ChatFastActivity.this, code);
            }

            @Override
            public void onSuccess(String jsonStr) {
                ChatFastData data = JSON.parseObject(jsonStr, ChatFastData.class);
                // Any other code ends the loading state the same way as a failure.
                if (data.getCode() == 200) {
                    setAdapter(data.getData());
                } else {
                    setAdapter(null);
                    NetError.showError(ChatFastActivity.this, data.getCode(), data.getMsg());
                }
            }
        });
    }

    /**
     * On the first call the adapter is built with whatever arrived, even null; later, page "1"
     * replaces the rows and any other page appends them. A null or empty list tells the refresh
     * view there is nothing more to load, so an empty page 3 stops further load-more.
     */
    private void setAdapter(List<ChatFastData.DataBean> data) {
        if (fastAdapter == null) {
            fastAdapter = new ChatFastAdapter(ChatFastActivity.this, data);
            binding.fastList.setAdapter(fastAdapter);
        } else {
            if (binding.refresh.getPage().equals("1")) {
                fastAdapter.setData(data);
            } else {
                fastAdapter.addData(data);
            }
        }
        boolean isNoMore = (data == null) || data.isEmpty();
        binding.refresh.onLoadEnd(isNoMore);
    }
}
