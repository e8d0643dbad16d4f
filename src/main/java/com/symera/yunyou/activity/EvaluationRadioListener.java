/*
 * Switches the evaluation ViewPager when a radio button is checked: evaluation_product shows page
 * 0 and evaluation_bar shows page 1, matching positions in EvaluationActivity's fragments list.
 * Other ids are ignored.
 */
package com.symera.yunyou.activity;

import android.widget.RadioGroup;

import com.symera.yunyou.R;

class EvaluationRadioListener implements RadioGroup.OnCheckedChangeListener{

    final EvaluationActivity activity;

    EvaluationRadioListener(EvaluationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        if(checkedId == R.id.evaluation_product){
            activity.viewPager.setCurrentItem(0);
        }else if(checkedId == R.id.evaluation_bar){
            activity.viewPager.setCurrentItem(1);
        }
    }
}
