/*
 * Click handler for a recommendation row. Type 0 opens the product detail screen and type 1 the
 * seller detail screen, both passing the item's common id as the extra; any other type does
 * nothing.
 */
package com.symera.yunyou.adapter;

import android.content.Intent;
import android.view.View;

import com.symera.yunyou.activity.ProductDetailActivity;
import com.symera.yunyou.activity.WinBarDetailActivity;
import com.symera.yunyou.db.RecommendVO;

class RecommendClickListener implements View.OnClickListener {
  final RecommendAdapter owner;
  final RecommendVO vo;

  RecommendClickListener(RecommendAdapter owner, RecommendVO vo) {
    this.owner = owner;
    this.vo = vo;
  }

  @Override
  public void onClick(View v) {
    if (vo.getType() == 0) {
      Intent intent = new Intent(owner.context, ProductDetailActivity.class);
      intent.putExtra("product_id", vo.getCommonId());
      owner.context.startActivity(intent);
    } else if (vo.getType() == 1) {
      Intent intent = new Intent(owner.context, WinBarDetailActivity.class);
      intent.putExtra("seller_id", vo.getCommonId());
      owner.context.startActivity(intent);
    }
  }
}
