/*
 * Draws text as a QR code or a CODE_128 barcode into an ImageView. Both public methods go through
 * encode, which builds a BitMatrix with ZXing and paints it black on white.
 */
package com.symera.yunyou.util;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.widget.ImageView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;

import java.util.HashMap;
import java.util.Map;

/**
 * 二维码/条形码图片
 */
public class CodeImageUtils {

    public static void createQRImage(String content, ImageView imageView) {
        // The QR code asks for 400 by 400 px, the barcode below for 600 by 200.
        imageView.setImageBitmap(encode(content, BarcodeFormat.QR_CODE, 400, 400));
    }

    public static void createOneDCode(String content, ImageView imageView) {
        imageView.setImageBitmap(encode(content, BarcodeFormat.CODE_128, 600, 200));
    }

    private static Bitmap encode(String content, BarcodeFormat format, int width, int height) {
        Map<EncodeHintType, Object> hints = new HashMap<EncodeHintType, Object>();
        hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
        BitMatrix matrix;
        try {
            matrix = new MultiFormatWriter().encode(content, format, width, height, hints);
        } catch (WriterException e) {
            // On an encoding failure null is returned, and setImageBitmap(null) leaves the view
            // without an image.
            return null;
        }
        // Width and height come from the matrix, not the request, since the writer may return a
        // different size.
        int w = matrix.getWidth();
        int h = matrix.getHeight();
        int[] pixels = new int[w * h];
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                // Row-major: pixel (x, y) sits at y*w + x, matching the stride w passed to
                // setPixels.
                pixels[y * w + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, w, 0, 0, w, h);
        return bitmap;
    }
}
