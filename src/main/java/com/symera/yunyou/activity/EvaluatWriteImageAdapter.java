/*
 * Renders the image grid of EvaluatWriteActivity. Slot 0 is an add-image button, and the other
 * slots show chosen local files through Universal Image Loader.
 */
package com.symera.yunyou.activity;

import android.content.Context;
import android.widget.ImageView;

import com.symera.yunyou.R;
import com.symera.yunyou.adapter.BaseListAdapter;
import com.symera.yunyou.adapter.CommonViewHolder;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

/**
 * 待评价图片列表Adapter类
 *
 */
class EvaluatWriteImageAdapter extends BaseListAdapter<String> {

    final EvaluatWriteActivity activity;

    public EvaluatWriteImageAdapter(EvaluatWriteActivity activity, Context context, int layoutId, List<String> listDatas) {
        super(context, layoutId, listDatas);
        this.activity = activity;
    }

    @Override
    public void convert(CommonViewHolder holder, String image) {
        ImageView imgView = (ImageView)holder.getView(R.id.evaluat_write_img);
        if(holder.getmPosition() == 0){
            imgView.setImageResource(R.drawable.evaluate_add_img);
        }else{
            ImageLoader.getInstance().displayImage("file://"+ image, imgView);
        }
    }
}
