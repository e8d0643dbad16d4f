/*
 * Screen listing the user's valid tickets in pages of twenty, with pull-to-refresh and load-more.
 * Every request goes to "user.tl" with a token, and YunYouQuanListResponseListener is built with
 * the requested page number. Load-more continues only while currentPage is below totalPages.
 */
package com.symera.yunyou.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.ProgressBar;

import cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.android.volley.RequestQueue;
import com.symera.yunyou.R;
import com.symera.yunyou.api.ApiRequest;
import com.symera.yunyou.base.ToolBarActivity;
import com.symera.yunyou.bean.TicketVO;
import com.symera.yunyou.bean.YYQuanListReq;
import com.symera.yunyou.bean.YYQuanListRes;
import com.symera.yunyou.util.VolleyManager;
import com.symera.yunyou.widgets.IconView;

import java.util.ArrayList;
import java.util.List;

public class YunYouQuanActivity extends ToolBarActivity implements BGARefreshLayout.BGARefreshLayoutDelegate {

    // 总页数
    int totalPages;
    // 当前页
    int currentPage;

    /**
     * The same instance is handed to the adapter in onCreate.
     */
    List<TicketVO> tickets = new ArrayList<>();
    YunYouQuanTicketAdapter ticketAdapter;
    ProgressBar progressBar;
    private ListView listView;
    BGARefreshLayout refreshLayout;

    @Override
    protected void setupRightIcon(IconView rightIcon) {
        super.setupRightIcon(rightIcon);
        rightIcon.setVisibility(View.GONE);
    }

    @Override
    protected void showTitle(String titleText) {
        super.showTitle("云游券");
    }

    /**
     * The page number goes both into the request and to the response listener.
     */
    private void requestTickets(int page) {
        YYQuanListReq yyQuanListReq = new YYQuanListReq();

        yyQuanListReq.setPage(page);
        yyQuanListReq.setSize(20);
        yyQuanListReq.setUserId(user.getId());
        yyQuanListReq.setValid(true);

        ApiRequest<YYQuanListRes> apiRequest = new ApiRequest<>(context, "user.tl", yyQuanListReq, YYQuanListRes.class,
                new YunYouQuanListResponseListener(this, page), new YunYouQuanErrorListener(this));
        RequestQueue requestQueue = VolleyManager.getInstence().creatRequestQueue(this);
        apiRequest.setNeedToken(true);
        requestQueue.add(apiRequest);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yyquan);
        progressBar = (ProgressBar) findViewById(R.id.progressBar);

        refreshLayout = (BGARefreshLayout)findViewById(R.id.refreshLayout);

        BGANormalRefreshViewHolder refreshViewHolder = new BGANormalRefreshViewHolder(context, true);
        refreshLayout.setRefreshViewHolder(refreshViewHolder);

        refreshLayout.setDelegate(this);

        this.listView = (ListView) findViewById(R.id.listView);

        ticketAdapter = new YunYouQuanTicketAdapter(this, context, R.layout.item_yyquan_ticket, tickets);
        listView.setAdapter(ticketAdapter);

        // The first load always asks for page 1; currentPage and totalPages stay 0 until they are
        // assigned elsewhere.
        requestTickets(1);
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        // Refresh reloads page 1 whatever currentPage holds.
        requestTickets(1);
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // With both counters still 0 before any response, 0 < 0 is false and load-more is
        // declined; e.g. currentPage 2 of 5 requests page 3.
        if(currentPage < totalPages) {
            requestTickets(currentPage + 1);
            return true;
        }
        // False tells the layout there is nothing more to load.
        return false;
    }
}
