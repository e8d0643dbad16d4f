/*
 * List adapter for the reject-reason screen: each row shows one ReasonItem as a checkbox and a
 * text, and clicks write the checkbox state back into that item so ReasonSubmitClickListener can
 * read the choices later.
 */
package com.symera.yunyou.activity;

import android.content.Context;
import android.widget.CheckBox;
import android.widget.TextView;

import com.symera.yunyou.R;
import com.symera.yunyou.adapter.BaseListAdapter;
import com.symera.yunyou.adapter.CommonViewHolder;

import java.util.List;

class ReasonAdapter extends BaseListAdapter<ReasonItem> {

    final RejectReasonActivity activity;

    public ReasonAdapter(RejectReasonActivity activity,Context context, int layoutId, List datas) {
        super(context, layoutId, datas);
        this.activity = activity;
    }

    @Override
    public void convert(CommonViewHolder holder, ReasonItem reasonItem) {
        // Row views are reused, so the checkbox state is set from the item on every bind rather
        // than kept from a previous row.
        CheckBox item = (CheckBox) holder.getView(R.id.reason_item);
        TextView view = (TextView)holder.getView(R.id.item_reason);
        if(reasonItem.isChecked()){
            item.setChecked(true);
        }else{
            item.setChecked(false);
        }
        view.setText(reasonItem.getTxt());
        // A new listener is bound on each convert so a reused checkbox updates the item it now
        // shows, not one it showed earlier.
        item.setOnClickListener(new ReasonCheckClickListener(this,reasonItem));
    }
}
