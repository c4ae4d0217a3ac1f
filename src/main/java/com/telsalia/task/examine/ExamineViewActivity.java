/*
 * Lets a publisher review submissions one at a time. getLogData fetches a log, showLog renders it
 * read-only, the submit button opens the review dialog, and auditAction sends the verdict. After a
 * successful review the activity sets RESULT_OK and then either fetches the task's next waiting
 * submission or closes, so the calling list knows to reload. The dialog, its form binding and the
 * chosen picture's imageOss are fields shared by the dialog, the picture launcher and auditAction.
 * The form is reset only after a review succeeds. The layout is the task submit screen, reused
 * with its menu hidden.
 */
package com.telsalia.task.examine;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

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
import com.telsalia.base.dialog.DialogUtils;
import com.telsalia.base.network.NetError;
import com.telsalia.base.network.NetUtils;
import com.telsalia.base.network.TaskApi;
import com.telsalia.base.tools.ApiSign;
import com.telsalia.base.tools.Config;
import com.telsalia.base.tools.ImageTool;
import com.telsalia.base.tools.Platform;
import com.telsalia.base.tools.Utils;
import com.telsalia.task.R;
import com.telsalia.task.data.TaskLogData;
import com.telsalia.task.databinding.ActivityTaskSubmitBinding;
import com.telsalia.task.databinding.DialogTaskExamineBinding;
import com.telsalia.task.join.TaskSubmitAdapter;

import java.util.HashMap;
import java.util.Map;

/**
 * The publisher reviews a submission: pass it, or fail it with a reason and an optional picture.
 * With "logID" it shows that one log (a failed one can be reviewed again); with "tid" it takes the
 * task's waiting submissions one after another until none is left.
 */
public class ExamineViewActivity extends AppCompatActivity implements View.OnClickListener {

    private ActivityTaskSubmitBinding binding;
    private TaskSubmitAdapter submitAdapter;
    /**
     * Null until the first answer arrives. btnSubmit is ignored while it is null, so auditAction
     * always finds it set.
     */
    private TaskLogData.DataBean logData;
    /**
     * When set, the review runs in task mode, and it takes precedence over any logID extra.
     */
    private String taskID;
    private ActivityResultLauncher<Intent> launcher;
    /**
     * Built on the first showExamineDialog and reused for every later review.
     */
    private AlertDialog examineDialog;
    /**
     * The picture launcher writes into this binding. That launcher is only reachable from the
     * dialog's select button, so the binding exists by the time a result comes back.
     */
    private DialogTaskExamineBinding examineBinding;
    /**
     * The OSS key of the attached picture, sent as examine_img on a fail. It persists across
     * dialog openings until a review succeeds.
     */
    private String imageOss;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        binding = ActivityTaskSubmitBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            // The top inset pads only the toolbar box, which keeps the toolbar below the status
            // bar while the root is padded on the other three sides.
            v.setPadding(systemBars.left, 0, systemBars.right, systemBars.bottom);
            binding.toolbarBox.setPadding(0, systemBars.top, 0, 0);
            return insets;
        });
        Utils.setStatusIconColor(this, true);

        // The picture attached to a failed review.
        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            Intent data = result.getData();
            if (result.getResultCode() == RESULT_OK && data != null) {
                imageOss = data.getStringExtra("imageOss");
                String imageUri = data.getStringExtra("imageUrl");
                examineBinding.showPic.setVisibility(View.VISIBLE);
                // The preview uses imageUrl first and falls back to imageOss, but only imageOss is
                // ever sent. When both are empty the preview is hidden, and the empty or null
                // imageOss means nothing is attached.
                if (imageUri != null && !imageUri.isEmpty()) {
                    ImageTool.setBitmap(this, imageUri, examineBinding.showPic);
                } else if (imageOss != null && !imageOss.isEmpty()) {
                    ImageTool.setPicasso(imageOss, examineBinding.showPic);
                } else {
                    examineBinding.showPic.setVisibility(View.GONE);
                    DialogUtils.toast(this, "图片选取失败");
                }
            }
        });

        binding.title.setText("审核任务");
        binding.btnSubmit.setText("审 核");
        // The review screen never shows the menu. The review box stays hidden until showLog finds
        // a status that can be reviewed.
        binding.menu.setVisibility(View.GONE);
        binding.submitBox.setVisibility(View.GONE);
        binding.back.setOnClickListener(this);
        binding.btnSubmit.setOnClickListener(this);

        // No picture callback is given here and updateRecycler later receives false, so the steps
        // are shown read-only.
        submitAdapter = new TaskSubmitAdapter(this, null);
        binding.recycler.setLayoutManager(new GridLayoutManager(this, 1));
        binding.recycler.setAdapter(submitAdapter);

        taskID = getIntent().getStringExtra("tid");
        getLogData();
    }

    /**
     * By task, the server answers the next waiting submission (no data when none is left); by log
     * ID, that log.
     */
    private void getLogData() {
        if (!MyApp.getInstance().login()) {
            Route.login(this);
            return;
        }
        String logID = getIntent().getStringExtra("logID");
        // With neither extra present, nothing is requested and the screen stays empty.
        if (taskID == null && logID == null) {
            DialogUtils.toast(this, "任务ID传递丢失，请返回重试！");
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("uid", MyApp.getInstance().getUid());
        String url;
        // tid wins when both extras are present, so the queue mode takes over.
        if (taskID != null) {
            params.put("task_id", taskID);
            url = TaskApi.TASK_EXAMINE_SINGLE;
        } else {
            params.put("task_log_id", logID);
            url = TaskApi.TASK_VIEW_SUBMIT;
        }
        NetUtils.newRequest().url(url).params(ApiSign.setTaskSign(params)).execute(new NetUtils.onDisposeListener() {
            @Override
            public void onFailure(int error) {
                NetError.showError(ExamineViewActivity.this, error);
            }

            @Override
            public void onSuccess(String result) {
                TaskLogData.Single single = JSON.parseObject(result, TaskLogData.Single.class);
                if (single.getCode() == 200) {
                    // A 200 answer with no data or no log ID means nothing is waiting. The
                    // activity closes, which in task mode is the normal end of the queue.
                    if (single.getData() != null && single.getData().getTask_log_id() != null) {
                        showLog(single.getData());
                    } else {
                        DialogUtils.toast(ExamineViewActivity.this, "暂无待审核的提交！");
                        finish();
                    }
                } else {
                    NetError.showError(ExamineViewActivity.this, single.getCode(), single.getMsg());
                }
            }
        });
    }

    private void showLog(TaskLogData.DataBean data) {
        logData = data;
        // Each new log in task mode starts at the top instead of where the previous one was
        // scrolled.
        submitAdapter.updateRecycler(data, false);
        binding.recycler.scrollToPosition(0);
        String status = String.valueOf(data.getStatus());
        // A waiting submission, or a failed one under dispute, can be reviewed.
        binding.submitBox.setVisibility(status.equals("1") || status.equals("-1") ? View.VISIBLE : View.GONE);
        String tips = "提交人：UID - " + data.getUid() + "　提交时间：" + data.getRefer_time();
        // For status -1 the earlier reason is appended in red through a font tag that
        // Utils.htmlText renders.
        if (status.equals("-1")) tips += "<br><font color='#F44336'>审核未通过：" + data.getExamine() + "</font>";
        else if (status.equals("2")) tips += "<br>审核已通过";
        binding.taskTips.setText(Utils.htmlText(tips));
    }

    private void showExamineDialog() {
        if (examineDialog == null) {
            examineBinding = DialogTaskExamineBinding.inflate(getLayoutInflater());
            examineBinding.dialogTitle.setText("审核提交");
            examineBinding.auditTips.setText("不通过时必须填写原因，可附一张截图说明");
            examineBinding.auditReason.setHint("不通过的原因");
            examineBinding.picTips.setText("上传截图（选填）");
            examineBinding.positiveTxt.setText("通 过");
            examineBinding.showPic.setVisibility(View.GONE);
            // The dialog is not cancelable, so this button is the only way out without a verdict.
            // The typed reason and the picture stay for the next opening.
            examineBinding.dialogClose.setOnClickListener(v -> examineDialog.dismiss());
            examineBinding.selectImage.setOnClickListener(v -> Route.selectImage(this, launcher, "task"));
            examineBinding.positive.setOnClickListener(v -> auditAction("1"));
            examineBinding.negative.setOnClickListener(v -> {
                // A fail needs a reason that is not blank. A reason of only spaces trims to empty
                // and sets an error instead of sending.
                if (examineBinding.auditReason.getText().toString().trim().isEmpty()) {
                    examineBinding.auditReason.setError("不通过原因不能为空");
                    examineBinding.auditReason.requestFocus();
                } else {
                    auditAction("2");
                }
            });
            examineDialog = new AlertDialog.Builder(this).setView(examineBinding.getRoot()).setCancelable(false).create();
        }
        DialogUtils.showStyle(this, examineDialog);
    }

    /**
     * status 1 passes, 2 fails with the reason and picture. The help platform reviews through
     * TASK_AUDIT_ACTION, every other app code through the union route.
     */
    private void auditAction(String status) {
        if (!MyApp.getInstance().login()) {
            Route.login(this);
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("uid", MyApp.getInstance().getUid());
        // logData is set by showLog before btnSubmit can open the dialog, so this read finds a
        // log.
        params.put("task_log_id", logData.getTask_log_id());
        params.put("task_id", logData.getTask_id());
        params.put("status", status);
        if (status.equals("2")) {
            params.put("examine", examineBinding.auditReason.getText().toString());
            // The picture goes only with a fail, and only when its key is non-empty. The reason is
            // sent as typed, untrimmed.
            if (imageOss != null && !imageOss.isEmpty()) params.put("examine_img", imageOss);
        } else {
            // A pass sends an empty reason and never the picture, even if one was attached.
            params.put("examine", "");
        }
        String url = Config.APP_CODE.equals(Platform.help.getValue()) ? TaskApi.TASK_AUDIT_ACTION : TaskApi.UNION_TASK_AUDIT_ACTION;
        NetUtils.newRequest().url(url).params(ApiSign.setTaskSign(params)).execute(new NetUtils.onDisposeListener() {
            @Override
            public void onFailure(int error) {
                NetError.showError(ExamineViewActivity.this, error);
            }

            @Override
            public void onSuccess(String result) {
                MsgResult msg = JSON.parseObject(result, MsgResult.class);
                if (msg.getCode() == 200) {
                    DialogUtils.toast(ExamineViewActivity.this, msg.getMsg());
                    // The form is emptied for the next submission.
                    examineDialog.dismiss();
                    examineBinding.auditReason.setText("");
                    examineBinding.showPic.setVisibility(View.GONE);
                    imageOss = null;
                    // RESULT_OK is set before the next fetch, so the list reloads on return even
                    // if later submissions in the queue are left unreviewed.
                    setResult(RESULT_OK);
                    // Task mode loops back to getLogData for the next waiting submission. Log mode
                    // had a single log, so it closes.
                    if (taskID != null) getLogData();
                    else finish();
                } else {
                    NetError.showError(ExamineViewActivity.this, msg.getCode(), msg.getMsg());
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.back) {
            finish();
        } else if (id == R.id.btnSubmit) {
            if (logData != null) showExamineDialog();
        }
    }
}
