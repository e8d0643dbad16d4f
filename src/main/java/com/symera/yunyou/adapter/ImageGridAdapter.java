/*
 * Grid of local image files in which each cell toggles selection on tap. The selection lives in
 * the static selectedPaths list, shared by every instance and by ImageSelectClickListener. The
 * listener updates that list and the cell's checkmark and tint; convert redraws the same state
 * from the list whenever a cell is bound.
 */
package com.symera.yunyou.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.widget.ImageView;

import com.symera.yunyou.R;
import com.symera.yunyou.base.YYApplication;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;

import java.util.LinkedList;
import java.util.List;

public class ImageGridAdapter extends BaseListAdapter<String> {

  /**
   * Static, so selections persist across adapter instances until something clears the list. Paths
   * are matched with equals.
   */
  public static List<String> selectedPaths = new LinkedList<String>();

  private ImageLoader imageLoader;

  private DisplayImageOptions options;

  public ImageGridAdapter(Context context, int layoutId, List<String> list) {
    super(context, layoutId, list);
    imageLoader = YYApplication.getInstance().getImageLoader();

    // The options clear the view before each load, cache on disk, scale exactly to the view,
    // decode as RGB_565 and fade the image in over 300 ms.
    options = new DisplayImageOptions.Builder().resetViewBeforeLoading(true).cacheOnDisc(true).imageScaleType(ImageScaleType.EXACTLY)
        .bitmapConfig(Bitmap.Config.RGB_565).displayer(new FadeInBitmapDisplayer(300)).build();
  }

  @Override
  public void convert(CommonViewHolder holder, String t) {
    // Resets the placeholder, checkbox and tint first. This clears state left by a recycled cell
    // before the async load and the selection check apply.
    holder.setImageResource(R.id.imgMainPic, R.drawable.picture_no);
    holder.setImageResource(R.id.checkmark, R.drawable.checkbox_off);

    ImageView imgMainPic = (ImageView) holder.getView(R.id.imgMainPic);
    ImageView imgCheckMask = (ImageView) holder.getView(R.id.checkmark);
    imageLoader.displayImage("file://" + t, // file:///mnt/sdcard/b.jpg
        imgMainPic, options, new GridImageLoadingListener(this));

    // The tint is cleared here and set again below only for selected paths.
    imgMainPic.setColorFilter(null);

    imgMainPic.setOnClickListener(new ImageSelectClickListener(this, t, imgMainPic, imgCheckMask));

    // show the selected state for paths that are already chosen
    if (selectedPaths.contains(t)) {
      imgCheckMask.setImageResource(R.drawable.checkbox_on);
      imgMainPic.setColorFilter(Color.parseColor("#77000000"));
    }
  }
}
