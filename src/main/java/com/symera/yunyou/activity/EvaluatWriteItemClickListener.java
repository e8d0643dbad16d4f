/*
 * Opens the image selector when the first grid cell, the add button drawn by
 * EvaluatWriteImageAdapter, is tapped. Taps on chosen images do nothing.
 */
package com.symera.yunyou.activity;

import android.view.View;
import android.widget.AdapterView;

/**
 * 选中图片事件处理函数
 *
 */
class EvaluatWriteItemClickListener implements AdapterView.OnItemClickListener{

    final EvaluatWriteActivity activity;

    EvaluatWriteItemClickListener(EvaluatWriteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if(position==0){
            this.activity.openImageSelector();
        }
    }
}
