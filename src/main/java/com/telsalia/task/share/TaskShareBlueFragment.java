/*
 * Shows the user's share rewards, invite totals and referrer ("master"), and starts the share,
 * copy-link and poster actions. Two independent loads feed the views. getShareData requests share
 * info, stores it in shareData and passes it to setShareData. getMasterData either uses the parent
 * id stored locally or requests it, then passes it to setMasterData. onResume runs both loads only
 * while shareData is still null and the user is logged in, and pull-to-refresh runs them again.
 * Every click first requires login. Actions that need share info show a toast until shareData has
 * arrived. The copy dialog is built on first use and reused.
 */
package com.telsalia.task.share;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.telsalia.task.databinding.TaskShareFragmentBlueBinding;

public class TaskShareBlueFragment extends Fragment implements View.OnClickListener {

    // 上下文
    private Context mContext;
    // ViewBinding
    private TaskShareFragmentBlueBinding binding;
    // 临时数据
    private UserFromData.DataBean masterData = new UserFromData.DataBean();
    /**
     * Null means share info has not loaded yet; this gates the loads in onResume and the share,
     * copy and poster actions.
     */
    private ShareData.ShareBean shareData;
    /**
     * Text the copy button copies; set only when the model list has an entry at the requested
     * position, otherwise it keeps its earlier value.
     */
    private String copyData;
    // copy对话框和view
    private AlertDialog copyDialog;
    /**
     * copyView and copyDialog are created together on the first showCopyDialog call, and copyView
     * is reused to update the link text.
     */
    private View copyView;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The host activity serves as the context for toasts, dialogs, network errors and routing.
        mContext = getActivity();
        binding = TaskShareFragmentBlueBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Moves the refresh spinner's start and end positions to 100 and 200 px from the top.
        binding.swipeRefresh.setProgressViewOffset(false, 100, 200);
        binding.swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The spinner is stopped at once instead of waiting; both requests then run in
                // parallel and update the views when they answer.
                binding.swipeRefresh.setRefreshing(false);
                getShareData();
                getMasterData();
            }
        });

        // 设置点击事件
        binding.joinRewardBox.setOnClickListener(this);
        // Like joinRewardBox, each of these boxes uses this fragment's onClick, which picks the
        // action by view id.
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
        // A fragment that already has share info does not reload on resume; only pull-to-refresh
        // fetches it again.
        super.onResume();
        // Fragment未初始化且成功登录，则获取最新数据
        if (shareData == null && MyApp.getInstance().login()) {
            // 获取分享信息
            getShareData();
            // 获取师徒信息
            getMasterData();
        }
    }


    // 获取分享信息
    private void getShareData() {
        NetUtils.newRequest()
                .url(NetApi.SHARE_INFO)
                .execute(new NetUtils.onDisposeListener() {
                    @Override
                    public void onFailure(int code) {
                        NetError.showError(mContext, code);
                    }

                    @Override
                    public void onSuccess(String data) {
                        // The whole response is parsed; code 200 means success, and any other code
                        // shows the server's message.
                        ShareData shareData = JSON.parseObject(data, ShareData.class);
                        if (shareData.getCode() == 200) {
                            // A success with no data leaves the field null, so the next onResume
                            // tries again.
                            TaskShareBlueFragment.this.shareData = shareData.getData();
                            if (TaskShareBlueFragment.this.shareData != null) {
                                setShareData();
                            }
                        } else {
                            NetError.showError(mContext, shareData.getCode(), shareData.getMsg());
                        }
                    }
                });
    }

    private void setShareData() {
        // Each reward string is parsed as a double and formatted with the pattern "0.0" before
        // display.
        if (shareData.getShare_recommend_reward() != null) {
            String share_recommend_reward = Utils.decimalFormat(
                    Double.parseDouble(shareData.getShare_recommend_reward()), "0.0");
            binding.rewardInstall.setText(share_recommend_reward);
        }

        if (shareData.getShare_brisk_reward() != null) {
            String share_brisk_reward = Utils.decimalFormat(
                    Double.parseDouble(shareData.getShare_brisk_reward()), "0.0");
            binding.rewardActive.setText(share_brisk_reward);
        }

        if (shareData.getMoney() != null) {
            // Each money entry goes to a view by its type: "cash", "task" or "new". Other types
            // are ignored, and a repeated type is overwritten by the later entry.
            for (ShareData.ShareBean.DataBean data : shareData.getMoney()) {
                String text = Utils.decimalFormat(Double.parseDouble(data.getText()), "0.0");
                if (data.getType().equals("cash"))
                    binding.rewardExtract.setText(text);

                if (data.getType().equals("task"))
                    binding.rewardTask.setText(text);

                if (data.getType().equals("new"))
                    binding.rewardGame.setText(text);
            }
        }

        // Only the first two reward entries are shown; rate 2 stays unchanged when the list has a
        // single entry.
        if (shareData.getReward() != null) {
            if (!shareData.getReward().isEmpty())
                binding.rewardTaskRate1.setText(shareData.getReward()
                        .get(0).getText());
            if (shareData.getReward().size() > 1)
                binding.rewardTaskRate2.setText(shareData.getReward()
                        .get(1).getText());
        }

        // These three totals are shown as received, with no number formatting.
        binding.shareRewardAll.setText(shareData.getShare_reward_all());
        binding.shareCount.setText(shareData.getShare_count());
        binding.shareMoney.setText(shareData.getShare_money());
    }


    // 获取师徒数据
    private void getMasterData() {
        // 从本地获取师徒数据
        UserInfoData.DataBean userData = MyApp.getInstance().getUserData();
        // A local parent id other than null or "0" avoids the network request; only the uid is
        // filled in, and the other fields keep their previous values.
        if (userData != null && userData.getP_id() != null && !userData.getP_id().equals("0")) {
            // masterData can be null here because setMasterData stores whatever the server
            // returned, including null.
            if (masterData == null) masterData = new UserFromData.DataBean();
            masterData.setUid(userData.getP_id());
            setMasterData(masterData);
            return;
        }
        // 请求师徒数据
        NetUtils.newRequest()
                .url(NetApi.SHARE_MASTER)
                .execute(new NetUtils.onDisposeListener() {
                    @Override
                    public void onFailure(int code) {
                        NetError.showError(mContext, code);
                    }

                    @Override
                    public void onSuccess(String data) {
                        UserFromSingleData userFormSingleData = JSON.parseObject(data, UserFromSingleData.class);
                        if (userFormSingleData.getCode() == 200) {
                            // getData may be null; setMasterData then clears masterData and leaves
                            // the views as they were.
                            setMasterData(userFormSingleData.getData());
                        } else {
                            NetError.showError(mContext, userFormSingleData.getCode(), userFormSingleData.getMsg());
                        }
                    }
                });
    }

    private void setMasterData(UserFromData.DataBean dataBean) {
        // The field is replaced before the null check, so a null result also resets what the
        // masterBox click sees.
        masterData = dataBean;
        if (masterData != null) {
            // A real uid shows that user's avatar from USER_AVATAR plus the uid; a null or "0" uid
            // falls back to the logo.
            if (masterData.getUid() != null && !masterData.getUid().equals("0")) {
                Picasso.get().load(NetApi.USER_AVATAR + masterData.getUid()).into(binding.avatar);
                binding.uid.setText("UID:" + masterData.getUid());
            } else {
                binding.avatar.setImageResource(R.drawable.logo);
                // A system flag of "1" marks a system-assigned referrer; otherwise the views show
                // that there is no referrer.
                if (masterData.getSystem() != null && masterData.getSystem().equals("1")) {
                    binding.uid.setText("系统推荐");
                } else {
                    binding.name.setText("暂无推荐人");
                    binding.uid.setText("拜师");
                }
            }
        }
    }


    // 弹出系统分享
    private void showShare() {
        // Share info must have arrived before the share bundle can be built from its model list
        // and link.
        if (shareData == null) {
            DialogUtils.toast(mContext, "数据请求中...");
        } else if (MyApp.getInstance().login()) {
            // 设置分享数据
            Bundle bundle = new Bundle();
            bundle.putString("title", "赏多赚");
            // The first model entry, if any, is the description, and the link is the share link
            // plus the current uid.
            bundle.putString("desc", shareData.getModel().isEmpty() ? "" : shareData.getModel().get(0));
            bundle.putString("url", shareData.getLink() + MyApp.getInstance().getUid());
            // Route.share receives the title, description and uid-suffixed link in the bundle.
            Route.share(mContext, bundle);
        } else {
            Route.login(mContext);
        }
    }

    // 显示复制弹窗
    private void showCopyDialog(final int position) {
        if (shareData == null) {
            DialogUtils.toast(mContext, "数据请求中...");
        } else if (MyApp.getInstance().login()) {
            // 设置分享链接
            String shareText = shareData.getLink() + MyApp.getInstance().getUid();
            // 显示对话框
            if (copyDialog == null) {
                // Built only once; the close listener refers to copyDialog, which is assigned just
                // below before it can be clicked.
                copyView = View.inflate(mContext, com.telsalia.task.R.layout.dialog_share_copy, null);
                copyView.findViewById(com.telsalia.task.R.id.shareClose).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        copyDialog.dismiss();
                    }
                });
                // The dialog cannot be cancelled, so it closes only through the close or copy
                // buttons.
                copyDialog = new AlertDialog.Builder(mContext).setView(copyView).setCancelable(false).create();
            }
            TextView linkText = copyView.findViewById(com.telsalia.task.R.id.shareLink);
            // A position beyond the model list leaves the earlier link text and copyData in place;
            // for example, an empty list keeps copyData null.
            if (shareData.getModel().size() > position) {
                linkText.setText(Utils.htmlText(shareData.getModel().get(position) + shareText));
                copyData = shareData.getModel().get(position) + shareText;
            }

            LinearLayout copyBtn = copyView.findViewById(com.telsalia.task.R.id.shareCopy);
            // The listener is set again on each call but reads copyData when clicked, so it copies
            // the latest text.
            copyBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Utils.copyData(mContext, copyData);
                    copyDialog.dismiss();
                }
            });
            DialogUtils.showStyle(mContext, copyDialog);
        } else {
            Route.login(mContext);
        }
    }


    @Override
    public void onClick(View view) {
        // This gate runs before every action, so the login checks in showShare, showCopyDialog and
        // the shareMoneyBox branch repeat it.
        if (!MyApp.getInstance().login()) {
            Route.login(mContext);
            return;
        }
        int id = view.getId();
        if (id == com.telsalia.task.R.id.joinRewardBox) {
            DialogUtils.showTipsDialog(mContext, "道具币的作用",
                    "任务置顶，购买会员<br><br>发布浏览，发布应用", 17);
        } else if (id == com.telsalia.task.R.id.shareCountBox) {
            Route.start(mContext, UserFromActivity.class);
        } else if (id == com.telsalia.task.R.id.shareMoneyBox) {
            if (MyApp.getInstance().login()) {
                Route.start(mContext, AssetsDetailActivity.class, "reward");
            } else {
                Route.login(mContext);
            }
        } else if (id == com.telsalia.task.R.id.weChatShare || id == com.telsalia.task.R.id.QQShare) {
            showShare();
        } else if (id == com.telsalia.task.R.id.linkShare) {
            // The link-copy dialog always uses the first model entry as its text.
            showCopyDialog(0);
        } else if (id == com.telsalia.task.R.id.posterShare) {
            if (shareData != null) {
                // The poster screen needs a non-empty download link, which it receives as
                // "shareDown" and turns into the QR code.
                if (shareData.getDown() != null
                        && !shareData.getDown().isEmpty()) {
                    Intent intent = new Intent(mContext, TaskPosterActivity.class);
                    intent.putExtra("shareDown", shareData.getDown());
                    startActivity(intent);
                } else {
                    DialogUtils.toast(mContext, "平台运营还没有配置下载链接");
                }
            } else {
                DialogUtils.toast(mContext, "数据获取中，请稍后...");
            }
        } else if (id == com.telsalia.task.R.id.masterBox) {
            // Uses the same real-uid rule as setMasterData: a known referrer opens MasterActivity
            // with masterData as JSON, otherwise the service screen opens.
            if (masterData != null && masterData.getUid() != null && !masterData.getUid().equals("0")) {
                Route.start(mContext, MasterActivity.class, JSON.toJSONString(masterData));
            } else {
                Route.start(mContext, ServiceActivity.class);
            }
        }
    }
}
