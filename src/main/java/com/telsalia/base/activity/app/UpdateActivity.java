/*
 * Shows an app-upgrade dialog built from a version record passed as JSON in the "versionJson"
 * intent extra, downloads the installer package to a local path and hands it to the system package
 * installer. Taps on the download or progress area pick the next step from shared state: install
 * if `alreadyDown` is set, start a download when the shared `NetUtils` instance reports it is
 * paused, or otherwise say a download is already running. The download callbacks update the
 * progress bar and percent text, and on success they set `alreadyDown` and call `installApk`.
 * `installApk` needs the `savePath` and `apkName` set by `downloadApk`. `finish` stops a running
 * download and deletes its file.
 */
package com.telsalia.base.activity.app;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.alibaba.fastjson2.JSON;
import com.telsalia.base.R;
import com.telsalia.base.Route;
import com.telsalia.base.data.VersionData;
import com.telsalia.base.dialog.DialogUtils;
import com.telsalia.base.network.NetUtils;
import com.telsalia.base.tools.AppTheme;
import com.telsalia.base.tools.Config;
import com.telsalia.base.tools.ImageTool;
import com.telsalia.base.tools.PermissionTool;
import com.telsalia.base.tools.Utils;

import java.io.File;

public class UpdateActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Parsed from the intent extra in onCreate. It stays null when the extra is missing or parses
     * to nothing, and every click branch checks it before using the download URL.
     */
    private VersionData.DeviceBean versionData;
    /**
     * Set only by the download success callback, so a later tap or a granted install permission
     * can install without downloading again.
     */
    private boolean alreadyDown = false; //是否已经下载完毕，等待安装
    private ProgressBar progress;
    private TextView downRate; //进度
    private TextView downTxt;  //下载提示文字
    /**
     * `savePath` is looked up again on each download attempt; `apkName` is created once per
     * screen. Both are read by `installApk` and `finish` to find the file.
     */
    private String savePath, apkName; //下载文件路径及名称

    /**
     * A blue theme value selects the blue layout; any other theme value falls through to the
     * yellow layout.
     */
    protected int getLayoutId() {
        if (Config.APP_THEME.equals(AppTheme.blue.getValue())) {
            return R.layout.activity_update_blue;
        }
        return R.layout.activity_update_yellow;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(getLayoutId());
        // Under edge-to-edge, pads the left, right and bottom by the system bar sizes but leaves
        // the top at 0, so the content extends under the status bar.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, 0, systemBars.right, systemBars.bottom);
            return insets;
        });
        this.progress = findViewById(R.id.progress);
        this.downRate = findViewById(R.id.downRate);
        this.downTxt = findViewById(R.id.downTxt);
        View progressBox = findViewById(R.id.progressBox);
        View dialogCloseView = findViewById(R.id.dialogClose);
        View btnBrowserView = findViewById(R.id.btnBrowser);
        View downBox = findViewById(R.id.downBox);
        TextView dialogTips = findViewById(R.id.dialogTips);
        TextView dialogDesc = findViewById(R.id.dialogDesc);
        progressBox.setOnClickListener(this);
        dialogCloseView.setOnClickListener(this);
        btnBrowserView.setOnClickListener(this);
        downBox.setOnClickListener(this);

        String versionJson = getIntent().getStringExtra("versionJson");
        if (versionJson != null) {
            this.versionData = JSON.parseObject(versionJson, VersionData.DeviceBean.class);
            if (versionData != null) {
                // A forced update ("1") hides the close button and, because Back is consumed in
                // onKeyDown, leaves no way to dismiss. Any other value shows the close button.
                if (versionData.getIs_force().equals("1")) {
                    dialogCloseView.setVisibility(View.GONE);
                    dialogTips.setText("请升级到V" + versionData.getVersion() + "版本!");
                } else {
                    dialogCloseView.setVisibility(View.VISIBLE);
                    dialogTips.setText("是否升级到V" + versionData.getVersion() + "版本?");
                }
                // Release notes are rendered as HTML and made scrollable so long notes fit inside
                // the dialog.
                dialogDesc.setText(Utils.htmlText(versionData.getRemark()));
                dialogDesc.setMovementMethod(ScrollingMovementMethod.getInstance());
            }
        }
    }

    /**
     * 下载安装包
     */
    private void downloadApk() {
        try {
            this.savePath = ImageTool.getSavePath(UpdateActivity.this);
            // Surrounding whitespace is trimmed from the URL before the request; a null URL is
            // passed through unchanged.
            String apk = versionData.getDownload();
            if (apk != null) {
                apk = apk.trim();
            }
            // A retry keeps the name, so the partial file is resumed; a completed file is never
            // reused.
            if (this.apkName == null) this.apkName = "xsb" + Utils.getCurrentTimestamp() + ".apk";
            // `before` sets the status text and `progress` treats its int as a percentage (42
            // shows "42%"). `down` writes to `savePath`/`apkName` and reports back through the
            // listener below.
            NetUtils.newRequest().url(apk).before(new NetUtils.onBeforeListener() {
                @Override
                public void onBefore() {
                    downTxt.setText(" 下载中 ");
                }
            }).progress(new NetUtils.onProgressListener() {
                @Override
                public void onProgress(int progress) {
                    UpdateActivity.this.progress.setProgress(progress);
                    downRate.setText(progress + "%");
                }
            }).down(savePath, apkName, new NetUtils.onDisposeListener() {
                @Override
                public void onFailure(int code) {
                    // On 416 the existing file is deleted and the download restarts by recursion
                    // under the same name. If the delete fails, nothing is shown and the status
                    // text stays as it was.
                    if (code == 416) {
                        if (Utils.deleteFile(savePath, apkName)) {
                            DialogUtils.toast(UpdateActivity.this, "继续下载中");
                            downloadApk();
                        }
                    } else {
                        // Other failure codes are shown next to a retry prompt; tapping again goes
                        // back through onClick.
                        downRate.setText("下载失败e:" + code);
                        downTxt.setText(" 点击重试 ");
                    }
                }
                @Override
                public void onSuccess(String result) {
                    // The flag is set before installing so that, if `installApk` stops to ask for
                    // the install permission, the permission result or a later tap can finish the
                    // install.
                    alreadyDown = true;
                    installApk();
                }
            });
        } catch (Exception e) {
            // Exceptions raised while building or starting the request, such as during the
            // save-path lookup, get the same retry prompt with the exception message.
            downRate.setText("下载失败:" + e.getMessage());
            downTxt.setText(" 点击重试 ");
        }
    }

    /**
     * 安装应用
     */
    private void installApk() {
        // When this returns false, the install waits for onRequestPermissionsResult with code 102,
        // whose success callback calls this method again.
        if (!PermissionTool.requestPermission(this, Manifest.permission.REQUEST_INSTALL_PACKAGES, 102)) {
            return;
        }
        // Guards calls made before any download has started, for example a permission result for
        // code 102 that arrives first.
        if (this.apkName == null || this.apkName.isEmpty()) {
            return;
        }
        File file = new File(savePath, apkName);
        if (!file.exists()) return;
        // The authority is the package name plus ".fileprovider", so it must match a FileProvider
        // declared under that authority or this call fails.
        Uri apkUri = FileProvider.getUriForFile(UpdateActivity.this, getPackageName() + ".fileprovider", file);
        Intent install = new Intent("android.intent.action.INSTALL_PACKAGE");
        install.setDataAndType(apkUri, "application/vnd.android.package-archive");
        // Lets the installer read the content URI; without this grant it could not open the file.
        install.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        install.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK); //设置为新栈开启
        install.addCategory(Intent.CATEGORY_DEFAULT);
        startActivity(install);
    }

    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.dialogClose) {
            finish();
        } else if (id == R.id.btnBrowser) {
            // The browser button is a fallback that opens the raw download URL outside the app.
            // Without version data it shows a toast and closes the dialog.
            if (versionData != null) Route.systemBrowser(UpdateActivity.this, versionData.getDownload());
            else {
                DialogUtils.toast(UpdateActivity.this, "安装包获取失败！");
                finish();
            }
        } else if (id == R.id.downBox || id == R.id.progressBox) {
            if (versionData != null) {
                if (alreadyDown) {
                    installApk();
                } else if (NetUtils.getInstance().isPause()) {
                    if (!PermissionTool.requestStoragePermission(UpdateActivity.this, 101)) {
                        return;
                    }
                    if (!PermissionTool.requestPermission(UpdateActivity.this, Manifest.permission.REQUEST_INSTALL_PACKAGES, 102)) {
                        return;
                    }
                    downloadApk();
                } else {
                    DialogUtils.toast(UpdateActivity.this, "正在下载中，请稍后");
                }
            } else {
                DialogUtils.toast(UpdateActivity.this, "安装包获取失败！");
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes these keys so they do not close the dialog.
        if (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_HOME) {
            //不做任何处理，屏蔽物理返回键和Home键
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    public void finish() {
        super.finish();
        // If a download is still running when the screen closes, it is paused and its file
        // deleted, so an abandoned download leaves no file behind.
        if (!NetUtils.getInstance().isPause()) {
            NetUtils.getInstance().pause();
            Utils.deleteFile(savePath, apkName);
        }
        // Replaces the default close animation with a fade-out.
        overridePendingTransition(0, R.anim.fade_out_faster);
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The storage result (101) only reports refusals. Success does nothing, so the user has to
        // tap download again.
        if (requestCode == 101) PermissionTool.verifyPermission(this, permissions, grantResults, new PermissionTool.onVerifyListener(){
            @Override
            public void onRefuse(String permission) {
                DialogUtils.toast(UpdateActivity.this, "需要开启存储权限才能下载");
            }
            @Override
            public void onDoNotAsk(String permission) {
                DialogUtils.toast(UpdateActivity.this, "需要开启存储权限才能下载");
                PermissionTool.openPermissionSetting(UpdateActivity.this, "default");
            }
            @Override
            public void onSuccess(String permission) {
            }
        });
        // A granted install permission (102) resumes `installApk`, which returns early if no file
        // has been downloaded yet.
        if (requestCode == 102) PermissionTool.verifyPermission(this, permissions, grantResults, new PermissionTool.onVerifyListener(){
            @Override
            public void onRefuse(String permission) {
                DialogUtils.toast(UpdateActivity.this, "需要开启安装应用权限");
            }
            @Override
            public void onDoNotAsk(String permission) {
                DialogUtils.toast(UpdateActivity.this, "需要开启安装应用权限");
                PermissionTool.openPermissionSetting(UpdateActivity.this, "install");
            }
            @Override
            public void onSuccess(String permission) {
                installApk();
            }
        });
    }
}
