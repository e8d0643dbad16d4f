/*
 * Shows the current user's comments in a paged, pull-to-refresh list inside a lazily created
 * fragment. loadComments queues a "comment.l" request for one page. CommentListSuccessListener and
 * CommentListErrorListener write results back into the package-visible fields here (comments, page
 * counters, views), and CommentAdapter renders the rows. Page 1 is requested on creation and on
 * every pull-down, and load-more asks for the next page while pages remain.
 */
package com.symera.yunyou.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.ProgressBar;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.android.volley.RequestQueue;
import com.symera.yunyou.R;
import com.symera.yunyou.api.ApiRequest;
import com.symera.yunyou.bean.CommentReq;
import com.symera.yunyou.bean.CommentRes;
import com.symera.yunyou.bean.CommentVO;
import com.symera.yunyou.util.CommonUtil;
import com.symera.yunyou.util.VolleyManager;

import java.util.ArrayList;
import java.util.List;

public class CommentListFragment2 extends com.shizhefei.fragment.LazyFragment implements BGARefreshLayout.BGARefreshLayoutDelegate {
    private ListView listView;
    List<CommentVO> comments = new ArrayList<>();
    ProgressBar progressBar;
    Context context;
    CommentAdapter adapter;

    /**
     * Both counters stay 0 until the first successful response, so 0 < 0 fails and load-more is
     * refused until then.
     */
    int currentPage;
    int totalPage;
    View emptyView;
    BGARefreshLayout refreshLayout;

    private void loadComments(int page) {
        CommentReq req = new CommentReq();
        req.setUserId(CommonUtil.getUserId());
        req.setPage(page);
        // Pages hold 20 comments. The page number is also handed to the success listener, so page
        // 1 replaces the list and later pages append to it.
        req.setSize(20);
        ApiRequest request = new ApiRequest<>(context, "comment.l", req, CommentRes.class, new CommentListSuccessListener(this, page), new CommentListErrorListener(this));
        RequestQueue queue = VolleyManager.getInstence().creatRequestQueue(getActivity());
        queue.add(request);
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        loadComments(1);
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // Example: after page 2 of 3 has loaded, this requests page 3 and returns true so the
        // layout keeps its loading footer. At 3 of 3 it returns false and sends no request.
        if (currentPage < totalPage) {
            loadComments(currentPage + 1);
            return true;
        } else {
            return false;
        }
    }

    /**
     * 开始加载视图，相当于手机中Activity的onCreate()
     *
     * @param savedInstanceState
     */
    @Override
    protected void onCreateViewLazy(Bundle savedInstanceState) {
        super.onCreateViewLazy(savedInstanceState);
        // Saved for the listeners, which use it for toasts and for starting activities from
        // comment rows.
        context = getActivity();
        setContentView(R.layout.favor_list_layout2);
        progressBar = (ProgressBar) findViewById(R.id.center_load);
        refreshLayout = (BGARefreshLayout) findViewById(R.id.comment_refresh_layout);
        emptyView = findViewById(R.id.empty_content);
        refreshLayout.setRefreshViewHolder(new cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder(getActivity(), true));
        refreshLayout.setDelegate(this);
        listView = (ListView) findViewById(R.id.favor_list);
        adapter = new CommentAdapter(this,this.getActivity(),R.layout.comment_list_item,comments);
        listView.setAdapter(adapter);
        loadComments(1);
    }
}
