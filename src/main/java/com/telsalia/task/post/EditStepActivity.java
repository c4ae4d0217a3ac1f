/*
 * An Android screen for editing the step list of an existing task, then sending the edited list to
 * the server. It reads the task as JSON from the intent and shows its steps in a list. A single
 * reusable dialog adds or edits one step at a time. onClick picks the step type, showAddDialog
 * fills the dialog, and addStep validates the input, writes it into mapList and refreshes the
 * adapter. The image picker result fills imageUri/imageOss for the open dialog. The bottom button
 * runs stepPostAction, which checks the required step types, posts the signed list and finishes
 * with RESULT_OK on success.
 */
package com.telsalia.task.post;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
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
import com.telsalia.task.R;
import com.telsalia.task.databinding.ActivityEditStepBinding;
import com.telsalia.task.display.TaskViewActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EditStepActivity extends AppCompatActivity implements View.OnClickListener {
    private ActivityEditStepBinding binding;
    private TaskListData.DataBean taskData;
    private String stepType;// 步骤类型

    private PostStepAdapter stepAdapter;


    private ActivityResultLauncher<Intent> launcher;// 选取图片 启动器

    /**
     * Counts successful saves from the dialog, both adds and edits, not the number of steps in the
     * list. It serves as a marker that alreadyEditPic is compared against.
     */
    private int step = 0;//已添加步骤数统计
    /**
     * Set equal to step when the dialog opens and to step + 1 when an image is picked. So
     * alreadyEditPic > step means an image was chosen during the current dialog session.
     */
    private int alreadyEditPic = 0;//已经编辑图片的步骤 统计

    private AlertDialog addStepDialog;//添加步骤对话框

    /**
     * Backing list for the step adapter and the payload posted as "step". It is replaced by the
     * task's own list when one exists.
     */
    private List<TaskStepData> mapList = new ArrayList<>();

    // 显示控件
    private TextView dialogTitle;
    private TextView setNameTips,setTextTips;
    private EditText setStepName,setStepText;
    private LinearLayout stepTextBox,stepImageBox,imageSelect;
    private ImageView setStepImage;
    private TextView positiveTxt;
    private LinearLayout positiveBtn;
    private String imageUri,imageOss;//选取相册图片，返回 本地地址，服务器地址


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        binding = ActivityEditStepBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Pads the root view by the system bar insets so content stays clear of the status and
        // navigation bars once edge-to-edge is enabled.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });

        // 底部按钮颜色
        if(Config.APP_THEME.equals(AppTheme.red.getValue())){
            binding.next.setBackgroundResource(com.telsalia.base.R.drawable.btn_positive_shadow_red);
            binding.nextTips.setTextColor(ContextCompat.getColor(this,com.telsalia.base.R.color.white));
        }
        else if(Config.APP_THEME.equals(AppTheme.blue.getValue())){
            binding.next.setBackgroundResource(com.telsalia.base.R.drawable.btn_positive_shadow_blue);
            binding.nextTips.setTextColor(ContextCompat.getColor(this,com.telsalia.base.R.color.white));
        }

        binding.back.setOnClickListener(this);

        // 注册照片 活动回调
        launcher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        int resultCode = result.getResultCode();
                        Intent data = result.getData();
                        if(resultCode == RESULT_OK && data != null){
                            // Marks that the current dialog picked an image. addStep then sees
                            // alreadyEditPic > step and replaces the stored image of an edited
                            // step.
                            alreadyEditPic = step + 1;
                            imageOss = data.getStringExtra("imageOss");
                            imageUri = data.getStringExtra("imageUrl");
                            // A local image address is preferred for the preview; the server
                            // address is used only when no local one came back.
                            if(imageUri != null && !imageUri.isEmpty()){
                                ImageTool.setBitmap(EditStepActivity.this, imageUri, setStepImage );
                            }else if(imageOss != null && !imageOss.isEmpty()) {
                                ImageTool.setPicasso(imageOss, setStepImage);
                            }else{
                                DialogUtils.toast(EditStepActivity.this,"图片选取失败");
                            }
                        }
                    }
                });


        // 获取前段传递数据 任务基本信息
        taskData = JSON.parseObject(getIntent().getStringExtra("taskDataJson"), TaskListData.DataBean.class);
        if(taskData != null){
            // 任务步骤列表
            setStepAdapter();

            // 步骤列表触发事件
            binding.stepList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // The position indexes mapList directly, which is the same list the adapter
                    // was built on.
                    showAddDialog(mapList.get(position).getStep_type(),true,position);
                }
            });

            // 底部 确认
            binding.demo.setOnClickListener(this);
            binding.next.setOnClickListener(this);

            // 步骤类型按钮
            binding.addSetCode.setOnClickListener(this);
            binding.addSetUrl.setOnClickListener(this);
            binding.addSetData.setOnClickListener(this);
            binding.addSetPic.setOnClickListener(this);
            binding.addCollectPic.setOnClickListener(this);
            binding.addCollectInfo.setOnClickListener(this);
        }else{
            DialogUtils.toast(this,"基本信息遗漏，返回上一步重试！");
        }
    }

    // 步骤列表 适配器
    private void setStepAdapter(){
        // Builds the adapter only once; later refreshes go through updateAdapter in addStep.
        if(stepAdapter == null){
            //任务已存在步骤时使用已有步骤
            if(taskData.getStepList() != null ){
                // Reuses the task's existing steps when present, so editing starts from them;
                // otherwise the empty list created at field initialisation is used.
                mapList = taskData.getStepList();
            }
            stepAdapter = new PostStepAdapter(EditStepActivity.this,mapList);
            binding.stepList.setAdapter(stepAdapter);
        }

    }

    // 步骤添加，编辑 对话框
    private void showAddDialog(String type,boolean isEdit,int position){
        // The dialog and its view fields are built lazily on first use and reused for every later
        // add or edit.
        if(addStepDialog == null){
            View view = View.inflate(EditStepActivity.this,R.layout.dialog_task_step_add,null);
            addStepDialog = new AlertDialog.Builder(EditStepActivity.this)
                    .setView(view)
                    .setCancelable(false)
                    .create();

            //控件定义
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
            View dialogNegative = view.findViewById(R.id.negative);

            //事件处理
            dialogClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    addStepDialog.dismiss();
                }
            });
            dialogNegative.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    addStepDialog.dismiss();
                }
            });

            // color
            if(Config.APP_THEME.equals(AppTheme.yellow.getValue())){
                positiveBtn.setBackgroundResource(com.telsalia.base.R.drawable.button_manage_yellow_dark);
                positiveTxt.setTextColor(ContextCompat.getColor(this, com.telsalia.base.R.color.textColorDark));
            }else if(Config.APP_THEME.equals(AppTheme.blue.getValue())){
                positiveBtn.setBackgroundResource(com.telsalia.base.R.drawable.button_manage_blue);
            }else if(Config.APP_THEME.equals(AppTheme.red.getValue())){
                positiveBtn.setBackgroundResource(com.telsalia.base.R.drawable.button_manage_red);
            }
        }

        //已存在图片的步骤，重新选择图片
        imageSelect.setOnClickListener(this);
        //添加 步骤
        positiveBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addStep(stepType,isEdit,position);
            }
        });

        // Resets visibilities before the switch so sections shown for the previous type do not
        // carry over.
        setTextTips.setVisibility(View.VISIBLE);
        stepTextBox.setVisibility(View.GONE);
        stepImageBox.setVisibility(View.GONE);
        setNameTips.setText("步骤说明");

        // Text-based types (setUrl, setApplet, setData) show the text box, and image types
        // (setCode, setPic, collectPic) show the image box. collectInfo shows only the name field
        // and hides the text caption. An unmatched type leaves both boxes hidden.
        switch (type){
            case "setCode"://传二维码
                dialogTitle.setText("传二维码");
                setStepName.setHint("适用于需要扫描二维码的操作。输入内容，详细说明需要用什么设备，如何扫描等。并且上传二维码！");
                setTextTips.setText("二维码图");
                stepImageBox.setVisibility(View.VISIBLE);
                break;
            case "setUrl"://输入网址
                dialogTitle.setText("输入网址");
                setStepName.setHint("适用于需要点击链接，访问网页的操作。输入内容，提示打开网址相关操作注意事项！");
                setTextTips.setText("填写网址");
                setStepText.setHint("网址链接");
                stepTextBox.setVisibility(View.VISIBLE);
                break;
            case "setApplet"://微信小程序
                dialogTitle.setText("微信小程序");
                setStepName.setHint("适用于需要打开小程序的操作。输入内容，提示打开小程序相关操作！");
                setTextTips.setText("小程序ID");
                setStepText.setHint("gh_开头的小程序账号原始ID");
                stepTextBox.setVisibility(View.VISIBLE);
                break;
            case "setData"://复制数据
                dialogTitle.setText("复制数据");
                setStepName.setHint("适用于需要复制数据，如填写邀请码。输入内容，提示会员复制数据，方便填写！");
                setTextTips.setText("填写数据");
                setStepText.setHint("如邀请码，钱包地址之类");
                stepTextBox.setVisibility(View.VISIBLE);
                break;

            case "setPic"://图片说明
                dialogTitle.setText("图文说明");
                setStepName.setHint("适用于需要图片说明，引导悬赏人的操作。输入内容，详细说明需要注意哪些事项等!");
                setTextTips.setText("图片说明");
                stepImageBox.setVisibility(View.VISIBLE);
                break;
            case "collectPic"://收集截图
                dialogTitle.setText("收集截图");
                setStepName.setHint("适用于收集截图结果。输入内容，详细说明需要截取哪个界面，符合什么要求等。并且上传图片演示！");
                setTextTips.setText("图片示例");
                stepImageBox.setVisibility(View.VISIBLE);
                break;
            case "collectInfo"://收集信息
                dialogTitle.setText("收集信息");
                setNameTips.setText("收集内容");
                setStepName.setHint("适用于收集手机号，用户名，姓名，ID等。输入内容，详细说明你需要收集什么！");
                setTextTips.setVisibility(View.GONE);
                break;
        }

        if(isEdit){
            // Fills the fields from the chosen entry. The text field is loaded only for text-based
            // types and cleared for the rest.
            if(mapList != null && !mapList.isEmpty()){
                stepType = mapList.get(position).getStep_type();
                setStepName.setText(mapList.get(position).getStep_name());
                // Puts the cursor after the existing name. For example, a 4-character name places
                // it at index 4.
                setStepName.setSelection(mapList.get(position).getStep_name().length());// 光标移到文字末尾
                switch (type){
                    case "setUrl"://输入网址
                    case "setApplet"://微信小程序
                    case "setData"://复制数据
                        setStepText.setText(mapList.get(position).getStep_text());
                        break;
                    default: //图片类步骤，收集信息无图片
                        setStepText.setText("");
                        // For image steps, a stored local address is shown first; otherwise
                        // step_text is loaded as a remote image address.
                        if(!type.equals("collectInfo")){
                            if(mapList.get(position).getImageUri() != null && !mapList.get(position).getImageUri().isEmpty()){
                                ImageTool.setBitmap(EditStepActivity.this,mapList.get(position).getImageUri(),setStepImage);
                            }else {
                                ImageTool.setPicasso(mapList.get(position).getStep_text(),setStepImage);
                            }
                        }
                        break;
                }
            }
            // In edit mode the image view is visible so the existing picture can be seen and
            // replaced.
            setStepImage.setVisibility(View.VISIBLE);//修改状态显示图片视图 可选择图片

            positiveTxt.setText(" 修 改 ");
        }else{
            // New steps hide the image view so a picture left from an earlier session is not
            // shown.
            setStepImage.setVisibility(View.GONE);//新建状态 不显示图片视图 避免遗留数据

            positiveTxt.setText(" 添 加 ");
            setStepName.setText("");
            setStepText.setText("");
        }
        // Clears any earlier pick, and resetting alreadyEditPic to step makes alreadyEditPic >
        // step false until a new image arrives in this session.
        imageUri = "";imageOss="";//清除图片
        alreadyEditPic = step;
        DialogUtils.showStyle(this,addStepDialog);
    }


    // 添加(编辑)步骤
    private void addStep(String type, boolean isEdit,int position){
        // Validation collects errors rather than returning early. The name check runs last, so
        // when both the text and the name are empty, focus goes to the name field.
        boolean cancel = false;
        View focusView = null;

        setStepName.setError(null);//现存错误清除
        setStepText.setError(null);//现存错误清除

        // 检查text
        if( type.equals("setUrl") || type.equals("setData") || type.equals("setApplet")){
            if(TextUtils.isEmpty(setStepText.getText().toString())){ //网址，数据，小程序ID为空
                if(type.equals("setUrl")){
                    setStepText.setError("网址不能为空");
                }else if(type.equals("setData")){
                    setStepText.setError("复制数据不能为空");
                }else{
                    setStepText.setError("小程序ID不能为空");
                }
                cancel = true;
                focusView = setStepText;
            }
        }else if (type.equals("collectInfo") || isEdit){ // 收集信息 和 编辑步骤 不需要检查图片
            cancel = false;
        }else{
            // New image steps need at least one of the local or server image addresses from the
            // picker.
            if((imageUri == null || imageUri.isEmpty()) && (imageOss == null || imageOss.isEmpty())){
                Toast.makeText(this,"图片不能为空",Toast.LENGTH_SHORT).show();
                cancel = true;
                focusView = setStepName;
            }
        }

        // 检查步骤名称不为空
        if(TextUtils.isEmpty(setStepName.getText().toString())){
            if(type.equals("collectInfo")){
                setStepName.setError("收集信息不能为空");
            }else{
                setStepName.setError("步骤说明不能为空");
            }
            cancel = true;
            focusView = setStepName;
        }

        if (cancel) {//有错误，焦点
            focusView.requestFocus();
        }else{ // 无异常
            //网址没有协议头时补上 http://
            String stepText = setStepText.getText().toString();
            if(type.equals("setUrl")){
                if(!stepText.startsWith("http")){
                    stepText = "http://" + stepText;
                }
            }

            // Edit mode updates the entry in place; its type is never changed.
            if(isEdit){ //编辑 修改步骤
                // 名称
                mapList.get(position).setStep_name(setStepName.getText().toString());
                //图片,文本
                switch (type){
                    case "setCode"://传二维码
                    case "setPic"://图片说明
                    case "collectPic"://收集截图
                        // 判断本步骤编辑了图片
                        if(alreadyEditPic > step){
                            mapList.get(position).setStep_text(imageOss);
                            if(imageUri != null && !imageUri.isEmpty()){
                                mapList.get(position).setImageUri(imageUri);
                            }else{
                                // Clears the local address when only a server address came back,
                                // so later previews load step_text instead of an older local file.
                                mapList.get(position).setImageUri(null);
                            }
                        }
                        break;
                    default: //setUrl setData setApplet collectInfo
                        mapList.get(position).setStep_text(stepText);
                        break;
                }
            }
            else{//新增步骤
                // This local variable shadows the step counter field inside this branch. The
                // increment further down still updates the field.
                TaskStepData step = new TaskStepData();
                step.setStep_type(type); // 类型
                step.setStep_name(setStepName.getText().toString());//名称
                switch (type){//图片,文本
                    case "setCode"://传二维码
                    case "setPic"://图片说明
                    case "collectPic"://收集截图
                        if(imageUri != null && !imageUri.isEmpty()){
                            step.setImageUri(imageUri);
                        }
                        // Image steps store the server image address as their text, and the local
                        // address only for previews.
                        step.setStep_text(imageOss);
                        break;
                    default: //setUrl setData setApplet collectInfo
                        step.setStep_text(stepText);
                        break;
                }
                mapList.add(step);
            }
            // Runs after both adds and edits, so the next dialog session compares against a fresh
            // counter value.
            step += 1;//步骤数统计 用于已经编辑图片步骤标记

            stepAdapter.updateAdapter(mapList);
            addStepDialog.dismiss();
        }
    }

    //发布 步骤
    private void stepPostAction(){
        // Posting requires a logged-in user; otherwise the login route is opened and nothing is
        // sent.
        if(!MyApp.getInstance().login()){
            Route.login(this);
        }else{
            if(mapList == null || mapList.isEmpty()){
                DialogUtils.toast(EditStepActivity.this,"没有添加步骤！");
            }else {
                //是否存在 截图步骤，图文说明步骤
                boolean isPic = false;
                boolean isSetPic = false;
                // Scans every step for at least one screenshot-collection step and at least one
                // picture-explanation step.
                for (TaskStepData item:mapList){
                    String type = item.getStep_type();
                    if(type.equals("collectPic")){
                        isPic = true;
                    }else if(type.equals("setPic")){
                        isSetPic = true;
                    }
                }
                // Tasks whose type id parses to 5 or less must include a picture-explanation step,
                // checked first. Every task must include a screenshot-collection step. For
                // example, type id "3" with only a collectPic step stops at the first message.
                if(Integer.parseInt(taskData.getTask_type_id()) <= 5 && !isSetPic){
                    DialogUtils.toast(this,"必须设置一步图文说明！");
                }else if(!isPic){
                    DialogUtils.toast(this,"必须收集一张截图！");
                }else {
                    // The whole step list is sent as one JSON string together with the task's
                    // basic fields and the user id. The map is then signed by ApiSign before
                    // sending.
                    Map<String, String> maps = new HashMap<>();
                    maps.put("step", JSON.toJSONString(mapList));
                    maps.put("task_id",taskData.getTask_id());
                    maps.put("type","subject");

                    maps.put("title", taskData.getTitle());
                    maps.put("is_repeat", taskData.getIs_repeat());
                    maps.put("refer_hour", taskData.getRefer_hour());
                    maps.put("examine_hour", taskData.getExamine_hour());

                    maps.put("uid", MyApp.getInstance().getUid());
                    // The button is disabled before the request is sent. Both the failure path and
                    // a non-200 reply re-enable it and restore its label, so the user can retry.
                    NetUtils.newRequest().url(TaskApi.TASK_EDIT)
                            .params(ApiSign.setTaskSign(maps))
                            .before(new NetUtils.onBeforeListener() {
                                @Override
                                public void onBefore() {
                                    binding.nextTips.setText("修改中");
                                    binding.next.setEnabled(false);
                                }
                            })
                            .execute(new NetUtils.onDisposeListener() {
                                @Override
                                public void onFailure(int error) {
                                    binding.nextTips.setText("确认修改");
                                    binding.next.setEnabled(true);
                                    NetError.showError(EditStepActivity.this,error);
                                }

                                @Override
                                public void onSuccess(String res) {
                                    MsgResult result = JSON.parseObject(res,MsgResult.class);
                                    // Only code 200 counts as success; the activity then reports
                                    // RESULT_OK to its caller and closes.
                                    if(result.getCode() == 200){
                                        DialogUtils.toast(EditStepActivity.this,result.getMsg());
                                        setResult(RESULT_OK);
                                        finish();
                                    }else {
                                        binding.nextTips.setText("确认修改");
                                        binding.next.setEnabled(true);
                                        NetError.showError(EditStepActivity.this,result.getCode(), result.getMsg());
                                    }
                                }
                            });
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        int id_view = v.getId();
        // 底部按钮
        if (id_view == R.id.back) {
            finish();
        }else if(id_view == R.id.next){
            stepPostAction();
        }else if(id_view == R.id.demo){
            if (taskData != null) {
                // 预览任务
                taskData.setVip("1");
                taskData.setStatus("5");
                String taskJson = JSON.toJSONString(taskData);
                Intent intent = new Intent(this, TaskViewActivity.class);
                intent.putExtra("taskJson", taskJson);
                intent.putExtra("taskDemo", "yes");
                startActivity(intent);
            }else{
                DialogUtils.toast(this,"基本信息遗漏，返回上一步重试！");
            }
        }
        // 对话框内处理
        else if(id_view == R.id.stepImageSelectBox){
            // Passes the save counter as a string to the image selection route, together with a
            // "task" tag.
            Route.selectImage(EditStepActivity.this, launcher, "task", String.valueOf(step));
        }
        //添加按钮
        else{
            if (id_view == R.id.addSetUrl) {
                stepType = "setUrl";
            } else if (id_view == R.id.addSetData) {
                stepType = "setData";
            } else if (id_view == R.id.addSetPic) {
                stepType = "setPic";
            } else if (id_view == R.id.addSetCode) {
                stepType = "setCode";
            } else if (id_view == R.id.addCollectPic) {
                stepType = "collectPic";
            } else if (id_view == R.id.addCollectInfo) {
                stepType = "collectInfo";
            }

            showAddDialog(stepType,false,0);
        }
    }
}
