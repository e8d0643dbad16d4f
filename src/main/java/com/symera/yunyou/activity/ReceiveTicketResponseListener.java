/*
 * Handles the ticket reply. It closes the loading dialog, and on reCode "00" copies the first
 * product's name onto the returned TicketVO and opens YYQuanDetailActivity with it as the "ticket"
 * extra. Other codes toast the server's reMsg.
 */
package com.symera.yunyou.activity;

import android.content.Intent;
import android.widget.Toast;

import com.android.volley.Response;
import com.symera.yunyou.bean.TicketVO;
import com.symera.yunyou.bean.YYQuanTicketRes;
import com.symera.yunyou.view.LoadingDialog;

import java.io.Serializable;

class ReceiveTicketResponseListener implements Response.Listener<YYQuanTicketRes> {
    final ReceiveTicketClickListener owner;
    final LoadingDialog dialog;
    ReceiveTicketResponseListener(ReceiveTicketClickListener owner, LoadingDialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public void onResponse(YYQuanTicketRes res) {
        dialog.dismiss();
        if("00".equals(res.getReCode())){
            Intent it = new Intent(owner.holder.context, YYQuanDetailActivity.class);
            TicketVO ticketVO = res.getTicket();
            // The name is set before putExtra so that the extra includes it; a "00" reply without
            // a ticket would throw here.
            ticketVO.setProductName(owner.holder.order.getProducts().get(0).getProductName());
            it.putExtra("ticket", (Serializable) ticketVO);
            owner.holder.context.startActivity(it);
        }else{
            Toast.makeText(owner.holder.context, res.getReMsg(), Toast.LENGTH_SHORT).show();
        }
    }
}
