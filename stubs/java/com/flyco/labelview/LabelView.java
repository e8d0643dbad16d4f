/* Stand-in for FlycoLabelView's LabelView (library not served): a small text label (price or discount) drawn as a TextView. */
package com.flyco.labelview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class LabelView extends TextView {
    public LabelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
