/*
 * Builds two poster bitmaps and lets the user page through them, copy the invite code, save the
 * visible poster or share it. Each poster is a background drawable with a QR code merged in, made
 * from the "shareDown" intent extra, and the padded invite code stamped on as a watermark. A
 * page-change listener keeps currentPosition in step with the pager, and the save and share
 * buttons use it to pick a bitmap from posterBitmaps. Subclasses can change the screen by
 * overriding getLayoutId and getPosterBitmapData.
 */
package com.telsalia.base.activity.share;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.viewpager.widget.ViewPager;

import com.telsalia.base.MyApp;
import com.telsalia.base.R;
import com.telsalia.base.dialog.DialogUtils;
import com.telsalia.base.tools.ImageTool;
import com.telsalia.base.tools.PermissionTool;
import com.telsalia.base.tools.QRCode;
import com.telsalia.base.tools.ShareSDK;
import com.telsalia.base.tools.Utils;
import com.telsalia.base.tools.WaterUtils;
import com.telsalia.base.view.RotationPageTransformer;

import java.util.ArrayList;
import java.util.List;

public class SharePosterActivity extends AppCompatActivity implements View.OnClickListener{

    private View back, share, btnCopy;
    protected View btnSave;
    private ViewPager pager;
    private SharePosterAdapter posterAdapter;
    /**
     * Replaced in onCreate by the result of getPosterBitmapData; list index equals pager page
     * index, so currentPosition can index it directly.
     */
    private List<Bitmap> posterBitmaps = new ArrayList<>();
    private TextView inviteCode;

    /**
     * Stays "0" when no user is logged in; it must be a decimal integer string because
     * getFormatUid parses it.
     */
    protected String uid = "0";
    private int currentPosition;

    /**
     * The layout must hold the ids main, back, share, btnCopy, btnSave, posterPager and
     * inviteCode, since onCreate looks each one up and sets listeners or text on it, and a missing
     * one fails with a NullPointerException.
     */
    protected int getLayoutId() {
        return R.layout.activity_share_poster;
    }

    /**
     * One QR bitmap is built and reused on both posters, and every size is given in dp and
     * converted to pixels so it scales with screen density. poster2 is added first, so the store
     * poster is page 0 and shows first. It reads uid, so it must run after onCreate has resolved
     * the logged-in uid.
     */
    protected List<Bitmap> getPosterBitmapData() {
        List<Bitmap> posterBitmaps = new ArrayList<>();
        Bitmap QRBitmap = QRCode.createQRCodeBitmap(getIntent().getStringExtra("shareDown"), Utils.dpToPx(this, 100), Utils.dpToPx(this, 100));
        Bitmap poster1 = QRCode.mergeBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.share_poster_game), QRBitmap, Utils.dpToPx(this, 250), Utils.dpToPx(this, 370));
        poster1 = WaterUtils.createWatermark("1", poster1, "邀请码:" + getFormatUid(uid), Utils.dpToPx(this, 26), Utils.dpToPx(this, 30), Utils.dpToPx(this, 430));
        Bitmap poster2 = QRCode.mergeBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.share_poster_store), QRBitmap, Utils.dpToPx(this, 125), Utils.dpToPx(this, 480));
        poster2 = WaterUtils.createWatermark("2", poster2, "邀请码:" + getFormatUid(uid), Utils.dpToPx(this, 24), Utils.dpToPx(this, 90), Utils.dpToPx(this, 590));
        posterBitmaps.add(poster2);
        posterBitmaps.add(poster1);
        return posterBitmaps;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered before any share call below.
        ShareSDK.register(this);

        EdgeToEdge.enable(this);

        setContentView(getLayoutId());

        // Top padding is kept at 0 so content draws under the status bar, while side and bottom
        // bars pad the root; the insets are returned unconsumed so child views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets bar = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(bar.left, 0, bar.right, bar.bottom);
            return insets;
        });

        back = findViewById(R.id.back);
        share = findViewById(R.id.share);
        btnCopy = findViewById(R.id.btnCopy);
        btnSave = findViewById(R.id.btnSave);
        pager = findViewById(R.id.posterPager);
        inviteCode = findViewById(R.id.inviteCode);

        back.setOnClickListener(this);
        share.setOnClickListener(this);
        btnCopy.setOnClickListener(this);
        btnSave.setOnClickListener(this);
        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                currentPosition = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // The adapter is only assigned inside this block, so on a new instance it runs once. uid
        // is resolved first because both the invite code text and the poster watermarks format it.
        if(posterAdapter == null) {
            if(MyApp.getInstance().login()) {
                uid = MyApp.getInstance().getUid();
            }
            inviteCode.setText(getFormatUid(uid));
            posterBitmaps = getPosterBitmapData();
            posterAdapter = new SharePosterAdapter(this, "SharePoster", posterBitmaps);
            pager.setAdapter(posterAdapter);
            pager.setPageTransformer(true, new RotationPageTransformer(10, 0.92f));
            // A limit of 2 keeps both poster pages in memory at once.
            pager.setOffscreenPageLimit(2);
            pager.setCurrentItem(0);
        }

    }

    /**
     * Left-pads the parsed number with zeros to six digits: "42" gives 42, which is below 100, so
     * the result is "000042"; "1234567" stays "1234567". Leading zeros in the input are dropped by
     * parsing, so "007" becomes "000007". A value that is not a decimal int makes Integer.parseInt
     * throw NumberFormatException.
     */
    public String getFormatUid(String uid) {
        int uid_int = Integer.parseInt(uid);
        if(uid_int < 10) {
            uid = "00000" + uid_int;
        } else if(uid_int < 100) {
            uid = "0000" + uid_int;
        } else if(uid_int < 1000) {
            uid = "000" + uid_int;
        } else if(uid_int < 10000) {
            uid = "00" + uid_int;
        } else if(uid_int < 100000) {
            uid = "0" + uid_int;
        } else {
            uid = String.valueOf(uid_int);
        }
        return uid;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.back) {
            finish();
        } else if (id == R.id.btnCopy) {
            // Copies the raw uid, not the zero-padded form shown in inviteCode.
            Utils.copyData(this, uid);
        } else if (id == R.id.btnSave) {
            // The poster is saved only when requestStoragePermission returns true; otherwise the
            // answer arrives in onRequestPermissionsResult under code 101.
            if(PermissionTool.requestStoragePermission(this, 101)) {
                ImageTool.savePicture(this, posterBitmaps.get(currentPosition), "成功保存：打开微信，从相册选取！");
            }
        } else if(id == R.id.share) {
            // 0: WeChat session (friends)
            ShareSDK.setPlatform(0);
            ShareSDK.weChatShareBitmap(this, posterBitmaps.get(currentPosition));
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only code 101, the one used by the save button, is handled; onSuccess does nothing, so
        // granting does not save by itself.
        if(requestCode == 101) {
            PermissionTool.verifyPermission(this, permissions, grantResults, new PermissionTool.onVerifyListener() {
                @Override
                public void onSuccess(String mark) {

                }

                @Override
                public void onRefuse(String mark) {
                    DialogUtils.toast(SharePosterActivity.this, "需要开启存储权限才能选择图片！");
                }

                @Override
                public void onDoNotAsk(String mark) {
                    DialogUtils.showConfirmDialog(SharePosterActivity.this, "需要开启存储权限才能选择图片", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            DialogUtils.hide();
                            PermissionTool.openPermissionSetting(SharePosterActivity.this, "default");
                        }
                    });
                }
            });
        }
    }

}
