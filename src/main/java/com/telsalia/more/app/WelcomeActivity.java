/*
 * Runs the startup screen: it fetches common configuration from the server, stores it in the
 * application object, and then either moves on directly or first asks for privacy consent. A
 * failed request shows a reusable network error dialog whose retry button repeats the fetch, and a
 * successful retry closes that dialog. Stored consent leads to attemptNext, which subclasses may
 * override. Agreeing in the consent dialog, or declining it, leads straight to openMainActivity.
 * openMainActivity chooses the home screen from the entry value in the fetched configuration and
 * finishes this screen.
 */
package com.telsalia.more.app;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.alibaba.fastjson2.JSON;
import com.squareup.picasso.Picasso;
import com.telsalia.base.MyApp;
import com.telsalia.base.Route;
import com.telsalia.base.data.CommonData;
import com.telsalia.base.dialog.DialogUtils;
import com.telsalia.base.network.NetApi;
import com.telsalia.base.network.NetError;
import com.telsalia.base.network.NetUtils;
import com.telsalia.base.tools.AppTheme;
import com.telsalia.base.tools.Config;
import com.telsalia.base.tools.Platform;
import com.telsalia.base.tools.Utils;
import com.telsalia.more.R;
import com.telsalia.more.databinding.ActivityWelcomeBinding;
import com.telsalia.more.home.game.GameHomeActivity;
import com.telsalia.more.home.store.StoreHomeActivity;
import com.telsalia.more.home.task.TaskHomeActivity;

public class WelcomeActivity extends AppCompatActivity {
    /**
     * Protected so subclasses can reach the layout, for example the splash ad container.
     */
    protected ActivityWelcomeBinding binding;
    /**
     * Stays null until the consent dialog is first needed; subclasses read it to tell whether the
     * dialog was ever built.
     */
    protected AlertDialog privacyDialog;
    protected AlertDialog netErrorDialog;
    /**
     * Set only by a successful fetch; openMainActivity reads its entry.
     */
    private CommonData.DataBean commonData;
    /**
     * Kept alongside netErrorDialog so later failures can rewrite the same texts.
     */
    private View netErrorView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        binding = ActivityWelcomeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Top padding stays 0 while the sides and bottom follow the system bars, so the layout
        // reaches under the status bar.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, in) -> {
            Insets insets = in.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(insets.left, 0, insets.right, insets.bottom);
            return in;
        });
        // 设置状态栏图标颜色
        Utils.setStatusIconColor(this, true);
        // 设置显示信息
        binding.appName.setText("赏多赚");
        binding.versionCode.setText("Ver " + Utils.getAppVersionName(this));
        // 针对皮肤色进行底部颜色微调
        if (Config.APP_THEME.equals(AppTheme.yellow.getValue())) {
            binding.splashFooter.setBackgroundColor(Color.parseColor("#FFF9EE"));
        } else {
            binding.splashFooter.setBackgroundColor(Color.parseColor("#FFFDFE"));
        }
        // 根据皮肤隐藏底部
        if (Config.APP_THEME.equals(AppTheme.blue.getValue())) {
            binding.splashFooter.setVisibility(View.GONE);
        }
        // 拉取配置项 -> 显示弹窗
        getCommonData();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back and Home are consumed, so the back key cannot close the startup screen while config
        // or dialogs are pending.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        if (keyCode == KeyEvent.KEYCODE_HOME) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public void getCommonData() {
        // Sends the app code as "entry". Any failure code goes to showErrorDialog, and the retry
        // button in that dialog calls this method again.
        NetUtils.newRequest().url(NetApi.BASE_HOME).put("entry", Config.APP_CODE).execute(new NetUtils.onDisposeListener() {
            @Override
            public void onFailure(int code) {
                showErrorDialog(code);
            }

            @Override
            public void onSuccess(String json) {
                CommonData result = JSON.parseObject(json, CommonData.class);
                // Only code 200 moves on. Any other code shows the server message and the flow
                // stops here, with no privacy dialog and commonData left as it was.
                if (result.getCode() == 200) {
                    commonData = result.getData();

                    // Only the first banner's icon is loaded, and only when the list exists and is
                    // non-empty.
                    if (commonData.getBanner() != null && !commonData.getBanner().isEmpty()) {
                        Picasso.get().load(commonData.getBanner().get(0).getIcon()).into(binding.imageFirst);
                    }
                    // 保存配置
                    MyApp.getInstance().setCommonData(commonData);
                    // 关闭网络错误弹窗
                    if (netErrorDialog != null) {
                        netErrorDialog.dismiss();
                    }
                    // The consent step comes only after the config is saved, because the policy
                    // links in the dialog read it from MyApp.
                    showPrivacyDialog();

                } else {
                    NetError.showError(WelcomeActivity.this, result.getCode(), result.getMsg());
                }
            }
        });
    }

    private void showErrorDialog(int code) {
        // Built once: later failures reuse the same dialog and view and only rewrite the texts, so
        // repeated retries never stack dialogs.
        if (netErrorDialog == null) {
            netErrorView = View.inflate(this, com.telsalia.base.R.layout.dialog_net_error, null);
            netErrorView.findViewById(R.id.negative).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    netErrorDialog.dismiss();
                    // Cancelling finishes this screen, so the startup flow ends there.
                    finish();
                }
            });

            netErrorDialog = new AlertDialog.Builder(this).setView(netErrorView).setCancelable(false).create();
        }

        View positiveView = netErrorView.findViewById(com.telsalia.base.R.id.positive);
        TextView title = netErrorView.findViewById(com.telsalia.base.R.id.dialogTitle);
        TextView text = netErrorView.findViewById(com.telsalia.base.R.id.dialogText);

        // NetError.NET means no connection, and every other code is shown as maintenance.
        if (code == NetError.NET) {
            title.setText("联网失败");
            text.setText("当前网络不可用，请稍后再试!");

        } else {
            title.setText("系统维护中");
            text.setText("暂时无法提供服务，请稍后再试!");
        }

        // Replaced on each call. Pressing it shows a reconnect message and fetches again; a new
        // failure calls back here and resets the texts.
        positiveView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                text.setText("正在重新连接...");
                getCommonData();
            }
        });
        DialogUtils.showStyle(this, netErrorDialog);
    }

    private void showPrivacyDialog() {
        String val = MyApp.getInstance().getShared().getString("app_privacy", null);
        // Any non-empty stored value counts as consent, and only "yes" is ever written, by the
        // agree button below.
        if (val != null && !val.isEmpty()) {
            attemptNext();

        } else {
            // Built once and reused. Because it is not cancelable, the user can leave it only
            // through its two buttons.
            if (privacyDialog == null) {
                View view = View.inflate(this, R.layout.dialog_privacy, null);
                View negativeView = view.findViewById(R.id.negative);
                View positiveView = view.findViewById(R.id.positive);
                if (Config.APP_THEME.equals(AppTheme.yellow.getValue())) {
                    TextView positiveText = view.findViewById(R.id.positiveTxt);
                    positiveText.setTextColor(ContextCompat.getColor(this, com.telsalia.base.R.color.textColorDark));
                }
                // 不同意
                negativeView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Declining stores nothing, so the dialog returns on the next launch; the
                        // home screen opens once the notice is confirmed.
                        privacyDialog.dismiss();
                        DialogUtils.showConfirmDialog(WelcomeActivity.this, "如您不同意，将使用基本功能！", new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                DialogUtils.hide();
                                openMainActivity();
                            }
                        });
                    }
                });
                // 同意按钮
                positiveView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        privacyDialog.dismiss();
                        // Consent is saved before initAfterAgreed runs, and the home screen then
                        // opens directly rather than through attemptNext.
                        SharedPreferences.Editor editor = MyApp.getInstance().getShared().edit();
                        editor.putString("app_privacy", "yes");
                        editor.apply();

                        // 同意后 进行初始化
                        MyApp.getInstance().initAfterAgreed();

                        openMainActivity();
                    }
                });
                TextView text = view.findViewById(R.id.text);
                text.setText(Utils.htmlText("欢迎使用赏多赚！为帮助您了解我们收集，使用，存储和共享个人信息的情况以及您享有的相关权利，特向您说明软件的隐私政策<br><br>请您仔细阅读并点击\"同意\"按钮以接受我们的服务，我们可能会收集，申请以下信息和权限：" +
                        "<br>1，我们会收集设备MAC地址，用于平台的用户真实判定" +
                        "<br>2，我们需要位置信息权限，用于平台的安全风控，用于平台的用户真实判定" +
                        "<br>3，我们需要传感器列表信息权限，用于摇一摇、扭一扭等广告投放、广告反作弊" +
                        "<br>4，我们会收集软件安装列表，用于广告平台监测用户是否已经安装推广的软件" +
                        "<br>5，我们可能会申请存储权限，用于海报分享" +
                        "<br>6，您可在APP内\"我的\"，\"设置\"中随时查看《隐私政策》《用户协议》详细内容"));

                TextView regRuleUrlA = view.findViewById(R.id.regRuleUrlA);
                TextView regRuleUrlB = view.findViewById(R.id.regRuleUrlB);
                regRuleUrlA.setText(Utils.htmlText("<font color='#333333'>查看完整版</font>《隐私政策》"));
                regRuleUrlB.setText(Utils.htmlText("<font color='#333333'>和</font>《用户协议》"));
                regRuleUrlA.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The links read the config saved in MyApp; if it or its ruleUrl is
                        // missing, a toast appears instead of the page.
                        CommonData.DataBean info = MyApp.getInstance().getCommonData();
                        if (info != null && info.getRuleUrl() != null) {
                            Route.browser(WelcomeActivity.this, "隐私政策", info.getRuleUrl().getPrivacy(), null);
                        } else {
                            DialogUtils.toast(WelcomeActivity.this, "暂未配置隐私政策");
                        }
                    }
                });

                regRuleUrlB.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        CommonData.DataBean info = MyApp.getInstance().getCommonData();
                        if (info != null && info.getRuleUrl() != null) {
                            Route.browser(WelcomeActivity.this, "用户协议", info.getRuleUrl().getAgreement(), null);
                        } else {
                            DialogUtils.toast(WelcomeActivity.this, "暂未配置用户协议");
                        }
                    }
                });

                privacyDialog = new AlertDialog.Builder(this).setView(view).setCancelable(false).create();
            }
            DialogUtils.showStyle(this, privacyDialog);
        }
    }

    /**
     * Hook for subclasses, reached only when consent was already stored; the base version goes
     * straight home.
     */
    protected void attemptNext() {
        openMainActivity();
    }

    /**
     * Defaults to the task home. An entry equal to horse opens the store home, and one equal to
     * fish opens the game home. No commonData, or an empty or unmatched entry, keeps the task
     * home. finish removes this screen so back cannot return to it.
     */
    protected void openMainActivity() {
        Intent intent = new Intent(this, TaskHomeActivity.class);
        if (commonData != null && commonData.getEntry() != null && !commonData.getEntry().isEmpty()) {
            if (commonData.getEntry().equals(Platform.horse.getValue())) {
                intent = new Intent(this, StoreHomeActivity.class);
            }
            if (commonData.getEntry().equals(Platform.fish.getValue())) {
                intent = new Intent(this, GameHomeActivity.class);
            }
        }

        startActivity(intent);
        finish();
    }
}
