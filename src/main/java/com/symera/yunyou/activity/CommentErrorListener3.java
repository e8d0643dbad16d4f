/*
 * Closes the loading dialog and shows a short "network error" toast when the comment-info request
 * fails.
 */
package com.symera.yunyou.activity;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.symera.yunyou.view.LoadingDialog;

 class CommentErrorListener3
        implements Response.ErrorListener
{
    final CommentClickListener clickListener;
    final LoadingDialog dialog;

     CommentErrorListener3(CommentClickListener commentClickListener, LoadingDialog loadingDialog)
    {
          clickListener = commentClickListener;
         dialog=loadingDialog;
    }

    public void onErrorResponse(VolleyError error)
    {
        // The dialog is dismissed first so it does not outlive the failed request; the toast uses
        // the row holder's context, reached through the click listener.
        dialog.dismiss();
        Toast.makeText(clickListener.holder.context, "网络异常", Toast.LENGTH_SHORT).show();
    }
}
