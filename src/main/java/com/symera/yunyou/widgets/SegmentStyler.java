package com.symera.yunyou.widgets;

import android.view.View;
import android.widget.LinearLayout;

import com.symera.yunyou.R;

/**
 * Gives the segments of a SegmentedGroup their drawables and corner radii: the outer corners of
 * the first and last segment are rounded, inner edges stay square.
 */
class SegmentStyler {
    private final SegmentedGroup group;
    private final float radius;

    SegmentStyler(SegmentedGroup group, Float cornerRadius) {
        this.group = group;
        this.radius = cornerRadius;
    }

    int getSelected() {
        return R.drawable.r1_segment_checked;
    }

    int getUnselected() {
        return R.drawable.r1_segment_unchecked;
    }

    /**
     * Radii in GradientDrawable order: top-left, top-right, bottom-right, bottom-left, two values
     * each.
     */
    float[] getChildRadii(View view) {
        int index = group.indexOfChild(view);
        boolean first = index == 0;
        boolean last = index == group.getChildCount() - 1;
        float tl, tr, br, bl;
        if (group.getOrientation() == LinearLayout.HORIZONTAL) {
            tl = bl = first ? radius : 0;
            tr = br = last ? radius : 0;
        } else {
            tl = tr = first ? radius : 0;
            bl = br = last ? radius : 0;
        }
        return new float[]{tl, tl, tr, tr, br, br, bl, bl};
    }
}
