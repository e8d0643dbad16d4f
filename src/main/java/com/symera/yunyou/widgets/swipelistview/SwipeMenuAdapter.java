/*
 * Wraps a ListAdapter for SwipeMenuListView: getView puts each view the wrapped adapter returns
 * into a SwipeMenuRow that carries a menu from the list's creator. Every other call goes straight
 * to the wrapped adapter, so counts, ids, view types and observers stay its own.
 */
package com.symera.yunyou.widgets.swipelistview;

import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.WrapperListAdapter;

/**
 * Wraps the list's adapter so each row view comes inside a SwipeMenuRow carrying its menu.
 */
class SwipeMenuAdapter implements WrapperListAdapter {
    private final ListAdapter adapter;
    private final SwipeMenuListView listView;

    SwipeMenuAdapter(ListAdapter adapter, SwipeMenuListView listView) {
        this.adapter = adapter;
        this.listView = listView;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        SwipeMenuRow row = (SwipeMenuRow) convertView;
        // The wrapped adapter is offered the recycled row's inner view to reuse, not the row
        // itself.
        View content = adapter.getView(position, row == null ? null : row.content, parent);
        // A new row is built when nothing was recycled or when the wrapped adapter returned a
        // different view than the one offered. Each new row asks the list for a fresh menu, so the
        // creator must be set before any row is built.
        if (row == null || row.content != content) {
            row = new SwipeMenuRow(parent.getContext(), content, listView.createMenu(), listView);
        }
        // The position is rewritten on every bind because recycled rows move between positions.
        row.position = position;
        // Resetting the scroll closes a menu the row had left open at its old position.
        row.scrollTo(0, 0);
        return row;
    }

    @Override
    public ListAdapter getWrappedAdapter() {
        return adapter;
    }

    @Override
    public boolean areAllItemsEnabled() {
        return adapter.areAllItemsEnabled();
    }

    @Override
    public boolean isEnabled(int position) {
        return adapter.isEnabled(position);
    }

    @Override
    public void registerDataSetObserver(DataSetObserver observer) {
        adapter.registerDataSetObserver(observer);
    }

    @Override
    public void unregisterDataSetObserver(DataSetObserver observer) {
        adapter.unregisterDataSetObserver(observer);
    }

    @Override
    public int getCount() {
        return adapter.getCount();
    }

    @Override
    public Object getItem(int position) {
        return adapter.getItem(position);
    }

    @Override
    public long getItemId(int position) {
        return adapter.getItemId(position);
    }

    @Override
    public boolean hasStableIds() {
        return adapter.hasStableIds();
    }

    @Override
    public int getItemViewType(int position) {
        return adapter.getItemViewType(position);
    }

    @Override
    public int getViewTypeCount() {
        return adapter.getViewTypeCount();
    }

    @Override
    public boolean isEmpty() {
        return adapter.isEmpty();
    }
}
