/*
 * Click listener for a seller row. It opens WinBarDetailActivity with the seller's id as the
 * "seller_id" extra.
 */
package com.symera.yunyou.activity;

import android.content.Intent;
import android.view.View;

import com.symera.yunyou.bean.SellerVO;

class TravelListItemClickListener implements View.OnClickListener {
    TravelListAdapter adapter;
    SellerVO seller;

    TravelListItemClickListener(TravelListAdapter adapter, SellerVO seller) {
        this.adapter = adapter;
        this.seller = seller;
    }

    @Override
    public void onClick(View v) {
        // The intent is built with requestContext, but it is started from the activity that the
        // adapter references.
        Intent intent = new Intent(adapter.activity.requestContext, WinBarDetailActivity.class);
        intent.putExtra("seller_id", seller.getId());
        adapter.activity.startActivity(intent);
    }
}
