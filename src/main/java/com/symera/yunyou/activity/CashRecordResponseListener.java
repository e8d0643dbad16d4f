/*
 * Handles one page of cash records. It stops the loading indicators, then on result code "00"
 * groups the page's records by month into the activity, starting over when it is page 1, and
 * stores the server's current and total page counts; any other code shows a failure toast.
 */
package com.symera.yunyou.activity;

import android.view.View;
import android.widget.Toast;

import com.android.volley.Response;
import com.symera.yunyou.bean.CashRecord;
import com.symera.yunyou.bean.CashRecordRes;

import java.util.List;

/**
 * 现金明细查询
 *
 */
class CashRecordResponseListener implements Response.Listener<CashRecordRes> {
    final MoneyRecordActivity activity;
    /**
     * The page this request asked for; 1 means a fresh load.
     */
    final int page;

    CashRecordResponseListener(final MoneyRecordActivity activity,final int page) {
        this.activity = activity;
        this.page=page;
    }

    @Override
    public void onResponse(CashRecordRes response) {
        activity.progressBar.setVisibility(View.GONE);
        activity.refreshLayout.endLoadingMore();
        activity.refreshLayout.endRefreshing();

        if("00".equals(response.getReCode())){
            List<CashRecord> records =response.getRecords();
            // A first-page result replaces the groups instead of adding to them, e.g. a
            // pull-to-refresh that returns page 1 clears the old months before regrouping.
            if(page==1){
                activity.monthGroups.clear();
            }
            activity.groupByMonth(records);
            // Both values come from the response, not from the requested page, so the activity's
            // paging follows what the server reports.
            activity.currentPage=response.getCurrentPage();
            activity.totalPages=response.getTotalPage();

        }else{
            Toast.makeText(activity.context,"现金明细查询失败",Toast.LENGTH_SHORT).show();
        }
    }
}
