/*
 * Click handler for the common accounts entry: a user id of 0 is treated as not logged in and
 * shows the login dialog; otherwise CommonAccountActivity is started.
 */
package com.symera.yunyou.activity;

import android.content.Intent;
import android.view.View;

/**
 * 常用账户点击监听
 */
class CommonAccountClickListener implements View.OnClickListener {

    final CommonInfoActivity activity;

    CommonAccountClickListener(CommonInfoActivity activity)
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
            Intent intent=new Intent(activity.context,CommonAccountActivity.class);
            activity.startActivity(intent);
        }
    }
}
