/*
 * ListView that replaces the height constraint during measurement, so that inside a scrolling
 * parent it reports the height of all its items.
 */
package com.symera.yunyou.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/*
 * 解决ListView在ScrollView中显示不全的问题
 */
public class ScrollListView extends ListView {
 
    public ScrollListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
 
    public ScrollListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
 
    public ScrollListView(Context context) {
        super(context);
    }
    
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // A very large AT_MOST height replaces the incoming spec, which would otherwise make the
        // list measure only one item. The list then takes its full height and does not scroll
        // itself. The width spec is passed through unchanged.
        heightMeasureSpec = MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(536870911),MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
