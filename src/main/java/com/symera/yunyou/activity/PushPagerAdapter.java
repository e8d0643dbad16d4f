/*
 * Pager adapter for the push message screen. It takes its page count and pages straight from
 * PushMessageActivity's fragments list, so pages appear in that list's order.
 */
package com.symera.yunyou.activity;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.symera.yunyou.adapter.MainPagerAdapter;

class PushPagerAdapter extends MainPagerAdapter {
    final PushMessageActivity activity;

    public PushPagerAdapter(PushMessageActivity activity, Context context, FragmentManager fm) {
        super(context, fm);
        this.activity = activity;
    }

    @Override
    public int getCount() {
        return activity.fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        // Position maps directly to list index; PushTabCheckListener selects indexes 0 and 1.
        return activity.fragments.get(position);
    }
}
