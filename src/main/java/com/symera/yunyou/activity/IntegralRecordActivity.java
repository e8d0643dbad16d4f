/*
 * Lists point records in an expandable list grouped by month, with pull-to-refresh and load-more.
 * loadRecords requests one page of 20 records through "user.irs" and gives the page number to
 * IntegralRecordResponseListener. showRecords sorts records into recordsByMonth by "yyyy-MM" of
 * their create time, adds a group for each month it has not seen, refreshes the adapter and
 * expands every group. A refresh reloads page 1, and load-more asks for the next page while
 * currentPage is below totalPages.
 */
package com.symera.yunyou.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ProgressBar;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.symera.yunyou.R;
import com.symera.yunyou.base.ToolBarActivity;
import com.symera.yunyou.bean.IntegralRecord;
import com.symera.yunyou.bean.IntegralRecordReq;
import com.symera.yunyou.bean.IntegralRecordRes;
import com.symera.yunyou.api.ApiRequest;
import com.symera.yunyou.util.DateUtil;
import com.symera.yunyou.util.VolleyManager;
import com.symera.yunyou.widgets.IconView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 *积分详情
 */
public class IntegralRecordActivity extends ToolBarActivity implements BGARefreshLayout.BGARefreshLayoutDelegate {
	private ExpandableListView expandableList;
	private IntegralRecordExpandAdapter adapter;
	BGARefreshLayout refreshLayout;
	ProgressBar progressBar;
	List<IntegralRecordGroup> groups = new ArrayList<IntegralRecordGroup>();
	/**
	 * Maps each "yyyy-MM" key to that month's records. Group order comes from the months list in
	 * showRecords, not from this map, so the map's unordered keys do not affect what is shown.
	 */
	private Map<String,List<IntegralRecord>>recordsByMonth = new HashMap<String,List<IntegralRecord>>();

	/**
	 * Both start at 0, so load-more is refused until they are given values.
	 */
	int currentPage;
	int totalPages;
	/**
	 * 获取记录
	 * @param page 获取的页号
	 */
	private void loadRecords(int page) {
		IntegralRecordReq req = new IntegralRecordReq();
		req.setUserId(user.getId());
		req.setPage(page);
		// Each request asks for 20 records.
		req.setSize(20);
		ApiRequest<IntegralRecordRes> request = new ApiRequest<IntegralRecordRes>(context,
			"user.irs", req, IntegralRecordRes.class, new IntegralRecordResponseListener(this,page), new IntegralRecordErrorListener(this));
		request.setNeedToken(true);
		VolleyManager.getInstence().creatRequestQueue(this).add(request);
	}

	/**
	 * 插入记录
	 * @param records 指定日期内的记录
	 */
	void showRecords(List<IntegralRecord> records) {
		// A first page (the groups were just cleared) starts the months afresh; a later page adds
		// its records to the months already shown and a group for each new month.
		if(groups.isEmpty())
			recordsByMonth.clear();
		List<String> months = new ArrayList<String>();
		for(IntegralRecord record : records){
			String month = DateUtil.format(record.getCreateTime(), "yyyy-MM");
			// Example: if a page holds two records from one month and one from another, two keys
			// are created and two groups added. A later page with more records from a month
			// already present only appends to that month's list.
			if(!recordsByMonth.containsKey(month)){
				recordsByMonth.put(month, new ArrayList<IntegralRecord>());
				months.add(month);
			}
			recordsByMonth.get(month).add(record);
		}

		// New months become groups in the order their first record appeared in the page.
		for(String month:months){
			List<IntegralRecord> recordList = recordsByMonth.get(month);
			groups.add(new IntegralRecordGroup(this,month,recordList));
		}

		adapter.notifyDataSetChanged();
		int groupCount = adapter.getGroupCount();
		// Every group is expanded after each update, including groups that were already shown.
		for (int i=0; i<groupCount; i++) {
			expandableList.expandGroup(i);
		}
	}

	@Override
	protected void setupRightIcon(IconView rightIconView) {
		super.setupRightIcon(rightIconView);
		rightIconView.setVisibility(View.GONE);
	}

	@Override
	public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
		// Example: with currentPage 2 and totalPages 3, page 3 is requested and true is returned;
		// with both at 3, false tells the layout there is nothing more to load.
		if(currentPage < totalPages){
			loadRecords(currentPage+1);
			return true;
		}
		return false;
	}

	@Override
	public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
		// Pull-to-refresh always starts over from page 1.
		loadRecords(1);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.integralrecord);
		progressBar = (ProgressBar) findViewById(R.id.progress_bar);
		refreshLayout = (BGARefreshLayout) findViewById(R.id.refresh_layout);
		refreshLayout.setDelegate(this);
		refreshLayout.setRefreshViewHolder(new cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder(context,true));

		expandableList = (ExpandableListView) findViewById(R.id.expand_list);
		adapter = new IntegralRecordExpandAdapter(this);
		expandableList.setAdapter(adapter);
		// The first page is requested as soon as the screen opens.
		loadRecords(1);

		expandableList.setOnGroupClickListener(new IntegralRecordGroupClickListener(this));
		// The title is set directly on the toolbar's title view.
		titleView.setText("积分明细");
	}

}
