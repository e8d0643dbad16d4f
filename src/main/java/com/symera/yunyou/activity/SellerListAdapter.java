/*
 * Binds one SellerVO to a seller grid cell: name, logo, star rating, comment and visit counts,
 * distance and discount text. The distance label depends on the latest LocationEvent and on
 * sortMode, both held by WineBarListFragment. The fragment calls notifyDataSetChanged after a
 * location event or a new page, so the cells are redrawn with the current state.
 */
package com.symera.yunyou.activity;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.symera.yunyou.R;
import com.symera.yunyou.adapter.BaseListAdapter;
import com.symera.yunyou.adapter.CommonViewHolder;
import com.symera.yunyou.bean.SellerVO;
import com.symera.yunyou.util.CommonUtil;
import com.symera.yunyou.widgets.AVLoadingIndicatorView;

import java.math.BigDecimal;
import java.util.List;

/**
 * 商家列表适配器
 */
class SellerListAdapter extends BaseListAdapter<SellerVO> {
    /**
     * Supplies locationEvent and sortMode, and the host activity used for image loading.
     */
    final WineBarListFragment fragment;
    public SellerListAdapter(WineBarListFragment wineBarListFragment, Context context, int layouId, List<SellerVO> datas) {
        super(context, layouId, datas);
        this.fragment = wineBarListFragment;
    }

    @Override
    public void convert(CommonViewHolder holder, SellerVO data) {
        AVLoadingIndicatorView loadingView = (AVLoadingIndicatorView) holder.getView(R.id.avi);
        TextView nameTv = (TextView) holder.getView(R.id.winebar_name);
        ImageView logoIv = (ImageView) holder.getView(R.id.winebar_logo);
        CommonUtil.PicassoLoadImg(fragment.getActivity(), logoIv, data.getLogo(), 160, 100);//加载商家logo图片
        RatingBar ratingBar = (RatingBar) holder.getView(R.id.winebar_level);
        ratingBar.setRating(Float.valueOf(data.getStarLevel() + ""));//设置评价星级
        TextView commentNumTv = (TextView) holder.getView(R.id.winebar_commentNum);
        commentNumTv.setText(data.getCommentNum() + "\u4eba\u8bc4\u8bba");
        TextView collectionNumTv = (TextView) holder.getView(R.id.winebar_goNum);
        collectionNumTv.setText(data.getCollectionNum() + "\u4eba\u53bb\u8fc7");
        TextView winebarDistance = (TextView) holder.getView(R.id.winebar_distance);
        // Cleared first, so the label stays empty unless one of the cases below fills it.
        winebarDistance.setText("");
        // With no LocationEvent yet, the loading indicator and the distance label keep whatever
        // visibility they had.
        if (fragment.locationEvent != null) {
            // In default order the distance is computed here from the device fix to the seller's
            // coordinates; it is skipped when either coordinate string is empty.
            if (fragment.sortMode == 1) {
                AMapLocation mapLocation = fragment.locationEvent.getResult();
                if (mapLocation != null) {
                    if (!TextUtils.isEmpty(data.getLat()) && !TextUtils.isEmpty(data.getLon())) {
                        LatLng latLng1 = new LatLng(mapLocation.getLatitude(), mapLocation.getLongitude());
                        LatLng latLng2 = new LatLng(Double.valueOf(data.getLat()), Double.valueOf(data.getLon()));
                        // calculateLineDistance returns metres, so dividing by 1000 and formatting
                        // to one decimal turns 2345.6 into "2.3KM".
                        winebarDistance.setText(String.format("%.1f", AMapUtils.calculateLineDistance(latLng1, latLng2) / 1000) + "KM");//保留一位小数
                    }
                }
            }
            // In distance order the server's own distance value is shown unchanged, followed by
            // KM.
            if (fragment.sortMode == 2) {
                winebarDistance.setText(data.getDistance() + "KM");
            }
            // Once any location event exists, the spinner is hidden and the label is shown, even
            // if the label stayed empty.
            loadingView.setVisibility(View.GONE);
            winebarDistance.setVisibility(View.VISIBLE);
        }
        TextView discountTV = (TextView) holder.getView(R.id.winebar_discount);
        // A non-zero discount wins over defaultDiscount; either is scaled by 10, e.g. 0.85 gives
        // 8.5 between the fixed prefix and suffix.
        if (data.getDiscount() != null && data.getDiscount().doubleValue() != 0) {
            discountTV.setText("\u5168\u573a"+ data.getDiscount().multiply(new BigDecimal(10)).doubleValue()+"\u6298");
        } else {
            discountTV.setText("\u5168\u573a"+ data.getDefaultDiscount().multiply(new BigDecimal(10)).doubleValue()+"\u6298");
        }
        nameTv.setText(data.getName());
    }

}
