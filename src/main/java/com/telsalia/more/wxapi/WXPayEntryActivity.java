/*
 * Receives WeChat Pay results from the OpenSDK, shows a toast for each outcome, and on success
 * sets the shared ShareSDK.isPay flag. Setup mirrors WXEntryActivity: onCreate creates the api and
 * handles the launching intent, and onNewIntent handles intents delivered later.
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
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.telsalia.base.dialog.DialogUtils;
import com.telsalia.base.tools.ShareSDK;
import com.telsalia.more.R;

public class WXPayEntryActivity extends AppCompatActivity implements IWXAPIEventHandler {

    private IWXAPI api;

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Keeps getIntent in step with the intent just delivered.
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
            // Zero top padding lets content extend under the status bar.
            v.setPadding(systemBars.left, 0, systemBars.right, systemBars.bottom);
            return insets;
        });

        api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID");
        api.handleIntent(getIntent(), this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
        // Unlike WXEntryActivity, requests are only logged and the activity is not finished here.
        Log.d("share", "onReq: " + baseReq.getType());
    }

    @Override
    public void onResp(BaseResp baseResp) {
        Log.d("share", "onResp: " + baseResp.getType());
        Log.d("share", "errCode: " + baseResp.errCode);

        // Only pay responses produce a toast; other response types skip straight to finish.
        if (baseResp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            switch (baseResp.errCode) {
                case BaseResp.ErrCode.ERR_UNSUPPORT:
                    DialogUtils.toast(this, "不支持错误");
                    break;
                case BaseResp.ErrCode.ERR_AUTH_DENIED:
                    DialogUtils.toast(this, "支付被拒绝");
                    break;
                case BaseResp.ErrCode.ERR_USER_CANCEL:
                    DialogUtils.toast(this, "支付取消");
                    break;
                case BaseResp.ErrCode.ERR_OK:
                    // Set before the toast; this file never resets the flag.
                    ShareSDK.isPay = true;
                    DialogUtils.toast(this, "支付成功");
                    break;
                default:
                    DialogUtils.toast(this, "支付返回");
                    break;
            }
        }

        // Finishes after every response, whatever its type or outcome.
        this.finish();
    }
}
