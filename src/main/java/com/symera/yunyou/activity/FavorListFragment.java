/*
 * Shows one category of the user's favorites as a paged list with load-more but no pull-down
 * refresh. loadFavors queues a token-bearing "favor.l" request for a page of 20, and
 * FavorListSuccessListener and FavorListErrorListener write results into the package-visible
 * fields here. Taps and long presses are handled by listener classes. A confirmed delete comes
 * back to deleteFavor, and FavorOpSuccessListener removes the item locally once the server agrees.
 */
package com.symera.yunyou.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.ProgressBar;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.android.volley.RequestQueue;
import com.symera.yunyou.R;
import com.symera.yunyou.api.ApiRequest;
import com.symera.yunyou.base.YYApplication;
import com.symera.yunyou.bean.FavorListReq;
import com.symera.yunyou.bean.FavorListRes;
import com.symera.yunyou.bean.FavorRequest;
import com.symera.yunyou.bean.FavorResponse;
import com.symera.yunyou.bean.FavorVO;
import com.symera.yunyou.bean.User;
import com.symera.yunyou.util.CommonUtil;
import com.symera.yunyou.util.VolleyManager;
import com.symera.yunyou.view.LoadingDialog;

import java.util.ArrayList;
import java.util.List;

public class FavorListFragment extends Fragment implements BGARefreshLayout.BGARefreshLayoutDelegate {

    List<FavorVO> favors = new ArrayList<>();
    BGARefreshLayout refreshLayout;
    private ListView listView;
    FavorAdapter adapter;
    /**
     * Starts at -1 and is replaced in onCreateView by the "type" argument before the first
     * request; a missing key reads as 0.
     */
    private int favorType = -1;
    ProgressBar progressBar;
    int currentPage;
    int totalPage;

    private void loadFavors(int page) {
        FavorListReq req = new FavorListReq();
        req.setUserId(CommonUtil.getUserId());
        req.setFavorType(favorType);
        req.setPage(page);
        req.setSize(20);
        // The page number travels with the success listener, so page 1 replaces the list and later
        // pages append.
        ApiRequest apiRequest = new ApiRequest<>(getActivity(), "favor.l", req, FavorListRes.class, new FavorListSuccessListener(this, page), new FavorListErrorListener(this));
        RequestQueue queue = VolleyManager.getInstence().creatRequestQueue(getActivity());
        apiRequest.setNeedToken(true);
        queue.add(apiRequest);
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        loadFavors(1);
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // The counters are 0 until the first success, so load-more is refused until then. With
        // page 2 of 3 loaded, it asks for page 3.
        if (currentPage >= totalPage) {
            return false;

        } else {
            loadFavors(currentPage + 1);
            return true;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The list field outlives view recreation of the same fragment instance, so it is emptied
        // before the new adapter is attached and page 1 is reloaded.
        favors.clear();
        View rootView = inflater.inflate(R.layout.favor_list_layout, container, false);
        favorType = getArguments().getInt("type");
        refreshLayout = (BGARefreshLayout) rootView.findViewById(R.id.favor_refresh_layout);
        // Pull-down refresh is turned off and only load-more is used, which is why the list error
        // listener ends load-more only.
        refreshLayout.setPullDownRefreshEnable(false);
        refreshLayout.setIsShowLoadingMoreView(true);
        refreshLayout.setDelegate(this);
        refreshLayout.setRefreshViewHolder(new cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder(getActivity(), true));
        listView = (ListView) rootView.findViewById(R.id.favor_list);
        adapter = new FavorAdapter(this, this.getActivity(), R.layout.product_list_item, favors);
        listView.setOnItemClickListener(new FavorItemClickListener(this));
        listView.setOnItemLongClickListener(new FavorItemLongClickListener(this));
        listView.setAdapter(adapter);
        loadFavors(1);
        // progressBar is read only by the request callbacks, which Volley delivers after this
        // method returns, so it is set before they run.
        progressBar = (ProgressBar) rootView.findViewById(R.id.center_load);
        return rootView;
    }

    void deleteFavor(FavorVO favor) {
        LoadingDialog progressDialog = MainActivity.loadingDialog;
        // Shows the loading dialog shared through MainActivity. Both FavorOpSuccessListener and
        // FavorOpErrorListener dismiss it.
        progressDialog.show();
        User user = YYApplication.getInstance().getSharePreUtil().getUser();
        FavorRequest request = new FavorRequest();
        request.setFavorType(favor.getType());
        // Sends op type 2 together with the favor's type, id and commonId and the signed-in user's
        // id. The queue and the request use MainActivity's appContext rather than this fragment's
        // activity.
        request.setOpType(2);
        request.setFavorId(favor.getId());
        request.setUserId(user.getId());
        request.setCommonId(favor.getCommonId());
        RequestQueue queue = VolleyManager.getInstence().creatRequestQueue(MainActivity.appContext);
        ApiRequest apiRequest = new ApiRequest<>(MainActivity.appContext, "favor.op", request, FavorResponse.class, new FavorOpSuccessListener(this, progressDialog, favor), new FavorOpErrorListener(this, progressDialog));
        apiRequest.setNeedToken(true);
        queue.add(apiRequest);
    }
}
