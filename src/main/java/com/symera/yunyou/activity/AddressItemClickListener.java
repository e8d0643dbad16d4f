/*
 * Row click handler for the address list: in single (pick) mode it returns the tapped address to
 * the caller and closes; otherwise it moves the selection and reveals the OK button.
 */
package com.symera.yunyou.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

/**
 * 列表项点击事件监听
 */
class AddressItemClickListener implements AdapterView.OnItemClickListener {

    final CommonAddressActivity activity;
    AddressItemClickListener(CommonAddressActivity activity)
    {
        this.activity=activity;
    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        //如果是选择模式，则直接返回数据
        if(activity.single)
        {
            Intent data = new Intent();
            data.putExtra("select_address", activity.addresses.get(position));
            activity.setResult(Activity.RESULT_OK, data);
            activity.finish();
        }
        else if(activity.selectedIndex!=position)
        {
            // Tapping the row that is already selected does nothing, while a new row redraws the
            // list so the adapter moves the check icon.
            activity.selectedIndex=position;
            activity.adapter.notifyDataSetChanged();
            activity.okButton.setVisibility(View.VISIBLE);
        }
    }
}
