/*
 * Shows one task log and the actions its status allows. getLogData fetches the log through the
 * worker route or, in admin mode, the admin route. showLog then decides whether the steps take
 * answers, whether the submit box and menu show, and what the tips say. The worker's submit,
 * give-up and comment all go through logAction; submit and give-up set RESULT_OK and close, so the
 * calling list reloads. Picture steps call back with their index, which pickIndex holds until the
 * picker's result is stored into that step by the adapter.
 */
package com.telsalia.task.join;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.widget.PopupMenu;

import androidx.activity.EdgeToEdge;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.fastjson2.JSON;
import com.telsalia.base.MyApp;
import com.telsalia.base.Route;
import com.telsalia.base.data.MsgResult;
import com.telsalia.base.data.task.TaskStepData;
import com.telsalia.base.dialog.DialogUtils;
import com.telsalia.base.network.NetError;
import com.telsalia.base.network.NetUtils;
import com.telsalia.base.network.TaskApi;
import com.telsalia.base.tools.ApiSign;
import com.telsalia.base.tools.Utils;
import com.telsalia.task.R;
import com.telsalia.task.data.TaskLogData;
import com.telsalia.task.databinding.ActivityTaskSubmitBinding;
import com.telsalia.task.databinding.DialogTaskCommentBinding;
import com.telsalia.task.report.ReportPostActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * One joined task ("logID"): its steps with the worker's answers. A log waiting for submission
 * takes the collected pictures and info and is submitted or given up here; a finished one can be
 * commented on, and a failed one reported. With mode "admin" the log is read through the admin
 * route and nothing can be changed.
 */
public class TaskSubmitActivity extends AppCompatActivity implements View.OnClickListener {

    private ActivityTaskSubmitBinding binding;
    private TaskSubmitAdapter submitAdapter;
    /**
     * Null until the first answer. showMenu and the tips tap do nothing before it arrives, and
     * commentAction reads its task ID.
     */
    private TaskLogData.DataBean logData;
    private String logID;
    /**
     * True when mode is "admin". It selects the admin route and keeps the screen read-only.
     */
    private boolean admin;
    /**
     * Index of the step whose picture is being picked. The adapter callback writes it before the
     * picker opens, and it is read when the picker's result comes back.
     */
    private int pickIndex;
    private ActivityResultLauncher<Intent> launcher;
    private AlertDialog commentDialog;
    /**
     * Created with the comment dialog on first use. commentAction reads its radio group and text.
     */
    private DialogTaskCommentBinding commentBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        binding = ActivityTaskSubmitBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, 0, systemBars.right, systemBars.bottom);
            binding.toolbarBox.setPadding(0, systemBars.top, 0, 0);
            return insets;
        });
        Utils.setStatusIconColor(this, true);

        // The picked picture goes to the step that asked for it.
        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            Intent data = result.getData();
            if (result.getResultCode() == RESULT_OK && data != null) {
                String imageOss = data.getStringExtra("imageOss");
                if (imageOss != null && !imageOss.isEmpty()) {
                    // The preview URL and the OSS key both go to the step at pickIndex. A result
                    // without an OSS key counts as a failed pick.
                    submitAdapter.setPicture(pickIndex, data.getStringExtra("imageUrl"), imageOss);
                } else {
                    DialogUtils.toast(this, "图片选取失败");
                }
            }
        });

        logID = getIntent().getStringExtra("logID");
        admin = "admin".equals(getIntent().getStringExtra("mode"));
        binding.title.setText(admin ? "提交记录" : "提交任务");

        // Both stay hidden until the log arrives.
        binding.submitBox.setVisibility(View.GONE);
        binding.menu.setVisibility(View.GONE);
        binding.back.setOnClickListener(this);
        binding.menu.setOnClickListener(this);
        binding.btnSubmit.setOnClickListener(this);
        binding.taskTips.setOnClickListener(this);

        // The adapter calls back with a step index whenever that step asks for a picture.
        submitAdapter = new TaskSubmitAdapter(this, index -> {
            pickIndex = index;
            Route.selectImage(this, launcher, "task");
        });
        binding.recycler.setLayoutManager(new GridLayoutManager(this, 1));
        binding.recycler.setAdapter(submitAdapter);
        getLogData();
    }

    private void getLogData() {
        // Without a log ID no request is sent and the screen stays empty.
        if (logID == null) {
            DialogUtils.toast(this, "任务ID传递丢失，请返回重试！");
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("task_log_id", logID);
        NetUtils.onDisposeListener listener = new NetUtils.onDisposeListener() {
            @Override
            public void onFailure(int error) {
                NetError.showError(TaskSubmitActivity.this, error);
            }

            @Override
            public void onSuccess(String result) {
                TaskLogData.Single single = JSON.parseObject(result, TaskLogData.Single.class);
                // A 200 answer without data falls through to the error display.
                if (single.getCode() == 200 && single.getData() != null) {
                    showLog(single.getData());
                } else if (admin && single.getCode() == 20001) {
                    Route.adminLogin(TaskSubmitActivity.this);
                } else {
                    NetError.showError(TaskSubmitActivity.this, single.getCode(), single.getMsg());
                }
            }
        };
        if (admin) {
            // The admin request carries only the log ID, is not signed, and runs through admin()
            // instead of execute().
            NetUtils.newRequest().url(TaskApi.ADMIN_TASK_SUBMIT).params(params).admin(listener);
        } else {
            if (!MyApp.getInstance().login()) {
                Route.login(this);
                return;
            }
            params.put("uid", MyApp.getInstance().getUid());
            NetUtils.newRequest().url(TaskApi.TASK_VIEW_SUBMIT).params(ApiSign.setTaskSign(params)).execute(listener);
        }
    }

    private void showLog(TaskLogData.DataBean data) {
        logData = data;
        // Only the worker's own log still waiting for submission takes answers.
        boolean editable = !admin && "0".equals(data.getStatus());
        submitAdapter.updateRecycler(data, editable);
        binding.submitBox.setVisibility(editable ? View.VISIBLE : View.GONE);
        // Admins never get the menu. For the worker it shows at every status, and showMenu decides
        // what it holds.
        binding.menu.setVisibility(admin ? View.GONE : View.VISIBLE);
        String tips;
        switch (String.valueOf(data.getStatus())) {
            case "0":
                // With refer_hour "24" this reads "请按步骤完成任务，接单后24小时内提交". Without a refer_hour the
                // time limit is left out.
                tips = data.getRefer_hour() != null ? "请按步骤完成任务，接单后" + data.getRefer_hour() + "小时内提交" : "请按步骤完成任务后提交";
                break;
            case "1":
                tips = "已提交，等待审核";
                break;
            case "2":
                tips = "审核通过，赏金已发放";
                break;
            case "-1":
                tips = "<font color='#F44336'>审核未通过：" + data.getExamine() + "</font>";
                // The hint about the picture is added only when a picture exists, which matches
                // the check on the tips tap in onClick.
                if (data.getExamine_img() != null && !data.getExamine_img().isEmpty()) tips += "（点击查看图片）";
                break;
            default:
                tips = "任务已失效";
                break;
        }
        binding.taskTips.setText(Utils.htmlText(tips));
    }

    /**
     * Every collect step needs its answer: a picture for collectPic, text for collectInfo.
     */
    private void submitAction() {
        if (!MyApp.getInstance().login()) {
            Route.login(this);
            return;
        }
        // Answers are read by step index, so the adapter's answer list must be at least as long as
        // its step list. Steps of other types may stay blank.
        List<TaskStepData> steps = submitAdapter.getSteps();
        List<String> answers = submitAdapter.getAnswers();
        for (int i = 0; i < steps.size(); i++) {
            // Blank means empty after trimming, so an answer of spaces counts as missing. Only the
            // first missing collect step is reported, numbered from 1, for example "第2步必须上传一张截图！".
            if (answers.get(i).trim().isEmpty()) {
                if ("collectPic".equals(steps.get(i).getStep_type())) {
                    DialogUtils.toast(this, "第" + (i + 1) + "步必须上传一张截图！");
                    return;
                } else if ("collectInfo".equals(steps.get(i).getStep_type())) {
                    DialogUtils.toast(this, "第" + (i + 1) + "步收集信息不能为空！");
                    return;
                }
            }
        }
        Map<String, String> params = new HashMap<>();
        params.put("uid", MyApp.getInstance().getUid());
        params.put("task_log_id", logID);
        // All answers, blank ones included, go in step order as one JSON string array, for example
        // ["a","b",""].
        params.put("submit", JSON.toJSONString(answers));
        logAction(TaskApi.TASK_SUBMIT, params, true);
    }

    private void cancelAction() {
        DialogUtils.hide();
        if (!MyApp.getInstance().login()) {
            Route.login(this);
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("uid", MyApp.getInstance().getUid());
        params.put("task_log_id", logID);
        // Give-up is a finishing action, so on success this screen closes and the list reloads.
        logAction(TaskApi.TASK_CANCEL, params, true);
    }

    /**
     * Sends one action on this log. A finishing action tells the caller to reload and closes.
     */
    private void logAction(String url, Map<String, String> params, final boolean finishing) {
        NetUtils.newRequest().url(url).params(ApiSign.setTaskSign(params)).execute(new NetUtils.onDisposeListener() {
            @Override
            public void onFailure(int error) {
                NetError.showError(TaskSubmitActivity.this, error);
            }

            @Override
            public void onSuccess(String result) {
                MsgResult msg = JSON.parseObject(result, MsgResult.class);
                if (msg.getCode() == 200) {
                    DialogUtils.toast(TaskSubmitActivity.this, msg.getMsg());
                    // Only the comment dialog can be open at this point. It closes on any
                    // successful action and stays open on failure, so the typed text is kept.
                    if (commentDialog != null) commentDialog.dismiss();
                    if (finishing) {
                        // RESULT_OK lets a caller that started this screen for a result, such as
                        // TaskJoinFragment, reload its list.
                        setResult(RESULT_OK);
                        finish();
                    }
                } else {
                    NetError.showError(TaskSubmitActivity.this, msg.getCode(), msg.getMsg());
                }
            }
        });
    }

    private void showCommentDialog() {
        if (commentDialog == null) {
            commentBinding = DialogTaskCommentBinding.inflate(getLayoutInflater());
            commentBinding.dialogTitle.setText("评价雇主");
            commentBinding.positiveTxt.setText("提 交");
            // Positive is preselected, so an untouched dialog sends type "1".
            commentBinding.positiveComment.setChecked(true);
            commentBinding.dialogClose.setOnClickListener(v -> commentDialog.dismiss());
            commentBinding.positiveButton.setOnClickListener(v -> commentAction());
            // Unlike the review dialog, this one can be cancelled, and the typed comment survives
            // a close because the binding is reused.
            commentDialog = new AlertDialog.Builder(this).setView(commentBinding.getRoot()).create();
        }
        DialogUtils.showStyle(this, commentDialog);
    }

    /**
     * type: 1 好评, 2 中评, 3 差评.
     */
    private void commentAction() {
        if (!MyApp.getInstance().login()) {
            Route.login(this);
            return;
        }
        int checked = commentBinding.commentType.getCheckedRadioButtonId();
        // Any id other than the negative or moderate button, including no selection, maps to "1".
        // Picking moderate sends "2".
        String type = checked == R.id.negativeComment ? "3" : checked == R.id.moderateComment ? "2" : "1";
        Map<String, String> params = new HashMap<>();
        params.put("uid", MyApp.getInstance().getUid());
        params.put("task_log_id", logID);
        params.put("task_id", logData.getTask_id());
        params.put("type", type);
        params.put("content", commentBinding.commentContent.getText().toString());
        // Not a finishing action: after a comment the log stays open and no result is set.
        logAction(TaskApi.TASK_COMMENT, params, false);
    }

    /**
     * The menu offers what the log's status allows: give up while unsubmitted, comment once
     * reviewed, report a failed review.
     */
    private void showMenu() {
        if (logData == null) return;
        String status = String.valueOf(logData.getStatus());
        PopupMenu popup = new PopupMenu(this, binding.menu);
        Menu menu = popup.getMenu();
        // Item ids 1 to 3 match the branches below. Status "0" offers give-up only, "2" offers
        // comment only, "-1" offers comment and report, and any other status offers nothing.
        if (status.equals("0")) menu.add(0, 1, 0, "放弃任务");
        if (status.equals("2") || status.equals("-1")) menu.add(0, 2, 0, "评价雇主");
        if (status.equals("-1")) menu.add(0, 3, 0, "投诉举报");
        // Status "1" and any expired status end here with a toast.
        if (menu.size() == 0) {
            DialogUtils.toast(this, "暂无更多");
            return;
        }
        popup.setOnMenuItemClickListener(item -> {
            if (item.getItemId() == 1) {
                // Give-up runs only from the confirm dialog's click, never straight from the menu.
                DialogUtils.showConfirmDialog(this, "放弃后不可恢复，确认放弃该任务？", v -> cancelAction());
            } else if (item.getItemId() == 2) {
                showCommentDialog();
            } else {
                Intent intent = new Intent(this, ReportPostActivity.class);
                intent.putExtra("logID", logID);
                intent.putExtra("title", logData.getTitle());
                startActivity(intent);
            }
            return true;
        });
        popup.show();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.back) {
            finish();
        } else if (id == R.id.menu) {
            showMenu();
        } else if (id == R.id.btnSubmit) {
            submitAction();
        } else if (id == R.id.taskTips) {
            // Tapping the tips enlarges the review picture only for a failed log that has one.
            if (logData != null && "-1".equals(logData.getStatus()) && logData.getExamine_img() != null && !logData.getExamine_img().isEmpty())
                Route.enlargeImage(this, logData.getExamine_img());
        }
    }
}
