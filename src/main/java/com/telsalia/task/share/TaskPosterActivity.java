/*
 * Builds the two share posters this screen offers and themes its save button. getPosterBitmapData
 * makes one QR code from the "shareDown" intent extra and draws it onto two background images,
 * then lays invitation-code text over them using the inherited uid. The first poster's background,
 * QR position and captions depend on whether Config.APP_CODE matches the bull platform value. The
 * second poster always uses the shared game background. onCreate recolours the save button for the
 * yellow and red themes after the superclass setup has run.
 */
package com.telsalia.task.share;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.telsalia.base.activity.share.SharePosterActivity;
import com.telsalia.base.tools.AppTheme;
import com.telsalia.base.tools.Config;
import com.telsalia.base.tools.Platform;
import com.telsalia.base.tools.QRCode;
import com.telsalia.base.tools.Utils;
import com.telsalia.base.tools.WaterUtils;
import com.telsalia.base.view.GradientTextView;
import com.telsalia.task.R;

import java.util.ArrayList;
import java.util.List;

public class TaskPosterActivity extends SharePosterActivity {
    @Override
    protected int getLayoutId() {
        // Supplies the layout resource to the SharePosterActivity superclass.
        return R.layout.activity_task_poster;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Theme changes come after super.onCreate, on top of the base setup; any theme other than
        // yellow or red keeps the default button.
        super.onCreate(savedInstanceState);
        // 统一主题
        if (Config.APP_THEME.equals(AppTheme.yellow.getValue())) {
            btnSave.setBackgroundResource(com.telsalia.base.R.drawable.btn_positive_shadow);
            // Only the yellow theme also recolours the saveText label, to the dark text colour.
            TextView saveText = findViewById(R.id.saveText);
            saveText.setTextColor(ContextCompat.getColor(this, com.telsalia.base.R.color.textColorDark));
        } else if (Config.APP_THEME.equals(AppTheme.red.getValue())) {
            btnSave.setBackgroundResource(com.telsalia.base.R.drawable.btn_positive_shadow_red);
        }
    }

    @Override
    protected List<Bitmap> getPosterBitmapData() {
        // List order is poster order: index 0 is the platform poster and index 1 is the game
        // poster, so the list always holds two bitmaps.
        List<Bitmap> posterBitmapData = new ArrayList<>();
        // 创建下载二维码Bitmap
        Bitmap qrcode = QRCode.createQRCodeBitmap(getIntent().getStringExtra("shareDown"),
                Utils.dpToPx(this, 100), Utils.dpToPx(this, 100));

        // The QR code is 100dp square and the same bitmap is merged into both posters below.
        if (Config.APP_CODE.equals(Platform.bull.getValue())) {
            // 合并二维码到背景图
            Bitmap posterBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.share_poster_bull);
            // On the bull background the QR code goes at 75dp by 277dp; the other branch uses
            // 240dp for the second value.
            Bitmap posterMerge = QRCode.mergeBitmap(posterBitmap, qrcode, Utils.dpToPx(this, 75), Utils.dpToPx(this, 277));
            // 第一张图
            TextView textView1 = new GradientTextView(this, 23, Color.WHITE, Color.WHITE, true);
            textView1.setText(" 赏多赚，悬赏，任务 ");
            // The watermarks are chained: the caption is drawn first, and the invitation code is
            // then drawn onto that result at the opposite vertical offset (-205dp and 207dp here).
            Bitmap bitmap = WaterUtils.addWatermark(this, posterMerge, textView1, Utils.dpToPx(this, 0), Utils.dpToPx(this, -205));
            TextView textView2 = new GradientTextView(this, 17, Color.WHITE, Color.CYAN, true);
            textView2.setText(" 邀请码:" + getFormatUid(uid) + " ");
            posterBitmapData.add(WaterUtils.addWatermark(this, bitmap, textView2, Utils.dpToPx(this, 0), Utils.dpToPx(this, 207)));


        } else {
            // 合并二维码到背景图
            Bitmap posterBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.share_poster_help);
            // The non-bull background places the QR code higher, at 75dp by 240dp.
            Bitmap posterMerge = QRCode.mergeBitmap(posterBitmap, qrcode, Utils.dpToPx(this, 75), Utils.dpToPx(this, 240));
            // 第一张图
            TextView textView1 = new GradientTextView(this, 28, Color.DKGRAY, Color.RED, true);
            textView1.setText(" 赏多赚,互助,兼职 ");
            // The caption and code offsets narrow to -160dp and 160dp to match this background.
            Bitmap bitmap = WaterUtils.addWatermark(this, posterMerge, textView1, Utils.dpToPx(this, 0), Utils.dpToPx(this, -160));
            TextView textView2 = new GradientTextView(this, 19, Color.WHITE, Color.YELLOW, true);
            textView2.setText(" 邀请码:" + getFormatUid(uid) + " ");
            posterBitmapData.add(WaterUtils.addWatermark(this, bitmap, textView2, Utils.dpToPx(this, 0), Utils.dpToPx(this, 160)));
        }

        // 第二张图
        Bitmap posterBitmap2 = BitmapFactory.decodeResource(getResources(), com.telsalia.base.R.drawable.share_poster_game);
        // The QR code goes at 250dp by 370dp on the game background.
        Bitmap posterMerge2 = QRCode.mergeBitmap(posterBitmap2, qrcode, Utils.dpToPx(this, 250), Utils.dpToPx(this, 370));
        // Unlike the first poster, the code text is passed as a plain string together with three
        // dp values converted to pixels, not as a styled TextView.
        Bitmap bitmap2 = WaterUtils.createWatermark("1", posterMerge2,
                "邀请码:" + getFormatUid(uid), Utils.dpToPx(this, 26), Utils.dpToPx(this, 30), Utils.dpToPx(this, 430));
        posterBitmapData.add(bitmap2);

        return posterBitmapData;
    }
}
