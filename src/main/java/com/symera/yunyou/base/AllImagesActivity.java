/*
 * Shows a grid of the device's JPEG images for the user to pick from. onCreate asks the media
 * scanner to rescan a directory, then, if external storage is mounted, shows a progress dialog and
 * starts MediaStoreScanTask on a new thread. That task fills imagePaths and sends a message to
 * handler. AllImagesHandler then dismisses the dialog and calls showImages on the main thread. The
 * confirm and cancel buttons hand off to listeners that read or clear
 * ImageGridAdapter.selectedPaths.
 */
package com.symera.yunyou.base;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.view.Window;
import android.widget.Button;
import android.widget.GridView;
import android.widget.TextView;
import android.widget.Toast;

import com.symera.yunyou.R;
import com.symera.yunyou.adapter.ImageGridAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class AllImagesActivity extends Activity {

	private GridView gridView;
	private ImageGridAdapter imageAdapter;
	private TextView countText;
	private Button confirmButton, cancelButton;
	Context context = this;
	/**
	 * Written only by the background scan. It is read by showImages after the handler message, so
	 * the two never run at once.
	 */
	List<String> imagePaths = new ArrayList<String>();
	/**
	 * Created in a field initializer on the main thread, so its messages are handled on the main
	 * thread. That is where showImages may touch views.
	 */
	@SuppressLint("HandlerLeak")
	Handler handler = new AllImagesHandler(this);

	/**
	 * Must run after setContentView, or every lookup returns null.
	 */
	private void findViews() {
		gridView = (GridView) findViewById(R.id.gridView);
		countText = (TextView) findViewById(R.id.count);
		confirmButton = (Button) findViewById(R.id.confirm);
		cancelButton = (Button) findViewById(R.id.cancel);
	}

	/**
	 * Relies on findViews having set the buttons first.
	 */
	private void bindListeners() {
		confirmButton.setOnClickListener(new ImageSelectClickListener(this));
		cancelButton.setOnClickListener(new ImageCancelClickListener(this));
	}

	private void loadImages() {
		// 通知相册更新
		Intent scannerIntent = new Intent(
				Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
		String filePath = Environment.getExternalStorageDirectory().getPath()
				+ "/Luxim/le/catch";
		scannerIntent.setData(Uri.fromFile(new File(filePath)));
		sendBroadcast(scannerIntent);

		// When storage is not mounted, no dialog is shown and no scan starts, so the grid stays
		// empty.
		if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
			Toast.makeText(context, "内存卡不可用", Toast.LENGTH_SHORT).show();
			return;
		}
		// Assigned before the thread starts, because the handler dismisses this dialog when the
		// scan finishes.
		progressDialog = ProgressDialog.show(context, null, "加载中。。。");
		Thread scanThread = new Thread(new MediaStoreScanTask(this));
		scanThread.start();
	}
	ProgressDialog progressDialog;


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_select_image);
		findViews();
		bindListeners();
		loadImages();
	}

	/**
	 * The count label shows how many paths the scan found, which can be more than what the grid
	 * fits on screen.
	 */
	protected void showImages() {
		imageAdapter = new ImageGridAdapter(context,
				R.layout.item_image_grid, imagePaths);
		gridView.setAdapter(imageAdapter);
		countText.setText("" + imagePaths.size());
	}
}
