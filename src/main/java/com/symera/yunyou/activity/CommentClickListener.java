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

     CommentClickListener(OrderNormalViewHolder ordernormalviewholder)
     {
        holder = ordernormalviewholder;
          }

    public void onClick(View view)
    {
        // Whichever of the two listeners Volley calls dismisses this dialog.
        LoadingDialog dialog = new LoadingDialog(holder.context);
        dialog.show();//加载
        CommentTagRequest commenttagrequest = new CommentTagRequest();
        commenttagrequest.setUserId(CommonUtil.getUserId());
        // The first product's id is sent as text; StringBuilder appends a null id as "null".
        commenttagrequest.setOrderProductId((new StringBuilder()).append("")
               .append(holder.order.getProducts().get(0).getId())
               .toString());
       ApiRequest apirequest = new ApiRequest(holder.context, "comment.d", commenttagrequest, CommentTagResponse.class, new CommentSuccessListener2(this, dialog), new CommentErrorListener3(this, dialog));
       RequestQueue requestqueue = VolleyManager.getInstence().creatRequestQueue(holder.context);
        // The token flag is set before add(), so it is already in place when the queue sends the
        // request.
        apirequest.setNeedToken(true);
        requestqueue.add(apirequest);
    }
}
