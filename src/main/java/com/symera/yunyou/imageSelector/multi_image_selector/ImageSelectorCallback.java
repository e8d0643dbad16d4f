package com.symera.yunyou.imageSelector.multi_image_selector;

import java.io.File;

/**
 * What the ImageGridFragment tells its activity: picks in single mode, selection changes in multi
 * mode, a camera shot, and whether the top bar shows (hidden while an image is previewed).
 */
public interface ImageSelectorCallback {
    void onSingleImageSelected(String path);

    void onImageSelected(String path);

    void onImageUnselected(String path);

    void onCameraShot(File imageFile);

    void toggleActionBar(boolean showActionBar);
}
