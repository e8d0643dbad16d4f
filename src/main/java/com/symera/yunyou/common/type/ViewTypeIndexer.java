/*
 * Gives each new type object the next int index in order of first sight, e.g. keys A, B, A give 0,
 * 1, 0.
 */
package com.symera.yunyou.common.type;

import android.util.SparseArray;

/** Item 采用多类型展示时ViewType类型的索引工具类 */
public class ViewTypeIndexer {
	private SparseArray<Object> typeObjects = new SparseArray<>();

	public int getIntType(Object pType) {
		// SparseArray.indexOfValue compares with ==, so only the same instance maps back to an
		// existing index.
		int index = typeObjects.indexOfValue(pType);
		if (index == -1) {
			index = typeObjects.size();
			typeObjects.put(index, pType);
		}
		return index;
	}
}
