/*
 * Handles the wallet balance response. The progress dialog and refresh animation are closed first,
 * in every case. On reCode "00" the response is kept as walletInfo. The stored user's money,
 * frozen money, points and frozen points are copied from it and saved. The views are refreshed
 * only after that. Any other code toasts a request failure.
 */
package com.symera.yunyou.activity;

import android.widget.Toast;

import com.android.volley.Response;
import com.symera.yunyou.base.YYApplication;
import com.symera.yunyou.bean.UpdateMoneyRes;
import com.symera.yunyou.bean.User;

class WalletUpdateMoneyListener implements Response.Listener<UpdateMoneyRes>{
    WalletActivity activity;

    WalletUpdateMoneyListener(WalletActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(UpdateMoneyRes response) {
        activity.progressDialog.dismiss();
        activity.refreshLayout.endRefreshing();
        if ("00".equals(response.getReCode())) { //返回成功
            activity.walletInfo = response;
            //修改用户账户金额信息
            User user = YYApplication.getInstance().getSharePreUtil().getUser();
            user.setMoney(response.getMoney());
            user.setFreezeMoney(response.getFreezeMoney());
            user.setIntegral(response.getIntegral());
            user.setFreezeIntegral(response.getFreezeIntegral());
            YYApplication.getInstance().getSharePreUtil().putUser(user);

            activity.refreshViews();
        } else {
            Toast.makeText(activity, "请求失败", Toast.LENGTH_SHORT).show();
        }
    }
}
