/*
 * Registers itself as its own touch listener and animates the view from two scale animation
 * resources: scale-down on press, scale-up on release or cancel. Because the listener returns true
 * for every event, the view's own onTouchEvent never runs, so a release calls performClick
 * directly to keep click listeners working.
 */
package com.symera.yunyou.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;

import com.symera.yunyou.R;

/**
 * 该类能使控件在点击时产生一个放大或缩小的效果
 */
public class ScaleLayout extends RelativeLayout implements View.OnTouchListener {

    public ScaleLayout(Context context) {
        super(context);
        this.setOnTouchListener(this);
    }

    public ScaleLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.setOnTouchListener(this);
    }

    public ScaleLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.setOnTouchListener(this);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Both animations are loaded again on every event. setFillAfter keeps the final scale
        // after an animation ends, so the view stays shrunk while held.
        Animation scaleDownAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.scaledown_animation);
        Animation scaleUpAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.scaleup_animation);
        scaleDownAnimation.setFillAfter(true);
        scaleUpAnimation.setFillAfter(true);
        switch (event.getAction()){
            case MotionEvent.ACTION_DOWN:
                v.startAnimation(scaleDownAnimation);
                break;
            case MotionEvent.ACTION_UP:
                // Only a release triggers a click; a cancelled gesture just scales back.
                v.performClick();
                v.startAnimation(scaleUpAnimation);
                break;
            case MotionEvent.ACTION_CANCEL:
                v.startAnimation(scaleUpAnimation);
                break;
            default:
                break;
        }
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
