/*
 * Builds the task app's share posters for SharePosterActivity. getPosterBitmapData returns an
 * ordered list of bitmaps, each a bundled background with the invitation QR code pasted in and
 * text drawn on top. One QR code is made from the shareDown intent extra and reused on every
 * poster, and each poster shows the parent's formatted uid as an invite code. The list holds three
 * posters when APP_CODE matches the help platform and two otherwise. onCreate only recolors the
 * save button under the red theme.
 */
package com.telsalia.task.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.telsalia.base.activity.share.SharePosterActivity;
import com.telsalia.base.tools.AppTheme;
import com.telsalia.base.tools.Config;
import com.telsalia.base.tools.ImageTool;
import com.telsalia.base.tools.Platform;
import com.telsalia.base.tools.QRCode;
import com.telsalia.base.tools.Utils;
import com.telsalia.base.tools.WaterUtils;
import com.telsalia.base.view.GradientTextView;
import com.telsalia.task.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 任务赚海报活动界面
 */
public class TaskPosterActivity extends SharePosterActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_task_poster;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Config.APP_THEME.equals(AppTheme.red.getValue())) {
            btnSave.setBackgroundResource(com.telsalia.base.R.drawable.btn_positive_shadow_red);
            ((TextView) findViewById(R.id.saveText)).setTextColor(ContextCompat.getColor(this, com.telsalia.base.R.color.white));
        }
    }

    @Override
    protected List<Bitmap> getPosterBitmapData() {
        // Posters are added in a fixed order: the task poster, then the optional help poster, then
        // the game poster.
        List<Bitmap> data = new ArrayList<>();

        // 二维码
        Bitmap qrcode = QRCode.createQRCodeBitmap(
                getIntent().getStringExtra("shareDown"),
                Utils.dpToPx(this, 100),
                Utils.dpToPx(this, 100)
        );

        // 图1
        Bitmap bitmap1 = BitmapFactory.decodeResource(getResources(), R.drawable.share_poster_task2);
        // The 100dp QR code is merged at dp offsets 75 and 295; every dp value passes through
        // Utils.dpToPx, so placement follows screen density.
        Bitmap newpic1 = QRCode.mergeBitmap(
                bitmap1, qrcode,
                Utils.dpToPx(this, 75),
                Utils.dpToPx(this, 295)
        );
        // 文案
        GradientTextView textView1 = new GradientTextView(this, 28, 0xFF444444, 0xFFFF0000, true);
        textView1.setText(" 赏多赚,互助,兼职 ");
        // Each addWatermark result is assigned back to newpic1, so the three text layers stack on
        // one bitmap at dp offsets (0, -160), (0, 15) and (0, 55).
        newpic1 = WaterUtils.addWatermark(this, newpic1, textView1, Utils.dpToPx(this, 0), Utils.dpToPx(this, -160));

        // A new GradientTextView is built for each layer, so each label gets its own size and
        // gradient colors.
        textView1 = new GradientTextView(this, 20, 0xFFFF0000, 0xFF0000FF, true);
        textView1.setText(" 25元/人 ");
        newpic1 = WaterUtils.addWatermark(this, newpic1, textView1, Utils.dpToPx(this, 0), Utils.dpToPx(this, 15));

        textView1 = new GradientTextView(this, 20, 0xFFFFFFFF, 0xFFFFFF00, true);
        // The invite code is the uid passed through the parent's getFormatUid, padded with spaces
        // like the other labels.
        textView1.setText(" 邀请码:" + getFormatUid(uid) + " ");
        newpic1 = WaterUtils.addWatermark(this, newpic1, textView1, Utils.dpToPx(this, 0), Utils.dpToPx(this, 55));

        data.add(newpic1);

        // This second poster is added only for the help platform, which makes the list three long
        // instead of two.
        if (Config.APP_CODE.equals(Platform.help.getValue())) {
            Bitmap newpic2 = BitmapFactory.decodeResource(getResources(), R.drawable.share_poster_task);
            newpic2 = QRCode.mergeBitmap(
                    newpic2,
                    qrcode,
                    Utils.dpToPx(this, 49),
                    Utils.dpToPx(this, 585)
            );
            // Unlike the first poster, the text here goes through ImageTool.createWatermark with
            // dp values 24, 190 and 662 instead of a GradientTextView.
            newpic2 = ImageTool.createWatermark(
                    "1",
                    newpic2,
                    "邀请码:" + getFormatUid(uid),
                    Utils.dpToPx(this, 24),
                    Utils.dpToPx(this, 190),
                    Utils.dpToPx(this, 662)
            );
            data.add(newpic2);
        }

        // The game poster comes from the base module's drawables and is always included.
        Bitmap newpic3 = BitmapFactory.decodeResource(getResources(), com.telsalia.base.R.drawable.share_poster_game);
        newpic3 = QRCode.mergeBitmap(
                newpic3,
                qrcode,
                Utils.dpToPx(this, 250),
                Utils.dpToPx(this, 370)
        );
        newpic3 = ImageTool.createWatermark(
                "1",
                newpic3,
                "邀请码:" + getFormatUid(uid),
                Utils.dpToPx(this, 26),
                Utils.dpToPx(this, 30),
                Utils.dpToPx(this, 430)
        );
        data.add(newpic3);

        // Returns two or three bitmaps, depending on the platform check above.
        return data;
    }
}
