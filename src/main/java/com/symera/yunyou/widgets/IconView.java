package com.symera.yunyou.widgets;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A TextView drawn with the app's icon font (assets/iconfont.ttf): its text is a glyph string such
 * as R.string.ic_close.
 */
public class IconView extends TextView {

    private static Typeface iconFont;

    public IconView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (iconFont == null) {
            iconFont = Typeface.createFromAsset(context.getAssets(), "iconfont.ttf");
        }
        setTypeface(iconFont);
    }
}
