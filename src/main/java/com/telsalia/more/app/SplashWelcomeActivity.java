/*
 * Extends the welcome flow so that, once config and consent are settled, a splash ad can appear
 * before the home screen. attemptNext loads the ad when the SDK is ready, the render callback
 * hands it to showSplashAd, and that method places the ad's view in the layout. Closing the ad, or
 * any load, render or view failure, falls through to openMainActivity. The two flags make a return
 * to this screen, after leaving it during the ad step, jump straight to the home screen.
 */
package com.telsalia.more.app;

import android.util.Log;
import android.view.View;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.telsalia.base.tools.Utils;

import java.util.Random;

public class SplashWelcomeActivity extends WelcomeActivity {
    // 开屏广告加载超时时间
    private static final int AD_TIME_OUT = 3000;
    /**
     * Set by onStop and checked in onResume before the superclass runs.
     */
    private boolean forceGoMain;
    /**
     * Becomes true once the flow reaches attemptNext, which happens only after config loaded and
     * consent was already stored.
     */
    private boolean nextAttempted;

    @Override
    protected void onResume() {
        if (forceGoMain) {
            openMainActivity();
        }
        super.onResume();
    }

    /**
     * privacyDialog is null only when this instance never built the consent dialog, which is the
     * case when consent was already stored.
     */
    @Override
    protected void onStop() {
        super.onStop();
        // 离开页面时若已进入后续流程且未弹出隐私弹窗，返回后直接进入主页
        if (nextAttempted && privacyDialog == null) {
            forceGoMain = true;
        }
    }

    @Override
    protected void attemptNext() {
        nextAttempted = true;
        // Without a ready SDK no ad can load, so the home screen opens at once.
        if (TTAdSdk.isSdkReady()) {
            initSplashView();

        } else {
            openMainActivity();
        }
    }

    private void initSplashView() {

        // Returns without opening any screen, so a caller must handle the not-ready case itself;
        // attemptNext checks readiness first.
        if (!TTAdSdk.isSdkReady()) {
            return;
        }

        int[] size = Utils.getScreenSize(this);
        int width = size[0], height = size[1];
        // The image area is six sevenths of the screen height with integer division; for example,
        // a 2400 px screen gives 2057 px.
        int imgHeight = height * 6 / 7;

        String codeID;
        // nextInt(100) returns 0 to 99, so values 0 to 49 pick the first code id and 50 to 99 pick
        // the second, an even split.
        if (new Random().nextInt(100) < 50) {
            codeID = "YOUR_SPLASH_CODE_ID_A";
        } else {
            codeID = "YOUR_SPLASH_CODE_ID_B";
        }

        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(codeID)
                .setImageAcceptedSize(width, imgHeight)
                .setExpressViewAcceptedSize(Utils.pxToDp(this, width), Utils.pxToDp(this, height))
                .setAdLoadType(TTAdLoadType.LOAD)
                .build();

        // AD_TIME_OUT is passed as the load timeout. A successful load alone shows nothing; only a
        // successful render leads to showSplashAd.
        TTAdSdk.getAdManager().createAdNative(this).loadSplashAd(adSlot, new TTAdNative.CSJSplashAdListener() {
            @Override
            public void onSplashLoadSuccess(CSJSplashAd splashAd) {

            }

            @Override
            public void onSplashLoadFail(CSJAdError error) {
                Log.d("debug", "Splash加载失败:" + error.getMsg());
                openMainActivity();
            }

            @Override
            public void onSplashRenderSuccess(CSJSplashAd splashAd) {
                showSplashAd(splashAd);
            }

            @Override
            public void onSplashRenderFail(CSJSplashAd splashAd, CSJAdError error) {
                Log.d("debug", "Splash渲染失败");
                openMainActivity();
            }
        }, AD_TIME_OUT);
    }

    private void showSplashAd(CSJSplashAd splashAd) {
        if (splashAd == null) {
            openMainActivity();
            return;
        }

        // Only the close event matters here: whatever the close type, the home screen opens.
        splashAd.setSplashAdListener(new CSJSplashAd.SplashAdListener() {
            @Override
            public void onSplashAdShow(CSJSplashAd ad) {

            }

            @Override
            public void onSplashAdClick(CSJSplashAd ad) {

            }

            @Override
            public void onSplashAdClose(CSJSplashAd ad, int closeType) {
                openMainActivity();
            }
        });

        View splashView = splashAd.getSplashView();
        // The view is added only while the activity is not finishing, and removeAllViews keeps a
        // single ad in the container.
        if (splashView != null && !SplashWelcomeActivity.this.isFinishing()) {
            binding.splashBox.setVisibility(View.VISIBLE);
            binding.splashAds.removeAllViews();
            binding.splashAds.addView(splashView);

        } else {
            openMainActivity();
        }
    }
}
