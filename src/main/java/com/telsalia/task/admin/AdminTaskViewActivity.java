/*
 * Shows one task to an administrator and lets them pass or reject it. onCreate takes the task
 * either as a JSON extra, which is shown at once, or as a bare id, and then getTaskData fetches
 * the server copy into taskData and the adapter. Passing goes through a reused dialog whose edited
 * platform name and type are sent with status "1". Rejecting opens AuditFastActivity through
 * launcher, and the reason it returns is sent with status "2". Both paths end in auditTaskAction,
 * which on success returns RESULT_OK and finishes, while a scroll listener fades the title bar in
 * as the list moves.
 */
package com.telsalia.task.admin;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson2.JSON;
import com.telsalia.base.Route;
import com.telsalia.base.data.MsgResult;
import com.telsalia.base.data.task.TaskListData;
import com.telsalia.base.data.task.TaskListDataSingle;
import com.telsalia.base.dialog.DialogUtils;
import com.telsalia.base.network.NetError;
import com.telsalia.base.network.NetUtils;
import com.telsalia.base.network.TaskApi;
import com.telsalia.base.tools.ApiSign;
import com.telsalia.base.tools.PermissionTool;
import com.telsalia.base.tools.Utils;
import com.telsalia.task.R;
import com.telsalia.task.databinding.ActivityAdminTaskViewBinding;

import java.util.HashMap;
import java.util.Map;

public class AdminTaskViewActivity extends AppCompatActivity implements View.OnClickListener {

    private ActivityAdminTaskViewBinding binding;
    /**
     * Created on the first pass tap and kept; auditTaskAction reads its two edit fields for a pass
     * and dismisses it on success.
     */
    private AlertDialog auditPassDialog;
    private AdminTaskViewAdapter taskAdapter;
    /**
     * Registered in onCreate, before the activity starts, as the result API requires; it opens the
     * reject-reason screen and routes its answer to the callback below.
     */
    private ActivityResultLauncher<Intent> launcher;
    /**
     * Set from the JSON extra, then replaced by the server copy; it stays null when only an id was
     * passed and the fetch has not yet filled it.
     */
    private TaskListData.DataBean taskData;
    /**
     * Id used for the fetch; it is null when neither extra supplies one.
     */
    private String taskID;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        binding = ActivityAdminTaskViewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Only the side and bottom insets pad the root, while the top inset pads the title box, so
        // the list can scroll under a title area that reaches the status bar.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, 0, systemBars.right, systemBars.bottom);
            binding.titleBox.setPadding(0, systemBars.top, 0, 0);
            return insets;
        });

        // A reject is sent only when the reason screen returns RESULT_OK with data, so a cancel or
        // back press sends nothing; the reason extra becomes examine with status "2".
        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult o) {
                        int resultCode = o.getResultCode();
                        Intent result = o.getData();
                        if (resultCode == RESULT_OK && result != null) {
                            String reason = result.getStringExtra("reason");
                            if (reason != null) {
                                auditTaskAction("2", reason);
                            } else DialogUtils.toast(AdminTaskViewActivity.this, "审核原因不能为空！");
                        }
                    }
                });

        binding.back.setOnClickListener(this);
        binding.menu.setOnClickListener(this);
        binding.auditPass.setOnClickListener(this);
        binding.auditFail.setOnClickListener(this);

        // A JSON extra gives a task to show before the fetch returns; without it the adapter
        // starts with null and is filled later by getTaskData.
        String taskJson = getIntent().getStringExtra("taskJson");
        if (taskJson != null) {
            taskData = JSON.parseObject(taskJson, TaskListData.DataBean.class);
            // If parsing yields null, taskID stays null and getTaskData stops with a toast.
            if (taskData != null) taskID = taskData.getTask_id();
            taskAdapter = new AdminTaskViewAdapter(this, taskData);
        } else {
            taskID = getIntent().getStringExtra("tid");
            taskAdapter = new AdminTaskViewAdapter(this, null);
        }

        binding.recycler.setLayoutManager(new GridLayoutManager(this, 1));
        binding.recycler.setAdapter(taskAdapter);
        // totalDy sums every dy, so it tracks the distance from the position where scrolling
        // began, and the title box background is faded by that distance.
        binding.recycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // Pixel height from the dimension resource; the fade starts only after the list has
            // scrolled this far.
            final int toolBarHeight = (int) getResources().getDimension(com.telsalia.base.R.dimen.actionBarSize);
            private int totalDy = 0;

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                totalDy += dy;
                // Below one toolbar height the bar is fully transparent, and past 510 pixels
                // beyond that it is opaque. In between, alpha is half the extra distance, mapping
                // 0..510 onto 0..255; with toolBarHeight 150 and totalDy 400, alpha is (400 - 150)
                // / 2 = 125. mutate() keeps the alpha change off other users of the same drawable.
                if (totalDy < toolBarHeight) binding.titleBox.getBackground().mutate().setAlpha(0);
                else if (totalDy > 510 + toolBarHeight) binding.titleBox.getBackground().mutate().setAlpha(255);
                else {
                    binding.titleBox.getBackground().mutate().setAlpha((totalDy - toolBarHeight) / 2);
                    // Past the midpoint of the band (alpha about 128) the icons and text turn
                    // white, and before it they are dark. These colors change only inside the
                    // band, so outside it they keep whatever was set last.
                    if (totalDy > 255 + toolBarHeight) {
                        Utils.setStatusIconColor(AdminTaskViewActivity.this, true);
                        binding.back.setImageResource(com.telsalia.base.R.drawable.game_back_white);
                        binding.menu.setTextColor(ContextCompat.getColor(AdminTaskViewActivity.this, com.telsalia.base.R.color.white));
                        binding.title.setTextColor(ContextCompat.getColor(AdminTaskViewActivity.this, com.telsalia.base.R.color.white));
                    } else {
                        Utils.setStatusIconColor(AdminTaskViewActivity.this, false);
                        binding.back.setImageResource(com.telsalia.base.R.drawable.game_back_black);
                        binding.menu.setTextColor(ContextCompat.getColor(AdminTaskViewActivity.this, com.telsalia.base.R.color.textColorDarker));
                        binding.title.setTextColor(ContextCompat.getColor(AdminTaskViewActivity.this, com.telsalia.base.R.color.textColorDarker));
                    }
                }
            }
        });

        // Runs after taskID has been set from one of the extras above.
        getTaskData();
    }

    /**
     * Fetches the task by id and hands it to the adapter. The network call is skipped when the
     * taskDemo extra is present or the id is "0", which leaves whatever the JSON extra supplied.
     */
    private void getTaskData() {
        if (taskID == null) {
            DialogUtils.toast(this, "任务ID传递丢失，请返回重试！");
            return;
        }

        String taskDemo = getIntent().getStringExtra("taskDemo");
        if (taskDemo != null || taskID.equals("0")) return;
        Map<String, String> params = new HashMap<>();
        params.put("task_id", taskID);

        // The params map goes through ApiSign.setTaskSign before it is sent.
        NetUtils.newRequest().url(TaskApi.TASK_VIEW).params(ApiSign.setTaskSign(params))
                .execute(new NetUtils.onDisposeListener() {
            @Override
            public void onFailure(int netCode) {
                NetError.showError(AdminTaskViewActivity.this, netCode);
            }

            @Override
            public void onSuccess(String response) {
                TaskListDataSingle data = JSON.parseObject(response, TaskListDataSingle.class);
                if (data.getCode() == 200) {
                    // The server copy replaces taskData, so later audit calls use its task_id. A
                    // 200 response without a task or its task_id counts as not found.
                    taskData = data.getData();
                    if (taskData != null && taskData.getTask_id() != null) taskAdapter.updateRecycler(taskData);
                    else DialogUtils.toast(AdminTaskViewActivity.this, "任务查询不存在！");
                } else {
                    // Any code other than 200 shows the server message through NetError.
                    NetError.showError(AdminTaskViewActivity.this, data.getCode(), data.getMsg());
                }
            }
        });
    }

    /**
     * The dialog is built once and reused, so its fields are filled from taskData only on first
     * show. If taskData is set at that point, its platform name must be non-null.
     */
    private void showAuditPassDialog() {
        if (auditPassDialog == null) {
            View dialogView = View.inflate(this, R.layout.dialog_task_audit_reason, null);
            TextView dialogTitle = dialogView.findViewById(R.id.dialogTitle);
            ListView reasonList = dialogView.findViewById(R.id.reasonList);
            EditText auditClass = dialogView.findViewById(R.id.auditClass);
            EditText auditReason = dialogView.findViewById(R.id.auditReason);
            TextView negative = dialogView.findViewById(R.id.negative);
            TextView positive = dialogView.findViewById(R.id.positive);
            dialogTitle.setText("确认通过");
            reasonList.setVisibility(View.GONE);
            auditClass.setVisibility(View.VISIBLE);
            auditClass.setInputType(InputType.TYPE_CLASS_TEXT);
            auditClass.setHint("输入正确项目名");
            if (taskData != null) {
                auditClass.setText(taskData.getTask_platform_name());
                auditClass.setSelection(taskData.getTask_platform_name().length());
            }
            auditReason.setHint("输入正确任务类型");
            if (taskData != null) auditReason.setText(taskData.getTask_type_name());
            negative.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    auditPassDialog.dismiss();
                }
            });
            positive.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Sends the pass; the dialog is dismissed only when the server answers 200, so
                    // it stays open on failure.
                    auditTaskAction("1", "");
                }
            });
            auditPassDialog = new AlertDialog.Builder(this).setView(dialogView).setCancelable(false).create();
        }
        DialogUtils.showStyle(this, auditPassDialog);
    }

    /**
     * Sends the audit decision: status "1" is a pass with an empty examine, and "2" is a reject
     * carrying the reason. The task id comes from taskData, or from the tid extra when no task was
     * loaded.
     */
    private void auditTaskAction(String status, String examine) {
        Map<String, String> params = new HashMap<>();
        params.put("status", status);
        params.put("examine", examine);
        if (taskData != null) params.put("task_id", taskData.getTask_id());
        else params.put("task_id", getIntent().getStringExtra("tid"));
        // A pass comes only from the pass dialog, and carries its corrected name and type.
        if (status.equals("1")) {
            params.put("task_platform_name", ((EditText) auditPassDialog.findViewById(R.id.auditClass)).getText().toString());
            params.put("task_type_name", ((EditText) auditPassDialog.findViewById(R.id.auditReason)).getText().toString());
        }

        // Sent through admin() rather than execute(). Code 20001 opens admin login, while 200
        // closes the dialog, shows the message, returns RESULT_OK with no data and finishes.
        NetUtils.newRequest().url(TaskApi.ADMIN_AUDIT_ACTION).params(params).admin(new NetUtils.onDisposeListener() {
            @Override
            public void onFailure(int netCode) {
                NetError.showError(AdminTaskViewActivity.this, netCode);
            }

            @Override
            public void onSuccess(String response) {
                MsgResult result = JSON.parseObject(response, MsgResult.class);
                if (result.getCode() == 200) {
                    if (auditPassDialog != null) auditPassDialog.dismiss();
                    DialogUtils.toast(AdminTaskViewActivity.this, result.getMsg());
                    setResult(RESULT_OK, null);
                    finish();
                } else if (result.getCode() == 20001) {
                    Route.adminLogin(AdminTaskViewActivity.this);
                } else {
                    NetError.showError(AdminTaskViewActivity.this, result.getCode(), result.getMsg());
                }
            }
        });
    }

    /**
     * Reject goes through the launcher so that its result reaches the callback registered in
     * onCreate; menu only shows a toast.
     */
    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.back) finish();
        else if (id == R.id.menu) {
            DialogUtils.toast(this, "暂无更多");
        } else if (id == R.id.auditPass) {
            showAuditPassDialog();
        } else if (id == R.id.auditFail) {
            Route.launch(this, launcher, AuditFastActivity.class, null);
        }
    }

    /**
     * Only request code 101 is handled. A refusal shows a toast, a permanent denial offers to open
     * the permission settings, and a grant does nothing here.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 101) {
            PermissionTool.verifyPermission(this, permissions, grantResults, new PermissionTool.onVerifyListener() {
                @Override
                public void onRefuse(String permission) {
                    DialogUtils.toast(AdminTaskViewActivity.this, "需要开启存储权限才能保存图片！");
                }

                @Override
                public void onDoNotAsk(String permission) {
                    DialogUtils.showConfirmDialog(AdminTaskViewActivity.this, "需要开启存储权限", new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            DialogUtils.hide();
                            PermissionTool.openPermissionSetting(AdminTaskViewActivity.this, "default");
                        }
                    });
                }

                @Override
                public void onSuccess(String permission) {

                }
            });
        }
    }
}
