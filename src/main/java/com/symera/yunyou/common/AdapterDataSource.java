/*
 * Declares how an adapter reaches its item list and maps each item to a type key and a row view.
 */
package com.symera.yunyou.common;

import com.symera.yunyou.common.item.ItemView;

import java.util.List;

/** 简单的数据源 */
interface AdapterDataSource<T> {
	ItemView<T> onCreateItem(Object pType);

	Object getItemType(T pData);

	List<T> getData();

	void setData(List<T> pData);

	T getItem(int pPosition);
}
