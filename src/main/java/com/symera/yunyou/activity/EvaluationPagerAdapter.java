/*
 * Feeds the evaluation ViewPager straight from EvaluationActivity's fragments list. Page count and
 * order follow that list, so EvaluationRadioListener's indexes 0 and 1 refer to its first two
 * entries.
 */
package com.symera.yunyou.activity;

import android.support.v4.app.Fragment;

class EvaluationPagerAdapter extends android.support.v4.app.FragmentPagerAdapter {

    final EvaluationActivity activity;

    public EvaluationPagerAdapter(EvaluationActivity activity, android.support.v4.app.FragmentManager fm) {
        super(fm);
        this.activity = activity;
    }

    @Override
    public int getCount() {
        return activity.fragments.size();
    }

    @Override
    public Fragment getItem(int i) {
        return activity.fragments.get(i);
    }
}
