/*
 * Handles the date-price response for MonthViewActivity. It always dismisses the loading dialog
 * first. On reCode "00" it appends the returned prices to datePrices, builds a "￥" price text for
 * each available date in priceTexts, and then calls addDecorators so the calendar can show them.
 * Any other code shows a "获取价格失败" toast.
 */
package com.symera.yunyou.activity;

import android.widget.Toast;

import com.android.volley.Response;
import com.symera.yunyou.bean.DatePrice;
import com.symera.yunyou.bean.ProductDatePriceRes;
import com.symera.yunyou.util.CommonUtil;

import java.math.BigDecimal;

class DatePriceListener implements Response.Listener<ProductDatePriceRes> {
	final MonthViewActivity activity;

	@Override
	public void onResponse(ProductDatePriceRes response) {
		activity.loadingDialog.dismiss();
		if ("00".equals(response.getReCode())) {
			// addAll appends, so entries from an earlier response stay in datePrices and are
			// walked again. priceTexts.put overwrites any text already stored for the same date.
			activity.datePrices.addAll(response.getPriceList());
			for (DatePrice price : activity.datePrices) {
				// Unavailable dates get no priceTexts entry, and MonthViewDateFilter uses exactly
				// that to make them unselectable.
				if (price.getAvailable()) {
					// without a date-specific price the default price is shown
					if (CommonUtil.isEmpty(price.getPrice())) {
						if (activity.productPackage.getIsSale()
								&& activity.discountRate != null) {
							// The discounted price is truncated, not rounded. For example, 99.99 ×
							// 0.85 = 84.9915, which setScale(2, ROUND_DOWN) turns into "￥84.99".
							// Likewise 100.00 × 0.85 becomes "￥85.00".
							activity.priceTexts.put(
									price.getDate(),
									"￥"
											+ price.getDefaultPrice()
													.multiply(
															activity.discountRate)
													.setScale(2,
															BigDecimal.ROUND_DOWN));
						} else {
							activity.priceTexts.put(price.getDate(), "￥"
									+ price.getDefaultPrice());
						}
					} else {
						if (activity.productPackage.getIsSale()
								&& activity.discountRate != null) {
							activity.priceTexts.put(
									price.getDate(),
									"￥"
											+ price.getPrice()
													.multiply(
															activity.discountRate)
													.setScale(2,
															BigDecimal.ROUND_DOWN));
						} else {
							activity.priceTexts.put(price.getDate(), "￥"
									+ price.getPrice());
						}

					}
				}
			}

			// Runs only after priceTexts is filled, because the cell decorator and date filter
			// read it.
			activity.addDecorators();

		} else {
			Toast.makeText(activity, "获取价格失败", Toast.LENGTH_SHORT).show();
		}
	}

	DatePriceListener(MonthViewActivity activity) {
		this.activity = activity;
	}
}
