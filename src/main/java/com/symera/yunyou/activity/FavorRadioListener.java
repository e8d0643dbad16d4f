/*
 * Moves the favorites ViewPager to page 0 when favor_product is checked and to page 1 for
 * favor_bar, matching positions in FavorListActivity's fragments list. Other checked ids are
 * ignored.
 */
package com.symera.yunyou.activity;

import android.widget.RadioGroup;

import com.symera.yunyou.R;

class FavorRadioListener implements RadioGroup.OnCheckedChangeListener{

    final FavorListActivity activity;

    FavorRadioListener(FavorListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        if(checkedId == R.id.favor_product){
            activity.viewPager.setCurrentItem(0);
        }else if(checkedId == R.id.favor_bar){
            activity.viewPager.setCurrentItem(1);
        }
    }
}
