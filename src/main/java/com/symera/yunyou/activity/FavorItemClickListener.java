/*
 * Opens the detail screen for a tapped favor in FavorListFragment, reading the item by position
 * from the fragment's favors list.
 */
package com.symera.yunyou.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class FavorItemClickListener implements AdapterView.OnItemClickListener {

    final FavorListFragment fragment;

    FavorItemClickListener(FavorListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Type 0 favors are products and pass commonId as "product_id" to ProductDetailActivity.
        // Type 1 favors are sellers and pass it as "seller_id" to WinBarDetailActivity. Other
        // types do nothing.
        if (fragment.favors.get(position).getType()==0) {
            Intent intent = new Intent(fragment.getActivity(), ProductDetailActivity.class);
            intent.putExtra("product_id", fragment.favors.get(position).getCommonId());
            fragment.startActivity(intent);
        } else if (fragment.favors.get(position).getType()==1) {
            Intent intent = new Intent(fragment.getActivity(), WinBarDetailActivity.class);
            intent.putExtra("seller_id", fragment.favors.get(position).getCommonId());
            fragment.startActivity(intent);
        }
    }
}
