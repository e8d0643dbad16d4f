/*
 * ListView adapter that draws ProductListFragment2's products from the list the fragment shares
 * with it. getView reuses recycled rows through a ProductViewHolder2 kept in the view tag. It then
 * fills the image, name, price, comment and visit counts and the rating, and attaches a click
 * listener that opens the product detail.
 */
package com.symera.yunyou.activity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.symera.yunyou.R;
import com.symera.yunyou.bean.ProductVO;
import com.symera.yunyou.util.CommonUtil;
import com.symera.yunyou.util.StringUtils;

import java.util.List;

/**
 * 产品列表
 */
class ProductListAdapter2 extends BaseAdapter {
    final ProductListFragment2 fragment;

    protected Context context;
    protected List<ProductVO> products;

    public ProductListAdapter2(ProductListFragment2 productListFragment, Context context, List<ProductVO> products) {
        super();
        this.fragment = productListFragment;
        this.context = context;
        this.products = products;
    }

    @Override
    public int getCount() {
        return products.size();
    }

    @Override
    public Object getItem(int position) {
        return products.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row position serves as the id, so ids follow list order rather than the products.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final ProductVO product = products.get(position);
        ProductViewHolder2 viewHolder;
        // A new row is inflated and its views are looked up only once. Later binds read them back
        // from the tag, which skips repeated findViewById calls.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.product_list_item, null);
            viewHolder = new ProductViewHolder2(fragment);
            viewHolder.thumbImage = (ImageView) convertView.findViewById(R.id.thumb);
            viewHolder.nameText = (TextView) convertView.findViewById(R.id.name);
            viewHolder.subtitleText = (TextView) convertView.findViewById(R.id.product_subtitle);
            viewHolder.priceText = (TextView) convertView.findViewById(R.id.price);
            viewHolder.commentNumText = (TextView) convertView.findViewById(R.id.comments_num);
            viewHolder.orderNumText = (TextView) convertView.findViewById(R.id.order_num);
            viewHolder.badgeText = (TextView) convertView.findViewById(R.id.badge);
            viewHolder.ratingBar = (RatingBar) convertView.findViewById(R.id.rating);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ProductViewHolder2) convertView.getTag();
        }

        // The first image is loaded only when the image list is non-empty, its first entry has a
        // non-empty thumbnail path and the fragment still has an activity. The image loaded is
        // that entry's path. In every other case an empty path is passed.
        if (product.getImgList() != null && product.getImgList().size() > 0 && !StringUtils.isEmpty(product.getImgList().get(0).getThumbImgPath())
                && fragment.getActivity() != null) {
            CommonUtil.PicassoLoadImg(context,viewHolder.thumbImage,product.getImgList().get(0).getPath());
        } else {
            CommonUtil.PicassoLoadImg(context,viewHolder.thumbImage,"");
        }
        viewHolder.nameText.setText(product.getName());
        // A price of exactly 0 falls back to the default price, so a product with price 0 and
        // default price 99 shows 99.
        if (product.getPrice().doubleValue() == 0){
            viewHolder.priceText.setText(product.getDefaultPrice() + "");
        }else {
            viewHolder.priceText.setText(product.getPrice()+"");
        }
        viewHolder.commentNumText.setText(product.getCommentNum() + "评论");
        viewHolder.orderNumText.setText(product.getOrderNum() + "人去过");
        // The badge is hidden on every bind, so a recycled row never shows one.
        viewHolder.badgeText.setVisibility(View.GONE);
        // The star level goes through a string to become a Float. For example, a level of 4 gives
        // "4" and then 4.0f.
        viewHolder.ratingBar.setRating(Float.valueOf(product.getStarLevel() + ""));

        // A new listener is set on each bind because a recycled row may now hold a different
        // product.
        convertView.setOnClickListener(new ProductItemClickListener(this,product));
        return convertView;
    }
}
