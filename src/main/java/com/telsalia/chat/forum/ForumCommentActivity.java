/*
 * Shows one forum post as a non-selectable list header above a paged comment list. The post parsed
 * from the Intent is drawn at once, then getForumData reloads it and redraws the header.
 * getCommentData fetches the refresh view's current page, and setAdapter merges it. Opening the
 * editor goes through a result launcher whose OK result resets to page 1 and reloads both post and
 * comments. Likes update the row locally; the report dialog is built once and reused.
 */
package com.telsalia.chat.forum;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson2.JSON;
import com.telsalia.base.MyApp;
import com.telsalia.base.Route;
import com.telsalia.base.activity.image.AttachmentShowAdapter;
import com.telsalia.base.adapter.CommonAdapter;
import com.telsalia.base.adapter.CommonViewHolder;
import com.telsalia.base.data.MsgResult;
import com.telsalia.base.dialog.DialogUtils;
import com.telsalia.base.network.NetApi;
import com.telsalia.base.network.NetError;
import com.telsalia.base.network.NetUtils;
import com.telsalia.base.tools.ImageTool;
import com.telsalia.base.tools.ModuleMediator;
import com.telsalia.base.view.NonScrollGridLayoutManager;
import com.telsalia.base.view.RichTextView;
import com.telsalia.base.view.SwipeRefreshView;
import com.telsalia.chat.R;

import java.util.List;

/**
 * One forum post with its comments. The post comes as "forumDataJson" from the forum list and is
 * reloaded from the server; comments page below it. Commenting and replying go through
 * ForumPostActivity, after which the comments reload.
 */
public class ForumCommentActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Starts as the Intent's copy and is replaced by each successful detail reply; every request
     * and the editor reuse its article ID.
     */
    private ForumViewData.DataBean forumData;
    private ListView list;
    private SwipeRefreshView refresh;
    /**
     * Built on the first comment reply and reused; rows merge by page in setAdapter.
     */
    private CommentAdapter commentAdapter;
    private ImageView avatar;
    private TextView nickname, time, views, comments;
    private RichTextView richText;
    private RecyclerView recycler;
    private ActivityResultLauncher<Intent> launcher;
    /**
     * Built on the first report tap and kept, so later taps reopen the same dialog with its last
     * choice.
     */
    private AlertDialog reportDialog;

    @SuppressLint("InflateParams")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_forum_comment);
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });
        String json = getIntent().getStringExtra("forumDataJson");
        // A missing extra or JSON that parses to null leaves forumData null, which is handled
        // below.
        if (json != null) forumData = JSON.parseObject(json, ForumViewData.DataBean.class);
        if (forumData == null) {
            DialogUtils.toast(this, "帖子数据获取失败,请重试!");
            finish();
            // The return is needed because the rest of onCreate and every loader read forumData.
            return;
        }

        list = findViewById(R.id.list);
        refresh = findViewById(R.id.refresh);
        // Inflated without a parent; its views are found on the header itself and kept in fields
        // for setForumData.
        View header = View.inflate(this, R.layout.item_forum_view, null);
        avatar = header.findViewById(R.id.avatar);
        nickname = header.findViewById(R.id.nickname);
        time = header.findViewById(R.id.time);
        views = header.findViewById(R.id.views);
        comments = header.findViewById(R.id.comments);
        richText = header.findViewById(R.id.richText);
        recycler = header.findViewById(R.id.recycler);
        // The picture grid sits inside the scrolling list, so its own nested scrolling is turned
        // off.
        recycler.setNestedScrollingEnabled(false);
        // Added as a non-selectable header, so tapping the post is not an item click, and
        // CommentAdapter positions still start at 0 for the first comment.
        list.addHeaderView(header, null, false);
        // Draws the Intent copy immediately, before the detail request returns.
        setForumData();

        // On an OK result from the editor, comments restart at page 1 and the post is reloaded
        // too.
        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == RESULT_OK) {
                refresh.setPage(1);
                getForumData();
                getCommentData();
            }
        });
        findViewById(R.id.back).setOnClickListener(this);
        findViewById(R.id.report).setOnClickListener(this);
        findViewById(R.id.commentBox).setOnClickListener(this);
        findViewById(R.id.commentTitle).setOnClickListener(this);
        avatar.setOnClickListener(this);
        refresh.setColorSchemeColors(ContextCompat.getColor(this, R.color.forumStyleColor));
        // Pull-to-refresh reloads both the post and the comments; load-more fetches only the next
        // comment page.
        refresh.setOnLoadListener(new SwipeRefreshView.OnLoadListener() {
            @Override
            public void onRefresh() {
                getForumData();
                getCommentData();
            }

            @Override
            public void onLoadMore() {
                getCommentData();
            }
        });
        getForumData();
        getCommentData();
    }

    private void setForumData() {
        // The avatar URL is the avatar base plus the author's UID, with empty_avatar given as the
        // fallback image.
        ImageTool.setPicasso(NetApi.USER_AVATAR + forumData.getUid(), avatar, R.drawable.empty_avatar);
        nickname.setText(forumData.getAuthor());
        time.setText(forumData.getCreate_time());
        richText.setRichText(forumData.getContent());
        // Null counts show as 0.
        views.setText("浏览 " + (forumData.getViews() != null ? forumData.getViews() : "0"));
        comments.setText("评论 " + (forumData.getComments() != null ? forumData.getComments() : "0"));
        List<String> imgs = forumData.getImgs();
        // With no pictures the grid is hidden; this also hides it if a reload returns a post whose
        // pictures are gone.
        if (imgs == null || imgs.isEmpty()) {
            recycler.setVisibility(View.GONE);
            return;
        }
        // Same grid as the list row: 3 columns over 4 pictures, 2 from 2 to 4, else 1.
        int span = imgs.size() > 4 ? 3 : imgs.size() > 1 ? 2 : 1;
        // Mode follows the same size bands: over 4 gives "90", 2 to 4 gives "120" and one gives
        // "show". For example, 3 pictures give span 2 and "120", while 7 give span 3 and "90".
        String mode = imgs.size() > 4 ? "90" : imgs.size() > 1 ? "120" : "show";
        recycler.setLayoutManager(new NonScrollGridLayoutManager(this, span));
        AttachmentShowAdapter adapter = new AttachmentShowAdapter(this, imgs, mode);
        // A tap passes the whole picture list as JSON plus the tapped index.
        adapter.setOnItemClickListener(position -> {
            Bundle bundle = new Bundle();
            bundle.putString("imgList", JSON.toJSONString(imgs));
            bundle.putInt("position", position);
            Route.enlargeImage(this, bundle);
        });
        recycler.setVisibility(View.VISIBLE);
        // A new layout manager and adapter are set on each call, so a reload rebuilds the grid.
        recycler.setAdapter(adapter);
    }

    //帖子详情
    private void getForumData() {
        // A 200 reply with data replaces forumData and redraws the header, and a 200 reply without
        // data keeps the old post. Other codes only show the error.
        NetUtils.newRequest().url(NetApi.FORUM_VIEW)
                .put("article_id", forumData.getArticle_id())
                .execute(new NetUtils.onDisposeListener() {
                    @Override
                    public void onFailure(int code) {
                        NetError.showError(ForumCommentActivity.this, code);
                    }

                    @Override
                    public void onSuccess(String response) {
                        ForumViewData result = JSON.parseObject(response, ForumViewData.class);
                        if (result.getCode() == 200) {
                            if (result.getData() != null) {
                                forumData = result.getData();
                                setForumData();
                            }
                        } else {
                            NetError.showError(ForumCommentActivity.this, result.getCode(), result.getMsg());
                        }
                    }
                });
    }

    //评论列表
    private void getCommentData() {
        // Requests the refresh view's current comment page for this article; every outcome ends in
        // setAdapter so loading stops.
        NetUtils.newRequest().url(NetApi.FORUM_COMMENT)
                .put("article_id", forumData.getArticle_id())
                .put("page", refresh.getPage())
                .execute(new NetUtils.onDisposeListener() {
                    @Override
                    public void onFailure(int code) {
                        NetError.showError(ForumCommentActivity.this, code);
                        setAdapter(null);
                    }

                    @Override
                    public void onSuccess(String response) {
                        ForumCommentData result = JSON.parseObject(response, ForumCommentData.class);
                        if (result.getCode() == 200) {
                            setAdapter(result.getData());
                        } else {
                            NetError.showError(ForumCommentActivity.this, result.getCode(), result.getMsg());
                            setAdapter(null);
                        }
                    }
                });
    }

    /**
     * The first reply builds the adapter. Page "1" replaces rows only when a list arrived, so null
     * keeps the old comments and an empty list clears them. Later pages append.
     */
    private void setAdapter(List<ForumCommentData.DataBean> rows) {
        if (commentAdapter == null) {
            commentAdapter = new CommentAdapter(this, rows);
            list.setAdapter(commentAdapter);
        } else if (refresh.getPage().equals("1")) {
            if (rows != null) commentAdapter.setData(rows);
        } else {
            commentAdapter.addData(rows);
        }
        // True when nothing arrived, failures included.
        refresh.onLoadEnd(rows == null || rows.isEmpty());
    }

    /**
     * Opens the comment editor: a comment on the post, or with a comment ID a reply to it.
     */
    private void startPost(String mode, String cid, String title) {
        // Without a login the user goes to login and the editor is not opened.
        if (!MyApp.getInstance().login()) {
            Route.login(this);
            return;
        }
        Intent intent = new Intent(this, ForumPostActivity.class);
        intent.putExtra("mode", mode);
        intent.putExtra("aid", forumData.getArticle_id());
        // cid is sent only for replies; a comment on the post passes null and the extra is left
        // out.
        if (cid != null) intent.putExtra("cid", cid);
        intent.putExtra("title", title);
        // Goes through the launcher so an OK result reloads the page.
        launcher.launch(intent);
    }

    //点赞评论
    private void approveAction(ForumCommentData.DataBean data) {
        if (!MyApp.getInstance().login()) {
            Route.login(this);
            return;
        }
        // A row already flagged "1" is not sent again; the check uses only the row's local flag.
        if ("1".equals(data.getIs_approve())) {
            DialogUtils.toast(this, "已经赞过了");
            return;
        }
        NetUtils.newRequest().url(NetApi.FORUM_COMMENT_APPROVE)
                .put("comment_id", data.getComment_id())
                .execute(new NetUtils.onDisposeListener() {
                    @Override
                    public void onFailure(int code) {
                        NetError.showError(ForumCommentActivity.this, code);
                    }

                    @Override
                    public void onSuccess(String response) {
                        MsgResult result = JSON.parseObject(response, MsgResult.class);
                        if (result.getCode() == 200) {
                            // Counted locally, so the row updates without a reload.
                            data.setIs_approve("1");
                            // A missing or non-numeric count starts from 0, so "12" becomes "13"
                            // while null or "abc" becomes "1".
                            int approve = 0;
                            try {
                                approve = Integer.parseInt(data.getApprove());
                            } catch (NumberFormatException ignored) {
                            }
                            data.setApprove(String.valueOf(approve + 1));
                            // Redraws the rows; data is the object this row was bound from, so the
                            // new flag and count appear.
                            commentAdapter.notifyDataSetChanged();
                        } else {
                            NetError.showError(ForumCommentActivity.this, result.getCode(), result.getMsg());
                        }
                    }
                });
    }

    //举报弹窗
    @SuppressLint("InflateParams")
    private void showReportDialog() {
        if (!MyApp.getInstance().login()) {
            Route.login(this);
            return;
        }
        // Built once, so the buttons are wired a single time and repeated opens add no listeners.
        if (reportDialog == null) {
            View view = View.inflate(this, R.layout.dialog_forum_report, null);
            reportDialog = new AlertDialog.Builder(this).setView(view).create();
            RadioGroup reportGroup = view.findViewById(R.id.reportGroup);
            view.findViewById(R.id.negative).setOnClickListener(v -> reportDialog.dismiss());
            view.findViewById(R.id.positive).setOnClickListener(v -> {
                // With nothing chosen the group returns View.NO_ID, for which findViewById gives
                // null, so the toast path runs.
                RadioButton checked = view.findViewById(reportGroup.getCheckedRadioButtonId());
                if (checked == null) {
                    DialogUtils.toast(this, "请选择举报原因");
                    return;
                }
                // The checked button's label text is the reason sent.
                reportAction(checked.getText().toString());
            });
        }
        // Each tap shows the dialog again, reusing the one already built.
        DialogUtils.showStyle(this, reportDialog);
    }

    private void reportAction(String reason) {
        NetUtils.newRequest().url(NetApi.FORUM_REPORT)
                .put("article_id", forumData.getArticle_id())
                .put("reason", reason)
                .execute(new NetUtils.onDisposeListener() {
                    @Override
                    public void onFailure(int code) {
                        NetError.showError(ForumCommentActivity.this, code);
                    }

                    @Override
                    public void onSuccess(String response) {
                        MsgResult result = JSON.parseObject(response, MsgResult.class);
                        if (result.getCode() == 200) {
                            DialogUtils.toast(ForumCommentActivity.this, result.getMsg());
                            // Closed only on success, so after an error the choice stays and can
                            // be sent again.
                            reportDialog.dismiss();
                        } else {
                            NetError.showError(ForumCommentActivity.this, result.getCode(), result.getMsg());
                        }
                    }
                });
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.back) {
            finish();
        } else if (id == R.id.report) {
            showReportDialog();
        } else if (id == R.id.commentBox || id == R.id.commentTitle) {
            // The editor title is the post's title, or its author's name when the title is null or
            // empty.
            String title = forumData.getTitle() != null && !forumData.getTitle().isEmpty() ? forumData.getTitle() : forumData.getAuthor();
            startPost("comment", null, title);
        } else if (id == R.id.avatar) {
            // Passes the author's UID to ModuleMediator.shop with no extra argument.
            ModuleMediator.shop(this, forumData.getUid(), null);
        }
    }

    /**
     * Comment rows, numbered as floors from the first comment.
     */
    private class CommentAdapter extends CommonAdapter<ForumCommentData.DataBean> {

        CommentAdapter(Context context, List<ForumCommentData.DataBean> data) {
            super(context, data, R.layout.item_forum_comment);
        }

        /**
         * An inner class, so row taps can call the activity's approveAction and startPost.
         */
        @Override
        protected void setItemValue(CommonViewHolder holder, ForumCommentData.DataBean data, int position) {
            holder.setPicasso(R.id.avatar, NetApi.USER_AVATAR + data.getUid(), R.drawable.empty_avatar);
            // Falls back to "UID: " plus the UID when there is no nickname.
            holder.setText(R.id.nickname, data.getNickname() != null ? data.getNickname() : "UID: " + data.getUid());
            ((TextView) holder.getItemView(R.id.content)).setText(data.getP_nickname() != null && !data.getP_nickname().isEmpty()
                    ? "回复 @" + data.getP_nickname() + "：" + data.getComment() : data.getComment());
            // position counts from 0 among comments only, since the header is outside the adapter,
            // so the first comment is floor 1.
            holder.setText(R.id.floor, (position + 1) + "楼");
            holder.setText(R.id.time, data.getCreate_time() != null ? data.getCreate_time() : "");
            // A null count shows as 0. An approved row gets the style colour by resource, and
            // others a fixed grey.
            String approve = data.getApprove() != null ? data.getApprove() : "0";
            if ("1".equals(data.getIs_approve())) {
                holder.setText(R.id.approve, "已赞 " + approve, R.color.forumStyleColor);
            } else {
                holder.setText(R.id.approve, "赞 " + approve, "#999999");
            }
            holder.onClick(R.id.approveBox, v -> approveAction(data));
            // A reply sends this comment's ID; the editor title is the commenter's nickname, or
            // the comment text when there is none.
            holder.onClick(R.id.reply, v -> startPost("reply", data.getComment_id(),
                    data.getNickname() != null ? data.getNickname() : data.getComment()));
            holder.onClick(R.id.avatar, v -> ModuleMediator.shop(mContext, data.getUid(), null));
        }
    }
}
