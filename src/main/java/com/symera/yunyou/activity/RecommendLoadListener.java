/*
 * Success callback for one recommend page: it ends the loading views, then on code "00" stores the
 * page counters, replaces or extends the fragment's list and refreshes the adapter.
 */
package com.symera.yunyou.activity;

import android.widget.Toast;

import com.android.volley.Response;
import com.symera.yunyou.bean.RecommendRes;

class RecommendLoadListener implements Response.Listener<RecommendRes> {
    final RecommendFragment fragment;
    final int page;

    RecommendLoadListener(RecommendFragment fragment , int page){
        this.fragment = fragment;
        this.page = page;
    }

    @Override
    public void onResponse(RecommendRes response) {
        // Runs before the code check so the loading views also stop when the server rejects the
        // request.
        fragment.finishLoading();
        if(!"00".equals(response.getReCode())){
            Toast.makeText(fragment.getContext(),"请求失败,下拉,上拉重新加载",Toast.LENGTH_SHORT).show();
            return;
        }
        // Page 1 comes from the first load or a refresh, so earlier rows are dropped; later pages
        // are appended.
        if(page == 1){
            fragment.recommends.clear();
        }
        // These counters decide the fragment's next load-more check.
        fragment.currentPage = response.getCurrentPage();
        fragment.totalPage = response.getTotalPage();
        fragment.recommends.addAll(response.getRecommends());
        fragment.adapter.notifyDataSetChanged();
    }
}
