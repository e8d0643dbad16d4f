/*
 * Shows one merchant's detail page. onCreate reads the seller id and optional category id from the
 * intent, registers for EventBus events and sends a "seller.d" request whose two listeners receive
 * the outcome. initViews fills the header from the seller field, starts a location fix and builds
 * the tabs, so seller must be set before it or setupTabs runs; bindListeners needs the views that
 * initViews looks up. The LocationEvent handler turns a fix into a distance label, the Boolean
 * handler switches the drag layout's touch mode, and onResume sends requestFavor whenever
 * needFavorRefresh is set.
 */
package com.symera.yunyou.activity;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.android.volley.RequestQueue;
import com.symera.yunyou.R;
import com.symera.yunyou.amap.LocationEvent;
import com.symera.yunyou.api.ApiRequest;
import com.symera.yunyou.base.YYApplication;
import com.symera.yunyou.bean.DiscountBranchReq;
import com.symera.yunyou.bean.FavorRequest;
import com.symera.yunyou.bean.FavorResponse;
import com.symera.yunyou.bean.ProductListReq;
import com.symera.yunyou.bean.SFile;
import com.symera.yunyou.bean.SellerDetailRes;
import com.symera.yunyou.bean.SellerVO;
import com.symera.yunyou.bean.User;
import com.symera.yunyou.util.CommonUtil;
import com.symera.yunyou.util.VolleyManager;
import de.hdodenhof.circleimageview.CircleImageView;
import com.symera.yunyou.view.LoadingDialog;
import com.symera.yunyou.widgets.DragTopLayout;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

public class MerchantDetailActivity extends AppCompatActivity {

    private ImageView coverImage;
    private TabLayout tabLayout;
    private DragTopLayout dragLayout;
    private Button thirdButton;
    private View locationLayout;
    private TextView distanceView;
    private CircleImageView logoView;
    private TextView nameView;
    private RatingBar ratingBar;
    private TextView contactTextView;
    private TextView goodRateView;
    private TextView addressView;
    private LinearLayout mapLayout;

    private List<String> titles = new ArrayList<>();

    /**
     * Holds the tab pages in the same order their tabs are added, so a tab's position is also its
     * index in this list.
     */
    private List<Fragment> fragments = new ArrayList<>();

    /**
     * Taken from the "seller_id" extra; 0 when the extra is absent.
     */
    private int sellerId;

    LoadingDialog loadingDialog;

    SellerVO seller;

    private Button firstButton;

    Button secondButton;

    Context context;

    /**
     * Swaps the page at index into R.id.container, so the index must be within fragments.
     * commitAllowingStateLoss lets the swap go through even after the activity state has been
     * saved, where a plain commit would throw.
     */
    void showFragment(int index) {
        getSupportFragmentManager().beginTransaction().replace(R.id.container,
                fragments.get(index)).commitAllowingStateLoss();
    }

    /**
     * Builds a styled list dialog of the given items; taps go to CallItemClickListener, which is
     * given both the dialog and the items.
     */
    void showSelectDialog(String[] items) {
        com.flyco.dialog.widget.NormalListDialog dialog = new com.flyco.dialog.widget.NormalListDialog(this, items);
        dialog.title("请选择").titleTextSize_SP(18f).titleBgColor(Color.parseColor("#FF5C5D"))
                .itemPressColor(Color.parseColor("#85D3EF")).itemTextColor(Color.parseColor("#303030"))
                .itemTextSize(16f).cornerRadius(0f).widthScale(0.8f).show();
        dialog.setOnOperItemClickL(new CallItemClickListener(this, dialog, items));
    }

    public void shareClick(View view) {
    }

    public void advBack(View view) {
        finish();
    }

    /**
     * -11 marks that no category was passed; only other values are put on the product list request
     * in setupTabs.
     */
    public int categoryId = -11;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activty_seller_detail_layout);
        headerView = findViewById(R.id.header_layout);
        sellerId = getIntent().getIntExtra("seller_id", 0);
        EventBus eventBus = EventBus.getDefault();
        context = this;
        loadingDialog = new LoadingDialog(this);
        categoryId = getIntent().getIntExtra("category_id", -11);
        ((TextView)findViewById(R.id.adv_title)).setText("商家详情");
        // Registration is what routes posted LocationEvent and Boolean objects to the two onEvent
        // methods; onDestroy undoes it.
        eventBus.register(this);
        // Only the request is sent here; the views and tabs stay unset until seller is known.
        requestSellerDetail();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Checks registration first so unregister runs only for a registered subscriber.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Must run after initViews, since every view it touches is looked up there.
     */
    final void bindListeners() {
        tabLayout.setOnTabSelectedListener(new MerchantTabListener(this));
        firstButton.setOnClickListener(new MerchantCallClickListener(this));
        secondButton.setOnClickListener(new FavorClickListener(this));
        thirdButton.setOnClickListener(new MapNavigationClickListener(this));
        mapLayout.setOnClickListener(new MerchantMapClickListener(this));
    }

    public void onEvent(LocationEvent event) {
        // Stops updates on the first event, so the fix started in initViews yields one distance.
        YYApplication.getInstance().locationClient.stopLocation();
        // "00" is the only state treated as a usable fix; any other state leaves the distance
        // hidden.
        if ("00".equals(event.getState())) {
            AMapLocation location = event.getResult();
            if (location != null && !TextUtils.isEmpty(seller.getLat()) && !TextUtils.isEmpty(seller.getLon())) {
                // Straight-line distance in metres between the fix and the seller, whose
                // coordinates are stored as strings and parsed here.
                float distance_f = AMapUtils.calculateLineDistance(new LatLng(location.getLatitude(), location.getLongitude()),
                        new LatLng(Double.valueOf(seller.getLat()),
                                Double.valueOf(seller.getLon())));
                // Metres to kilometres with one decimal: 2345 m gives 2.345, shown as "2.3KM".
                String distance = String.format("%.1f", distance_f / 1000);
                distanceView.setText(distance + "KM");
                // The location placeholder gives way to the distance only once a distance is
                // known.
                locationLayout.setVisibility(View.GONE);
                distanceView.setVisibility(View.VISIBLE);
            }
        }
    }

    private void requestSellerDetail() {
        loadingDialog.show();
        // The request carries the seller id and the id of the user kept in shared preferences.
        DiscountBranchReq req = new DiscountBranchReq(sellerId, YYApplication.getInstance().getSharePreUtil()
                .getUser().getId());
        // The "seller.d" result goes to MerchantDetailResponseListener and failures to
        // MerchantDetailErrorListener, both given this activity.
        ApiRequest request = new ApiRequest<SellerDetailRes>(
                context, "seller.d",
                req, SellerDetailRes.class,
                new MerchantDetailResponseListener(this),
                new MerchantDetailErrorListener(this)
        );
        RequestQueue queue = VolleyManager.getInstence().creatRequestQueue(this);
        queue.add(request);
    }

    final void initViews() {
        // Starting location here is what later produces the LocationEvent handled by onEvent.
        YYApplication.getInstance().locationClient.startLocation();
        locationLayout = findViewById(R.id.location_layout);
        addressView = (TextView)findViewById(R.id.address);
        addressView.setText(seller.getAddress());

        distanceView = (TextView)findViewById(R.id.distance);
        goodRateView = (TextView)findViewById(R.id.good_rate);
        // The rate is a fraction: 0.5 is shown as "50.0%".
        goodRateView.setText(seller.getGoodCommentRate().doubleValue() * 100 + "%");
        contactTextView = (TextView)findViewById(R.id.contact_text);
        contactTextView.setText(seller.getCommentNum() + "人评论");

        ratingBar = (RatingBar)findViewById(R.id.rating_bar);
        // The star level goes through its string form into a float for the rating bar.
        ratingBar.setRating(Float.parseFloat(seller.getStarLevel()+""));
        nameView = (TextView)findViewById(R.id.name);
        nameView.setSelected(true);
        nameView.setText(seller.getName());

        mapLayout = (LinearLayout)findViewById(R.id.map_layout);

        logoView = (CircleImageView)findViewById(R.id.logo_image);
        CommonUtil.PicassoLoadImg(context, logoView, seller.getLogo(), 80, 80);
        firstButton = (Button)findViewById(R.id.first_button);
        secondButton = (Button)findViewById(R.id.second_button);
        thirdButton = (Button)findViewById(R.id.third_button);
        coverImage = (ImageView)findViewById(R.id.cover_image);
        tabLayout = (TabLayout)findViewById(R.id.sort_tablayout);
        dragLayout = (DragTopLayout)findViewById(R.id.drag_layout);

        List<SFile> files = seller.getImgList();
        // Only the first image is used as cover, sized to the screen width in dp and 180 high;
        // with no images the default cover is shown.
        if (files != null && files.size() > 0) {
            CommonUtil.PicassoLoadImg(
                    context,  coverImage, files.get(0).getPath(),
                    getResources().getConfiguration().screenWidthDp, 180);
        } else {
            coverImage.setImageResource(R.drawable.default_cover);
        }

        setupTabs();
    }

    private void setupTabs() {
        // Product and comment tabs exclude each other: a seller with products gets product, detail
        // and optional branch tabs; one without gets detail, comment and optional branch tabs.
        if (seller.getHasProduct()) {
            tabLayout.addTab(tabLayout.newTab().setText("产品"));
            ProductListFragment fragment = new ProductListFragment();
            ProductListReq req = new ProductListReq();
            req.setSellerId(seller.getId());
            if (categoryId != -11) {
                req.setCategoryId(categoryId);
            }
            fragment.setRequest(req);
            fragments.add(fragment);
        }

        // The detail tab is added in every case, so fragments is never empty and showFragment(0)
        // below always has a page.
        tabLayout.addTab(tabLayout.newTab().setText("详情"));
        WebContentActivity detailFragment = new WebContentActivity();
        detailFragment.setHtml(seller.getDetail());
        fragments.add(detailFragment);

        if (!seller.getHasProduct()) {
            tabLayout.addTab(tabLayout.newTab().setText("评论"));
            CommentListFragment3 fragment2 = new CommentListFragment3();
            fragment2.setSellerId(seller.getId());
            fragment2.setHasImg("");
            fragments.add(fragment2);
        }

        // With hasProduct false and hasBranch true this yields three tabs, detail, comment and
        // branch, with detail shown first.
        if (seller.getHasBranch()) {
            tabLayout.addTab(tabLayout.newTab().setText("分店"));
            BranchListFragment fragment3 = new BranchListFragment();
            fragment3.setSellerId(seller.getId());
            fragments.add(fragment3);

        }

        showFragment(0);
    }

    public void onEvent(Boolean touchMode) {
        // Lets posted Boolean events switch whether the drag layout reacts to touch.
        dragLayout.setTouchMode(touchMode);
    }

    /**
     * When true, each onResume sends requestFavor again.
     */
    boolean needFavorRefresh = false;

    View headerView;

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (needFavorRefresh) {
            requestFavor();
        }
    }


    final void requestFavor() {
        loadingDialog.show();
        User user = YYApplication.getInstance().getSharePreUtil().getUser();
        FavorRequest request = new FavorRequest();
        request.setFavorType(1);
        // A seller already marked as favorite is sent with opType 2 and its favorId; otherwise
        // opType 1 goes with no favorId. favorType is always 1 here.
        if (seller.getIsFavor()) {
            request.setOpType(2);
            request.setFavorId(seller.getFavorId());
        } else {
            request.setOpType(1);
        }
        request.setUserId(user.getId());
        request.setCommonId(seller.getId());

        RequestQueue queue = VolleyManager.getInstence().creatRequestQueue(this);

        // The request object is handed to FavorResponseListener along with the activity; the call
        // carries a token.
        ApiRequest apiRequest = new ApiRequest<FavorResponse>(
                context, "favor.op",
                request, FavorResponse.class,
                new FavorResponseListener(this, request), new FavorErrorListener(this)
        );
        apiRequest.setNeedToken(true);
        queue.add(apiRequest);
    }
}
