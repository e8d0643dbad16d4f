/*
 * Favorite-button click: a logged-in user goes straight to the activity's favorite request;
 * otherwise a centered dialog asks the user to log in, and its two buttons are wired to the cancel
 * and confirm login listeners.
 */
package com.symera.yunyou.activity;

import android.view.Gravity;
import android.view.View;

import com.symera.yunyou.util.CommonUtil;

class FavorClickListener implements View.OnClickListener {
    final MerchantDetailActivity activity;

    FavorClickListener(final MerchantDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        boolean isLogin = CommonUtil.isLogin();
        if (isLogin) {
            activity.requestFavor();
        } else {
            final com.flyco.dialog.widget.NormalDialog dialog = new com.flyco.dialog.widget.NormalDialog(activity.context);
            dialog.contentGravity(Gravity.CENTER).content("你还没有登录，请先登录！").show();
            // Both button listeners get this listener, which lets the confirm path reach the
            // detail activity.
            dialog.btnText("登录")
                    .setOnBtnClickL(
                            new LoginDialogCancelListener(this, dialog),
                            new LoginDialogConfirmListener(this, dialog));
        }
    }
}
