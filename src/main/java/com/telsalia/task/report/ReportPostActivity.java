/*
 * Shows the form for filing a report against a task log, or for replying to an existing report
 * with a plea, chosen by the "mode" extra. The image is picked on another screen opened through
 * the result launcher, and its callback stores the returned image strings and previews one.
 * Tapping next checks the image rule. reportAction then checks the reason text and login, builds
 * the form map from intent extras and the text, and posts it to one of three endpoints. On code
 * 200 it toasts, returns RESULT_OK to the caller and finishes.
 */
package com.telsalia.task.report;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.activity.EdgeToEdge;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.alibaba.fastjson2.JSON;
import com.telsalia.base.MyApp;
import com.telsalia.base.Route;
import com.telsalia.base.data.MsgResult;
import com.telsalia.base.dialog.DialogUtils;
import com.telsalia.base.network.ChatUtils;
import com.telsalia.base.network.NetError;
import com.telsalia.base.network.NetUtils;
import com.telsalia.base.network.TaskApi;
import com.telsalia.base.tools.ApiSign;
import com.telsalia.base.tools.AppTheme;
import com.telsalia.base.tools.Config;
import com.telsalia.base.tools.ImageTool;
import com.telsalia.task.R;
import com.telsalia.task.databinding.ReportPostActivityBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ReportPostActivity extends AppCompatActivity implements View.OnClickListener {

    private ReportPostActivityBinding binding;
    /**
     * Set once in onCreate, where a missing extra becomes "report". onClick and reportAction call
     * equals on it, so it is never null after onCreate.
     */
    private String mode;
    /**
     * imageUri is the local image string, used only for the preview. imageOss is the remote one
     * and the only one sent to the server. Both stay null until an image result arrives.
     */
    private String imageUri, imageOss;

    /**
     * Registered in onCreate because the result API needs registration before the activity is
     * started.
     */
    private ActivityResultLauncher<Intent> launcher;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        binding = ReportPostActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });

        // 设置按钮背景和字体颜色
        if (Config.APP_THEME.equals(AppTheme.red.getValue())) {
            binding.next.setBackgroundResource(com.telsalia.base.R.drawable.btn_positive_shadow_red);
            binding.next.setTextColor(ContextCompat.getColor(this, com.telsalia.base.R.color.white));
        } else if (Config.APP_THEME.equals(AppTheme.blue.getValue())) {
            binding.next.setBackgroundResource(com.telsalia.base.R.drawable.btn_positive_shadow_blue);
            binding.next.setTextColor(ContextCompat.getColor(this, com.telsalia.base.R.color.white));
        }

        // 启动器，接收图片选择的结果
        launcher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        int resultCode = result.getResultCode();
                        Intent data = result.getData();
                        // A cancelled pick keeps the previous selection. An OK result overwrites
                        // both fields, even when the returned extras are null.
                        if (resultCode == RESULT_OK && data != null) {
                            imageOss = data.getStringExtra("imageOss");
                            imageUri = data.getStringExtra("imageUrl");
                            // The local image wins over the remote one for the preview. If both
                            // are empty the toast is shown and both fields stay empty, so onClick
                            // will reject the next tap.
                            if (imageUri != null && !imageUri.isEmpty()) {
                                ImageTool.setBitmap(ReportPostActivity.this, imageUri, binding.showPic);
                            } else if (imageOss != null && !imageOss.isEmpty()) {
                                ImageTool.setPicasso(imageOss, binding.showPic);
                            } else {
                                DialogUtils.toast(ReportPostActivity.this, "图片选取失败");
                            }
                        }
                    }
                }
        );

        binding.back.setOnClickListener(this);
        binding.next.setOnClickListener(this);
        binding.selectImage.setOnClickListener(this);
        binding.showPic.setVisibility(View.GONE);

        mode = getIntent().getStringExtra("mode");
        // With no mode this is a new report. The plea modes get their own title, label and hint.
        // Any other value keeps the layout's default text.
        if (mode == null) {
            mode = "report";
            binding.title.setText("投诉举报");
            binding.textTips.setText("举报理由");
            binding.reportReason.setHint("认真填写举报理由（必填）");
        } else {
            switch (mode) {
                case "plea", "adminPlea" -> {
                    binding.title.setText("辩诉回复");
                    binding.textTips.setText("辩诉理由");
                    binding.reportReason.setHint("认真填写辩诉理由（必填）");
                }
            }
        }
    }

    private void reportAction() {
        // Only an empty string is rejected, so text made only of spaces passes.
        if (binding.reportReason.getText().toString().isEmpty()) {
            binding.reportReason.setError("内容不能为空");
            binding.reportReason.requestFocus();
            return;
        }

        // 判断登录
        if (!MyApp.getInstance().login()) {
            // Sends the user to log in and returns, so nothing is posted.
            Route.login(this);
            return;
        }

        Map<String, String> params = new HashMap<>();
        params.put("uid", MyApp.getInstance().getUid());
        // Filled by the mode branches below. adminPlea also sets the reply URL here, but its
        // request uses ADMIN_REPORT_REPLY instead.
        String urlApi = "";
        // Only the remote image is uploaded, as a one-element JSON array string. When imageOss is
        // null, "imgs" is left out even if a local image was previewed.
        if (imageOss != null) {
            List<String> imgs = new ArrayList<>();
            imgs.add(imageOss);
            params.put("imgs", JSON.toJSONString(imgs));
        }

        // 提交举报
        if (mode.equals("report")) {
            params.put("report_type_id", "1");  // 举报类型
            params.put("task_log_id", getIntent().getStringExtra("logID"));
            params.put("title", getIntent().getStringExtra("title"));           // 举报标题
            params.put("remark", binding.reportReason.getText().toString());    // 举报理由
            urlApi = TaskApi.TASK_REPORT_POST;
        }
        // 申请辩诉
        if (mode.equals("plea") || mode.equals("adminPlea")) {
            params.put("report_id", getIntent().getStringExtra("reportID"));
            params.put("content", binding.reportReason.getText().toString());
            urlApi = TaskApi.TASK_REPORT_REPLY;
        }

        // 传入相应参数，发起请求
        if (mode.equals("adminPlea")) {
            NetUtils.newRequest().url(TaskApi.ADMIN_REPORT_REPLY).params(params).admin(new NetUtils.onDisposeListener() {
                @Override
                public void onFailure(int errorCode) {
                    NetError.showError(ReportPostActivity.this, errorCode);
                }

                @Override
                public void onSuccess(String response) {
                    MsgResult msg = JSON.parseObject(response, MsgResult.class);
                    if (msg.getCode() == 200) {
                        DialogUtils.toast(ReportPostActivity.this, msg.getMsg());
                        setResult(RESULT_OK);
                        finish();
                    } else if (msg.getCode() == 20001) {
                        Route.adminLogin(ReportPostActivity.this);
                    } else NetError.showError(ReportPostActivity.this, msg.getCode(), msg.getMsg());
                }
            });
        } else {
            // urlApi is TASK_REPORT_POST for "report", and TASK_REPORT_REPLY for "plea".
            NetUtils.newRequest().url(urlApi).params(ApiSign.setTaskSign(params)).execute(new NetUtils.onDisposeListener() {
                @Override
                public void onFailure(int errorCode) {
                    NetError.showError(ReportPostActivity.this, errorCode);
                }

                @Override
                public void onSuccess(String response) {
                    MsgResult msg = JSON.parseObject(response, MsgResult.class);
                    if (msg.getCode() == 200) {
                        // 发送通知
                        if (mode.equals("report")) {
                            // Only a new report notifies the other side. The defendant's app code
                            // and uid come from the response data, and the logID extra is passed
                            // along as the reference.
                            ChatUtils.sendWebMessage(MyApp.getInstance().getUid(), msg.getData().getDefendant_app_code(), msg.getData().getDefendant_uid(),
                                    "report", "你有一条举报消息，请进入举报维权中查看！", getIntent().getStringExtra("logID"));
                        }

                        DialogUtils.toast(ReportPostActivity.this, msg.getMsg());
                        // RESULT_OK lets a caller that opened this screen through a result
                        // launcher react, as ReportViewActivity does by reloading.
                        setResult(RESULT_OK);
                        finish();
                    } else NetError.showError(ReportPostActivity.this, msg.getCode(), msg.getMsg());
                }
            });
        }


    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.back) {
            finish();
        } else if (id == R.id.selectImage) {
            Route.selectImage(this, launcher, "report");
        } else if (id == R.id.next) {
            // 确保在非管理员状态，图片不能为空
            if (!mode.equals("adminPlea") && (imageUri == null || imageUri.isEmpty()) && (imageOss == null || imageOss.isEmpty())) {
                binding.reportReason.setError("图片不能为空");
                binding.reportReason.requestFocus();
            } else {
                reportAction();
            }
        }
    }
}
