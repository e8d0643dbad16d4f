package com.symera.yunyou.widgets;

import com.symera.yunyou.bean.Label;

/**
 * Told when a tag of a TagCloudView is checked or unchecked.
 */
public interface OnTagClickListener {
    void onTagClick(boolean checked, Label label);
}
