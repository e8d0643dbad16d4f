/*
 * Favourite-button handler on ProductDetailActivity: a logged-in user goes straight to
 * toggleFavor, while a logged-out user gets a centred NormalDialog asking them to log in first.
 */
package com.symera.yunyou.activity;

import android.view.Gravity;
import android.view.View;

import com.symera.yunyou.util.CommonUtil;

class LoginCheckClickListener implements View.OnClickListener {
    final ProductDetailActivity activity;

    LoginCheckClickListener(ProductDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

        if (CommonUtil.isLogin()) {//登录了
            activity.toggleFavor();
        } else {//未登录

            final com.flyco.dialog.widget.NormalDialog dialog = new com.flyco.dialog.widget.NormalDialog(activity.context);

            dialog.contentGravity(Gravity.CENTER)//
                    .content("你还没有登录，请先登录！")
                    .show();

            // The first button gets LoginDialogCancelListener2, which only dismisses, and the
            // second gets LoginDialogOkListener, which sets needFavorRefresh and opens
            // LoginActivity; the buttons are set after show().
            dialog.btnText("登录").setOnBtnClickL(new LoginDialogCancelListener2(LoginCheckClickListener.this, dialog), new LoginDialogOkListener(LoginCheckClickListener.this, dialog));
        }
    }
}
