/*
 * Failure handler for the user-info request. It does nothing, so the page keeps the profile and
 * badges drawn on start.
 */
package com.symera.yunyou.activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class UserInfoErrorListener implements Response.ErrorListener {
    final UserCenterFragment owner;

    UserInfoErrorListener(UserCenterFragment owner) {
        super();
        this.owner = owner;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
    }
}
