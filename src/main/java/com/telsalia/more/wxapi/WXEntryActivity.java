/*
 * Receives the WeChat OpenSDK callbacks routed to this activity for message sharing, auth login
 * and mini-program launches, handles each result, and then closes. onCreate builds the IWXAPI and
 * hands it the launching intent, and onNewIntent does the same for intents delivered to a running
 * instance; the SDK then calls back onReq or onResp. A successful auth response forwards the code
 * and state to WeChatActivity, which carries out the token exchange and the login or bind.
 */
package com.telsalia.more.wxapi;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.telsalia.base.dialog.DialogUtils;
import com.telsalia.more.R;

public class WXEntryActivity extends AppCompatActivity implements IWXAPIEventHandler {
    /**
     * Created in onCreate; onNewIntent relies on it already being set.
     */
    private IWXAPI api;

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so later getIntent calls see the newest SDK message rather
        // than the launching one.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_wx_entry);
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            // The top inset is left at zero on purpose, so content may draw under the status bar
            // while the side and bottom bars still pad the layout.
            v.setPadding(systemBars.left, 0, systemBars.right, systemBars.bottom);
            return insets;
        });

        api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID");
        // The SDK parses the intent and, when it carries a message, calls back onReq or onResp on
        // this handler.
        api.handleIntent(this.getIntent(), this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
        Log.d("share", "onReq: " + baseReq.getType());
        // Incoming requests are only logged and closed, with no reply sent.
        this.finish();
    }

    @Override
    public void onResp(BaseResp baseResp) {
        Log.d("share", "onResp: " + baseResp.getType());
        Log.d("share", "errCode: " + baseResp.errCode);
        // Share results are only logged, except ERR_OK, which also shows a toast to the user.
        if (baseResp.getType() == ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX) {
            switch (baseResp.errCode) {
                case BaseResp.ErrCode.ERR_AUTH_DENIED:
                    Log.d("share", "WXEntryActivity: 认证被否决");
                    break;
                case BaseResp.ErrCode.ERR_COMM:
                    Log.d("share", "WXEntryActivity: 一般性错误");
                    break;
                case BaseResp.ErrCode.ERR_SENT_FAILED:
                    Log.d("share", "WXEntryActivity: 发送失败");
                    break;
                case BaseResp.ErrCode.ERR_OK:
                    DialogUtils.toast(this, "分享完成");
                    Log.d("share", "WXEntryActivity: 分享成功");
                    break;
                case BaseResp.ErrCode.ERR_USER_CANCEL:
                    Log.d("share", "WXEntryActivity: 用户取消");
                    break;
                case BaseResp.ErrCode.ERR_UNSUPPORT:
                    Log.d("share", "WXEntryActivity: 不支持错误");
                    break;
                default:
                    Log.d("share", "WXEntryActivity: 未知的情况");
                    break;
            }
        } else if (baseResp.getType() == ConstantsAPI.COMMAND_SENDAUTH) {
            if (baseResp.errCode == BaseResp.ErrCode.ERR_OK) {
                // The type check picks the SendAuth.Resp subclass; state becomes the "type" extra
                // that WeChatActivity reads as login, bind or update.
                String code = ((SendAuth.Resp) baseResp).code;
                String str = ((SendAuth.Resp) baseResp).state;
                Intent intent = new Intent(this, WeChatActivity.class);
                intent.putExtra("code", code);
                intent.putExtra("type", str);
                startActivity(intent);
                // Applies a quick fade instead of the default transition when the next screen
                // opens.
                this.overridePendingTransition(R.anim.fade_in_fast, R.anim.fade_out_fast);
            } else {
                DialogUtils.toast(this, "授权失败");
            }
        } else if (baseResp.getType() == ConstantsAPI.COMMAND_LAUNCH_WX_MINIPROGRAM) {
            WXLaunchMiniProgram.Resp launchMiniProResp = (WXLaunchMiniProgram.Resp) baseResp;
            // extMsg is the data handed back by the mini program; here it is only logged.
            String extraData = launchMiniProResp.extMsg;
            Log.d("Api", "WXEntryActivity: " + extraData);
            if (baseResp.errCode == BaseResp.ErrCode.ERR_OK) Log.d("Api", "启动成功");
            else Log.d("Api", "启动失败 ");
        }
        // Reached for every response type, including unmatched ones, so this activity never stays
        // on the back stack after a callback.
        this.finish();
    }
}
