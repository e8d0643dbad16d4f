/*
 * Opens MapActivity for the product on the detail page. It passes the product's latitude,
 * longitude and name as intent extras, plus an empty address.
 */
package com.symera.yunyou.activity;

import android.content.Intent;
import android.view.View;

import com.symera.yunyou.amap.MapActivity;

class MapNavigateClickListener implements View.OnClickListener{
    final ProductDetailActivity productDetailActivity;
    MapNavigateClickListener (ProductDetailActivity productDetailActivity){
        this.productDetailActivity = productDetailActivity;
    }
    @Override
    public void onClick(View v){
        Intent intent = new Intent(productDetailActivity.context, MapActivity.class);
        // lat and lon are stored with whatever type the product getters return, so the receiver
        // must read them with the matching typed getter.
        intent.putExtra("lat",productDetailActivity.product.getLat());
        intent.putExtra("lon",productDetailActivity.product.getLon());
        intent.putExtra("name",productDetailActivity.product.getName());
        intent.putExtra("address","");
        productDetailActivity.startActivity(intent);
    }
}
