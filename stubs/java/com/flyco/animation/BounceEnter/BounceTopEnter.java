/* Stand-in for FlycoAnimation's BounceTopEnter (library not served): drops the view in from above with a small bounce. */
package com.flyco.animation.BounceEnter;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;

import com.flyco.animation.BaseAnimatorSet;

public class BounceTopEnter extends BaseAnimatorSet {
    @Override
    protected Animator createAnimator(View view) {
        return ObjectAnimator.ofFloat(view, "translationY", -dp(view, 250), dp(view, 20), -dp(view, 8), 0);
    }
}
