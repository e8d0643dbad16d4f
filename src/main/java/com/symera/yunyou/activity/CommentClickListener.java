/*
 * Starts the review flow for a consumed order row. It shows a loading dialog, then posts a
 * "comment.d" request that needs a token, for the first product of the holder's order, through the
 * shared Volley queue. The success and error listeners both get the dialog, so either outcome can
 * close it.
 */
package com.symera.yunyou.activity;

import android.view.View;

import com.android.volley.RequestQueue;
import com.symera.yunyou.bean.CommentTagRequest;
import com.symera.yunyou.bean.CommentTagResponse;
import com.symera.yunyou.api.ApiRequest;
import com.symera.yunyou.util.CommonUtil;
import com.symera.yunyou.util.VolleyManager;
import com.symera.yunyou.view.LoadingDialog;

class CommentClickListener
        implements android.view.View.OnClickListener
{
   final OrderNormalViewHolder holder;

     CommentClickListener(OrderNormalViewHolder orderNormalViewHolder)
     {
        holder = orderNormalViewHolder;
          }

    public void onClick(View view)
    {
        LoadingDialog dialog = new LoadingDialog(holder.context);
        dialog.show();//加载
        // The holder's order needs at least one product; with an empty list, get(0) throws before
        // any request is queued.
        CommentTagRequest request = new CommentTagRequest();
        request.setUserId(CommonUtil.getUserId());
        // The first product's id is sent as text; a null id is sent as "null".
        request.setOrderProductId("" + holder.order.getProducts().get(0).getId());
       ApiRequest apiRequest = new ApiRequest(holder.context, "comment.d", request, CommentTagResponse.class, new CommentSuccessListener2(this, dialog), new CommentErrorListener3(this, dialog));
       RequestQueue requestQueue = VolleyManager.getInstence().creatRequestQueue(holder.context);
        apiRequest.setNeedToken(true);
        requestQueue.add(apiRequest);
    }
}
