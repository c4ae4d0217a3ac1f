/*
 * Shows one admin report thread and lets the operator intervene in it, rule on it, or reply with
 * text or an image. The report id and starting status come from the launching Intent. The status
 * sets the header button and decides which controls can be used. The message list is fetched from
 * the report-info endpoint into a single reused adapter. Intervening or ruling posts to the server
 * and, on success, moves the local status to 4 or 5 and sets RESULT_OK with a newStatus extra for
 * the caller, while a reply reloads the whole thread, and every request treats code 20001 as a
 * lapsed admin session.
 */
package com.telsalia.task.admin;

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
import androidx.core.content.ContextCompat;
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
import com.telsalia.task.R;
import com.telsalia.task.databinding.AdminReportViewActivityBinding;
import com.telsalia.task.report.ReportViewAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AdminReportViewActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Inflated in onCreate before any listener is attached; every other method reaches the views
     * through it.
     */
    private AdminReportViewActivityBinding binding;
    /**
     * Created on the first setAdapter call and reused afterwards, so reloads replace its data
     * instead of attaching a new adapter.
     */
    private ReportViewAdapter reportViewAdapter;
    /**
     * Starts the image picker; its callback sends the picked image straight away as a reply.
     */
    private ActivityResultLauncher<Intent> launcher;
    /**
     * status holds the last value passed to setQuestionStatus and gates the intervene dialog in
     * onClick; imageOss is the uploaded image key from the picker, attached to every reply until a
     * send succeeds and clears it.
     */
    private String status, imageUri, imageOss;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        binding = AdminReportViewActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });
        // Registered in onCreate, before the activity is started, as the Activity Result API
        // requires. A RESULT_OK with a non-empty imageOss extra posts a reply with a fixed caption
        // plus that image; an OK result without the key shows a failure toast, and a cancelled
        // result is ignored.
        this.launcher = this.registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        int resultCode = result.getResultCode();
                        Intent data = result.getData();
                        if(resultCode == Activity.RESULT_OK && data != null) {
                            imageOss = data.getStringExtra("imageOss");
                            imageUri = data.getStringExtra("imageUrl");
                            if(imageOss != null && !imageOss.isEmpty()) {
                                adminReportAction("图片说明");
                            } else {
                                DialogUtils.toast(AdminReportViewActivity.this, "图片选取失败");
                            }
                        }
                    }
                });
        binding.back.setOnClickListener(this);
        binding.menu.setOnClickListener(this);
        binding.send.setOnClickListener(this);
        binding.more.setOnClickListener(this);
        binding.businessWin.setOnClickListener(this);
        binding.userWin.setOnClickListener(this);
        binding.noWin.setOnClickListener(this);
        // The ruling buttons stay hidden until setQuestionStatus sees status 4.
        binding.actionBox.setVisibility(View.GONE);
        // Swaps the send and more buttons so only one is visible: any text in the box shows send,
        // an empty box shows the image button instead.
        binding.imEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}

            @Override
            public void afterTextChanged(Editable s) {
                if(s != null && !s.toString().isEmpty()) {
                    binding.send.setVisibility(View.VISIBLE);
                    binding.more.setVisibility(View.GONE);
                } else {
                    binding.send.setVisibility(View.GONE);
                    binding.more.setVisibility(View.VISIBLE);
                }
            }
        });
        // 设置问题状态
        setQuestionStatus(this.getIntent().getStringExtra("status"));
        // 获取留言数据
        getAdminReportData();
    }

    /**
     * 设置问题状态
     * @param status 状态
     */
    private void setQuestionStatus(String status) {
        // Maps a status string onto the header button and input state: 1, 2 and 3 show the
        // intervene button, 4 shows a pending label and reveals the ruling buttons, and any other
        // non-null value, such as the 5 set after a ruling, shows the closed label and locks the
        // input. A null status leaves the layout as inflated.
        this.status = status;
        if(this.status != null) {
            if(this.status.equals("1") || this.status.equals("2") || this.status.equals("3")) {
                binding.menu.setText("介 入");
                binding.menu.setBackgroundResource(com.telsalia.base.R.drawable.app_style_circle);
                binding.menu.setTextColor(ContextCompat.getColor(this, com.telsalia.base.R.color.white));
            } else if(this.status.equals("4")) {
                binding.menu.setText("待裁决");
                binding.menu.setBackgroundResource(com.telsalia.base.R.drawable.yellower_radius20);
                binding.menu.setTextColor(ContextCompat.getColor(this, com.telsalia.base.R.color.textColorDark));
                binding.actionBox.setVisibility(View.VISIBLE);
            } else {
                binding.menu.setText("已裁决");
                binding.menu.setBackgroundResource(com.telsalia.base.R.drawable.black_radius20);
                binding.menu.setTextColor(ContextCompat.getColor(this, com.telsalia.base.R.color.white));
                binding.actionBox.setVisibility(View.GONE);
                // Putting fixed text into the box also fires the TextWatcher, which makes send
                // visible (though disabled) and hides more.
                binding.send.setEnabled(false);
                binding.imEdit.setEnabled(false);
                binding.imEdit.setGravity(Gravity.CENTER);
                binding.imEdit.setText("已经结束");
            }
        }
    }

    /**
     * 获取工单数据
     */
    private void getAdminReportData() {
        // The report id is read again from the launching Intent on each request; a missing extra
        // puts a null value into the map.
        Map<String, String> params = new HashMap<>();
        params.put("report_id", this.getIntent().getStringExtra("reportID"));
        NetUtils.newRequest().url(TaskApi.ADMIN_REPORT_INFO).params(params).admin(new NetUtils.onDisposeListener() {
            @Override
            public void onFailure(int code) {
                // On a transport failure the adapter is still created or updated, with null data,
                // before the error is shown.
                setAdapter(null);
                NetError.showError(AdminReportViewActivity.this, code);
            }

            @Override
            public void onSuccess(String body) {
                TaskReportData data = JSON.parseObject(body, TaskReportData.class);
                // 200 fills the list, 20001 opens the admin login screen, and any other code shows
                // the server message; only the 200 branch touches the list.
                if(data.getCode() == 200) {
                    setAdapter(data.getData());
                } else if(data.getCode() == 20001) {
                    Route.adminLogin(AdminReportViewActivity.this);
                } else {
                    NetError.showError(AdminReportViewActivity.this, data.getCode(), data.getMsg());
                }
            }
        });
    }

    /**
     * 设置adapter
     * @param msgData 留言数据
     */
    private void setAdapter(List<TaskReportData.ReportBean> msgData) {
        if (reportViewAdapter == null) {
            reportViewAdapter = new ReportViewAdapter(AdminReportViewActivity.this, msgData, "GM");
            binding.msgList.setAdapter(reportViewAdapter);
        } else {
            reportViewAdapter.setData(msgData);
        }
    }

    /**
     * 介入工单
     */
    private void joinCustomer() {
        Map<String, String> params = new HashMap<>();
        params.put("report_id", this.getIntent().getStringExtra("reportID"));
        // Reached only through the confirm dialog in onClick, which hides the dialog first; both
        // callbacks call hide again before handling the reply.
        NetUtils.newRequest().url(TaskApi.ADMIN_REPORT_ENTER).params(params).admin(new NetUtils.onDisposeListener() {
            @Override
            public void onFailure(int code) {
                DialogUtils.hide();
                NetError.showError(AdminReportViewActivity.this, code);
            }

            @Override
            public void onSuccess(String body) {
                DialogUtils.hide();
                MsgResult data = JSON.parseObject(body, MsgResult.class);
                if(data.getCode() == 200) {
                    // Success moves the screen to status 4 locally and records newStatus 4 as the
                    // result, but the activity stays open so the operator can rule next.
                    setQuestionStatus("4");
                    Intent intent = new Intent();
                    intent.putExtra("newStatus", "4");
                    setResult(RESULT_OK, intent);
                } else if(data.getCode() == 20001) {
                    Route.adminLogin(AdminReportViewActivity.this);
                } else {
                    NetError.showError(AdminReportViewActivity.this, data.getCode(), data.getMsg());
                }
            }
        });
    }

    /**
     * GM进行裁决
     * @param who 裁决结果
     */
    private void whoWin(String who) {
        // who is the rule_status sent to the server: 1 comes from the noWin button, 2 from
        // businessWin and 3 from userWin. Any other value leaves the prompt empty but still shows
        // the dialog.
        String info = "";
        switch (who) {
            case "1": info = "确认结束工单？"; break;
            case "2": info = "确认商家胜诉？"; break;
            case "3": info = "确认用户胜诉？"; break;
        }
        DialogUtils.showConfirmDialog(AdminReportViewActivity.this, info, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Map<String, String> params = new HashMap<>();
                params.put("report_id", AdminReportViewActivity.this.getIntent().getStringExtra("reportID"));
                // who is read inside the nested listeners, so it must stay effectively final.
                params.put("rule_status", who);
                NetUtils.newRequest().url(TaskApi.ADMIN_REPORT_JUDGE).params(params).admin(new NetUtils.onDisposeListener() {
                    @Override
                    public void onFailure(int code) {
                        DialogUtils.hide();
                        NetError.showError(AdminReportViewActivity.this, code);
                    }

                    @Override
                    public void onSuccess(String body) {
                        DialogUtils.hide();
                        MsgResult data = JSON.parseObject(body, MsgResult.class);
                        // After a successful ruling the result carries newStatus 5 and whoWin, and
                        // the activity finishes so the caller receives them at once.
                        if(data.getCode() == 200) {
                            DialogUtils.toast(AdminReportViewActivity.this, data.getMsg());
                            setQuestionStatus("5");
                            Intent intent = new Intent();
                            intent.putExtra("newStatus", "5");
                            intent.putExtra("whoWin", who);
                            setResult(RESULT_OK, intent);
                            AdminReportViewActivity.this.finish();
                        } else if(data.getCode() == 20001) {
                            Route.adminLogin(AdminReportViewActivity.this);
                        } else {
                            NetError.showError(AdminReportViewActivity.this, data.getCode(), data.getMsg());
                        }
                    }
                });
            }
        });
    }

    /**
     * 发送留言
     * @param msg 留言内容
     */
    private void adminReportAction(String msg) {
        // Only an exactly empty string is rejected; text of spaces alone passes through and is
        // sent.
        if(msg.isEmpty()) {
            binding.imEdit.setError("内容不能为空");
            binding.imEdit.requestFocus();
            return;
        }
        // The check uses the app-wide user login state, not the admin session; without it the user
        // login screen opens and nothing is sent.
        if (!MyApp.getInstance().login()) {
            Route.login(this);
            return;
        } else {
            Map<String, String> params = new HashMap<>();
            params.put("report_id", AdminReportViewActivity.this.getIntent().getStringExtra("reportID"));
            params.put("content", msg);
            // A picked image goes out as a JSON array of one key in imgs; since imageOss is
            // cleared only on success, a typed reply after a failed image send still carries that
            // image.
            if (imageOss != null) {
                List<String> pics = new ArrayList<>();
                pics.add(imageOss);
                params.put("imgs", JSON.toJSONString(pics));
            }
            NetUtils.newRequest().url(TaskApi.ADMIN_REPORT_REPLY).params(params).admin(new NetUtils.onDisposeListener() {
                @Override
                public void onFailure(int code) {
                    NetError.showError(AdminReportViewActivity.this, code);
                }

                @Override
                public void onSuccess(String body) {
                    MsgResult result = JSON.parseObject(body, MsgResult.class);
                    if(result.getCode() == 200) {
                        // Clearing the box flips the buttons back through the TextWatcher, and the
                        // thread is reloaded from the server instead of the message being appended
                        // locally.
                        binding.imEdit.setText("");
                        imageOss = null;
                        getAdminReportData();
                    } else if(result.getCode() == 20001) {
                        Route.adminLogin(AdminReportViewActivity.this);
                    } else {
                        NetError.showError(AdminReportViewActivity.this, result.getCode(), result.getMsg());
                    }
                }
            });
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if(id == R.id.back) {
            this.finish();
        } else if(id == R.id.menu) {
            // The intervene dialog is offered only while status is 1, 2 or 3; in any other status
            // tapping the button does nothing.
            if (this.status != null && (this.status.equals("1") || this.status.equals("2") || this.status.equals("3"))) {
                DialogUtils.showConfirmDialog(this, "确认介入？", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        DialogUtils.hide();
                        joinCustomer();
                    }
                });
            }
        } else if(id == R.id.noWin) {
            whoWin("1");
        } else if(id == R.id.businessWin) {
            whoWin("2");
        } else if(id == R.id.userWin) {
            whoWin("3");
        } else if(id == R.id.more) {
            // Opens the picker through the launcher with the report tag; the callback registered
            // in onCreate handles the result.
            Route.selectImage(this, launcher, "report");
        } else if(id == R.id.send) {
            // The text is sent as typed, without trimming.
            String msg = binding.imEdit.getText().toString();
            adminReportAction(msg);
        }
    }

}
