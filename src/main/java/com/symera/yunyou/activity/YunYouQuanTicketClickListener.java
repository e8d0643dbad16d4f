/*
 * Opens YYQuanDetailActivity for the ticket captured when the row was bound and passes it as the
 * "ticket" extra; because putExtra accepts it, TicketVO is Serializable or Parcelable.
 */
package com.symera.yunyou.activity;

import android.content.Intent;
import android.view.View;

import com.symera.yunyou.bean.TicketVO;

class YunYouQuanTicketClickListener implements View.OnClickListener {
    final YunYouQuanTicketAdapter adapter;
    final TicketVO ticket;

    YunYouQuanTicketClickListener(YunYouQuanTicketAdapter adapter, TicketVO ticket) {
        this.adapter = adapter;
        this.ticket = ticket;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(adapter.activity.context, YYQuanDetailActivity.class);
        intent.putExtra("ticket", ticket);
        adapter.activity.startActivity(intent);
    }
}
