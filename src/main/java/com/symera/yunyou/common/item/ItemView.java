/*
 * Row contract: give a layout, bind and set up views once, then update them for each item.
 */
package com.symera.yunyou.common.item;

import android.view.View;

/** ListView的Item的可复用视图 */
public interface ItemView<T> {
	int getLayoutResId();

	void onBindViews(View pRootView);
	void onSetViews();
	void onUpdateViews(T pData, int pPosition);
}
