/*
 * Shows a three-column grid of image file paths read from MediaStore and reports picks to the host
 * activity through ImageSelectorCallback. onAttach stores the host as the callback; onCreateView
 * reads the arguments, loads the paths and stacks a full-screen preview above the grid. The
 * selected list is shared state: pick() changes it and the adapter reads it to shade cells.
 */
package com.symera.yunyou.imageSelector.multi_image_selector;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.Toast;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Grid of the device's images (newest first), with a camera cell first when show_camera is set.
 * Mode 0 returns the tapped image at once; mode 1 toggles images up to max_select_count. A long
 * press previews an image full size until it is tapped or exitPreview() is called.
 */
public class ImageGridFragment extends Fragment {
    private static final int REQUEST_CAMERA = 100;

    private ImageSelectorCallback callback;
    private final List<String> images = new ArrayList<>();
    /**
     * Paths chosen in multi mode, starting with any default_result paths, which count toward
     * maxCount.
     */
    private final ArrayList<String> selected = new ArrayList<>();
    private int maxCount;
    private int mode;
    private boolean showCamera;
    private GridView gridView;
    private ImageView previewView;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Throws ClassCastException if the host activity does not implement ImageSelectorCallback.
        callback = (ImageSelectorCallback) activity;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Arguments must be set before the view is created; a missing key reads as 0 or false, so
        // without max_select_count multi mode refuses every new image.
        Bundle args = getArguments();
        maxCount = args.getInt("max_select_count");
        // Only 0 means single mode; any other value makes pick() toggle images.
        mode = args.getInt("select_count_mode");
        showCamera = args.getBoolean("show_camera");
        if (args.getStringArrayList("default_result") != null) {
            selected.addAll(args.getStringArrayList("default_result"));
        }
        loadImages();

        FrameLayout root = new FrameLayout(getActivity());
        gridView = new GridView(getActivity());
        gridView.setNumColumns(3);
        gridView.setAdapter(new ImageAdapter());
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // With the camera cell shown, positions shift by one: position 0 opens the camera
                // and position 4 maps to images.get(3).
                if (showCamera && position == 0) {
                    openCamera();
                } else {
                    pick((String) parent.getItemAtPosition(position));
                }
            }
        });
        gridView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                if (showCamera && position == 0) {
                    // Returning false leaves the long press unconsumed; the camera cell gets no
                    // preview.
                    return false;
                }
                ImageLoader.getInstance().displayImage("file://" + parent.getItemAtPosition(position), previewView);
                previewView.setVisibility(View.VISIBLE);
                // Hides the action bar while the preview covers the grid; exitPreview() shows it
                // again.
                callback.toggleActionBar(false);
                return true;
            }
        });
        previewView = new ImageView(getActivity());
        previewView.setBackgroundColor(Color.BLACK);
        previewView.setVisibility(View.GONE);
        previewView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                exitPreview();
            }
        });
        root.addView(gridView);
        root.addView(previewView);
        return root;
    }

    private void loadImages() {
        // Queries only the file path column, newest first by DATE_ADDED, on the main thread, since
        // onCreateView runs there.
        Cursor cursor = getActivity().getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media.DATA}, null, null,
                MediaStore.Images.Media.DATE_ADDED + " DESC");
        // A null cursor leaves the list empty, so the grid shows only the camera cell, if that is
        // enabled.
        if (cursor != null) {
            while (cursor.moveToNext()) {
                images.add(cursor.getString(0));
            }
            cursor.close();
        }
    }

    private void pick(String path) {
        if (mode == 0) {
            callback.onSingleImageSelected(path);
        } else if (selected.contains(path)) {
            selected.remove(path);
            callback.onImageUnselected(path);
        } else if (selected.size() >= maxCount) {
            Toast.makeText(getActivity(), "最多选择" + maxCount + "张图片", Toast.LENGTH_SHORT).show();
            return;
        } else {
            selected.add(path);
            callback.onImageSelected(path);
        }
        ((BaseAdapter) gridView.getAdapter()).notifyDataSetChanged();
    }

    /**
     * Without an output file the camera app returns the photo as a bitmap, which is saved to the
     * app's cache directory.
     */
    private void openCamera() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (intent.resolveActivity(getActivity().getPackageManager()) != null) {
            startActivityForResult(intent, REQUEST_CAMERA);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Ignores other request codes, a cancelled capture and an empty result.
        if (requestCode != REQUEST_CAMERA || resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        Bitmap photo = (Bitmap) data.getParcelableExtra("data");
        // The millisecond timestamp in the name gives each shot its own file in the cache
        // directory.
        File file = new File(getActivity().getCacheDir(), "camera_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            photo.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            // On a write error the callback receives null instead of a file.
            file = null;
        }
        callback.onCameraShot(file);
    }

    public void exitPreview() {
        previewView.setVisibility(View.GONE);
        callback.toggleActionBar(true);
    }

    private class ImageAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            // One extra cell for the camera: 10 images with showCamera give 11 cells.
            return images.size() + (showCamera ? 1 : 0);
        }

        @Override
        public Object getItem(int position) {
            // Returns null for the camera cell, which getView uses to draw the camera icon.
            return showCamera ? (position == 0 ? null : images.get(position - 1)) : images.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ImageView view = (ImageView) convertView;
            if (view == null) {
                view = new ImageView(getActivity());
                // Cell height is a third of the screen width, matching the three columns, so cells
                // come out square on a full-width grid.
                int size = getResources().getDisplayMetrics().widthPixels / 3;
                view.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, size));
                view.setScaleType(ImageView.ScaleType.CENTER_CROP);
            }
            String path = (String) getItem(position);
            if (path == null) {
                view.setImageResource(android.R.drawable.ic_menu_camera);
                // Clears a shade left over when this recycled view last showed a selected image.
                view.setColorFilter(null);
            } else {
                ImageLoader.getInstance().displayImage("file://" + path, view);
                // Selected images are shaded.
                view.setColorFilter(selected.contains(path) ? 0x88000000 : 0);
            }
            return view;
        }
    }
}
