/*
 * Runs a paged keyword search from a box in the toolbar and shows the results in a list with
 * pull-to-refresh. initToolbar inflates the box, focuses it, asks for the soft keyboard and
 * attaches an editor-action listener. A refresh always reloads page 1. Loading more asks for the
 * next page only while currentPage is below totalPages. search sends an "index.s" request and
 * passes the requested page to the response listener.
 */
package com.symera.yunyou.activity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ListView;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.android.volley.RequestQueue;
import com.symera.yunyou.R;
import com.symera.yunyou.api.ApiRequest;
import com.symera.yunyou.base.ToolBarActivity;
import com.symera.yunyou.bean.SearchBean;
import com.symera.yunyou.bean.SearchReq;
import com.symera.yunyou.bean.SearchRes;
import com.symera.yunyou.util.VolleyManager;
import com.symera.yunyou.view.LoadingDialog;

import java.util.ArrayList;
import java.util.List;

public class SearchActivity extends ToolBarActivity implements BGARefreshLayout.BGARefreshLayoutDelegate {


    EditText searchEdit;
    LoadingDialog loadingDialog;
    SearchAdapter resultAdapter;

    /**
     * This same list instance is given to resultAdapter in onCreate.
     */
    List<SearchBean> searchResults = new ArrayList<>();

    /**
     * Both fields start at 0. Until they are assigned, currentPage < totalPages is false and
     * loading more is refused.
     */
    int currentPage;
    int totalPages;
    BGARefreshLayout refreshLayout;


    private ListView listView;


    /**
     * Refresh and load-more pass false for showDialog, so only callers that ask for it get the
     * loading dialog.
     */
    final void search(int page, final String keyword, boolean showDialog) {
        if (showDialog) {
            loadingDialog.show();
        }

        // The request carries the keyword, the page number and 20 as its third argument.
        SearchReq req = new SearchReq(keyword, page, 20);

        ApiRequest<SearchRes> request = new ApiRequest<SearchRes>(
                context, "index.s", req, SearchRes.class, new SearchResponseListener(this, page), new SearchErrorListener(this));

        RequestQueue queue = VolleyManager.getInstence().creatRequestQueue(context);

        queue.add(request);
    }

    @Override
    protected void initToolbar(final Toolbar toolbar) {
        // Zero content insets let the inflated search layout start at the toolbar's edge.
        toolbar.setContentInsetsRelative(0, 0);
        toolBarView = getLayoutInflater().inflate(R.layout.toolbar_search, toolbar);
        searchEdit = (EditText) toolBarView.findViewById(R.id.search_edit);
        searchEdit.setFocusable(true);
        searchEdit.requestFocus();
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        inputMethodManager.showSoftInput(searchEdit, InputMethodManager.SHOW_FORCED);
        // Together with showSoftInput above, this call asks the system to display the keyboard for
        // the focused box while the toolbar is being set up.
        inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);

        searchEdit.setOnEditorActionListener(new SearchEditorActionListener(this));

    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout bgaRefreshLayout) {
        // For example, with currentPage 2 and totalPages 3, page 3 is requested with the current
        // box text and the method returns true. At 3 of 3 it returns false and no request is sent.
        if (currentPage < totalPages) {
            search(currentPage + 1, searchEdit.getText().toString(), false);
            return true;
        } else {
            return false;
        }

    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout bgaRefreshLayout) {
        // A refresh always restarts from page 1 with the current text and shows no loading dialog.
        search(1, searchEdit.getText().toString(), false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        findViewById(R.id.top_border).setVisibility(View.GONE);

        loadingDialog = new LoadingDialog(this);
        listView = (ListView) findViewById(R.id.result_list_view);
        refreshLayout = (BGARefreshLayout) findViewById(R.id.refresh_layout);
        refreshLayout.setDelegate(this);
        // The layout's own load-more footer view is not shown.
        refreshLayout.setIsShowLoadingMoreView(false);
        refreshLayout.setRefreshViewHolder(new cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder(context, true));
        resultAdapter = new SearchAdapter(this, context, R.layout.listitem_sos_order, searchResults);
        listView.setAdapter(resultAdapter);
    }


}
