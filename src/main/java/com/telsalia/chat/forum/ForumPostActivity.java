/*
 * One editor screen serves three tasks chosen by the "mode" extra: a new forum post with image
 * attachments, a comment, or a reply. onCreate sets the visible fields for each mode and wires the
 * send button only when a mode is given. A send click checks login and content, then posts either
 * to the forum endpoint with a generated title and the uploaded image paths, or to the comment
 * endpoint. Images come back from a picker opened through attachLauncher and collect in
 * attachmentData, which the attachment grid shows. A successful request sets RESULT_OK and closes
 * the screen.
 */
package com.telsalia.chat.forum;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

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
import com.telsalia.base.activity.image.AttachmentData;
import com.telsalia.base.activity.image.AttachmentSelectAdapter;
import com.telsalia.base.activity.user.UserInfoData;
import com.telsalia.base.data.MsgResult;
import com.telsalia.base.dialog.DialogUtils;
import com.telsalia.base.network.NetApi;
import com.telsalia.base.network.NetError;
import com.telsalia.base.network.NetUtils;
import com.telsalia.base.tools.Utils;
import com.telsalia.chat.R;
import com.telsalia.chat.databinding.ActivityForumPostBinding;

import java.util.ArrayList;
import java.util.List;

public class ForumPostActivity extends AppCompatActivity implements View.OnClickListener {
    private ActivityForumPostBinding binding;
    private AttachmentSelectAdapter attachmentSelectAdapter;
    private ActivityResultLauncher<Intent> attachLauncher;
    private String mode; //发表模式
    /**
     * Owned by this activity and handed to the grid adapter; the picker callback appends to it and
     * postForumAction reads each entry's path.
     */
    private final List<AttachmentData.DataBean> attachmentData = new ArrayList<>(); //附件数据

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        binding = ActivityForumPostBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Edge-to-edge drawing places content under the system bars, so the root view is padded by
        // their insets.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });

        binding.back.setOnClickListener(this);
        // Registered in onCreate because AndroidX requires result launchers to be registered
        // before the activity is started.
        attachLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        int resultCode = result.getResultCode();
                        Intent data = result.getData();
                        // Only a successful result that carries data is handled; a cancelled
                        // picker leaves the attachments unchanged.
                        if (resultCode == RESULT_OK && data != null) {
                            String imageUri = data.getStringExtra("imageUrl");
                            String imageOss = data.getStringExtra("imageOss");
                            // imageOss is the path sent with the post, so a result without it is
                            // rejected; imageUri is kept for display and may be null.
                            if (imageOss == null || imageOss.isEmpty()) {
                                Toast.makeText(ForumPostActivity.this, "图片选取失败!", Toast.LENGTH_SHORT).show();
                                return;
                            }

                            AttachmentData.DataBean bean = new AttachmentData.DataBean();
                            bean.setImageUri(imageUri);
                            bean.setPath(imageOss);
                            attachmentData.add(bean);
                            setAttachAdapter();
                        }
                    }
                });

        mode = getIntent().getStringExtra("mode");
        if (mode != null) {
            // The send listener is set only for a non-null mode, which keeps the mode.equals calls
            // in onClick off a null mode.
            binding.sendBtn.setOnClickListener(this);
            String title = getIntent().getStringExtra("title");
            switch (mode) {
                case "forum":
                    if (title != null) {
                        binding.activityTitle.setText(title);
                    }
                    // Forum posts hide the title field because onClick fills it in just before
                    // sending.
                    binding.title.setVisibility(View.GONE);
                    binding.ruleTips.setVisibility(View.GONE);
                    break;
                case "reply":
                    // Comments and replies take no attachments; the read-only title shows the
                    // "title" extra after a prefix, and if that extra is missing, string
                    // concatenation prints "null".
                    binding.attachBox.setVisibility(View.GONE);
                    binding.activityTitle.setText("回复评论");
                    binding.title.setEnabled(false);
                    binding.title.setText("回复: " + title);
                    binding.content.setHint("禁止在他人评论区内发广告");
                    break;
                case "comment":
                    binding.attachBox.setVisibility(View.GONE);
                    binding.activityTitle.setText("发表评论");
                    binding.title.setEnabled(false);
                    binding.title.setText("评论: " + title);
                    binding.content.setHint("禁止在他人评论区内发广告");
                    break;
            }
            // Runs for every non-null mode, including unknown strings, which keep the default
            // layout and leave the send button with no effect.
            setAttachAdapter();
        } else {
            DialogUtils.toast(this, "发布模式错误!");
        }
    }

    /**
     * 附件显示数据适配器
     */
    private void setAttachAdapter() {
        // The adapter is created once, with a click that opens the image picker; later calls pass
        // the same list back to refresh the grid.
        if (attachmentSelectAdapter == null) {
            //选择一张图片显示数据适配器
            attachmentSelectAdapter = new AttachmentSelectAdapter(this, attachmentData, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //绑定点击事件,进入图片选择页面
                    Route.selectImage(ForumPostActivity.this, attachLauncher, "attach");
                }
            });
            binding.attachGrid.setAdapter(attachmentSelectAdapter);
        } else {
            attachmentSelectAdapter.setData(attachmentData);
        }
    }

    /**
     * 发表动态
     */
    private void postForumAction() {
        // The category id comes from the launching screen; without it nothing is sent.
        String cate = getIntent().getStringExtra("cate");
        if (cate == null) {
            DialogUtils.toast(this, "访版块已不存在！");
            return;
        }

        // Collects each attachment's uploaded path in the order they were picked; the server
        // receives them as a JSON array string, "[]" when there are none.
        List<String> imgs = new ArrayList<>();
        for (int i = 0; i < attachmentData.size(); i++) {
            imgs.add(attachmentData.get(i).getPath());
        }

        NetUtils.newRequest().url(NetApi.FORUM_POST)
                .put("cate_id", cate)
                .put("title", binding.title.getText().toString())
                .put("content", binding.content.getText().toString())
                .put("imgs", JSON.toJSONString(imgs))
                .execute(new NetUtils.onDisposeListener() {
                    @Override
                    public void onFailure(int Code) {
                        NetError.showError(ForumPostActivity.this, Code);
                    }

                    @Override
                    public void onSuccess(String response) {
                        MsgResult result = JSON.parseObject(response, MsgResult.class);
                        // Code 200 means success: the server message is shown and RESULT_OK is
                        // returned to the launching screen before this one closes.
                        if (result.getCode() == 200) {
                            DialogUtils.toast(ForumPostActivity.this, result.getMsg());
                            setResult(RESULT_OK);
                            finish();
                        } else {
                            NetError.showError(ForumPostActivity.this, result.getCode(), result.getMsg());
                        }
                    }
                });
    }

    /**
     * 对帖子评论
     */
    private void commentAction() {
        String aid = getIntent().getStringExtra("aid");
        if (aid == null) {
            DialogUtils.toast(this, "帖子ID不存在！");
            return;
        }

        // cid is not checked and is sent as p_comment_id with whatever value it has, including
        // null.
        String cid = getIntent().getStringExtra("cid");
        NetUtils.newRequest().url(NetApi.FORUM_POST_COMMENT)
                .put("article_id", aid) //帖子ID
                .put("p_comment_id", cid) //评论ID
                .put("comment", binding.content.getText().toString()) //评论内容
                .execute(new NetUtils.onDisposeListener() {
                    @Override
                    public void onFailure(int Code) {
                        NetError.showError(ForumPostActivity.this, Code);
                    }

                    @Override
                    public void onSuccess(String response) {
                        MsgResult result = JSON.parseObject(response, MsgResult.class);
                        if (result.getCode() == 200) {
                            DialogUtils.toast(ForumPostActivity.this, result.getMsg());
                            setResult(RESULT_OK);
                            finish();
                        } else {
                            NetError.showError(ForumPostActivity.this, result.getCode(), result.getMsg());
                        }
                    }
                });
    }

    /**
     * 尝试发表动态
     */
    private void attemptPostForum() {
        binding.content.setError(null);
        binding.title.setError(null);
        View focusView = null;
        boolean cancel = false;

        // Only the content is validated; in forum mode the title has just been generated by
        // onClick.
        if (TextUtils.isEmpty(binding.content.getText().toString())) {
            binding.content.setError("内容不能为空");
            focusView = binding.content;
            cancel = true;
        }

        if (cancel) {
            focusView.requestFocus();
        } else {
            postForumAction();
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.back) {
            finish();
        }
        if (view.getId() == R.id.sendBtn) {
            // Both send paths need a logged-in user; otherwise the login screen opens and the
            // typed text stays in place.
            if (MyApp.getInstance().login()) {
                if (mode.equals("forum")) {
                    UserInfoData.DataBean user = MyApp.getInstance().getUserData();
                    if (user.getNickname() != null && !user.getNickname().isEmpty()) {
                        // The generated title uses the nickname, or the uid when the nickname is
                        // null or empty, followed by "的动态" and the current timestamp. It is
                        // written into the field before validation because postForumAction reads
                        // the title from there.
                        binding.title.setText(user.getNickname() + "的动态" + Utils.getCurrentTimestamp());
                    } else {
                        binding.title.setText(user.getUid() + "的动态" + Utils.getCurrentTimestamp());
                    }
                    attemptPostForum();
                } else if (mode.equals("comment") || mode.equals("reply")) {
                    binding.content.setError(null);
                    if (TextUtils.isEmpty(binding.content.getText().toString())) {
                        binding.content.setError("内容不能为空");
                        binding.content.requestFocus();
                    } else {
                        commentAction();
                    }
                }
            } else {
                Route.login(this);
            }
        }
    }
}
