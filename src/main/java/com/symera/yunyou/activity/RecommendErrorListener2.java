/*
 * Error callback for the recommend list requests: it ends the loading views on the fragment and
 * asks the user by toast to pull to retry.
 */
package com.symera.yunyou.activity;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class RecommendErrorListener2 implements Response.ErrorListener {
    final RecommendFragment fragment;
    RecommendErrorListener2(RecommendFragment fragment){
        this.fragment = fragment;
    }
    @Override
    public void onErrorResponse(VolleyError error) {
        // Called first so the progress bar and the refresh and load-more indicators stop even
        // though no data arrived.
        fragment.finishLoading();
        Toast.makeText(fragment.getContext(),"网络请求失败,下拉,上拉重新加载",Toast.LENGTH_SHORT).show();
    }
}
