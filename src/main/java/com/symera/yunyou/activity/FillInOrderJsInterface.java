package com.symera.yunyou.activity;

import android.content.Context;
import android.content.Intent;
import android.webkit.JavascriptInterface;

import com.symera.yunyou.bean.ContactVO;

import java.util.ArrayList;

/**
 * "yunyouweb" bridge of the web order form: picks the linkman (request 1), the address (2) and
 * the traveller for slot index (3); FillInOrderWebActivity.onActivityResult hands the choice back
 * to the page. A submitted order goes on to the web pay page.
 */
class FillInOrderJsInterface {
    final FillInOrderWebActivity activity;
    final Context context;

    FillInOrderJsInterface(FillInOrderWebActivity activity, Context context) {
        this.activity = activity;
        this.context = context;
    }

    @JavascriptInterface
    public void selectContact() {
        ArrayList<String> ids = new ArrayList<String>();
        if (activity.contact != null) {
            ids.add(activity.contact.getId() + "");
        }
        activity.startActivityForResult(SelectActivity.startActivity(context, false, "联系人信息", ids), 1);
    }

    @JavascriptInterface
    public void selectAddress() {
        String addressId = activity.address == null ? null : activity.address.getId() + "";
        activity.startActivityForResult(SelectAddressActivity.startActivity(context, addressId), 2);
    }

    @JavascriptInterface
    public void selectTravel(int index) {
        activity.index = index;
        ArrayList<String> ids = new ArrayList<String>();
        for (ContactVO traveler : activity.travelers) {
            ids.add(traveler.getId() + "");
        }
        activity.startActivityForResult(SelectActivity.startActivity(context, true, "旅客信息", ids), 3);
    }

    @JavascriptInterface
    public void toPay(String orderId) {
        Intent intent = new Intent(context, PayWebActivity.class);
        intent.putExtra("orderId", orderId);
        activity.startActivity(intent);
        activity.finish();
    }
}
