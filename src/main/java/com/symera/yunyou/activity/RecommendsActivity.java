/*
 * Lists popular recommendations from "index.res" in pages of 20, driven by a pull-to-refresh
 * layout. Pull-down clears the list and asks for page 1; load-more asks for the next page while
 * pages remain. Response and error listeners receive this activity and are where recommendList,
 * currentPage and totalPages get updated.
 */
package com.symera.yunyou.activity;

import android.os.Bundle;
import android.widget.ListView;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.symera.yunyou.R;
import com.symera.yunyou.adapter.RecommendAdapter;
import com.symera.yunyou.api.ApiRequest;
import com.symera.yunyou.base.ToolBarActivity;
import com.symera.yunyou.bean.RecommendRes;
import com.symera.yunyou.bean.RecommendedReq;
import com.symera.yunyou.db.RecommendVO;
import com.symera.yunyou.util.VolleyManager;

import java.util.ArrayList;
import java.util.List;

public class RecommendsActivity extends ToolBarActivity implements BGARefreshLayout.BGARefreshLayoutDelegate {
    private ListView listView;
    /**
     * Both start at 0, so load-more does nothing until a response sets them.
     */
    int currentPage, totalPages;
    RecommendAdapter recommendAdapter;
    List<RecommendVO> recommendList = new ArrayList<RecommendVO>();
    
    private void loadRecommends(int page) {
        
        // The false flag, page number and page size of 20 go into each request.
        RecommendedReq pr = new RecommendedReq(false, page, 20);
        
        ApiRequest<RecommendRes> jr = new ApiRequest<RecommendRes>(context, "index.res",
                pr, RecommendRes.class, new RecommendsResponseListener(this),
                new RecommendsErrorListener(this));
        
        VolleyManager.getInstence().creatRequestQueue(this).add(jr);
        
    }
    
    @Override
    protected void showTitle(String title) {
        
        // Ignores the title passed in and always shows the fixed heading.
        super.showTitle("热门推荐");
        
    }
    
    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        
        if (currentPage < totalPages) {
            loadRecommends(currentPage + 1);
        }
        // Returning false means the layout shows no load-more indicator, even when a page is
        // requested.
        return false;
    }
    
    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        // The list is cleared and the adapter notified before the request goes out, so the old
        // rows vanish at once rather than when page 1 arrives.
        recommendList.clear();
        recommendAdapter.notifyDataSetChanged();
        loadRecommends(1);
    }
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recommend_list);
        listView = (ListView) findViewById(R.id.listview_recommend);
        recommendAdapter = new RecommendAdapter(context, R.layout.list_item_home_product,
                recommendList);
        listView.setAdapter(recommendAdapter);
        
        loadRecommends(1);
        
    }
}
