/*
 * ItemView that renders one OrderVO in the item_order layout. onBindViews looks up the child views
 * once per root view. onUpdateViews then fills them from the order and its first product: name and
 * logo, price or discount, order number, creation time, total and a status label.
 */
package com.symera.yunyou.activity;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.symera.yunyou.R;
import com.symera.yunyou.bean.OrderProductVO;
import com.symera.yunyou.bean.OrderVO;
import com.symera.yunyou.bus.OrderInfo;
import com.symera.yunyou.common.item.ItemView;
import com.symera.yunyou.util.CommonUtil;

import java.math.BigDecimal;

public class OrderItemView implements ItemView<OrderVO> {
	Context context;
	ImageView logoView;
	TextView nameView;
	TextView priceView;
	TextView orderNoView;
	TextView createTimeView;
	TextView totalView;
	OrderVO order;
	TextView statusView;

	@Override
	public int getLayoutResId() {
		return R.layout.item_order;
	}

	@Override
	public void onBindViews(View rootView) {
		context = rootView.getContext();
		logoView = (ImageView) rootView.findViewById(R.id.iv_order_logo);
		nameView = (TextView) rootView.findViewById(R.id.tv_name);
		orderNoView = (TextView) rootView.findViewById(R.id.tv_orderno);
		createTimeView = (TextView)rootView.findViewById(R.id.tv_time);
		totalView = (TextView) rootView.findViewById(R.id.tv_total);
		statusView = (TextView) rootView.findViewById(R.id.tv_status);
		priceView = (TextView) rootView.findViewById(R.id.tv_order_price);
	}

	@Override
	public void onSetViews() {

	}

	@Override
	public void onUpdateViews(OrderVO order, int position) {
		this.order = order;
		// Only the first product is shown, and an empty product list throws
		// IndexOutOfBoundsException.
		OrderProductVO product = order.getProducts().get(0);
		String name = "";
		String logo = "";
		// Types 0 and 2 show the product name plus "--" and the package name when one is set, for
		// example "Lake Tour--Two adults". Other types show the seller name and logo.
		if(product.getType()==0||product.getType()==2){
			String packageName = product.getPackageName() != null && !product.getPackageName().equals("") ? "--" + product.getPackageName() : "";
			name = product.getProductName() + packageName;
			logo = product.getProductImg();
		}else{
			name = product.getSellerName();
			logo = product.getSellerLogo();
		}
		nameView.setText(name);
		CommonUtil.PicassoLoadImg(context, logoView, logo, 80, 50);
		// type 0 shows a sale price, other types a discount rate
		if(product.getType()==0){
			priceView.setText(product.getPriceSale()+"元");
		}else{
			// A priceSale of 0.85 times 10 gives the BigDecimal 8.50, which is shown as "8.50折".
			priceView.setText(product.getPriceSale().multiply(new BigDecimal(10))+"折");
		}
		
		orderNoView.setText("订单号:"+order.getOrderNo());
		createTimeView.setText("下单时间:"+order.getCreateTime());
		// For a reserved product, the parenthesised figure is the product total once the retainage
		// is paid, otherwise the order total. With an order total of 200 and a product total of
		// 1000, an unpaid order shows "￥(200)1000".
		if (product.getIsReserved()) {
			if (product.getIsRetainagePaid()) {
				totalView.setText("￥(" + product.getTotal() + ")" + product.getTotal());
			} else {
				totalView.setText("￥(" + order.getTotalPrice() + ")" + product.getTotal());
			}

		} else {
			// Non-reserved products show only the order total.
			totalView.setText("￥" + order.getTotalPrice().toString());
		}
		// Any process not listed here clears the status text.
		if (order.getProcess() == OrderInfo.ORDER_PROCESS_QX) {
			statusView.setText("已取消");

		} else if (order.getProcess() == OrderInfo.ORDER_PROCESS_SQTH) {
			statusView.setText("退货中");

		} else if (order.getProcess() == OrderInfo.ORDER_PROCESS_THCG) {
			statusView.setText("退款成功");

		} else if (order.getProcess() == OrderInfo.ORDER_PROCESS_THSB) {
			statusView.setText("退款失败");
		} else if (order.getProcess() == 336) {
			statusView.setText("订单失效");
		} else {
			statusView.setText("");
		}
	}

}
