/*
 * Switches the push message pager when a tab is checked: the unreader tab shows page 0 and the
 * reader tab page 1, and other ids change nothing.
 */
package com.symera.yunyou.activity;

import android.widget.RadioGroup;

import com.symera.yunyou.R;

class PushTabCheckListener implements RadioGroup.OnCheckedChangeListener{
    final PushMessageActivity activity;

    PushTabCheckListener(PushMessageActivity activity){
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId){
        // Page indexes follow the order of PushMessageActivity's fragments list.
        if(checkedId == R.id.push_tab_unreader){
            activity.viewPager.setCurrentItem(0);
        }
        else if(checkedId == R.id.push_tab_reader){
            activity.viewPager.setCurrentItem(1);
        }
    }
}
