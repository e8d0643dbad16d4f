/*
 * Fills the image grid inside one comment row, loading each attached file's thumbnail into the
 * item's ImageView with the fragment's context.
 */
package com.symera.yunyou.activity;

import android.content.Context;
import android.widget.ImageView;

import com.symera.yunyou.R;
import com.symera.yunyou.adapter.BaseListAdapter;
import com.symera.yunyou.adapter.CommonViewHolder;
import com.symera.yunyou.bean.SFile;
import com.symera.yunyou.util.CommonUtil;

import java.util.List;

/**
 * 评价图片Adapter类
 */
class CommentImageAdapter extends BaseListAdapter<SFile> {

    final CommentListFragment2 fragment;

    public CommentImageAdapter(CommentListFragment2 fragment, Context context, int layoutId, List<SFile> listDatas) {
        super(context, layoutId, listDatas);
        this.fragment = fragment;
    }

    @Override
    public void convert(CommonViewHolder holder, SFile file) {
        ImageView imgView = (ImageView)holder.getView(R.id.evaluat_write_img);
        // Uses the thumbnail path rather than the full image, and the overload without size
        // arguments, unlike the 80 by 64 call in CommentAdapter.
        CommonUtil.PicassoLoadImg(fragment.context,imgView,file.getThumbImgPath());
    }
}
