/*
 * Lazily built fragment that shows a paged list of recommendations with pull-to-refresh and
 * load-more. Each load posts an index.res request for one page of 20 items; RecommendLoadListener
 * fills the shared recommends list and page counters, and RecommendErrorListener2 handles
 * failures. Both callbacks call finishLoading, which reveals the refresh layout, hides the
 * progress bar and ends any refresh or load-more. Page 1 replaces the list, and later pages append
 * to it.
 */
package com.symera.yunyou.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.ProgressBar;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.android.volley.RequestQueue;
import com.symera.yunyou.R;
import com.symera.yunyou.bean.RecommendRes;
import com.symera.yunyou.bean.RecommendedReq;
import com.symera.yunyou.db.RecommendVO;
import com.symera.yunyou.api.ApiRequest;
import com.symera.yunyou.util.VolleyManager;

import java.util.ArrayList;
import java.util.List;

public class RecommendFragment extends com.shizhefei.fragment.LazyFragment implements cn.bingoogolapple.refreshlayout.BGARefreshLayout.BGARefreshLayoutDelegate{

    private BGARefreshLayout refreshLayout;
    private ProgressBar progressBar;
    /**
     * The same list instance the adapter was built with, so the load listener changes it in place
     * and then notifies the adapter.
     */
    List<RecommendVO> recommends = new ArrayList<>();
    private ListView listView;
    com.symera.yunyou.adapter.RecommendAdapter adapter;
    /**
     * Both counters start at 0 and are set from each successful response; load-more compares them
     * to decide whether another page exists.
     */
    int currentPage;
    int totalPage;

    private void loadRecommends(final int page){
        // Asks for the given page with 20 items; the page number is handed to
        // RecommendLoadListener so it knows whether to replace or append.
        RecommendedReq req = new RecommendedReq(false, page, 20);
        ApiRequest request = new ApiRequest<>(getActivity(),
                "index.res", req, RecommendRes.class,
                new RecommendLoadListener(this,page),
                new RecommendErrorListener2(this));
        // Each load is added to the queue that VolleyManager gives for the host activity.
        RequestQueue requestQueue = VolleyManager.getInstence().creatRequestQueue(this.getActivity());
        requestQueue.add(request);
    }

    /**
     * Called on success and error alike; the visibility checks only switch views that are not yet
     * in the target state, and ending both refresh and load-more covers whichever gesture started
     * the load.
     */
    final void finishLoading(){
        if(refreshLayout.getVisibility() == View.GONE){
            refreshLayout.setVisibility(View.VISIBLE);
        }
        if(progressBar.getVisibility() == View.VISIBLE){
            progressBar.setVisibility(View.GONE);
        }
        refreshLayout.endRefreshing();
        refreshLayout.endLoadingMore();
    }

    @Override
    protected void onCreateViewLazy(Bundle savedInstanceState) {
        super.onCreateViewLazy(savedInstanceState);
        setContentView(R.layout.fragment_recommend);
        progressBar = (ProgressBar) findViewById(R.id.recommend_loading);
        listView = (ListView) findViewById(R.id.recommend_list);
        adapter = new com.symera.yunyou.adapter.RecommendAdapter(getActivity(), R.layout.livepublic_user_listview_item, recommends);
        listView.setAdapter(adapter);
        // The first load starts before refreshLayout is looked up below; finishLoading uses
        // refreshLayout, which works because Volley delivers the response on the main thread after
        // this method has returned.
        loadRecommends(1);

        refreshLayout = (BGARefreshLayout) findViewById(R.id.recommend_refresh);
        refreshLayout.setDelegate(this);
        // 为BGARefreshLayout 设置自定义的下拉刷新和上拉加载更多的视图
        cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder holder = new cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder(getContext(), true);
        refreshLayout.setRefreshViewHolder(holder);
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        // Pull-to-refresh always asks for page 1, which clears the list when the response
        // succeeds.
        loadRecommends(1);
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {

        // With currentPage 2 and totalPage 3, page 3 is requested; at 3 of 3 nothing is requested,
        // and before any success both are 0, so no request is made.
        if(currentPage < totalPage){
            loadRecommends(currentPage+1);
        }

        return false;
    }
}
