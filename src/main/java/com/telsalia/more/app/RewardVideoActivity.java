/*
 * Shows one full-screen reward video ad and tells the caller, through the activity result, whether
 * the user earned the reward. onCreate picks the ad slot id from the "mode" extra, builds the slot
 * from the screen size and the user id, and asks the ad SDK to load. When the video is cached, the
 * shared interaction listener is attached and the ad is shown. Video completion, a verified reward
 * or a valid arrived reward sets RESULT_OK, and closing the ad finishes the activity. Load and
 * playback failures go through showErrorDialog, which may also report success depending on the
 * "allowError" extra.
 */
package com.telsalia.more.app;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.telsalia.base.MyApp;
import com.telsalia.base.dialog.DialogUtils;
import com.telsalia.base.tools.Config;
import com.telsalia.base.tools.Utils;
import com.telsalia.more.R;

public class RewardVideoActivity extends AppCompatActivity {
    /**
     * Defaults to the user slot; onCreate replaces it only when mode is "packet".
     */
    private String codeID = Config.CSJ_VIDEO_USER;
    /**
     * Built in onCreate before the load starts, so it already exists when onRewardVideoCached
     * attaches it to the ad.
     */
    private TTRewardVideoAd.RewardAdInteractionListener mRewardAdInteractionListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_reward_video);
        // Pads the root view by the system bar insets, because edge-to-edge drawing would
        // otherwise put content under the bars.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });

        String mode = getIntent().getStringExtra("mode");
        // Switching on a null String throws NullPointerException, so a missing extra becomes
        // "default". That value matches no case and keeps the user slot id.
        if (mode == null) mode = "default";
        switch (mode) {
            case "packet" -> codeID = Config.CSJ_VIDEO_PACKET;
            case "sign", "user" -> codeID = Config.CSJ_VIDEO_USER;
        }
        // The uid is sent to the SDK with the current timestamp appended (see setUserID below), so
        // loads made at different times pass different ids.
        String userId = MyApp.getInstance().getUid();

        // Screen size comes in pixels, but the express view size is in dp, so both values pass
        // through pxToDp.
        int[] size = Utils.getScreenSize(this);
        int width = size[0], height = size[1];

        TTAdNative mTTAdNative = TTAdSdk.getAdManager().createAdNative(this);

        // 创建广告位参数
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(codeID) // 广告位ID
                .setExpressViewAcceptedSize(Utils.pxToDp(this, width), Utils.pxToDp(this, height)) // 期望模板渲染的宽高，单位dp
                .setUserID(userId + Utils.getCurrentTimestamp()) // 用户id
                .setMediaExtra("media_extra") // 附加参数
                .setOrientation(TTAdConstant.VERTICAL) // 期望视频的播放方向：TTAdConstant.HORIZONTAL 或 TTAdConstant.VERTICAL
                .setAdLoadType(TTAdLoadType.LOAD) // 设置加载类型
                .build();

        // Each reward signal here only sets RESULT_OK, and none of them finishes the activity;
        // only onAdClose does. Because the result set before finish is what the caller receives, a
        // reward reported before closing reaches it. If neither these callbacks nor
        // showErrorDialog set a result, the caller gets the Activity default, RESULT_CANCELED.
        mRewardAdInteractionListener = new TTRewardVideoAd.RewardAdInteractionListener() {
            @Override
            public void onAdShow() {
                Log.e("debug", "Callback --> onAdShow");
            }

            @Override
            public void onAdVideoBarClick() {
                Log.e("debug", "Callback --> onAdVideoBarClick");
            }

            @Override
            public void onAdClose() {
                Log.e("debug", "Callback --> onAdClose.在这里面退出");
                finish();
            }

            @Override
            public void onVideoComplete() {
                Log.e("debug", "Callback --> onVideoComplete.在这里面确认可以发放奖励");
                setResult(Activity.RESULT_OK); // 返回上一页成功
            }

            @Override
            public void onVideoError() {
                Log.e("debug", "Callback --> onVideoError");
                showErrorDialog("广告播放失败！");
            }

            @Override
            public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg) {
                Log.e("debug", "Callback --> onRewardVerify");
                // A false verification leaves the result untouched; it does not clear an earlier
                // RESULT_OK.
                if (rewardVerify) {
                    setResult(Activity.RESULT_OK); // 返回上一页成功
                }
            }

            @Override
            public void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo) {
                Log.e("debug", "Callback --> onRewardArrived");
                if (isRewardValid) {
                    setResult(Activity.RESULT_OK); // 返回上一页成功
                }
            }

            @Override
            public void onSkippedVideo() {
                Log.e("debug", "Callback --> onSkippedVideo");
            }
        };

        // 创建广告
        mTTAdNative.loadRewardVideoAd(adSlot, new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                // Nothing can be shown after a load failure, so the error dialog gives the user
                // the only way out.
                Log.e("debug", "Callback --> onError: " + code + ", " + message);
                showErrorDialog("暂无广告, 请稍后重试！");
            }

            @Override
            public void onRewardVideoCached() {
                Log.e("debug", "Callback --> onRewardVideoCached1");
            }

            @Override
            public void onRewardVideoCached(TTRewardVideoAd ad) {
                Log.e("debug", "Callback --> onRewardVideoCached2");

                if (ad != null) {
                    // The listener is attached before showRewardVideoAd so that every playback
                    // callback, including the reward ones, reaches it.
                    ad.setRewardAdInteractionListener(mRewardAdInteractionListener);
                    ad.showRewardVideoAd(RewardVideoActivity.this, TTAdConstant.RitScenes.CUSTOMIZE_SCENES, "scenes_test");
                } else {
                    showErrorDialog("广告加载失败！");
                }
            }

            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
            }
        });
    }

    /**
     * When the caller passes no "allowError" extra or passes "true", a failed ad still returns
     * RESULT_OK. Any other value, for example "false", leaves the result unset, so the caller sees
     * a failure. The confirm button hides the dialog and finishes, which delivers that result.
     */
    private void showErrorDialog(String text) {
        String allowError = getIntent().getStringExtra("allowError");
        if (allowError == null || allowError.equals("true")) {
            setResult(Activity.RESULT_OK);
        }
        DialogUtils.showConfirmDialog(this, text, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DialogUtils.hide();
                finish();
            }
        });
    }
}
