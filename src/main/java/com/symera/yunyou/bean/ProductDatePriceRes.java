/*
 * Response that adds a list of DatePrice entries to what BaseResponse carries.
 */
package com.symera.yunyou.bean;

import java.util.List;

/**
 * 产品日历
 */
public class ProductDatePriceRes extends BaseResponse {
private List<DatePrice> priceList;

public List<DatePrice> getPriceList() {
	return priceList;
}

public void setPriceList(List<DatePrice> priceList) {
	this.priceList = priceList;
}

}
