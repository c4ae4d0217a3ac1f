/*
 * Lets a logged-in user write a question report with optional image attachments and submit it.
 * Attachments come back from the image picker through attachLauncher and are kept in
 * attachmentData, which the grid adapter shows; the grid's add button starts the picker. Sending
 * checks the text and posts the signed form. On code 200 it finishes with RESULT_OK so the caller
 * can reload its list.
 */
package com.telsalia.base.activity.service;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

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
import com.telsalia.base.MyApp;
import com.telsalia.base.R;
import com.telsalia.base.Route;
import com.telsalia.base.activity.image.AttachmentData;
import com.telsalia.base.activity.image.AttachmentSelectAdapter;
import com.telsalia.base.data.MsgResult;
import com.telsalia.base.databinding.QuestionPostActivityBinding;
import com.telsalia.base.dialog.DialogUtils;
import com.telsalia.base.network.NetError;
import com.telsalia.base.network.NetUtils;
import com.telsalia.base.network.TaskApi;
import com.telsalia.base.tools.ApiSign;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class QuestionPostActivity extends AppCompatActivity implements View.OnClickListener {

    private QuestionPostActivityBinding binding;
    /**
     * Each entry holds the preview uri and the uploaded path; only the paths are sent.
     */
    private final List<AttachmentData.DataBean> attachmentData = new ArrayList<>();
    private AttachmentSelectAdapter attachmentSelectAdapter;
    private ActivityResultLauncher<Intent> attachLauncher;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        binding = QuestionPostActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Pads the root by the system bar insets, because edge-to-edge drawing places content
        // under those bars.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });

        binding.back.setOnClickListener(this);
        binding.sendBtn.setOnClickListener(this);

        attachLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                int code = result.getResultCode();
                Intent data = result.getData();
                // Cancelled picks and results without data are ignored.
                if (code == RESULT_OK && data != null) {
                    String imgUrl = data.getStringExtra("imageUrl");
                    String ossUrl = data.getStringExtra("imageOss");
                    // A result without an "imageOss" value counts as a failed pick and is not
                    // added, even when "imageUrl" is set.
                    if (ossUrl == null || ossUrl.isEmpty()) {
                        Toast.makeText(QuestionPostActivity.this, "图片选取失败!", Toast.LENGTH_SHORT).show();
                    } else {
                        AttachmentData.DataBean data1 = new AttachmentData.DataBean();
                        data1.setImageUri(imgUrl);
                        data1.setPath(ossUrl);
                        attachmentData.add(data1);
                        setAttachAdapter();
                    }
                }
            }
        });
        // Called once here so the grid, with its add button, shows before any image is picked.
        setAttachAdapter();
    }

    private void setAttachAdapter() {
        // The first call builds the adapter and binds it to attachGrid; later calls pass the same
        // list back to refresh it.
        if (attachmentSelectAdapter == null) {
            attachmentSelectAdapter = new AttachmentSelectAdapter(this, attachmentData, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Route.selectImage(QuestionPostActivity.this, attachLauncher, "attach");
                }
            });
            binding.attachGrid.setAdapter(attachmentSelectAdapter);
        } else {
            attachmentSelectAdapter.setData(attachmentData);
        }
    }

    private void servicePostAction() {
        // Clears an error left from an earlier attempt before checking again.
        binding.content.setError(null);
        // Empty text marks the field and focuses it; nothing is sent.
        if (TextUtils.isEmpty(binding.content.getText().toString())) {
            binding.content.setError("内容不能为空");
            binding.content.requestFocus();
        } else {
            List<String> attach = new ArrayList<>();
            // With two attachments, imgs becomes a JSON array of their two paths; with none, it is
            // an empty array.
            for (int i = 0; i < attachmentData.size(); i++) {
                attach.add(attachmentData.get(i).getPath());
            }
            Map<String, String> map = new HashMap<>();
            // The uid also goes into the title, and ApiSign.setTaskSign signs the whole map.
            map.put("report_type_id", "4");
            map.put("uid", MyApp.getInstance().getUid());
            map.put("title", "问题工单 - 用户:" + MyApp.getInstance().getUid());
            map.put("remark", binding.content.getText().toString());
            map.put("imgs", JSON.toJSONString(attach));
            NetUtils.newRequest().url(TaskApi.TASK_REPORT_POST).params(ApiSign.setTaskSign(map)).execute(new NetUtils.onDisposeListener() {
                @Override
                public void onFailure(int code) {
                    NetError.showError(QuestionPostActivity.this, code);
                }

                @Override
                public void onSuccess(String msg) {
                    MsgResult result = JSON.parseObject(msg, MsgResult.class);
                    // Success sets RESULT_OK before finish, and QuestionListActivity's launcher
                    // uses that result to reload the list. Other codes show the error and leave
                    // the screen open for another try.
                    if (result.getCode() == 200) {
                        DialogUtils.toast(QuestionPostActivity.this, "提交成功");
                        setResult(RESULT_OK);
                        finish();
                    } else {
                        NetError.showError(QuestionPostActivity.this, result.getCode(), result.getMsg());
                    }
                }
            });
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.back) {
            finish();
        } else if (id == R.id.sendBtn) {
            // Sending needs a login; without one the login screen opens and the typed text stays.
            if (MyApp.getInstance().login()) {
                servicePostAction();
            } else {
                Route.login(this);
            }
        }
    }
}
