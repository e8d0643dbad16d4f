/*
 * Hosts an image grid fragment and keeps the list of selected file paths. The fragment updates
 * that list through the callback methods, and the done button, a camera shot or a single pick
 * return it to the caller under select_result. The start intent gives the maximum count, the mode
 * (1 is multi-select), whether to show the camera and an optional default list, and these are
 * passed to the fragment as arguments. The list is saved across recreation, and the fragment is
 * added only on first creation.
 */
package com.symera.yunyou.imageSelector.multi_image_selector;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.Button;

import com.symera.yunyou.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 多选图片界面
 */
public class MultiImageSelectorActivity extends FragmentActivity implements ImageSelectorCallback {

    /**
     * Set by toggleActionBar; while true, back exits the preview instead of closing the screen.
     */
    private boolean actionBarHidden = false;
    private int maxCount;

    private Button doneButton;

    /**
     * Package-visible so DoneClickListener can read it; onCreate may replace it with the intent's
     * default list or the saved list.
     */
    ArrayList<String> selectedPaths = new ArrayList<>();

    @Override
    public void onBackPressed() {
        if (actionBarHidden) {
            // Only the first attached fragment is checked, and back is consumed while the bar is
            // hidden even if that fragment is not the grid.
            List<Fragment> fragments = getSupportFragmentManager().getFragments();
            if (fragments != null) {
                Fragment fragment = fragments.get(0);
                if (fragment != null && fragment instanceof ImageGridFragment) {
                    ((ImageGridFragment) fragment).exitPreview();
                }
            }
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onCameraShot(File imageFile) {
        // A null file leaves the activity open; otherwise the shot's path is appended to the
        // current selection and the whole list is returned.
        if (imageFile != null) {
            Intent data = new Intent();
            selectedPaths.add(imageFile.getAbsolutePath());
            data.putStringArrayListExtra("select_result", selectedPaths);
            setResult(RESULT_OK, data);
            finish();
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_default);


        Intent intent = getIntent();
        // Defaults when extras are missing: up to 9 images, mode 1 and the camera shown.
        maxCount = intent.getIntExtra("max_select_count", 9);
        int mode = intent.getIntExtra("select_count_mode", 1);
        boolean isShow = intent.getBooleanExtra("show_camera", true);
        // 多选模式下带入默认选择集
        if (mode == 1 && intent.hasExtra("default_list")) {
            selectedPaths = intent.getStringArrayListExtra("default_list");
        }
        // The saved list is applied after the default list, so selections made before recreation
        // win over the intent's defaults.
        if (savedInstanceState != null && savedInstanceState.containsKey("selected_paths")) {
            selectedPaths = savedInstanceState.getStringArrayList("selected_paths");
        }

        Bundle bundle = new Bundle();
        bundle.putInt("max_select_count", maxCount);
        bundle.putInt("select_count_mode", mode);
        bundle.putBoolean("show_camera", isShow);
        bundle.putStringArrayList("default_result", selectedPaths);

        // After recreation the fragment manager restores the existing fragment, so adding it again
        // would stack a second grid.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.image_grid, Fragment.instantiate(this, ImageGridFragment.class.getName(), bundle))
                    .commit();
        }

        // 返回按钮
        findViewById(R.id.button_back).setOnClickListener(new CancelClickListener(this));

        // 完成按钮
        doneButton = (Button) findViewById(R.id.confirm);

        // The label shows the count over the maximum, e.g. 3 of 9 gives 完成(3/9); with nothing
        // selected the button is disabled.
        if (selectedPaths != null && selectedPaths.size() > 0) {
            doneButton.setText("完成(" + selectedPaths.size() + "/" + maxCount + ")");
            doneButton.setEnabled(true);
        } else {
            doneButton.setText("完成");
            doneButton.setEnabled(false);
        }

        doneButton.setOnClickListener(new DoneClickListener(this));

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putStringArrayList("selected_paths", selectedPaths);
    }

    @Override
    public void onImageSelected(String path) {
        // Duplicate paths are ignored, so selecting the same image twice leaves the count
        // unchanged.
        if (!selectedPaths.contains(path)) {
            selectedPaths.add(path);
        }
        if (selectedPaths.size() > 0) {
            doneButton.setText("完成(" + selectedPaths.size() + "/" + maxCount + ")");
            if (!doneButton.isEnabled()) {
                doneButton.setEnabled(true);
            }
        }

    }

    @Override
    public void onImageUnselected(String path) {
        if (selectedPaths.contains(path)) {
            selectedPaths.remove(path);
            doneButton.setText("完成(" + selectedPaths.size() + "/" + maxCount
                    + ")");
        } else {
            doneButton.setText("完成(" + selectedPaths.size() + "/" + maxCount
                    + ")");
        }
        // An empty selection resets the label and disables the button, matching the state onCreate
        // sets for an empty list.
        if (selectedPaths.size() == 0) {
            doneButton.setText("完成");
            doneButton.setEnabled(false);
        }

    }

    @Override
    public void onSingleImageSelected(String path) {
        Intent data = new Intent();
        // The path is appended to the current list rather than replacing it, so any paths already
        // held are returned with it.
        selectedPaths.add(path);
        data.putStringArrayListExtra("select_result", selectedPaths);
        setResult(RESULT_OK, data);
        finish();

    }

    @Override
    public void toggleActionBar(boolean showActionBar) {
        // GONE hides the top bar without keeping its space, and the flag lets onBackPressed route
        // back to the preview.
        this.actionBarHidden =!showActionBar;
        (findViewById(R.id.top_bar)).setVisibility(showActionBar ? View.VISIBLE : View.GONE);
    }
}
