/*
 * Applies the server's answer to a favorite or unfavorite request. It clears the pending-refresh
 * flag, dismisses the loading dialog, updates the seller's favorite state and id, and switches the
 * second button's icon and label to match. The server's message is shown in a Snackbar at the end
 * for every result code.
 */
package com.symera.yunyou.activity;

import android.graphics.drawable.Drawable;
import android.support.design.widget.Snackbar;

import com.android.volley.Response;
import com.symera.yunyou.R;
import com.symera.yunyou.bean.FavorRequest;
import com.symera.yunyou.bean.FavorResponse;

class FavorResponseListener implements Response.Listener<FavorResponse> {
    final MerchantDetailActivity activity;
    /**
     * The request that was sent, kept so the response can tell a favorite (op type 1) from a
     * removal.
     */
    final FavorRequest request;

    FavorResponseListener(final MerchantDetailActivity activity, FavorRequest request) {
        this.activity = activity;
        this.request = request;
    }

    @Override
    public void onResponse(FavorResponse response) {
        // Reset before any branch, so a response with any code clears the flag that
        // LoginDialogConfirmListener sets.
        activity.needFavorRefresh=false;
        activity.loadingDialog.dismiss();
        if ("00".equals(response.getReCode())) {
            // Op type 1 marks the seller as favorited and keeps the returned favorite id; any
            // other op type counts as removal and clears the id.
            if (request.getOpType()==1) {
                activity.seller.setIsFavor(true);
                activity.seller.setFavorId(response.getFavorId());
                // Passed as the left compound drawable, so the icon sits before the label text.
                Drawable right = activity.getResources().getDrawable(R.drawable.favor_concern_btn);
                activity.secondButton.setCompoundDrawablesWithIntrinsicBounds(right, null, null, null);
                activity.secondButton.setText("已经关注");
            } else {
                activity.seller.setIsFavor(false);
                activity.seller.setFavorId(null);
                Drawable right = activity.getResources().getDrawable(R.drawable.favor_concern_no_btn);
                activity.secondButton.setCompoundDrawablesWithIntrinsicBounds(right, null, null, null);
                activity.secondButton.setText("特别关注");
            }
        } else if ("06".equals(response.getReCode())) {
            activity.seller.setIsFavor(true);
            activity.seller.setFavorId(response.getFavorId());
            Drawable right = activity.getResources().getDrawable(R.drawable.favor_concern_btn);
            activity.secondButton.setCompoundDrawablesWithIntrinsicBounds(right, null, null, null);
            activity.secondButton.setText("已经关注");
        }
        // Also runs for codes not handled above; for those only the message is shown and the
        // seller and button stay unchanged.
        Snackbar.make(activity.headerView, response.getReMsg(), Snackbar.LENGTH_SHORT).show();
    }
}
