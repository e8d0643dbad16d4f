/*
 * Handles the response to a profile update. The progress dialog is always closed and the server
 * message is always shown. Only on reCode "00" is the cached user changed: it gets the uploaded
 * avatar URL, the nickname, birthday and region from the form, and the sex when one was chosen.
 * The user is then saved through sharePrefUtil.
 */
package com.symera.yunyou.activity;

import com.android.volley.Response;
import com.symera.yunyou.bean.BaseResponse;

class UserInfoUpdateListener implements Response.Listener<BaseResponse>{
    UserInfoActivity activity;
    String headUrl;

    UserInfoUpdateListener(UserInfoActivity activity, String headUrl) {
        this.activity = activity;
        this.headUrl = headUrl;
    }

    @Override
    public void onResponse(BaseResponse response) {
        activity.progressDialog.dismiss();
        //在提示信息前,先更行本地的用户信息
        if ("00".equals(response.getReCode())) { //返回正确
            activity.user.setHeadurl(headUrl);
            activity.user.setNickname(activity.nicknameEdit.getText().toString());
            // A sexValue of 0 means no choice was made, so the stored sex is kept in that case.
            if (activity.sexValue != 0) { //用户选择正确
                activity.user.setSex(String.valueOf(activity.sexValue));
            }
            activity.user.setBirthday(activity.birthdayText.getText().toString());
            activity.user.setResidence(activity.regionDisplayText.getText().toString());
            activity.sharePrefUtil.putUser(activity.user);
        }
        activity.showSnackbar(response.getReMsg());
    }
}
