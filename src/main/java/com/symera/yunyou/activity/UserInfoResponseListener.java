/*
 * Applies a user-info reply. When reCode is "00", it saves the returned user and redraws the user
 * center's badges and profile from the reply. Any other code leaves everything unchanged.
 */
package com.symera.yunyou.activity;

import com.android.volley.Response;
import com.symera.yunyou.base.YYApplication;
import com.symera.yunyou.bean.User;
import com.symera.yunyou.bean.UserInfoCountRes;

import java.util.Map;

class UserInfoResponseListener implements Response.Listener<UserInfoCountRes> {
    final UserCenterFragment owner;

    UserInfoResponseListener(UserCenterFragment owner) {
        super();
        this.owner = owner;
    }

    @Override
    public void onResponse(UserInfoCountRes stat3333) {
        if ("00".equals(stat3333.getReCode())) {
            Map<String, String> stat3 = stat3333.getStat();
            User user = stat3333.getUser();
            User user2 = YYApplication.getInstance().getSharePreUtil().getUser();
            // Token and expiry are copied from the stored user before putUser replaces it, so the
            // saved session carries over the refresh.
            user.setToken(user2.getToken());
            user.setExpireTime(user2.getExpireTime());
            YYApplication.getInstance().getSharePreUtil().putUser(user);
            this.owner.updateOrderCounts(stat3);
            this.owner.updateUserView(user);
        }

    }
}
