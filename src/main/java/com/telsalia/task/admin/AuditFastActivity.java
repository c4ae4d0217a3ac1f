/*
 * Lets an administrator write a rejection reason, pick one from saved quick replies, or save the
 * typed text as a new reply. getFastData loads up to 50 mode "3" entries into the list, and
 * tapping an entry copies its text into the reason field. The confirm button returns the reason
 * under "reason" with RESULT_OK, and AdminTaskViewActivity's launcher sends it as the reject note.
 * Back and cancel finish with no result.
 */
package com.telsalia.task.admin;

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
import com.telsalia.base.Route;
import com.telsalia.base.data.MsgResult;
import com.telsalia.base.data.chat.ChatFastData;
import com.telsalia.base.dialog.DialogUtils;
import com.telsalia.base.network.NetApi;
import com.telsalia.base.network.NetError;
import com.telsalia.base.network.NetUtils;
import com.telsalia.base.tools.Utils;
import com.telsalia.task.R;
import com.telsalia.task.databinding.AuditFastActivityBinding;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AuditFastActivity extends AppCompatActivity implements View.OnClickListener {

    private AuditFastActivityBinding binding;
    /**
     * The list loaded most recently; item taps index into it, so it has to match what the adapter
     * shows.
     */
    private List<ChatFastData.DataBean> fastData;
    private AuditFastAdapter fastAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        binding = AuditFastActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });
        binding.back.setOnClickListener(this);
        binding.menu.setOnClickListener(this);
        // Replaces the reason text with the tapped entry rather than appending to it.
        binding.fastList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                binding.auditReason.setText(fastData.get(i).getText());
            }
        });
        binding.addWord.setOnClickListener(this);
        binding.negative.setOnClickListener(this);
        binding.positive.setOnClickListener(this);

        getFastData();
    }

    /**
     * Each successful load builds a new adapter, so calling this again after an add shows the new
     * entry. A non-200 code or a null list leaves the current list in place without a message.
     */
    private void getFastData() {
        Map<String, String> params = new HashMap<>();
        params.put("limit", "50");
        params.put("mode", "3");

        NetUtils.newRequest().url(NetApi.ADMIN_WORD).params(params)
                .execute(new NetUtils.onDisposeListener() {
            @Override
            public void onFailure(int netCode) {
                NetError.showError(AuditFastActivity.this, netCode);
            }

            @Override
            public void onSuccess(String response) {
                ChatFastData data = JSON.parseObject(response, ChatFastData.class);
                if (data.getCode() == 200) {
                    fastData = data.getData();
                    if (fastData != null) {
                        fastAdapter = new AuditFastAdapter(AuditFastActivity.this, fastData);
                        binding.fastList.setAdapter(fastAdapter);
                    }
                }
            }
        });
    }

    /**
     * Saves the current reason text as a mode "3" entry under a fixed title, then hides the
     * keyboard and reloads the list. Only an empty field is rejected, and the text is sent exactly
     * as typed.
     */
    private void addWordAction() {
        binding.auditReason.setError(null);
        if (binding.auditReason.getText().toString().isEmpty()) {
            binding.auditReason.setError("模板内容不能为空");
            binding.auditReason.requestFocus();
            return;
        }

        Map<String, String> params = new HashMap<>();
        params.put("mode", "3");
        params.put("sort", "1");
        params.put("title", "审核快捷回复");
        params.put("text", binding.auditReason.getText().toString());

        NetUtils.newRequest().url(NetApi.ADMIN_WORD_ADD).params(params).admin(new NetUtils.onDisposeListener() {
            @Override
            public void onFailure(int netCode) {
                NetError.showError(AuditFastActivity.this, netCode);
            }

            @Override
            public void onSuccess(String response) {
                MsgResult result = JSON.parseObject(response, MsgResult.class);
                if (result.getCode() == 200) {
                    Utils.hideInput(AuditFastActivity.this);
                    DialogUtils.toast(AuditFastActivity.this, result.getMsg());
                    getFastData();
                } else if (result.getCode() == 20001) {
                    Route.adminLogin(AuditFastActivity.this);
                } else {
                    NetError.showError(AuditFastActivity.this, result.getCode(), result.getMsg());
                }
            }
        });
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // Cancel and back finish without setResult, so the caller does not get RESULT_OK and sends
        // nothing.
        if (id == R.id.back || id == R.id.negative) finish();
        else if (id == R.id.menu) {
            DialogUtils.toast(this, "暂无更多");
        } else if (id == R.id.positive) {
            binding.auditReason.setError(null);
            if (binding.auditReason.getText().toString().isEmpty()) {
                binding.auditReason.setError("审核原因不能为空");
                binding.auditReason.requestFocus();
            } else {
                // The caller reads only the reason extra from this intent.
                Intent result = new Intent(this, AdminTaskViewActivity.class);
                result.putExtra("reason", binding.auditReason.getText().toString());
                setResult(RESULT_OK, result);
                finish();
            }
        } else if (id == R.id.addWord) {
            addWordAction();
        }
    }
}
