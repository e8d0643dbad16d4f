/*
 * Opens the seller detail screen for a tapped seller row, passing the seller id and the adapter's
 * category id. The category id is read at tap time, so a later setCategoryId also applies to rows
 * already bound.
 */
package com.symera.yunyou.adapter;

import android.content.Intent;
import android.view.View;

import com.symera.yunyou.activity.WinBarDetailActivity;
import com.symera.yunyou.bean.SellerVO;

class SellerClickListener implements View.OnClickListener {
  final SellerAdapter owner;
  final SellerVO seller;

  SellerClickListener(SellerAdapter owner, SellerVO seller) {
    this.owner = owner;
    this.seller = seller;
  }

  @Override
  public void onClick(View v) {
    Intent intent = new Intent(owner.context, WinBarDetailActivity.class);
    intent.putExtra("seller_id", seller.getId());
    intent.putExtra("category_id",owner.categoryId);
    owner.context.startActivity(intent);

  }
}
