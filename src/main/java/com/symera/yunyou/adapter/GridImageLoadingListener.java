/*
 * Image-loading listener passed with each grid load in ImageGridAdapter. Both overrides only call
 * the base implementation, so loading start and cancel add no behaviour of their own.
 */
package com.symera.yunyou.adapter;

import android.view.View;

import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

class GridImageLoadingListener extends SimpleImageLoadingListener {

  final ImageGridAdapter owner;

  GridImageLoadingListener(ImageGridAdapter owner) {
    this.owner = owner;
  }

  @Override
  public void onLoadingCancelled(String imageUri, View view) {
    super.onLoadingCancelled(imageUri, view);
  }

  @Override
  public void onLoadingStarted(String imageUri, View view) {
    super.onLoadingStarted(imageUri, view);
  }
}
