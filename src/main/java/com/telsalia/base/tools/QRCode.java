package com.telsalia.base.tools;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.EnumMap;
import java.util.Map;

/**
 * QR code bitmaps for the share posters.
 */
public class QRCode {

    /**
     * Black on white, UTF-8, with a one-module margin. Null or empty text, or text too long to
     * encode, gives null.
     */
    public static Bitmap createQRCodeBitmap(String text, int width, int height) {
        if (text == null || text.isEmpty())
            return null;
        Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
        hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
        hints.put(EncodeHintType.MARGIN, 1);
        BitMatrix matrix;
        try {
            matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, width, height, hints);
        } catch (WriterException e) {
            return null;
        }
        int w = matrix.getWidth(), h = matrix.getHeight();
        int[] pixels = new int[w * h];
        for (int row = 0; row < h; row++) {
            for (int col = 0; col < w; col++) {
                pixels[row * w + col] = matrix.get(col, row) ? Color.BLACK : Color.WHITE;
            }
        }
        return Bitmap.createBitmap(pixels, w, h, Bitmap.Config.ARGB_8888);
    }

    /**
     * A copy of the background with the QR code drawn with its top-left corner at (x, y). A null
     * QR code leaves the copy plain.
     */
    public static Bitmap mergeBitmap(Bitmap background, Bitmap qrCode, int x, int y) {
        Bitmap result = background.copy(Bitmap.Config.ARGB_8888, true);
        if (qrCode != null) {
            Canvas canvas = new Canvas(result);
            canvas.drawBitmap(qrCode, x, y, null);
        }
        return result;
    }
}
