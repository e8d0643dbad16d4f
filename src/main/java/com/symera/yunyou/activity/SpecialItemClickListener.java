package com.symera.yunyou.activity;

import android.content.Intent;
import android.view.View;

import com.symera.yunyou.db.SpecialVO;

/**
 * Click handler for one special offer item. The handler keeps the SpecialVO it was built with and
 * opens a detail screen chosen by that item's type.
 */
class SpecialItemClickListener implements View.OnClickListener {
    final HomeFragment owner;
    final SpecialVO item;
    SpecialItemClickListener(HomeFragment homeFragment, SpecialVO specialVO) {
        this.owner = homeFragment;
        this.item = specialVO;
    }
    @Override
    public void onClick(View v) {
        // Type 0 opens ProductDetailActivity with the common id as "product_id". Type 1 opens
        // WinBarDetailActivity with the same id as "seller_id". Any other type does nothing.
        if (item.getType() == 0) {
            Intent intent = new Intent(owner.getContext(),ProductDetailActivity.class);
            intent.putExtra("product_id",item.getCommonId());
            owner.startActivity(intent);
        } else if (item.getType() == 1) {
            Intent intent = new Intent(owner.getContext(),WinBarDetailActivity.class);
            intent.putExtra("seller_id",item.getCommonId());
            owner.startActivity(intent);
        }
    }
}
