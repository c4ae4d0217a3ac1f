/*
 * Shows one support ticket's message thread and lets either the ticket's user or an admin reply
 * with text or with a single picked image. The "mode" extra picks the side: "self" loads and
 * replies through signed user requests that carry the uid, and any other value goes through the
 * admin request path, where response code 20001 sends the admin to the admin login. The "status"
 * extra drives the menu button: status "3" offers accepting the ticket and "4" offers closing it.
 * The accept and close calls move the local status to "4" and "5" and hand the new status back to
 * the caller as the activity result under "newStatus". Each successful reply reloads the thread,
 * and every load feeds the same adapter.
 */
package com.telsalia.base.activity.service;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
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
import com.telsalia.base.R;
import com.telsalia.base.Route;
import com.telsalia.base.data.MsgResult;
import com.telsalia.base.data.task.TaskReportData;
import com.telsalia.base.databinding.QuestionViewActivityBinding;
import com.telsalia.base.dialog.DialogUtils;
import com.telsalia.base.network.NetError;
import com.telsalia.base.network.NetUtils;
import com.telsalia.base.network.TaskApi;
import com.telsalia.base.tools.ApiSign;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class QuestionViewActivity extends AppCompatActivity implements View.OnClickListener {
    private QuestionViewActivityBinding binding;
    /**
     * Created on the first load by setAdapter and reused for every later reload.
     */
    private QuestionViewAdapter questionViewAdapter;
    private ActivityResultLauncher<Intent> launcher;
    /**
     * status is the current ticket status, set only through setQuestionStatus and read by the menu
     * click. mode is the intent's "mode" extra, read once in onCreate. imageOss is the uploaded
     * image key returned by the image picker; it is attached to the next reply and cleared only
     * after a reply succeeds.
     */
    private String imageUri, imageOss, status, mode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 启用边缘到边缘内容
        EdgeToEdge.enable(this);
        binding = QuestionViewActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Pads the root view by the system bar insets so that content drawn edge to edge stays
        // clear of the status and navigation bars.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });

        //启动器，从开启的界面获取返回值（图片路径）
        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                int resultCode = result.getResultCode();
                Intent data = result.getData();
                // A cancelled pick, or one that returns no Intent, is ignored without any message.
                if (resultCode == RESULT_OK && data != null) {
                    // The picker returns the uploaded key under "imageOss" and the local address
                    // under "imageUrl"; only the key is checked and sent.
                    imageOss = data.getStringExtra("imageOss");
                    imageUri = data.getStringExtra("imageUrl");
                    if (imageOss == null || imageOss.isEmpty()) {
                        DialogUtils.toast(QuestionViewActivity.this, "图片选取失败");
                    } else {
                        // A picked image is sent at once as its own reply, with a fixed caption as
                        // the content, because reportAction rejects empty content.
                        reportAction("图片说明");
                    }
                }
            }
        });

        binding.back.setOnClickListener(this);
        binding.send.setOnClickListener(this);
        binding.more.setOnClickListener(this);
        binding.imEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
            @Override
            public void afterTextChanged(Editable s) {
                // 编辑框内容改变事件，需内容不能为空
                if (s == null || s.toString().isEmpty() ) {
                    binding.send.setVisibility(View.GONE);
                    binding.more.setVisibility(View.VISIBLE);
                } else {
                    binding.send.setVisibility(View.VISIBLE);
                    binding.more.setVisibility(View.GONE);
                }
            }
        });

        mode = getIntent().getStringExtra("mode"); // 接收不同的界面
        // Only the exact value "self" selects the user path. A null or any other mode loads
        // through the admin endpoint.
        if (mode != null && mode.equals("self")) {
            getReportData();
            binding.menu.setVisibility(View.GONE);
        } else {
            AdminReportData();
            // 管理员才能拥有按钮
            if (NetUtils.getInstance().getAdminToken() != null) {
                binding.menu.setVisibility(View.VISIBLE);
                binding.menu.setOnClickListener(this);
            }
        }
        // 获取并显示工单状态
        setQuestionStatus(getIntent().getStringExtra("status"));
    }

    // 设置状态文字，工单结束（状态不为 1 到 4）时关闭消息框
    private void setQuestionStatus(String status) {
        this.status = status;
        if (this.status != null) {
            if (this.status.equals("3")) {
                binding.menu.setText("接 单");
                binding.menu.setBackgroundResource(R.drawable.app_style_circle);
            } else if (this.status.equals("4")) {
                binding.menu.setText("结 束");
                binding.menu.setBackgroundResource(R.drawable.red_radius20);
            } else if (!this.status.equals("1") && !this.status.equals("2")) {
                binding.menu.setText("已结束");
                binding.menu.setBackgroundResource(R.drawable.black_radius20);
                binding.send.setEnabled(false);
                binding.imEdit.setEnabled(false);
                binding.imEdit.setGravity(Gravity.CENTER);
                // Setting this text also fires the text watcher, so send becomes visible but stays
                // disabled and the image button is hidden.
                binding.imEdit.setText("工单已关闭");
            }
        }
    }

    // 获取工单详情
    private void getReportData() {
        // When the user is not logged in, no request is made and the login screen opens instead.
        if (MyApp.getInstance().login()) {
            Map<String, String> params = new HashMap<>();
            params.put("uid", MyApp.getInstance().getUid());
            params.put("report_id", getIntent().getStringExtra("reportID")); // 工单ID
            NetUtils.newRequest().url(TaskApi.TASK_REPORT_INFO)
                    .params(ApiSign.setTaskSign(params))
                    .execute(new NetUtils.onDisposeListener() {
                        @Override
                        public void onFailure(int error) {
                            // On a network failure, null is passed to setAdapter and the error is
                            // shown.
                            setAdapter(null);
                            NetError.showError(QuestionViewActivity.this, error);
                        }

                        @Override
                        public void onSuccess(String result) {
                            TaskReportData resultCode = JSON.parseObject(result, TaskReportData.class);
                            // Only code 200 replaces the thread with the returned message list.
                            // Other codes just show the server message.
                            if (resultCode.getCode() == 200) {
                                setAdapter(resultCode.getData());
                            } else {
                                NetError.showError(QuestionViewActivity.this, resultCode.getCode(), resultCode.getMsg());
                            }
                        }
                    });
        } else {
            Route.login(this);
        }
    }

    // 管理员获取工单详情
    private void AdminReportData() {
        // The admin detail request sends the report id through put on the builder, with no uid and
        // without the task signature used on the user path.
        NetUtils.newRequest().url(TaskApi.ADMIN_REPORT_INFO)
                .put("report_id", getIntent().getStringExtra("reportID")) // 工单ID
                .admin(new NetUtils.onDisposeListener() {
                    @Override
                    public void onFailure(int error) {
                        setAdapter(null);
                        NetError.showError(QuestionViewActivity.this, error);
                    }

                    @Override
                    public void onSuccess(String result) {
                        TaskReportData resultCode = JSON.parseObject(result, TaskReportData.class);
                        if (resultCode.getCode() == 200) {
                            setAdapter(resultCode.getData());
                        }  else if (resultCode.getCode() == 20001) {
                            Route.adminLogin(QuestionViewActivity.this);
                        } else {
                            NetError.showError(QuestionViewActivity.this, resultCode.getCode(), resultCode.getMsg());
                        }
                    }
                });
    }

    /**
     * The first call builds the adapter with the current mode and attaches it to the list. Later
     * calls only swap the data, so the adapter keeps the mode it had at the first load.
     */
    private void setAdapter(List<TaskReportData.ReportBean> list) {
        if (questionViewAdapter == null) {
            questionViewAdapter = new QuestionViewAdapter(this, list, mode);
            binding.msgList.setAdapter(questionViewAdapter);
        } else {
            questionViewAdapter.setData(list);
        }
    }

    // 提交留言，带有图片OSS地址
    private void reportAction(String content) {
        // Only a zero-length string is rejected; text made only of spaces still counts as content
        // and is sent.
        if (content.isEmpty()) {
            binding.imEdit.setError("内容不能为空");
            binding.imEdit.requestFocus();
            return;
        }
        if (MyApp.getInstance().login()) {
            Map<String, String> params = new HashMap<>();
            params.put("report_id", getIntent().getStringExtra("reportID")); // 工单ID
            params.put("content", content); // 若发图，内容暂定图片说明
            // 发布图片消息拓展
            if (imageOss != null && !imageOss.isEmpty()) {
                List<String> imgs = new ArrayList<>();
                imgs.add(imageOss);
                params.put("imgs", JSON.toJSONString(imgs));
            }
            // 用户和管理员区分处理
            if ("self".equals(mode)) {
                params.put("uid", MyApp.getInstance().getUid());
                NetUtils.newRequest().url(TaskApi.TASK_REPORT_REPLY)
                        .params(ApiSign.setTaskSign(params))
                        .execute(new NetUtils.onDisposeListener() {
                            @Override
                            public void onFailure(int error) {
                                NetError.showError(QuestionViewActivity.this, error);
                            }

                            @Override
                            public void onSuccess(String result) {
                                MsgResult resultCode = JSON.parseObject(result, MsgResult.class);
                                if (resultCode.getCode() == 200) {
                                    // Clearing the field fires the watcher, which brings the image
                                    // button back. Resetting imageOss here means the next text
                                    // reply carries no image, while a failed send keeps the image
                                    // attached to the next attempt.
                                    binding.imEdit.setText("");
                                    imageOss = "";
                                    // Reloads the whole thread so that the new reply appears.
                                    getReportData();
                                } else {
                                    NetError.showError(QuestionViewActivity.this, resultCode.getCode(), resultCode.getMsg());
                                }
                            }
                        });
            } else {
                // The admin reply sends the same map unsigned and without the uid.
                NetUtils.newRequest().url(TaskApi.ADMIN_REPORT_REPLY)
                        .params(params)
                        .admin(new NetUtils.onDisposeListener() {
                            @Override
                            public void onFailure(int error) {
                                NetError.showError(QuestionViewActivity.this, error);
                            }

                            @Override
                            public void onSuccess(String result) {
                                MsgResult resultCode = JSON.parseObject(result, MsgResult.class);
                                if (resultCode.getCode() == 200) {
                                    binding.imEdit.setText("");
                                    imageOss = "";
                                    AdminReportData();
                                } else if (resultCode.getCode() == 20001) {
                                    Route.adminLogin(QuestionViewActivity.this);
                                } else {
                                    NetError.showError(QuestionViewActivity.this, resultCode.getCode(), resultCode.getMsg());
                                }
                            }
                        });
            }
        } else {
            Route.login(QuestionViewActivity.this);
        }
    }

    // 接单客服
    private void joinCustomer() {
        Map<String, String> params = new HashMap<>();
        params.put("report_id", getIntent().getStringExtra("reportID")); // 工单ID
        NetUtils.newRequest().url(TaskApi.ADMIN_REPORT_ENTER)
                .params(params)
                .admin(new NetUtils.onDisposeListener() {
                    @Override
                    public void onFailure(int error) {
                        setAdapter(null);
                        NetError.showError(QuestionViewActivity.this, error);
                    }

                    @Override
                    public void onSuccess(String result) {
                        // Hides the dialog only when a response arrives; the failure path leaves
                        // it as it is.
                        DialogUtils.hide();
                        MsgResult resultCode = JSON.parseObject(result, MsgResult.class);
                        if (resultCode.getCode() == 200) {
                            // Moving the status to "4" turns the menu into the close action. The
                            // result lets the opening screen update its copy of the status.
                            setQuestionStatus("4");
                            // 设置结果
                            Intent resultIntent = new Intent();
                            resultIntent.putExtra("newStatus", "4");
                            setResult(Activity.RESULT_OK, resultIntent);
                        }  else if (resultCode.getCode() == 20001) {
                            Route.adminLogin(QuestionViewActivity.this);
                        } else {
                            NetError.showError(QuestionViewActivity.this, resultCode.getCode(), resultCode.getMsg());
                        }
                    }
                });
    }

    // 判断规则，修改工单状态
    private void closeCustomer() {
        Map<String, String> params = new HashMap<>();
        params.put("report_id", getIntent().getStringExtra("reportID")); // 工单ID
        // The judge request always sends rule_status "1".
        params.put("rule_status", "1");
        NetUtils.newRequest().url(TaskApi.ADMIN_REPORT_JUDGE)
                .params(params)
                .admin(new NetUtils.onDisposeListener() {
                    @Override
                    public void onFailure(int error) {
                        setAdapter(null);
                        NetError.showError(QuestionViewActivity.this, error);
                    }

                    @Override
                    public void onSuccess(String result) {
                        DialogUtils.hide();
                        MsgResult resultCode = JSON.parseObject(result, MsgResult.class);
                        if (resultCode.getCode() == 200) {
                            DialogUtils.toast(QuestionViewActivity.this, resultCode.getMsg());
                            // Status "5" falls into the closed branch of setQuestionStatus, which
                            // locks the input. This result replaces the "4" result if both actions
                            // happen during the same visit.
                            setQuestionStatus("5");
                            // 设置结果
                            Intent resultIntent = new Intent();
                            resultIntent.putExtra("newStatus", "5");
                            setResult(Activity.RESULT_OK, resultIntent);
                        }  else if (resultCode.getCode() == 20001) {
                            Route.adminLogin(QuestionViewActivity.this);
                        } else {
                            NetError.showError(QuestionViewActivity.this, resultCode.getCode(), resultCode.getMsg());
                        }
                    }
                });
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.back) { // 返回
            finish();
        } else if (id == R.id.menu) { // 菜单
            // Only statuses "3" and "4" open a confirmation; a tap on the menu in any other status
            // does nothing.
            if (status != null) {
                if (status.equals("3")) {
                    DialogUtils.showConfirmDialog(QuestionViewActivity.this, "确认接单？", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The confirmation dialog is hidden before the request starts.
                            DialogUtils.hide();
                            joinCustomer();
                        }
                    });
                } else if (status.equals("4")) {
                    DialogUtils.showConfirmDialog(QuestionViewActivity.this, "确认结束，关闭工单？", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            DialogUtils.hide();
                            closeCustomer();
                        }
                    });
                }
            }
        } else if (id == R.id.send) { // 发消息
            // Sends the raw field text. Empty text is caught inside reportAction, which marks the
            // field with an error.
            reportAction(binding.imEdit.getText().toString());
        } else if (id == R.id.more) { // 选择图片
            // Launching through the registered launcher routes the picked image back to the
            // callback set up in onCreate.
            Route.selectImage(this, launcher, "report");
        }
    }
}
