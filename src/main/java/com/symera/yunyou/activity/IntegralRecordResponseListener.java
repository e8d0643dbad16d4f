/*
 * Volley success handler for one page of point records. On reply code 00, pageType 1 clears groups
 * so the page replaces the list, and any other value appends through showRecords. The activity's
 * currentPage and totalPages are then taken from the reply. Any other code, including null, toasts
 * a failure and leaves groups and paging untouched.
 */
package com.symera.yunyou.activity;

import android.view.View;
import android.widget.Toast;

import com.android.volley.Response;
import com.symera.yunyou.bean.IntegralRecord;
import com.symera.yunyou.bean.IntegralRecordRes;

import java.util.List;

class IntegralRecordResponseListener implements
        Response.Listener<IntegralRecordRes> {
    final IntegralRecordActivity activity;
    final int pageType;

    IntegralRecordResponseListener(IntegralRecordActivity activity, int pageType) {
        this.activity = activity;
        this.pageType = pageType;
    }

    @Override
    public void onResponse(IntegralRecordRes response) {
        // Refresh and load-more are both ended because either one may have started this request.
        this.activity.progressBar.setVisibility(View.GONE);
        this.activity.refreshLayout.endRefreshing();
        this.activity.refreshLayout.endLoadingMore();
        if ("00".equals(response.getReCode())) {
            List<IntegralRecord> records = response
                    .getRecords();
            // The clear must come before showRecords, or a fresh first page would be appended
            // after the old groups.
            if (this.pageType == 1)
                this.activity.groups.clear();
            this.activity.showRecords(records);
            this.activity.currentPage = response.getCurrentPage();
            this.activity.totalPages = response.getTotalPage();
        } else {
            Toast.makeText(this.activity.context, "查询失败", Toast.LENGTH_SHORT)
                    .show();
        }
    }
}
