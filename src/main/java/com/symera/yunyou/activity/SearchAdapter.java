/*
 * Binds SearchBean results in SearchActivity to rows that show an image, name, comment count and a
 * price or discount. It also attaches a click listener that opens the matching detail screen.
 */
package com.symera.yunyou.activity;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.symera.yunyou.R;
import com.symera.yunyou.adapter.BaseListAdapter;
import com.symera.yunyou.adapter.CommonViewHolder;
import com.symera.yunyou.bean.SearchBean;
import com.symera.yunyou.util.CommonUtil;

import java.math.BigDecimal;
import java.util.List;

class SearchAdapter extends BaseListAdapter<SearchBean> {

	final SearchActivity activity;
	
	public SearchAdapter(SearchActivity activity, Context context, int resource,
			List<SearchBean> datas) {
		super(context, resource, datas);
		this.activity = activity;
	}

	@Override
	public void convert(CommonViewHolder cvh, SearchBean item) {
		TextView product_name = cvh.getView(R.id.product_name);
		TextView discount_num = cvh.getView(R.id.discount_num);
		TextView seller_place = cvh.getView(R.id.seller_place);
		TextView distance_tv = cvh.getView(R.id.distance_tv);
		TextView discount_unit = cvh.getView(R.id.discount_unit);
		TextView discount_oldprice = cvh.getView(R.id.discount_oldprice);
		ImageView product_img = cvh.getView(R.id.product_img);
		
		// Distance is hidden for every search row.
		distance_tv.setVisibility(View.GONE);
		
		CommonUtil.PicassoLoadImg(context, product_img, item.getImgurl(), 96, 80);
		product_name.setText(item.getName());
		discount_num.setText(item.getCommentNum()+"人评论");
		// Rows are recycled, so both price labels are made visible again before a branch may hide
		// them.
		discount_unit.setVisibility(View.VISIBLE);
		discount_oldprice.setVisibility(View.VISIBLE);
		// For type 0, a zero price falls back to the default price and the unit label reads 元.
		if(item.getType()==0){//商品
			if(item.getPrice()==0){
				discount_unit.setText(""+item.getDefaultPrice());
			}else{
				discount_unit.setText(""+item.getPrice());
			}
			discount_oldprice.setText("元");
		}else{
			// Other types show a discount only when hasDiscount is set. The price, or the default
			// price when the price is zero, is multiplied by ten, so 0.85 shows as 8.5 折. Without
			// a discount both labels are hidden.
			if(item.isHasDiscount()){
				if(item.getPrice()==0){
					discount_unit.setText(""+new BigDecimal(item.getDefaultPrice()).multiply(new BigDecimal(10)).doubleValue());
				}else{
					discount_unit.setText(""+new BigDecimal(item.getPrice()).multiply(new BigDecimal(10)).doubleValue());
				}
				discount_oldprice.setText("折");
			}else{
				discount_unit.setVisibility(View.GONE);
				discount_oldprice.setVisibility(View.GONE);
			}
		}
		// A new listener is set on each bind, so a recycled row opens the bean it now shows.
		cvh.getConvertView().setOnClickListener(new SearchItemClickListener(this,item));
	}

}
