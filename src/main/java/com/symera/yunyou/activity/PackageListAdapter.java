/*
 * Binds the package rows of the product detail page. Each row shows a package name and a price,
 * and its buy button gets a BuyClickListener that carries that price. The price is the package
 * price, or the default price when the package price is zero, multiplied by the detail page's
 * discount rate when the package is on sale and a rate exists. goToFillInOrder is the step
 * BuyClickListener takes for packages that need no date.
 */
package com.symera.yunyou.activity;

import android.content.Context;
import android.widget.Button;
import android.widget.TextView;

import com.symera.yunyou.R;
import com.symera.yunyou.adapter.BaseListAdapter;
import com.symera.yunyou.adapter.CommonViewHolder;
import com.symera.yunyou.bean.ProductPackage;

import java.math.BigDecimal;
import java.util.List;

class PackageListAdapter extends BaseListAdapter<ProductPackage> {

    /**
     * Detail page that owns this list; the buy listener uses its context, popup, discount rate and
     * dialogs.
     */
    final ProductDetailActivity productDetailActivity;

    public PackageListAdapter(ProductDetailActivity productDetailActivity,Context context, int layoutId, List<ProductPackage> list) {
        super(context, layoutId, list);
        this.productDetailActivity = productDetailActivity;
    }

    /**
     * Hands the package fields to FillInOrderActivity with the price string shown in the row and a
     * child price computed by ProductDetailActivity from the package. A null needConfigTripTime
     * becomes false and a null intervalTime becomes 0.
     */
    final void goToFillInOrder(ProductPackage productPackage, BigDecimal price) {
        FillInOrderActivity.startActivity(productDetailActivity.context,
                productPackage.getProductId(),
                productPackage.getProductName(),
                productPackage.getNeedLinkman(),
                productPackage.getIsPost(),
                productPackage.getPost(),
                price.toString(),
                "",
                productPackage.getProductImg(),
                productPackage.getNeedTraveller(),
                productPackage.getIsChild(),
                ProductDetailActivity.getChildPriceFromPackage(productPackage).toString(),
                productPackage.getNeedTourTime(),
                productPackage.getNeedRiding(),
                productPackage.getNeedConfigTripTime() == null ? false : productPackage.getNeedConfigTripTime(),
                productPackage.getIntervalTime() == null ? 0 : productPackage.getIntervalTime(),
                productPackage.getPackageName(),
                productPackage.getRemark(),
                productPackage.getProductIsReserved(),
                productPackage.getProductReservationPrice(),
                productPackage.getProductReservationUserTypes()
                );
    }


    @Override
    public void convert(final CommonViewHolder helper, final ProductPackage item) {
        Button goBuyBtn = (Button) helper.getView(R.id.imagebutton_goto_pay);
        TextView nameText = (TextView)helper.getView(R.id.product_package_title);
        TextView priceText = (TextView)helper.getView(R.id.cost_textview);
        nameText.setText(item.getPackageName());
        final BigDecimal price;
        // A null isSale counts as not on sale. Example: price 0, default 100.00 and rate 0.85 give
        // 85.0000, cut to 85.00; ROUND_DOWN truncates, so 33.339 would become 33.33.
        if (item.getIsSale() != null && item.getIsSale() && productDetailActivity.discountRate != null){
            BigDecimal zero = new BigDecimal(0);
            BigDecimal oldPrice = item.getPrice().doubleValue() == 0 ? item.getDefaultPrice() : item.getPrice();
            price = oldPrice.multiply(productDetailActivity.discountRate).setScale(2, BigDecimal.ROUND_DOWN);
            priceText.setText("￥"+price);
        } else {
            // Without a sale, a zero price falls back to the default price, and the price is shown
            // at its own scale with no rescaling.
            if (item.getPrice().doubleValue() == 0) {
                price = item.getDefaultPrice();
                priceText.setText("￥"+item.getDefaultPrice());
            } else {
                price = item.getPrice();
                priceText.setText("￥"+item.getPrice());
            }
        }

        // A new listener on every bind, so a recycled row's button buys the package and price that
        // the row now shows.
        goBuyBtn.setOnClickListener(new BuyClickListener(this,item,price));
    }

}
