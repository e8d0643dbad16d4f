/* Stand-in for FlycoAnimation's BaseAnimatorSet (library not served): a short animation played on a view. */
package com.flyco.animation;

import android.animation.Animator;
import android.view.View;

public abstract class BaseAnimatorSet {

    protected abstract Animator createAnimator(View view);

    public void playOn(View view) {
        Animator animator = createAnimator(view);
        animator.setDuration(400);
        animator.start();
    }

    protected static float dp(View view, float dp) {
        return dp * view.getResources().getDisplayMetrics().density;
    }
}
