/*
 * Share sheet that sends the link given in the title, desc, url and icon intent extras to one of
 * four targets. The two WeChat buttons set a platform index in ShareSDK and pass a thumbnail
 * bitmap decoded in onCreate; the two QQ buttons pass iconUrl and one shared ShareListener. The
 * Tencent SDK reports QQ outcomes back through onActivityResult to that listener. WeChat taps set
 * RESULT_OK, and finish always plays a fade-out exit.
 */
package com.telsalia.base.activity.share;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;
import com.telsalia.base.R;
import com.telsalia.base.databinding.ActivityShareToolBinding;
import com.telsalia.base.dialog.DialogUtils;
import com.telsalia.base.tools.ShareSDK;

public class ShareToolActivity extends AppCompatActivity implements View.OnClickListener{

    private String title, desc, url, iconUrl, mode, QQSchemeUrl;
    public ActivityShareToolBinding binding;
    private Bitmap bmp;

    /**
     * One instance serves both QQ buttons and onActivityResult, so the callbacks from a share
     * reach the same object.
     */
    private IUiListener qqShareListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ShareSDK.register(this);

        EdgeToEdge.enable(this);
        binding = ActivityShareToolBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets bar = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(bar.left, 0, bar.right, bar.bottom);
            return insets;
        });

        qqShareListener = new ShareListener();
        binding.weChatMoments.setOnClickListener(this);
        binding.weChatFriends.setOnClickListener(this);
        binding.QQZone.setOnClickListener(this);
        binding.QQFriends.setOnClickListener(this);
        binding.btnCancel.setOnClickListener(this);

        title = getIntent().getStringExtra("title");
        desc = getIntent().getStringExtra("desc");
        url = getIntent().getStringExtra("url");
        iconUrl = getIntent().getStringExtra("icon");
        QQSchemeUrl = getIntent().getStringExtra("QQSchemeUrl");

        mode = getIntent().getStringExtra("mode");
        if(mode != null) {
            bmp = BitmapFactory.decodeResource(getResources(), R.drawable.share_package_close);
        } else {
            bmp = BitmapFactory.decodeResource(getResources(), R.drawable.share_package_close);
        }

    }

    @Override
    public void onClick(View view) {

        int id = view.getId();
        if (id == R.id.btnCancel) {
            finish();
        } else if (id == R.id.weChatMoments) {
            // 1: WeChat timeline (moments)
            ShareSDK.setPlatform(1);
            // Only the moments share uses mode "new", which puts the title in brackets ahead of
            // desc: title "A" and desc "B" give the heading "[A]B".
            if(mode != null && mode.equals("new")) {
                ShareSDK.weChatShareWebpage(this, "[" + title + "]" + desc, desc, url, bmp);
            } else {
                ShareSDK.weChatShareWebpage(this, title, desc, url, bmp);
            }
            // Set as soon as the share is handed off, without waiting for any outcome from WeChat.
            setResult(RESULT_OK);

        } else if (id == R.id.weChatFriends) {

            // 0: WeChat session (friends)
            ShareSDK.setPlatform(0);
            ShareSDK.weChatShareWebpage(this, title, desc, url, bmp);
            setResult(RESULT_OK);

        } else if (id == R.id.QQZone) {

            ShareSDK.QQShareZone(this, title, desc, url, iconUrl, qqShareListener);

        } else if(id == R.id.QQFriends) {

            ShareSDK.QQShare(this, title, desc, url, iconUrl, qqShareListener);

        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes the result to the Tencent SDK, which calls qqShareListener; without this the QQ
        // success, error and cancel toasts never appear.
        Tencent.onActivityResultData(requestCode, resultCode, data, qqShareListener);
    }

    @Override
    public void finish() {
        super.finish();
        // Replaces the default exit animation with no enter animation and a fast fade-out.
        overridePendingTransition(0, R.anim.fade_out_faster);
    }

    /**
     * Receives QQ share outcomes: onComplete, onError and onCancel log and show a toast, while
     * onWarning only logs.
     */
    private class ShareListener implements IUiListener {

        @Override
        public void onComplete(Object o) {
            Log.d("debug", "ShareListener: 分享成功");
            DialogUtils.toast(ShareToolActivity.this, "分享成功");
        }

        @Override
        public void onError(UiError uiError) {
            Log.d("debug", "ShareListener: 分享出错:" + uiError.errorMessage);
            DialogUtils.toast(ShareToolActivity.this, "分享出错:" + uiError.errorMessage);
        }

        @Override
        public void onCancel() {
            Log.d("debug", "ShareListener: 分享取消");
            DialogUtils.toast(ShareToolActivity.this, "分享取消");
        }

        @Override
        public void onWarning(int i) {
            if(i == -19) {
                Log.d("debug", "ShareListener: 警告:请授权手Q访问分享的文件的读取权限(分享本地图片时才需要)");
            } else {
                Log.d("debug", "ShareListener: 警告:" + i);
            }
        }

    }

}
