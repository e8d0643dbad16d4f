/*
 * Lists the user's cash records as expandable groups, one per month. loadRecords asks for a page
 * of 20 under "user.crs" and hands the page number to CashRecordResponseListener; groupByMonth
 * files records into recordsByMonth and adds groups to monthGroups for the adapter.
 * Pull-to-refresh reloads page 1, and load-more asks for the next page only while currentPage is
 * below totalPages.
 */
package com.symera.yunyou.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ProgressBar;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.android.volley.RequestQueue;
import com.symera.yunyou.R;
import com.symera.yunyou.api.ApiRequest;
import com.symera.yunyou.base.ToolBarActivity;
import com.symera.yunyou.bean.CashRecord;
import com.symera.yunyou.bean.CashRecordRes;
import com.symera.yunyou.bean.IntegralRecordReq;
import com.symera.yunyou.util.DateUtil;
import com.symera.yunyou.util.VolleyManager;
import com.symera.yunyou.widgets.IconView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MoneyRecordActivity extends ToolBarActivity implements cn.bingoogolapple.refreshlayout.BGARefreshLayout.BGARefreshLayoutDelegate {

    BGARefreshLayout refreshLayout;

    private ExpandableListView recordList;


    ProgressBar progressBar;

    private MoneyRecordAdapter recordAdapter;

    int currentPage;  int totalPages;

    /**
     * Groups in first-seen month order; when this list is empty, groupByMonth starts its month map
     * afresh.
     */
    List<MoneyRecordGroup> monthGroups = new ArrayList<>();

    /**
     * Maps a "yyyy-MM" key to that month's records, collected across all pages loaded since the
     * groups were last emptied.
     */
    private Map<String, List<CashRecord>> recordsByMonth = new HashMap<>();

    private void loadRecords(int pageNo) {
        IntegralRecordReq req = new IntegralRecordReq();
        req.setUserId(user.getId());
        req.setPage(pageNo);
        req.setSize(20);
        // The listener receives pageNo together with the response; the request carries a token.
        ApiRequest apiRequest = new ApiRequest<CashRecordRes>(context,
                "user.crs", req,
                CashRecordRes.class,
                new CashRecordResponseListener(this, pageNo),
                new CashRecordErrorListener(this));
        apiRequest.setNeedToken(true);
        RequestQueue requestQueue = VolleyManager.getInstence().creatRequestQueue(this);
        requestQueue.add(apiRequest);
    }

    /**
     * A first page (the groups were just cleared) starts the months afresh. The first pass gives
     * every month not seen before a fresh empty list and fills the lists; records of an already
     * seen month join its existing list. The second pass adds a group for each new month only. For
     * example, 3 records across two months yield 2 groups. Groups follow the order in which months
     * first appear.
     */
    void groupByMonth(List<CashRecord> cashRecords) {
        if (monthGroups.isEmpty()) {
            recordsByMonth.clear();
        }
        List<String> newMonths = new ArrayList<>();
        for (CashRecord record : cashRecords) {
            String month = DateUtil.format(record.getCreateTime(), "yyyy-MM");
            if (!recordsByMonth.containsKey(month)) {
                recordsByMonth.put(month, new ArrayList<CashRecord>());
                newMonths.add(month);
            }
            recordsByMonth.get(month).add(record);
        }

        for (String month : newMonths) {
            List<CashRecord> monthRecordList = recordsByMonth.get(month);
            monthGroups.add(new MoneyRecordGroup(this, month, monthRecordList));
        }
        // Refreshes the adapter before counting groups, so newly added months are included in the
        // expand loop.
        recordAdapter.notifyDataSetChanged();

        int count = recordAdapter.getGroupCount();
        // Expands every group, so each month's records show without a tap.
        for (int i=0; i<count; i++) {
            recordList.expandGroup(i);
        }
    }

    @Override
    protected void setupRightIcon(IconView iconView) {
        super.setupRightIcon(iconView);
        iconView.setVisibility(View.GONE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_money_layout);

        progressBar = (ProgressBar)findViewById(R.id.progressBar);
        refreshLayout = (BGARefreshLayout)findViewById(R.id.refreshlayout);
        refreshLayout.setDelegate(this);
        refreshLayout.setRefreshViewHolder(new cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder(context, true));
        recordList = (ExpandableListView)findViewById(R.id.record_list);
        recordAdapter = new MoneyRecordAdapter(this);
        recordList.setAdapter(recordAdapter);
        // The first page is requested as soon as the list and its adapter exist.
        loadRecords(1);
        recordList.setOnGroupClickListener(new MoneyRecordGroupClickListener(this));
        titleView.setText("现金明细");
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout bgaRefreshLayout) {
        // Returns true only when a next page was requested: at page 2 of 3 it loads page 3 and
        // returns true; at page 3 of 3 it returns false.
        boolean ret = false;
        if (currentPage < totalPages) {
            loadRecords(currentPage + 1); ret = true;
        }
        return ret;
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout bgaRefreshLayout) {
        // A refresh always starts again from page 1.
        loadRecords(1);
    }
}
