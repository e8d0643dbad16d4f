/*
 * When the record request fails, hides the progress bar, stops the refresh animation, hands back
 * the page counter through decrementPage and shows a toast telling the user to pull down to retry.
 */
package com.symera.yunyou.activity;

import android.view.View;
import android.widget.Toast;

import com.android.volley.Response.ErrorListener;
import com.android.volley.VolleyError;

class WithdrawalRecordErrorListener implements ErrorListener {
    final WithdrawalRecordActivity activity;

    WithdrawalRecordErrorListener(WithdrawalRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        activity.progressBar.setVisibility(View.GONE);
        activity.stopRefreshing();
        activity.decrementPage();
        Toast.makeText(activity.activityContext, "网络请求失败，下拉重试", Toast.LENGTH_SHORT).show();
    }
}
