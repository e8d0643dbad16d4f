/*
 * List adapter for favourites. Each FavorVO fills a logo, name, price, comment count and star
 * rating in its row. Only entries of type 0 show a price, using the default price when the price
 * is zero. The logo is loaded through CommonUtil with the owning fragment's activity as context.
 */
package com.symera.yunyou.activity;

import com.symera.yunyou.R;
import android.content.Context;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.symera.yunyou.adapter.BaseListAdapter;
import com.symera.yunyou.adapter.CommonViewHolder;
import com.symera.yunyou.bean.FavorVO;
import com.symera.yunyou.util.CommonUtil;

import java.util.List;

class FavorAdapter extends BaseListAdapter<FavorVO> {
    final FavorListFragment activity;

    public FavorAdapter(FavorListFragment fragment, Context context, int layoutId, List list) {
        super(context, layoutId, list);
        this.activity = fragment;
    }

    @Override
    public void convert(CommonViewHolder holder, FavorVO favor) {
        ImageView imageView = (ImageView)holder.getView(R.id.logo);
        TextView nameText = (TextView)holder.getView(R.id.merchant_name);
        TextView priceText = (TextView)holder.getView(R.id.money);
        TextView commentText = (TextView)holder.getView(R.id.comment_num);
        RatingBar ratingBar = (RatingBar)holder.getView(R.id.rating);
        nameText.setText(favor.getName());
        // For type 0, price 0.0 with default price 88 shows "￥88", and price 120.5 shows "￥120.5".
        // Any other type clears the price text.
        if(favor.getType().intValue() == 0) {
            if(favor.getPrice().doubleValue() == 0.0D) {
                priceText.setText("￥" + favor.getDefaultPrice());
            } else {
                priceText.setText("￥" + favor.getPrice());
            }
        } else {
            priceText.setText("");
        }

        // The count is followed by a fixed suffix, so 12 gives "12人评论".
        commentText.setText(favor.getCommentNum() + "人评论");
        ratingBar.setRating(favor.getStarLevel());
        // This reads the fragment's activity, so the fragment has to be attached while rows are
        // bound.
        CommonUtil.PicassoLoadImg(this.activity.getActivity(), imageView, favor.getImgurl(), 90, 72);
    }
}
