/*
 * Binds each CommentVO of the comment list to a row. Time and remark are always shown, then
 * product or seller details depending on the comment type. A nested image grid appears when the
 * comment carries images, and a click handler opens the matching detail screen. Row images load
 * through the owning fragment's activity.
 */
package com.symera.yunyou.activity;

import android.content.Context;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.symera.yunyou.R;
import com.symera.yunyou.adapter.BaseListAdapter;
import com.symera.yunyou.adapter.CommonViewHolder;
import com.symera.yunyou.bean.CommentVO;
import com.symera.yunyou.util.CommonUtil;

import java.util.List;

class CommentAdapter extends BaseListAdapter<CommentVO>{

    final CommentListFragment2 fragment;

    public CommentAdapter(CommentListFragment2 fragment, Context context, int layoutId, List<CommentVO> listDatas) {
        super(context, layoutId, listDatas);
        this.fragment = fragment;
    }

    @Override
    public void convert(CommonViewHolder holder, CommentVO favorVO) {
        TextView commentTime = (TextView)holder.getView(R.id.comment_create_time);
        TextView remark = (TextView)holder.getView(R.id.comment_remark);
        ImageView icon = (ImageView)holder.getView(R.id.evaluat_write_img);
        commentTime.setText(favorVO.getCreateTime());
        remark.setText(favorVO.getRemark());
        TextView title = (TextView)holder.getView(R.id.product_title);
        TextView priceTxt = (TextView)holder.getView(R.id.product_price);
        // Type 0 is a product comment, showing the product name, the price with a ￥ prefix and the
        // product image. Type 1 is a seller comment: it shows the seller name and image and hides
        // the price while keeping its space (INVISIBLE, not GONE).
        if(favorVO.getType()==0){
            priceTxt.setVisibility(View.VISIBLE);
            title.setText(favorVO.getProductName());
            priceTxt.setText("￥"+favorVO.getPrice());
            CommonUtil.PicassoLoadImg(fragment.getActivity(),icon,favorVO.getProductImg(),80,64);
        }else if(favorVO.getType()==1){
            title.setText(favorVO.getSellerName());
            priceTxt.setVisibility(View.INVISIBLE);
            CommonUtil.PicassoLoadImg(fragment.getActivity(),icon,favorVO.getSellerImg(),80,64);
        }
        GridView gridView = (GridView)holder.getView(R.id.comment_image_list);
        // A fresh CommentImageAdapter is built on every bind because the row view may be recycled
        // from another comment. GONE collapses the grid when the comment has no images.
        if(favorVO.getImgList().size()>0){
            gridView.setVisibility(View.VISIBLE);
            gridView.setAdapter(new CommentImageAdapter(fragment,fragment.context,R.layout.select_image_item,favorVO.getImgList()));
        }else{
            gridView.setVisibility(View.GONE);
        }
        // A new listener per bind ties the click to this row's current comment, not to whichever
        // comment the recycled view showed before.
        holder.getConvertView().setOnClickListener(new CommentItemClickListener(this,favorVO));
    }
}
