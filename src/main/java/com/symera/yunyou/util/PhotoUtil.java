/*
 * Starts the camera, gallery or crop activity for the calling activity and keeps the file the
 * camera writes to. getPhotoByCamera stores cameraPhotoUri before launching, so the same PhotoUtil
 * instance must be asked through getCameraPhotoUri when the 1001 result arrives; getInstance makes
 * a new instance each time. A picked or shot photo's Uri can then go through crop, and saveBitmap
 * writes the cropped bitmap into the cache directory.
 */
package com.symera.yunyou.util;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;

import com.symera.yunyou.base.AppConfig;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 拍照/相册/裁剪: results come back to the activity with request codes 1001, 1002 and 1003.
 */
public class PhotoUtil {

    /**
     * The codes are private, so the activity's onActivityResult matches results by the values 1001
     * to 1003.
     */
    private static final int REQUEST_CAMERA = 1001;
    private static final int REQUEST_GALLERY = 1002;
    private static final int REQUEST_CROP = 1003;

    private final Activity activity;
    private Uri cameraPhotoUri;

    private PhotoUtil(Activity activity) {
        this.activity = activity;
    }

    public static PhotoUtil getInstance(Activity activity) {
        return new PhotoUtil(activity);
    }

    private File newFile(String prefix) {
        // creatFile makes sure the cache directory exists; the millisecond timestamp gives each
        // new file a different name.
        return new File(FileUtils.creatFile(AppConfig.cacheDir), prefix + System.currentTimeMillis() + ".jpg");
    }

    public void getPhotoByCamera() {
        cameraPhotoUri = Uri.fromFile(newFile("camera_"));
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // With EXTRA_OUTPUT the camera writes the full photo to this file, which is why the Uri is
        // kept for later.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, cameraPhotoUri);
        activity.startActivityForResult(intent, REQUEST_CAMERA);
    }

    public void getPhotoByGallery() {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        activity.startActivityForResult(intent, REQUEST_GALLERY);
    }

    public Uri getCameraPhotoUri() {
        return cameraPhotoUri;
    }

    /**
     * Square crop; the cropped bitmap comes back as the extra "data".
     */
    public void crop(Uri uri) {
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        // Aspect 1:1 with a 200 by 200 px output keeps the bitmap small enough to come back inside
        // the result intent.
        intent.putExtra("outputX", 200);
        intent.putExtra("outputY", 200);
        intent.putExtra("return-data", true);
        activity.startActivityForResult(intent, REQUEST_CROP);
    }

    public Uri saveBitmap(Bitmap bitmap) {
        File file = newFile("crop_");
        try {
            FileOutputStream out = new FileOutputStream(file);
            // JPEG at quality 100, written to a crop_ file named by newFile, whose Uri is
            // returned.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return Uri.fromFile(file);
    }
}
