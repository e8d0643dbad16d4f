/*
 * Fills a recommendation row from its Goods: image, name, comment and order counts with suffixes,
 * star rating, and a price whose format depends on the item type. Type 1 shows the price times ten
 * with one unit label, and type 0 shows a formatted amount with another. A zero price falls back
 * to the default price, and when both are zero the price views are hidden. Tapping the row opens
 * its target through RecommendClickListener.
 */
package com.symera.yunyou.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.symera.yunyou.R;
import com.symera.yunyou.bean.Goods;
import com.symera.yunyou.db.RecommendVO;
import com.symera.yunyou.util.CommonUtil;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.List;

public class RecommendAdapter extends BaseListAdapter<RecommendVO> {

  /**
   * Uses the default pattern of the current locale and is shared by every row this adapter binds.
   */
  private DecimalFormat   priceFormat   = new DecimalFormat();


  public RecommendAdapter(Context context, int layoutId, List<RecommendVO> list) {
    super(context, layoutId, list);
  }

  @Override
  public void convert(CommonViewHolder holder, RecommendVO item) {

    Goods goods = item.getGoods();
    ImageView imgMainPic = (ImageView) holder.getView(R.id.iv_goods);
    TextView tvProductName = (TextView) holder.getView(R.id.tvProductName);
    TextView tvSoldCount = (TextView) holder.getView(R.id.tv_soldCount);
    TextView tvCommentCount=(TextView)holder.getView(R.id.tv_commentCount);

    TextView tvPrice = (TextView) holder.getView(R.id.tvPrice);
    TextView tvPriceUnit = (TextView) holder.getView(R.id.tvPriceUnit);
    RatingBar ratingBar = (RatingBar) holder.getView(R.id.ratingBar);

    // The image loads, and the row is filled, only when goods is not empty.
    if (!CommonUtil.isEmpty(goods)) {
      CommonUtil.PicassoLoadImg(context, imgMainPic, item.getGoods().getImgurl(), 120, 86);
    } else {
      return;
    }

    tvProductName.setText(goods.getName());
    tvCommentCount.setText(goods.getCommentNum() + "评论");
    tvSoldCount.setText(goods.getOrderNum() + "人去过");
    ratingBar.setRating(goods.getStarLevel().floatValue());

    if (item.getType() == 1) {
      // When the price is zero, the default price is used instead. Building the BigDecimal from
      // the string form keeps the decimal digits exact; for example 0.85 times 10 gives 8.5.
      if (goods.getPrice().doubleValue() == 0) {
        BigDecimal b0 = new BigDecimal(String.valueOf(goods.getDefaultPrice()));
        BigDecimal b1 = new BigDecimal("10");
        tvPrice.setText("" + b0.multiply(b1).doubleValue());
      } else {
        BigDecimal b0 = new BigDecimal(String.valueOf(goods.getPrice()));
        BigDecimal b1 = new BigDecimal("10");
        tvPrice.setText("" + b0.multiply(b1).doubleValue());
      }
      tvPriceUnit.setText("折");
    }

    if (item.getType() == 0) {
      if (goods.getPrice().doubleValue() == 0) {
        // The same zero-price fallback applies here, but the amount goes through priceFormat
        // instead of being scaled.
        tvPrice.setText(priceFormat.format(goods.getDefaultPrice()));
      } else {
        tvPrice.setText(priceFormat.format(goods.getPrice()));
      }
      tvPriceUnit.setText("元");
    }

    // Visibility is set in both branches, so a recycled row never keeps a previous row's hidden or
    // shown state.
    if(goods.getPrice().doubleValue()==0 && goods.getDefaultPrice().doubleValue()==0){
      tvPrice.setVisibility(View.GONE);
      tvPriceUnit.setVisibility(View.GONE);
    } else {
      tvPrice.setVisibility(View.VISIBLE);
      tvPriceUnit.setVisibility(View.VISIBLE);
    }

    holder.getConvertView().setOnClickListener(new RecommendClickListener(this, item));
  }
}
