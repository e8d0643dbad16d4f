/*
 * On a failed order-list request, stops the fragment's refresh indicator and shows a short failure
 * toast, but only while the fragment is visible to the user.
 */
package com.symera.yunyou.activity;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * 订单错误监听
 */

class OrderListErrorListener implements Response.ErrorListener {
    final OrderListFragment fragment;

    OrderListErrorListener(OrderListFragment orderListFragment)
    {
        fragment = orderListFragment;
    }

    public void onErrorResponse(VolleyError error)
    {
        fragment.finishRefresh();
        // A fragment not currently shown to the user fails without a toast.
        if(fragment.getUserVisibleHint())
            Toast.makeText(fragment.getContext(), "\u8BA2\u5355\u8BF7\u6C42\u5931\u8D25\uFF0C\u5237\u65B0\u91CD\u8BD5", Toast.LENGTH_SHORT).show();
    }
}
