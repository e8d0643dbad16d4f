/*
 * Screen listing the user's cash-withdrawal records, twenty per page, with pull-to-refresh and
 * load-more. Each action sets page and sends "user.ecrs" with a token, and results go to
 * WithdrawalRecordResponseListener and WithdrawalRecordErrorListener, which both receive this
 * activity. decrementPage undoes a load-more page step without going below 1, and stopRefreshing
 * ends both refresh indicators.
 */
package com.symera.yunyou.activity;

import android.content.Context;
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
import com.symera.yunyou.bean.ExtractCashRecord;
import com.symera.yunyou.bean.WithdrawalRecordReq;
import com.symera.yunyou.bean.WithdrawalRecordRes;
import com.symera.yunyou.util.CommonUtil;
import com.symera.yunyou.util.VolleyManager;
import com.symera.yunyou.widgets.IconView;
import com.symera.yunyou.widgets.StepsView;

import java.util.ArrayList;
import java.util.List;

public class WithdrawalRecordActivity extends ToolBarActivity implements BGARefreshLayout.BGARefreshLayoutDelegate {

	
	/**
	 * The same list instance is handed to the adapter in onCreate, so it must not be reassigned.
	 */
	List<ExtractCashRecord> records = new ArrayList<>();
    /**
     * 1-based page number sent with the next request; refresh resets it to 1.
     */
    int page = 1;
    private static int pageSize = 20;
    private ListView listView;
    WithdrawalRecordAdapter recordAdapter;
    StepsView stepsView;
    private BGARefreshLayout refreshLayout;
    Context activityContext;
    ProgressBar progressBar;
    
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_withdrawal_list);
		activityContext = this;
		
		progressBar = (ProgressBar) findViewById(R.id.progressBar);
		
		titleView.setText("提现记录");
		refreshLayout = (BGARefreshLayout)findViewById(R.id.refreshLayout);
		
		listView = (ListView)findViewById(R.id.listView);
		recordAdapter = new WithdrawalRecordAdapter(this, context, R.layout.item_withdrawals_record, records);
		listView.setAdapter(recordAdapter);
		
		refreshLayout.setDelegate(this);
		BGANormalRefreshViewHolder refreshViewHolder = new BGANormalRefreshViewHolder(this, true);
		refreshLayout.setRefreshViewHolder(refreshViewHolder);
		
		requestRecords();
	}

	private void requestRecords() {
		WithdrawalRecordReq req = new WithdrawalRecordReq();
		req.setUserId(CommonUtil.getUserId());
		req.setPage(page);
		req.setSize(pageSize);
		ApiRequest<WithdrawalRecordRes> apiRequest = new ApiRequest<>(context, "user.ecrs", req, WithdrawalRecordRes.class,
				new WithdrawalRecordResponseListener(this),
				new WithdrawalRecordErrorListener(this));
		RequestQueue requestQueue = VolleyManager.getInstence().creatRequestQueue(context);
		apiRequest.setNeedToken(true);
		requestQueue.add(apiRequest);
	}

	@Override
	public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
		// Restarts from the first page before requesting.
		page = 1;
		requestRecords();
	}

	@Override
	public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
		// The page is bumped before the request is sent; e.g. from 3 a load-more asks for page 4,
		// and decrementPage can step it back to 3.
		page += 1;
		requestRecords();
		// True tells the layout that loading more has started, so its footer stays until
		// stopRefreshing ends it.
		return true;
	}

	/**
	 * 隐藏右侧图标
	 */
	@Override
	protected void setupRightIcon(IconView rightIcon) {
		super.setupRightIcon(rightIcon);
		rightIcon.setVisibility(View.GONE);
	}
	
	/**
	 * Never goes below 1: from page 1 it does nothing, and from 4 it gives 3.
	 */
	final void decrementPage() {
		if(page != 1) {
			page--;
		}
	}
	
	/**
	 * Ends both the pull-down and the load-more indicator, whichever one was active.
	 */
	final void stopRefreshing() {
		refreshLayout.endRefreshing();
		refreshLayout.endLoadingMore();
	}
}
