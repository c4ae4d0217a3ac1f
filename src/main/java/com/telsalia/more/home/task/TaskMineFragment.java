/*
 * Runs the task tab's personal page: it shows the signed-in user's avatar, name, ID and balance,
 * badges the publish, join and report entries with pending counts from the server, and sends taps
 * to other screens. onViewCreated picks colours and visibility by the configured theme and wires
 * every tappable view to one onClick. onResume then fills user data each time the page returns,
 * and getTaskCount loads the counts. The initCenterData flag is shared between these two so counts
 * load once per login. The pull-to-refresh gesture is the only other thing that calls
 * getTaskCount.
 */
package com.telsalia.more.home.task;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.fastjson2.JSON;
import com.telsalia.base.MyApp;
import com.telsalia.base.R;
import com.telsalia.base.Route;
import com.telsalia.base.activity.app.SettingActivity;
import com.telsalia.base.activity.assets.AssetsActivity;
import com.telsalia.base.activity.user.DarkRoomActivity;
import com.telsalia.base.activity.user.UserCenterData;
import com.telsalia.base.activity.user.UserInfoData;
import com.telsalia.base.activity.user.UserVipActivity;
import com.telsalia.base.data.CommonData;
import com.telsalia.base.data.NoticeData;
import com.telsalia.base.dialog.DialogUtils;
import com.telsalia.base.network.NetApi;
import com.telsalia.base.network.NetError;
import com.telsalia.base.network.NetUtils;
import com.telsalia.base.network.TaskApi;
import com.telsalia.base.tools.ApiSign;
import com.telsalia.base.tools.AppTheme;
import com.telsalia.base.tools.Config;
import com.telsalia.base.tools.ImageTool;
import com.telsalia.base.tools.Utils;
import com.telsalia.more.AppRoute;
import com.telsalia.more.databinding.TaskMineFragmentBinding;
import com.telsalia.more.goods.GoodsListActivity;
import com.telsalia.more.shop.FollowActivity;
import com.telsalia.task.join.TaskJoinActivity;
import com.telsalia.task.manage.ManageTaskActivity;
import com.telsalia.task.refresh.AutoRefreshActivity;
import com.telsalia.task.report.ReportListActivity;

import java.util.HashMap;
import java.util.Map;

public class TaskMineFragment extends Fragment implements View.OnClickListener {

    /**
     * Set from getActivity() in onCreateView and used by every network callback, dialog and route
     * below, so it stays null until the view is first created.
     */
    private Context mContext;
    private TaskMineFragmentBinding binding;

    /**
     * True once a count response has arrived; onResume reads it and the logged-out branch clears
     * it, so the counts load again after the next login.
     */
    private boolean initCenterData = false;
    /**
     * Holds the first notice from the last notice response, so the dialog's click listener can
     * read its url after the request returns.
     */
    private NoticeData.DataBean noticeData;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mContext = getActivity();

        // Inflated with the fragment's own inflater and no container; the framework attaches the
        // returned root.
        binding = TaskMineFragmentBinding.inflate(getLayoutInflater());
        View root = binding.getRoot();

        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Only the yellow theme takes this branch: it uses darker text and light backgrounds,
        // shows settingImage instead of settingIcon, and always hides the header background and
        // the game box.
        if (Config.APP_THEME.equals(AppTheme.yellow.getValue())) {
            binding.title.setTextColor(ContextCompat.getColor(mContext, R.color.textColorDark));
            binding.account.setBackgroundResource(R.drawable.app_style_radius10);
            binding.assetsIcon.setBackgroundResource(R.drawable.app_style_light_radius15);
            binding.assetsIcon.setTextColor(ContextCompat.getColor(mContext, R.color.textColorDarker));
            binding.manageIcon.setTextColor(ContextCompat.getColor(mContext, R.color.textColorDarker));
            binding.reportIcon.setTextColor(ContextCompat.getColor(mContext, R.color.textColorDarker));
            binding.followIcon.setTextColor(ContextCompat.getColor(mContext, R.color.textColorDarker));
            binding.refreshIcon.setTextColor(ContextCompat.getColor(mContext, R.color.textColorDarker));
            binding.blacklistIcon.setTextColor(ContextCompat.getColor(mContext, R.color.textColorDarker));
            binding.joinIcon.setTextColor(ContextCompat.getColor(mContext, R.color.textColorDarker));
            binding.settingIcon.setVisibility(View.GONE);
            binding.settingImage.setVisibility(View.VISIBLE);
            binding.headerBg.setVisibility(View.GONE);
            binding.gameBox.setVisibility(View.GONE);
        } else {
            binding.settingIcon.setVisibility(View.VISIBLE);
            binding.settingImage.setVisibility(View.GONE);
            binding.headerBg.setVisibility(View.VISIBLE);

            // The red theme keeps the header background but hides its two decorative circles.
            if (Config.APP_THEME.equals(AppTheme.red.getValue())) {
                binding.headerCircle1.setVisibility(View.GONE);
                binding.headerCircle2.setVisibility(View.GONE);
            }

            // The game box shows only when the shared common data exists and its dy_open field is
            // exactly "1"; if that data is missing or has any other value, the box is hidden.
            CommonData.DataBean commonData = MyApp.getInstance().getCommonData();
            if (commonData != null && commonData.getDy_open() != null && commonData.getDy_open().equals("1")) {
                binding.gameBox.setVisibility(View.VISIBLE);
            } else {
                binding.gameBox.setVisibility(View.GONE);
            }
        }

        // The refresh spinner starts 100 px from the top and settles at 200 px (scale off), which
        // keeps it below the header.
        binding.swipeRefresh.setProgressViewOffset(false, 100, 200);
        binding.swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The spinner is stopped at once rather than when the response arrives, so a pull
                // only triggers getTaskCount and never waits on it.
                binding.swipeRefresh.setRefreshing(false);

                getTaskCount();
            }
        });

        binding.settingIcon.setOnClickListener(this);
        binding.settingImage.setOnClickListener(this);
        binding.headerBox.setOnClickListener(this);
        binding.copyBox.setOnClickListener(this);
        binding.vipBox.setOnClickListener(this);
        binding.assets.setOnClickListener(this);
        // balanceBox is looked up by id on the root instead of through the binding, so it must
        // exist in the inflated layout or this call fails.
        binding.getRoot().findViewById(com.telsalia.more.R.id.balanceBox).setOnClickListener(this);
        binding.manage.setOnClickListener(this);
        binding.follow.setOnClickListener(this);
        binding.refresh.setOnClickListener(this);
        binding.join.setOnClickListener(this);
        binding.report.setOnClickListener(this);
        binding.blacklist.setOnClickListener(this);
        binding.gameBanner.setOnClickListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();

        // 用户信息
        if (MyApp.getInstance().login()) {
            UserInfoData.DataBean user = MyApp.getInstance().getUserData();
            // A logged-in state with no cached user data returns here, before the counts are
            // requested, so nothing on the page is filled in.
            if (user == null) {
                return;
            }

            if (user.getFace() != null && !user.getFace().isEmpty()) {
                ImageTool.setPicasso(user.getFace(), binding.userAvatar);
            }
            if (user.getNickname() != null && !user.getNickname().isEmpty()) {
                binding.realName.setText(user.getNickname());
            } else {
                // Falls back to the phone number when the nickname is null or empty.
                binding.realName.setText(user.getPhone());
            }
            binding.uid.setText("ID:" + user.getUid());

            binding.uid.setVisibility(View.VISIBLE);
            binding.copyBox.setVisibility(View.VISIBLE);

            // The balance label changes only when assets_num has text, so an empty value leaves
            // whatever text was there before.
            if (user.getAssets_num() != null && !user.getAssets_num().isEmpty()) {
                binding.account.setText("￥" + user.getAssets_num());
            }
            // Counts are fetched once per login while this fragment lives. A failed request leaves
            // the flag false, so the next resume retries.
            if (!initCenterData) {
                getTaskCount();
            }
        } else {
            // Logged out: the page goes back to placeholder texts and the launcher icon, the count
            // labels lose their badges, and the copy button is hidden.
            binding.userAvatar.setImageResource(com.telsalia.more.R.mipmap.ic_launcher);
            binding.realName.setText("点击登录");
            binding.uid.setText("赏多赚，欢迎您！");
            binding.copyBox.setVisibility(View.GONE);
            binding.account.setText("");
            binding.manageCount.setText("发布管理");
            binding.joinCount.setText("接单管理");
            binding.reportCount.setText("举报维权");
            initCenterData = false;
        }
    }

    private void getTaskCount() {
        // Exits without a request when no user is logged in, so pull-to-refresh while logged out
        // does nothing.
        if (!MyApp.getInstance().login()) {
            return;
        }

        Map<String, String> params = new HashMap<>();
        // The request carries only the uid, and ApiSign.setTaskSign turns that map into the signed
        // parameters.
        params.put("uid", MyApp.getInstance().getUid());
        NetUtils.newRequest()
                .url(TaskApi.TASK_COUNT)
                .params(ApiSign.setTaskSign(params))
                .execute(new NetUtils.onDisposeListener() {
                    @Override
                    public void onFailure(int errorCode) {
                        NetError.showError(mContext, errorCode);
                    }

                    @Override
                    public void onSuccess(String response) {
                        // Set as soon as any response arrives, before its code is checked, so only
                        // onFailure leaves the counts to be retried on the next resume.
                        initCenterData = true;
                        UserCenterData data = JSON.parseObject(response, UserCenterData.class);
                        if (data.getCode() == 200) {
                            if (data.getData() == null) return;

                            // The plain labels are written first so a count that has dropped to
                            // zero loses its old badge.
                            binding.manageCount.setText("发布管理");
                            binding.joinCount.setText("接单管理");
                            binding.reportCount.setText("举报维权");
                            // A count is shown only when it is present and not the string "0". For
                            // example, task_examine_number "3" gives the publish label followed by
                            // a red "[3]", while null or "0" keeps the plain label.
                            if (data.getData().getTask_examine_number() != null && !data.getData().getTask_examine_number().equals("0")) {
                                binding.manageCount.setText(Utils.htmlText("发布管理 <font color='#FF3838'>[" + data.getData().getTask_examine_number() + "]</font>"));
                            }
                            if (data.getData().getTask_join_number() != null && !data.getData().getTask_join_number().equals("0")) {
                                binding.joinCount.setText(Utils.htmlText("接单管理 <font color='#FF3838'>[" + data.getData().getTask_join_number() + "]</font>"));
                            }
                            if (data.getData().getTask_report_number() != null && !data.getData().getTask_report_number().equals("0")) {
                                binding.reportCount.setText(Utils.htmlText("举报维权 <font color='#FF3838'>[" + data.getData().getTask_report_number() + "]</font>"));
                            }
                        }
                    }
                });
    }

    private void getPlatformNotice() {
        NetUtils.newRequest()
                .url(NetApi.BASE_NOTICE)
                .execute(new NetUtils.onDisposeListener() {
                    @Override
                    public void onFailure(int errorCode) {
                        NetError.showError(mContext, errorCode);
                    }

                    @Override
                    public void onSuccess(String response) {
                        NoticeData data = JSON.parseObject(response, NoticeData.class);
                        if (data.getCode() == 200) {
                            // An empty or missing list ends handling without a dialog; only
                            // element 0 is ever used.
                            if (data.getData() == null || data.getData().isEmpty()) return;

                            noticeData = data.getData().get(0);
                            // The current time is formatted as yyyy-MM-dd HH:mm:ss and compared
                            // with the notice's end_time by Utils.diffSecond. The dialog appears
                            // only when that difference, cut to an int, is negative.
                            int diff = Utils.diffSecond(Utils.timestampFormat("yyyy-MM-dd HH:mm:ss", null), noticeData.getEnd_time()).intValue();
                            if (diff < 0) {
                                DialogUtils.showConfirmDialog(mContext, "公告: " + noticeData.getContent(), new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        DialogUtils.hide();
                                        // After the dialog closes, the notice page opens in the
                                        // in-app browser only if the notice carries a non-empty
                                        // url.
                                        if (noticeData.getUrl() != null && !noticeData.getUrl().isEmpty()) {
                                            Route.browser(mContext, "公告", noticeData.getUrl(), null);
                                        }
                                    }
                                });
                            }
                        } else {
                            NetError.showError(mContext, data.getCode(), data.getMsg());
                        }
                    }
                });
    }

    @Override
    public void onClick(View v) {
        // Every tap while logged out goes to the login screen instead of its own target, including
        // the settings buttons.
        if (!MyApp.getInstance().login()) {
            Route.login(mContext);
            return;
        }

        int id = v.getId();
        // settingIcon and settingImage lead to the same settings screen; the theme decides which
        // one is visible.
        if (id == com.telsalia.more.R.id.settingIcon || id == com.telsalia.more.R.id.settingImage) {
            Route.start(mContext, SettingActivity.class);
        } else if (id == com.telsalia.more.R.id.headerBox) {
            // The header opens the current user's own shop, using the logged-in uid.
            AppRoute.shop(mContext, MyApp.getInstance().getUid(), null);
        } else if (id == com.telsalia.more.R.id.assets) {
            Route.start(mContext, AssetsActivity.class);
        } else if (id == com.telsalia.more.R.id.copyBox) {
            // Copies the logged-in uid, which matches the number shown after "ID:" in the header.
            Utils.copyData(mContext, MyApp.getInstance().getUid());
        } else if (id == com.telsalia.more.R.id.vipBox) {
            Route.start(mContext, UserVipActivity.class);
        } else if (id == com.telsalia.more.R.id.balanceBox) {
            Route.start(mContext, GoodsListActivity.class);
        } else if (id == com.telsalia.more.R.id.manage) {
            Route.start(mContext, ManageTaskActivity.class);
        } else if (id == com.telsalia.more.R.id.follow) {
            Route.start(mContext, FollowActivity.class);
        } else if (id == com.telsalia.more.R.id.refresh) {
            Route.start(mContext, AutoRefreshActivity.class);
        } else if (id == com.telsalia.more.R.id.join) {
            Route.start(mContext, TaskJoinActivity.class);
        } else if (id == com.telsalia.more.R.id.report) {
            Route.start(mContext, ReportListActivity.class);
        } else if (id == com.telsalia.more.R.id.blacklist) {
            Route.start(mContext, DarkRoomActivity.class);
        } else if (id == com.telsalia.more.R.id.gameBanner) {
            Route.dyGame(mContext);
        }
    }

}
