/*
 * Grid item click handler that opens WinBarDetailActivity for the tapped seller. position indexes
 * the fragment's sellers list, the same list the adapter shows, and that seller's id is sent as
 * the seller_id extra.
 */
package com.symera.yunyou.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class SellerItemClickListener implements AdapterView.OnItemClickListener {
    final WineBarListFragment fragment;
    SellerItemClickListener(WineBarListFragment wineBarListFragment) {
        this.fragment = wineBarListFragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(fragment.getContext(), WinBarDetailActivity.class);//进入商家详情界面
        intent.putExtra("seller_id", fragment.sellers.get(position).getId());
        fragment.startActivity(intent);
    }
}
