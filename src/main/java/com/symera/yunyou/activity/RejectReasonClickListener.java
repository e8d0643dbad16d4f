/*
 * Click handler that opens RejectReasonActivity with the "orderId" extra read from the holder's
 * order at click time, so it follows whichever order the row currently shows.
 */
package com.symera.yunyou.activity;

import android.content.Intent;
import android.view.View;

class RejectReasonClickListener implements View.OnClickListener {
    OrderViewHolder holder;
    RejectReasonClickListener(OrderViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        Intent it = new Intent(holder.context, RejectReasonActivity.class);
        it.putExtra("orderId", holder.order.getId());
        holder.context.startActivity(it);
    }
}
