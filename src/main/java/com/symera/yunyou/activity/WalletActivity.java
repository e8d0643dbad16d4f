/*
 * Shows the user's points (`integral`) and money balance fetched from the "user.b" API. The fetch
 * runs on every onResume and on each pull-to-refresh from the BGARefreshLayout, whose delegate is
 * this activity. The response and errors go to separate listener objects that receive the
 * activity. refreshViews copies `walletInfo` into the screen and wires the row click listeners.
 */
package com.symera.yunyou.activity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.android.volley.RequestQueue;
import com.symera.yunyou.R;
import com.symera.yunyou.api.ApiRequest;
import com.symera.yunyou.base.ToolBarActivity;
import com.symera.yunyou.bean.UpdateMoneyReq;
import com.symera.yunyou.bean.UpdateMoneyRes;
import com.symera.yunyou.util.CommonUtil;
import com.symera.yunyou.util.VolleyManager;
import com.symera.yunyou.view.LoadingDialog;
import com.symera.yunyou.widgets.IconView;

public class WalletActivity extends ToolBarActivity implements cn.bingoogolapple.refreshlayout.BGARefreshLayout.BGARefreshLayoutDelegate {

    private LinearLayout incomeRow, withdrawRow, rechargeRow;
    BGARefreshLayout refreshLayout;

    /**
     * `showLoading` only controls the progress dialog; both callers in this class pass false. The
     * request carries the current user id and needs the login token.
     */
    private void loadWallet(boolean showLoading) {
        if (showLoading) {
            progressDialog.show();
        }

        UpdateMoneyReq req = new UpdateMoneyReq(CommonUtil.getUserId());
        ApiRequest<UpdateMoneyRes> request = new ApiRequest<UpdateMoneyRes>(context, "user.b", req, UpdateMoneyRes.class,
                new WalletUpdateMoneyListener(this),
                new WalletErrorListener(this));
        RequestQueue queue = VolleyManager.getInstence().creatRequestQueue(context);
        request.setNeedToken(true);
        queue.add(request);
    }

    /**
     * Holds the last wallet response; refreshViews reads it.
     */
    UpdateMoneyRes walletInfo;

    /**
     * Each value is written to two text views, one pair for points and one for money. "" + value
     * turns numbers into text, so a null shows as "null". The recharge row is always wired, while
     * the income and withdraw rows get listeners only when `walletInfo` is non-null.
     */
    final void refreshViews() {

        ((TextView) findViewById(R.id.amount_text)).setText("" + walletInfo.getIntegral());
        ((TextView) findViewById(R.id.money_amount_text)).setText("" + walletInfo.getMoney());
        ((TextView) findViewById(R.id.amount2_text)).setText("" + walletInfo.getIntegral());
        ((TextView) findViewById(R.id.money_amount2_text)).setText("" + walletInfo.getMoney());
        rechargeRow.setOnClickListener(new WalletResetPayPwdClickListener(this));

        if (walletInfo != null) {
            incomeRow.setOnClickListener(new WalletIntegralClick(this));
            withdrawRow.setOnClickListener(new WalletMoneyClick(this));
        }
    }

    LoadingDialog progressDialog;

    @Override
    protected void initToolbar(Toolbar toolbar) {
        super.initToolbar(toolbar);
    }

    @Override
    protected void setupRightIcon(IconView rightIconView) {
        super.setupRightIcon(rightIconView);
        rightIconView.setVisibility(View.GONE);
    }

    @Override
    protected void showTitle(String title) {
        super.showTitle("我的钱包");
    }

    /**
     * Returning false means pulling up never starts a load-more.
     */
    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout bgaRefreshLayout) {
        return false;
    }

    /**
     * A pull-down reloads the wallet without the progress dialog, since the refresh layout shows
     * its own indicator.
     */
    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout bgaRefreshLayout) {
        loadWallet(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wallet);

        incomeRow = (LinearLayout) findViewById(R.id.income_row);
        withdrawRow = (LinearLayout) findViewById(R.id.withdraw_row);
        rechargeRow = (LinearLayout) findViewById(R.id.recharge_row);

        refreshLayout = (BGARefreshLayout) findViewById(R.id.rl_modulename_refresh);
        // This activity is set as the delegate, so the two BGA callbacks below receive the refresh
        // gestures.
        refreshLayout.setDelegate(this);

        //设置下拉刷新和上拉加载更多的UI
        cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder refreshViewHolder = new cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder(this,true);
        refreshLayout.setRefreshViewHolder(refreshViewHolder);

        progressDialog = new LoadingDialog(this);
    }


    /**
     * Reloading on every resume keeps the balances current after returning from the screens opened
     * by the row listeners.
     */
    @Override
    protected void onResume() {
        super.onResume();
        loadWallet(false);
    }




}
