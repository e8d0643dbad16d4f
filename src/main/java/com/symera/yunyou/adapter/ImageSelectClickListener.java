/*
 * Click handler for one grid cell. It adds or removes the cell's path in ImageGridAdapter's shared
 * selectedPaths, then updates the checkmark and the dark translucent tint to match, drawing them
 * the same way ImageGridAdapter.convert does.
 */
package com.symera.yunyou.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

import com.symera.yunyou.R;

class ImageSelectClickListener implements View.OnClickListener {
  final ImageGridAdapter owner;
  final String path;
  final ImageView imageView;
  final ImageView checkMaskView;

  ImageSelectClickListener(ImageGridAdapter owner, String path, ImageView img, ImageView checkMask) {
    this.owner = owner;
    this.path = path;
    this.imageView = img;
    this.checkMaskView = checkMask;
  }

  // toggles whether the image path is selected
  @Override
  public void onClick(View v) {
    // selectedPaths is static, so reaching it through owner changes the list shared by all grids.
    if (owner.selectedPaths.contains(path)) {
      owner.selectedPaths.remove(path);
      checkMaskView.setImageResource(R.drawable.checkbox_off);
      imageView.setColorFilter(null);
    } else {
      owner.selectedPaths.add(path);
      checkMaskView.setImageResource(R.drawable.checkbox_on);
      imageView.setColorFilter(Color.parseColor("#77000000"));
    }
  }
}
