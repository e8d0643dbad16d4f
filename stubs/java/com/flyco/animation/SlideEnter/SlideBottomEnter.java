/* Stand-in for FlycoAnimation's SlideBottomEnter (library not served): slides the view in from below. */
package com.flyco.animation.SlideEnter;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;

import com.flyco.animation.BaseAnimatorSet;

public class SlideBottomEnter extends BaseAnimatorSet {
    @Override
    protected Animator createAnimator(View view) {
        return ObjectAnimator.ofFloat(view, "translationY", dp(view, 250), 0);
    }
}
