/*
 * Feeds the product RecyclerView from ProductListFragment's shared products list, discount and
 * location. Each row shows name, comment count, star rating, first thumbnail and a price. The
 * price is the product price, or the default price when that is zero, discounted when the product
 * is on sale and the fragment has a discount. A straight-line distance appears when both the user
 * and the product have coordinates, and taps open the detail page through ProductClickListener.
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
import com.symera.yunyou.bean.ProductVO;
import com.symera.yunyou.util.CommonUtil;

import java.math.BigDecimal;

class ProductListAdapter extends RecyclerView.Adapter<ProductViewHolder> {
    final ProductListFragment listFragment;

    ProductListAdapter(ProductListFragment fragment) {
        this.listFragment = fragment;
    }

    @Override
    public ProductViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflated against the parent but not attached, since RecyclerView adds rows itself.
        LayoutInflater inflater = LayoutInflater.from(listFragment.getActivity());
        View itemView = inflater.inflate(R.layout.item_product, viewGroup, false);
        ProductViewHolder holder = new ProductViewHolder(this, itemView);
        return holder;
    }

    @Override
    public int getItemCount() {
        // Counts the fragment's list directly, so every change to that list has to be followed by
        // a notify call, as the fragment and its listeners do.
        return listFragment.products.size();
    }

    @Override
    public void onBindViewHolder(ProductViewHolder viewHolder, int i) {
        ProductVO productVO = listFragment.products.get(i);
        viewHolder.nameText.setText(productVO.getName());
        viewHolder.commentCountText.setText(productVO.getCommentNum() + "人评论");
        viewHolder.ratingBar.setRating(Float.valueOf("" + productVO.getStarLevel()));
        BigDecimal zero = new BigDecimal(0);
        BigDecimal price = productVO.getPrice().doubleValue() == 0 ? productVO.getDefaultPrice() : productVO.getPrice();

        // Example: a price of 200.00 with discount 0.8 shows 折前:200.00元 above 160.00元, the product
        // rounded down to two decimals.
        if (productVO.getIsSale() != null && productVO.getIsSale() && listFragment.discount != null) {
            viewHolder.originalPriceText.setVisibility(View.VISIBLE);
            viewHolder.originalPriceText.setText("折前:" +price + "元");
            BigDecimal disPrice = price.multiply(listFragment.discount).setScale(2, BigDecimal.ROUND_DOWN);
            viewHolder.priceText.setText(disPrice + "元");
        } else {
            // Hidden in this branch because a recycled row may still carry a previous product's
            // original-price label.
            viewHolder.originalPriceText.setVisibility(View.GONE);
            viewHolder.priceText.setText(price + "元");
        }

        String text = viewHolder.priceText.getText().toString();

        // Only the first image's thumbnail is loaded, at 120 by 96; with no images the same loader
        // is called with an empty path.
        if (productVO.getImgList() != null && productVO.getImgList().size() != 0) {
            CommonUtil.PicassoLoadImg(listFragment.getActivity(), viewHolder.image, productVO.getImgList().get(0).getThumbImgPath(),120,96);
        }else{
            CommonUtil.PicassoLoadImg(listFragment.getActivity(), viewHolder.image, "",120,96);
        }

        viewHolder.itemView.setOnClickListener(new ProductClickListener(this, productVO));
        // Distance needs the location delivered by the fragment's LocationEvent handler and
        // non-empty product coordinates. The coordinates are parsed with Double.valueOf, so a
        // non-numeric string throws.
        if (listFragment.location != null
                && !TextUtils.isEmpty(productVO.getLat())
                && !TextUtils.isEmpty(productVO.getLon())) {
            LatLng productLatlng = new LatLng(Double.valueOf(productVO.getLat()), Double.valueOf(productVO.getLon()));
            LatLng userLatlng = new LatLng(listFragment.location.getLatitude(), listFragment.location.getLongitude());
            float distance = AMapUtils.calculateLineDistance(userLatlng, productLatlng);
            // Meters to kilometers with one decimal, for example 2345 m becomes 2.3KM;
            // String.format uses the default locale.
            String result = String.format("%.1f", distance / 1000);
            viewHolder.distanceText.setText(result + "KM");
            viewHolder.distanceText.setVisibility(View.VISIBLE);
        } else {
            // Hidden otherwise, so a recycled row doesn't keep another product's distance.
            viewHolder.distanceText.setVisibility(View.GONE);
        }

    }

}
