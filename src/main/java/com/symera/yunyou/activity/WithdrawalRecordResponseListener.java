/*
 * Merges one page of withdrawal records into WithdrawalRecordActivity's list. Page 1 replaces the
 * list and later pages append to it. An empty page or a failure code instead calls decrementPage
 * and shows a toast.
 */
package com.symera.yunyou.activity;

import android.view.View;
import android.widget.Toast;

import com.android.volley.Response.Listener;
import com.symera.yunyou.bean.ExtractCashRecord;
import com.symera.yunyou.bean.WithdrawalRecordRes;

import java.util.List;

class WithdrawalRecordResponseListener implements Listener<WithdrawalRecordRes> {
    final WithdrawalRecordActivity activity;

    WithdrawalRecordResponseListener(WithdrawalRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(WithdrawalRecordRes response) {
        // The progress bar is hidden for every reply, and both branches below also stop the
        // refresh indicator.
        activity.progressBar.setVisibility(View.GONE);
        if ("00".equals(response.getReCode())) {
            activity.stopRefreshing();
            List<ExtractCashRecord> records = response.getRecords();
            if (records != null && records.size() > 0) {
                // For example, page 1 with 3 records leaves exactly those 3 rows, while page 2
                // adds its records after the rows already shown.
                if (activity.page == 1) {
                    activity.records.clear();
                }
                activity.records.addAll(records);
                activity.recordAdapter.notifyDataSetChanged();
            } else {
                activity.decrementPage();
                Toast.makeText(activity.activityContext, "目前还没有提现记录", Toast.LENGTH_SHORT).show();
            }
        } else {
            activity.stopRefreshing();
            activity.decrementPage();
            Toast.makeText(activity.activityContext, "请求失败，下拉重试", Toast.LENGTH_SHORT).show();
        }
    }
}
