/*
 * Binds each ticket row with its product name and expiry text, and attaches a click listener that
 * opens that ticket's detail screen.
 */
package com.symera.yunyou.activity;

import android.content.Context;
import android.widget.TextView;

import com.symera.yunyou.R;
import com.symera.yunyou.adapter.BaseListAdapter;
import com.symera.yunyou.adapter.CommonViewHolder;
import com.symera.yunyou.bean.TicketVO;
import com.symera.yunyou.widgets.ScaleLayout;

import java.util.List;

class YunYouQuanTicketAdapter extends BaseListAdapter<TicketVO> {
    final YunYouQuanActivity activity;

    public YunYouQuanTicketAdapter(YunYouQuanActivity activity, Context context, int layoutId, List<TicketVO> datas) {
        super(context, layoutId, datas);
        this.activity = activity;
    }

    @Override
    public void convert(CommonViewHolder holder, TicketVO item) {
        ScaleLayout ticketLayout = (ScaleLayout) holder.getView(R.id.mc_ticket);
        TextView productNameView = (TextView) holder.getView(R.id.product_name);
        TextView cutoffTimeView = (TextView) holder.getView(R.id.cutoff_time);

        productNameView.setText(item.getProductName());
        // The text is the expiry prefix, a colon and the cutoff time exactly as the ticket stores
        // it, with no date formatting.
        cutoffTimeView.setText("有效期至" + ":" + item.getCutOffTime());
        // A new listener is attached on every bind, so a click opens the item most recently bound
        // to this view.
        ticketLayout.setOnClickListener(new YunYouQuanTicketClickListener(this, item));
    }
}
