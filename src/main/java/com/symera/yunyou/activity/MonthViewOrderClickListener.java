/*
 * Booking handler on ProductDetailActivity that sends a logged-in user to MonthViewActivity. It
 * converts the loaded product into a ProductPackage by a fastjson round trip, copies over the
 * fields whose names differ between the two types, picks a thumbnail and passes the discount rate.
 */
package com.symera.yunyou.activity;

import android.view.View;

import com.alibaba.fastjson.JSON;
import com.symera.yunyou.bean.ProductPackage;
import com.symera.yunyou.util.CommonUtil;

class MonthViewOrderClickListener implements View.OnClickListener {
    final ProductDetailActivity activity;

    MonthViewOrderClickListener(ProductDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (!CommonUtil.isLogin()) {
            activity.showLoginDialog();
        } else {
            // Serialising to JSON and parsing back fills every property named alike in both
            // classes; the setters below fill ProductPackage fields from differently named product
            // fields, e.g. productName from name.
            ProductPackage productPackage = JSON.parseObject(JSON.toJSONString(activity.product), ProductPackage.class);
            productPackage.setProductName(activity.product.getName());
            productPackage.setPackageName(activity.product.getPackageName());
            productPackage.setProductId(activity.product.getId());
            productPackage.setUseTikect(activity.product.getUseTicket());
            productPackage.setProductIsReserved(activity.product.getIsReserved());
            productPackage.setProductReservationPrice(activity.product.getReservationPrice());
            productPackage.setProductReservationRuleId(activity.product.getReservationRuleId());
            productPackage.setProductReservationUserTypes(activity.product.getReservationUserTypes());
            // getImgList() must be non-null here; the thumbnail is used only when the first entry
            // and its path exist, otherwise an empty string is set.
            if(activity.product.getImgList().size()>0&&activity.product.getImgList().get(0)!=null&&activity.product.getImgList().get(0).getThumbImgPath()!=null){
                productPackage.setProductImg(activity.product.getImgList().get(0).getThumbImgPath());
            } else{
                productPackage.setProductImg("");
            }
            // A null discountRate is sent as 0; ProductDetailResponseListener sets the rate only
            // for products on sale.
            MonthViewActivity.startActivity(activity.context, productPackage, (activity.discountRate==null?0:activity.discountRate.doubleValue()));

        }
    }
}
