/*
 * Shows the invite/share screen: it loads the user's share statistics and reward rates from the
 * server, shows the user's master (referrer), and sends taps to share, copy-link, poster and
 * detail screens. Loading starts in onResume and again on pull-to-refresh. getShareData fills
 * shareData and then setShareData copies it into the bound views. getMasterData fills masterData
 * from the locally cached user or from the server. The click handlers read these two fields, so
 * before the first response they show a "loading" toast or go to the no-master path. Every action
 * first sends users who are not logged in to the login screen.
 */
package com.telsalia.task.share;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.fastjson2.JSON;
import com.squareup.picasso.Picasso;
import com.telsalia.base.MyApp;
import com.telsalia.base.R;
import com.telsalia.base.Route;
import com.telsalia.base.activity.assets.AssetsDetailActivity;
import com.telsalia.base.activity.service.ServiceActivity;
import com.telsalia.base.activity.share.MasterActivity;
import com.telsalia.base.activity.share.UserFromActivity;
import com.telsalia.base.activity.share.UserFromSingleData;
import com.telsalia.base.activity.user.UserFromData;
import com.telsalia.base.activity.user.UserInfoData;
import com.telsalia.base.data.ShareData;
import com.telsalia.base.dialog.DialogUtils;
import com.telsalia.base.network.NetApi;
import com.telsalia.base.network.NetError;
import com.telsalia.base.network.NetUtils;
import com.telsalia.base.tools.Utils;
import com.telsalia.task.databinding.TaskShareFragmentOrangeBinding;

public class TaskShareOrangeFragment extends Fragment implements View.OnClickListener {

    /**
     * Activity captured in onCreateView; network callbacks, toasts and navigation all use it as
     * their Context.
     */
    private Context mContext;
    private TaskShareFragmentOrangeBinding binding;

    /**
     * Stays null until a 200 response carries data; the null check in onResume and the click
     * handlers uses this to mean "not loaded yet".
     */
    private ShareData.ShareBean shareData;
    /**
     * Starts as an empty bean whose uid is null, so a masterBox tap before any load goes to
     * ServiceActivity rather than MasterActivity.
     */
    private UserFromData.DataBean masterData = new UserFromData.DataBean();

    /**
     * Built once on the first copy-link tap and reused; later taps only refresh its text and copy
     * target.
     */
    private AlertDialog copyDialog;
    /**
     * Content view of copyDialog, kept so later calls can find the link text and the copy button
     * again.
     */
    private View copyView;
    /**
     * Exact text put on the clipboard: model template plus share link; it keeps the previous value
     * when the requested template index is absent.
     */
    private String copyData;


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // getActivity() is used, so the value is null if the fragment is not yet attached.
        mContext = getActivity();
        binding = TaskShareFragmentOrangeBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Moves the spinner's start and end positions further down, so it appears below the top of
        // the layout.
        binding.swipeRefresh.setProgressViewOffset(false, 100, 200);
        binding.swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The spinner is hidden at once and is not tied to the two requests, which run in
                // the background and update the views when they answer.
                binding.swipeRefresh.setRefreshing(false);
                getShareData();
                getMasterData();
            }
        });
        binding.joinRewardBox.setOnClickListener(this);
        binding.shareCountBox.setOnClickListener(this);
        binding.shareMoneyBox.setOnClickListener(this);
        binding.weChatShare.setOnClickListener(this);
        binding.QQShare.setOnClickListener(this);
        binding.linkShare.setOnClickListener(this);
        binding.posterShare.setOnClickListener(this);
        binding.masterBox.setOnClickListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Loads only while share data is still missing, so returning to the screen after a
        // successful load does not re-request. A failed or empty response leaves shareData null,
        // so the next resume tries again.
        if (shareData == null && MyApp.getInstance().login()) {
            getShareData();
            getMasterData();
        }
    }

    /**
     * 获取数据并展示
     */
    private void getShareData() {
        NetUtils.newRequest()
                .url(NetApi.SHARE_INFO)
                .execute(new NetUtils.onDisposeListener() {
                    @Override
                    public void onSuccess(String response) {
                        // Only code 200 counts as success. Other codes show the server's message,
                        // and transport failures show just the numeric code.
                        ShareData result = JSON.parseObject(response, ShareData.class);
                        if (result.getCode() == 200) {
                            shareData = result.getData();
                            if (shareData != null) {
                                setShareData();
                            }
                        } else {
                            NetError.showError(mContext, result.getCode(), result.getMsg());
                        }
                    }
                    @Override
                    public void onFailure(int code) {
                        NetError.showError(mContext, code);
                    }
                });
    }

    /**
     * 设置分享数据
     */
    private void setShareData() {
        // 首次安装
        if (shareData.getShare_recommend_reward() != null) {
            // Reward values arrive as strings and must be numeric, because Double.parseDouble
            // throws otherwise. They are re-formatted with the "0.0" pattern before display.
            String text = Utils.decimalFormat(Double.parseDouble(shareData.getShare_recommend_reward()), "0.0");
            binding.rewardInstall.setText(text);
        }
        // 活跃用户
        if (shareData.getShare_brisk_reward() != null) {
            String text = Utils.decimalFormat(Double.parseDouble(shareData.getShare_brisk_reward()), "0.0");
            binding.rewardActive.setText(text);
        }
        if (shareData.getMoney() != null) {
            // Each entry is matched on its type: "cash", "task" and "new" feed three separate
            // labels, and other types are ignored. If a type repeats, the last entry wins. Every
            // entry needs a non-null type and numeric text.
            for (ShareData.ShareBean.DataBean bean : shareData.getMoney()) {
                String text = Utils.decimalFormat(Double.parseDouble(bean.getText()), "0.0");
                // 提现
                if (bean.getType().equals("cash")) {
                    binding.rewardExtract.setText(text);
                }
                // 做任务
                if (bean.getType().equals("task")) {
                    binding.rewardTask.setText(text);
                }
                // 开宝箱
                if (bean.getType().equals("new")) {
                    binding.rewardGame.setText(text);
                }
            }
        }
        // 任务分佣
        if (shareData.getReward() != null) {
            // Only the first two reward entries are shown, as rate 1 and rate 2, and any more are
            // ignored. An empty list leaves both labels unchanged.
            if (!shareData.getReward().isEmpty()) {
                binding.rewardTaskRate1.setText(shareData.getReward().get(0).getText());
            }
            if (shareData.getReward().size() > 1) {
                binding.rewardTaskRate2.setText(shareData.getReward().get(1).getText());
            }
        }
        // These three totals are shown as the server sends them, with no number formatting.
        binding.shareRewardAll.setText(shareData.getShare_reward_all());
        binding.shareCount.setText(shareData.getShare_count());
        binding.shareMoney.setText(shareData.getShare_money());
    }


    /**
     * 获取师父信息并展示
     */
    private void getMasterData() {
        // 先从本地加载
        UserInfoData.DataBean userData = MyApp.getInstance().getUserData();
        // A non-zero parent id in the cached user data skips the network call. Only the uid is
        // set, so MasterActivity later receives a bean holding just that id; "0" or null means no
        // master, and the server is asked instead.
        if (userData != null && userData.getP_id() != null && !userData.getP_id().equals("0")) {
            masterData.setUid(userData.getP_id());
            setMasterData(masterData);
            return;
        }
        // 从接口加载
        NetUtils.newRequest()
                .url(NetApi.SHARE_MASTER)
                .execute(new NetUtils.onDisposeListener() {
                    @Override
                    public void onSuccess(String response) {
                        UserFromSingleData result = JSON.parseObject(response, UserFromSingleData.class);
                        if (result.getCode() == 200) {
                            setMasterData(result.getData());
                        } else {
                            NetError.showError(mContext, result.getCode(), result.getMsg());
                        }
                    }
                    @Override
                    public void onFailure(int code) {
                        NetError.showError(mContext, code);
                    }
                });
    }

    private void setMasterData(UserFromData.DataBean masterData) {
        // This replaces the field with whatever non-null object the server returned. Later clicks
        // on masterBox read this object.
        if (masterData == null) {
            return;
        }
        // The parameter shadows the field, hence the explicit this. The null return above keeps
        // the previous master when the server sends no data.
        this.masterData = masterData;
        if (this.masterData != null) {
            if (this.masterData.getUid() != null && !this.masterData.getUid().equals("0")) {
                // Avatar URL is the avatar endpoint with the uid appended. The uid label also
                // shows it, e.g. uid 123 gives "UID:123".
                Picasso.get().load(NetApi.USER_AVATAR + this.masterData.getUid()).into(binding.avatar);
                binding.uid.setText("UID:" + this.masterData.getUid());
            } else {
                // No master: show the app logo. A system flag of "1" means a system-assigned
                // recommender; otherwise the labels invite the user to find one.
                binding.avatar.setImageResource(R.drawable.logo);
                if (this.masterData.getSystem() != null && this.masterData.getSystem().equals("1")) {
                    // 系统推荐
                    binding.uid.setText("系统推荐");
                } else {
                    // 平台收徒
                    binding.name.setText("暂无推荐人");
                    binding.uid.setText("拜师");
                }
            }
        }
    }

    /**
     * 跳转到分享页面，分享
     */
    private void showShare() {
        if (shareData == null) {
            DialogUtils.toast(mContext, "数据请求中...");
        } else if (MyApp.getInstance().login()){
            Bundle bundle = new Bundle();
            bundle.putString("title", "赏多赚");
            // Description is the first share template, or an empty string when the model list is
            // null or empty.
            bundle.putString("desc", shareData.getModel() != null && !shareData.getModel().isEmpty() ? shareData.getModel().get(0) : "");
            // 传递UID参数
            String link = shareData.getLink() + MyApp.getInstance().getUid();
            bundle.putString("url", link);
            Route.share(mContext, bundle);
        } else {
            Route.login(mContext);
        }
    }

    /**
     * 显示分享复制弹窗
     */
    private void showCopyDialog(int position) {
        if (shareData == null) {
            DialogUtils.toast(mContext, "数据请求中...");
        } else if (MyApp.getInstance().login()){
            String link = shareData.getLink() + MyApp.getInstance().getUid();
            // 加载弹窗且只加载一次
            if (copyDialog == null) {
                copyView = View.inflate(mContext, com.telsalia.task.R.layout.dialog_share_copy, null);
                ImageView shareClose = copyView.findViewById(com.telsalia.task.R.id.shareClose);
                shareClose.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        copyDialog.dismiss();
                    }
                });
                // Not cancelable, so only the close icon or the copy button dismisses it.
                copyDialog = new AlertDialog.Builder(mContext)
                        .setView(copyView)
                        .setCancelable(false)
                        .create();
            }
            // 设置弹窗文本
            TextView shareLink = copyView.findViewById(com.telsalia.task.R.id.shareLink);
            // Fills the text and the copy target only when a template exists at this index.
            // Otherwise the dialog shows and copies whatever the previous call set.
            if (shareData.getModel().size() > position) {
                shareLink.setText(Utils.htmlText(shareData.getModel().get(position) + link));
                copyData = shareData.getModel().get(position) + link;
            }
            // 复制链接
            LinearLayout shareCopy = copyView.findViewById(com.telsalia.task.R.id.shareCopy);
            // Set again on every call; because it reads the copyData field at click time, it
            // always copies the latest text.
            shareCopy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Utils.copyData(mContext, copyData);
                    copyDialog.dismiss();
                }
            });
            // 显示弹窗
            DialogUtils.showStyle(mContext, copyDialog);
        } else {
            Route.login(mContext);
        }
    }

    /**
     * 点击事件
     * @param v View
     */
    @Override
    public void onClick(View v) {
        // Guards every button, so the branches below can assume a logged-in user.
        if (!MyApp.getInstance().login()) {
            Route.login(mContext);
            return;
        }
        int id = v.getId();
        // 道具币说明
        if (id == com.telsalia.task.R.id.joinRewardBox) {
            DialogUtils.showTipsDialog(mContext, "道具币的作用", "任务置顶，购买会员<br><br>发布浏览，发布应用", 17);
        }
        // 我的徒弟
        else if (id == com.telsalia.task.R.id.shareCountBox) {
            Route.start(mContext, UserFromActivity.class);
        }
        // 我的报酬
        else if (id == com.telsalia.task.R.id.shareMoneyBox) {
            if (MyApp.getInstance().login()) {
                Route.start(mContext, AssetsDetailActivity.class, "reward");
            } else {
                Route.login(mContext);
            }
        }
        // 微信、QQ分享
        else if (id == com.telsalia.task.R.id.weChatShare || id == com.telsalia.task.R.id.QQShare) {
            // WeChat and QQ both open the same general share route; neither branch picks a
            // channel.
            showShare();
        }
        // 复制链接
        else if (id == com.telsalia.task.R.id.linkShare) {
            // Index 0 selects the first share template from the model list for the copied text.
            showCopyDialog(0);
        }
        // 海报分享
        else if (id == com.telsalia.task.R.id.posterShare) {
            if (shareData != null) {
                // The poster screen needs the download info; without it the user is told none is
                // configured.
                if (shareData.getDown() != null && !shareData.getDown().isEmpty()) {
                    Intent intent = new Intent(mContext, TaskPosterActivity.class);
                    intent.putExtra("shareDown", shareData.getDown());
                    startActivity(intent);
                } else {
                    DialogUtils.toast(mContext, "平台运营还没有配置下载链接");
                }
            } else {
                DialogUtils.toast(mContext, "数据获取中，请稍后...");
            }
        }
        // 师父详情
        else if (id == com.telsalia.task.R.id.masterBox) {
            // Same "0"/null check as setMasterData: a real uid opens the master's details, passed
            // as JSON of the current bean; otherwise the user is sent to find a master.
            if (masterData.getUid() != null && !masterData.getUid().equals("0")) {
                Route.start(mContext, MasterActivity.class, JSON.toJSONString(masterData));
            } else {
                // 去找师父
                Route.start(mContext, ServiceActivity.class);
            }
        }
    }


}
