/*
 * Adapter for the rows of SharePopupDialog's menu. For each PopupMenuItem, convert fills the row's
 * icon from the item's image resource id and its label from the item's name. Inflation and view
 * lookup are left to BaseListAdapter and CommonViewHolder.
 */
package com.symera.yunyou.activity;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.symera.yunyou.R;
import com.symera.yunyou.adapter.BaseListAdapter;
import com.symera.yunyou.adapter.CommonViewHolder;

import java.util.List;

class PopupMenuAdapter extends BaseListAdapter<PopupMenuItem> {
    final SharePopupDialog popup;

    public PopupMenuAdapter(SharePopupDialog sharePopupDialog, Context context, int layoutId,
                            List<PopupMenuItem> listData) {
        super(context, layoutId, listData);
        this.popup = sharePopupDialog;
    }

    @Override
    public void convert(CommonViewHolder helper, PopupMenuItem item) {
        // Views are fetched through the holder on every bind, so a recycled row always shows the
        // current item's icon and name.
        ImageView itemIcon = (ImageView) helper.getView(R.id.popup_item_icon);
        TextView itemName = (TextView) helper.getView(R.id.name);
        itemIcon.setImageResource(item.getImgResId());
        itemName.setText(item.getName());
    }

}
