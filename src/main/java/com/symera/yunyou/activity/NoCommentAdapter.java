/*
 * Binds each NoCommentVO in NoCommentFragment's items list to an item_noevaluate row. Type 0 shows
 * the product name, price and product image. Type 1 shows the seller name and logo and hides the
 * price. Every bind attaches an EvaluateClickListener for the current bean to the evaluate button.
 */
package com.symera.yunyou.activity;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.symera.yunyou.R;
import com.symera.yunyou.adapter.BaseListAdapter;
import com.symera.yunyou.adapter.CommonViewHolder;
import com.symera.yunyou.bean.NoCommentVO;
import com.symera.yunyou.util.CommonUtil;

import java.util.List;

class NoCommentAdapter extends BaseListAdapter<NoCommentVO> {
	final NoCommentFragment fragment;

	@Override
	public void convert(CommonViewHolder holder, NoCommentVO bean) {
		TextView tvTittle = (TextView) holder.getView(R.id.tv_tittle);
		TextView tvPrice = (TextView) holder.getView(R.id.tv_price);
		Button btn = (Button) holder.getView(R.id.btn_evaluate);
		ImageView iv = (ImageView) holder.getView(R.id.iv_logo);
		// For types other than 0 and 1, the title, price and image are left as the holder last had
		// them.
		if (bean.getType() == 0) {
			tvTittle.setText(bean.getProductName());
			tvPrice.setVisibility(View.VISIBLE);
			tvPrice.setText("￥" + bean.getPrice());
			CommonUtil.PicassoLoadImg(fragment.getActivity(), iv,
					bean.getProductImg(), 90, 94);
		} else if (bean.getType() == 1) {
			tvTittle.setText(bean.getSellerName());
			// INVISIBLE keeps the price's space in the layout, whereas GONE would shift the row.
			tvPrice.setVisibility(View.INVISIBLE);
			CommonUtil.PicassoLoadImg(fragment.getActivity(), iv,
					bean.getSellerLogo(), 90, 94);
		}
		// The listener is replaced on every bind, so a reused row's button opens the bean now
		// shown, not the one it showed earlier.
		btn.setOnClickListener(new EvaluateClickListener(this, bean));
	}

	public NoCommentAdapter(NoCommentFragment fragment, Context context,
			int layoutId, List<NoCommentVO> datas) {
		super(context, layoutId, datas);
		this.fragment = fragment;
	}
}
