/*
 * Counterpart of the list-row error handler for the order detail screen: on a failed comment-info
 * request it closes the loading dialog and shows a short "network error" toast with the activity's
 * context.
 */
package com.symera.yunyou.activity;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.symera.yunyou.view.LoadingDialog;

 class CommentTagErrorListener
        implements Response.ErrorListener
{
    final OrderDetailActivity activity;
    final LoadingDialog dialog;

    CommentTagErrorListener(OrderDetailActivity orderDetailActivity, LoadingDialog loadingDialog)
    {
            activity = orderDetailActivity;
        dialog=loadingDialog;
    }

    public void onErrorResponse(VolleyError error)
    {
     dialog.dismiss();
        Toast.makeText(activity.context, "网络异常", Toast.LENGTH_SHORT).show();
    }

}
