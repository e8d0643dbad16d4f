/*
 * Click handler for the favor button on the seller detail page. A logged-in user toggles the favor
 * state through the activity. Anyone else gets a centered login prompt, whose two buttons are
 * handled by LoginDialogCancelListener3 and LoginDialogConfirmListener3.
 */
package com.symera.yunyou.activity;

import android.view.Gravity;
import android.view.View;

import com.symera.yunyou.util.CommonUtil;

class FavorClickListener3 implements View.OnClickListener {
    final WinBarDetailActivity activity;
    FavorClickListener3(WinBarDetailActivity winBarDetailActivity) {
        this.activity = winBarDetailActivity;
    }

    @Override
    public void onClick(View v) {//收藏
        if (CommonUtil.isLogin()) {//已经登录
            activity.toggleFavor();
        } else {
            com.flyco.dialog.widget.NormalDialog dialog = new com.flyco.dialog.widget.NormalDialog(activity.context);
            dialog.contentGravity(Gravity.CENTER).content("\u4f60\u8fd8\u6ca1\u6709\u767b\u5f55\uff0c\u8bf7\u5148\u767b\u5f55\uff01").show();
            // Both listeners receive this handler so that the confirm path can reach its activity;
            // they are attached after show().
            dialog.btnText("\u767b\u5f55")
                    .setOnBtnClickL(new LoginDialogCancelListener3(this, dialog), new LoginDialogConfirmListener3(this, dialog));
        }

    }
}
