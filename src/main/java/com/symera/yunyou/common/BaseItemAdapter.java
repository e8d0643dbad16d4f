/*
 * Base list adapter that builds each row from an ItemView. getItemViewType records the current
 * item's type key and turns it into an int through ViewTypeIndexer. When no recycled row is given,
 * getView creates an ItemView for that stored key, inflates its layout and keeps the ItemView in
 * the row's tag. Recycled rows reuse the tagged ItemView and only get onUpdateViews with the item
 * at that position. The code therefore relies on getItemViewType being called for a position
 * before getView.
 */
package com.symera.yunyou.common;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.symera.yunyou.R;
import com.symera.yunyou.common.item.ItemView;
import com.symera.yunyou.common.type.ViewTypeIndexer;

import java.util.List;

public abstract class BaseItemAdapter<T> extends BaseAdapter implements AdapterDataSource<T> {

	/** 数据源 */
	private List<T> data;
	/** 是否使用Id稳定的数据源 */
	private final boolean stableIds;
	/** item类型的索引器 */
	private ViewTypeIndexer typeIndexer;
    private LayoutInflater inflater;
	/**
	 * Type key of the item last passed through getItemViewType; getView reads it only when it must
	 * create a new ItemView.
	 */
	private Object currentItemType;
	private int viewTypeCount;

	protected
	BaseItemAdapter(List<T> pData, int viewTypeCount) {
		stableIds = false;
		data = pData;
		this.viewTypeCount = viewTypeCount;
		typeIndexer = new ViewTypeIndexer();
	}

	@Override
	public int getCount() {
		return data.size();
	}

	public List<T> getData() {
		return data;
	}

	@Override
	public void setData(List<T> pData) {
		data = pData;
	}

	@Override
	public T getItem(int pPosition) {
		return data.get(pPosition);
	}

	@Override
	public long getItemId(int pPosition) {
		return pPosition;
	}

	@Override
	public Object getItemType(T pItem) {
		// The default key -1 is the same for every item, so the indexer gives every row index 0
		// unless a subclass overrides this.
		return -1;
	}

	@Override
	@Deprecated
	public int getItemViewType(int position) {
		currentItemType = getItemType(data.get(position));
		return typeIndexer.getIntType(currentItemType);
	}

	@Override
	public View getView(int pPosition, View pView, ViewGroup pParent) {
        if (inflater == null) {
            inflater = LayoutInflater.from(pParent.getContext());
        }
        ItemView item;
		if (pView == null) {
			item = this.onCreateItem(currentItemType);
			pView = inflater.inflate(item.getLayoutResId(), pParent, false);
			pView.setTag(R.id.item_tag, item);

			item.onBindViews(pView);
			item.onSetViews();
		} else {
			item = (ItemView) pView.getTag(R.id.item_tag);
		}
		item.onUpdateViews(data.get(pPosition), pPosition);
		return pView;
	}

	@Override
	public int getViewTypeCount() {
		return viewTypeCount;
	}
}
