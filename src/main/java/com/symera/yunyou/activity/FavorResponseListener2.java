/*
 * Applies the server's reply to a favourite toggle on ProductDetailActivity. It clears
 * needFavorRefresh and the loading dialog, then, by reCode and by the opType of the FavorRequest
 * it was built with, updates the product's isFavor, favorId and collectionNum and redraws
 * collectButton's left icon and "N人收藏" label. Whatever the code, it ends by showing the server's
 * reMsg in a Snackbar.
 */
package com.symera.yunyou.activity;

import android.graphics.drawable.Drawable;
import android.support.design.widget.Snackbar;

import com.android.volley.Response;
import com.symera.yunyou.R;
import com.symera.yunyou.bean.FavorRequest;
import com.symera.yunyou.bean.FavorResponse;

class FavorResponseListener2 implements Response.Listener<FavorResponse> {
    final ProductDetailActivity activity;
    final FavorRequest finalRequest;

    FavorResponseListener2(ProductDetailActivity activity, FavorRequest finalRequest) {
        this.activity = activity;
        this.finalRequest = finalRequest;
    }

    @Override
    public void onResponse(FavorResponse response) {

        // needFavorRefresh is cleared on every reply, whatever its code.
        activity.needFavorRefresh = false;
        activity.loadingDialog.dismiss();
        if ("00".equals(response.getReCode())) {
            // opType 1 is handled as adding a favourite; any other opType takes the removal
            // branch.
            if (finalRequest.getOpType() == 1) {
                activity.product.setIsFavor(true);
                activity.product.setFavorId(response.getFavorId());

                Drawable drawable = activity.getResources().getDrawable(R.drawable.favored);
                activity.collectButton.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                // The product's collectionNum goes up by one. Example: 12 shows "13人收藏".
                activity.product.setCollectionNum(activity.product.getCollectionNum() + 1);
                activity.collectButton.setText(activity.product.getCollectionNum() + "人收藏");

            } else {
                activity.product.setIsFavor(false);
                activity.product.setFavorId(null);

                Drawable drawable = activity.getResources().getDrawable(R.drawable.unfavor);
                activity.collectButton.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                // The count goes down by one. Example: 12 shows "11人收藏".
                activity.product.setCollectionNum(activity.product.getCollectionNum() - 1);
                activity.collectButton.setText(activity.product.getCollectionNum() + "人收藏");

            }
        } else if ("06".equals(response.getReCode())) {
            // Code "06" also marks the product as favoured with the returned favorId, but the
            // label shows count plus one without storing it: with collectionNum 12 the text reads
            // "13人收藏" while the product still holds 12.
            activity.product.setIsFavor(true);
            activity.product.setFavorId(response.getFavorId());

            Drawable drawable = activity.getResources().getDrawable(R.drawable.favored);
            activity.collectButton.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
            activity.collectButton.setText((activity.product.getCollectionNum() + 1) + "人收藏");
        }
        // reMsg is shown for any code, including codes that match neither branch and so change
        // nothing else.
        Snackbar.make(activity.rootView, response.getReMsg(), Snackbar.LENGTH_SHORT).show();
    }
}
