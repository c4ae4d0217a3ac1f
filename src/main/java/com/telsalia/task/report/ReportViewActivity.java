/*
 * Shows the message thread of one report, identified by the "reportID" extra, and lets the user
 * ask for customer-service help or file a plea. getReportData fetches the signed thread and passes
 * the list to setAdapter, which builds the adapter on the first call and updates it after that.
 * The plea button opens ReportPostActivity in "plea" mode through the launcher, and a RESULT_OK
 * return fetches the thread again. The "status" extra picks the help label, and help can only be
 * requested for status "1" or "2".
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
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.alibaba.fastjson2.JSON;
import com.telsalia.base.MyApp;
import com.telsalia.base.Route;
import com.telsalia.base.data.MsgResult;
import com.telsalia.base.data.task.TaskReportData;
import com.telsalia.base.dialog.DialogUtils;
import com.telsalia.base.network.NetError;
import com.telsalia.base.network.NetUtils;
import com.telsalia.base.network.TaskApi;
import com.telsalia.base.tools.ApiSign;
import com.telsalia.task.R;
import com.telsalia.task.databinding.ReportViewActivityBinding;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ReportViewActivity extends AppCompatActivity implements View.OnClickListener {

    private ReportViewActivityBinding binding;

    private ReportViewAdapter reportViewAdapter;
    /**
     * Read once from the extra, with null treated as "5". applyCustomer changes only the label,
     * never this field.
     */
    private String reportStatus;

    private ActivityResultLauncher<Intent> launcher;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        binding = ReportViewActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });

        launcher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        int resultCode = result.getResultCode();
                        Intent data = result.getData();
                        // The returned data is ignored; any OK result reloads the thread.
                        if (resultCode == RESULT_OK) {
                            // 重新获取数据
                            getReportData();
                        }
                    }
                }
        );

        binding.back.setOnClickListener(this);
        binding.customerBox.setOnClickListener(this);
        binding.reportPlea.setOnClickListener(this);

        // 举报状态，默认为已结束
        reportStatus = getIntent().getStringExtra("status");
        if (reportStatus == null) reportStatus = "5";
        // Statuses "3" to "5" get fixed labels. Anything else, such as "1" or "2", shows the
        // request label, which matches the statuses onClick accepts. The position of default does
        // not change the matching.
        switch (reportStatus) {
            default:
                binding.customer.setText(" 申请客服介入 ");
                break;
            case "3":
                binding.customer.setText(" 等待客服介入 ");
                break;
            case "4":
                binding.customer.setText(" 等待客服裁决 ");
                break;
            case "5":
                binding.customer.setText(" 已经结束 ");
                break;
        }

        // 获取数据
        getReportData();
    }

    /**
     * Called from onCreate and again when the plea screen returns RESULT_OK.
     */
    private void getReportData() {
        // 检查登录
        if (!MyApp.getInstance().login()) {
            Route.login(this);
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("uid", MyApp.getInstance().getUid());
        // The reportID extra identifies the thread for this fetch and for applyCustomer.
        params.put("report_id", getIntent().getStringExtra("reportID"));

        // 传入相应参数，发起请求
        NetUtils.newRequest().url(TaskApi.TASK_REPORT_INFO).params(ApiSign.setTaskSign(params)).execute(new NetUtils.onDisposeListener() {
            @Override
            public void onFailure(int errorCode) {
                // On a network failure, null goes to setAdapter, so the adapter is created or
                // updated with no list before the error is shown.
                setAdapter(null);
                NetError.showError(ReportViewActivity.this, errorCode);
            }

            @Override
            public void onSuccess(String response) {
                TaskReportData list = JSON.parseObject(response, TaskReportData.class);
                if (list.getCode() == 200) {
                    // A non-200 code only shows the error and leaves the current list as it is.
                    setAdapter(list.getData());
                } else NetError.showError(ReportViewActivity.this, list.getCode(), list.getMsg());
            }
        });
    }

    /**
     * The adapter is built once. Later calls only swap its data, so the uid it captured at
     * creation stays the same even if login changes.
     */
    private void setAdapter(List<TaskReportData.ReportBean> list) {
        if (reportViewAdapter == null) {
            // 设置用户Uid，默认是游客 0，当游客和自己的聊天数据做区分
            String myUid = "0";
            if (MyApp.getInstance().login()) {
                myUid = MyApp.getInstance().getUid();
            }
            reportViewAdapter = new ReportViewAdapter(this, list, myUid);
            binding.msgList.setAdapter(reportViewAdapter);
        } else {
            reportViewAdapter.setData(list);
        }
    }

    /**
     * Both callbacks call DialogUtils.hide before reporting the outcome.
     */
    private void applyCustomer() {
        // 检查登录
        if (!MyApp.getInstance().login()) {
            Route.login(this);
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("uid", MyApp.getInstance().getUid());
        params.put("report_id", getIntent().getStringExtra("reportID"));

        // 传入相应参数，发起请求
        NetUtils.newRequest().url(TaskApi.TASK_REPORT_CALL).params(ApiSign.setTaskSign(params)).execute(new NetUtils.onDisposeListener() {
            @Override
            public void onFailure(int errorCode) {
                DialogUtils.hide();
                NetError.showError(ReportViewActivity.this, errorCode);
            }

            @Override
            public void onSuccess(String response) {
                DialogUtils.hide();
                MsgResult msg = JSON.parseObject(response, MsgResult.class);
                if (msg.getCode() == 200) {
                    DialogUtils.toast(ReportViewActivity.this, msg.getMsg());
                    // On success only the label moves to the waiting state.
                    binding.customer.setText(" 等待客服介入 ");
                }else NetError.showError(ReportViewActivity.this, msg.getCode(), msg.getMsg());
            }
        });
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.back) {
            finish();
        } else if (id == R.id.customerBox) {  // 申请客服介入
            // For any other status the tap does nothing: no dialog and no message.
            if (reportStatus.equals("1") || reportStatus.equals("2")) {
                DialogUtils.showConfirmDialog(this, "申请客服介入？",
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                DialogUtils.hide();
                                applyCustomer();
                            }
                        });
            }
        } else if (id == R.id.reportPlea) { // 申诉
            Intent intent = new Intent(this, ReportPostActivity.class);
            intent.putExtra("mode", "plea");
            intent.putExtra("reportID", getIntent().getStringExtra("reportID"));
            // Launched through the launcher so that a successful plea reloads the thread.
            launcher.launch(intent);
        }
    }
}
