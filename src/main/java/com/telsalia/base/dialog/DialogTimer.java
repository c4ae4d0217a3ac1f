/*
 * Shows a floating timer for a reward browse, counts down on the main thread and then reports the
 * browse to the server. show must run before addBrowseLogs, because show creates timeDisplay,
 * which the countdown and the report both write to. addBrowseLogs stores the browse record and
 * time and restarts the countdown; at zero the record and time go to NetApi.BROWSE_LOGS and the
 * label shows the outcome. dismiss cancels a pending tick and hides the window.
 */
package com.telsalia.base.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.alibaba.fastjson2.JSON;
import com.telsalia.base.R;
import com.telsalia.base.data.MsgResult;
import com.telsalia.base.network.NetApi;
import com.telsalia.base.network.NetError;
import com.telsalia.base.network.NetUtils;

/**
 * Small floating timer over a screen that is being browsed for a reward. The window takes no
 * focus and no touches outside itself, so the screen under it stays usable and Back still
 * reaches the activity.
 */
public class DialogTimer {

    public enum TimerMode {
        browse
    }

    private final Activity mActivity;
    /**
     * Bound to the main looper so each tick and every label change runs on the UI thread.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private Dialog timerDialog;
    private TextView timeDisplay;
    private TimerMode timerMode;

    private String browseID;
    private String browseTime;
    private int remainSecond;

    /**
     * Shows the current value, then decrements and reposts itself one second later; for time "3"
     * it shows 3, 2 and 1 at one-second steps and submits on the fourth run, about three seconds
     * in, while 0, a negative number or bad text submits at once.
     */
    private final Runnable countDown = new Runnable() {
        @Override
        public void run() {
            if (remainSecond > 0) {
                timeDisplay.setText("浏览 " + remainSecond + " 秒");
                remainSecond--;
                mHandler.postDelayed(this, 1000);
            } else {
                postBrowseLogs();
            }
        }
    };

    public DialogTimer(Activity activity) {
        this.mActivity = activity;
    }

    public void show(TimerMode mode) {
        this.timerMode = mode;
        // The dialog and its view are built once and reused on later calls, which only reset the
        // label and show it again.
        if (timerDialog == null) {
            View view = View.inflate(mActivity, R.layout.dialog_timer, null);
            timeDisplay = view.findViewById(R.id.timeDisplay);
            timerDialog = new Dialog(mActivity);
            timerDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            timerDialog.setContentView(view);
            timerDialog.setCancelable(false);
            Window window = timerDialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.setGravity(Gravity.TOP | Gravity.END);
                window.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                window.addFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                        | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);
            }
        }
        if (timerMode == TimerMode.browse) {
            timeDisplay.setText("浏览计时");
        }
        // Skipped while the activity is finishing, since showing a dialog on a closing window can
        // fail.
        if (!mActivity.isFinishing()) {
            timerDialog.show();
        }
    }

    /**
     * Counts down time seconds (0 when absent or not a number), then records the browse of
     * record bid with the server.
     */
    public void addBrowseLogs(String bid, String time) {
        this.browseID = bid;
        this.browseTime = time;
        try {
            remainSecond = Integer.parseInt(time);
        } catch (NumberFormatException e) {
            remainSecond = 0;
        }
        // Clearing the pending tick first keeps one countdown running; without it a second call
        // would add another chain and the seconds would fall twice as fast.
        mHandler.removeCallbacks(countDown);
        mHandler.post(countDown);
    }

    private void postBrowseLogs() {
        timeDisplay.setText("正在提交...");
        // Sends the browse record and the original time text, not the parsed count, so a time that
        // failed to parse still goes out as it was given.
        NetUtils.newRequest()
                .url(NetApi.BROWSE_LOGS)
                .put("browse_id", browseID)
                .put("time", browseTime)
                .execute(new NetUtils.onDisposeListener() {
                    @Override
                    public void onFailure(int code) {
                        timeDisplay.setText("提交失败");
                        NetError.showError(mActivity, code);
                    }

                    @Override
                    public void onSuccess(String result) {
                        MsgResult msgResult = JSON.parseObject(result, MsgResult.class);
                        if (msgResult.getCode() == 200) {
                            timeDisplay.setText("浏览完成");
                            DialogUtils.toast(mActivity, msgResult.getMsg());
                        } else {
                            timeDisplay.setText("提交失败");
                            NetError.showError(mActivity, msgResult.getCode(), msgResult.getMsg());
                        }
                    }
                });
    }

    /**
     * Stops the count and closes the window; a count stopped this way records nothing.
     */
    public void dismiss() {
        // Once the count has reached zero the request is already sent, so this only hides the
        // window and the reply still updates the label.
        mHandler.removeCallbacks(countDown);
        if (timerDialog != null && timerDialog.isShowing()) {
            timerDialog.dismiss();
        }
    }
}
