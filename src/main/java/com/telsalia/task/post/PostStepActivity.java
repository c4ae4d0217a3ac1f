/*
 * Lets a user build the ordered step list for a task whose basic details arrive as JSON in the
 * launching intent, then preview it or submit it. Each add button or list tap opens one shared
 * dialog that is set up for the chosen step type. Saving the dialog checks the inputs, updates the
 * step list used by the adapter and the task object, and writes the whole task to preferences.
 * Picking an image goes through an activity result launcher, whose callback fills the imageUri and
 * imageOss fields that the next save reads. Submitting needs a logged-in user, at least one step,
 * and at least one collectPic step; on success it opens the task management screen.
 */
package com.telsalia.task.post;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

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
import com.telsalia.base.activity.user.UserInfoData;
import com.telsalia.base.data.MsgResult;
import com.telsalia.base.data.task.TaskListData;
import com.telsalia.base.data.task.TaskStepData;
import com.telsalia.base.dialog.DialogUtils;
import com.telsalia.base.network.NetError;
import com.telsalia.base.network.NetUtils;
import com.telsalia.base.network.TaskApi;
import com.telsalia.base.tools.ApiSign;
import com.telsalia.base.tools.AppTheme;
import com.telsalia.base.tools.Config;
import com.telsalia.base.tools.ImageTool;
import com.telsalia.base.tools.Platform;
import com.telsalia.task.R;
import com.telsalia.task.databinding.ActivityPostStepBinding;
import com.telsalia.task.display.TaskViewActivity;
import com.telsalia.task.manage.ManageTaskActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Handles clicks for the back, next, demo, image-select and add-step views itself, so onClick
 * dispatches on the view id.
 */
public class PostStepActivity extends AppCompatActivity implements View.OnClickListener {

    private ActivityPostStepBinding binding;
    private UserInfoData.DataBean userData;
    private PostStepAdapter stepAdapter;
    private TaskListData.DataBean taskData;
    /**
     * Takes the list from taskData.getStepList() when that is non-null; addStep calls setStepList
     * after every save to keep the task's steps matching this list.
     */
    private List<TaskStepData> mapList = new ArrayList<>();
    private SharedPreferences spPost;
    /**
     * Type of the step the dialog saves. The add buttons set it, or the edit branch of
     * showAddDialog sets it from the stored step, and the positive button reads this field rather
     * than the showAddDialog argument.
     */
    private String stepType;
    /**
     * Local address of the image picked in the current dialog session, used for previews;
     * showAddDialog resets it to empty.
     */
    private String imageUri;
    /**
     * Remote address of the picked image, saved as step_text for image steps; showAddDialog resets
     * it to empty.
     */
    private String imageOss;
    /**
     * Counts successful saves in addStep. It is the baseline for alreadyEditPic and is passed to
     * the image picker as a string.
     */
    private int step = 0;
    /**
     * Set to step when the dialog opens and to step + 1 when an image comes back, so
     * alreadyEditPic > step means a new picture was picked this session. Example: with step 3,
     * opening sets 3, a pick sets 4, and because 4 > 3 an edit replaces the stored picture.
     */
    private int alreadyEditPic = 0;
    /**
     * Built on first use and then reused; the view fields below are bound to its layout at that
     * moment.
     */
    private AlertDialog addStepDialog;
    private TextView dialogTitle, setNameTips, setTextTips, positiveTxt;
    private EditText setStepName, setStepText;
    private ImageView setStepImage;
    private LinearLayout imageSelect, positiveBtn, stepImageBox, stepTextBox;

    private ActivityResultLauncher<Intent> launcher;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        EdgeToEdge.enable(this);
        binding = ActivityPostStepBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Edge-to-edge lets content draw under the system bars, so the root view is padded by
        // their insets.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });

        // Only the red and blue themes restyle the next button; other themes keep the layout
        // defaults.
        if (Config.APP_THEME.equals(AppTheme.red.getValue())) {
            binding.next.setBackgroundResource(com.telsalia.base.R.drawable.btn_positive_shadow_red);
            binding.nextTips.setTextColor(ContextCompat.getColor(this, com.telsalia.base.R.color.white));
        } else if (Config.APP_THEME.equals(AppTheme.blue.getValue())) {
            binding.next.setBackgroundResource(com.telsalia.base.R.drawable.btn_positive_shadow_blue);
            binding.nextTips.setTextColor(ContextCompat.getColor(this, com.telsalia.base.R.color.white));
        }

        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        int resultCode = result.getResultCode();
                        Intent data = result.getData();
                        // A cancelled pick, or a result with no data, leaves the dialog unchanged.
                        if (resultCode == RESULT_OK && data != null) {
                            alreadyEditPic = step + 1;
                            imageOss = data.getStringExtra("imageOss");
                            imageUri = data.getStringExtra("imageUrl");
                            // The local address is preferred for the preview. The remote address
                            // is used only when no local one came back, and a result with neither
                            // shows a failure toast.
                            if (imageUri != null && !imageUri.isEmpty()) {
                                ImageTool.setBitmap(PostStepActivity.this, imageUri, setStepImage);
                                setStepImage.setVisibility(View.VISIBLE);
                            } else if (imageOss != null && !imageOss.isEmpty()) {
                                ImageTool.setPicasso(imageOss, setStepImage);
                                setStepImage.setVisibility(View.VISIBLE);
                            } else {
                                DialogUtils.toast(PostStepActivity.this, "图片选取失败");
                            }
                        }
                    }
                });

        binding.back.setOnClickListener(this);

        spPost = getSharedPreferences("Task_Post_Prefs", Context.MODE_PRIVATE);
        String taskJson = getIntent().getStringExtra("taskJson");
        // When parsing gives null, only the back button gets a listener, so steps cannot be added,
        // previewed or posted.
        taskData = JSON.parseObject(taskJson, TaskListData.DataBean.class);
        if (taskData != null) {
            setStepAdapter();
            binding.stepList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                    // Tapping a listed step reopens the dialog in edit mode for that position,
                    // using the step type stored in the list.
                    showAddDialog(mapList.get(position).getStep_type(), true, position);
                }
            });
            binding.demo.setOnClickListener(this);
            binding.next.setOnClickListener(this);
            binding.addSetCode.setOnClickListener(this);
            binding.addSetUrl.setOnClickListener(this);
            binding.addSetData.setOnClickListener(this);
            binding.addSetPic.setOnClickListener(this);
            binding.addCollectPic.setOnClickListener(this);
            binding.addCollectInfo.setOnClickListener(this);
        } else {
            DialogUtils.toast(this, "基本信息遗漏，返回上一步重试！");
        }
    }

    /**
     * Creates the adapter only once. It starts from the task's existing steps if there are any,
     * otherwise from the empty list created with the field.
     */
    private void setStepAdapter() {
        if (stepAdapter == null) {
            if (taskData.getStepList() != null) {
                mapList = taskData.getStepList();
            }
            stepAdapter = new PostStepAdapter(this, mapList);
            binding.stepList.setAdapter(stepAdapter);
        }
    }

    /**
     * Sets up the shared dialog for one step type and shows it. With isEdit it loads the step at
     * stepIndex; otherwise it clears the inputs, and stepIndex is not used.
     */
    private void showAddDialog(String stepType, boolean isEdit, int stepIndex) {
        // The dialog and its views are created on the first call only. Because later calls reuse
        // them, every visibility and text below is reset on each call.
        if (addStepDialog == null) {
            View view = View.inflate(this, R.layout.dialog_task_step_add, null);
            addStepDialog = new AlertDialog.Builder(this)
                    .setView(view)
                    .setCancelable(false)
                    .create();
            dialogTitle = view.findViewById(R.id.dialogTitle);
            setNameTips = view.findViewById(R.id.setNameTips);
            setTextTips = view.findViewById(R.id.setTextTips);
            setStepName = view.findViewById(R.id.setStepName);
            setStepText = view.findViewById(R.id.setStepText);
            setStepImage = view.findViewById(R.id.setStepImage);
            stepTextBox = view.findViewById(R.id.stepTextBox);
            stepImageBox = view.findViewById(R.id.stepImageBox);
            imageSelect = view.findViewById(R.id.stepImageSelectBox);
            positiveBtn = view.findViewById(R.id.positive);
            positiveTxt = view.findViewById(R.id.positiveTxt);
            View dialogClose = view.findViewById(R.id.dialogClose);
            View negative = view.findViewById(R.id.negative);
            dialogClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    addStepDialog.dismiss();
                }
            });
            negative.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    addStepDialog.dismiss();
                }
            });

            if (Config.APP_THEME.equals(AppTheme.yellow.getValue())) {
                positiveBtn.setBackgroundResource(com.telsalia.base.R.drawable.button_manage_yellow_dark);
                positiveTxt.setTextColor(ContextCompat.getColor(this, com.telsalia.base.R.color.textColorDark));
            } else if (Config.APP_THEME.equals(AppTheme.blue.getValue())) {
                positiveBtn.setBackgroundResource(com.telsalia.base.R.drawable.button_manage_blue);
            } else if (Config.APP_THEME.equals(AppTheme.red.getValue())) {
                positiveBtn.setBackgroundResource(com.telsalia.base.R.drawable.button_manage_red);
            }
        }

        // The positive listener is attached again on every call, so the button captures this
        // call's isEdit and stepIndex.
        imageSelect.setOnClickListener(this);
        positiveBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes the stepType field, not the parameter. The field must already hold the
                // right type: onClick sets it before adding, and the edit branch below sets it
                // from the list.
                addStep(PostStepActivity.this.stepType, isEdit, stepIndex);
            }
        });

        // Starts from a base layout with the text and image boxes hidden; each case then shows
        // what its type needs. For example, setUrl shows only the text box, setCode only the image
        // box, and collectInfo neither.
        setTextTips.setVisibility(View.VISIBLE);
        stepTextBox.setVisibility(View.GONE);
        stepImageBox.setVisibility(View.GONE);
        setNameTips.setText("步骤说明");
        // No add button in onClick selects setApplet, so that type arrives here only when a stored
        // step is edited. A type that matches no case keeps the base layout.
        switch (stepType) {
            case "setUrl":
                dialogTitle.setText("输入网址");
                setStepName.setHint("适用于需要点击链接，访问网页的操作。输入内容，提示打开网址相关操作注意事项！");
                setTextTips.setText("填写网址");
                setStepText.setHint("网址链接");
                stepTextBox.setVisibility(View.VISIBLE);
                break;
            case "setCode":
                dialogTitle.setText("传二维码");
                setStepName.setHint("适用于需要扫描二维码的操作。输入内容，详细说明需要用什么设备，如何扫描等。并且上传二维码！");
                setTextTips.setText("二维码图");
                stepImageBox.setVisibility(View.VISIBLE);
                break;
            case "setData":
                dialogTitle.setText("复制数据");
                setStepName.setHint("适用于需要复制数据，如填写邀请码。输入内容，提示会员复制数据，方便填写！");
                setTextTips.setText("填写数据");
                setStepText.setHint("如邀请码，钱包地址之类");
                stepTextBox.setVisibility(View.VISIBLE);
                break;
            case "setApplet":
                dialogTitle.setText("微信小程序");
                setStepName.setHint("适用于需要打开小程序的操作。输入内容，提示打开小程序相关操作！");
                setTextTips.setText("小程序ID");
                setStepText.setHint("gh_开头的小程序账号原始ID");
                stepTextBox.setVisibility(View.VISIBLE);
                break;
            case "setPic":
                dialogTitle.setText("图文说明");
                setStepName.setHint("适用于需要图片说明，引导悬赏人的操作。输入内容，详细说明需要注意哪些事项等!");
                setTextTips.setText("图片说明");
                stepImageBox.setVisibility(View.VISIBLE);
                break;
            case "collectPic":
                dialogTitle.setText("收集截图");
                setStepName.setHint("适用于收集截图结果。输入内容，详细说明需要截取哪个界面，符合什么要求等。并且上传图片演示！");
                setTextTips.setText("图片示例");
                stepImageBox.setVisibility(View.VISIBLE);
                break;
            case "collectInfo":
                dialogTitle.setText("收集信息");
                setNameTips.setText("收集内容");
                setStepName.setHint("适用于收集手机号，用户名，姓名，ID等。输入内容，详细说明你需要收集什么！");
                setTextTips.setVisibility(View.GONE);
                break;
        }

        // In edit mode the saved name is loaded, and for text types the saved text as well. Image
        // types show the kept local image if there is one, otherwise the remote address held in
        // step_text.
        if (isEdit) {
            if (mapList != null && !mapList.isEmpty()) {
                this.stepType = mapList.get(stepIndex).getStep_type();
                setStepName.setText(mapList.get(stepIndex).getStep_name());
                setStepName.setSelection(mapList.get(stepIndex).getStep_name().length());
                switch (stepType) {
                    case "setUrl":
                    case "setApplet":
                    case "setData":
                        setStepText.setText(mapList.get(stepIndex).getStep_text());
                        break;
                    case "collectInfo":
                        // collectInfo has no visible text input, so this hidden field is emptied
                        // and its step_text saves as empty.
                        setStepText.setText("");
                        break;
                    default:
                        if (mapList.get(stepIndex).getImageUri() != null && !mapList.get(stepIndex).getImageUri().isEmpty()) {
                            ImageTool.setBitmap(this, mapList.get(stepIndex).getImageUri(), setStepImage);
                        } else {
                            ImageTool.setPicasso(mapList.get(stepIndex).getStep_text(), setStepImage);
                        }
                        break;
                }
            }
            setStepImage.setVisibility(View.VISIBLE);
            positiveTxt.setText(" 修 改 ");
        } else {
            // A new step starts with no preview and empty inputs, so values from the previous
            // dialog do not carry over.
            setStepImage.setVisibility(View.GONE);
            positiveTxt.setText(" 添 加 ");
            setStepName.setText("");
            setStepText.setText("");
        }

        // Clearing the picked image and setting alreadyEditPic back to step means that saving
        // without a new pick keeps the stored picture when editing, and fails the image check when
        // adding.
        imageUri = "";
        imageOss = "";
        alreadyEditPic = step;
        DialogUtils.showStyle(this, addStepDialog);
    }

    /**
     * Checks the dialog inputs for the given type, then either updates the step at stepIndex or
     * appends a new one, refreshes the list, closes the dialog and saves the task. If any check
     * fails, the dialog stays open and focus moves to the last field that failed.
     */
    private void addStep(String stepType, boolean isEdit, int stepIndex) {
        boolean cancel = false;
        View focusView = null;
        setStepName.setError(null);
        setStepText.setError(null);
        // Text types need non-empty text. Image types need a picked image only when adding,
        // because an edit may keep the stored one. collectInfo needs neither.
        if (stepType.equals("setUrl") || stepType.equals("setData") || stepType.equals("setApplet")) {
            if (TextUtils.isEmpty(setStepText.getText().toString())) {
                if (stepType.equals("setUrl")) {
                    setStepText.setError("网址不能为空");
                } else if (stepType.equals("setData")) {
                    setStepText.setError("复制数据不能为空");
                } else {
                    setStepText.setError("小程序ID不能为空");
                }
                focusView = setStepText;
                cancel = true;
            }
        } else if (!stepType.equals("collectInfo")) {
            if (!isEdit) {
                if ((imageUri == null || imageUri.isEmpty()) && (imageOss == null || imageOss.isEmpty())) {
                    Toast.makeText(this, "图片不能为空", Toast.LENGTH_SHORT).show();
                    // The image check has no input field to flag, so it shows a toast and focuses
                    // the name field.
                    focusView = setStepName;
                    cancel = true;
                }
            }
        }

        // This check runs last, so when it fails the name field takes focus over an empty text
        // field.
        if (TextUtils.isEmpty(setStepName.getText().toString())) {
            if (stepType.equals("collectInfo")) {
                setStepName.setError("收集信息不能为空");
            } else {
                setStepName.setError("步骤说明不能为空");
            }
            focusView = setStepName;
            cancel = true;
        }

        if (cancel) {
            focusView.requestFocus();
        } else {
            String step_text = setStepText.getText().toString();
            if (stepType.equals("setUrl") && !step_text.startsWith("http")) {
                step_text = "http://" + step_text;
            }
            if (isEdit) {
                mapList.get(stepIndex).setStep_name(setStepName.getText().toString());
                switch (stepType) {
                    case "setPic":
                    case "collectPic":
                    case "setCode":
                        // Only a picture picked in this dialog session replaces the stored one.
                        // step_text takes the remote address, and the local address is cleared
                        // when no local one came back.
                        if (alreadyEditPic > step) {
                            mapList.get(stepIndex).setStep_text(imageOss);
                            if (imageUri != null && !imageUri.isEmpty()) {
                                mapList.get(stepIndex).setImageUri(imageUri);
                            } else {
                                mapList.get(stepIndex).setImageUri(null);
                            }
                        }
                        break;
                    default:
                        mapList.get(stepIndex).setStep_text(step_text);
                        break;
                }
            } else {
                // For image types, a new step keeps the local address only if one is present and
                // stores the remote address, which may be empty, as step_text.
                TaskStepData taskStepData = new TaskStepData();
                taskStepData.setStep_type(stepType);
                taskStepData.setStep_name(setStepName.getText().toString());
                switch (stepType) {
                    case "collectPic":
                    case "setPic":
                    case "setCode":
                        if (imageUri != null && !imageUri.isEmpty()) {
                            taskStepData.setImageUri(imageUri);
                        }
                        taskStepData.setStep_text(imageOss);
                        break;
                    default:
                        taskStepData.setStep_text(step_text);
                        break;
                }
                mapList.add(taskStepData);
            }
            // Counts this save, so the baseline for the next dialog session is higher than any
            // value a pick set earlier.
            step++;
            stepAdapter.updateAdapter(mapList);
            addStepDialog.dismiss();
            // After every save the whole task, steps included, is serialised to preferences; apply
            // writes the change in the background.
            taskData.setStepList(mapList);
            SharedPreferences.Editor editor = spPost.edit();
            editor.putString("taskJson", JSON.toJSONString(taskData));
            editor.apply();
        }
    }

    /**
     * Submits the task with its steps. Without a login it opens the login screen; an empty list,
     * or a list with no collectPic step, stops with a toast.
     */
    private void stepPostAction() {
        if (!MyApp.getInstance().login()) {
            Route.login(PostStepActivity.this);
            return;
        }
        userData = MyApp.getInstance().getUserData();

        if (mapList == null || mapList.isEmpty()) {
            DialogUtils.toast(PostStepActivity.this, "没有添加步骤！");
        } else {
            boolean containsCollectPic = false;
            for (TaskStepData stepData : mapList) {
                // The break leaves only the switch, so the loop checks every step, and one
                // collectPic step is enough.
                switch (stepData.getStep_type()) {
                    case "collectPic":
                        containsCollectPic = true;
                        break;
                }
            }

            if (!containsCollectPic) {
                DialogUtils.toast(PostStepActivity.this, "必须收集一张截图！");
                return;
            }

            // The request carries the step list as JSON, the task fields, and the poster's uid and
            // nickname, and is signed with ApiSign.setTaskSign before it is sent.
            Map<String, String> preValue = new HashMap<>();
            preValue.put("step", JSON.toJSONString(mapList));
            preValue.put("task_type_id", taskData.getTask_type_id());
            preValue.put("task_platform_name", taskData.getTask_platform_name());
            preValue.put("vip", taskData.getVip());
            preValue.put("title", taskData.getTitle());
            preValue.put("is_repeat", taskData.getIs_repeat());
            preValue.put("refer_hour", taskData.getRefer_hour());
            preValue.put("examine_hour", taskData.getExamine_hour());
            preValue.put("reward", taskData.getReward());
            preValue.put("total_number", taskData.getTotal_number());
            preValue.put("security", taskData.getSecurity());
            preValue.put("coin_type", taskData.getCoin_type());
            preValue.put("uid", userData.getUid());
            preValue.put("nickname", userData.getNickname());

            // Uses the union endpoint unless the app code matches the help platform.
            String url = TaskApi.UNION_TASK_POST;
            if (Config.APP_CODE.equals(Platform.help.getValue())) {
                url = TaskApi.TASK_POST;
            }

            NetUtils.newRequest()
                    .url(url)
                    .params(ApiSign.setTaskSign(preValue))
                    .before(new NetUtils.onBeforeListener() {
                        @Override
                        public void onBefore() {
                            // The next button is disabled while the request runs so it cannot be
                            // submitted twice; each failure path enables it again and restores the
                            // label.
                            binding.nextTips.setText("发布中");
                            binding.next.setEnabled(false);
                        }
                    })
                    .execute(new NetUtils.onDisposeListener() {
                        @Override
                        public void onFailure(int code) {
                            binding.nextTips.setText("申请发布");
                            binding.next.setEnabled(true);
                            NetError.showError(PostStepActivity.this, code);
                        }

                        @Override
                        public void onSuccess(String data) {
                            MsgResult msgResult = JSON.parseObject(data, MsgResult.class);
                            // Only code 200 counts as success: the server message is shown, the
                            // management screen opens on its audit page, and this screen closes.
                            // Any other code is reported through NetError with the server message.
                            if (msgResult.getCode() == 200) {
                                DialogUtils.toast(PostStepActivity.this, msgResult.getMsg());
                                Intent intent = new Intent(PostStepActivity.this, ManageTaskActivity.class);
                                intent.putExtra("page", "audit");
                                startActivity(intent);
                                finish();
                            } else {
                                binding.nextTips.setText("申请发布");
                                binding.next.setEnabled(true);
                                NetError.showError(PostStepActivity.this, msgResult.getCode(), msgResult.getMsg());
                            }
                        }
                    });
        }
    }

    /**
     * Goes back to the previous form. If the typeJson extra is present, it reopens
     * PostBaseActivity with it using a left-in, right-out animation; this screen finishes in every
     * case.
     */
    private void prePageAction() {
        String taskJson = getIntent().getStringExtra("typeJson");
        if (taskJson != null) {
            Intent intent = new Intent(PostStepActivity.this, PostBaseActivity.class);
            intent.putExtra("typeJson", taskJson);
            startActivity(intent);
            overridePendingTransition(com.telsalia.base.R.anim.left_in, com.telsalia.base.R.anim.right_out);
        }
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The hardware back key takes the same path as the on-screen back button, and the event is
        // consumed.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            prePageAction();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.back) {
            prePageAction();
        } else if (id == R.id.next) {
            stepPostAction();
        } else if (id == R.id.demo) {
            // Fills fields that a live task would get from the server with placeholders, attaches
            // the current steps, and opens TaskViewActivity with the result as a preview.
            if (taskData != null) {

                userData = MyApp.getInstance().getUserData();
                if (userData != null) {
                    taskData.setUid(userData.getUid());
                } else {
                    taskData.setUid("0");
                }
                // examine_hour must parse as an integer: '2' gives an examine_minute of '120'.
                int examine_minute = Integer.parseInt(taskData.getExamine_hour()) * 60;
                taskData.setExamine_minute(String.valueOf(examine_minute));
                taskData.setSurplus_number(taskData.getTotal_number());
                taskData.setTask_id("0");
                taskData.setBrowse("0");
                taskData.setStatus("5");
                taskData.setCreate_time("0");
                taskData.setCompleted_number("0");
                taskData.setStepList(mapList);
                String json = JSON.toJSONString(taskData);
                Intent intent = new Intent(this, TaskViewActivity.class);
                intent.putExtra("taskJson", json);
                startActivity(intent);
            } else {
                DialogUtils.toast(this, "基本信息遗漏，返回上一步重试！");
            }
        } else if (id == R.id.stepImageSelectBox) {
            // The picker receives the step counter as a string, and its result comes back through
            // launcher.
            Route.selectImage(PostStepActivity.this, launcher, "task", String.valueOf(step));
        } else if (id == R.id.addSetUrl) {
            // Each add button stores the type in the field before opening the dialog, because the
            // positive button reads the field; index 0 is not used when adding.
            stepType = "setUrl";
            showAddDialog(stepType, false, 0);
        } else if (id == R.id.addSetData) {
            stepType = "setData";
            showAddDialog(stepType, false, 0);
        } else if (id == R.id.addSetPic) {
            stepType = "setPic";
            showAddDialog(stepType, false, 0);
        } else if (id == R.id.addSetCode) {
            stepType = "setCode";
            showAddDialog(stepType, false, 0);
        } else if (id == R.id.addCollectPic) {
            stepType = "collectPic";
            showAddDialog(stepType, false, 0);
        } else if (id == R.id.addCollectInfo) {
            stepType = "collectInfo";
            showAddDialog(stepType, false, 0);
        }
    }

}
