/*
 * Volley error callback for the add-contact submission: it closes the activity's progress dialog
 * and shows a short fixed toast, without finishing the activity or changing its state.
 */
package com.symera.yunyou.activity;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * 新增联系人请求错误监听器
 */
class AddContactErrorListener implements Response.ErrorListener {
    final AddPeopleInfoActivity activity;
    AddContactErrorListener(AddPeopleInfoActivity peopleInfoActivity) {
        this.activity = peopleInfoActivity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        activity.progressDialog.dismiss();
        Toast.makeText(activity, "\u63d0\u4ea4\u8054\u7cfb\u4eba\u5931\u8d25,\u8bf7\u91cd\u8bd5", Toast.LENGTH_SHORT).show();
    }
}
