/*
 * Opens the address editor for one list row: records the row position on the activity, then starts
 * AddAddressActivity with the row's address for a REQUEST_EDIT result.
 */
package com.symera.yunyou.activity;

import android.content.Intent;
import android.view.View;

import com.symera.yunyou.adapter.CommonViewHolder;
import com.symera.yunyou.bean.AddressVo;

/**
 * 地址编辑按钮监听
 */
class AddressEditClickListener implements View.OnClickListener {

    final AddressListAdapter adapter;
    final CommonViewHolder holder;
    final AddressVo address;

    AddressEditClickListener(AddressListAdapter adapter, CommonViewHolder holder, AddressVo address)
    {
        this.adapter=adapter;
        this.holder=holder;
        this.address=address;
    }

    @Override
    public void onClick(View v) {
        // The position is read from the holder at click time, and editIndex is set before
        // launching so it is in place when the REQUEST_EDIT result returns.
        adapter.activity.editIndex= holder.getmPosition();
        Intent updateAddress=new Intent(adapter.context,AddAddressActivity.class);
        updateAddress.putExtra("address_info",address);
        adapter.activity.startActivityForResult(updateAddress, CommonAddressActivity.REQUEST_EDIT);
    }
}
