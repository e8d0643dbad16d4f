/*
 * Maps the comment tabs to pager pages: the radioAll button shows page 0 and the hasImage button
 * shows page 1. Any other checked id leaves the pager where it is.
 */
package com.symera.yunyou.activity;

import android.widget.RadioGroup;

import com.symera.yunyou.R;

class CommentTabCheckListener implements RadioGroup.OnCheckedChangeListener {

	final CommentActivity activity;
	
	CommentTabCheckListener(CommentActivity activity) {
		this.activity = activity;
	}
	

	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		if (checkedId == R.id.radioAll){
			this.activity.viewPager.setCurrentItem(0);
		} else if(checkedId == R.id.hasImage){
			this.activity.viewPager.setCurrentItem(1);
		}
	}

}
