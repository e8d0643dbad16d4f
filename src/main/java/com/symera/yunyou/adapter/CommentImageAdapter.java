/*
 * Grid adapter for a comment's image files. It loads each file's thumbnail path into the cell's
 * image view, using the context of the CommentAdapter that created it.
 */
package com.symera.yunyou.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.symera.yunyou.R;
import com.symera.yunyou.bean.SFile;
import com.symera.yunyou.util.CommonUtil;

import java.util.List;

/**
 * Grid of comment thumbnails. Its context comes from the owning adapter's context.
 */
class CommentImageAdapter extends BaseListAdapter<SFile> {

  final CommentAdapter owner;
  public CommentImageAdapter(CommentAdapter owner,Context context, int layoutId, List<SFile> list) {
    super(context, layoutId, list);
    this.owner=owner;
  }

  @Override
  public void convert(CommonViewHolder holder, SFile item) {
    ImageView img = (ImageView) holder.getView(R.id.iv_image);
    // Calls PicassoLoadImg without the width and height arguments that the avatar and goods loads
    // pass.
    CommonUtil.PicassoLoadImg(owner.context,img,item.getThumbImgPath());
  }
}
