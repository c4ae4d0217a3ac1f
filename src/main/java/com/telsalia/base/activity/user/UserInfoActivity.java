/*
 * Shows the signed-in user's profile and account bindings. From it the user can change the avatar,
 * rebind WeChat or phone, and open the verification screens. Each time the screen resumes,
 * initData repaints from the user cached in MyApp, and goes to login if none is cached. A
 * pull-down fetches the profile from the server, stores it in that cache and repaints. A new
 * avatar comes back through imageLauncher to updateAvatar, which saves it on the server and then
 * in the cache; successful saves set RESULT_OK so the caller can tell something changed.
 */
package com.telsalia.base.activity.user;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.fastjson2.JSON;
import com.squareup.picasso.Picasso;
import com.telsalia.base.MyApp;
import com.telsalia.base.R;
import com.telsalia.base.Route;
import com.telsalia.base.activity.app.VerifyNameActivity;
import com.telsalia.base.activity.app.VerifyPayActivity;
import com.telsalia.base.activity.app.VerifyPhoneActivity;
import com.telsalia.base.activity.app.VerifyQQActivity;
import com.telsalia.base.data.MsgResult;
import com.telsalia.base.dialog.DialogUtils;
import com.telsalia.base.network.NetApi;
import com.telsalia.base.network.NetError;
import com.telsalia.base.network.NetUtils;
import com.telsalia.base.tools.AppTheme;
import com.telsalia.base.tools.Config;
import com.telsalia.base.tools.ImageTool;
import com.telsalia.base.tools.ShareSDK;
import com.telsalia.base.tools.Utils;

public class UserInfoActivity extends AppCompatActivity implements View.OnClickListener {

    //头部区域
    private ImageView avatar; //头像
    private TextView nickname; //昵称

    private SwipeRefreshLayout refresh; //下拉刷新

    //头像区域
    private View avatarBox;  //头像布局

    //基本信息区域
    private View weChatBox; //微信布局
    private View phoneBox; //手机号码布局
    private TextView phoneNumber; //手机号码
    private View phoneArrow; //手机号码右侧箭头

    //验证身份区域
    private View verifyBox; //验证身份布局
    private TextView realName; //真实姓名
    private TextView cardNumber; //身份证号码
    private View aliPayBox; //支付宝布局
    private TextView payNumber; //支付宝账号
    private View contactBox; //联系方式布局

    //用户数据
    private UserInfoData.DataBean userData;
    /**
     * Registered in onCreate, before the activity starts, as the Activity Result API requires. The
     * screen it launches must return the chosen image's key as the "imageOss" extra.
     */
    private ActivityResultLauncher<Intent> imageLauncher;

    /**
     * Picks the layout by theme: the blue theme gets activity_user_info, any other value gets the
     * rounded variant. Both layouts must hold every id looked up in onCreate, or findViewById
     * returns null and the calls that follow throw.
     */
    protected int getLayoutId() {
        if (Config.APP_THEME.equals(AppTheme.blue.getValue())) {
            return R.layout.activity_user_info;
        }
        return R.layout.activity_user_info_radius;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers this activity with ShareSDK, whose weChatLogin the WeChat row calls later.
        ShareSDK.register(this);

        EdgeToEdge.enable(this);
        setContentView(getLayoutId());
        // The content is drawn edge to edge, so the root view is padded by the system bar insets.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });

        findViewById(R.id.back).setOnClickListener(this);
        refresh = findViewById(R.id.refresh);

        //区域布局
        avatarBox = findViewById(R.id.avatarBox);
        weChatBox = findViewById(R.id.weChatBox);

        phoneBox = findViewById(R.id.phoneBox);
        verifyBox = findViewById(R.id.verifyBox);
        aliPayBox = findViewById(R.id.aliPayBox);

        contactBox = findViewById(R.id.contactBox);

        avatarBox.setOnClickListener(this);
        weChatBox.setOnClickListener(this);
        phoneBox.setOnClickListener(this);
        verifyBox.setOnClickListener(this);
        aliPayBox.setOnClickListener(this);
        contactBox.setOnClickListener(this);

        //用户数据
        avatar = findViewById(R.id.avatar);
        nickname = findViewById(R.id.nickname);
        realName = findViewById(R.id.realName);

        phoneNumber = findViewById(R.id.phoneNumber);
        payNumber = findViewById(R.id.payNumber);

        phoneArrow = findViewById(R.id.phoneArrow);

        cardNumber = findViewById(R.id.cardNumber);
        // The ID-card line starts hidden; initData shows it only when a card number is cached.
        cardNumber.setVisibility(View.GONE);

        imageLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        int resultCode = result.getResultCode();
                        Intent data = result.getData();
                        // A cancelled pick, or one with no data, does nothing. A pick whose
                        // imageOss extra is empty gets a failure toast and sends nothing to the
                        // server.
                        if (resultCode == RESULT_OK && data != null) {
                            String imageOss = data.getStringExtra("imageOss");
                            if (imageOss == null || imageOss.isEmpty()) {
                                DialogUtils.toast(UserInfoActivity.this, "图片选取失败!");
                            } else {
                                updateAvatar(imageOss);
                            }
                        }
                    }
                });

        refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getUserInfo();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // initData runs on every resume, not only once, so returning from a verify, phone or login
        // screen repaints with the latest cached user.
        initData();
    }

    private void initData() {
        // A null cached user opens the login screen and closes this activity.
        userData = MyApp.getInstance().getUserData();
        if (userData != null) {
            //头像
            if (userData.getFace() != null && !userData.getFace().isEmpty()) {
                // The face URL's Picasso cache entry is dropped first, so an image replaced under
                // the same URL is fetched again rather than served from cache.
                Picasso.get().invalidate(userData.getFace());
                ImageTool.setPicasso(userData.getFace(), avatar);
            }

            // The phone counts as bound only when is_phone is exactly "1". Then the number is
            // shown, the arrow is hidden and onClick ignores taps on the row. A null is_phone
            // shows the unbound text, and so does any other value.
            if (userData.getIs_phone() != null && userData.getIs_phone().equals("1")) {
                //手机号码
                phoneNumber.setText(userData.getPhone());
                phoneArrow.setVisibility(View.GONE);
            } else {
                phoneNumber.setText("未绑定");
            }

            // Name, card number and payment account are written only when non-empty, so an empty
            // value leaves whatever text the view already had.
            if (userData.getReal_name() != null && !userData.getReal_name().isEmpty()) {
                //真实姓名
                realName.setText(userData.getReal_name());
            }

            if (userData.getIdentity_card() != null && !userData.getIdentity_card().isEmpty()) {
                //身份证号码
                cardNumber.setVisibility(View.VISIBLE);
                cardNumber.setText(userData.getIdentity_card());
            }

            if (userData.getAlipay_account() != null && !userData.getAlipay_account().isEmpty()) {
                //支付宝账号
                payNumber.setText(userData.getAlipay_account());
            }

            // The nickname is shown only when a WeChat unionid is present.
            if (userData.getWechat_unionid() != null && !userData.getWechat_unionid().isEmpty()) {
                nickname.setText(userData.getNickname());
            }
        } else {
            Route.login(this);
            finish();
        }
    }

    /**
     * 刷新用户信息
     */
    private void getUserInfo() {
        // The spinner is stopped on both paths. On success only code 200 changes anything; any
        // other code just stops the spinner and shows no message.
        NetUtils.newRequest().url(NetApi.USER_INFO).execute(new NetUtils.onDisposeListener() {
            @Override
            public void onFailure(int code) {
                refresh.setRefreshing(false);
                NetError.showError(UserInfoActivity.this, code);
            }

            @Override
            public void onSuccess(String response) {
                refresh.setRefreshing(false);
                UserInfoData result = JSON.parseObject(response, UserInfoData.class);
                switch (result.getCode()) {
                    case 200:
                        // The fresh profile goes into MyApp before initData runs, because initData
                        // reads from MyApp, not from this field.
                        userData = result.getData();
                        MyApp.getInstance().setUserData(userData);
                        initData();
                        break;
                }
            }
        });
    }

    /**
     * 更新头像
     */
    private void updateAvatar(String imageUrl) {
        // The picker's key is sent as is. On success the shown and cached URL is Config.OSS
        // followed by that key: a key "avatar/1.jpg" becomes Config.OSS + "avatar/1.jpg".
        NetUtils.newRequest().url(NetApi.USER_INFO_EDIT)
                .put("type", "face")
                .put("value", imageUrl)
                .execute(new NetUtils.onDisposeListener() {
                    @Override
                    public void onFailure(int code) {
                        NetError.showError(UserInfoActivity.this, code);
                    }

                    @Override
                    public void onSuccess(String response) {
                        MsgResult result = JSON.parseObject(response, MsgResult.class);
                        switch (result.getCode()) {
                            case 200:
                                DialogUtils.toast(UserInfoActivity.this, result.getMsg());
                                if (userData != null) {
                                    // The old face URL is invalidated before the field is
                                    // replaced, since afterwards that URL is no longer known here.
                                    Picasso.get().invalidate(userData.getFace()); //清除缓存
                                    Picasso.get().load(Config.OSS + imageUrl).into(avatar);
                                    // The cache is updated too; otherwise the next onResume would
                                    // repaint the old face from MyApp.
                                    userData.setFace(Config.OSS + imageUrl);
                                    MyApp.getInstance().setUserData(userData);
                                }
                                // RESULT_OK tells the launching screen the profile changed. Here
                                // only a 200 response sets it.
                                setResult(RESULT_OK);
                                break;
                            default:
                                NetError.showError(UserInfoActivity.this, result.getCode(), result.getMsg());
                                break;
                        }
                    }
                });
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.back) {
            finish();
        } else if (id == R.id.avatarBox) {
            // Picking an avatar needs a login; without one the login screen opens instead.
            if (MyApp.getInstance().login()) {
                Route.selectImage(this, imageLauncher, "avatar");
            } else {
                Route.login(this);
            }
        } else if (id == R.id.weChatBox) {
            DialogUtils.toast(this, "如果没有换绑成功，请重试一次!");
            // The result is marked OK as soon as the rebind starts, whether or not it later
            // succeeds.
            setResult(RESULT_OK);
            ShareSDK.weChatLogin(this, "update");
        } else if (id == R.id.phoneBox) {
            // The phone screen opens in bind mode only while is_phone is set and is not "1". A
            // null userData or a null is_phone makes the tap do nothing.
            if (userData != null && userData.getIs_phone() != null && !userData.getIs_phone().equals("1")) {
                Intent intent = new Intent(this, VerifyPhoneActivity.class);
                intent.putExtra("mode","bind");
                // The stored phone is passed on only when Utils.isNumeric accepts it.
                if (Utils.isNumeric(userData.getPhone())) {
                    intent.putExtra("phone", userData.getPhone());
                }
                startActivity(intent);
            }
        } else if (id == R.id.verifyBox) {
            // Each verification screen opens with a fast fade-in and no exit animation for this
            // screen.
            Route.start(this, VerifyNameActivity.class);
            overridePendingTransition(R.anim.fade_in_faster, 0);
        } else if (id == R.id.aliPayBox) {
            Route.start(this, VerifyPayActivity.class);
            overridePendingTransition(R.anim.fade_in_faster, 0);
        } else if (id == R.id.contactBox) {
            Route.start(this, VerifyQQActivity.class);
            overridePendingTransition(R.anim.fade_in_faster, 0);
        }
    }
}
