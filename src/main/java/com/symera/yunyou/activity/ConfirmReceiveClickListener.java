/*
 * Click handler for the confirm-receipt button. It shows a loading dialog and queues a
 * token-authenticated "order.recei" request for the holder's current order and its first product,
 * whose response and error listeners both close that dialog.
 */
package com.symera.yunyou.activity;

import android.view.View;

import com.android.volley.RequestQueue;
import com.symera.yunyou.api.ApiRequest;
import com.symera.yunyou.bean.BaseResponse;
import com.symera.yunyou.bean.OrderReceiveReq;
import com.symera.yunyou.util.CommonUtil;
import com.symera.yunyou.util.VolleyManager;
import com.symera.yunyou.view.LoadingDialog;

class ConfirmReceiveClickListener implements View.OnClickListener {
    final OrderViewHolder holder;
    ConfirmReceiveClickListener(OrderViewHolder holder) {
        this.holder = holder;
    }
    
    @Override
    public void onClick(View view) {
        LoadingDialog loading = new LoadingDialog(holder.context);
        loading.show();
        OrderReceiveReq req = new OrderReceiveReq();
        req.setUserId(CommonUtil.getUserId());
        req.setOrderId(holder.order.getId());
        // Only the first product is sent; an empty product list makes get(0) throw before any
        // request is built.
        req.setOrderProductId(holder.order.getProducts().get(0).getId());
        RequestQueue queue = VolleyManager.getInstence().creatRequestQueue(holder.context);
        ApiRequest request = new ApiRequest(holder.context, "order.recei", req, BaseResponse.class, new ConfirmReceiveResponseListener(this,loading), new ConfirmReceiveErrorListener(this,loading));
        request.setNeedToken(true);
        queue.add(request);
    }
}
