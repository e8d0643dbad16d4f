/*
 * On a long press in the favor list, shows a two-button confirmation dialog. FavorCancelListener
 * handles cancel and FavorConfirmListener handles confirm; the confirm handler receives the list
 * view and position so it can fetch the favor to delete.
 */
package com.symera.yunyou.activity;

import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;

class FavorItemLongClickListener implements AdapterView.OnItemLongClickListener{

    final FavorListFragment fragment;

    FavorItemLongClickListener(FavorListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        parent.getAdapter().getItem(position);
        final com.flyco.dialog.widget.NormalDialog normalDialog = new com.flyco.dialog.widget.NormalDialog(fragment.getContext());
        normalDialog.content("确定要删除这条记录？").btnNum(2).title("提示").contentGravity(Gravity.CENTER);
        normalDialog.showAnim(new com.flyco.animation.BounceEnter.BounceTopEnter()).dismissAnim(new com.flyco.animation.SlideExit.SlideBottomExit()).show();
        normalDialog.setOnBtnClickL(new FavorCancelListener(this,normalDialog), new FavorConfirmListener(this,normalDialog,parent,position));
        // Returning true consumes the long press, so the normal item click that opens details does
        // not also fire.
        return true;
    }
}
