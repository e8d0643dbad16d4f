/*
 * setTags rebuilds one TextView per label. Measure and layout share flow, which wraps tags into
 * rows: onMeasure measures each tag and asks flow only for the height, and onLayout runs the same
 * pass to place them, so both passes agree on the rows. Each tag's checked state is its own
 * selected flag.
 */
package com.symera.yunyou.widgets;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.symera.yunyou.bean.Label;
import com.symera.yunyou.util.DensityUtil;

import java.util.List;

/**
 * Lays comment labels out as tags in wrapping rows. A click toggles a tag and tells the listener.
 */
public class TagCloudView extends ViewGroup {
    private OnTagClickListener onTagClickListener;
    /**
     * 8 dp in pixels: the space between tags and between rows, and the basis of each tag's
     * padding.
     */
    private final int gap;

    public TagCloudView(Context context, AttributeSet attrs) {
        super(context, attrs);
        gap = DensityUtil.dip2px(context, 8);
    }

    public void setOnTagClickListener(OnTagClickListener listener) {
        this.onTagClickListener = listener;
    }

    public void setTags(List<Label> labels) {
        // Old tags and their checked state are dropped; every new tag starts unchecked.
        removeAllViews();
        for (final Label label : labels) {
            final TextView tag = new TextView(getContext());
            tag.setText(label.getName());
            tag.setPadding(gap, gap / 2, gap, gap / 2);
            check(tag, false);
            tag.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reads the selected flag, so each click flips the tag.
                    boolean checked = !tag.isSelected();
                    check(tag, checked);
                    onTagClickListener.onTagClick(checked, label);
                }
            });
            addView(tag);
        }
    }

    private void check(TextView tag, boolean checked) {
        tag.setSelected(checked);
        tag.setTextColor(checked ? Color.WHITE : Color.DKGRAY);
        tag.setBackgroundColor(checked ? Color.rgb(0xF9, 0x3F, 0x25) : Color.rgb(0xEE, 0xEE, 0xEE));
    }

    /**
     * Walks the tags row by row within the given width, placing them when layout is true, and
     * returns the height used.
     */
    private int flow(int width, boolean layout) {
        int x = getPaddingLeft(), y = getPaddingTop(), rowHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int w = child.getMeasuredWidth(), h = child.getMeasuredHeight();
            // A row wraps only once it already holds a tag, so a tag wider than the row gets a row
            // of its own. For example, width 300, gap 8 and tags 120 wide: x = 0, then 128 (ends
            // at 248), then 256 + 120 > 300, which wraps.
            if (x > getPaddingLeft() && x + w > width - getPaddingRight()) {
                x = getPaddingLeft();
                y += rowHeight + gap;
                rowHeight = 0;
            }
            if (layout) {
                child.layout(x, y, x + w, y + h);
            }
            x += w + gap;
            rowHeight = Math.max(rowHeight, h);
        }
        // Includes the last row and the bottom padding; with no tags only the paddings remain.
        return y + rowHeight + getPaddingBottom();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        for (int i = 0; i < getChildCount(); i++) {
            // AT_MOST lets each tag wrap its text but never exceed the view's width.
            measureChild(getChildAt(i), MeasureSpec.makeMeasureSpec(width, MeasureSpec.AT_MOST),
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        }
        setMeasuredDimension(width, resolveSize(flow(width, false), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Uses the same width that onMeasure passed to flow, so the rows come out the same.
        flow(r - l, true);
    }
}
