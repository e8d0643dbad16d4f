/*
 * Shows the details of a single order. onCreate reads the "order_id" and "integral" extras, shows
 * the points text, and calls loadOrderDetail. loadOrderDetail shows the loading dialog and queues
 * a token-carrying "order.d" request; its result goes to OrderDetailResponseListener and its
 * failures to OrderDetailErrorListener. renderOrder then fills the layout from the order and
 * product fields and hides each block whose data is missing, so both fields must be set before it
 * runs. initListeners attaches a PayClickListener to the confirm button.
 */
package com.symera.yunyou.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.android.volley.RequestQueue;
import com.symera.yunyou.R;
import com.symera.yunyou.base.ToolBarActivity;
import com.symera.yunyou.bean.ContactVO;
import com.symera.yunyou.bean.OrderDetailReq;
import com.symera.yunyou.bean.OrderDetailRes;
import com.symera.yunyou.bean.OrderProductVO;
import com.symera.yunyou.bean.OrderVO;
import com.symera.yunyou.bean.Refund;
import com.symera.yunyou.bean.TicketVO;
import com.symera.yunyou.api.ApiRequest;
import com.symera.yunyou.util.CommonUtil;
import com.symera.yunyou.util.VolleyManager;
import com.symera.yunyou.view.LoadingDialog;
import com.symera.yunyou.widgets.IconView;

import java.util.ArrayList;
import java.util.List;

public class FirmOrderActivity extends ToolBarActivity {
	LoadingDialog loadingDialog;
	/**
	 * Taken from the "order_id" extra and falls back to 0 when the extra is absent.
	 */
	int orderId;
	/**
	 * renderOrder reads both order and product, so neither may be null when it runs.
	 */
	OrderVO order;
	OrderProductVO product;
	private TextView sellerNameView,createTimeView,serviceTimeView,csTimeView,
	linkmanNameView,linkmanPhoneView,driverNameView,driverPhoneView,carModelView,
	carNumberView;

	private LinearLayout contactsLayout,postLayout,refundLayout,linkmanLayout,
	driverLayout,driverNameLayout,driverPhoneLayout,carModelLayout,carNumberLayout;
	private WebView buyInfoWebView;
	private TextView buyInfoTitleView,productNameView,quantityView,priceView,
	expressComView,expressNoView,postMoneyView;
	private ImageView productImageView;
	private TextView addressNameView,addressPhoneView,addressDetailView;
	private ListView contactsListView;
	/**
	 * Starts empty and is replaced by the product's own contact list only when that list has at
	 * least one entry.
	 */
	private List<ContactVO> contacts = new ArrayList<ContactVO>();
	private LinearLayout ticketLayout;
	private TextView integralView;
	/**
	 * Comes from the "integral" extra (default 0) and is only used to build the points text in
	 * onCreate.
	 */
	private int integral;
	

	final void initListeners(){
		this.findViewById(R.id.confirm).setOnClickListener(new PayClickListener(this));
	}

	/**
	 * Both stay empty until renderOrder fills them from the product or from its seller.
	 */
	String productTitle = "";
	String productImageUrl = "";
	final void renderOrder() {
		productImageView = (ImageView) this.findViewById(R.id.merchandises_list_item_img);
		productNameView = (TextView) this.findViewById(R.id.title);
		// Types 0 and 2 show the product name and image; any other type shows the seller name and
		// logo. For example, product "A" with package "B" gives "A——B", while a null or empty
		// package name gives just "A".
		if(product.getType() == 0 || product.getType() == 2){
			String packageName = "";
			if(product.getPackageName() != null && !product.getPackageName().equals(""))
				packageName = "——"+product.getPackageName();
			productTitle = product.getProductName() + packageName;
			productImageUrl = product.getProductImg();
			
		}else{
			productTitle = product.getSellerName();
			productImageUrl = product.getSellerLogo();
		}
		productNameView.setText(productTitle);
		CommonUtil.PicassoLoadImg(context, productImageView, productImageUrl, 100,84);
		quantityView = (TextView)findViewById(R.id.shop_num);
		// The empty-string prefix turns the number into text, because TextView.setText with an int
		// would treat it as a string resource id.
		quantityView.setText(""+product.getQuantity());
		priceView = (TextView)findViewById(R.id.shop_price);
		// Reserved items show two amounts. If the balance is still unpaid and the order total is
		// 30 and the product total is 100, the text is "￥(30)100". Once the balance is paid, the
		// product total appears in both places. Items that are not reserved show only "￥" plus the
		// order total.
		if(product.getIsReserved()){//预定商品
			if(product.getIsRetainagePaid()){//已支付尾款
				priceView.setText("￥(" + product.getTotal() + ")" + product.getTotal());
			}else{
				priceView.setText("￥(" + order.getTotalPrice() + ")" + product.getTotal());
			}
		}else{
			priceView.setText("￥" + order.getTotalPrice());
		}
	
		sellerNameView = (TextView) findViewById(R.id.shop_name);
		sellerNameView.setText(product.getSellerName());
		
		createTimeView = (TextView) findViewById(R.id.creat_time);
		createTimeView.setText(order.getCreateTime());

		// Each optional time field is looked up and filled only when its text is non-empty;
		// otherwise only its label view is hidden.
		if(!TextUtils.isEmpty(product.getServiceTime())){
			serviceTimeView = (TextView) findViewById(R.id.service_time);
			serviceTimeView.setText(product.getServiceTime());
		}else{
			findViewById(R.id.service_time_lable).setVisibility(View.GONE);
		}
		if(!TextUtils.isEmpty(product.getCsTime())){
			csTimeView = (TextView) findViewById(R.id.wchutime);
			csTimeView.setText(product.getCsTime());
		}else{
			findViewById(R.id.cstimetext).setVisibility(View.GONE);
		}
		
		
		//出行人信息
		if(!TextUtils.isEmpty(product.getTourTime())){
			TextView tourTimeView = (TextView) findViewById(R.id.tour_time);
			tourTimeView.setText(product.getTourTime());
		}else{
			findViewById(R.id.tour_time_text).setVisibility(View.GONE);
		}
		if(!TextUtils.isEmpty(product.getRidingAddress())){
			TextView ridingAddressView = (TextView) findViewById(R.id.riding_address);
			ridingAddressView.setText(product.getRidingAddress());
		}else{
			findViewById(R.id.riding_address_text).setVisibility(View.GONE);
		}
		
		linkmanLayout = (LinearLayout) findViewById(R.id.linkman_lay);
		// The contact person block is hidden as a whole when the product has no linkman.
		if(product.getLinkman() != null){
			linkmanNameView = (TextView) findViewById(R.id.contact);
			linkmanNameView.setText(product.getLinkman().getName());
			linkmanPhoneView = (TextView) findViewById(R.id.contact_tel);
			linkmanPhoneView.setText(product.getLinkman().getPhone());
		}else
			linkmanLayout.setVisibility(View.GONE);
		
		driverLayout = (LinearLayout) findViewById(R.id.driver_lay);
		// When a driver is present, each of the four rows (name, phone, car model, car number) is
		// hidden on its own if its value is null. When there is no driver, the whole block is
		// hidden.
		if(product.getDriver() != null){
			//司机信息
			driverNameLayout = (LinearLayout) findViewById(R.id.driver_name_lay);
			driverNameView = (TextView) findViewById(R.id.driver);
			driverPhoneLayout = (LinearLayout) findViewById(R.id.driver_tel_lay);
			driverPhoneView = (TextView) findViewById(R.id.driver_tel);
			carModelLayout = (LinearLayout) findViewById(R.id.car_model_lay);
			carModelView = (TextView) findViewById(R.id.car_model);
			carNumberLayout = (LinearLayout) findViewById(R.id.car_number_lay);
			carNumberView = (TextView) findViewById(R.id.car_num);
			
			if(product.getDriver().getName() != null)
				driverNameView.setText(product.getDriver().getName());
			else
				driverNameLayout.setVisibility(View.GONE);
			
			if(product.getDriver().getPhone() != null)
				driverPhoneView.setText(product.getDriver().getPhone());
			else
				driverPhoneLayout.setVisibility(View.GONE);
			
			if(product.getDriver().getCarModel() != null)
				carModelView.setText(product.getDriver().getCarModel());
			else
				carModelLayout.setVisibility(View.GONE);
			
			if(product.getDriver().getCarNumber() != null)
				carNumberView.setText(product.getDriver().getCarNumber());
			else
				carNumberLayout.setVisibility(View.GONE);
		}else
			driverLayout.setVisibility(View.GONE);
			
		contactsLayout = (LinearLayout) findViewById(R.id.huang_main);//同行者ListView布局layout
		if(product.getContacts() != null && product.getContacts().size() > 0){
			contactsListView = (ListView) findViewById(R.id.huang_list);
			contacts = product.getContacts();
			contactsListView.setAdapter(new OrderContactAdapter(this,
				context,R.layout.confirm_order_footer_huang_item ,contacts));
			// Stops the embedded list from taking focus.
			contactsListView.setFocusable(false);
		}else
			contactsLayout.setVisibility(View.GONE);
		
		
		refundLayout = (LinearLayout) findViewById(R.id.refund_process_lay);//退款信息
		// Only the last refund in the list is shown. Process "0" shows the pending text and hides
		// the amount, "1" shows success with the remark and amount, and any other value, including
		// null, shows failure with the remark and amount.
		if(order.getRefunds() != null && order.getRefunds().size() > 0){
			refundLayout.setVisibility(View.VISIBLE);
			TextView refundReasonView = (TextView) findViewById(R.id.refund_reason);
			if(order.getRefunds().size() >= 1)
				refundReasonView.setText(order.getRefunds().get(order.getRefunds().size()-1).getRefundReason());
			TextView processView = (TextView) findViewById(R.id.retreat_stats);
			TextView processRemarkView = (TextView) findViewById(R.id.refund_remarks);
			TextView refundMoney = (TextView) findViewById(R.id.refund_amount);
			if(order.getRefunds().size() >= 1){
				Refund refund = order.getRefunds().get(order.getRefunds().size()-1);
				if("0".equals(refund.getProcess())){
					processView.setText("商家处理中");
					processRemarkView.setText("系统已接收到您提交的申请，请耐心等待我们的处理结果......");
					refundMoney.setVisibility(View.GONE);
				}else if("1".equals(refund.getProcess())){
					processView.setText("退货成功");
					processRemarkView.setText(refund.getProcessRemark());
					refundMoney.setText("退款金额:" + refund.getRefundMoney());
				}else{
					processView.setText("退货失败");
					processRemarkView.setText(refund.getProcessRemark());
					refundMoney.setText("退款金额:" + refund.getRefundMoney());
				}
			}else{
				processView.setText("处理结果");
				processRemarkView.setText("系统已接收到您提交的申请，请耐心等待我们的处理结果......");
				refundMoney.setVisibility(View.GONE);
			}
				
		}else
			refundLayout.setVisibility(View.GONE);
		
		buyInfoWebView = (WebView) findViewById(R.id.merchandises_main_web);//购买须知
		buyInfoTitleView = (TextView) findViewById(R.id.footer_text11);
		// The purchase notes are HTML text, loaded as UTF-8 data with no base URL. Both the web
		// view and its title are hidden when the text is null or empty.
		if(product.getBuyInfo() != null && !product.getBuyInfo().equals("")){
			buyInfoWebView.setVisibility(View.VISIBLE);
			buyInfoTitleView.setVisibility(View.VISIBLE);
			buyInfoWebView.getSettings().setDefaultTextEncodingName("utf-8");
			buyInfoWebView.getSettings().setJavaScriptEnabled(true);
			buyInfoWebView.loadDataWithBaseURL(null, product.getBuyInfo(), "text/html", "utf-8", null);
		}else{
			buyInfoWebView.setVisibility(View.GONE);
			buyInfoTitleView.setVisibility(View.GONE);
		}
		
		postLayout = (LinearLayout) findViewById(R.id.glt_layout);//快递物流
		// For posted orders the block shows the courier, tracking number, postage and delivery
		// address, so order.getAddress() must be non-null whenever getIsPost() is true.
		if(order.getIsPost()){
			postLayout.setVisibility(View.VISIBLE);
			expressComView = (TextView) findViewById(R.id.glt_logisticsCompany);
			expressComView.setText(order.getExpressComName());
			expressNoView = (TextView) findViewById(R.id.glt_logisticsNumber);
			expressNoView.setText(order.getExpressNo());
			postMoneyView = (TextView) findViewById(R.id.glt_logisticsFeel);
			postMoneyView.setText("￥" + product.getPostMoney());
			addressNameView = (TextView) findViewById(R.id.order_address_name);
			addressNameView.setText(order.getAddress().getName());
			addressPhoneView = (TextView) findViewById(R.id.order_address_tel);
			addressPhoneView.setText(""+order.getAddress().getPhone());
			addressDetailView = (TextView) findViewById(R.id.order_address_detail);
			addressDetailView.setText(order.getAddress().getAddress());
			postLayout.setVisibility(View.VISIBLE);
		}else
			postLayout.setVisibility(View.GONE);
		
		ticketLayout = (LinearLayout) findViewById(R.id.linlayout_ticket);//票务信息
		// The ticket block appears only when the product has a ticket with a non-empty code.
		if(product.getTicket() != null && !TextUtils.isEmpty(product.getTicket().getTicketCode())){
			TicketVO ticket = product.getTicket();
			TextView ticketValidityView = (TextView) findViewById(R.id.ticket_validity_period);
			ticketValidityView.setText(ticket.getCutOffTime());
			TextView ticketCodeView = (TextView) findViewById(R.id.ticket_code);
			ticketCodeView.setText(product.getTicket().getTicketCode());
			ticketLayout.setVisibility(View.VISIBLE);
		}else
			ticketLayout.setVisibility(View.GONE);
		// The footer is made visible only after every section above has been filled or hidden.
		findViewById(R.id.confirm_order_footer).setVisibility(View.VISIBLE);
	}

	/**
	 * The request carries the stored user id and the given order id and needs the login token.
	 * Both listeners get this activity so they can act on it when the reply arrives.
	 */
	private void loadOrderDetail(int orderId){
		loadingDialog.show();
		OrderDetailReq req = new OrderDetailReq(CommonUtil.getUserId(),orderId);
		RequestQueue queue = VolleyManager.getInstence().creatRequestQueue(this);
		ApiRequest<OrderDetailRes> request = new ApiRequest<OrderDetailRes>(context, 
			"order.d",req, OrderDetailRes.class, new OrderDetailResponseListener(this), new OrderDetailErrorListener(this));
		request.setNeedToken(true);
		queue.add(request);
	}

	@Override
	protected void showTitle(String title) {
		// Ignores the passed title and always shows the fixed order-detail title.
		super.showTitle("订单详情");
	}

	@Override
	protected void setupRightIcon(IconView rightIconView) {
		super.setupRightIcon(rightIconView);
		// This screen has no right-hand toolbar icon.
		rightIconView.setVisibility(View.GONE);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be set before any findViewById call below.
		setContentView(R.layout.confirm_order);
		loadingDialog = new LoadingDialog(this);
		// A missing extra yields 0, and that 0 is still sent in the detail request.
		orderId = getIntent().getIntExtra("order_id", 0);
		integral = getIntent().getIntExtra("integral", 0);
		
		integralView = (TextView) findViewById(R.id.shopping_account);
		integralView.setText("本次可获得"+integral+"积分");
		
		loadOrderDetail(orderId);
	}
}
