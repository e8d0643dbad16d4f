/*
 * RecyclerView adapter for a seller list. Each row shows the logo, name, an optional price,
 * rating, comment count and an alternating background. When a location is set and the seller has
 * coordinates, it also shows the straight-line distance. setLocation stores the user position and
 * rebinds every row, while setShow and setCategoryId change fields read at bind or tap time.
 */
package com.symera.yunyou.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.symera.yunyou.R;
import com.symera.yunyou.bean.SellerVO;
import com.symera.yunyou.util.CommonUtil;

import java.util.List;

public class SellerAdapter extends RecyclerView.Adapter<SellerViewHolder> {

    /**
     * Package-visible so SellerClickListener can read it at tap time and pass it to the detail
     * screen.
     */
    int categoryId;
    private AMapLocation location;
    /**
     * Read only in onBindViewHolder. setShow does not notify the adapter, so a change appears on
     * rows bound afterwards.
     */
    private boolean showFlag;
    Context context;
    private List<SellerVO> sellers;

    public SellerAdapter(Context context, List<SellerVO> sellers) {
        this.context = context;
        this.sellers = sellers;
    }

    public int getCategoryId() {
        return categoryId;
    }

    @Override
    public int getItemCount() {
        return sellers.size();
    }

    @Override
    public void onBindViewHolder(SellerViewHolder holder, int position) {
        SellerVO sellerVO = sellers.get(position);
        CommonUtil.PicassoLoadImg(context, holder.logoView, sellerVO.getLogo(), 120, 96);

        holder.itemView.setOnClickListener(new SellerClickListener(this, sellerVO));
        // This is the same element as sellerVO above.
        SellerVO item = sellers.get(position);
        if (showFlag) {
            holder.priceView.setVisibility(View.VISIBLE);
        } else {
            holder.priceView.setVisibility(View.GONE);
        }
        holder.nameView.setText(item.getName());
        holder.priceView.setText(item.getPrice() + "");
        holder.ratingBar.setRating(item.getStarLevel().floatValue());
        holder.commentCountView.setText(item.getCommentNum() + "人评论");

        // Hidden by default, so a recycled row drops an old distance whenever no location is set
        // or this seller lacks coordinates.
        holder.distanceView.setVisibility(View.GONE);
        if (location != null) {
            // Both coordinates must be non-empty strings that Double.valueOf can parse as numbers.
            if (!TextUtils.isEmpty(item.getLat()) && !TextUtils.isEmpty(item.getLon())) {
                // calculateLineDistance returns metres; dividing by 1000 and formatting to one
                // decimal gives kilometres, so 2345 m becomes "2.3KM".
                float distance = AMapUtils.calculateLineDistance(
                        new LatLng(location.getLatitude(), location.getLongitude()),
                        new LatLng(Double.valueOf(item.getLat()), Double.valueOf(item.getLon())));
                String distanceText = String.format("%.1f", distance / 1000);
                holder.distanceView.setText(distanceText + "KM");
                holder.distanceView.setVisibility(View.VISIBLE);
            }
        }

        // Even positions use white_2 and odd ones sliding_tab_strip, which gives the list
        // alternating row colors.
        if (position % 2 == 0) {
            holder.itemView.setBackgroundColor(context.getResources().getColor(R.color.white_2));
        } else {
            holder.itemView.setBackgroundColor(context.getResources().getColor(R.color.sliding_tab_strip));
        }
    }

    @Override
    public SellerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.seller_adapter, parent, false);
        SellerViewHolder vh = new SellerViewHolder(v);
        return vh;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public void setLocation(AMapLocation location)
    {
        // Every row must be rebound because each visible distance depends on this location.
        this.location=location;
        notifyDataSetChanged();
    }

    public void setShow(boolean showFlag)
    {
        this.showFlag=showFlag;
    }
}
