/*
 * Opens the detail screen for a tapped search result, reaching the activity and its context
 * through the adapter it was built with.
 */
package com.symera.yunyou.activity;

import android.content.Intent;
import android.view.View;

import com.symera.yunyou.bean.SearchBean;

class SearchItemClickListener implements View.OnClickListener {

	final SearchAdapter adapter;
	final SearchBean bean;
	
	SearchItemClickListener(SearchAdapter discoverAdapter,
			SearchBean item) {
		this.adapter = discoverAdapter;
		this.bean = item;
	}

	@Override
	public void onClick(View v) {
		// Type 0 opens ProductDetailActivity with the id as "product_id". Every other type opens
		// WinBarDetailActivity with the same id as "seller_id".
		if(bean.getType()==0){//商品
			Intent intent = new Intent(adapter.activity.context,ProductDetailActivity.class);
			intent.putExtra("product_id", bean.getId());
			adapter.activity.startActivity(intent);
		}else{//店铺
			Intent intent = new Intent(adapter.activity.context,WinBarDetailActivity.class);
			intent.putExtra("seller_id", bean.getId());
			adapter.activity.startActivity(intent);
		}
	}
}
