/*
 * Adapts CategoryVO items for LocalSpecActivity on top of BaseListAdapter. convert fills one row's
 * name text and loads its image from the item's URL.
 */
package com.symera.yunyou.activity;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.symera.yunyou.R;
import com.symera.yunyou.adapter.BaseListAdapter;
import com.symera.yunyou.adapter.CommonViewHolder;
import com.symera.yunyou.db.CategoryVO;
import com.symera.yunyou.util.CommonUtil;

import java.util.List;

class LocalSpecCategoryAdapter extends BaseListAdapter<CategoryVO> {
    final LocalSpecActivity activity;

    public LocalSpecCategoryAdapter(LocalSpecActivity activity, Context context, int layoutId, List items) {
        super(context, layoutId, items);
        this.activity = activity;
    }

    @Override
    public void convert(CommonViewHolder holder, CategoryVO item) {
        TextView nameView = (TextView) holder
                .getView(R.id.local_spec_category_name);
        ImageView imageView = (ImageView) holder
                .getView(R.id.local_spec_category);
        nameView.setText(item.getName());
        // The activity is passed as the load context. The same 160 and 100 values go to
        // PicassoLoadImg for every row.
        CommonUtil.PicassoLoadImg(this.activity, imageView,
                item.getImgurl(), 160, 100);
    }
}
