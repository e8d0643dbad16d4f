/*
 * Volley success callback for deleting one address: on reCode "00" it adjusts the activity's
 * selectedIndex for the removal, then removes the address and refreshes the list.
 */
package com.symera.yunyou.activity;

import android.view.View;

import com.android.volley.Response;
import com.symera.yunyou.bean.AddressVo;
import com.symera.yunyou.bean.BaseResponse;

/**
 * 删除地址请求成功回调
 */
class DeleteAddressResponseListener implements Response.Listener<BaseResponse> {

    final CommonAddressActivity activity;
    final AddressVo address;

    DeleteAddressResponseListener(CommonAddressActivity activity,AddressVo address)
    {
        this.activity=activity;
        this.address=address;
    }

    @Override
    public void onResponse(BaseResponse response) {
        activity.loadingDialog.dismiss();
        if("00".equals(response.getReCode()))
        {
            // Taken before removal. The selection is matched by id, and a selection after the
            // removed row shifts down, e.g. selected 3 with row 1 removed becomes 2.
            int removedIndex=activity.addresses.indexOf(address);
            if(activity.selectedIndex!=-1&&activity.addresses.get(activity.selectedIndex).getId()==address.getId())
            {
                activity.selectedIndex=-1;
                activity.okButton.setVisibility(View.GONE);
            }
            else if(removedIndex!=-1&&removedIndex<activity.selectedIndex)
            {
                activity.selectedIndex--;
            }
            activity.addresses.remove(address);
            activity.adapter.notifyDataSetChanged();
        }
    }
}
