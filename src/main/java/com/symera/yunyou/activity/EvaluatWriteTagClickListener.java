/*
 * Keeps EvaluatWriteActivity's selectedLabels map in step with tag toggles. A checked tag stores
 * its name under its id and an unchecked tag removes that id, so toggling the same tag twice
 * leaves no entry.
 */
package com.symera.yunyou.activity;

import com.symera.yunyou.bean.Label;
import com.symera.yunyou.widgets.OnTagClickListener;

/**
 * 选中标签事件处理函数
 *
 */
class EvaluatWriteTagClickListener implements OnTagClickListener{

    final EvaluatWriteActivity activity;

    EvaluatWriteTagClickListener(EvaluatWriteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTagClick(boolean checked, Label label) {
        if(checked){
            this.activity.selectedLabels.put(label.getId(), label.getName());
        }else{
            this.activity.selectedLabels.remove(label.getId());
        }
    }
}
