/*
 * View holder for tourism rows that keeps only the inflated item view and the adapter that created
 * it.
 */
package com.symera.yunyou.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;

class TourismViewHolder extends RecyclerView.ViewHolder {

    TourismAdapter adapter;

    public TourismViewHolder(TourismAdapter adapter,View itemView) {
        super(itemView);
        this.adapter = adapter;        
    }
}
