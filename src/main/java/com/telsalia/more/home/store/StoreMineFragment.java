/*
 * Shows the user's "mine" page: a login overlay when no one is logged in, and account figures when
 * a user is. onResume chooses between the two states. While logged in, it fills the header from
 * cached user data via setUserInfo and fetches center data through getUserCenterData, using
 * initCenterData to skip repeat fetches. Login goes either through WeChat or through a two-click
 * phone-and-password form, and both are gated on the agreement checkbox. A successful password
 * login stores the user, refreshes the header and fetches center data, and the center response
 * sets gameShow, which routes the sign and task buttons and may trigger an automatic bonus draw.
 */
package com.telsalia.more.home.store;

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
import com.telsalia.base.activity.user.UserCenterData;
import com.telsalia.base.activity.user.UserInfoActivity;
import com.telsalia.base.activity.user.UserInfoData;
import com.telsalia.base.activity.user.UserVipActivity;
import com.telsalia.base.data.CommonData;
import com.telsalia.base.dialog.DialogUtils;
import com.telsalia.base.network.NetApi;
import com.telsalia.base.network.NetError;
import com.telsalia.base.network.NetUtils;
import com.telsalia.base.tools.ImageTool;
import com.telsalia.base.tools.ModuleMediator;
import com.telsalia.base.tools.ShareSDK;
import com.telsalia.base.tools.Utils;
import com.telsalia.more.R;
import com.telsalia.more.databinding.StoreMineFragmentBinding;
import com.telsalia.more.sign.SignActivity;
import com.telsalia.store.my.MyStoreActivity;
import com.telsalia.store.my.PostStoreActivity;
import com.telsalia.store.share.StoreShareActivity;

public class StoreMineFragment extends Fragment implements View.OnClickListener {
    private StoreMineFragmentBinding binding;
    private Context mContext;
    /**
     * False until the first login-button click reveals the account fields; from then on, each
     * click submits the form.
     */
    private boolean passwordMode = false;
    /**
     * Set true by the first successful center response, so onResume stops refetching. It is
     * cleared when onResume finds the user logged out, and it stays false after a failed request
     * so the next resume retries.
     */
    private boolean initCenterData = false;
    /**
     * Replaced by the server's game_show value. "1" sends the task button to the newbie module;
     * any other value, including this default "2", sends it to the sign screen.
     */
    private String gameShow = "2";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Kept for the toasts, routing and network callbacks that run after this method returns.
        mContext = getActivity();
        // 绑定布局
        binding = StoreMineFragmentBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // 同意协议后初始化
        MyApp.getInstance().initAfterAgreed();
        // 下拉刷新
        binding.swipeRefresh.setProgressViewOffset(false, 100, 200);
        binding.swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The spinner stops at once instead of waiting for the response. When logged out,
                // the refresh does nothing because getUserCenterData returns early.
                binding.swipeRefresh.setRefreshing(false);
                // 请求接口
                getUserCenterData();
            }
        });
        // 设置点击事件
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

        // The account fields stay hidden until the first login-button click sets passwordMode.
        binding.usernameBox.setVisibility(View.GONE);
        binding.passwordBox.setVisibility(View.GONE);

    }

    @Override
    public void onResume() {
        super.onResume();
        // Login state is checked on every resume, so the page reflects any login or logout made
        // while it was away.
        if (MyApp.getInstance().login()) {
            binding.overView.setVisibility(View.GONE);
            setUserInfo();
            // Center data is fetched only once per login; a pull-to-refresh fetches it again.
            if (!initCenterData)
                getUserCenterData();
        } else {
            binding.overView.setVisibility(View.VISIBLE);
            binding.avatar.setImageResource(R.mipmap.ic_launcher);
            binding.userID.setVisibility(View.GONE);
            binding.nickname.setText("欢迎登录");
            // A later login, of this or another account, fetches center data again.
            initCenterData = false;
            ShareSDK.register(mContext);
        }
    }

    /**
     * 设置个人信息界面数据
     */
    private void setUserInfo() {
        UserInfoData.DataBean userData = MyApp.getInstance().getUserData();
        // With no cached user, the header keeps whatever it showed before.
        if (userData == null) return;
        // 设置头像
        if (userData.getFace() != null && !userData.getFace().isEmpty())
            ImageTool.setPicasso(userData.getFace(), binding.avatar);
        // 师傅UID
        if (userData.getP_id() != null && !userData.getP_id().equals("0"))
            binding.masterUid.setText(userData.getP_id());
        // 昵称
        if (userData.getNickname() != null && !userData.getNickname().isEmpty())
            binding.nickname.setText(userData.getNickname());
        else
            binding.nickname.setText(userData.getPhone());
        // 总资产
        if (userData.getAssets_num() != null)
            binding.allAssets.setText("￥" + userData.getAssets_num());
        binding.userID.setText("UID: " + userData.getUid());
        binding.userID.setVisibility(View.VISIBLE);
    }


    /**
     * 领取分红
     */
    private void drawBonusMoney() {
        // Both callbacks are empty, so neither the result nor an error changes the page.
        NetUtils.newRequest()
                .url(NetApi.BONUS_MONEY_DRAW)
                .execute(new NetUtils.onDisposeListener() {
                    @Override
                    public void onSuccess(String body) {

                    }

                    @Override
                    public void onFailure(int errCode) {
                    }
                });
    }

    /**
     * 获取个人中心数据
     */
    private void getUserCenterData() {
        // Logged-out calls, such as a pull-to-refresh under the overlay, end here without a
        // request.
        if (!MyApp.getInstance().login()) return;
        NetUtils.newRequest()
                .url(NetApi.USER_CENTER)
                .execute(new NetUtils.onDisposeListener() {
                    @Override
                    public void onSuccess(String body) {
                        // Set before the code check, so a response with a non-200 code still
                        // counts as loaded and is not refetched on resume.
                        initCenterData = true;
                        UserCenterData data = JSON.parseObject(body, UserCenterData.class);
                        if (data.getCode() == 200 && data.getData() != null) {
                            // Stored for the sign and task buttons in onClick.
                            gameShow = data.getData().getGame_show();
                            binding.allAssets.setText("￥" + data.getData().getAll_num()); // 总资产
                            binding.appDisplayCount.setText(data.getData().getApp_count()); // 应用展示数量
                            binding.signReward.setText(data.getData().getSign_num()); // 签到奖励币数
                            binding.allMoney.setText(data.getData().getBonus_price()); // 累计收益
                            binding.allStock.setText(data.getData().getMy_bonus_num()); // 我的分红数
                            // 师傅UID
                            if (data.getData().getMaster_uid() != null && !data.getData().getMaster_uid().equals("0"))
                                binding.masterUid.setText(data.getData().getMaster_uid());
                            // 分红发放方式：1=自动发放
                            if (data.getData().getShare_fund_way() != null && data.getData().getShare_fund_way().equals("1")) {
                                // Only share_fund_way "1" triggers the draw; null or any other
                                // value skips it.
                                drawBonusMoney(); // 自动领取
                            }
                        }
                    }

                    @Override
                    public void onFailure(int errCode) {
                        // initCenterData stays false here, so the next onResume tries again.
                        NetError.showError(mContext, errCode);
                    }
                });
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();

        /* 用户协议 隐私政策 */
        if (viewId == R.id.regRuleUrlA || viewId == R.id.regRuleUrlB || viewId == R.id.agreementBox || viewId == R.id.privacyBox) {
            CommonData.DataBean commonData = MyApp.getInstance().getCommonData();
            if (commonData != null && commonData.getRuleUrl() != null) {
                if (viewId == R.id.regRuleUrlA || viewId == R.id.privacyBox) {
                    Route.browser(mContext, "隐私政策", commonData.getRuleUrl().getPrivacy(), null);
                } else {
                    Route.browser(mContext, "用户协议", commonData.getRuleUrl().getAgreement(), null);
                }
            } else {
                DialogUtils.toast(mContext, "暂未配置");
            }
        }
        /* 微信登录 */
        else if (viewId == R.id.weChatLogin) {
            // WeChat login starts only once the agreement checkbox is ticked.
            if (binding.regRule.isChecked()) {
                ShareSDK.weChatLogin(mContext, "login");
            } else {
                DialogUtils.toast(mContext, "请先阅读与同意用户协议与隐私政策！");
            }
        }
        /* 登录按钮 */
        else if (viewId == R.id.btnLogin) {
            // The first click reveals the fields and relabels the button. Every later click checks
            // the agreement box and then submits.
            if (passwordMode) {
                // 判断注册协议
                if (!binding.regRule.isChecked()) {
                    DialogUtils.toast(mContext, "请先阅读与同意用户协议与隐私政策！");
                } else {
                    loginByPassword();
                }
            } else {
                passwordMode = true;
                binding.usernameBox.setVisibility(View.VISIBLE);
                binding.passwordBox.setVisibility(View.VISIBLE);
                binding.btnLogin.setText("确认登录");
            }
        } else if (viewId == R.id.allMoneyBox || viewId == R.id.openVip) { // 会员权益
            // Opens the VIP screen without any login check.
            Route.start(mContext, UserVipActivity.class);
        } else {
            // Every remaining button needs a login; without one, the login overlay is shown
            // instead.
            if (MyApp.getInstance().login()) {
                if (viewId == R.id.avatar) { // 用户信息
                    Route.start(mContext, UserInfoActivity.class);
                } else if (viewId == R.id.setting) {
                    Route.start(mContext, SettingActivity.class);
                } else if (viewId == R.id.mineAssets) {
                    Route.start(mContext, AssetsActivity.class);
                } else if (viewId == R.id.mineTeam) {
                    Route.start(mContext, StoreShareActivity.class);
                } else if (viewId == R.id.postApply) { // 我要投稿
                    Route.start(mContext, PostStoreActivity.class);
                } else if (viewId == R.id.myStore) { // 我的商城
                    Route.start(mContext, MyStoreActivity.class);
                } else if (viewId == R.id.signBox) { // 签到
                    // gameShow is passed along to the sign screen.
                    Route.start(mContext, SignActivity.class, gameShow);
                } else if (viewId == R.id.taskBox) { // 任务
                    // For example, gameShow "1" opens the newbie module, while "2" or null opens
                    // the same sign screen as the sign button.
                    if (gameShow != null && gameShow.equals("1")) {
                        ModuleMediator.start(mContext, ModuleMediator.ACTIVITY_NEWBIE);
                    } else {
                        Route.start(mContext, SignActivity.class, gameShow);
                    }
                } else if (viewId == R.id.masterBox) { // 绑定师徒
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
     * 账号登录获取token
     */
    private void loginByPassword() {
        // Reset errors.
        binding.username.setError(null);
        binding.password.setError(null);

        // 登录表单检查
        boolean saveData = false;
        View focusView = null;

        // 密码判断
        if (TextUtils.isEmpty(binding.password.getText().toString())) {
            binding.password.setError("密码不能为空");
            focusView = binding.password;
            saveData = true;
        }
        // 手机号判断
        if (TextUtils.isEmpty(binding.username.getText().toString())) {
            binding.username.setError("账号不能为空");
            focusView = binding.username;
            saveData = true;
        }
        if (saveData) {
            // focusView is non-null here, because it is always assigned together with saveData.
            focusView.requestFocus();
            return;
        }

        // Both fields are sent exactly as typed, without trimming.
        NetUtils.newRequest()
                .url(NetApi.USER_LOGIN_PHONE)
                .put("phone", binding.username.getText().toString())
                .put("password", binding.password.getText().toString())
                .before(new NetUtils.onBeforeListener() {
                    @Override
                    public void onBefore() {
                        Utils.hideInput(mContext);
                    }
                })
                .execute(new NetUtils.onDisposeListener() {
                    @Override
                    public void onSuccess(String body) {
                        UserInfoData data = JSON.parseObject(body, UserInfoData.class);
                        // On code 200 the returned user is cached in MyApp before setUserInfo
                        // runs, because setUserInfo reads the user back from MyApp.
                        if (data.getCode() == 200) {
                            DialogUtils.toast(mContext, "登录成功");

                            binding.overView.setVisibility(View.GONE);
                            MyApp.getInstance().setUserData(data.getData());
                            setUserInfo();
                            // This fetch sets initCenterData, so the next onResume does not repeat
                            // it.
                            getUserCenterData();
                        } else {
                            // A non-200 code is shown together with the server's message.
                            NetError.showError(mContext, data.getCode(), data.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(int errCode) {
                        NetError.showError(mContext, errCode);
                    }
                });
    }
}
