/*
 * RadioGroup that turns each child button into one segment of a joined bar. Tint, text colour,
 * stroke width and corner radius come from defaults or the SegmentedGroup attributes. A
 * SegmentStyler supplies the selected and unselected drawable resources and each child's corner
 * radii. updateBackground runs after inflation and after each tint change; it restyles every child
 * with a text colour list and a two-state background, and gives every child but the last a
 * negative margin so neighbouring borders overlap.
 */
package com.symera.yunyou.widgets;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.RadioGroup;

import com.symera.yunyou.R;

public class SegmentedGroup extends RadioGroup {

    private int textColor = -1;
    private int tintColor;
    private int strokeWidth;
    private Float cornerRadius;
    private SegmentStyler styler;
    /**
     * Field initialisers run after the RadioGroup constructor, so resources is ready before the
     * constructor bodies use it.
     */
    private Resources resources = getResources();


    public SegmentedGroup(Context context) {
        super(context);
        this.tintColor = this.resources.getColor(R.color.def);
        this.strokeWidth = ((int) this.getResources().getDimension(R.dimen.default_stroke_width));
        this.cornerRadius = Float.valueOf(this.getResources().getDimension(R.dimen.default_corner_radius));
        this.styler = new SegmentStyler(this, this.cornerRadius);
    }

    public SegmentedGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.tintColor = this.resources.getColor(R.color.def);
        this.strokeWidth = ((int)this.getResources().getDimension(R.dimen.default_stroke_width));
        this.cornerRadius = Float.valueOf(this.getResources().getDimension(R.dimen.default_corner_radius));
        // Attributes are read before the styler is built so that it receives the attribute corner
        // radius instead of the default.
        readAttributes(attrs);
        styler = new SegmentStyler(this, this.cornerRadius);
    }
    private void readAttributes(AttributeSet attrs){
        TypedArray attributes = getContext().getTheme().obtainStyledAttributes(attrs,
                R.styleable.SegmentedGroup, 0,0);
        try{
            // Indices follow the SegmentedGroup styleable; each one falls back to the same default
            // the constructor set.
            strokeWidth = (int) attributes.getDimension(1,
                    getResources().getDimension(R.dimen.default_stroke_width));
            cornerRadius = attributes.getDimension(0,
                    getResources().getDimension(R.dimen.default_corner_radius));
            tintColor = attributes.getColor(2,
                    getResources().getColor(R.color.def));
            textColor = attributes.getColor(3,
                    getResources().getColor(android.R.color.white));
        }finally {
            // Recycled in finally so the TypedArray is released even if a lookup throws.
            attributes.recycle();
        }
    }
    private void styleChild(View view) {
        int selected = this.styler.getSelected();
        int unselected = this.styler.getUnselected();
        // Three state sets map to a fixed colour, tintColor and textColor; the first matching set
        // wins, so their order matters.
        ColorStateList colorStateList = new ColorStateList(new int[][]{new int[]{16842919}, new int[]{-16842919, -16842912}, new int[]{-16842919, 16842912}}, new int[]{-7829368, this.tintColor, this.textColor});
        ((Button)view).setTextColor(colorStateList);
        // mutate gives each child its own drawable state, so tinting one segment does not recolour
        // other users of the same resource.
        Drawable selectedDrawable = this.resources.getDrawable(selected).mutate();
        Drawable unselectedDrawable = this.resources.getDrawable(unselected).mutate();
        ((GradientDrawable) selectedDrawable).setColor(this.tintColor);
        ((GradientDrawable) selectedDrawable).setStroke(this.strokeWidth, this.tintColor);
        ((GradientDrawable) unselectedDrawable).setStroke(this.strokeWidth, this.tintColor);
        ((GradientDrawable) selectedDrawable).setCornerRadii(this.styler.getChildRadii(view));
        ((GradientDrawable) unselectedDrawable).setCornerRadii(this.styler.getChildRadii(view));
        StateListDrawable stateListDrawable = new StateListDrawable();
        // One state selects the outline-only drawable, its negation the tint-filled one.
        stateListDrawable.addState(new int[]{-16842912}, unselectedDrawable);
        stateListDrawable.addState(new int[]{16842912}, selectedDrawable);
        // setBackground exists from API 16; older versions use setBackgroundDrawable.
        if (Build.VERSION.SDK_INT >= 16)
        {
            view.setBackground(stateListDrawable);
            return;
        }
        view.setBackgroundDrawable(stateListDrawable);
    }

    protected void onFinishInflate() {
        super.onFinishInflate();
        updateBackground();
    }

    public void setTintColor(int tintColor) {
        this.tintColor = tintColor;
        updateBackground();
    }

    public void setTintColor(int tintColor, int textColor) {
        this.tintColor = tintColor;
        this.textColor = textColor;
        updateBackground();
    }

    public void updateBackground() {
        int childCount = super.getChildCount();
        for (int i = 0; ; i++) {
            if (i >= childCount) {
                return;
            }
            View view=getChildAt(i);
            styleChild(view);
            // The last segment keeps its own layout params, so only borders between segments
            // overlap.
            if(i==childCount-1) break;

            // overlap neighbouring segments by the stroke width so borders are not doubled
            LayoutParams childLayoutParams = (LayoutParams) view.getLayoutParams();
            // The new params copy only width, height and weight, so any other margins on the child
            // are replaced. With strokeWidth 2, each segment overlaps the next by 2 px.
            LayoutParams params = new LayoutParams(
                    childLayoutParams.width,
                    childLayoutParams.height,
                    childLayoutParams.weight);
            if(this.getOrientation()==HORIZONTAL){
                params.setMargins(0, 0, -strokeWidth, 0);
            }else{
                params.setMargins(0, 0, 0, -strokeWidth);
            }
            view.setLayoutParams(params);

        }
    }

}
