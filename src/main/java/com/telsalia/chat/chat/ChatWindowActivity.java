/*
 * Runs a one-to-one chat screen. It loads the latest 30 messages from the server, appends messages
 * pushed through the ChatUtils listener, and sends text, image and task messages. The partner
 * comes from the intent extras "uid", "appcode", "mode" and "nickname". A "mode" of "task" changes
 * both the fetch parameters and the send endpoint. The album picker, camera, task selector and
 * fast-reply screens all share one ActivityResultLauncher, so the launcherType field tells the
 * single callback how to read each result. Each sent message is added to the list as soon as its
 * request is issued, before the server answers.
 */
package com.telsalia.chat.chat;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.view.animation.DecelerateInterpolator;

import androidx.activity.EdgeToEdge;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson2.JSON;
import com.telsalia.base.MyApp;
import com.telsalia.base.Route;
import com.telsalia.base.activity.image.ImageSelectActivity;
import com.telsalia.base.data.chat.ChatData;
import com.telsalia.base.data.task.TaskListData;
import com.telsalia.base.dialog.DialogUtils;
import com.telsalia.base.network.ChatApi;
import com.telsalia.base.network.ChatUtils;
import com.telsalia.base.network.NetError;
import com.telsalia.base.network.NetUtils;
import com.telsalia.base.network.TaskApi;
import com.telsalia.base.tools.ApiSign;
import com.telsalia.base.tools.ModuleMediator;
import com.telsalia.base.tools.PermissionTool;
import com.telsalia.base.tools.Utils;
import com.telsalia.chat.R;
import com.telsalia.chat.databinding.ActivityChatWindowBinding;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ChatWindowActivity extends AppCompatActivity implements View.OnClickListener {
    private ActivityChatWindowBinding binding;
    private String sessionId;//会话方 id 或 code_uid
    private String sessionCode;//会话应用 code
    private ChatWindowAdapter chatWindowAdapter;
    private ChatUtils.OnMessageListener msgListener;
    private ActivityResultLauncher<Intent> launcher;
    private String mode;//会话模式 task 或其他

    /**
     * Measured once, after the first layout, in the post() in onCreate. Opening the panel starts
     * the action box this many pixels lower. If imMore is tapped before that post runs, the value
     * is still 0 and the panel appears with no slide.
     */
    private int moreBoxHeight = 0;
    /**
     * Switched by the imMore button. showErrorDialog also forces it to "more" when the error is
     * -1, so the next imMore tap closes the panel instead of opening it again.
     */
    private String msgMode = "text";//当前消息类型 text：文本模式 more：更多模式

    /**
     * Must be set just before every launcher.launch call, because one result callback serves all
     * child screens and picks its branch from this value.
     */
    private String launcherType = "reply";//当前launcher类型

    /**
     * Builds the view and registers the result launcher. It wires the controls only when a "uid"
     * extra is present, then subscribes to pushed messages and starts the history fetch. Without a
     * uid it shows a toast and finishes.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        binding = ActivityChatWindowBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Pads the root view by the system bar insets, because EdgeToEdge lets content draw under
        // the status and navigation bars.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });

        // Cancelled or empty results are ignored. Only RESULT_OK with a non-null Intent reaches
        // the launcherType branches.
        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                int resultCode = result.getResultCode();
                Intent data = result.getData();
                if (resultCode == Activity.RESULT_OK && data != null) {
                    if(launcherType.equals("reply")){
                        String reply = data.getStringExtra("fastReply");
                        // A fast reply is only put into the input box, not sent. Setting the text
                        // fires the TextWatcher, which swaps the more button for the send button.
                        binding.imEdit.setText(reply);
                    }
                    else if(launcherType.equals("image")){
                        String imageStr = data.getStringExtra("imageOss");
                        String url = data.getStringExtra("imageUrl");
                        // A missing or empty "imageOss" extra counts as a failed pick. A toast is
                        // shown and nothing is sent.
                        if(imageStr == null || imageStr.isEmpty()){
                            DialogUtils.toast(ChatWindowActivity.this, "图片选取失败!");
                            return;
                        }
                        // The OSS string becomes the message content and the URL becomes
                        // msg_extend. sendTextMsg also uses that URL as the local image URI.
                        sendTextMsg("image", imageStr, url);
                    }
                    else if(launcherType.equals("task")){
                        String task = data.getStringExtra("taskJson");
                        if(task == null) return;
                        TaskListData.DataBean taskBean = JSON.parseObject(task, TaskListData.DataBean.class);
                        if(taskBean == null) return;
                        // Builds HTML for the bubble. For example, title "Fix login" and reward 5
                        // give "Fix login<br><font color='#ff5941'>悬赏金额: 5元</font>". The task id
                        // goes in msg_extend.
                        String taskView = taskBean.getTitle() + "<br><font color='#ff5941'>悬赏金额: "
                                + taskBean.getReward() + "元</font>";
                        sendTextMsg("task", taskView, taskBean.getTask_id());
                    }
                    else if(launcherType.equals("packet")){
                        String slogan = data.getStringExtra("slogan");
                        String pid = data.getStringExtra("pid");
                        sendTextMsg("packet", slogan, pid);
                    }
                }
            }
        });

        //快捷回复
        binding.chatFast.setVisibility(View.GONE);
        // The fast-reply entry is shown and clickable only when NetUtils holds an admin token.
        if(NetUtils.getInstance().getAdminToken() != null){
            binding.chatFast.setVisibility(View.VISIBLE);
            binding.chatFast.setOnClickListener(this);
        }
        //隐藏更多面板
        binding.imMore.setImageResource(com.telsalia.base.R.drawable.chat_more_open);
        // Runs after layout so the panel's real height is measured first. Hiding it before
        // measuring would record a height of 0.
        binding.moreBox.post(new Runnable() {
            @Override
            public void run() {
                moreBoxHeight = binding.moreBox.getHeight();
                binding.moreBox.setVisibility(View.GONE);
            }
        });
        //会话对象
        sessionId = getIntent().getStringExtra("uid");
        if(sessionId != null){
            mode = getIntent().getStringExtra("mode");
            sessionCode = getIntent().getStringExtra("appcode");
            String nickname = getIntent().getStringExtra("nickname");
            if(nickname != null){
                binding.title.setText(nickname);
            }
            binding.back.setOnClickListener(this);
            binding.menu.setOnClickListener(this);
            binding.imChange.setOnClickListener(this);
            binding.imMore.setOnClickListener(this);
            binding.sendBtn.setOnClickListener(this);
            binding.takePhoto.setOnClickListener(this);
            binding.sendPacket.setOnClickListener(this);
            binding.selectImage.setOnClickListener(this);
            binding.sendTask.setOnClickListener(this);
            //监听输入框
            binding.imEdit.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // With an empty box the more button shows. As soon as there is text, the send
                    // button takes its place.
                    if (s == null || s.toString().isEmpty()) {
                        binding.sendBtn.setVisibility(View.GONE);
                        binding.imMore.setVisibility(View.VISIBLE);
                    } else {
                        binding.sendBtn.setVisibility(View.VISIBLE);
                        binding.imMore.setVisibility(View.GONE);
                    }
                }
            });
            //监听消息服务
            msgListener = new ChatUtils.OnMessageListener() {
                @Override
                public void onMessage(List<ChatData.MessageBean> messages) {
                    setAdapter(messages);
                }

                @Override
                public void onUnread(final int unread) {
                }
            };
            // Registered here and removed in onDestroy. This pairs the subscription with the
            // activity's lifetime.
            ChatUtils.getInstance().addListener(msgListener);
            //获取消息
            getMsgData();
        }else{
            DialogUtils.toast(this, "聊天对象获取失败，返回重试！");
            finish();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Tells ChatUtils which conversation is on screen while the activity is in the foreground.
        // onPause clears it with null.
        ChatUtils.getInstance().setChatAccount(sessionId);
    }

    @Override
    public void onPause() {
        super.onPause();
        ChatUtils.getInstance().setChatAccount(null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ChatUtils.getInstance().removeListener(msgListener);
    }

    //从服务器获取聊天记录
    private void getMsgData(){
        Map<String, String> params = new HashMap<>();
        params.put("order", "2");//消息顺序 2：倒序
        params.put("limit", "30");//只取最近多少条
        params.put("sources", "1");
        if(mode != null && mode.equals("task")){
            params.put("to_white_platform_code", sessionCode);
            params.put("to_account", sessionId);
        }
        else{
            params.put("to_uid", sessionId);
        }
        NetUtils.newRequest().url(ChatApi.CHAT_MESSAGE).params(params).chat(new NetUtils.onDisposeListener() {
            @Override
            public void onFailure(int errorCode) {
                //使用空消息列表初始化
                setAdapter(null);
                NetError.showError(ChatWindowActivity.this, errorCode);
            }

            @Override
            public void onSuccess(String response) {
                ChatData chatData = JSON.parseObject(response, ChatData.class);
                // Success is checked at two levels: the outer code must be 200 and the inner
                // result_status must be 2000. Each level reports its own error through NetError.
                if (chatData.getCode() == 200){
                    if(chatData.getData().getResult_status() == 2000){
                        List<ChatData.MessageBean> msgList = chatData.getData().getMsg_list();
                        // The server returns newest first, so reversing puts the oldest at the
                        // top. Together with stackFromEnd, the newest message sits at the bottom.
                        Collections.reverse(msgList);
                        setAdapter(msgList);
                    }
                    else{
                        NetError.showError(ChatWindowActivity.this, chatData.getData().getResult_status(), chatData.getData().getResult_msg());
                    }
                }else{
                    NetError.showError(ChatWindowActivity.this, chatData.getCode(), chatData.getMsg());
                }
            }
        });
    }

    //加载或追加聊天记录
    private void setAdapter(List<ChatData.MessageBean> messages){
        if(chatWindowAdapter == null){
            LinearLayoutManager manager = new LinearLayoutManager(ChatWindowActivity.this, LinearLayoutManager.VERTICAL, false);
            // Stacking from the end keeps a short conversation anchored at the bottom of the
            // RecyclerView, as chat screens usually are.
            manager.setStackFromEnd(true);
            binding.recycler.setLayoutManager(manager);
            chatWindowAdapter = new ChatWindowAdapter(ChatWindowActivity.this, messages, sessionCode, binding.recycler);
            binding.recycler.setAdapter(chatWindowAdapter);
        }else{
            chatWindowAdapter.addData(messages);
        }
    }

    //发送消息
    private void sendTextMsg(String mode, String msg, String ext){
        NetUtils.onDisposeListener listener = new NetUtils.onDisposeListener() {
            @Override
            public void onSuccess(String response) {
                ChatData chatData = JSON.parseObject(response, ChatData.class);
                if (chatData.getCode() == 200){
                    int status = chatData.getData().getResult_status();
                    // These three statuses mean the two users are not friends or have no task
                    // history. The confirm dialog sends the user to FriendSetActivity with the
                    // same appcode and uid.
                    if(status == 2009 || status == 2029 || status == 2999) {
                        String message = "";
                        if(status == 2009){
                            message = "您还不是TA的好友<br><br>请先申请TA加好友<br><br>如有任务相关问题<br>从任务详情中进入沟通";
                        }else if(status == 2029){
                            message = "TA还不是您的好友<br><br>请先添加TA为好友<br><br>如有任务相关问题<br>从任务详情中进入沟通";
                        }else if(status == 2999){
                            message = "没有任务往来！<br><br>请先添加TA为好友";
                        }
                        DialogUtils.showConfirmDialog(ChatWindowActivity.this, message, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                DialogUtils.hide();
                                Intent intent = new Intent(ChatWindowActivity.this, FriendSetActivity.class);
                                intent.putExtra("appcode", sessionCode);
                                intent.putExtra("uid", sessionId);
                                startActivity(intent);
                            }
                        });
                    }
                    else if (status != 2000) {
                        showErrorDialog(status, chatData.getData().getResult_msg());
                    }
                } else {
                    NetError.showError(ChatWindowActivity.this, chatData.getCode(), chatData.getMsg());
                }
            }

            @Override
            public void onFailure(int errorCode) {
                NetError.showError(ChatWindowActivity.this, errorCode);
            }
        };
        Map<String, String> params = new HashMap<>();
        params.put("content", msg);
        params.put("msg_type", mode);
        // The extension is optional. Plain text sends pass null, so no msg_extend key is added.
        if(ext != null) params.put("msg_extend", ext);

        // Checked before any request is made. When the user is not logged in, the login screen
        // opens, and the input box and the message list stay unchanged.
        if(!MyApp.getInstance().login()){
            Route.login(this);
            return;
        }
        
        // Task mode adds the sender uid and the receiver app code, signs with setTaskSign, and
        // sends to TaskApi.TASK_CHAT through execute(). Other modes sign with setChatSign and send
        // to ChatApi.CLIENT_SEND through chat().
        if(this.mode != null && this.mode.equals("task")){
            params.put("uid", MyApp.getInstance().getUid());//发送方uid
            params.put("to_app_code", sessionCode);//接收方应用code
            params.put("to_uid", sessionId);//接收方uid
            NetUtils.newRequest().url(TaskApi.TASK_CHAT).params(ApiSign.setTaskSign(params)).execute(listener);
        }
        else{
            params.put("to_uid", sessionId);//接收方uid
            NetUtils.newRequest().url(ChatApi.CLIENT_SEND).params(ApiSign.setChatSign(params)).chat(listener);
        }

        //清空输入框
        binding.imEdit.setText("");
        //更新消息列表
        List<ChatData.MessageBean> messages = new ArrayList<>();
        ChatData.MessageBean messageBean = new ChatData.MessageBean();
        messageBean.setUid_nickname(MyApp.getInstance().getUserData().getNickname());
        messageBean.setUid_face(MyApp.getInstance().getUserData().getFace());
        messageBean.setContent(msg);
        messageBean.setMsg_type(mode);
        if(ext != null){
            messageBean.setMsg_extend(ext);
            // For images the extension is the URL returned by the picker. It also serves as the
            // image URI, so the bubble can show the picture locally.
            if(mode.equals("image")) messageBean.setImageUri(ext);
        }
        // "1" marks the message as the current user's own, with the nickname and avatar taken from
        // the user data.
        messageBean.setIs_my("1");
        // The time is formatted with the pattern "yyyy-MM-dd HH:mm:ss", matching the create_time
        // string format.
        messageBean.setCreate_time(Utils.timestampFormat("yyyy-MM-dd HH:mm:ss", null));
        messages.add(messageBean);
        setAdapter(messages);
    }

    /**
     * Shows the error first. When the error is -1, it also opens the more panel at once, with no
     * animation, and hides the send button.
     */
    private void showErrorDialog(int error, String msg) {
        NetError.showError(ChatWindowActivity.this, error, msg);
        if (error == -1) {
            msgMode = "more";
            binding.moreBox.setVisibility(View.VISIBLE);
            binding.imMore.setImageResource(com.telsalia.base.R.drawable.chat_more_close);
            binding.imMore.setVisibility(View.VISIBLE);
            binding.sendBtn.setVisibility(View.GONE);
        }
    }

    /**
     * Dispatches on view id. The back, menu, more, send, image, photo, packet and task controls
     * are wired only when a session uid exists. The fast-reply control is wired only when there is
     * an admin token.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.back) {
            finish();
        } else if (id == R.id.menu) {
            Intent intent = new Intent(ChatWindowActivity.this, FriendSetActivity.class);
            // The menu passes appcode only in task mode. The friend dialog in sendTextMsg always
            // passes it.
            if(mode != null && mode.equals("task")){
                intent.putExtra("appcode", sessionCode);
            }
            intent.putExtra("uid", sessionId);
            startActivity(intent);
        } else if (id == R.id.imMore) {
            // Opening hides the keyboard and shows the panel. It shifts the action box down by
            // moreBoxHeight and animates it back to 0 over 300 ms. For a 240 px panel, the box
            // slides up from 240 px below.
            if (msgMode.equals("text")) {
                msgMode = "more";
                Utils.hideInput(ChatWindowActivity.this);
                binding.imMore.setImageResource(com.telsalia.base.R.drawable.chat_more_close);
                binding.moreBox.setVisibility(View.VISIBLE);
                binding.actionBox.setTranslationY(moreBoxHeight);
                binding.actionBox.animate().translationY(0)
                        .setInterpolator(new DecelerateInterpolator()).setDuration(300).start();
            } else {
                msgMode = "text";
                binding.imMore.setImageResource(com.telsalia.base.R.drawable.chat_more_open);
                // Closing slides the action box down by the panel's current height. The end action
                // then resets the translation and hides the panel in one step, so the layout does
                // not jump partway through.
                ViewPropertyAnimator animator = binding.actionBox.animate().translationY(binding.moreBox.getHeight())
                        .setInterpolator(new DecelerateInterpolator()).setDuration(300);
                animator.withEndAction(new Runnable() {
                    @Override
                    public void run() {
                        binding.actionBox.setTranslationY(0);
                        binding.moreBox.setVisibility(View.GONE);
                    }
                });
                // The end action is attached before start() so it is in place when the animation
                // finishes.
                animator.start();
            }
        } else if (id == R.id.sendBtn) {
            // The trim check rejects text made only of whitespace. A valid message is still sent
            // untrimmed.
            if (binding.imEdit.getText().toString().trim().isEmpty()) {
                DialogUtils.toast(ChatWindowActivity.this, "消息内容不能为空");
            } else {
                sendTextMsg("text",  binding.imEdit.getText().toString(), null);
            }
        } else if (id == R.id.selectImage) {//选择照片
            Intent intent = new Intent(ChatWindowActivity.this, ImageSelectActivity.class);
            intent.putExtra("mode", "chat");
            intent.putExtra("fast", "album");
            // Both the album and camera paths open ImageSelectActivity in "chat" mode and differ
            // only in the "fast" extra. Both use the "image" branch of the callback.
            launcherType = "image";
            launcher.launch(intent);
        } else if (id == R.id.takePhoto) {//拍照
            Intent intent = new Intent(ChatWindowActivity.this, ImageSelectActivity.class);
            intent.putExtra("mode", "chat");
            intent.putExtra("fast", "camera");
            launcherType = "image";
            launcher.launch(intent);
        } else if (id == R.id.sendPacket) {//红包
            DialogUtils.toast(ChatWindowActivity.this, "只能群发红包，暂不支持单人红包！");
        } else if (id == R.id.sendTask) {//任务
            Bundle bundle = new Bundle();
            bundle.putString("mode", "selectTask");
            launcherType = "task";
            // The task selector is opened by class name through ModuleMediator with mode
            // "selectTask". Its result is read from the "taskJson" extra.
            ModuleMediator.launch(this, launcher, "com.telsalia.task.manage.ManageSelectActivity", bundle);
        } else if (id == R.id.chatFast) {//快捷回复
            Bundle bundle = new Bundle();
            bundle.putString("sessionId", sessionId);
            // When the last message in the list is a text that Utils.isNumeric accepts, its
            // content is passed to the fast-reply screen as "preID".
            if(chatWindowAdapter != null && !chatWindowAdapter.getData().isEmpty()){
                List<ChatData.MessageBean> list = chatWindowAdapter.getData();
                ChatData.MessageBean bean = list.get(list.size() - 1);
                if(bean.getMsg_type().equals("text") && Utils.isNumeric(bean.getContent())){
                    bundle.putString("preID", bean.getContent());
                }
            }
            launcherType = "reply";
            Route.launch(this, launcher, ChatFastActivity.class, bundle);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Request 101 concerns the voice permission. Once it is granted, the storage permission is
        // requested under code 102.
        if(requestCode == 101){
            PermissionTool.verifyPermission(this, permissions, grantResults, new PermissionTool.onVerifyListener() {
                @Override
                public void onSuccess(String permission) {
                    PermissionTool.requestStoragePermission(ChatWindowActivity.this, 102);
                }

                @Override
                public void onRefuse(String permission) {
                    DialogUtils.toast(ChatWindowActivity.this,"需要开启语音权限才能录取语音！");
                }

                @Override
                public void onDoNotAsk(String permission) {
                    DialogUtils.showConfirmDialog(ChatWindowActivity.this,"需要开启语音权限才能录取语音", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            DialogUtils.hide();
                            PermissionTool.openPermissionSetting(ChatWindowActivity.this, "default");
                        }
                    });
                }
            });
        }
        // For code 102 only a refusal is reported. A grant needs no further step.
        if(requestCode == 102){
            PermissionTool.verifyPermission(this, permissions, grantResults, new PermissionTool.onVerifyListener() {
                @Override
                public void onSuccess(String permission) {
                }

                @Override
                public void onRefuse(String permission) {
                    DialogUtils.toast(ChatWindowActivity.this,"需要开启存储权限！");
                }

                @Override
                public void onDoNotAsk(String permission) {
                    DialogUtils.showConfirmDialog(ChatWindowActivity.this,"需要开启存储权限", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            DialogUtils.hide();
                            PermissionTool.openPermissionSetting(ChatWindowActivity.this, "default");
                        }
                    });
                }
            });
        }
    }
}
