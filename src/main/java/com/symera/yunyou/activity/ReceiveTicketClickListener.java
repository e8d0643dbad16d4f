/*
 * Click handler for the receive-ticket button. It shows a loading dialog and queues a
 * token-authenticated "user.td" request for the holder's order and first product, expecting a
 * YYQuanTicketRes that ReceiveTicketResponseListener turns into a ticket detail screen.
 */
package com.symera.yunyou.activity;

import android.view.View;

import com.android.volley.RequestQueue;
import com.symera.yunyou.api.ApiRequest;
import com.symera.yunyou.bean.OrderReceiveReq;
import com.symera.yunyou.bean.YYQuanTicketRes;
import com.symera.yunyou.util.CommonUtil;
import com.symera.yunyou.util.VolleyManager;
import com.symera.yunyou.view.LoadingDialog;

class ReceiveTicketClickListener implements View.OnClickListener {
    final OrderViewHolder holder;
    ReceiveTicketClickListener(OrderViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        LoadingDialog loading = new LoadingDialog(holder.context);
        loading.show();
        OrderReceiveReq req = new OrderReceiveReq();
        req.setUserId(CommonUtil.getUserId());
        req.setOrderId(holder.order.getId());
        req.setOrderProductId(holder.order.getProducts().get(0).getId());

        RequestQueue queue = VolleyManager.getInstence().creatRequestQueue(holder.context);
        // Both listeners get the same loading dialog, so it is closed on a reply and on a network
        // failure alike.
        ApiRequest<YYQuanTicketRes> request = new ApiRequest(holder.context, "user.td", req, YYQuanTicketRes.class, new ReceiveTicketResponseListener(this,loading), new ReceiveTicketErrorListener(this,loading));
        request.setNeedToken(true);
        queue.add(request);
    }
}
