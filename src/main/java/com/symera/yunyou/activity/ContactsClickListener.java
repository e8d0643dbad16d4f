/*
 * Click handler for the contacts entry: a user id of 0 is treated as not logged in and shows the
 * login dialog; otherwise TopContactsActivity is started.
 */
package com.symera.yunyou.activity;

import android.content.Intent;
import android.view.View;

/**
 * 联系人按钮点击事件监听
 */
class ContactsClickListener implements View.OnClickListener {
    final CommonInfoActivity activity;

    ContactsClickListener(CommonInfoActivity activity)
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
            Intent intent =new Intent(activity.context,TopContactsActivity.class);
            activity.startActivity(intent);
        }
    }
}
