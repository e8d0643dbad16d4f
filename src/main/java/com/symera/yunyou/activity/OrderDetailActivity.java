/*
 * Shows one order in detail. onCreate reads "order_id" from the Intent, shows the loading dialog
 * and sends a token-protected "order.d" request. bindOrderViews then fills the screen from the
 * order and orderProduct fields, so both must be set before it runs. It picks a display name and
 * image, writes the status and action button through bindStatus and updateStatus, and shows or
 * hides each optional section (times, linkman, driver, contacts, refunds, buy notes, post, ticket)
 * depending on its data. The action button leads to payment (openPay), a refund request or a
 * comment request (requestComment). Its listeners are chosen by the order's process code.
 */
package com.symera.yunyou.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.volley.RequestQueue;
import com.symera.yunyou.R;
import com.symera.yunyou.api.ApiRequest;
import com.symera.yunyou.base.ToolBarActivity;
import com.symera.yunyou.bean.CommentTagRequest;
import com.symera.yunyou.bean.CommentTagResponse;
import com.symera.yunyou.bean.ContactVO;
import com.symera.yunyou.bean.OrderDetailReq;
import com.symera.yunyou.bean.OrderDetailRes;
import com.symera.yunyou.bean.OrderProductVO;
import com.symera.yunyou.bean.OrderVO;
import com.symera.yunyou.bean.Refund;
import com.symera.yunyou.bean.TicketVO;
import com.symera.yunyou.util.CommonUtil;
import com.symera.yunyou.util.VolleyManager;
import com.symera.yunyou.view.LoadingDialog;
import com.symera.yunyou.widgets.IconView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class OrderDetailActivity extends ToolBarActivity {

	/**
	 * Order and first-level product data that bindOrderViews reads; both must be non-null before
	 * it is called.
	 */
	OrderVO order;
	OrderProductVO orderProduct;
	private LinearLayout processLayout;
	private LinearLayout contactsLayout;
	private LinearLayout postLayout;
	private LinearLayout driverLayout;
	private LinearLayout linkmanLayout;
	private LinearLayout driverNameLayout;
	private LinearLayout driverPhoneLayout;
	private LinearLayout carModelLayout;
	private LinearLayout carNumberLayout;
	private RelativeLayout sellerLayout;
	private ListView contactsListView;

	private TextView linkmanNameView;
	private TextView linkmanPhoneView;
	private TextView driverNameView;
	private TextView driverPhoneView;
	private TextView carModelView;
	private TextView carNumberView;
	private TextView expressComView;
	private TextView expressNoView;
	private TextView postMoneyView;
	private TextView addressNameView;
	private TextView addressPhoneView;
	private TextView addressView;
	private WebView buyInfoWebView;
	private TextView buyInfoTitleView;
	private LinearLayout refundLayout;
	private LinearLayout ticketLayout;
	private TextView productNameView;
	TextView priceSaleView;
	private TextView priceView;
	private TextView createTimeView;
	private TextView sellerNameView;
	private TextView serviceTimeView;
	private TextView csTimeView;
	private TextView quantityLabel;
	private TextView quantityView;
	private LinearLayout quantityLayout;
	private ImageView productImageView;

	LoadingDialog loadingDialog;

	private List<ContactVO> contacts = new ArrayList<ContactVO>();
	private IconView toolbarIcon;
	/**
	 * Display name and image chosen in bindOrderViews; openPay forwards them, so until binding
	 * runs they are empty strings.
	 */
	private String orderName = "";
	private String orderImage = "";

	/**
	 * Sends the "order.d" request with the current user id and the given order id, marked as
	 * needing a token. The loading dialog is shown first; the response and error listener objects
	 * receive this activity.
	 */
	private void loadOrderDetail(int orderId) {
		loadingDialog.show();
		OrderDetailReq orderReq = new OrderDetailReq(CommonUtil.getUserId(),orderId);
		RequestQueue creatRequestQueue = VolleyManager.getInstence()
				.creatRequestQueue(this);
		ApiRequest<OrderDetailRes> mRequest = new ApiRequest<OrderDetailRes>(
				context, "order.d", orderReq, OrderDetailRes.class,
				new OrderDetailResponseListener2(this), new OrderDetailErrorListener2(this));
		mRequest.setNeedToken(true);
		creatRequestQueue.add(mRequest);
	}

	/**
	 * Maps the order's process code to a status label and configures the single action button.
	 * Code 0 goes to payment, 2 to a refund request and 6 to comment. Codes 1, 3, 4 and 5 hide the
	 * button. Any other code leaves both the label and the button untouched.
	 */
	private void updateStatus(int process, TextView processStatusView, Button button) {
		switch (process) {
		case 0:
			processStatusView.setText("待付款");
			button.setText("去付款");
			button.setOnClickListener(new DetailActionListener(this));
			break;
		case 1:
			processStatusView.setText("订单已取消");
			button.setVisibility(View.GONE);
			break;
		case 2:
			processStatusView.setText("等待消费");
			button.setText("申请退货");
			button.setOnClickListener(new RefundClickListener(this));
			break;
		case 3:
			processStatusView.setText("退货中");
			button.setVisibility(View.GONE);
			break;
		case 4:
			button.setVisibility(View.GONE);
			processStatusView.setText("退款成功");
			break;
		case 5:
			processStatusView.setText("退款失败");
			button.setVisibility(View.GONE);
			break;
		case 6:
			processStatusView.setText("消费成功");
			button.setText("去评价");
			button.setOnClickListener(new ContactClickListener(this));
			break;
		}
	}


	/**
	 * Starts PayActivity for the given order. The money is passed as a String through
	 * concatenation, e.g. a total price of 88.5 is sent as "88.5". The same orderName goes into
	 * both "order_name" and "order_detail".
	 */
	void openPay(OrderVO order) {
		Intent intent = new Intent(context, PayActivity.class);
		intent.putExtra("order_id", order.getId());
		intent.putExtra("order_money", "" + order.getTotalPrice());
		intent.putExtra("order_no", order.getOrderNo());
		intent.putExtra("order_name", orderName);
		intent.putExtra("order_img", orderImage);
		intent.putExtra("order_detail", orderName);
		startActivity(intent);
	}


	/**
	 * Opens RejectReasonActivity, passing only the order id under the key "orderId".
	 */
	void openRejectReason(OrderVO order) {
		Intent intent = new Intent(context, RejectReasonActivity.class);
		intent.putExtra("orderId", order.getId());
		startActivity(intent);
	}


	/**
	 * Fills the whole detail layout from order and orderProduct and must run after both are set.
	 * Each optional block is made visible or GONE explicitly, so the result does not depend on the
	 * layout's default visibility. The action button row is revealed only at the end, after the
	 * status has been bound.
	 */
	final void bindOrderViews() {
		buyInfoWebView = (WebView) findViewById(R.id.web_buy_info);
		buyInfoTitleView = (TextView) findViewById(R.id.tv_buy_info);
		productImageView = (ImageView) findViewById(R.id.iv_product_image);
		productNameView = (TextView) findViewById(R.id.tv_product_name);
        // types 0 and 2 show the product, all others the seller
        if (orderProduct.getType()!=0 &&
                orderProduct.getType()!=2) {
            orderName = orderProduct.getSellerName();
            orderImage = orderProduct.getSellerLogo();
        } else {
            String pn = orderProduct.getPackageName();
            // Adds the package name after a dash separator only when one exists. For example,
            // product "Lake Tour" with package "A" becomes "Lake Tour——A", while a null or empty
            // package leaves just "Lake Tour".
            pn = (pn==null || pn.equals(""))?"":"——"+pn;
            orderName = orderProduct.getProductName()+pn;
            orderImage = orderProduct.getProductImg();
        }
		productNameView.setText(orderName);
		CommonUtil.PicassoLoadImg(context, productImageView, orderImage,100,84);

		toolbarIcon = (IconView) findViewById(R.id.toolbar_icon);
		sellerLayout = (RelativeLayout) findViewById(R.id.rl_to_seller_detail);
		sellerLayout.setOnClickListener(new SellerDetailClickListener(this));

		// Runs after the name and image are set and before the price rows; it fills the order
		// number, status text and action button.
		bindStatus();

		priceSaleView = (TextView) findViewById(R.id.tv_product_price_sale);
		// Type 0 shows the sale value as a price in yuan. Other types treat it as a fraction and
		// show it times ten with "折" (a discount rate). For example, 0.85 becomes "8.50折", because
		// BigDecimal multiply adds the scales (2 + 0).
		if (orderProduct.getType() == 0) {
			priceSaleView.setText(orderProduct.getPriceSale() + "元");
		} else {
			priceSaleView.setText(orderProduct.getPriceSale()
					.multiply(new BigDecimal(10)) + "折");
		}

		quantityLabel = (TextView) findViewById(R.id.tv_product_quantity_label);
		quantityLayout = (LinearLayout) findViewById(R.id.ll_product_quantity);
		quantityView = (TextView) findViewById(R.id.tv_product_quantity);
		quantityView.setText(orderProduct.getQuantity() + "");

		priceView = (TextView) findViewById(R.id.tv_total);
		// For a reserved product, the value in parentheses is the product total once the retainage
		// is paid, otherwise the order's total price. It is always followed by the product total,
		// e.g. totalPrice 20 and total 100 give "￥(20)100". A non-reserved order shows only "￥"
		// plus the order total.
		if (orderProduct.getIsReserved()) {
			if (orderProduct.getIsRetainagePaid()) {
				priceView.setText("￥(" + orderProduct.getTotal() + ")"
						+ orderProduct.getTotal());
			} else {
				priceView.setText("￥(" + order.getTotalPrice() + ")"
						+ orderProduct.getTotal());
			}
		} else {
			priceView.setText("￥" + String.valueOf(order.getTotalPrice()));
		}


		sellerNameView = (TextView) findViewById(R.id.tv_product_seller_name);
		sellerNameView.setText(orderProduct.getSellerName());

		createTimeView = (TextView) findViewById(R.id.tv_order_create_time);
		createTimeView.setText(order.getCreateTime());

		// The service, customer-service, tour-time and riding-address rows all follow one rule:
		// TextUtils.isEmpty treats null and "" alike, and an empty value hides the whole row.
		if (!TextUtils.isEmpty(orderProduct.getServiceTime())) {
			serviceTimeView = (TextView) findViewById(R.id.tv_product_service_time);
			serviceTimeView.setText(orderProduct.getServiceTime());
		} else {
			findViewById(R.id.ll_product_service_time).setVisibility(View.GONE);
		}

		if (!TextUtils.isEmpty(orderProduct.getCsTime())) {
			csTimeView = (TextView) findViewById(R.id.tv_product_cs_time);
			csTimeView.setText(orderProduct.getCsTime());
		} else {
			findViewById(R.id.ll_product_cs_time).setVisibility(View.GONE);
		}

		if (!TextUtils.isEmpty(orderProduct.getTourTime())) {
			TextView tourTime = (TextView) findViewById(R.id.tv_product_tour_time);
			tourTime.setText(orderProduct.getTourTime());
		} else {
			findViewById(R.id.ll_product_tour_time).setVisibility(View.GONE);
		}

		if (!TextUtils.isEmpty(orderProduct.getRidingAddress())) {
			TextView detail = (TextView) findViewById(R.id.tv_product_riding_address);
			detail.setText(orderProduct.getRidingAddress());
		} else {
			findViewById(R.id.ll_product_riding_address).setVisibility(
					View.GONE);
		}

		linkmanLayout = (LinearLayout) findViewById(R.id.ll_to_linkman);
		if (orderProduct.getLinkman() != null) {
			linkmanNameView = (TextView) findViewById(R.id.tv_to_linkman_name);
			linkmanNameView.setText(orderProduct.getLinkman().getName());
			linkmanPhoneView = (TextView) findViewById(R.id.tv_to_linkman_phone);
			linkmanPhoneView.setText(orderProduct.getLinkman().getPhone());
			linkmanLayout.setVisibility(View.VISIBLE);
		} else {
			linkmanLayout.setVisibility(View.GONE);
		}

		driverLayout = (LinearLayout) findViewById(R.id.ll_to_driver);
		// Driver fields are checked only for null, so an empty string still shows its row with
		// blank text. The driver block as a whole is shown only when a driver object exists.
		if (orderProduct.getDriver() != null) {
			driverNameLayout = (LinearLayout) findViewById(R.id.ll_driver_name);
			driverNameView = (TextView) findViewById(R.id.tv_to_driver_name);

			driverPhoneLayout = (LinearLayout) findViewById(R.id.ll_to_driver_phone);
			driverPhoneView = (TextView) findViewById(R.id.tv_to_driver_phone);

			carModelLayout = (LinearLayout) findViewById(R.id.ll_car_model);
			carModelView = (TextView) findViewById(R.id.tv_car_model);

			carNumberLayout = (LinearLayout) findViewById(R.id.ll_car_number);
			carNumberView = (TextView) findViewById(R.id.tv_car_number);

			if (orderProduct.getDriver().getName() != null) {
				driverNameView.setText(orderProduct.getDriver().getName());
			} else {
				driverNameLayout.setVisibility(View.GONE);
			}

			if (orderProduct.getDriver().getPhone() != null) {
				driverPhoneView.setText(orderProduct.getDriver().getPhone());
			} else {
				driverPhoneLayout.setVisibility(View.GONE);
			}

			if (orderProduct.getDriver().getCarModel() != null) {
				carModelView.setText(orderProduct.getDriver().getCarModel());
			} else {
				carModelLayout.setVisibility(View.GONE);
			}
			if (orderProduct.getDriver().getCarNumber() != null) {
				carNumberView.setText(orderProduct.getDriver().getCarNumber());
			} else {
				carNumberLayout.setVisibility(View.GONE);
			}

			driverLayout.setVisibility(View.VISIBLE);
		} else {
			driverLayout.setVisibility(View.GONE);
		}

		contactsLayout = (LinearLayout) findViewById(R.id.ll_to_contacts);
		// The contact list is shown only when it has at least one entry. The product's list
		// replaces the field's initial empty list before it reaches the adapter.
		if (orderProduct.getContacts() != null
				&& orderProduct.getContacts().size() > 0) {
			contactsListView = (ListView) findViewById(R.id.lv_contacts);
			contacts = orderProduct.getContacts();
			contactsListView.setAdapter(new ContactAdapter2(this, context,
					R.layout.contact_review_item, contacts));
			// Keeps the embedded list from taking focus.
			contactsListView.setFocusable(false);
			contactsLayout.setVisibility(View.VISIBLE);
		} else {
			contactsLayout.setVisibility(View.GONE);
		}

        refundLayout = (LinearLayout)findViewById(R.id.ll_to_refund);
        if (order.getRefunds()!=null && order.getRefunds().size()>0) {
            refundLayout.setVisibility(View.VISIBLE);
            TextView refundReasonView = (TextView) findViewById(R.id.tv_refund_reason);

            // The reason and the status are those of the last refund in the list.
            if (order.getRefunds().size() >= 1) {
                refundReasonView.setText(order.getRefunds().get(order.getRefunds().size() - 1)
                        .getRefundReason());
            }

            TextView processTitleView = (TextView) findViewById(R.id.tv_refund_process_title);
            TextView processRemarkView = (TextView) findViewById(R.id.tv_refund_process_remark);
            TextView refundMoneyView = (TextView) findViewById(R.id.tv_refund_money_txt);

            // "0" means pending, "1" means success, and any other value, including null, shows as
            // failure.
            if (order.getRefunds().size() >= 1) {
                Refund refund = order.getRefunds().get(
                        order.getRefunds().size() - 1);
                if ("0".equals(refund.getProcess())) {
                    processTitleView.setText("商家处理中");
                    processRemarkView
                            .setText("系统已接收到您提交的申请，请耐心等待我们的处理结果......");
                    refundMoneyView.setVisibility(View.GONE);
                } else if ("1".equals(refund.getProcess())) {
                    processTitleView.setText("退货成功");
                    processRemarkView.setText(refund.getProcessRemark());
                    refundMoneyView.setText("退款金额:" + refund.getRefundMoney());
                } else {
                    processTitleView.setText("退货失败");
                    processRemarkView.setText(refund.getProcessRemark());
                    refundMoneyView.setText("退款金额:" + refund.getRefundMoney());
                }
            } else {
                processTitleView.setText("处理结果");
                processRemarkView
                        .setText("系统已接收到您提交的申请，请耐心等待我们的处理结果......");
                refundMoneyView.setVisibility(View.GONE);
            }
        } else {
            refundLayout.setVisibility(View.GONE);
        }

        // The buy notes are shown as HTML with no base URL, UTF-8 text and JavaScript turned off.
        // The notes and their title are hidden together when the notes are null or empty.
        if (orderProduct.getBuyInfo() != null && !orderProduct.getBuyInfo().equals("")) {
            buyInfoWebView.setVisibility(View.VISIBLE);
            buyInfoTitleView.setVisibility(View.VISIBLE);
            buyInfoWebView.getSettings().setDefaultTextEncodingName("utf-8");
            buyInfoWebView.getSettings().setJavaScriptEnabled(false);
            String data = orderProduct.getBuyInfo();
            buyInfoWebView.loadDataWithBaseURL(null, data, "text/html", "utf-8", null);
        } else {
            buyInfoWebView.setVisibility(View.GONE);
            buyInfoTitleView.setVisibility(View.GONE);
        }

		postLayout = (LinearLayout) findViewById(R.id.ll_to_post);
		// A posted order requires a non-null address, since its name, phone and address are read
		// without a check. Appending "" turns the phone value into text.
		if (order.getIsPost()) {
			postLayout.setVisibility(View.VISIBLE);

			expressComView = (TextView) findViewById(R.id.tv_to_express_com_name);
			expressComView.setText(order.getExpressComName());

			expressNoView = (TextView) findViewById(R.id.tv_to_express_no);
			expressNoView.setText(order.getExpressNo());

			postMoneyView = (TextView) findViewById(R.id.tv_to_post_money);
			postMoneyView.setText("￥" + orderProduct.getPostMoney());

			addressNameView = (TextView) findViewById(R.id.tv_to_address_name);
			addressNameView.setText(order.getAddress().getName());

			addressPhoneView = (TextView) findViewById(R.id.tv_to_address_phone);
			addressPhoneView.setText(order.getAddress().getPhone() + "");

			addressView = (TextView) findViewById(R.id.tv_to_address);
			addressView.setText(order.getAddress().getAddress());
			
		} else {
			postLayout.setVisibility(View.GONE);
		}


		ticketLayout = (LinearLayout) findViewById(R.id.ll_to_ticket);
		// The ticket block needs both a ticket object and a non-empty ticket code. The cut-off
		// time is shown as given, even if it is empty.
		if(orderProduct.getTicket()!=null && !TextUtils.isEmpty(orderProduct.getTicket().getTicketCode())){
			TicketVO ticket = orderProduct.getTicket();
			
			TextView cutOffTimeView = (TextView) findViewById(R.id.tv_product_ticket_cutOffTime);
			cutOffTimeView.setText(ticket.getCutOffTime());
			
			TextView ticketView = (TextView) findViewById(R.id.tv_product_ticket_ticketCode);
			ticketView.setText(orderProduct.getTicket().getTicketCode());
			
			ticketLayout.setVisibility(View.VISIBLE);
		}else{
			ticketLayout.setVisibility(View.GONE);
		}

		findViewById(R.id.ll_action_buttons).setVisibility(View.VISIBLE);

	}

	final void onLoaded() {
	}


	/**
	 * Asks the "comment.d" endpoint about the order's first product, so the order must have at
	 * least one product. A new local loading dialog, separate from the field, is shown and handed
	 * to both the success and the error listener. The success listener also receives the order.
	 */
	final void requestComment(OrderVO order) {
		LoadingDialog loadingDialog = new LoadingDialog(context);
		loadingDialog.show();
		CommentTagRequest repuest = new CommentTagRequest();
		repuest.setUserId(CommonUtil.getUserId());
		repuest.setOrderProductId("" + order.getProducts().get(0).getId());
		ApiRequest<CommentTagResponse> mRequest = new ApiRequest<CommentTagResponse>(
				context, "comment.d", repuest, CommentTagResponse.class,
				new CommentTagListener(this, loadingDialog,order),
				new CommentTagErrorListener(this, loadingDialog));
		RequestQueue newRequestQueue = VolleyManager.getInstence()
				.creatRequestQueue(context);
		mRequest.setNeedToken(true);
		newRequestQueue.add(mRequest);
	}


	/**
	 * Binds the order number, then lets updateStatus set the status text and the action button
	 * from the process code.
	 */
	private void bindStatus() {
		processLayout = (LinearLayout) findViewById(R.id.ll_to_status_at);

		TextView processStatusView = (TextView) findViewById(R.id.tv_order_process_status);
		TextView orderNoView = (TextView) findViewById(R.id.tv_order_num);
		orderNoView.setText(order.getOrderNo());

		Button button = (Button) findViewById(R.id.btn_action_button);

		updateStatus(order.getProcess(), processStatusView, button);
	}

	@Override
	protected void setupRightIcon(IconView iconRight) {
		super.setupRightIcon(iconRight);
		iconRight.setVisibility(View.GONE);
	}

	@Override
	protected void showTitle(String title){
		super.showTitle("订单详情");
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_order_detail);
		// Created before loadOrderDetail because that method calls show() on it at once.
		loadingDialog = new LoadingDialog(OrderDetailActivity.this);
		// A missing "order_id" extra falls back to 0, and that value is still sent to the server.
		int id = getIntent().getIntExtra("order_id", 0);
		loadOrderDetail(id);
	}

}
