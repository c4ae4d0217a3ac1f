/*
 * Lists the user's friend applications in pages through a SwipeRefreshView. Pull-to-refresh and
 * load-more both call getApplyData, and the view's page number decides the request and how
 * setAdapter merges rows. A reply counts only when its outer code is 200 and its inner
 * result_status is 2000. Any failure shows an error and passes null to setAdapter so loading ends.
 * A tapped row can open FriendSetActivity in audit mode through a result launcher; an OK result
 * resets to page 1 and reloads.
 */
package com.telsalia.chat.contacts;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ListView;

import androidx.activity.EdgeToEdge;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.alibaba.fastjson2.JSON;
import com.telsalia.base.MyApp;
import com.telsalia.base.data.chat.ChatData;
import com.telsalia.base.network.ChatApi;
import com.telsalia.base.network.NetError;
import com.telsalia.base.network.NetUtils;
import com.telsalia.base.tools.Config;
import com.telsalia.base.view.SwipeRefreshView;
import com.telsalia.chat.R;
import com.telsalia.chat.chat.FriendApplyAdapter;
import com.telsalia.chat.chat.FriendSetActivity;

import java.util.List;

/**
 * Friend applications sent and received. Accepting happens in the row; tapping a waiting
 * application to this user opens the applicant's profile in "audit" mode, where it can be
 * rejected.
 */
public class FriendApplyActivity extends AppCompatActivity {

    private ListView list;
    private SwipeRefreshView refresh;
    /**
     * Created on the first reply, even an empty or failed one, and reused for every later page.
     */
    private FriendApplyAdapter applyAdapter;
    /**
     * Registered in onCreate because result launchers must be registered before the activity
     * starts; row clicks launch through it.
     */
    private ActivityResultLauncher<Intent> launcher;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_friend_apply);
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });
        list = findViewById(R.id.list);
        refresh = findViewById(R.id.refresh);
        findViewById(R.id.back).setOnClickListener(v -> finish());

        // A rejection in FriendSetActivity returns RESULT_OK; the list is then reloaded.
        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == RESULT_OK) {
                refresh.setPage(1);
                getApplyData();
            }
        });
        list.setOnItemClickListener((parent, view, position, id) -> {
            // No header is added to this list, so the click position maps straight to the
            // adapter's row.
            ChatData.ApplyBean data = applyAdapter.getData(position);
            if (data == null || data.getStatus() == null) return;
            // A row counts as incoming when no user is stored or its account differs from this
            // user's UID; rows whose account is this user's UID are ignored.
            boolean incoming = MyApp.getInstance().getUserData() == null
                    || !MyApp.getInstance().getUserData().getUid().equals(data.getAccount());
            // Rows with status "1" or "2" are also ignored; only other statuses reach the audit
            // screen.
            if (!incoming || data.getStatus().equals("1") || data.getStatus().equals("2")) return;
            Intent intent = new Intent(this, FriendSetActivity.class);
            intent.putExtra("mode", "audit");
            // uid is the row's account, and applyID identifies the application to be answered
            // there.
            intent.putExtra("uid", data.getAccount());
            intent.putExtra("appcode", Config.APP_CODE);
            intent.putExtra("applyID", data.getApply_friend_id());
            // The first content entry's message is passed along; with no content the extra is left
            // out.
            if (data.getContent() != null && !data.getContent().isEmpty()) {
                intent.putExtra("content", data.getContent().get(0).getSend_msg());
            }
            launcher.launch(intent);
        });
        refresh.setColorSchemeColors(ContextCompat.getColor(this, R.color.chatStyleColor));
        // Both callbacks issue the same request; which page is fetched depends only on
        // refresh.getPage(), as read inside getApplyData.
        refresh.setOnLoadListener(new SwipeRefreshView.OnLoadListener() {
            @Override
            public void onRefresh() {
                getApplyData();
            }

            @Override
            public void onLoadMore() {
                getApplyData();
            }
        });
        getApplyData();
    }

    private void getApplyData() {
        // Sent with NetUtils' chat call and the current page; the reply passes two checks before
        // its rows are used.
        NetUtils.newRequest().url(ChatApi.FRIEND_APPLY_LIST)
                .put("page", refresh.getPage())
                .chat(new NetUtils.onDisposeListener() {
                    @Override
                    public void onFailure(int code) {
                        NetError.showError(FriendApplyActivity.this, code);
                        setAdapter(null);
                    }

                    @Override
                    public void onSuccess(String body) {
                        ContactsData result = JSON.parseObject(body, ContactsData.class);
                        // The outer code is checked first; when it is not 200 the inner data is
                        // never read.
                        if (result.getCode() != 200) {
                            NetError.showError(FriendApplyActivity.this, result.getCode(), result.getMsg());
                            setAdapter(null);
                        } else if (result.getData().getResult_status() != 2000) {
                            NetError.showError(FriendApplyActivity.this, result.getData().getResult_status(), result.getData().getResult_msg());
                            setAdapter(null);
                        } else {
                            setAdapter(result.getData().getApply_list());
                        }
                    }
                });
    }

    /**
     * Merges a page. The first call builds the adapter from whatever came. Page "1" replaces the
     * rows only when a list arrived, so null keeps the old rows and an empty list clears them.
     * Later pages append, so a page-2 reply of 10 rows adds them below page 1.
     */
    private void setAdapter(List<ChatData.ApplyBean> rows) {
        if (applyAdapter == null) {
            applyAdapter = new FriendApplyAdapter(this, rows);
            list.setAdapter(applyAdapter);
        } else if (refresh.getPage().equals("1")) {
            if (rows != null) applyAdapter.setData(rows);
        } else {
            applyAdapter.addData(rows);
        }
        // Loading ends in every branch; the flag is true when no rows came, failures included.
        refresh.onLoadEnd(rows == null || rows.isEmpty());
    }
}
