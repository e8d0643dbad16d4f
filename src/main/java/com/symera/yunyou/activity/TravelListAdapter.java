/*
 * RecyclerView adapter that shows TravelListActivity's sellers list, which the activity owns and
 * fills. Each row shows the seller's name, comment count, star rating, price, logo and, when
 * possible, the distance from the user. Tapping a row opens that seller's detail screen. The
 * adapter reads activity.sellers directly, so the activity must notify it after changing the list.
 */
package com.symera.yunyou.activity;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.symera.yunyou.R;
import com.symera.yunyou.bean.SellerVO;
import com.symera.yunyou.util.CommonUtil;

class TravelListAdapter extends RecyclerView.Adapter<TravelListViewHolder> {
    TravelListActivity activity; //上下文

    TravelListAdapter(TravelListActivity activity) {
        this.activity = activity;
    }

    @Override
    public TravelListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Rows are inflated with the activity's requestContext and given to TravelListViewHolder,
        // which looks up the child views once.
        View v = LayoutInflater.from(activity.requestContext).inflate(R.layout.item_tourism, parent, false);
        return new TravelListViewHolder(this, v);
    }

    @Override
    public int getItemCount() {
        // The count always follows the live sellers list; it is 0 when nothing has loaded.
        return activity.sellers.size(); //数目
    }

    @Override
    public void onBindViewHolder(TravelListViewHolder holder, int position) {
        SellerVO seller = activity.sellers.get(position);

        holder.nameView.setText(seller.getName()); //店名
        holder.commentCountView.setText(seller.getCommentNum() + "人评论"); //评论数
        // The star level is turned into a string and parsed as a Float; text that is not numeric
        // makes Float.valueOf throw NumberFormatException.
        holder.ratingBar.setRating(Float.valueOf("" + seller.getStarLevel()));  //评星

        // getPrice() must be non-null here. A price of 0 shows the default price instead, for
        // example 0 with a default of 80 shows "80元".
        if (seller.getPrice().doubleValue() == 0) { //没有设置价格,使用默认的价格
            holder.priceView.setText(seller.getDefaultPrice() + "元");
        } else {
            holder.priceView.setText(seller.getPrice() + "元");
        }
        // A new listener is created on every bind, so a recycled holder always opens the seller
        // now at this position.
        holder.itemView.setOnClickListener(new TravelListItemClickListener(this, seller));

        //加载图片
        CommonUtil.PicassoLoadImg(activity.requestContext, holder.logoView, seller.getLogo(), 120, 96);

        // A distance is shown only when the user's location and both seller coordinates exist;
        // otherwise the distance view is hidden.
        if (activity.location != null && //位置不为空
                !TextUtils.isEmpty(seller.getLat()) && //商家的经纬度不为空
                !TextUtils.isEmpty(seller.getLon())
                ) {
            // The user's current coordinates are taken from the Location that the activity holds.
            LatLng location = new LatLng(activity.location.getLatitude(), activity.location.getLongitude()); //用户现在的经纬度
            // The seller's coordinates are stored as strings and parsed here; text that is not
            // numeric throws NumberFormatException.
            LatLng sellerLoc = new LatLng(Double.valueOf(seller.getLat()), Double.valueOf(seller.getLon())); //商家经纬度

            // The straight-line distance is in metres.
            float distance = AMapUtils.calculateLineDistance(location, sellerLoc); //距离（米）
            // Metres are divided by 1000 and shown to one decimal, so 2345.6 m becomes "2.3" and
            // is shown as "2.3KM".
            String distanceStr = String.format("%.1f", distance / 1000); //计算距离
            holder.distanceView.setText(distanceStr + "KM");  //距离显示
            holder.distanceView.setVisibility(View.VISIBLE); //把隐藏的显示出来
        } else {
            // The view is hidden explicitly because holders are recycled, and a distance left from
            // an earlier seller would otherwise stay visible.
            holder.distanceView.setVisibility(View.GONE);
        }

    }
}
