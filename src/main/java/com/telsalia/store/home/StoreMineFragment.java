/*
 * Runs the store's "me" tab. When nobody is logged in it shows overView, and login happens through
 * the WeChat button or a two-tap phone-and-password form. When a user is logged in it fills the
 * header from the cached user in MyApp and loads counters through getUserCenterData. onResume
 * picks between the two states, and pull-to-refresh and a successful password login both call
 * getUserCenterData again. That request stores game_show in gameShow, which later decides where
 * the sign and task entries lead, and it can also start a bonus draw. One onClick handles every
 * bound view and opens most destinations only while logged in.
 */
package com.telsalia.store.home;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.fastjson2.JSON;
import com.telsalia.base.MyApp;
import com.telsalia.base.Route;
import com.telsalia.base.activity.app.AboutUsActivity;
import com.telsalia.base.activity.app.SettingActivity;
import com.telsalia.base.activity.assets.AssetsActivity;
import com.telsalia.base.activity.share.MasterActivity;
import com.telsalia.base.activity.sign.SignActivity;
import com.telsalia.base.activity.user.UserCenterData;
import com.telsalia.base.activity.user.UserData;
import com.telsalia.base.activity.user.UserInfoActivity;
import com.telsalia.base.activity.user.UserVipActivity;
import com.telsalia.base.dialog.DialogUtils;
import com.telsalia.base.network.NetApi;
import com.telsalia.base.network.NetError;
import com.telsalia.base.network.NetUtils;
import com.telsalia.base.tools.Config;
import com.telsalia.base.tools.ImageTool;
import com.telsalia.base.tools.ModuleMediator;
import com.telsalia.base.tools.ShareSDK;
import com.telsalia.base.tools.Utils;
import com.telsalia.store.R;
import com.telsalia.store.databinding.StoreMineFragmentBinding;
import com.telsalia.store.my.MyStoreActivity;
import com.telsalia.store.my.PostStoreActivity;
import com.telsalia.store.share.StoreShareActivity;

/**
 * 应用商店的“我的”片段
 */
public class StoreMineFragment extends Fragment implements View.OnClickListener {
    private Context mContext;
    private StoreMineFragmentBinding binding;
    /**
     * False until the first btnLogin tap reveals the username and password boxes; from then on
     * btnLogin submits the login, and nothing in this class sets it back to false.
     */
    private boolean passwordMode = false;
    /**
     * Set by the first user-center response that reaches onSuccess, whatever its code, so onResume
     * fetches only once; pull-to-refresh and password login still fetch again.
     */
    private boolean initCenterData = false;
    /**
     * Holds the game_show value from the user center and stays "2" until a response supplies one;
     * "1" sends the task entry to the newbie module, and any other value sends it to SignActivity.
     */
    private String gameShow = "2";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The hosting activity is kept as the context for routing, toasts and error dialogs in
        // every later callback.
        mContext = getActivity();
        binding = StoreMineFragmentBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        MyApp.getInstance().initAfterAgreed();

        // 下拉刷新
        binding.swipeRefresh.setProgressViewOffset(false, 100, 200);
        binding.swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The spinner stops at once rather than after the response, and a refresh always
                // refetches even when initCenterData is already true.
                binding.swipeRefresh.setRefreshing(false);
                getUserCenterData();
            }
        });

        // 绑定事件
        binding.avatar.setOnClickListener(this);
        binding.setting.setOnClickListener(this);
        binding.mineTeam.setOnClickListener(this);
        binding.mineAssets.setOnClickListener(this);
        binding.myStore.setOnClickListener(this);
        binding.postApply.setOnClickListener(this);
        binding.openVip.setOnClickListener(this);
        binding.allMoneyBox.setOnClickListener(this);
        binding.allStockBox.setOnClickListener(this);
        binding.signBox.setOnClickListener(this);
        binding.taskBox.setOnClickListener(this);
        binding.masterBox.setOnClickListener(this);
        binding.privacyBox.setOnClickListener(this);
        binding.agreementBox.setOnClickListener(this);
        binding.aboutUsBox.setOnClickListener(this);
        binding.regRuleUrlA.setOnClickListener(this);
        binding.regRuleUrlB.setOnClickListener(this);
        binding.weChatLogin.setOnClickListener(this);
        binding.btnLogin.setOnClickListener(this);

        // 默认隐藏账号密码输入框
        binding.usernameBox.setVisibility(View.GONE);
        binding.passwordBox.setVisibility(View.GONE);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (MyApp.getInstance().login()) {
            binding.overView.setVisibility(View.GONE);
            setUserInfo();
            // The center data is fetched once per fragment instance, so later resumes only redraw
            // the header from the cached user.
            if (!initCenterData) {
                getUserCenterData();
            }
        } else {
            binding.overView.setVisibility(View.VISIBLE);
            // Runs on every resume while logged out.
            ShareSDK.register(mContext);
        }
    }

    /**
     * 设置界面用户信息
     */
    private void setUserInfo() {
        // Reads back whatever setUserData last stored; with null data the views keep their current
        // content.
        UserData.DataBean data = MyApp.getInstance().getUserData();
        if (data != null) {
            // 头像
            if (data.getFace() != null && !data.getFace().isEmpty()) {
                ImageTool.setPicasso(data.getFace(), binding.avatar);
            }
            // 昵称
            if (data.getNickname() != null && !data.getNickname().isEmpty()) {
                binding.nickname.setText(data.getNickname());
            } else {
                // Falls back to the phone number, so a user with an empty nickname shows the phone
                // instead.
                binding.nickname.setText(data.getPhone());
            }
            binding.userID.setText("UID: " + data.getUid());
        }
    }

    /**
     * 领取分红
     */
    private void drawBonusMoney() {
        // Neither callback looks at the result.
        NetUtils.newRequest().url(NetApi.BONUS_MONEY_DRAW).execute(new NetUtils.onDisposeListener() {
            @Override
            public void onSuccess(String resultStr) {
            }

            @Override
            public void onFailure(int errCode) {
            }
        });
    }

    /**
     * 获取用户中心数据接口
     */
    private void getUserCenterData() {
        // Without a login the method returns before any request, so a logged-out pull-to-refresh
        // does nothing.
        if (!MyApp.getInstance().login()) {
            return;
        }
        NetUtils.newRequest().url(NetApi.USER_CENTER).execute(new NetUtils.onDisposeListener() {
            @Override
            public void onSuccess(String resultStr) {
                // This is marked before parsing, so a response whose code is not 200 still stops
                // onResume from fetching again.
                initCenterData = true;
                // 解析数据
                UserCenterData userCenterData = JSON.parseObject(
                        resultStr,
                        UserCenterData.class
                );
                // Views change only for code 200 with a data body; any other response leaves the
                // previous values on screen.
                if (userCenterData.getCode() == 200 && userCenterData.getData() != null) {
                    if (userCenterData.getData().getGame_show() != null) gameShow = userCenterData.getData().getGame_show();
                    binding.appDisplayCount.setText(userCenterData.getData().getApp_count());
                    binding.signReward.setText(userCenterData.getData().getSign_num());
                    binding.allMoney.setText(userCenterData.getData().getBonus_price());
                    binding.allStock.setText(userCenterData.getData().getMy_bonus_num());
                    // A master_uid of "0" counts as no master and leaves masterUid as it was.
                    if (userCenterData.getData().getMaster_uid() != null && !userCenterData.getData().getMaster_uid().equals("0")) { // 师傅UID
                        binding.masterUid.setText(userCenterData.getData().getMaster_uid());
                    }
                    // A share_fund_way of "1" triggers the bonus draw on every such response, so
                    // each refresh or resume fetch repeats it.
                    if (userCenterData.getData().getShare_fund_way() != null && userCenterData.getData().getShare_fund_way().equals("1")) {
                        drawBonusMoney();
                    }
                }
            }

            @Override
            public void onFailure(int errCode) {
                NetError.showError(mContext, errCode);
            }
        });
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        // The four legal links open browser pages: regRuleUrlA and privacyBox open the privacy
        // policy, and regRuleUrlB and agreementBox open the user agreement.
        if (viewId == R.id.regRuleUrlA || viewId == R.id.regRuleUrlB || viewId == R.id.agreementBox || viewId == R.id.privacyBox) {
            if (viewId == R.id.regRuleUrlA || viewId == R.id.privacyBox) {
                Route.browser(mContext, "隐私政策", Config.APP_PRIVACY, null);
            } else {
                Route.browser(mContext, "用户协议", Config.APP_AGREEMENT, null);
            }
        } else if (viewId == R.id.weChatLogin) {
            // The regRule checkbox gates both login paths; while it is unchecked, only a toast
            // appears.
            if (binding.regRule.isChecked()) {
                ShareSDK.weChatLogin(mContext, "login");
            } else {
                DialogUtils.toast(mContext, "请先阅读与同意用户协议与隐私政策！");
            }
        } else if (viewId == R.id.btnLogin) {
            // Two-tap flow: the first tap expands the form and relabels the button, and each later
            // tap checks the agreement box and submits.
            if (passwordMode) {
                if (!binding.regRule.isChecked()) {
                    DialogUtils.toast(mContext, "请先阅读与同意用户协议与隐私政策！");
                    return;
                }
                loginByPassword();
            } else {
                passwordMode = true;
                binding.usernameBox.setVisibility(View.VISIBLE);
                binding.passwordBox.setVisibility(View.VISIBLE);
                binding.btnLogin.setText("确认登录");
            }
        } else if (viewId == R.id.allMoneyBox || viewId == R.id.openVip) {
            // These two entries open the VIP page without any login check.
            Route.start(mContext, UserVipActivity.class);
        } else {
            // 需登录状态进行的操作
            if (MyApp.getInstance().login()) {
                if (viewId == R.id.avatar) {
                    Route.start(mContext, UserInfoActivity.class);
                } else if (viewId == R.id.setting) {
                    Route.start(mContext, SettingActivity.class);
                } else if (viewId == R.id.mineAssets) {
                    Route.start(mContext, AssetsActivity.class);
                } else if (viewId == R.id.mineTeam) {
                    Route.start(mContext, StoreShareActivity.class);
                } else if (viewId == R.id.postApply) {
                    Route.start(mContext, PostStoreActivity.class);
                } else if (viewId == R.id.myStore) {
                    Route.start(mContext, MyStoreActivity.class);
                } else if (viewId == R.id.signBox) {
                    // gameShow is passed as the route argument, so SignActivity gets the latest
                    // user-center value, or "2" if none has arrived.
                    Route.start(mContext, SignActivity.class, gameShow);
                } else if (viewId == R.id.taskBox) {
                    if (gameShow.equals("1")) {
                        ModuleMediator.start(mContext, ModuleMediator.ACTIVITY_NEWBIE);
                    } else {
                        Route.start(mContext, SignActivity.class, gameShow);
                    }
                } else if (viewId == R.id.masterBox) {
                    Route.start(mContext, MasterActivity.class);
                } else if (viewId == R.id.aboutUsBox) {
                    Route.start(mContext, AboutUsActivity.class);
                }
            } else {
                binding.overView.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * 使用手机号登录
     */
    private void loginByPassword() {
        // 重置错误提示
        binding.username.setError(null);
        binding.password.setError(null);
        String password = binding.password.getText().toString();
        String phone = binding.username.getText().toString();

        View focusView = null;
        boolean cancel = false;

        // The password is checked before the phone, so if both are empty both fields get errors
        // but focus lands on username, the last one assigned.
        if (TextUtils.isEmpty(password)) {
            binding.password.setError("密码不能为空");
            focusView = binding.password;
            cancel = true;
        }
        if (TextUtils.isEmpty(phone)) {
            binding.username.setError("账号不能为空");
            focusView = binding.username;
            cancel = true;
        }
        if (cancel) {
            focusView.requestFocus();
        } else {
            // 开始登录
            NetUtils.newRequest().url(NetApi.USER_LOGIN_PHONE)
                    .put("phone", binding.username.getText().toString())
                    .put("password", binding.password.getText().toString())
                    .before(new NetUtils.onBeforeListener() {
                        @Override
                        public void onBefore() {
                            // The keyboard is hidden before the request goes out.
                            Utils.hideInput(mContext);
                        }
                    })
                    .execute(new NetUtils.onDisposeListener() {
                        @Override
                        public void onSuccess(String resultStr) {
                            UserData userData = JSON.parseObject(
                                    resultStr,
                                    UserData.class
                            );
                            // Only code 200 counts as a successful login; any other code shows the
                            // server's message.
                            if (userData.getCode() == 200) {
                                DialogUtils.toast(mContext, "登录成功");
                                binding.overView.setVisibility(View.GONE);
                                // The user is stored before setUserInfo runs, because that method
                                // reads it back from MyApp.
                                MyApp.getInstance().setUserData(userData.getData());
                                setUserInfo();
                                // Refetches regardless of initCenterData, so the counters reflect
                                // the account that just logged in.
                                getUserCenterData();
                            } else {
                                NetError.showError(mContext, userData.getCode(), userData.getMsg());
                            }
                        }

                        @Override
                        public void onFailure(int errCode) {
                            NetError.showError(mContext, errCode);
                        }
                    });
        }
    }
}
