/*
 * Applies the server reply to a favor or unfavor request from the seller detail page. It keeps the
 * sent request so it can tell which operation it was, updates the shared sellerInfo and the
 * favorButton icon and text to match, and then shows the server's message.
 */
package com.symera.yunyou.activity;

import android.graphics.drawable.Drawable;
import android.support.design.widget.Snackbar;

import com.android.volley.Response;
import com.symera.yunyou.R;
import com.symera.yunyou.bean.FavorRequest;
import com.symera.yunyou.bean.FavorResponse;

/**
 * 收藏请求的响应监听
 */
class FavorSuccessListener implements Response.Listener<FavorResponse> {
    final WinBarDetailActivity activity;
    /**
     * Read in onResponse: opType 1 takes the add branch, and any other value takes the remove
     * branch.
     */
    final FavorRequest request;
    FavorSuccessListener(WinBarDetailActivity winBarDetailActivity, FavorRequest favorRequest) {
        this.activity = winBarDetailActivity;
        this.request = favorRequest;
    }

    @Override
    public void onResponse(FavorResponse response) {
        // Resets the flag that LoginDialogConfirmListener3 sets to true before it opens the login
        // screen.
        activity.needRefresh = false;
        activity.progressDialog.dismiss();
        // Only code "00" looks at opType; any code other than "00" or "06" leaves sellerInfo and
        // the button as they were.
        if ("00".equals(response.getReCode())) {
            if (request.getOpType() == 1) {//放入特别关注
                activity.sellerInfo.setIsFavor(true);
                activity.sellerInfo.setFavorId(response.getFavorId());
                Drawable drawable = activity.getResources().getDrawable(R.drawable.ic_detail_like_checked);
                activity.favorButton.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                activity.favorButton.setText("\u5df2\u7ecf\u5173\u6ce8");
            } else {
                activity.sellerInfo.setIsFavor(false);
                activity.sellerInfo.setFavorId(null);
                Drawable drawable = activity.getResources().getDrawable(R.drawable.ic_detail_like_normal);
                activity.favorButton.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                activity.favorButton.setText("\u7279\u522b\u5173\u6ce8");
            }
        } else if ("06".equals(response.getReCode())) {
            activity.sellerInfo.setIsFavor(true);
            activity.sellerInfo.setFavorId(response.getFavorId());
            Drawable drawable = activity.getResources().getDrawable(R.drawable.ic_detail_like_checked);
            activity.favorButton.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
            activity.favorButton.setText("\u5df2\u7ecf\u5173\u6ce8");
        }
        // Runs for every reply code, so a failure still shows the server's reMsg.
        Snackbar.make(activity.topView, response.getReMsg(), Snackbar.LENGTH_SHORT).show();
    }
}
