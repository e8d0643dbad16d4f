/*
 * Ties one inflated row view to a cache of its child views. get either inflates a new row and
 * stores the holder in the view's tag, or recovers the holder from a recycled view's tag and
 * updates its position. getView looks a child up by id once and then serves it from the cache. The
 * setters build on getView and return the holder for chaining.
 */
package com.symera.yunyou.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Reusable holder that inflates an item layout once and caches its child views.
 */
public class CommonViewHolder {

    /**
     * Child views keyed by id, filled lazily by getView.
     */
    private SparseArray<View> views;
    private View convertView;
    private int position;

    public CommonViewHolder(Context context, ViewGroup parent, int rId, int position) {
        this.position = position;
        this.views = new SparseArray<>();
        convertView = LayoutInflater.from(context).inflate(rId, parent, false);
        // Storing the holder in the tag is what lets get recover it when the list hands this view
        // back for reuse.
        convertView.setTag(this);
    }

    public static CommonViewHolder get(Context context, View view, ViewGroup parent, int rId, int position) {
        if (view == null) {
            return new CommonViewHolder(context, parent, rId, position);
        } else {
            // A recycled view must have come from this class, because the tag is cast without a
            // check. The layout id is ignored on reuse, so one adapter must stick to one layout.
            CommonViewHolder holder = (CommonViewHolder) view.getTag();
            holder.position = position;
            return holder;
        }
    }

    public View getConvertView() {
        return convertView;
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int viewId) {
        View view = views.get(viewId);
        if (view == null) {
            view = convertView.findViewById(viewId);
            // A lookup that finds nothing stores null, so the next call for that id searches the
            // view tree again.
            views.put(viewId, view);
        }
        return (T) view;
    }

    public int getmPosition() {
        return position;
    }


    public CommonViewHolder setImageBitmap(int viewId, Bitmap bm) {
        ImageView view = getView(viewId);
        view.setImageBitmap(bm);
        return this;
    }

    public CommonViewHolder setImageResource(int viewId, int resId) {
        ImageView view = getView(viewId);
        view.setImageResource(resId);
        return this;
    }

    public CommonViewHolder setText(int viewId, String content) {
        TextView tv = getView(viewId);
        tv.setText(content);
        return this;
    }
}
