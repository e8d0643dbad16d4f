/*
 * RecyclerView adapter for TourismMainActivity. It inflates an item_tourism row for each holder
 * and wraps it in a TourismViewHolder that keeps a reference back to this adapter.
 */
package com.symera.yunyou.activity;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.symera.yunyou.R;

class TourismAdapter extends RecyclerView.Adapter<TourismViewHolder>{
    TourismMainActivity activity;

    TourismAdapter(TourismMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public TourismViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing false for attachToRoot lets the RecyclerView add the row itself, while the
        // parent still supplies the layout params.
        View v = LayoutInflater.from(activity).inflate(R.layout.item_tourism,parent,false);
        TourismViewHolder vh = new TourismViewHolder(this,v);
        return vh;
    }

    @Override
    public int getItemCount() {
        // TourismScrollListener compares against this count, so the bottom is reached when
        // position 59 is the last one visible.
        return 60;
    }

    @Override
    public void onBindViewHolder(TourismViewHolder holder, int position) {
    }

}
