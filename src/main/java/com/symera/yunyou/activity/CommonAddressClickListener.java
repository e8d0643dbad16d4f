/*
 * Click handler for the common delivery address entry: a user id of 0 is treated as not logged in
 * and shows the login dialog; otherwise CommonAddressActivity is started.
 */
package com.symera.yunyou.activity;

import android.content.Intent;
import android.view.View;

/**
 * 常用收货地址点击监听
 */
class CommonAddressClickListener implements View.OnClickListener {
    final CommonInfoActivity activity;

    CommonAddressClickListener(CommonInfoActivity activity)
    {
        this.activity=activity;
    }

    @Override
    public void onClick(View v) {
        if(activity.user.getId()==0)
        {
            activity.showLoginDialog();
        }
        else
        {
            Intent intent=new Intent(activity.context,CommonAddressActivity.class);
            activity.startActivity(intent);
        }
    }
}
