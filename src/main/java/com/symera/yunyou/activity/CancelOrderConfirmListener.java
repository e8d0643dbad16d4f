/*
 * Confirms cancellation of the order bound to the parent's holder. It closes the dialog, shows a
 * loading dialog, and queues a token-authenticated "order.co" request whose two callbacks both
 * receive that loading dialog.
 */
package com.symera.yunyou.activity;

import com.android.volley.RequestQueue;
import com.symera.yunyou.api.ApiRequest;
import com.symera.yunyou.bean.BaseResponse;
import com.symera.yunyou.bean.DismissOrderReq;
import com.symera.yunyou.util.CommonUtil;
import com.symera.yunyou.util.VolleyManager;
import com.symera.yunyou.view.LoadingDialog;

class CancelOrderConfirmListener implements com.flyco.dialog.listener.OnBtnClickL {
    final CancelOrderClickListener parent;
    final com.flyco.dialog.widget.NormalDialog dialog;
    CancelOrderConfirmListener(CancelOrderClickListener parent, com.flyco.dialog.widget.NormalDialog dialog) {
        this.parent = parent;
        this.dialog = dialog;
    }

    @Override
    public void onBtnClick() {
        dialog.dismiss();
        // The progress dialog goes to both callbacks because this method returns before the reply
        // arrives, and whichever callback runs dismisses it.
        LoadingDialog progressDialog = new LoadingDialog(parent.holder.context); progressDialog.show();
        DismissOrderReq req = new DismissOrderReq(CommonUtil.getUserId(),parent.holder.order.getId());
        RequestQueue queue = VolleyManager.getInstence().creatRequestQueue(parent.holder.context);
        ApiRequest<BaseResponse> request = new ApiRequest<>(parent.holder.context, "order.co", req, BaseResponse.class, new CancelOrderResponseListener(this,progressDialog), new CancelOrderErrorListener(this,progressDialog));
        // setNeedToken is called before queue.add, since the queue may start dispatching the
        // request as soon as it is added.
        request.setNeedToken(true);
        queue.add(request);
    }
}
