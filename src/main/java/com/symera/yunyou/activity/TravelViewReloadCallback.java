/*
 * Retry callback for TravelViewActivity; running it asks for the category list again through
 * loadCategories.
 */
package com.symera.yunyou.activity;

import com.symera.yunyou.util.ClickCallback;

class TravelViewReloadCallback implements ClickCallback{
    TravelViewActivity activity;

    TravelViewReloadCallback(TravelViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDo() {
        activity.loadCategories();  //重新获取列表信息
    }
}
