/* Stand-in for FlycoAnimation's SlideBottomExit (library not served): slides the view out downwards. */
package com.flyco.animation.SlideExit;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;

import com.flyco.animation.BaseAnimatorSet;

public class SlideBottomExit extends BaseAnimatorSet {
    @Override
    protected Animator createAnimator(View view) {
        return ObjectAnimator.ofFloat(view, "translationY", 0, dp(view, 250));
    }
}
