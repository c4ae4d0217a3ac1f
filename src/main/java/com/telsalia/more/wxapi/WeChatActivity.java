/*
 * Performs the second step of WeChat sign-in or binding, opened by WXEntryActivity with an auth
 * code and a type of login, bind or update. onCreate picks a layout by theme, labels the button by
 * type and calls getAccessToken, which posts the code to the backend. The token and openid from
 * that reply feed getWeChatInfo, a GET to the WeChat userinfo endpoint; its result fills
 * weChatData and the profile views. Only once weChatData is set does the button send
 * weChatLoginAction or weChatBindAction. Every network failure is reported through NetError, and
 * tapping the background closes the screen.
 */
package com.telsalia.more.wxapi;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.alibaba.fastjson2.JSON;
import com.squareup.picasso.Picasso;
import com.telsalia.base.MyApp;
import com.telsalia.base.Route;
import com.telsalia.base.activity.user.UserInfoData;
import com.telsalia.base.data.DevicesData;
import com.telsalia.base.data.MsgResult;
import com.telsalia.base.data.WeChatData;
import com.telsalia.base.dialog.DialogUtils;
import com.telsalia.base.network.NetApi;
import com.telsalia.base.network.NetError;
import com.telsalia.base.network.NetUtils;
import com.telsalia.base.tools.AppTheme;
import com.telsalia.base.tools.Config;
import com.telsalia.more.R;

import java.util.HashMap;
import java.util.Map;

public class WeChatActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        // The blue theme uses its own layout; setAdapter also skips loading the avatar under this
        // theme.
        if (Config.APP_THEME.equals(AppTheme.blue.getValue())) {
            setContentView(R.layout.activity_we_chat_blue);
        } else {
            setContentView(R.layout.activity_we_chat);
        }
        // These lookups must follow setContentView, and both layouts must define every one of
        // these ids.
        mainBox = findViewById(R.id.mainBox);
        avatar = findViewById(R.id.avatar);
        nickname = findViewById(R.id.nickname);
        username = findViewById(R.id.username);
        loginBtn = findViewById(R.id.loginBtn);
        loginText = findViewById(R.id.loginText);

        ViewCompat.setOnApplyWindowInsetsListener(mainBox, (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            // Unlike the entry activities, the top inset is applied here as well.
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });

        // Tapping the background acts as dismiss; the login button has its own listener.
        mainBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Comes from the SendAuth state. A null or unlisted value keeps the layout's default
        // button text.
        type = getIntent().getStringExtra("type");
        if (type != null) {
            switch (type) {
                case "login":
                    loginText.setText(" 确认登录 ");
                    break;
                case "bind":
                // "update" falls through and shares the bind label.
                case "update":
                    loginText.setText(" 确认绑定 ");
                    break;
            }
        }

        loginBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // weChatData stays null until getWeChatInfo succeeds, so early taps only toast.
                // Any type other than "login", including null, runs the bind flow.
                if (weChatData != null) {
                    if ("login".equals(type)) {
                        weChatLoginAction();
                    } else {
                        weChatBindAction();
                    }
                } else {
                    DialogUtils.toast(WeChatActivity.this, "正在获取微信信息！");
                }
            }
        });

        // Started last, after every view and listener is ready for the asynchronous replies.
        getAccessToken();
    }

    /**
     * Filled in by the network callbacks: usernameStr and accessToken from the token reply,
     * weChatData from the userinfo reply.
     */
    private String usernameStr, type;
    private String accessToken;
    private WeChatData.WeChatBean weChatData;
    private View mainBox, loginBtn;
    private ImageView avatar;
    private TextView nickname, username, loginText;

    /**
     * Exchanges the auth code through the backend for a WeChat access token and openid. On code
     * 200 it chains straight into getWeChatInfo; any other code toasts the server message and
     * stops the flow.
     */
    private void getAccessToken() {
        Map<String, String> params = new HashMap<>();
        params.put("enable", "2");
        params.put("app_id", "YOUR_WX_APP_ID");
        String code = getIntent().getStringExtra("code");
        // Without a code the request still goes out with the param omitted, and the server reply
        // decides the outcome.
        if (code != null) {
            params.put("code", code);
        }
        NetUtils.newRequest()
                .url(NetApi.WECHAT_TOKEN)
                .params(params)
                .execute(new NetUtils.onDisposeListener() {
                    @Override
                    public void onFailure(int errorCode) {
                        NetError.showError(WeChatActivity.this, errorCode);
                    }

                    @Override
                    public void onSuccess(String response) {
                        WeChatData data = JSON.parseObject(response, WeChatData.class);
                        if (data.getCode() == 200) {
                            // The phone is kept for display in setAdapter; the token is passed on
                            // as an argument rather than read back from the field.
                            usernameStr = data.getData().getPhone();
                            accessToken = data.getData().getAccess_token();
                            getWeChatInfo(data.getData().getAccess_token(), data.getData().getOpenid());
                        } else {
                            DialogUtils.toast(WeChatActivity.this, "微信登录失败：" + data.getMsg());
                        }
                    }
                });
    }

    /**
     * Fetches the WeChat profile for the given token and openid with a GET request. A usable reply
     * becomes weChatData, which enables the button, and it is shown on screen.
     */
    private void getWeChatInfo(String token, String id) {
        NetUtils.newRequest()
                .setMethod("get")
                .url(Config.WX_HOST + "sns/userinfo?")
                .put("access_token", token)
                .put("openid", id)
                .execute(new NetUtils.onDisposeListener() {
                    @Override
                    public void onFailure(int errorCode) {
                        NetError.showError(WeChatActivity.this, errorCode);
                    }

                    @Override
                    public void onSuccess(String response) {
                        WeChatData.WeChatBean bean = JSON.parseObject(response, WeChatData.WeChatBean.class);
                        // An empty or openid-less reply is rejected, so weChatData stays null and
                        // the button keeps showing its waiting toast.
                        if (bean == null || bean.getOpenid() == null || bean.getOpenid().isEmpty()) {
                            DialogUtils.toast(WeChatActivity.this, "获取微信信息失败");
                            return;
                        }
                        weChatData = bean;
                        // The login and bind requests read the token from weChatData, so it is
                        // copied onto the bean here.
                        weChatData.setAccess_token(token);
                        setAdapter(weChatData);
                    }
                });
    }

    /**
     * Fills the profile views. A null bean leaves them unchanged.
     */
    private void setAdapter(WeChatData.WeChatBean data) {
        if (data != null) {
            if (!Config.APP_THEME.equals(AppTheme.blue.getValue()))
                Picasso.get().load(data.getHeadimgurl()).into(avatar);
            nickname.setText(data.getNickname());
            if (usernameStr == null || usernameStr.isEmpty()) {
                // Fallback text is shown when the token reply gave no phone or an empty one.
                username.setText("赏多赚");
            } else {
                username.setText(usernameStr);
            }
        }
    }

    /**
     * Logs in with the WeChat token and openid. Device data and the channel id are added when
     * available.
     */
    private void weChatLoginAction() {
        Map<String, String> params = new HashMap<>();
        DevicesData data = MyApp.getInstance().getDevicesData();
        if (data != null) {
            // The whole device record is sent as a JSON string under the "oaid" key.
            params.put("oaid", JSON.toJSONString(data));
        }
        // The channel id is added only when it is non-null and non-empty.
        if (Config.APP_QDao != null && !Config.APP_QDao.isEmpty()) {
            params.put("p_id", Config.APP_QDao);
        }
        NetUtils.newRequest()
                .url(NetApi.USER_LOGIN_WECHAT)
                .params(params)
                .put("access_token", weChatData.getAccess_token())
                .put("openid", weChatData.getOpenid())
                .execute(new NetUtils.onDisposeListener() {
                    @Override
                    public void onFailure(int errorCode) {
                        // Error code JSON also opens the login endpoint in the browser before the
                        // usual error display.
                        if (errorCode == NetError.JSON) errorAction(1);
                        NetError.showError(WeChatActivity.this, errorCode);
                    }

                    @Override
                    public void onSuccess(String response) {
                        UserInfoData data = JSON.parseObject(response, UserInfoData.class);
                        // Code 200 stores the returned user data globally and closes the screen.
                        if (data.getCode() == 200) {
                            DialogUtils.toast(WeChatActivity.this, "登录成功");
                            MyApp.getInstance().setUserData(data.getData());
                            WeChatActivity.this.finish();
                        } else if (data.getCode() == 12001) {
                            DialogUtils.showConfirmDialog(WeChatActivity.this, "此微信尚未绑定账号", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    DialogUtils.hide();
                                    WeChatActivity.this.finish();
                                }
                            });
                        } else {
                            // Any other code is shown through NetError together with the server
                            // message.
                            NetError.showError(WeChatActivity.this, data.getCode(), data.getMsg());
                        }
                    }
                });
    }

    /**
     * Binds the WeChat account to the current user with type "wechat", the token and the openid,
     * and adds device data when present.
     */
    private void weChatBindAction() {
        Map<String, String> params = new HashMap<>();
        DevicesData data = MyApp.getInstance().getDevicesData();
        if (data != null) {
            params.put("oaid", JSON.toJSONString(data));
        }
        NetUtils.newRequest()
                .url(NetApi.USER_BIND_WECHAT)
                .params(params)
                .put("type", "wechat")
                .put("access_token", weChatData.getAccess_token())
                .put("openid", weChatData.getOpenid())
                .execute(new NetUtils.onDisposeListener() {
                    @Override
                    public void onFailure(int errorCode) {
                        // Error code JSON also opens the bind endpoint in the browser before the
                        // usual error display.
                        if (errorCode == NetError.JSON) errorAction(2);
                        NetError.showError(WeChatActivity.this, errorCode);
                    }

                    @Override
                    public void onSuccess(String response) {
                        MsgResult result = JSON.parseObject(response, MsgResult.class);
                        // On success the cached user record from MyApp is changed in place with
                        // the WeChat avatar, nickname and unionid, with no refetch.
                        if (result.getCode() == 200) {
                            DialogUtils.toast(WeChatActivity.this, "绑定成功");
                            UserInfoData.DataBean data = MyApp.getInstance().getUserData();
                            data.setFace(weChatData.getHeadimgurl());
                            data.setNickname(weChatData.getNickname());
                            data.setWechat_unionid(weChatData.getUnionid());
                            WeChatActivity.this.finish();
                        } else {
                            NetError.showError(WeChatActivity.this, result.getCode(), result.getMsg());
                        }
                    }
                });
    }

    // 1: login request failed, 2: bind request failed; opens the failing URL in the browser
    private void errorAction(int type) {
        // Shows the service contact from resources first. Types other than 1 or 2 open
        // Config.HOST.
        DialogUtils.toast(this, "客服QQ:" + getResources().getString(com.telsalia.base.R.string.app_service_qq));
        String url = Config.HOST;
        switch (type) {
            case 1:
                url = NetApi.USER_LOGIN_WECHAT;
                break;
            case 2:
                url = NetApi.USER_BIND_WECHAT;
                break;
        }
        // Opens the chosen URL in the in-app browser route under a fixed title.
        Route.browser(this, "友情提示", url, null);
    }
}
