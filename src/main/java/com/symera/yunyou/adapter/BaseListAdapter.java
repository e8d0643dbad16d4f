/*
 * Generic ListView adapter over a list the caller supplies. getView fetches or creates a
 * CommonViewHolder for one layout, then hands it with the row's item to the subclass's convert,
 * which fills the views.
 */
package com.symera.yunyou.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

public abstract class BaseListAdapter<T> extends BaseAdapter {

    /**
     * Holds the same list object the caller passed, not a copy, so changes to it show once the
     * adapter is notified.
     */
    protected List<T> items;

    private int layoutId;

    public Context context;

    public abstract void convert(CommonViewHolder holder, T item);

    public BaseListAdapter(Context context, int layoutId, List<T> items) {
        this.context = context;
        this.items = items;
        this.layoutId = layoutId;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public T getItem(int i) {
        return items.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the id, so ids do not stay attached to an item when the list
        // changes.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        CommonViewHolder holder = CommonViewHolder.get(this.context, view, viewGroup, layoutId, i);
        convert(holder, getItem(i));
        return holder.getConvertView();
    }

}
