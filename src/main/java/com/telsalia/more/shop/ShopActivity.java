/*
 * Shows one user's shop page: a title, an avatar, follow and chat buttons, and a single task tab
 * fed by ShopTaskFragment. onCreate reads the target from the launching Intent's extras and closes
 * at once when "touid" is missing. It fetches the user profile only when appcode equals
 * Config.APP_CODE. The profile response sets actionType, which setFollowStyle draws and
 * followAction reads to pick the add or delete request before flipping it on success. onClick
 * routes every tap; following and chat need a login, and opening the avatar's assets detail needs
 * an admin token.
 */
package com.telsalia.more.shop;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.Fragment;

import com.alibaba.fastjson2.JSON;
import com.telsalia.base.MyApp;
import com.telsalia.base.Route;
import com.telsalia.base.activity.assets.AssetsDetailActivity;
import com.telsalia.base.activity.user.UserInfoData;
import com.telsalia.base.adapter.ViewPagerAdapter;
import com.telsalia.base.data.MsgResult;
import com.telsalia.base.dialog.DialogUtils;
import com.telsalia.base.network.NetApi;
import com.telsalia.base.network.NetError;
import com.telsalia.base.network.NetUtils;
import com.telsalia.base.network.TaskApi;
import com.telsalia.base.tools.ApiSign;
import com.telsalia.base.tools.Config;
import com.telsalia.base.tools.ImageTool;
import com.telsalia.base.tools.ModuleMediator;
import com.telsalia.base.tools.Utils;
import com.telsalia.more.R;
import com.telsalia.more.databinding.ShopActivityBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ShopActivity extends AppCompatActivity implements View.OnClickListener {

    private ShopActivityBinding binding;

    // 活动模式
    private String mode;

    // 查看店铺用uid
    private String toUid;

    // 用户昵称
    private String nickname;

    // 用户应用标识
    private String appCode;

    // 关注操作类型
    private String actionType;

    private View crimeView;

    private String crimeAction = "6";

    private AlertDialog crimeDialog;

    public List<Fragment> mFragments = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        binding = ShopActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Top padding stays 0 while the other sides get the insets, so the header draws under the
        // status bar.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, 0, systemBars.right, systemBars.bottom);
            return insets;
        });

        Utils.setStatusIconColor(this, true);

        binding.vipFlag.setVisibility(View.GONE);
        binding.back.setOnClickListener(this);
        binding.menu.setOnClickListener(this);
        binding.followBox.setOnClickListener(this);
        binding.fansBox.setOnClickListener(this);
        binding.followAction.setOnClickListener(this);
        binding.chatAction.setOnClickListener(this);
        binding.userAvatar.setOnClickListener(this);

        mode = getIntent().getStringExtra("mode");
        toUid = getIntent().getStringExtra("touid");
        // Returning here skips the pager setup below, so the activity finishes without pages.
        if (toUid == null) {
            DialogUtils.toast(ShopActivity.this, "未获取到用户信息");
            finish();
            return;
        }
        appCode = getIntent().getStringExtra("appcode");
        // setNickname reads appCode and mode, so both are assigned above before this call.
        setNickname(getIntent().getStringExtra("nickname"));
        ImageTool.setAvatar(appCode, toUid, binding.userAvatar);
        // Only users of this app get a profile request. For others actionType stays null, so
        // setFollowStyle draws the unfollowed style and the views filled by setUserData keep their
        // layout values.
        if (Config.APP_CODE.equals(appCode)) {
            getUserInfo();
        } else {
            setFollowStyle();
        }

        // One title and one fragment are passed, so the pager has a single task page.
        List<String> titlesName = List.of("任务");
        mFragments.add(ShopTaskFragment.newInstance(toUid));
        binding.userShopPager.setAdapter(new ViewPagerAdapter(getSupportFragmentManager(), titlesName, mFragments));
        binding.uidNumber.setText(toUid);
    }

    /**
     * 获取用户数据
     */
    private void getUserInfo() {
        // The reply is parsed as UserInfoData, and only a code of 200 with non-null data reaches
        // the views.
        NetUtils.newRequest().url(NetApi.USER_INFO_OTHER)
                .put("uid", toUid)
                .execute(new NetUtils.onDisposeListener() {
                    @Override
                    public void onFailure(int error) {
                        NetError.showError(ShopActivity.this, error);
                    }

                    @Override
                    public void onSuccess(String response) {
                        UserInfoData result = JSON.parseObject(response, UserInfoData.class);
                        if (result.getCode() == 200) {
                            setUserData(result.getData());
                        } else {
                            NetError.showError(ShopActivity.this, result.getCode(), result.getMsg());
                        }
                    }
                });
    }

    private void setUserData(UserInfoData.DataBean data) {
        if (data == null) {
            return;
        }
        // Repeats the app check from onCreate, so only this app's users update the views.
        if (Config.APP_CODE.equals(appCode)) {
            // 本应用用户
            setNickname(data.getNickname());
            binding.fansCount.setText(data.getFans_number());
            // is_follow "1" means the viewer already follows, so the next tap must delete. Any
            // other value, null included, sets the add action.
            if (data.getIs_follow() != null && data.getIs_follow().equals("1")) {
                actionType = "TYPE_DEL";
            } else {
                actionType = "TYPE_ADD";
            }
            setFollowStyle();
            // vip_sort is parsed as an integer and only values above 1 show the flag. "2" loads
            // the regular image and "3" the super image, while "4" makes the flag visible without
            // changing its image.
            if (data.getVip_sort() != null && Integer.parseInt(data.getVip_sort()) > 1) {
                binding.vipFlag.setVisibility(View.VISIBLE);
                if (data.getVip_sort().equals("2")) {
                    binding.vipFlag.setImageResource(com.telsalia.task.R.drawable.vip_flag);
                } else if (data.getVip_sort().equals("3")) {
                    binding.vipFlag.setImageResource(com.telsalia.task.R.drawable.vip_flag_super);
                }
            }
            if (data.getCredit_score() != null) {
                binding.agreeCount.setText(data.getCredit_score());
            }
            if (data.getFans_number() != null) {
                binding.fansCount.setText(data.getFans_number());
            }
            // status "2" replaces the nickname title with the frozen-account label.
            if (data.getStatus() != null && data.getStatus().equals("2")) {
                binding.title.setText("封号冻结");
            }
        }
    }

    /**
     * 获取店铺数据
     */
    private void getShopInfo() {
        if (appCode == null) {
            DialogUtils.toast(this, "应用标识不能为空！");
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("shop_app_code", appCode);
        params.put("shop_uid", toUid);
        if (MyApp.getInstance().login()) {
            params.put("uid", MyApp.getInstance().getUid());
        }
        NetUtils.newRequest().url(TaskApi.TASK_SHOP)
                .params(ApiSign.setTaskSign(params))
                .execute(new NetUtils.onDisposeListener() {
                    @Override
                    public void onFailure(int error) {
                        NetError.showError(ShopActivity.this, error);
                    }

                    @Override
                    public void onSuccess(String response) {
                        ShopData result = JSON.parseObject(response, ShopData.class);
                        if (result.getCode() == 200) {
                            setShopData(result.getData());
                        } else {
                            NetError.showError(ShopActivity.this, result.getCode(), result.getMsg());
                        }
                    }
                });
    }

    private void setShopData(ShopData.DataBean data) {
        if (data == null) {
            return;
        }
        binding.taskCount.setText("0");
        binding.followCount.setText("0");
    }

    private void setNickname(String nickname) {
        this.nickname = nickname;
        // With an admin token the title shows the app code in brackets before the nickname.
        // Otherwise it shows the nickname with the shop suffix, or the generic label when the
        // nickname is null.
        if (NetUtils.getInstance().getAdminToken() != null) {
            binding.title.setText("[" + appCode + "]·" + this.nickname);
        } else {
            if (this.nickname != null) {
                binding.title.setText(this.nickname + "的店铺");
            } else {
                binding.title.setText("TA的店铺");
            }
        }
        // Service mode overrides whichever title was set above.
        if (mode != null && mode.equals("service")) {
            binding.title.setText("联系客服");
        }
    }

    /**
     * Only "TYPE_DEL" draws the gray already-followed style. null or "TYPE_ADD" draws the red
     * follow button.
     */
    private void setFollowStyle() {
        if (actionType != null && actionType.equals("TYPE_DEL")) {
            binding.followAction.setText("已关注");
            binding.followAction.setTextColor(ContextCompat.getColor(this, com.telsalia.base.R.color.textColorDarker));
            binding.followAction.setBackgroundResource(com.telsalia.base.R.drawable.button_follow_gray5);
        } else {
            binding.followAction.setText("关 注");
            binding.followAction.setTextColor(Color.parseColor("#ffffff"));
            binding.followAction.setBackgroundResource(com.telsalia.base.R.drawable.button_follow_red5);
        }
    }

    private void followAction() {
        String url;
        // Uses the same test as setFollowStyle, so the request always matches what the button
        // shows.
        if (actionType != null && actionType.equals("TYPE_DEL")) {
            url = NetApi.USER_FOLLOW_DEL;
        } else {
            url = NetApi.USER_FOLLOW_ADD;
        }
        NetUtils.newRequest().url(url)
                .put("uid", toUid)
                .execute(new NetUtils.onDisposeListener() {
                    @Override
                    public void onFailure(int error) {
                        NetError.showError(ShopActivity.this, error);
                    }

                    @Override
                    public void onSuccess(String response) {
                        MsgResult result = JSON.parseObject(response, MsgResult.class);
                        if (result.getCode() == 200) {
                            DialogUtils.toast(ShopActivity.this, result.getMsg());
                            // The flip happens only after a 200 reply. For example, TYPE_DEL sends
                            // the delete request, becomes TYPE_ADD and redraws the red style;
                            // failures leave actionType and the button unchanged.
                            if (actionType != null && actionType.equals("TYPE_DEL")) {
                                actionType = "TYPE_ADD";
                            } else {
                                actionType = "TYPE_DEL";
                            }
                            setFollowStyle();
                        } else {
                            NetError.showError(ShopActivity.this, result.getCode(), result.getMsg());
                        }
                    }
                });
    }

    @Override
    public void onClick(View v) {
        // Dispatches by view id for each view registered with this listener in onCreate.
        int id = v.getId();
        if (id == R.id.back) {
            finish();
        } else if (id == R.id.menu) {
            DialogUtils.toast(ShopActivity.this, "暂无更多");
        } else if (id == R.id.followAction) {
            // Following needs a logged-in viewer and a user of this app. A user from another app
            // gets a toast instead of a request.
            if (MyApp.getInstance().login()) {
                if (Config.APP_CODE.equals(appCode)) {
                    followAction();
                } else {
                    DialogUtils.toast(ShopActivity.this, "该用户被禁止关注!");
                }
            } else {
                Route.login(this);
            }
        } else if (id == R.id.followBox || id == R.id.fansBox) {
            // FollowActivity loads its lists for the signed-in account's uid, not for toUid.
            Route.start(ShopActivity.this, FollowActivity.class);
        } else if (id == R.id.chatAction) {
            if (MyApp.getInstance().login()) {
                // nickname holds the last value passed to setNickname: the Intent's nickname, or
                // the profile's once it has loaded.
                ModuleMediator.taskChat(ShopActivity.this, toUid, nickname, appCode);
            } else {
                Route.login(this);
            }
        } else if (id == R.id.userAvatar) {
            // Without an admin token the avatar tap does nothing. With one, users of this app open
            // AssetsDetailActivity with the uid extra, and others go through
            // Utils.startAssetsDetail with appCode.
            if (NetUtils.getInstance().getAdminToken() != null) {
                if (Config.APP_CODE.equals(appCode)) {
                    Intent intent = new Intent(ShopActivity.this, AssetsDetailActivity.class);
                    intent.putExtra("uid", toUid);
                    startActivity(intent);
                } else {
                    Utils.startAssetsDetail(ShopActivity.this, appCode, toUid);
                }
            }
        }
    }
}
