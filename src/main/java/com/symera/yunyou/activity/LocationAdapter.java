/*
 * Supplies the rows of SelectAreaActivity's province, city and district list. Each row inflates
 * item_area and shows the LocalLocation's name. AreaListResponseListener refills it with clear,
 * then addAll, then update.
 */
package com.symera.yunyou.activity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.symera.yunyou.R;
import com.symera.yunyou.bean.LocalLocation;

/**
 * 地理信息的适配器
 */
class LocationAdapter extends ArrayAdapter<LocalLocation> {
    LayoutInflater inflater;
    final SelectAreaActivity activity;

    public LocationAdapter(SelectAreaActivity activity, Context context) {
        super(context, 0);
        this.activity = activity;
        inflater = LayoutInflater.from(activity);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new row is inflated on every call; convertView is overwritten, not reused.
        convertView = inflater.inflate(R.layout.item_area, null);
        TextView nameTextView = (TextView) convertView.findViewById(R.id.etv_name);
        nameTextView.setText(getItem(position).getName());
        return convertView;
    }

    /**
     * This is called last in a refill, so the list redraws with the new level's entries.
     */
    public void update() {
        notifyDataSetChanged();
    }
}
