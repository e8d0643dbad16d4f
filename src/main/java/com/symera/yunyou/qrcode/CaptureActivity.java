/*
 * Takes one camera picture on start, tries to read a barcode from it, and finishes at once with no
 * screen of its own. onCreate drives the whole flow and relies on decode, which turns the bitmap
 * into ZXing's binary form and returns the text or null.
 */
package com.symera.yunyou.qrcode;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.widget.Toast;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.symera.stub.ScanCamera;

/**
 * 扫一扫: decodes the camera picture and returns its text as extra "result" (the picture as
 * "bitmap") with RESULT_OK; without a readable code it says so and closes.
 */
public class CaptureActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bitmap bitmap = ScanCamera.takePicture();
        String text = bitmap == null ? null : decode(bitmap);
        // No picture and no readable code are handled alike; no result is set then, so the caller
        // sees RESULT_CANCELED.
        if (text == null) {
            Toast.makeText(this, "未识别到二维码", Toast.LENGTH_SHORT).show();
        } else {
            Intent data = new Intent();
            data.putExtra("result", text);
            data.putExtra("bitmap", bitmap);
            setResult(RESULT_OK, data);
        }
        finish();
    }

    private String decode(Bitmap bitmap) {
        int width = bitmap.getWidth(), height = bitmap.getHeight();
        // getPixels fills the array row by row with ARGB ints, width values per row, which is the
        // layout RGBLuminanceSource reads.
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        BinaryBitmap binaryBitmap = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(width, height, pixels)));
        try {
            // MultiFormatReader tries each format it supports; a picture where none is found
            // raises NotFoundException, which becomes null here.
            Result result = new MultiFormatReader().decode(binaryBitmap);
            return result.getText();
        } catch (NotFoundException e) {
            return null;
        }
    }
}
