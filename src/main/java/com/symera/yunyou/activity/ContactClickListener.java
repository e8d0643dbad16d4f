/*
 * Despite its name, a tap asks the order detail activity to request comment info for whatever
 * order it holds at click time.
 */
package com.symera.yunyou.activity;

import android.view.View;

class ContactClickListener  implements android.view.View.OnClickListener {
    final OrderDetailActivity activity;

    ContactClickListener(OrderDetailActivity orderDetailActivity)
        {
        activity = orderDetailActivity;
        }

        public void onClick(View view)
        {
            activity.requestComment(activity.order);//获取评论请求
        }

}
