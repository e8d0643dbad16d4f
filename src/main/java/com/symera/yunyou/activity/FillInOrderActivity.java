/*
 * Runs the order-filling screen for one product. The static startActivity packs the product, price
 * and option flags into intent extras, and onCreate reads them back before setContentView and
 * initViews build the layout. Each flag inflates its own optional section. The adult and child
 * counts drive the traveller slots, the postage and the displayed total. The linkman, address and
 * traveller choices come back through onActivityResult under request codes 1, 2 and 3. submitOrder
 * then checks what the flags require and posts the order through a Volley queue. Listener objects
 * are built with a reference to this activity and call back into its package-visible methods.
 */
package com.symera.yunyou.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.ViewStub;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.volley.RequestQueue;
import com.symera.yunyou.R;
import com.symera.yunyou.base.ToolBarActivity;
import com.symera.yunyou.base.YYApplication;
import com.symera.yunyou.bean.AddressDefRes;
import com.symera.yunyou.bean.AddressVo;
import com.symera.yunyou.bean.ContactDefRes;
import com.symera.yunyou.bean.ContactVO;
import com.symera.yunyou.bean.ContractListReq;
import com.symera.yunyou.bean.OrderProductBean;
import com.symera.yunyou.bean.OrderSubmitReq;
import com.symera.yunyou.bean.OrderSubmitRes;
import com.symera.yunyou.bean.PickUpPlaceRequest;
import com.symera.yunyou.bean.PickUpPlaceResponse;
import com.symera.yunyou.bean.ProductPost;
import com.symera.yunyou.bean.TripTimeListRes;
import com.symera.yunyou.bean.TripTimelistReq;
import com.symera.yunyou.api.ApiRequest;
import com.symera.yunyou.util.CommonUtil;
import com.symera.yunyou.util.DateUtil;
import com.symera.yunyou.util.StringUtils;
import com.symera.yunyou.util.VolleyManager;
import com.symera.yunyou.view.LoadingDialog;
import com.symera.yunyou.view.ScrollListView;
import com.symera.yunyou.widgets.IconView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * The listener objects created below all receive this activity in their constructors, so the
 * non-private fields and final methods form the surface they work against.
 */
public class FillInOrderActivity extends ToolBarActivity {

	// 控件
	RelativeLayout linkmanLayout;
	/**
	 * These linkman and address views stay null unless needLinkMan or isPost inflated their stubs.
	 * onActivityResult with request code 1 or 2 writes into them, so those results only make sense
	 * when the matching section exists.
	 */
	RelativeLayout addressLayout;
	TextView linkmanAddText;
	TextView addressAddText;
	private TextView productNameText;
	TextView linkmanNameText;
	TextView linkmanPhoneText;
	TextView linkmanIdentityText;
	TextView addressNameText;
	TextView addressDetailText;
	TextView addressPhoneText;

	// 数据变量
	ContactVO linkman;
	/**
	 * Written from the request code 2 result. submitOrder refuses to send a posted order while
	 * this is still null.
	 */
	AddressVo address;

	LoadingDialog loadingDialog;
	private ImageView productImage;

	private ProductPost post;

	private String imageUrl;

	TextView tourTimeText;
	Button addLinkmanButton;
	Button addAddressButton;

	/**
	 * Option flags copied from intent extras in onCreate. Each one decides whether a ViewStub
	 * section is inflated and whether submitOrder demands the matching input.
	 */
	private boolean needTraveller;
	private boolean needTourTime;
	private boolean needRiding;

	/**
	 * A new PopupWindow is built on every showPriceDetail call. onBackPressed checks it first, so
	 * back closes a showing popup before leaving the screen.
	 */
	PopupWindow pricePopup;
	/**
	 * The window's decor view, captured in onCreate. showAtLocation uses it as the anchor to pin
	 * the popup to the bottom of the screen.
	 */
	private View popupAnchor;

	private ListView travellerListView;
	private ContactAdapter travellerAdapter;
	private String price;
	//儿童价格
	private String childPrice;
	
	private String date;
	/**
	 * When true, showPriceDetail builds the popup but dismisses it instead of showing it.
	 */
	private boolean popupHidden = false;
	private TextView totalPrice;
	private TextView totalLabel;

	
	/**
	 * The adult count starts at 1 and adjustCount never lets it drop below 1. The child count
	 * starts at 0 and never goes negative.
	 */
	private int adultCount = 1;
	private int childCount = 0;
	/**
	 * Each adult increment or decrement in adjustCount adds or removes one blank ContactVO. An
	 * entry whose id is still null counts as unfilled in submitOrder.
	 */
	private List<ContactVO> travellers = new DefaultContactList(this);
	private SelectDialog hourPicker;
	/**
	 * The next traveller slot to fill when a traveller result arrives and no edit is in progress.
	 */
	private int travellerIndex = 0;
	/**
	 * A value of -1 means no specific traveller slot is being edited. onActivityResult resets it
	 * to -1 after replacing that slot.
	 */
	int editIndex = -1;

	SelectDialog pickerDialog;

	List<String> tourTimes = new ArrayList<String>();
	SelectDialog tripTimePicker;

	EditText ridingAddressEdit;

	/**
	 * Must be non-empty when needTourTime is set, or submitOrder stops with a toast.
	 */
	String tourTime;
	String ridingAddress;

	private TextView postPriceText;
	private boolean isReserved;
	/**
	 * A comma-separated list of user types allowed to pay the reservation price. An empty list
	 * lets any user reserve when isReserved is set.
	 */
	private String reservationUserTypes;
	private int productId;
	private String productName;
	private String packageName;
	private String remark;
	/**
	 * Passed unchanged to the hour picker SelectDialog in showHourPicker.
	 */
	int intervalTime;
	private boolean needLinkMan;
	
	private boolean isPost;
	//是否购买儿童票
	private boolean isChild;
	/**
	 * Collects the ids of travellers already chosen so the selection screen receives them. Slots
	 * without an id are skipped. The true argument is the one selectLinkman passes as false.
	 * onActivityResult treats request code 3 as a traveller result.
	 */
	void selectTravellers(int requestCode) {
		ArrayList<String> contactIds = new ArrayList<String>();
		for (ContactVO contactVO : travellers) {
			if (contactVO.getId() != null) {
				contactIds.add(contactVO.getId() + "");
			}
		}

		Intent it = SelectActivity.startActivity(this, true, "旅客信息",
				contactIds);
		startActivityForResult(it, requestCode);
	}
	@Override
	protected void setupRightIcon(IconView actionbar_right) {
		super.setupRightIcon(actionbar_right);
		actionbar_right.setVisibility(View.GONE);
	}

	@Override
	protected void showTitle(String title) {
		super.showTitle("填写信息");
	}


	/**
	 * canReserve is computed once in onCreate. totalAmount is recomputed by updateTotalPrice on
	 * every count change and shown as the full amount in the price popup.
	 */
	private boolean canReserve = false;
	private BigDecimal reservationPrice = new BigDecimal(0);
	private BigDecimal totalAmount = new BigDecimal(0);

	/**
	 * Header views must come first, because updateTotalPrice needs totalPrice and totalLabel
	 * before any counter can change them.
	 */
	private void initViews() {
		initHeaderViews();
		initOptionalViews();
	}

	private void initHeaderViews() {
		productImage = (ImageView) findViewById(R.id.imageView1);
		CommonUtil.PicassoLoadImg(context, productImage, imageUrl, 100, 72);
		productNameText = (TextView) findViewById(R.id.product_name);
		// A package name is appended after "--". With a product name of "Tour" and a package of
		// "A", the title reads "Tour--A"; an empty package leaves just "Tour".
		String productNameDesc = StringUtils.isEmpty(packageName) ? "" : "--"+packageName;
		productNameText.setText(productName + productNameDesc);
		((TextView) findViewById(R.id.totalprice_text)).setText("￥" + price);
		totalPrice = (TextView) findViewById(R.id.totalprice_text2);
		totalLabel = (TextView) findViewById(R.id.fillinorder_pay_tip);
		new BigDecimal(price);
		// totalPrice and totalLabel were assigned just above, which this call requires.
		updateTotalPrice();
		// Wires the adult counter. adjustCount tells it apart from the child counter by the
		// EditText id.
		bindCounterButtons(R.id.jian, R.id.jia, R.id.number_text);

		((LinearLayout) findViewById(R.id.linearlayout_pay))
				.setOnClickListener(new ContinueClickListener(this));
		
		((TextView) findViewById(R.id.fillinorder_pay_close))
			.setOnClickListener(new PopupCloseListener(this));
	}

	
	
	/**
	 * Each section lives in a ViewStub. Its inner views can only be found after inflate(), so
	 * every block inflates first and then looks them up.
	 */
	private void initOptionalViews(){
		if (!TextUtils.isEmpty(date)) {
			ViewStub timeViewStub = (ViewStub) findViewById(R.id.view_stub_time);
			timeViewStub.inflate();
			TextView tourdateText = (TextView) findViewById(R.id.order_tourdate_text);
			TextView tourdateDesc = (TextView) findViewById(R.id.viewstub_td_desc);
			tourdateDesc.setText("出游日期");
			tourdateText.setText(date);
		}
		// Child tickets relabel the adult row, show the child unit price and wire a second
		// counter. Its child_number_text id routes clicks to childCount in adjustCount.
		if (isChild) {
			((TextView)findViewById(R.id.numberAdultTitleText)).setText("成人价格");
			ViewStub childStub = (ViewStub) findViewById(R.id.child_stub);
			childStub.inflate();
			
			TextView childPriceText = (TextView)findViewById(R.id.childPriceText);
			childPriceText.setText("￥"+childPrice);
			bindCounterButtons(R.id.jian1, R.id.jia1, R.id.child_number_text);
		}
		
		if (needTraveller) {
			ViewStub travellerStub = (ViewStub) findViewById(R.id.view_stub_traveller);
			travellerStub.inflate();

			// The adapter shares the travellers list itself, so any change to the list must be
			// followed by notifyDataSetChanged.
			travellerListView = (ScrollListView) findViewById(R.id.contacts_list);
			travellerAdapter = new ContactAdapter(this, this,
					R.layout.list_item_contact, travellers);
			travellerListView.setAdapter(travellerAdapter);
			travellerListView.setOnItemClickListener(new ItemSelectListener(this));
		}

		if (needLinkMan) {
			ViewStub linkmanStub = (ViewStub) findViewById(R.id.view_stub_linkman);
			linkmanStub.inflate();

			addLinkmanButton = (Button) findViewById(R.id.order_must_contacts_add1);
			addLinkmanButton.setText("点击添加联系人");
			addLinkmanButton.setOnClickListener(new FirstToggleClickListener(this));
			linkmanAddText = (TextView) findViewById(R.id.order_must_contacts_text);
			linkmanAddText.setOnClickListener(new SecondToggleClickListener(this));

			linkmanLayout = (RelativeLayout) findViewById(R.id.order_must_contacts_layout);
			linkmanLayout.setOnClickListener(new ThirdToggleClickListener(this));
			linkmanNameText = (TextView) findViewById(R.id.order_contacts_text);
			linkmanPhoneText = (TextView) findViewById(R.id.order_must_contacts_phone);
			linkmanIdentityText = (TextView) findViewById(R.id.order_must_contacts_identity);
			// Requests the user's default contact as soon as the linkman section exists.
			loadContacts();
		}

		if (needTourTime) {
			((ViewStub) findViewById(R.id.view_stub_tourtime)).inflate();

			TextView tourTimeLabel = (TextView) findViewById(R.id.order_must_itinerary_add);
			tourTimeText = (TextView) findViewById(R.id.order_must_itinerary_time);

			tourTimeLabel.setOnClickListener(new FirstNextClickListener(this));
			tourTimeText.setOnClickListener(new SecondNextClickListener(this));
		}

		if (needRiding) {
			((ViewStub) findViewById(R.id.view_stub_riding)).inflate();

			TextView ridingAddressLabel = (TextView) findViewById(R.id.fillinorder_address);
			ridingAddressEdit = (EditText) findViewById(R.id.fillinorder_riding_address_edit);
			// A non-empty remark is used as the pickup address: the edit text is prefilled and the
			// label hidden. Otherwise the label stays visible and becomes clickable.
			if (remark != null && !remark.equals("")) {
				ridingAddressEdit.setText(remark);
				ridingAddressLabel.setVisibility(View.GONE);
			} else {
				ridingAddressLabel.setVisibility(View.VISIBLE);
				ridingAddressLabel.setOnClickListener(new PickUpClickListener(this));
			}

		}
		
		// Posted products need a non-null post, which supplies both the postage and its
		// description. The initial postage uses the starting head count of 1 adult plus 0
		// children.
		if (isPost) {
			((ViewStub) findViewById(R.id.view_stub_address)).inflate();
			
			addAddressButton = (Button)findViewById(R.id.fillinorder_address_add1);
			addAddressButton.setOnClickListener(new SelectAddressClickListener(this));
			addressAddText = (TextView) findViewById(R.id.fillinorder_address_text);
			addressAddText.setOnClickListener(new ActionClickListener(this));
			addressLayout = (RelativeLayout)findViewById(R.id.fillinorder_address_layout);
			addressLayout.setOnClickListener(new ReloadClickListener(this));
			addressPhoneText=(TextView) findViewById(R.id.fillinorder_address_phone);
			addressNameText=(TextView) findViewById(R.id.fillinorder_address_consignee);
			addressDetailText=(TextView) findViewById(R.id.fillinorder_address_address);
			
			postPriceText = (TextView)findViewById(R.id.order_viewstub_price_price);
			TextView postDescText = (TextView)findViewById(R.id.order_viewstub_price_desc);
			BigDecimal postMoney =  CommonUtil.getPostMoney(adultCount+childCount, post);
			postPriceText.setText(postMoney.toString()+"元");
			postDescText.setText(post.getPostDescription());
			loadAddresses();
		}
	}
	/**
	 * "jia" adds one and "jian" subtracts one. The child count stops at 0 and the adult count at
	 * 1. For example, 2 adults with "jian" become 1 and the last traveller slot is dropped; a
	 * further "jian" changes nothing. Any other string leaves the counts alone, but the postage
	 * and total are still refreshed below.
	 */
	void adjustCount(String addOrDecrease,EditText editText){
		if (editText.getId() == R.id.child_number_text) {
			  if("jia".equals(addOrDecrease)){
				  childCount+=1;
				  editText.setText(""+childCount);
			  }
			  if("jian".equals(addOrDecrease) && childCount != 0){
				  childCount-=1;
				  editText.setText(""+childCount);
			  }
		  }else{
			  if("jia".equals(addOrDecrease)){
				  adultCount+=1;
				  editText.setText(""+adultCount);
				  if (needTraveller){
						travellers.add(new ContactVO());
						travellerAdapter.notifyDataSetChanged();
					}
			  }
			  if("jian".equals(addOrDecrease) && adultCount != 1){
				  adultCount-=1;
				  editText.setText(""+adultCount);
				  if (needTraveller){
						travellers.remove(travellers.size()-1);
						travellerAdapter.notifyDataSetChanged();
					}
			  }
		  }  
		 // Postage depends on the combined adult and child count, so it is recomputed after every
		 // change.
		 if (post!=null) {
			postPriceText.setText(CommonUtil.getPostMoney(adultCount+childCount, post)+"元");
		 }
		updateTotalPrice();
		
	}
	
	/**
	 * The same EditText goes to both listeners so adjustCount can update its text and pick the
	 * counter by its id.
	 */
	private void bindCounterButtons(int minusButtonId,int plusButtonId,int countTextId){
		ImageButton minusButton = (ImageButton) findViewById(minusButtonId);
		ImageButton plusButton = (ImageButton) findViewById(plusButtonId);
		EditText ed =(EditText) findViewById(countTextId);
		minusButton.setOnClickListener(new QuantityDecreaseListener(this, ed));
		plusButton.setOnClickListener(new QuantityIncreaseListener( this,ed));
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// The stored user is needed only for the reservation user-type check below.
		sharePrefUtil = YYApplication.getInstance().getSharePreUtil();
		user = sharePrefUtil.getUser();

		// Each key here must match the one written in startActivity. These fields have to be set
		// before setContentView and initViews, which read them.
		productId = getIntent().getIntExtra("product_id", 0);
		productName = getIntent().getStringExtra("product_name");
		packageName = getIntent().getStringExtra("package_name");
		needLinkMan = getIntent().getBooleanExtra("need_link_man", false);
		isPost = getIntent().getBooleanExtra("is_post", false);
		price = getIntent().getStringExtra("price");
		childPrice = getIntent().getStringExtra("childPrice");
		date = getIntent().getStringExtra("date");
		imageUrl = getIntent().getStringExtra("img");
		isChild = getIntent().getBooleanExtra("isChild", false);
		needTraveller = getIntent().getBooleanExtra("need_traveller", false);
		post = (ProductPost) getIntent().getSerializableExtra("post");
		needTourTime=getIntent().getBooleanExtra("needtourtime", false);
		needRiding = getIntent().getBooleanExtra("needriding", false);
		needConfigTripTime = getIntent().getBooleanExtra("needConfigTripTime", false);
		intervalTime = getIntent().getIntExtra("intervalTime", 0);
		remark = getIntent().getStringExtra("remark");
		isReserved = getIntent().getBooleanExtra("isReserved", false);
		reservationPrice = (BigDecimal) getIntent().getSerializableExtra("reservationPrice");
		reservationUserTypes = getIntent().getStringExtra("reservationUserTypes");

		// canReserve stays false unless isReserved is set. With types "1,3", a user of type 3
		// matches and can reserve, while type 2 cannot. An empty type list lets everyone reserve.
		if (isReserved) {
			if (!CommonUtil.isEmpty(reservationUserTypes)) {
				String userType = user.getUserType().toString();
				for(String ut : reservationUserTypes.split(",")){
					if (ut.equals(userType)) {
						canReserve = true;
						break;
					}
				}
			}else{
				canReserve = true;
			}
		}

		// Taken from the window before the content view is set. It is used later only as a popup
		// anchor.
		popupAnchor = getWindow().getDecorView();
		setContentView(R.layout.activity_fillinorder);
		loadingDialog = new LoadingDialog(this);

		initViews();
	}

	private boolean needConfigTripTime;

	/**
	 * With configured trip times, the first call fetches them from "product.rtl" while the loading
	 * dialog shows, and the response listener takes over from there. Once tripTimePicker is set,
	 * later calls just show it again. Without configured trip times, the plain hour picker is used
	 * instead.
	 */
	final void showTimePicker() {
		if (needConfigTripTime) {
			if (tripTimePicker == null) {
				// 构建
				final TripTimelistReq req = new TripTimelistReq();
				req.setProductId(productId);

				loadingDialog.show();
				ApiRequest<TripTimeListRes> request = new ApiRequest<TripTimeListRes>(
						context, "product.rtl",
						req, TripTimeListRes.class,
						new TripTimeResponseListener(FillInOrderActivity.this),
						new NetworkErrorListener(FillInOrderActivity.this));
				VolleyManager.getInstence().creatRequestQueue(
						FillInOrderActivity.this).add(request);
			} else {
				tripTimePicker.show();
			}
		} else {
			showHourPicker();
		}
	}

	/**
	 * Builds 24 entries, "00" through "23". The dialog is created only once, so isToday() and
	 * intervalTime are captured on the first call and not re-evaluated afterwards.
	 */
	private void showHourPicker() {
		if (hourPicker == null) {
			final ArrayList<String> hours = new ArrayList<String>();
			for (int i = 0; i < 24; i++) {
				hours.add(String.format("%02d", i));
			}

			hourPicker = new SelectDialog(context, true, hours,
					new DefaultStatusList(this), intervalTime, 1, isToday(), new AddressCallback(this));
		}
		hourPicker.show();

	}

	/**
	 * True only when date matches today's date formatted as "yyyy-MM-dd". A null date or one in
	 * any other pattern gives false.
	 */
	final boolean isToday() {

		return DateUtil.format(new Date(), "yyyy-MM-dd").equals(date);
	}

	/**
	 * Requests pickup places from "product.rl", sending the product id as a string. The loading
	 * dialog is shown before the request is queued.
	 */
	final void requestPickUpPlaces() {
		loadingDialog.show();
		PickUpPlaceRequest req = new PickUpPlaceRequest(String
				.valueOf(productId));
		ApiRequest<PickUpPlaceResponse> request = new ApiRequest<PickUpPlaceResponse>(
				context, "product.rl", req,
				PickUpPlaceResponse.class,
				new PickUpPlaceResponseListener(this),
				new PickUpErrorListener(FillInOrderActivity.this));
		VolleyManager.getInstence().creatRequestQueue(this).add(request);
	}

	/**
	 * Fetches the default contact from "contact.gd" for the current user. The request is marked as
	 * needing a token.
	 */
	private void loadContacts() {
		ContractListReq req = new ContractListReq(CommonUtil.getUserId());
		ApiRequest<ContactDefRes> request = new ApiRequest<ContactDefRes>(
				context, "contact.gd", req, ContactDefRes.class,
				new ContactDefaultResponseListener(this),
				new ContactDefaultErrorListener(this));
		RequestQueue queue = VolleyManager.getInstence().creatRequestQueue(this);
		request.setNeedToken(true);
		queue.add(request);
	}
	/**
	 * Fetches the default address from "address.gd" in the same way as loadContacts, also with a
	 * token.
	 */
	private void loadAddresses() {
		ContractListReq req = new ContractListReq(CommonUtil.getUserId());
		ApiRequest<AddressDefRes> request = new ApiRequest<AddressDefRes>(
				context, "address.gd", req, AddressDefRes.class,
				new AddressDefaultResponseListener(this),
				new AddressDefaultErrorListener(this));
		RequestQueue queue = VolleyManager.getInstence().creatRequestQueue(this);
		request.setNeedToken(true);
		queue.add(request);
	}
	
	/**
	 * Dereferences address, so it must already be set. The current id is passed along, and the
	 * result comes back under request code 2.
	 */
	final void selectAddress() {
		startActivityForResult(
				SelectAddressActivity.startActivity(context, address.getId()+""), 2);
	}
	
	/**
	 * Opens single-choice contact selection, passing the current linkman's id if there is one. The
	 * result comes back under request code 1.
	 */
	final void selectLinkman() {
		ArrayList<String> contactIds = new ArrayList<String>();
		if (linkman != null && linkman.getId() != null) {
			contactIds.add(linkman.getId() + "");
		}

		Intent it = SelectActivity.startActivity(this, false, "联系人信息",
				contactIds);
		startActivityForResult(it, 1);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {

		super.onActivityResult(requestCode, resultCode, data);

		// Cancelled or failed results are ignored, so the earlier selections stay in place.
		if (resultCode == Activity.RESULT_OK) {
			if (requestCode == 1) {
				linkmanAddText.setVisibility(View.VISIBLE);
				addLinkmanButton.setVisibility(View.GONE);
				linkmanLayout.setVisibility(View.VISIBLE);
				linkman = (ContactVO) data.getSerializableExtra("info");
				linkmanNameText.setText(linkman.getName());
				linkmanPhoneText.setText(linkman.getPhone());
				linkmanIdentityText.setText(linkman.getIdentity());
			} else if(requestCode ==2)  {
				addressLayout.setVisibility(View.VISIBLE);
				addressAddText.setVisibility(View.VISIBLE);
				addAddressButton.setVisibility(View.GONE);
				address = (AddressVo) data.getSerializableExtra("select_address");
				// Province, city, area and street are joined with no separators between them.
				addressDetailText.setText(address.getProvince()+address.getCity()+address.getArea()+address.getAddress());
				addressNameText.setText(address.getName());
				addressPhoneText.setText(address.getPhone());
			}else if(requestCode == 3){
				ContactVO travellerVo = (ContactVO) data
						.getSerializableExtra("info");
				// An edit replaces the slot at editIndex only when that slot already holds a saved
				// contact. Otherwise the result fills the slot at travellerIndex and advances it.
				// If the index has run past the end, it is clamped to the last slot. For example,
				// with 2 slots and travellerIndex at 2, slot 1 is overwritten and the index
				// becomes 2 again.
				if (editIndex != -1
						&& travellers.get(editIndex).getId() != null) {
					travellers.set(editIndex, travellerVo);
					editIndex = -1;
				} else {
					if (travellerIndex != 0
							&& travellerIndex >= travellers.size()) {
						travellerIndex = travellers.size() - 1;
					}
					travellers.set(travellerIndex++, travellerVo);
				}
				travellerAdapter.notifyDataSetChanged();
			}
		}
	}

	
	/**
	 * Total = price × adults + childPrice × children, plus postage if isPost. Both price strings
	 * must parse as BigDecimal. For example, 100 × 2 + 50 × 1 + 10 postage gives 260. With
	 * canReserve, the label shows reservationPrice × adults plus postage instead; children are not
	 * counted there, and totalAmount still holds the full amount.
	 */
	private void updateTotalPrice(){
		BigDecimal priceBg = new BigDecimal(price);
		BigDecimal childPriceBg = new BigDecimal(childPrice);
		BigDecimal sumCildPrice = childPriceBg.multiply(new BigDecimal(childCount));
		
		totalAmount = priceBg.multiply(new BigDecimal(adultCount)).add(sumCildPrice).add(isPost ? CommonUtil.getPostMoney(adultCount+childCount, post):new BigDecimal(0));
		if (canReserve) {
			totalLabel.setText("预定金:");
			BigDecimal rp = reservationPrice.multiply(new BigDecimal(adultCount));
			totalPrice.setText("￥"+ rp.add(isPost ? CommonUtil.getPostMoney(adultCount+childCount, post):new BigDecimal(0)).toString());
		} else {
			totalLabel.setText("订单金额:");
			totalPrice.setText("￥" + totalAmount.toString());
		}
	} 

	/**
	 * Rebuilds the popup on every call, copying the current total text and label from the footer.
	 * The child row is shown only for child tickets and the postage row only when isPost. The
	 * detail line always shows the full totalAmount, even when a deposit is displayed.
	 */
	final void showPriceDetail() {
		LayoutInflater lif = LayoutInflater.from(context);
		View contentView = lif.inflate(R.layout.pick_tour_time_pay_popup, null);
		LinearLayout linear = (LinearLayout) contentView
				.findViewById(R.id.linearlayout_pay);
		TextView closeBtn = (TextView) contentView
				.findViewById(R.id.fillinorder_pay_close);

		TextView totalPriceTv = (TextView) contentView.findViewById(R.id.popup_total_price);
		totalPriceTv.setText(totalPrice.getText().toString());
		TextView totalDescTv = (TextView) contentView.findViewById(R.id.popup_total_desc);
		totalDescTv.setText(totalLabel.getText().toString());
		
		TextView adultPriceTv = (TextView)contentView.findViewById(R.id.popup_adult_price);

		TextView adultDes = (TextView)contentView.findViewById(R.id.popup_adult_desc);
		if (isChild) {
			adultDes.setText("成人票");
			TextView childPriceTv = (TextView)contentView.findViewById(R.id.popup_child_price);
			childPriceTv.setText(childPrice+" * "+childCount);
			(contentView.findViewById(R.id.popup_child_layout)).setVisibility(View.VISIBLE);
		}
		
		if (isPost) {
			TextView postPriceTv = (TextView)contentView.findViewById(R.id.popup_post_price);
			postPriceTv.setText("￥"+CommonUtil.getPostMoney(adultCount+childCount, post)+"");
			(contentView.findViewById(R.id.popup_post_layout)).setVisibility(View.VISIBLE);
		}
			
			adultPriceTv.setText(price+" * "+adultCount);
		TextView priceDetail = (TextView)contentView.findViewById(R.id.totalprice_text_tiao_popup);

		priceDetail.setText("￥"+totalAmount.toString());

		pricePopup = new PopupWindow(contentView, LayoutParams.MATCH_PARENT,
				LayoutParams.WRAP_CONTENT, true);
		pricePopup.setOutsideTouchable(true);

		// ColorDrawable(0) is fully transparent, giving the popup a background without visible
		// color.
		ColorDrawable dw = new ColorDrawable(0);
		pricePopup.setBackgroundDrawable(dw);
		WindowManager.LayoutParams params = getWindow().getAttributes();
		// Dims the whole activity window while the popup is open.
		params.alpha = 0.4f;
		getWindow().setAttributes(params);
		if (popupHidden) {
			pricePopup.dismiss();
		} else {
			pricePopup.showAtLocation(popupAnchor, Gravity.BOTTOM, 0, 0);
		}
		linear.setOnClickListener(new DismissClickListener(this));
		pricePopup.setOnDismissListener(new WindowDismissListener(this));
	    closeBtn.setOnClickListener(new PopupCloseListener(this));

	}
	
	
	@Override
	public void onBackPressed() {
		// The first back press only closes a showing popup. The activity finishes when no popup is
		// showing or none has been built.
		if (pricePopup != null) {
			if (pricePopup.isShowing()) {
				pricePopup.dismiss();
			} else {
				super.onBackPressed();
			}
		} else {
			super.onBackPressed();
		}
	}

	

	/**
	 * The checks run in this order: address, linkman, travellers, tour time, riding address. The
	 * first failure shows a toast and returns before any request is sent.
	 */
	final void submitOrder() {
		OrderSubmitReq req = new OrderSubmitReq();
		req.setUserId(CommonUtil.getUserId());
		req.setIsPost(isPost);

		List<OrderProductBean> products = new ArrayList<OrderProductBean>();
		OrderProductBean productBean = new OrderProductBean();
		//总团票
		productBean.setNum(adultCount+childCount);
		productBean.setChildNum(childCount);
		productBean.setProductId(productId);
		// The list holds a reference to productBean, so the fields set further down still reach
		// the request.
		products.add(productBean);
		
		productBean.setTime(date);
		req.setProducts(products);

		if (isPost) {
		if (address == null) {
			CommonUtil.toast(getApplicationContext(), "请先选择收货人");
			return;
		}
		req.setAddressId(address.getId());
		}

	

		if (needLinkMan) {
			if (linkman == null) {
				CommonUtil.toast(getApplicationContext(), "请先选择联系人");
				return;
			}

			productBean.setLinkmanId(linkman.getId());
		}

		if (needTraveller) {
			List<Integer> contactIds = new ArrayList<Integer>();
			// Every traveller slot must have a saved contact. A single blank slot blocks
			// submission.
			for (ContactVO contact : travellers) {
				if (contact.getId() == null) {
					CommonUtil.toast(getApplicationContext(), "有没有填写的旅客信息,请先填写");
					return;
				} else {
					contactIds.add(contact.getId());
				}
			}
			productBean.setContactIds(contactIds);
		}

		if (needTourTime) {
			if (TextUtils.isEmpty(tourTime)) {
				CommonUtil.toast(getApplicationContext(), "请选择出游时间");
				return;
			}

			productBean.setTourTime(tourTime);
		}

		if (needRiding) {
			// The riding address is read from the edit text at submit time, so typed text counts
			// as well as a prefilled remark.
			ridingAddress = ridingAddressEdit.getText().toString();
			if (TextUtils.isEmpty(ridingAddress)) {
				CommonUtil.toast(getApplicationContext(), "请选择乘车地点");
				return;
			}

			productBean.setRidingAddress(ridingAddress);
		}

		// The loading dialog is shown only after every check has passed.
		loadingDialog.show();
		RequestQueue queue = VolleyManager.getInstence().creatRequestQueue(
				this);
		ApiRequest<OrderSubmitRes> request = new ApiRequest<OrderSubmitRes>(
				context, "order.spo", req, OrderSubmitRes.class,
				new OrderSubmitResponseListener(FillInOrderActivity.this),
				new OrderSubmitErrorListener(FillInOrderActivity.this));
		request.setNeedToken(true);
		queue.add(request);
	}

	/**
	 * A two-button notice with a bounce-in and slide-out animation. No button handlers are
	 * attached here.
	 */
	final void showSoldOutDialog() {
		final com.flyco.animation.BounceEnter.BounceTopEnter bas_in = new com.flyco.animation.BounceEnter.BounceTopEnter();
		final com.flyco.animation.SlideExit.SlideBottomExit bas_out = new com.flyco.animation.SlideExit.SlideBottomExit();
		final com.flyco.dialog.widget.NormalDialog dialog = new com.flyco.dialog.widget.NormalDialog(this);
		dialog.content("今日已经售罄").title("提示")
				.btnNum(2).btnText("取消", "确定")
				.contentGravity(Gravity.CENTER);
		dialog.titleTextSize(20).showAnim(bas_in).dismissAnim(bas_out).show();
	}

	/**
	 * Packs every option into intent extras under the keys onCreate reads. A key renamed on only
	 * one side silently falls back to that extra's default value.
	 */
	public static void startActivity(Context context, int productId,
			String productName,boolean needLinkMan,
			boolean isPost, ProductPost post, String price, String date, String imageUrl, boolean needTraveller, boolean isChild, String childPrice,
			boolean needTourTime, boolean needRiding, boolean needConfigTripTime, Integer intervalTime,
		String packageName,String remark, boolean isReserved, BigDecimal reservationPrice, String reservationUserTypes) {
		Intent intent = new Intent(context, FillInOrderActivity.class);
		intent.putExtra("product_id", productId);
		intent.putExtra("product_name", productName);
		intent.putExtra("package_name", packageName);
		intent.putExtra("need_link_man",needLinkMan);
		intent.putExtra("is_post",isPost);
		intent.putExtra("post",post);
		intent.putExtra("price", price);
		intent.putExtra("date", date);
		intent.putExtra("img", imageUrl);
		intent.putExtra("need_traveller", needTraveller);
		intent.putExtra("isChild", isChild);
		intent.putExtra("childPrice", childPrice);
		intent.putExtra("needtourtime", needTourTime);
		intent.putExtra("needriding", needRiding);
		intent.putExtra("needConfigTripTime", needConfigTripTime);
		intent.putExtra("intervalTime", intervalTime);
		intent.putExtra("remark", remark);

		intent.putExtra("isReserved", isReserved);
		intent.putExtra("reservationPrice", reservationPrice);
		intent.putExtra("reservationUserTypes",reservationUserTypes);
		
		context.startActivity(intent);
	}

}
